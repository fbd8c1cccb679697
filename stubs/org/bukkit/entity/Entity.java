// Stand-in for an entity.
package org.bukkit.entity;

import org.bukkit.Chunk;

/**
 * Unlike Bukkit's Entity interface, constructing this stub adds it to its chunk's list.
 */
public class Entity {
    private final Chunk chunk;
    private final EntityType type;
    private final String customName;

    public Entity(Chunk chunk, EntityType type, String customName) {
        this.chunk = chunk;
        this.type = type;
        this.customName = customName;
        chunk.entities.add(this);
    }

    public EntityType getType() {
        return type;
    }

    public String getCustomName() {
        return customName;
    }

    public void remove() {
        chunk.entities.remove(this);
    }

    @Override
    public String toString() {
        return customName == null ? type.name() : type + " " + customName;
    }
}
