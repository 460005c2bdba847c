package net.minecraft.client.render.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ModelPlayerTest {

    private final ModelPlayer model = new ModelPlayer(1F, 2F);

    @BeforeAll
    static void openGlContext() {
        PlayerRenderExample.openGlContext();
    }

    private Cube[] baseParts() {
        return new Cube[] {model.legLeft, model.legRight, model.armLeft, model.armRight, model.body};
    }

    private Cube[] shells() {
        return new Cube[] {model.bipedLeftLegOverlay, model.bipedRightLegOverlay, model.bipedLeftArmOverlay,
                model.bipedRightArmOverlay, model.bipedBodyOverlay};
    }

    private int[] renderAndCountDraws(Mob entity) {
        model.render(entity, 1F, 1F, 0F, 0F, 0F, 0F, 0.0625F);
        Cube[] parts = {model.head, model.body, model.armRight, model.armLeft, model.legRight, model.legLeft,
                model.hair, model.bipedLeftArmOverlay, model.bipedRightArmOverlay, model.bipedLeftLegOverlay,
                model.bipedRightLegOverlay, model.bipedBodyOverlay};
        int[] draws = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            draws[i] = parts[i].draws;
        }
        return draws;
    }

    @Test
    void boxesGrowByTheirExpansionAndTheOffsetMovesOnlyTheRightSideParts() {
        assertEquals(10F, model.head.maxX - model.head.minX);
        assertEquals(14F, model.legLeft.maxY - model.legLeft.minY);
        assertEquals(11F, model.hair.maxZ - model.hair.minZ);
        for (int i = 0; i < shells().length; i++) {
            assertEquals(0.5F, shells()[i].maxX - shells()[i].minX - (baseParts()[i].maxX - baseParts()[i].minX));
        }

        float[] expectedY = {2F, 2F, 2F, 4F, 14F, 2F, 12F};
        Cube[] parts = {model.head, model.hair, model.body, model.armRight, model.legRight, model.armLeft, model.legLeft};
        for (int i = 0; i < parts.length; i++) {
            assertEquals(expectedY[i], parts[i].y);
        }
        assertEquals(0F, new ModelPlayer(1F).head.y);
    }

    @Test
    void aPlayerGetsTheBasePartsAndOnlyTheHairAndShellsItsConfigEnables() {
        Player player = new Player();
        player.playerConfig.sleeveLeft = true;
        player.playerConfig.pantRight = true;
        player.playerConfig.jacket = true;
        int depthBefore = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);

        int[] draws = renderAndCountDraws(player);

        assertEquals(depthBefore, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        assertEquals("[1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1]", Arrays.toString(draws));
    }

    @Test
    void aMobOrNoEntityGetsEveryPart() {
        assertEquals("[1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1]", Arrays.toString(renderAndCountDraws(new Mob())));
        assertEquals("[2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2]", Arrays.toString(renderAndCountDraws(null)));
    }

    @Test
    void eachShellTakesItsBasePartsPose() {
        model.body.zRot = 0.3F;
        model.setupAnimation(null, 1F, 1F, 0F, 30F, 10F, 0F, 0.0625F);

        Cube[] base = baseParts();
        Cube[] shell = shells();
        for (int i = 0; i < base.length; i++) {
            float[] expected = {base[i].xRot, base[i].yRot, base[i].zRot, base[i].x, base[i].y, base[i].z};
            float[] actual = {shell[i].xRot, shell[i].yRot, shell[i].zRot, shell[i].x, shell[i].y, shell[i].z};
            assertEquals(Arrays.toString(expected), Arrays.toString(actual));
        }
        assertEquals(0F, model.bipedRightArmOverlay.z);
        assertNotEquals(0F, model.bipedLeftLegOverlay.xRot);
        assertEquals(-model.bipedLeftLegOverlay.xRot, model.bipedRightLegOverlay.xRot);
    }

    @Test
    void copyTranslationCopiesTheAnglesAndCoordinatesAndLeavesTheBox() {
        Cube source = new Cube(0, 0, 64, 64);
        source.xRot = 0.1F;
        source.yRot = 0.2F;
        source.zRot = 0.3F;
        source.setRotationPoint(4F, 5F, 6F);
        source.addBox(-9F, -9F, -9F, 1, 1, 1, 0F, false);
        Cube destination = model.bipedBodyOverlay;

        ModelPlayer.copyTranslation(source, destination);

        float[] actual = {destination.xRot, destination.yRot, destination.zRot, destination.x, destination.y, destination.z};
        assertEquals("[0.1, 0.2, 0.3, 4.0, 5.0, 6.0]", Arrays.toString(actual));
        assertEquals(-5.25F, destination.minX);
        assertEquals(13.25F, destination.maxY);
    }
}
