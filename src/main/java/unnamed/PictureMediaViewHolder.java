/*
 * Grid cell holder for an image item that has an editor badge and a type tag. The constructor
 * styles both views from the global selector main style, and applies each resource, gravity rule,
 * text size and colour only when StyleValidator accepts it. bindData then shows the badge and
 * picks the tag text for each item. Because holders are recycled, every bind sets the visibility
 * of both views explicitly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureMediaViewHolder extends BaseMediaHolder {
    public final TextView mediaTagView;
    public final ImageView editorImageView;

    public PictureMediaViewHolder(View itemView, MediaSelectorConfig colorStyle) {
        super(itemView, colorStyle);
        mediaTagView = itemView.findViewById(R.id.tv_media_tag);
        editorImageView = itemView.findViewById(R.id.ivEditor);
        // The style comes from the static selectorStyle; colorStyle is only passed on to the base
        // holder.
        MainStyle mainStyle = SelectionConfig.selectorStyle.getSelectMainStyle();
        int adapterImageEditorResources = mainStyle.getAdapterImageEditorResources();
        if (StyleValidator.checkStyleValidity(adapterImageEditorResources)) {
            editorImageView.setImageResource(adapterImageEditorResources);
        }
        int[] adapterImageEditorGravity = mainStyle.getAdapterImageEditorGravity();
        // The instanceof check skips parents other than RelativeLayout, so the casts below cannot
        // fail; the configured rules replace the default bottom alignment.
        if (StyleValidator.checkArrayValidity(adapterImageEditorGravity) && editorImageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) editorImageView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int grivity : adapterImageEditorGravity) {
                ((RelativeLayout.LayoutParams) editorImageView.getLayoutParams()).addRule(grivity);
            }
        }
        int[] adapterTagGravity = mainStyle.getAdapterTagGravity();
        // The default end and bottom alignment is removed first, so that only the configured
        // rules, added in array order, place the tag.
        if (StyleValidator.checkArrayValidity(adapterTagGravity) && mediaTagView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mediaTagView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_END);
            ((RelativeLayout.LayoutParams) mediaTagView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int grivity : adapterTagGravity) {
                ((RelativeLayout.LayoutParams) mediaTagView.getLayoutParams()).addRule(grivity);
            }
        }
        int adapterTagBackgroundResources = mainStyle.getAdapterTagBackgroundResources();
        if (StyleValidator.checkStyleValidity(adapterTagBackgroundResources)) {
            mediaTagView.setBackgroundResource(adapterTagBackgroundResources);
        }
        int adapterTagTextSize = mainStyle.getAdapterTagTextSize();
        // TextView.setTextSize(float) reads the value as scaled pixels.
        if (StyleValidator.checkSizeValidity(adapterTagTextSize)) {
            mediaTagView.setTextSize(adapterTagTextSize);
        }
        int adapterTagTextColor = mainStyle.getAdapterTagTextColor();
        if (StyleValidator.checkStyleValidity(adapterTagTextColor)) {
            mediaTagView.setTextColor(adapterTagTextColor);
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        // Both flags must be set; otherwise the badge is reset to GONE, which also clears it on a
        // recycled view.
        if (media.isEditorImage() && media.isCut()) {
            editorImageView.setVisibility(View.VISIBLE);
        } else {
            editorImageView.setVisibility(View.GONE);
        }
        // Shown first so that a tag hidden for a previous item appears again; the final else hides
        // it.
        mediaTagView.setVisibility(View.VISIBLE);
        // The order matters: a GIF or WebP that is also long gets the format tag, not the
        // long-image tag.
        if (MimeTypeHelper.isHasGif(media.getMimeType())) {
            mediaTagView.setText(context.getString(R.string.ps_gif_tag));
        } else if (MimeTypeHelper.isHasWebp(media.getMimeType())) {
            mediaTagView.setText(context.getString(R.string.ps_webp_tag));
        } else if (MediaHelper.isLongImage(media.getWidth(), media.getHeight())) {
            mediaTagView.setText(context.getString(R.string.ps_long_chart));
        } else {
            mediaTagView.setVisibility(View.GONE);
        }
    }


}
