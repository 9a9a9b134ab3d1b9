/*
 * Declares chainable builder operations for multipart request bodies: raw RequestBody parts,
 * MultipartBody.Part values, parts with headers or a content type, form-data parts and files.
 * Every method except the three addFiles overloads returns P, so calls chain on the concrete
 * builder type. The addFiles overloads return a raw ChainableBuilder.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builder that adds multipart parts and files to a {@link RequestBody}.
 */
public interface MultipartBodyBuilder<P extends ChainableBuilder<P>> extends MultipartFileBuilder<P> {
    P addPart(RequestBody body);
    P addPart(MultipartBody.Part part);
    P addPart(Headers headers, RequestBody body);

    P addPart(MediaType contentType, byte[] content);
    P addPart(MediaType contentType, byte[] content, int offset, int byteCount);
    P addFormDataPart(String name, String value, RequestBody body);

    @Override
    P addFile(String name, String filename);

    @Override
    P addFile(String name, File file);

    @Override
    P addFile(String name, File file, String filename);

    /**
     * List and Map are raw types here, so their element types are not checked at compile time.
     */
    @Override
    ChainableBuilder addFiles(String name, List files);

    @Override
    ChainableBuilder addFiles(List files);

    @Override
    ChainableBuilder addFiles(Map files);

    @Override
    P addFile(UploadFile2 file);
}
