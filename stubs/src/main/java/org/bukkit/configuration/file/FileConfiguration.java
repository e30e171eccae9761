// Stand-in for Bukkit's FileConfiguration: the defaults under the values on disk.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration options() {
        return this;
    }

    public boolean copyDefaults() {
        return true;
    }

    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }

    public String getString(String path) {
        return (String) get(path);
    }
}
