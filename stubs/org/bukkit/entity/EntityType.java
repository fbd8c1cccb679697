// Stand-in for Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ARMOR_STAND, ITEM_FRAME, PAINTING, ITEM, ZOMBIE, COW, VILLAGER
}
