// Stands in for the apk updater com.boge.update (not served): compares the offered version with the installed one and,
// when it is newer, hands its URL and notes to the custom dialog and shows it.
package com.boge.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.boge.update.common.BaseConfig;
import com.boge.update.entity.VersionModel;
import com.boge.update.widget.AbstractUpdateDialog;

public class UpdateWrapper {
    public interface UpdateCallback {
        void res(VersionModel model, boolean hasNewVersion);
    }

    private final Builder b;

    private UpdateWrapper(Builder builder) {
        b = builder;
    }

    public void start() {
        long installed;
        try {
            installed = b.context.getPackageManager().getPackageInfo(b.context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        boolean newer = b.model != null && b.model.versionCode > installed;
        if (newer) {
            BaseConfig.DOWNLOAD_URL = b.model.url == null ? "" : b.model.url;
            BaseConfig.UPDATE_CONTENT = b.model.content == null ? "" : b.model.content;
            if (b.dialog != null) b.dialog.show();
        } else if (b.noUpdateToast) {
            Toast.makeText(b.context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
        if (b.callback != null) b.callback.res(b.model, newer);
    }

    public static class Builder {
        private final Context context;
        private VersionModel model;
        private AbstractUpdateDialog dialog;
        private boolean noUpdateToast;
        private UpdateCallback callback;

        /** checkUrl: where the library would fetch the version itself; here the version always comes from model(). */
        public Builder(Context context, String checkUrl) {
            this.context = context;
        }

        public Builder model(VersionModel model) { this.model = model; return this; }
        public Builder customDialog(AbstractUpdateDialog dialog) { this.dialog = dialog; return this; }
        public Builder showNoUpdateToast(boolean show) { noUpdateToast = show; return this; }
        public Builder updateCallback(UpdateCallback callback) { this.callback = callback; return this; }
        /** No daily check, network toast, POST check or background download here: the version is given. */
        public Builder checkEveryday(boolean b) { return this; }
        public Builder showNetworkErrorToast(boolean b) { return this; }
        public Builder isPost(boolean b) { return this; }
        public Builder backgroundDownload(boolean b) { return this; }

        public UpdateWrapper build() {
            return new UpdateWrapper(this);
        }
    }
}
