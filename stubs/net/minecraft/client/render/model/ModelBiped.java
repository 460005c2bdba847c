/*
 * Stand-in for the game's ModelBiped class, which is not part of this project: the parts and flags
 * a biped model holds, and a simple posing of its parts from the animation arguments.
 */
package net.minecraft.client.render.model;

import net.minecraft.core.entity.Mob;

public abstract class ModelBiped {

    public Cube head, hair, body, armRight, armLeft, legRight, legLeft, ear, cloak;
    public boolean holdingLeftHand, holdingRightHand, sneaking;

    public abstract void render(Mob entity, float movementTick, float walkSpeed, float bodyRotation, float headYaw,
            float headPitch, float actionTick, float zoom);

    /** Turns head and hair by headYaw and headPitch (degrees); swings each arm and leg against its other side. */
    public void setupAnimation(Mob entity, float movementTick, float walkSpeed, float bodyRotation, float headYaw,
            float headPitch, float actionTick, float zoom) {
        head.yRot = hair.yRot = (float) Math.toRadians(headYaw);
        head.xRot = hair.xRot = (float) Math.toRadians(headPitch);
        float swing = (float) Math.sin(movementTick) * walkSpeed;
        armRight.xRot = legLeft.xRot = swing;
        armLeft.xRot = legRight.xRot = -swing;
    }
}
