/*
 * Shows an app-update prompt and, when the user accepts, downloads the package from
 * BaseConfig.DOWNLOAD_URL through a bound DownLoadService, shows progress and then opens the
 * downloaded file for installation. Binding the service fires serviceConnection, which registers
 * progressListener and starts the download. The listener touches no views; it only posts messages
 * to handler (1000 for progress, 1001 for done, 1002 for error), and the handler updates the
 * dialog. The constructor builds one of two dialog variants depending on mustUpdate. start must
 * run only after the dialog has bound its views, because it uses positive, negtive and
 * buttonLayout. The bound flag and serviceConnection together decide whether cancel and completion
 * unbind.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.boge.update.base.BsDialog;
import com.boge.update.common.BaseConfig;
import com.boge.update.common.RadiusEnum;
import com.boge.update.net.DownLoadService;
import com.boge.update.net.DownLoadTask;
import com.boge.update.utils.FileUtils;
import com.boge.update.utils.ScreenUtils;
import com.boge.update.widget.AbstractUpdateDialog;
import com.boge.update.widget.DialogViewHolder;
import com.dd.core.utils.ExtendKt;
import com.youth.banner.R;

import java.io.File;

/**
 * 网络请求下载新版本
 */
public class UpdateDialog extends AbstractUpdateDialog {
    /**
     * Set true in onServiceConnected and checked, with serviceConnection, before every unbind.
     */
    public boolean bound = false;
    /**
     * lastProgress is the percentage the handler last saw, used to skip redrawing when the value
     * is unchanged.
     */
    public int lastProgress = 0, progress;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to DownLoadService's own binder type, so this works only for the
            // local service bound in start.
            downloadService = ((DownLoadService.DownLoadBinder) service).getService();
            // The listener is registered before the download starts so the first progress
            // callbacks reach it.
            downloadService.registerProgressListener(progressListener);
            downloadService.startDownLoad(BaseConfig.DOWNLOAD_URL);
            progress = 0;
            lastProgress = 0;
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            downloadService.cancel();
            downloadService = null;
            bound = false;
        }
    };
    public DownLoadTask.ProgressListener progressListener = new DownLoadTask.ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength) {
            // The multiplication is done in long before dividing. For example, 2,500,000 of
            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. contentLength must be
            // non-zero.
            progress = (int) (100 * bytesRead / contentLength);
            // Clamped to at least 1, so the first update differs from the initial lastProgress of
            // 0 and the bar moves even below one percent.
            if (progress < 1) {
                progress = 1;
            }
            // The percentage travels in arg1 under what 1000, and the raw byte counts go in the
            // bundle.
            Message message = handler.obtainMessage();
            message.what = 1000;
            message.arg1 = progress;

            Bundle bundle = new Bundle();
            bundle.putLong("bytesRead", bytesRead);
            bundle.putLong("contentLength", contentLength);
            message.setData(bundle);
            message.sendToTarget();
        }

        @Override
        public void done() {
            // Completion and failure carry no payload; the handler either unbinds and installs, or
            // cancels.
            handler.sendEmptyMessage(1001);
        }

        @Override
        public void onError() {
            handler.sendEmptyMessage(1002);
        }
    };
    public DownLoadService downloadService;
    public ProgressBar progressBar;
    public TextView progressText;
    public LinearLayout buttonLayout;

    public UpdateDialog(Context context, String title, String content, String positiveMessage, boolean mustUpdate) {
        super(context, title, content, positiveMessage, 2131558669,
                mustUpdate, RadiusEnum.UPDATE_RADIUS_10,
                (code, message) -> {
                    ExtendKt.loge("code==" + code);
                    ExtendKt.loge("message==" + message);
                });
        // For a forced update, the negative button is hidden and pressing positive swaps straight
        // to the progress bar; an optional update offers both buttons.
        if (mMustUpdate) {
            bsDialog = new BsDialog(mContext, layoutId) {
                @Override
                public void onBindViewHolder(DialogViewHolder holder) {
                    View convertView = holder.getConvertView();
                    titleTv = convertView.findViewById(R.id.title);
                    contentTv = convertView.findViewById(com.gyf.immersionbar.R.id.message);
                    positive = convertView.findViewById(2131362727);
                    negtive = convertView.findViewById(2131362645);
                    progressBar = convertView.findViewById(2131362631);
                    progressText = convertView.findViewById(2131363185);
                    buttonLayout = convertView.findViewById(2131362481);
                    titleTv.setText(mTitle);
                    contentTv.setText(BaseConfig.UPDATE_CONTENT);
                    negtive.setVisibility(View.GONE);
                    // A radius type other than 10 replaces the layout's background with the
                    // drawable ScreenUtils maps that type to.
                    if (mRadius.getType() != 10)
                        convertView.setBackground(mContext.getResources()
                                .getDrawable(ScreenUtils.getDrawableId(mRadius.getType())));
                    positive.setText(mPositiveTx);
                    positive.setOnClickListener(view -> {
                        positive.setVisibility(View.GONE);
                        negtive.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        UpdateDialog.this.start();
                    });
                }
            }.backgroundLight(.5)
                    .setCancelAble(true)
                    .setCanceledOnTouchOutside(false);
        } else {
            bsDialog = new BsDialog(mContext, layoutId) {
                @Override
                public void onBindViewHolder(DialogViewHolder holder) {
                    View convertView = holder.getConvertView();
                    titleTv = convertView.findViewById(R.id.title);
                    contentTv = convertView.findViewById(com.gyf.immersionbar.R.id.message);
                    negtive = convertView.findViewById(2131362645);
                    positive = convertView.findViewById(2131362727);
                    progressBar = convertView.findViewById(2131362631);
                    progressText = convertView.findViewById(2131363185);
                    buttonLayout = convertView.findViewById(2131362481);
                    titleTv.setText(mTitle);
                    contentTv.setText(BaseConfig.UPDATE_CONTENT);
                    negtive.setText(mNegivteTx);
                    positive.setText(mPositiveTx);
                    if (mRadius.getType() != 10)
                        convertView.setBackgroundResource(ScreenUtils.getDrawableId(mRadius.getType()));
                    negtive.setOnClickListener(view -> UpdateDialog.this.cancel());
                    positive.setOnClickListener(view -> UpdateDialog.this.start());
                }
            }.backgroundLight(.5)
                    .setCancelAble(true)
                    .setCanceledOnTouchOutside(true);
        }
        // These calls run after either branch, so they override the cancelable and outside-touch
        // values set above.
        bsDialog.setCancelAble(false);
        bsDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Field initializers run after the superclass constructor, so mContext is already set here; it
     * must be an Activity, or the cast throws ClassCastException.
     */
    public final Handler handler = new ActivityHandler((Activity) mContext, new HandlerMessageListener() {
        @Override
        public void onHandlerMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Redraws only when the views are bound and the percentage has changed;
                    // setMax(100) matches the 0 to 100 scale of arg1.
                    if (progressBar != null && lastProgress != msg.arg1) {
                        progressBar.setProgress(msg.arg1);
                        progressBar.setMax(100);
                        progressText.setText(msg.arg1 + "%");
                    }
                    lastProgress = msg.arg1;
                    break;
                case 1001:
                    // Unbinds only while still bound, then dismisses the dialog and opens the APK
                    // at the path derived from the same download URL.
                    if (serviceConnection != null && bound) {
                        mContext.unbindService(serviceConnection);
                        bound = false;
                    }
                    bsDialog.dismiss();
                    if (mContext != null) {
                        mContext.startActivity(FileUtils.openApkFile(mContext,
                                new File(FileUtils.getApkFilePath(mContext, BaseConfig.DOWNLOAD_URL))));
                    }
                    break;
                case 1002:
                    // An error goes through cancel, which stops the download, unbinds and
                    // dismisses.
                    if (mContext != null) UpdateDialog.this.cancel();
                    break;
                default:
                    break;
            }
        }
    });

    @Override
    public void cancel() {
        // serviceConnection is set to null after unbinding, so later cancel calls and the
        // completion handler skip unbinding even though bound stays true.
        if (serviceConnection != null && bound) {
            downloadService.cancel();
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (bsDialog != null) bsDialog.dismiss();
    }

    @Override
    public void start() {
        // The URL only has to contain "http" and ".apk" somewhere in it; otherwise a toast is
        // shown and nothing is bound.
        if (BaseConfig.DOWNLOAD_URL.contains("http") && BaseConfig.DOWNLOAD_URL.contains(".apk")) {
            positive.setVisibility(View.GONE);
            negtive.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            Intent intent = new Intent(mContext, DownLoadService.class);
            // BIND_AUTO_CREATE creates the service if needed; the download itself begins only in
            // onServiceConnected.
            mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            ExtendKt.showShortToast("下载地址不正确！");
        }
    }

}
