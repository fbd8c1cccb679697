/*
 * Runs the EntityCleanup plugin on the stub server. JUnit builds a fresh instance, and so a fresh
 * Server and chunk, for each test. Each test puts an unnamed zombie, a named cow and a named
 * player into the one loaded chunk, enables the plugin on a temporary data folder, advances
 * simulated seconds, then checks broadcasts and survivors.
 */
package ver.dros.entityCleanup;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityCleanupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Must stay above chunk, because the Server constructor registers itself in Bukkit, which
     * getWorlds reads.
     */
    private final Server server = new Server();
    private final Chunk chunk = Bukkit.getWorlds().get(0).getLoadedChunks()[0];

    private void enable() {
        new Entity(chunk, EntityType.ZOMBIE, null);
        new Entity(chunk, EntityType.COW, "Bessie");
        new Entity(chunk, EntityType.PLAYER, "Steve");
        EntityCleanup plugin = new EntityCleanup();
        plugin.init(folder.getRoot());
        plugin.onEnable();
    }

    @Test
    public void defaultConfig() {
        enable();
        server.run(1800);
        // 1800 seconds is 36000 scheduler ticks; the ninth broadcast must be the cleanup notice.
        assertEquals("§c§lCleanup: Entities have been removed!", server.messages.get(8));
        assertEquals("[COW Bessie, PLAYER Steve]", chunk.entities.toString());
    }

    @Test
    public void frozenTicksAndShortInterval() throws Exception {
        Files.writeString(folder.newFile("config.yml").toPath(),
                "cleanup-interval-minutes: 1\nprotect-named-entities: false\nprotected-entities: [zombie]\n");
        enable();
        server.getServerTickManager().setFrozen(true);
        // After 600 frozen seconds and 299 more, nothing is gone, so the cow's removal must fall
        // within the 20 ticks of the next second.
        server.run(600);
        server.getServerTickManager().setFrozen(false);
        server.run(299);
        assertEquals(3, chunk.entities.size());
        server.run(1);
        assertEquals("[ZOMBIE, PLAYER Steve]", chunk.entities.toString());
    }
}
