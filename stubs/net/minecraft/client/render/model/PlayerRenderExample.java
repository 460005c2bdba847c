/*
 * Stand-in for the game's renderer, which is not part of this project: opens a hidden GL window,
 * builds the model, renders it for a player, a mob and no entity, and prints what was drawn.
 * Arguments: expansion, yRotOffset, then the player's toggles that are on
 * (hat, sleeveLeft, sleeveRight, pantLeft, pantRight, jacket).
 */
package net.minecraft.client.render.model;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class PlayerRenderExample {

    private static final String[] NAMES = {"head", "body", "armRight", "armLeft", "legRight", "legLeft", "hair",
            "sleeveLeft", "sleeveRight", "pantLeft", "pantRight", "jacket"};

    public static void openGlContext() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: is a display (xvfb-run -a) there?");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(64, 64, "ModelPlayer", 0, 0);
        if (window == 0) {
            throw new IllegalStateException("no GL window could be made");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    /** The parts in the order of NAMES. */
    public static Cube[] parts(ModelPlayer model) {
        return new Cube[] {model.head, model.body, model.armRight, model.armLeft, model.legRight, model.legLeft,
                model.hair, model.bipedLeftArmOverlay, model.bipedRightArmOverlay, model.bipedLeftLegOverlay,
                model.bipedRightLegOverlay, model.bipedBodyOverlay};
    }

    public static void main(String[] args) {
        openGlContext();
        ModelPlayer model = new ModelPlayer(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
        Player player = new Player();
        Player.Config config = player.playerConfig;
        List<String> on = Arrays.asList(args).subList(2, args.length);
        config.hat = on.contains("hat");
        config.sleeveLeft = on.contains("sleeveLeft");
        config.sleeveRight = on.contains("sleeveRight");
        config.pantLeft = on.contains("pantLeft");
        config.pantRight = on.contains("pantRight");
        config.jacket = on.contains("jacket");

        Cube[] parts = parts(model);
        Mob[] entities = {player, new Mob(), null};
        int[][] draws = new int[entities.length + 1][parts.length];
        int depthBefore = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        for (int e = 0; e < entities.length; e++) {
            model.render(entities[e], 1.2F, 0.8F, 0F, 30F, -15F, 0F, 0.0625F);
            for (int i = 0; i < parts.length; i++) {
                draws[e + 1][i] = parts[i].draws;
            }
        }
        int depthAfter = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);

        for (int i = 0; i < parts.length; i++) {
            Cube c = parts[i];
            System.out.printf("%-11s player %-5b mob %-5b null %-5b box %.2f x %.2f x %.2f  point (%.2f, %.2f, %.2f)  xRot %.3f%n",
                    NAMES[i], draws[1][i] > draws[0][i], draws[2][i] > draws[1][i], draws[3][i] > draws[2][i],
                    c.maxX - c.minX, c.maxY - c.minY, c.maxZ - c.minZ, c.x, c.y, c.z, c.xRot);
        }
        System.out.println("GL modelview stack depth: before " + depthBefore + ", after " + depthAfter);
        GLFW.glfwTerminate();
    }
}
