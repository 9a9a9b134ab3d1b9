package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  Static helpers for adding parts to a multipart builder.
 */
public final class MultipartHelper<P extends ChainableBuilder<P>> {

    /**
     * Add single file to multipart, with File type.
     */
    public static ChainableBuilder addFilePart(
            MultipartFileBuilder parentBuilder, String key, File file) {
        // The result is whatever addFile returns.
        return parentBuilder.addFile(new UploadFile2(key, file));
    }

    /**
     * Add single file to multipart via File with a different name, with File type.
     */
    public static ChainableBuilder addFilePartWithFilename(
            MultipartFileBuilder parentBuilder, String key, File file, String filenameForClient) {
        return parentBuilder.addFile(new UploadFile2(key, file, filenameForClient));
    }

    /**
     * Add single part data to multipart, with string type.
     */
    public static ChainableBuilder addTextPart(
            MultipartFileBuilder parentBuilder, String key, String value) {
        return parentBuilder.addFile(new UploadFile2(key, value));
    }

    /**
     * Add mixed parts to multipart, values could be String or File type.
     */
    public static ChainableBuilder addMixedParts(
            MultipartFileBuilder parentBuilder, String key, List values) {
        // Every value is added under the same key, in list order. Any other type, including null,
        // throws. Values before it have already been added by then.
        for (Object object : values) {
            if (object instanceof String) {
                parentBuilder.addFile(new UploadFile2(key, object.toString()));
            } else if (object instanceof File) {
                parentBuilder.addFile(new UploadFile2(key, (File) object));
            } else {
                throw new IllegalArgumentException(
                        "Incoming data type exception, it must be String or File");
            }
        }
        // The builder is assumed to also be a ChainableBuilder. Otherwise this cast throws
        // ClassCastException.
        return (ChainableBuilder) parentBuilder;
    }

    /**
     * Add multiple parts to multipart.
     */
    public static ChainableBuilder addParts(
            MultipartFileBuilder parentBuilder, List parts) {
        // This cast is unchecked. A non-UploadFile2 element throws ClassCastException when it is
        // reached, after the earlier elements were added.
        for (UploadFile2 file : (List<UploadFile2>) parts) {
            parentBuilder.addFile(file);
        }
        return (ChainableBuilder) parentBuilder;
    }

    /**
     * Add multiple parts to multipart, with diff keys, values could be String or File type.
     */
    public static ChainableBuilder addPartsFromMap(
            MultipartFileBuilder parentBuilder, Map fileMap) {
        // Parts follow the map's iteration order. A non-String key throws ClassCastException, and
        // a value that is not a String or File throws IllegalArgumentException, with the earlier
        // entries already added.
        Set<Map.Entry> set = (Set<Map.Entry>) fileMap.entrySet();
        for (Map.Entry entry : set) {
            String key = (String) entry.getKey();
            Object object = entry.getValue();
            if (object instanceof String) {
                parentBuilder.addFile(new UploadFile2(key, object.toString()));
            } else if (object instanceof File) {
                parentBuilder.addFile(new UploadFile2(key, (File) object));
            } else {
                throw new IllegalArgumentException(
                        "Incoming data type exception, it must be String or File");
            }
        }
        return (ChainableBuilder) parentBuilder;
    }
}
