/*
 * Draws a closed arrow outline pointing down, made of a vertical shaft and two diagonal wings,
 * fitted to the drawable's bounds and filled with the inherited paint. The path is rebuilt only
 * when the bounds size changes and reused otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 绘制向下箭头形状的 Drawable
 */
public class TriangleBorderDrawable extends g72 {

    /**
     * Both start at 0, so the first draw with non-empty bounds builds the path. Bounds of 0 by 0
     * never trigger a rebuild and draw the empty path.
     */
    public int cachedWidth = 0;

    public int cachedHeight = 0;

    public final Path outlinePath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) { // 尺寸改变，重新构建路径
            // 按 30 / 225 的比例计算边框大小
            int borderSize = 30 * width / 225;
            outlinePath.reset();
            // 0.70710677 = cos 45°
            float side0isDiagonal = borderSize * 0.70710677f;
            float side0Outer = side0isDiagonal;
            float side0Inner = side0isDiagonal;
            // For a borderSize of 30 this is about 42.43, the vertical rise where a 45° wing of
            // that width meets the shaft.
            float side01isDiagonal = borderSize / 0.70710677f;
            // The path starts at the bottom tip, runs up the left wing to the shaft, along the
            // top, and back down the right side before closing.
            outlinePath.moveTo(width / 2f, height);
            outlinePath.lineTo(0, height / 2f);
            outlinePath.lineTo(side0Inner, height / 2f - side0Outer);

            outlinePath.lineTo(
                    width / 2f - borderSize / 2f,
                    height - side01isDiagonal - borderSize / 2f
            );
            outlinePath.lineTo(width / 2f - borderSize / 2f, 0);
            outlinePath.lineTo(width / 2f + borderSize / 2f, 0);
            outlinePath.lineTo(
                    width / 2f + borderSize / 2f,
                    height - side01isDiagonal - borderSize / 2f
            );
            outlinePath.lineTo(width - side0Inner, height / 2f - side0Outer);
            outlinePath.lineTo(width, height / 2f);
            outlinePath.close();

            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(outlinePath, paint);
    }
}
