// Stands in for the apk updater com.boge.update (not served): downloads a file, reporting progress, the end or an error.
package com.boge.update.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadTask implements Runnable {
    public interface ProgressListener {
        void update(long bytesRead, long contentLength);

        void done();

        void onError();
    }

    private final String url;
    private final File file;
    private final ProgressListener listener;
    private volatile boolean cancelled;

    public DownLoadTask(String url, File file, ProgressListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            long length = c.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long read = 0;
                for (int n; (n = in.read(buf)) != -1 && !cancelled; ) {
                    out.write(buf, 0, n);
                    read += n;
                    if (length > 0 && listener != null) listener.update(read, length);
                }
            }
            if (cancelled) {
                file.delete();
            } else if (listener != null) {
                listener.done();
            }
        } catch (IOException e) {
            file.delete();
            if (listener != null && !cancelled) listener.onError();
        }
    }
}
