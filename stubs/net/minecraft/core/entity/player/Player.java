/*
 * Stand-in for the game's Player class, which is not part of this project: a mob with a config
 * that tells which of the player's hat and shell pieces are shown.
 */
package net.minecraft.core.entity.player;

import net.minecraft.core.entity.Mob;

public class Player extends Mob {

    public Config playerConfig = new Config();

    public static class Config {
        public boolean hat, sleeveLeft, sleeveRight, pantLeft, pantRight, jacket;

        public boolean hatEnabled() { return hat; }
        public boolean sleeveLeftEnabled() { return sleeveLeft; }
        public boolean sleeveRightEnabled() { return sleeveRight; }
        public boolean pantLeftEnabled() { return pantLeft; }
        public boolean pantRightEnabled() { return pantRight; }
        public boolean jacketEnabled() { return jacket; }
    }
}
