package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 图片预览监听
 */
public interface PreviewListener {

    /**
     * @param context 上下文
     * @param media 资源
     * @return 是否触发长按下载操作
     */
    boolean onLongPressDownload(Context context, LocalMedia media);

    /**
     * 预览页面 删除
     * @param position 位置
     */
    void onPreviewDelete(int position);
}
