package unnamed;

import android.view.View;

/**
 * 视频渲染视图
 */
public interface VideoRenderView {
    /**
     * 释放资源
     */
    void release();

    /**
     * 请求重绘
     */
    void requestDrawLayout();

    /**
     * 设置视频宽高
     *
     * @param width 视频宽
     * @param height 视频高
     */
    void setVideoSize(int width, int height);

    /**
     * 设置视频显示比例
     *
     * @param width SAR 宽
     * @param height SAR 高
     */
    void setSarSize(int width, int height);

    /**
     * 设置视频是否镜像显示
     *
     * @param mirror 是否镜像
     */
    boolean setMirror(boolean mirror);

    /**
     * 切换视频的镜像显示
     */
    boolean toggleMirror();

    /**
     * 设置视频的显示角度
     *
     * @param degree 角度
     */
    void setDegree(int degree);

    /**
     * 视图旋转
     *
     * @param viewRotation 旋转角度
     */
    void setViewRotation(int viewRotation);

    /**
     * 设置视频显示模式
     */
    void setZoomMode(int mode);

    /**
     * 附加视频播放器
     *
     * @param mp MediaPlayerControl
     */
    void attachMediaPlayer(MediaPlayerControl mp);

    /**
     * 获取视频渲染视图对象
     *
     * @return 视图对象
     */
    View getView();
}
