// Stands in for the apk updater com.boge.update (not served): the bound service that downloads the apk into the app's
// files (see FileUtils.getApkFilePath) on its own thread.
package com.boge.update.net;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.boge.update.utils.FileUtils;

import java.io.File;

public class DownLoadService extends Service {
    public class DownLoadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    private final DownLoadBinder binder = new DownLoadBinder();
    private DownLoadTask.ProgressListener listener;
    private DownLoadTask task;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerProgressListener(DownLoadTask.ProgressListener listener) {
        this.listener = listener;
    }

    public void startDownLoad(String url) {
        task = new DownLoadTask(url, new File(FileUtils.getApkFilePath(this, url)), listener);
        new Thread(task, "apk-download").start();
    }

    public void cancel() {
        if (task != null) task.cancel();
    }
}
