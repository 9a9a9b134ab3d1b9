/*
 * Callback through which the image picker's displayed list is replaced with new ImageItems.
 */
package unnamed;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public interface ImagePickerCallback {

    /**
     * 刷新ImagePicker的图片列表
     * @param list 新的ImageItem集合
     */
    void reloadPickerWithList(List<ImageItem> list);
}
