// Stands in for the apk updater com.boge.update (not served): the version being offered, set by UpdateWrapper.
package com.boge.update.common;

public class BaseConfig {
    public static String DOWNLOAD_URL = "";
    public static String UPDATE_CONTENT = "";
}
