/*
 * Holds IDs of two XML resources, read through Android's Resources.
 */
package com.dd.core;

public final class R$xml {
    public static final int file_paths = 2132082688;
    public static final int network_security_config = 2132082689;

    private R$xml() {
    }
}
