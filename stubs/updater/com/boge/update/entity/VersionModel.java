// Stands in for the apk updater com.boge.update (not served): the offered version.
package com.boge.update.entity;

public class VersionModel {
    public int versionCode;
    public String versionName, content, url, updateTitle, date;
    public boolean mustUpdate;

    @Override
    public String toString() {
        return "VersionModel{" + versionName + " (" + versionCode + "), url=" + url + ", mustUpdate=" + mustUpdate + "}";
    }
}
