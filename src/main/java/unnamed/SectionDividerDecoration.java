/*
 * Draws a 0.5dp divider, in a colour resolved from the theme, beneath each attached RecyclerView
 * child except the last. The same height is reserved as every item's bottom offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dd.tab1.R;

public class SectionDividerDecoration extends RecyclerView.ItemDecoration {

    public float dividerHeight;
    public Paint dividerPaint;

    public SectionDividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cpSectionBackground, typedValue, true);
        dividerPaint.setColor(context.getResources().getColor(typedValue.resourceId));
        // Converts 0.5dp to pixels. At density 2.0 this gives 1.0, but at density 1.5 it gives
        // 0.75, which the int cast in getItemOffsets truncates to 0.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getChildCount();
        int parentLeft = parent.getPaddingLeft();
        int parentRight = parent.getWidth() - parent.getPaddingRight();

        // Stopping at itemCount - 1 skips the last attached child, not necessarily the adapter's
        // last item. With zero or one child nothing is drawn.
        for (int i = 0; i < itemCount - 1; i++) {
            View child = parent.getChildAt(i);
            float bottom = child.getBottom() + dividerHeight;
            c.drawRect(parentLeft, child.getBottom(), parentRight, bottom, dividerPaint);
        }
    }
}
