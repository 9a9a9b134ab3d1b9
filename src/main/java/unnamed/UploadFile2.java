package unnamed;

import java.io.File;

/** One part of a multipart body: a file (sent under filename) or a text value. */
public class UploadFile2 {
    public final String key;
    public final File file;
    public final String filename;
    public final String value;

    public UploadFile2(String key, File file) {
        this(key, file, file.getName());
    }

    public UploadFile2(String key, File file, String filename) {
        this.key = key;
        this.file = file;
        this.filename = filename;
        this.value = null;
    }

    public UploadFile2(String key, String value) {
        this.key = key;
        this.file = null;
        this.filename = null;
        this.value = value;
    }
}
