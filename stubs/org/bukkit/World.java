// Stand-in for a world.
package org.bukkit;

public class World {
    private final Chunk[] chunks = {new Chunk()};

    public Chunk[] getLoadedChunks() {
        return chunks;
    }
}
