package unnamed;

/**
 * This receives scale, fling and drag gestures for a view. The second onScale also carries the
 * drag offset applied while scaling.
 */
public interface ImageGestureListener {
    /**
     * 控制view的缩放
     *
     * @param factor     缩放比例
     * @param pivotX     手势焦点的x坐标
     * @param pivotY     手势焦点的y坐标
     */
    public void onScale(float factor, float pivotX, float pivotY);

    /**
     * 控制view的惯性滑动
     *
     * @param vx         x轴的移动速度
     * @param vy         y轴的移动速度
     */
    public void onFling(float vx, float vy, float boundLeft, float boundRight);

    /**
     * 控制view的拖动
     *
     * @param dx dx x轴上的移动距离，方向与x轴一致
     * @param dy dy y轴上的移动距离，方向与y轴一致
     */
    public void onDrag(float dx, float dy);

    /**
     * 控制view的缩放，同时兼顾拖动缩放
     *
     * @param factor     缩放比例
     * @param pivotX     手势焦点的x坐标
     * @param pivotY     手势焦点的y坐标
     * @param mdx        x轴上的移动距离，方向与x轴一致
     * @param mdy        y轴上的移动距离，方向与y轴一致
     */
    public void onScale(float factor, float pivotX, float pivotY, float mdx, float mdy);
}
