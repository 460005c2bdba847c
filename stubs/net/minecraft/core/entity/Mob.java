/*
 * Stand-in for the game's Mob class, which is not part of this project: a plain entity, so the
 * model can be rendered for a mob that is not a player.
 */
package net.minecraft.core.entity;

public class Mob {
}
