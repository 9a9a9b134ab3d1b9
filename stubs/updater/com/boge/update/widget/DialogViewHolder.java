// Stands in for the apk updater com.boge.update (not served): the inflated dialog layout.
package com.boge.update.widget;

import android.view.View;

public class DialogViewHolder {
    private final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }
}
