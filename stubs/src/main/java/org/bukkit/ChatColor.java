// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GREEN, DARK_GREEN, BLUE, YELLOW;

    // The codes of the colours above, in their order.
    @Override
    public String toString() {
        return "\u00a7" + "a29e".charAt(ordinal());
    }

    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
