package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every method returns P, the concrete builder type, so file additions can be chained with the
 * builder's other calls without casts.
 */
public interface MultipartFileBuilder<P extends ChainableBuilder<P>> {
    /**
     * 添加单个上传的文件
     *
     * @param file 要上传的文件
     * @return P
     */
    P addFile(UploadFile2 file);

    /**
     * 添加可迭代对象中的所有文件
     *
     * @param stringFileMap 要上传的文件集
     * @return P
     */
    <T> P addFiles(Map<String, T> stringFileMap);

    /**
     * 添加可迭代对象中的所有文件
     *
     * @param paramName 要上传的文件对应的参数名
     * @param fileList 要上传的文件集合
     * @return P
     */
    <T> P addFiles(String paramName, List<T> fileList);

    /**
     * 添加可迭代对象中的所有文件
     *
     * @param uploadFileList  要上传的文件集合
     * @return P
     */
    P addFiles(List<? extends UploadFile2> uploadFileList);

    /**
     * 添加单个上传的文件
     *
     * @param paramName 上传文件对应的参数名
     * @param filePath  要上传的文件的路径
     * @return P
     */
    P addFile(String paramName, String filePath);

    /**
     * 添加单个上传的文件
     *
     * @param paramName 上传文件对应的参数名
     * @param file      要上传的文件
     * @return P
     */
    P addFile(String paramName, File file);

    /**
     * 添加单个上传的文件
     *
     * @param paramName   上传文件对应的参数名
     * @param file        要上传的文件
     * @param useFileName 上传的文件名
     * @return P
     */
    P addFile(String paramName, File file, String useFileName);
}
