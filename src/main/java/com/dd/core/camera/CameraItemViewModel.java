/*
 * Backs one cell of the camera grid: it holds the image path and visibility flags shown by data
 * binding, and its click commands find the cell's position in the parent CameraViewModel's items
 * and post coded events for the fragment to handle.
 */
package com.dd.core.camera;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.dd.core.R;
import com.dd.core.base.BaseViewModel;
import com.dd.core.utils.ExtendKt;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.BindingCommand;

import androidx.core.content.ContextCompat;

public class CameraItemViewModel extends BaseViewModel {

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<Boolean> isVisible = new ObservableField<>();//是否显示
    public ObservableField<Boolean> isVisibleIcon = new ObservableField<>();//是否显示播放
    private CameraViewModel viewModel;
    public Drawable defaultImg;

    public CameraItemViewModel(CameraViewModel viewModel, int type, String imgUrl, boolean isVisible) {
        this.viewModel = viewModel;
        this.imgUrl.set(imgUrl);
        this.isVisible.set(isVisible);
        // Type 501 turns the play icon on; every other type leaves it off.
        if (type == 501) {
            isVisibleIcon.set(true);
        } else {
            isVisibleIcon.set(false);
        }
        defaultImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_img_add);
    }

    //图片高度设为屏幕宽度的五分之一
    public BindingCommand<ImageView> imgView = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            // E.g. a screen width of 1080 px gives a height of 216 px.
            layoutParams2.height = ExtendKt.getScreenWidth() / 5;
            imageView.setLayoutParams(layoutParams2);
        }
    });
    //列表点击
    public BindingCommand onclickImg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Position is looked up on each click rather than stored, so it still matches after
            // cells before it are removed.
            int position = viewModel.items.indexOf(CameraItemViewModel.this);
            // While isPass is true the last cell acts as the add slot and posts code 300; any
            // other click posts 301 with the position.
            if (viewModel.isPass && (position == viewModel.items.size() - 1)) {
                viewModel.postPjxEvent(viewModel.getMap(300));//添加
            } else {
                map = viewModel.getMap(301);//预览点击
                map.put("position", position);
                viewModel.postPjxEvent(map);
            }
        }
    });

    public BindingCommand onclickClose = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts 302 with this cell's position, which the fragment removes from both of its
            // lists.
            int position = viewModel.items.indexOf(CameraItemViewModel.this);
            map = viewModel.getMap(302);
            map.put("position", position);
            viewModel.postPjxEvent(map);
        }
    });
}
