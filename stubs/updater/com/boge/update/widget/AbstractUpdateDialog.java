// Stands in for the apk updater com.boge.update (not served): the base of a custom update dialog; the subclass builds
// bsDialog from the layout and starts or cancels the download.
package com.boge.update.widget;

import android.content.Context;
import android.widget.TextView;

import com.boge.update.base.BsDialog;
import com.boge.update.common.RadiusEnum;

public abstract class AbstractUpdateDialog {
    public interface OnResultListener {
        void onResult(int code, String message);
    }

    protected final Context mContext;
    protected final String mTitle, mNegivteTx, mPositiveTx;
    protected final int layoutId;
    protected final boolean mMustUpdate;
    protected final RadiusEnum mRadius;
    protected BsDialog bsDialog;
    protected TextView titleTv, contentTv, positive, negtive;

    /** listener: outcomes the library would report; the download here reports to the subclass instead. */
    public AbstractUpdateDialog(Context context, String title, String negativeText, String positiveText, int layoutId,
                                boolean mustUpdate, RadiusEnum radius, OnResultListener listener) {
        mContext = context;
        mTitle = title;
        mNegivteTx = negativeText;
        mPositiveTx = positiveText;
        this.layoutId = layoutId;
        mMustUpdate = mustUpdate;
        mRadius = radius;
    }

    public void show() {
        bsDialog.show();
    }

    public abstract void start();

    public abstract void cancel();
}
