// Stand-in for Bukkit's plug-in class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import dev.dejvokep.boostedyaml.YamlDocument;

public abstract class JavaPlugin {
    private File dataFolder;
    private YamlDocument config;

    public void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        try {
            config = YamlDocument.create(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives null until saveDefaultConfig has run, unlike Bukkit, whose getConfig loads the config
     * on first use.
     */
    public YamlDocument getConfig() {
        return config;
    }
}
