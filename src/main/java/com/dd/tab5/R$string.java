/*
 * Holds three compile-time int ids for strings in a final class whose constructor is private.
 */
package com.dd.tab5;

/**
 * 资源id
 */
public final class R$string {
    public static final int account_destroy = 2131886107;
    public static final int app_name = 2131886109;
    public static final int my_appbar_scrolling_view_behavior = 2131886308;

    private R$string() {
    }
}
