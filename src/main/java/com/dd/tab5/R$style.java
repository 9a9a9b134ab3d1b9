/*
 * Holds eight compile-time int ids for styles in a final class whose constructor is private;
 * values rise in listed order from CircleStyle, 2131951905, to dialog, 2131952785.
 */
package com.dd.tab5;

public final class R$style {
    public static final int CircleStyle = 2131951905;
    public static final int EditTvStyle = 2131951914;
    public static final int RadiusStandardStyle = 2131951993;
    public static final int RadiusStrokeStyle = 2131951994;
    public static final int RadiusStyle = 2131951995;
    public static final int TextTvStyle = 2131952193;
    public static final int Theme_IdleFish = 2131952222;
    public static final int dialog = 2131952785;

    private R$style() {
    }
}
