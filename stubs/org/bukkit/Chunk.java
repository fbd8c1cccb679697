// Stand-in for a chunk.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's Chunk interface, this stub exposes its entity list as a public field.
 */
public class Chunk {
    public final List<Entity> entities = new ArrayList<>();

    public Entity[] getEntities() {
        return entities.toArray(new Entity[0]);
    }
}
