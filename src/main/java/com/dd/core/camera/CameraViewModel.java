/*
 * Recycler view model that uses the item_camera_img layout and, after the base setData, appends
 * one CameraItemViewModel built from 502, "" and false.
 */
package com.dd.core.camera;

import com.dd.core.R;
import com.dd.core.base.BaseRecyclerViewModel;

public class CameraViewModel extends BaseRecyclerViewModel {

    public boolean isPass = true;
    public int type;

    public CameraViewModel() {
        super(R.layout.item_camera_img);
    }

    @Override
    public void setData() {
        super.setData();
        items.add(new CameraItemViewModel(this, 502, "", false));
    }
}
