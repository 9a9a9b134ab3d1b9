package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dd.tab2.R;

/**
 * Grid of uploaded pictures (URLs) followed by the add tile (a drawable id), which has no delete button.
 * Items are plain objects so that screens can hand it lists of Any or Any?.
 */
public class ImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.add_img_item_layout);
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(iv).load(item).into(iv);
        holder.setGone(R.id.deleteIv, item instanceof Integer);
    }
}
