// Stands in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip, not served): a tab with an icon over a label.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private int drawable, checkedDrawable, textColor, checkedTextColor;
    private boolean checked;

    /**
     * Unlike the library's NormalItemView, which also carries a message badge (setMessageNumber,
     * setHasMessage), this stub's tab holds only the icon and the label.
     */
    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String text) {
        drawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(text);
        title.setVisibility(text.isEmpty() ? GONE : VISIBLE);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        textColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageResource(checked ? checkedDrawable : drawable);
        title.setTextColor(checked ? checkedTextColor : textColor);
    }
}
