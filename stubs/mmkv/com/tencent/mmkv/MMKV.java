// Stands in for MMKV (com.tencent:mmkv). The served library needs its Android-native libmmkv.so,
// which a JVM can't load; this one keeps the same calls on Android's SharedPreferences (one file per
// MMKV id). Doubles are kept as their long bits and byte arrays as Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;

public class MMKV {
    private static Context appContext;
    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Must come before mmkvWithID; returns the folder the stores live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(appContext.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    // Looked up on each call, so a store made before a later initialize() uses the new context.
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    /** The stored value if it has the asked type, else the default (no ClassCastException). */
    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = prefs().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean encode(String key, boolean value) {
        return edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return edit().putString(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean decodeBool(String key) {
        return get(key, Boolean.class, false);
    }

    public int decodeInt(String key) {
        return get(key, Integer.class, 0);
    }

    public long decodeLong(String key) {
        return get(key, Long.class, 0L);
    }

    public float decodeFloat(String key) {
        return get(key, Float.class, 0f);
    }

    public double decodeDouble(String key) {
        return Double.longBitsToDouble(get(key, Long.class, 0L));
    }

    public String decodeString(String key) {
        return get(key, String.class, null);
    }

    public byte[] decodeBytes(String key) {
        String value = get(key, String.class, null);
        try {
            return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
