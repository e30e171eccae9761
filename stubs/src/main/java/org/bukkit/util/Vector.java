// Stand-in for Bukkit's Vector: only its Y.
package org.bukkit.util;

public record Vector(double y) {
    public double getY() {
        return y;
    }
}
