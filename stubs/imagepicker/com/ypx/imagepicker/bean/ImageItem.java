// Stands in for YImagePicker's ImageItem (com.ypx.imagepicker.bean): one picked image or video, by
// file path and/or content uri.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;

public class ImageItem {
    private String path;
    private String uriPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /** The content uri if one is set, else the file's uri. */
    public Uri getUri() {
        if (uriPath != null) {
            return Uri.parse(uriPath);
        }
        return path == null ? null : Uri.fromFile(new File(path));
    }
}
