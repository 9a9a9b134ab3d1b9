/*
 * Holds the ID of one array resource for Resources lookups.
 */
package com.dd.core;

public final class R$array {
    public static final int in_colors_light = 2130903043;

    private R$array() {
    }
}
