// Stand-in for Bukkit's tick manager.
package org.bukkit;

public class ServerTickManager {
    private boolean frozen;

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }
}
