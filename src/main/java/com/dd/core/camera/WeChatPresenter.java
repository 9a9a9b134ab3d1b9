package com.dd.core.camera;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The picker's look and behaviour for this app; the picker's defaults serve.
 */
public class WeChatPresenter implements IPickerPresenter {
}
