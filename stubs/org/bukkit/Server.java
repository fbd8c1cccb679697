// Stand-in for a Minecraft server, with a console main.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import dev.dejvokep.boostedyaml.YamlDocument;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final List<String> messages = new ArrayList<>();
    final World world = new World();
    final BukkitScheduler scheduler = new BukkitScheduler();
    private final ServerTickManager tickManager = new ServerTickManager();

    public Server() {
        Bukkit.server = this;
    }

    /**
     * Returns nothing and only prints and records the text, unlike Bukkit, which returns the
     * number of recipients.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
        messages.add(message);
    }

    public ServerTickManager getServerTickManager() {
        return tickManager;
    }

    public void run(int seconds) {
        for (int i = 0; i < seconds * 20; i++) {
            scheduler.tick();
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        YamlDocument yml = YamlDocument.create(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File("plugins", yml.getString("name")));
        plugin.onEnable();
        Chunk chunk = server.world.getLoadedChunks()[0];
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ", 3);
            switch (words[0]) {
                case "summon" -> new Entity(chunk, EntityType.valueOf(words[1]), words.length > 2 ? words[2] : null);
                case "freeze", "unfreeze" -> server.tickManager.setFrozen(words[0].equals("freeze"));
                case "wait" -> server.run(Integer.parseInt(words[1]));
                case "list" -> System.out.println(chunk.entities);
            }
        }
        plugin.onDisable();
    }
}
