/*
 * Counts down a configurable interval in server ticks, warns players by broadcast as it nears
 * zero, then removes entities from every loaded chunk and starts again. start reads the config
 * into static fields and schedules tick to run every tick. tick and cleanupEntities only read that
 * shared state, so start must run before the timer fires.
 */
package ver.dros.entityCleanup;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class CleanupTask {

    private static int cleanupIntervalTicks;
    private static int ticksUntilCleanup;
    private static boolean protectNamed;
    private static Set<String> protectedTypes;

    public static void start(JavaPlugin plugin) {
        int minutes = plugin.getConfig().getInt("cleanup-interval-minutes");
        // Intervals under five minutes are raised to five.
        if (minutes < 5) {
            plugin.getLogger().warning("cleanup-interval-minutes is < 5! defaulting back to 5.");
            minutes = 5;
        }
        // Converts minutes to ticks at 20 per second, so 10 minutes gives 12000 ticks.
        cleanupIntervalTicks = minutes * 60 * 20;

        ticksUntilCleanup = cleanupIntervalTicks;
        protectNamed = plugin.getConfig().getBoolean("protect-named-entities");
        // Players are always protected; config names are uppercased to match the enum names
        // compared in cleanupEntities.
        protectedTypes = new HashSet<>(Set.of("PLAYER"));
        for (String t : plugin.getConfig().getStringList("protected-entities")) {
            protectedTypes.add(t.toUpperCase());
        }

        // A delay and period of 1 runs tick once per server tick, so each call moves the countdown
        // by one tick.
        Bukkit.getScheduler().runTaskTimer(plugin, () -> tick(plugin), 1L, 1L);
        plugin.getLogger().info("protectNamed: " + protectNamed);
        plugin.getLogger().info("protected entities: " + protectedTypes);
    }

    private static void broadcast(String msg) {
        Bukkit.getServer().broadcastMessage(msg);
    }

    private static void tick(JavaPlugin plugin) {

        // servers without a tick manager are treated as never frozen
        boolean frozen;
        try {
            frozen = Bukkit.getServer().getServerTickManager().isFrozen();
        } catch (NoSuchMethodError ignored) {
            frozen = false;
        }
        // Frozen ticks return before the decrement, so freezing the server pauses the countdown.
        if (frozen) return;

        ticksUntilCleanup--;

        // Thresholds are in ticks: 6000 is five minutes, 1200 one minute, 600 thirty seconds, and
        // 100 down to 20 count the last seconds.
        if (ticksUntilCleanup == 6000) broadcast("§c§lCleanup: Entities will be removed in 5 minutes!");
        if (ticksUntilCleanup == 1200) broadcast("§c§lCleanup: Entities will be removed in 1 minute!");
        if (ticksUntilCleanup == 600) broadcast("§c§lCleanup: Entities will be removed in 30 seconds!");
        if (ticksUntilCleanup == 100) broadcast("§c§lCleanup: Entities will be removed in 5...");
        if (ticksUntilCleanup == 80) broadcast("§c§lCleanup: Entities will be removed in 4...");
        if (ticksUntilCleanup == 60) broadcast("§c§lCleanup: Entities will be removed in 3...");
        if (ticksUntilCleanup == 40) broadcast("§c§lCleanup: Entities will be removed in 2...");
        if (ticksUntilCleanup == 20) broadcast("§c§lCleanup: Entities will be removed in 1...");

        if (ticksUntilCleanup == 0) {
            cleanupEntities();
            broadcast("§c§lCleanup: Entities have been removed!");
            if (protectNamed) {
                broadcast("§e§lCleanup: Nametag your animals and villagers to keep them after every cleanup!");
            }
            // Resetting here starts the next interval, with the warnings firing again as it counts
            // down.
            ticksUntilCleanup = cleanupIntervalTicks;
        }
    }

    /**
     * Only entities in loaded chunks are visited; an entity is kept if it has a custom name while
     * protectNamed is on, or if its type is in protectedTypes.
     */
    private static void cleanupEntities() {
        for (World world : Bukkit.getWorlds()) {
            for (Chunk chunk : world.getLoadedChunks()) {
                for (Entity entity : chunk.getEntities()) {

                    // don't kill protected entities
                    if (protectNamed && entity.getCustomName() != null) continue;
                    String typeName = entity.getType().name().toUpperCase();
                    if (protectedTypes.contains(typeName)) continue;

                    entity.remove();
                }
            }
        }
    }
}
