/*
 * Tests ModelPlayer built with expansion 1 and offset 2: its box sizes and rotation points after
 * construction, which parts render for a player, a mob or no entity, that each shell copies its
 * base part's pose, and what copyTranslation copies. JUnit makes a new instance for each test, so
 * each test gets a fresh model, and parts holds that model's Cubes in PlayerRenderExample order.
 * The GL context is opened once, before any test runs.
 */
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

    /** For each shell in PlayerRenderExample.parts (from index 7), the index of its base part. */
    private static final int[] BASE_OF_SHELL = {3, 2, 5, 4, 1};

    private final ModelPlayer model = new ModelPlayer(1F, 2F);
    private final Cube[] parts = PlayerRenderExample.parts(model);

    @BeforeAll
    static void openGlContext() {
        PlayerRenderExample.openGlContext();
    }

    /**
     * Draw counts are never reset, so they add up over the calls made within one test. The result
     * lists them in parts order as a string, so a whole row can be checked in one assertion.
     */
    private String renderAndCountDraws(Mob entity) {
        model.render(entity, 1F, 1F, 0F, 0F, 0F, 0F, 0.0625F);
        return Arrays.toString(Arrays.stream(parts).mapToInt(part -> part.draws).toArray());
    }

    private static String pose(Cube c) {
        return Arrays.toString(new float[] {c.xRot, c.yRot, c.zRot, c.x, c.y, c.z});
    }

    @Test
    void boxesGrowByTheirExpansionAndTheOffsetMovesOnlyTheRightSideParts() {
        assertEquals(10F, model.head.maxX - model.head.minX);
        assertEquals(14F, model.legLeft.maxY - model.legLeft.minY);
        assertEquals(11F, model.hair.maxZ - model.hair.minZ);
        for (int i = 0; i < BASE_OF_SHELL.length; i++) {
            Cube shell = parts[7 + i], base = parts[BASE_OF_SHELL[i]];
            // A shell 0.5 wider than its base means 0.25 more expansion per side, if both boxes
            // are built with the same width. For example, index 7 (bipedLeftArmOverlay) is
            // compared with index 3 (armLeft).
            assertEquals(0.5F, shell.maxX - shell.minX - (base.maxX - base.minX));
        }
        float[] y = {model.head.y, model.hair.y, model.body.y, model.armRight.y, model.legRight.y, model.armLeft.y,
                model.legLeft.y, new ModelPlayer(1F).head.y};
        assertEquals("[2.0, 2.0, 2.0, 4.0, 14.0, 2.0, 12.0, 0.0]", Arrays.toString(y));
        assertEquals(-model.legLeft.x, model.legRight.x);
    }

    @Test
    void aPlayerGetsTheBasePartsAndOnlyTheHairAndShellsItsConfigEnables() {
        Player player = new Player();
        player.playerConfig.sleeveLeft = true;
        player.playerConfig.pantRight = true;
        player.playerConfig.jacket = true;
        int depthBefore = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);

        // The six base parts draw once each and hair stays at 0 because hat is off. Of the shells,
        // only sleeveLeft, pantRight and jacket (indexes 7, 10 and 11) draw.
        assertEquals("[1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1]", renderAndCountDraws(player));
        // Rendering must pop every modelview matrix it pushes, so the stack depth ends where it
        // started.
        assertEquals(depthBefore, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
    }

    @Test
    void aMobOrNoEntityGetsEveryPart() {
        assertEquals("[1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1]", renderAndCountDraws(new Mob()));
        // The null render adds one more draw to each of the mob's counts, which gives 2
        // everywhere.
        assertEquals("[2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2]", renderAndCountDraws(null));
    }

    @Test
    void eachShellTakesItsBasePartsPose() {
        // setupAnimation does not set body.zRot, so when the jacket matches it, this shows that
        // shells copy the whole pose and not only the animated angles.
        model.body.zRot = 0.3F;
        model.setupAnimation(null, 1F, 1F, 0F, 30F, 10F, 0F, 0.0625F);

        for (int i = 0; i < BASE_OF_SHELL.length; i++) {
            assertEquals(pose(parts[BASE_OF_SHELL[i]]), pose(parts[7 + i]));
        }
        assertEquals(0F, model.bipedRightArmOverlay.z);
        // With movementTick 1 and walkSpeed 1 the leg swing is nonzero, so the next line compares
        // opposite angles that are not both zero.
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

        ModelPlayer.copyTranslation(source, model.bipedBodyOverlay);

        assertEquals("[0.1, 0.2, 0.3, 4.0, 5.0, 6.0]", pose(model.bipedBodyOverlay));
        // The box fields stay as the model built them, rather than taking the -9 box that was
        // added to source.
        assertEquals(-5.25F, model.bipedBodyOverlay.minX);
        assertEquals(13.25F, model.bipedBodyOverlay.maxY);
    }
}
