/*
 * Animation resource IDs, looked up by name through Android's Resources.
 */
package com.dd.core;

public final class R$anim {
    public static final int anim_in = 2130771980;
    public static final int anim_out = 2130771981;

    private R$anim() {
    }
}
