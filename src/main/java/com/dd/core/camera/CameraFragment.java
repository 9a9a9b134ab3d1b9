/*
 * Manages a picked-media grid. itemsV3 holds the chosen ImageItems and viewModel.items holds one
 * cell view model per shown cell, and both are changed together so one position addresses both.
 * Cells post codes 300, 301 and 302, which getPjxEvent turns into opening the picker, previewing
 * or removing an entry, with results fed back through updateUI. getImgList hands the stored paths
 * or files to a caller.
 */
package com.dd.core.camera;

import androidx.annotation.NonNull;

import com.dd.core.R;
import com.dd.core.base.BaseFragment;
import com.dd.core.event.callback.CallbackManager;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CameraPicker;
import unnamed.FragmentCameraBinding;
import unnamed.ResultCallback;
import unnamed.Callback;

public class CameraFragment extends BaseFragment<CameraViewModel, FragmentCameraBinding> {
    private int max;
    private int type;
    /**
     * Set by the see_resource callback after it has already stored items in itemsV3, so the next
     * non-update updateUI does not store them a second time.
     */
    private boolean isOriginal;

    public CameraFragment(int max, int type) {
        super(R.layout.fragment_camera);
        this.max = max;
        this.type = type;
    }

    private ArrayList<ImageItem> itemsV3 = new ArrayList<>();

    /**
     * data must be an ArrayList of ImageItem. Without isUpdate each item goes to the front in
     * turn, so [a, b] ends up as b, a; with isUpdate the loop runs backwards, so [a, b] stays a,
     * b.
     */
    private void updateUI(Object data, boolean isUpdate) {
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data;
        if (!isUpdate) {
            for (ImageItem item : items) {
                if (!isOriginal) {
                    itemsV3.add(0, item);
                }
                viewModel.items.add(0, new CameraItemViewModel(viewModel, type, item.getPath(), true));
            }
            isOriginal = false;
        } else {
            for (int i = items.size() - 1; i >= 0; i--) {
                itemsV3.add(0, items.get(i));
                viewModel.items.add(0, new CameraItemViewModel(viewModel, type, items.get(i).getPath(), true));
            }
        }
        int size = viewModel.items.size();
        // Only the last entry is dropped: e.g. max 3 with 3 cells plus one new item gives 4, the
        // last cell goes, and isPass turns false so no cell posts code 300.
        if (size > max) {
            viewModel.isPass = false;
            viewModel.items.remove(size - 1);
        }
    }

    @Override
    public void getImgList(boolean isSend, boolean isReturnPath, Callback callback) {
        List<String> imgList = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        List<String> local_imgList = new ArrayList<>();
        for (int i = 0; i < itemsV3.size(); i++) {
            local_imgList.add(itemsV3.get(i).getPath());
        }
        // The callback runs only when isSend is false, with path strings if isReturnPath is true,
        // else File objects built from the same paths.
        if (!isSend) {
            for (ImageItem item : itemsV3) {
                imgList.add(item.getPath());
                fileList.add(new File(item.getPath()));
            }
            if (isReturnPath) {
                callback.executeCallback(imgList);
            } else {
                callback.executeCallback(fileList);
            }
        }
    }

    @Override
    public void getPjxEvent(@NonNull Map<String, ?> map) {
        super.getPjxEvent(map);
        if (getCode() == 300) {
            int imageMax = viewModel.items.size();
            // Type 500 hands itemsV3 to the picker; type 501 sets its own button labels and code
            // 201 instead. imageMax is the current cell count.
            if (type == 500) {
                CameraPicker.create(getActivity(), max)
                        .setSaveImgList(itemsV3)
                        .setPhotoListener(imageMax, new ResultCallback() {
                            @Override
                            public void executeCallback(Object data) {
                                updateUI(data, false);
                            }
                        })
                        .beginCameraDialog();
            } else if (type == 501) {
                CameraPicker.create(getActivity(), max)
                        .setBtnText("录像", "相册")
                        .setCode(201)
                        .setPhotoListener(imageMax, new ResultCallback() {
                            @Override
                            public void executeCallback(Object data) {
                                updateUI(data, false);
                            }
                        })
                        .beginCameraDialog();
            }
        } else if (getCode() == 301) {
            // The map must hold an Integer under position; a missing key fails when unboxed.
            int position = (Integer) map.get("position");
            CameraUtils.seeImg(getActivity(), itemsV3, position, new ResultCallback() {
                @Override
                public void executeCallback(Object data) {
                    //预览后未删除图片时不刷新
                    ArrayList<ImageItem> resultItems = (ArrayList<ImageItem>) data;
                    // If the preview returns every current item, nothing was removed and the grid
                    // is left as is; otherwise both lists are emptied, setData runs, and the
                    // returned items are re-added in their own order.
                    if (resultItems.containsAll(itemsV3)) {
                        return;
                    }
                    itemsV3.clear();
                    viewModel.items.clear();
                    viewModel.setData();
                    updateUI(data, true);
                }
            });

        } else if (getCode() == 302) {
            int position = (Integer) map.get("position");
            // Removes the same index from both lists; once the count falls to max minus one,
            // setData runs and isPass is set so the last cell can post code 300 again.
            viewModel.items.remove(position);
            itemsV3.remove(position);
            if (itemsV3.size() == max - 1) {
                viewModel.setData();
                viewModel.isPass = true;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.type = type;
        // Each item from see_resource goes to the front of itemsV3, reversing their order, and
        // isOriginal marks them as already stored.
        CallbackManager.Companion.getInstance().addCallback("see_resource", obj -> {
            isOriginal = true;
            List<ImageItem> rs = (ArrayList<ImageItem>) obj;
            for (ImageItem item : rs) {
                itemsV3.add(0, item);
            }
        });
    }
}
