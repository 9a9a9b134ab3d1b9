/*
 * ImageView that draws an upload progress overlay on top of its image: a filled bar rising from
 * the bottom by progress percent and a text label. setProgress stores both values and triggers a
 * redraw.
 */
package com.dd.core.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageUploadView extends ImageView {

    public int progress = 0;
    public Paint paint;
    public String progressText = "0%";

    public ImageUploadView(Context context) {
        super(context);
        initView();
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(24);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar fills from the bottom: with height 200 and progress 25, the top edge is 200 -
        // 25*200/100 = 150, so the lower quarter is covered; multiplying before dividing keeps
        // small percentages from rounding to zero.
        canvas.drawRect(0, getHeight() - progress * getHeight() / 100, getWidth(), getHeight(), new Paint());
        // With Paint's default left alignment the text starts at the center point instead of being
        // centered on it.
        canvas.drawText(this.progressText, getWidth() / 2, getHeight() / 2, paint);
    }

    public void setProgress(int progress, String progressText) {
        this.progress = progress;
        this.progressText = progressText;
        // invalidate schedules onDraw so the new bar height and label appear.
        invalidate();
    }

}
