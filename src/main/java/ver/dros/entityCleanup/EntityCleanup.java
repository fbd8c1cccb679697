/*
 * Plugin entry point: writing the default config before starting the countdown ensures its
 * settings can be read; disabling only logs.
 */
package ver.dros.entityCleanup;

import org.bukkit.plugin.java.JavaPlugin;

public class EntityCleanup extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("EntityCleanup plugin has started!");
        saveDefaultConfig();
        CleanupTask.start(this);
    }

    @Override
    public void onDisable() {
        getLogger().info("EntityCleanup plugin has stopped.");
    }
}
