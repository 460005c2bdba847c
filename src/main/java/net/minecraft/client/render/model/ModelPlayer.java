/*
 * Builds a player-shaped biped model with a second, slightly larger shell of cubes over the arms,
 * legs and body, and renders it. Rendering first poses the base parts through the inherited
 * animation. It then copies each base part's rotation and position onto its matching shell cube,
 * so the shell cubes must be updated by setupAnimation before they are drawn. For a Player, the
 * hair and each shell cube are drawn only when that player's configuration enables them; for any
 * other entity, or none, all of them are drawn.
 */
package net.minecraft.client.render.model;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;

public class ModelPlayer extends ModelBiped {

    public Cube bipedLeftArmOverlay;
    public Cube bipedRightArmOverlay;
    public Cube bipedLeftLegOverlay;
    public Cube bipedRightLegOverlay;
    public Cube bipedBodyOverlay;

    /**
     * Delegates with an offset of zero, so every rotation point keeps the height written in the
     * main constructor.
     */
    public ModelPlayer(float expansion) {
        this(expansion, 0.0F);
    }

    /**
     * Every box grows by the expansion, but the shell cubes pass expansion plus 0.25 and the hair
     * expansion plus 0.5, so they sit outside the base parts. With expansion 0, for example, the
     * shells are built with 0.25 and the hair with 0.5. The offset is added to the y rotation
     * point of the head, hair, body, right arm and right leg only.
     */
    public ModelPlayer(float expansion, float yRotOffset) {
        holdingLeftHand = false;
        holdingRightHand = false;
        sneaking = false;
        cloak = new Cube(0, 0, 64, 32);
        cloak.addBox(-5F, 0.0F, -1F, 10, 16, 1, expansion, true);
        ear = new Cube(24, 0, 64, 64);
        ear.addBox(-3F, -6F, -1F, 6, 6, 1, expansion, true);
        // The rotation points given to the shell cubes hold only until setupAnimation runs, which
        // overwrites them with the base parts' positions on every render.
        bipedLeftArmOverlay = new Cube(48, 48, 64, 64);
        bipedLeftArmOverlay.addBox(-1F, -2F, -2F, 4, 12, 4, expansion + 0.25F, true);
        bipedLeftArmOverlay.setRotationPoint(5F, 2.0F, 0.0F);
        bipedRightArmOverlay = new Cube(40, 32, 64, 64);
        bipedRightArmOverlay.addBox(-3F, -2F, -2F, 4, 12, 4, expansion + 0.25F, true);
        bipedRightArmOverlay.setRotationPoint(-5F, 2.0F, 10F);
        bipedLeftLegOverlay = new Cube(0, 48, 64, 64);
        bipedLeftLegOverlay.addBox(-2F, 0.0F, -2F, 4, 12, 4, expansion + 0.25F, true);
        bipedLeftLegOverlay.setRotationPoint(1.9F, 12F, 0.0F);
        bipedRightLegOverlay = new Cube(0, 32, 64, 64);
        bipedRightLegOverlay.addBox(-2F, 0.0F, -2F, 4, 12, 4, expansion + 0.25F, true);
        bipedRightLegOverlay.setRotationPoint(-1.9F, 12F, 0.0F);
        bipedBodyOverlay = new Cube(16, 32, 64, 64);
        bipedBodyOverlay.addBox(-4F, 0.0F, -2F, 8, 12, 4, expansion + 0.25F, true);
        bipedBodyOverlay.setRotationPoint(0.0F, 0.0F, 0.0F);
        armLeft = new Cube(32, 48, 64, 64);
        armLeft.addBox(-1F, -2F, -2F, 4, 12, 4, expansion, true);
        armLeft.setRotationPoint(5F, 2.0F, 0.0F);
        legLeft = new Cube(16, 48, 64, 64);
        legLeft.addBox(-2F, 0.0F, -2F, 4, 12, 4, expansion, true);
        legLeft.setRotationPoint(1.9F, 12F, 0.0F);
        head = new Cube(0, 0, 64, 64);
        head.addBox(-4F, -8F, -4F, 8, 8, 8, expansion, true);
        head.setRotationPoint(0.0F, 0F + yRotOffset, 0.0F);
        hair = new Cube(32, 0, 64, 64);
        hair.addBox(-4F, -8F, -4F, 8, 8, 8, expansion + 0.5F, true);
        hair.setRotationPoint(0.0F, 0F + yRotOffset, 0.0F);
        body = new Cube(16, 16, 64, 64);
        body.addBox(-4F, 0.0F, -2F, 8, 12, 4, expansion, true);
        body.setRotationPoint(0.0F, 0F + yRotOffset, 0.0F);
        armRight = new Cube(40, 16, 64, 64);
        armRight.addBox(-3F, -2F, -2F, 4, 12, 4, expansion, true);
        armRight.setRotationPoint(-5F, 2.0F + yRotOffset, 0.0F);
        legRight = new Cube(0, 16, 64, 64);
        legRight.addBox(-2F, 0.0F, -2F, 4, 12, 4, expansion, true);
        legRight.setRotationPoint(-1.9F, 12F + yRotOffset, 0.0F);
    }
    
    /**
     * Poses the model before drawing so the shell cubes already carry this frame's pose; the six
     * base parts are drawn for every entity.
     */
    @Override
    public void render(@Nullable Mob entity, float movementTick, float walkSpeed, float bodyRotation, float headYaw,
            float headPitch, float actionTick, float zoom) {
        setupAnimation(entity, movementTick, walkSpeed, bodyRotation, headYaw, headPitch, actionTick, zoom);
        head.render(zoom);
        body.render(zoom);
        armRight.render(zoom);
        armLeft.render(zoom);
        legRight.render(zoom);
        legLeft.render(zoom);
        if (entity instanceof Player p) {
            if(p.playerConfig.hatEnabled()) {
                hair.render(zoom);
            }
            //overlay stuff
            GL11.glPushMatrix();
            // Each shell piece has its own toggle, so any mix of sleeves, trouser legs and jacket
            // can be shown.
            if(p.playerConfig.sleeveLeftEnabled()) {
                bipedLeftArmOverlay.render(zoom);
            }
            if(p.playerConfig.sleeveRightEnabled()) {
                bipedRightArmOverlay.render(zoom);
            }
            if(p.playerConfig.pantLeftEnabled()) {
                bipedLeftLegOverlay.render(zoom);
            }
            if(p.playerConfig.pantRightEnabled()) {
                bipedRightLegOverlay.render(zoom);
            }
            if(p.playerConfig.jacketEnabled()) {
                bipedBodyOverlay.render(zoom);
            }
            GL11.glPopMatrix();
        }
        else {
            // Reached for non-player mobs and for a null entity, drawing the hair and every shell
            // cube unconditionally.
            hair.render(zoom);
            GL11.glPushMatrix();
            bipedLeftArmOverlay.render(zoom);
            bipedRightArmOverlay.render(zoom);
            bipedLeftLegOverlay.render(zoom);
            bipedRightLegOverlay.render(zoom);
            bipedBodyOverlay.render(zoom);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * The inherited posing must run first, because the copies below read the rotations and
     * positions it has just set on the base parts.
     */
    @Override
    public void setupAnimation(@Nullable Mob entity, float movementTick, float walkSpeed, float bodyRotation, float headYaw,
            float headPitch, float actionTick, float zoom)
    {
        super.setupAnimation(entity, movementTick, walkSpeed, bodyRotation, headYaw, headPitch, actionTick, zoom);
        copyTranslation(legLeft, bipedLeftLegOverlay);
        copyTranslation(legRight, bipedRightLegOverlay);
        copyTranslation(armLeft, bipedLeftArmOverlay);
        copyTranslation(armRight, bipedRightArmOverlay);
        copyTranslation(body, bipedBodyOverlay);
    }
    
    /**
     * Copies the three rotation angles and the three position coordinates from one cube to another
     * and assigns no other field. For example, if the inherited posing sets the left leg's xRot to
     * 0.6, the left leg shell gets 0.6 too and swings with it.
     */
    public static void copyTranslation(Cube sourceCube, Cube destinationCube)
    {
        destinationCube.xRot = sourceCube.xRot;
        destinationCube.yRot = sourceCube.yRot;
        destinationCube.zRot = sourceCube.zRot;
        destinationCube.x = sourceCube.x;
        destinationCube.y = sourceCube.y;
        destinationCube.z = sourceCube.z;
    }
}
