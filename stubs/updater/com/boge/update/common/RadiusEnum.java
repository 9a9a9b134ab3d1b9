// Stands in for the apk updater com.boge.update (not served): the dialog's corner radius.
package com.boge.update.common;

public enum RadiusEnum {
    UPDATE_RADIUS_10(10);

    private final int type;

    RadiusEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
