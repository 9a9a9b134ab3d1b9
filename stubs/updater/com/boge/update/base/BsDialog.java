// Stands in for the apk updater com.boge.update (not served): a dialog showing a layout that the subclass binds when it
// is first shown.
package com.boge.update.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.boge.update.widget.DialogViewHolder;

public abstract class BsDialog {
    private final Context context;
    private final int layoutId;
    private final Dialog dialog;
    private boolean bound;
    private float dim = 0.5f;

    public BsDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract void onBindViewHolder(DialogViewHolder holder);

    public BsDialog backgroundLight(double dim) {
        this.dim = (float) dim;
        return this;
    }

    public BsDialog setCancelAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BsDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (!bound) {
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            onBindViewHolder(new DialogViewHolder(view));
            dialog.setContentView(view);
            bound = true;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(dim);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
