/*
 * Downloads one file with HTTP GET into the app downloads directory on a background thread, shows
 * percent and megabytes in the given views, and reports the result through RequestCallback.share.
 * doInBackground returns null after any exception, an empty string when the directory is
 * unavailable, and otherwise the file path. onPostExecute turns these into code 999, no callback,
 * or code 100 with the path. onProgressUpdate expects three strings: the percent, the megabytes
 * done and the megabytes in total.
 */
package com.braviro.mobile.score.network;

import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braviro.mobile.score.interfaces.RequestCallback;

import gggd.rpd.topped.stdgge.util.FileUtils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, String, String> {
    public static String TAG = "DownloadTag";
    String downloadUrl;
    String fileName;
    TextView doneView;
    TextView progressView;
    ProgressBar progressBar;
    RequestCallback callBack;

    public ApkDownloadTask(RequestCallback callBack, String fileName, String downloadUrl, TextView doneView, TextView progressView, ProgressBar progressBar) {
        this.callBack = callBack;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.doneView = doneView;
        this.progressView = progressView;
        this.progressBar = progressBar;
    }

    protected void onPostExecute(String result) {
        LogUtil.debugLog("onPostExecute");
        // Null comes only from the exception path in doInBackground.
        if (result == null) {
            callBack.share("999", "下载失败", "", 0, TAG, "");
            return;
        }
        // Empty means doInBackground has already reported the missing directory.
        if (result.isEmpty())
            return;
        String filePath = FileUtils.INSTANCE.appDownloadsDir().getAbsolutePath() + File.separator + fileName;
        callBack.share("100", "", filePath, 0, TAG, "");
    }

    protected void onProgressUpdate(String... values) {
        // values[1] and values[2] arrive already formatted to two decimals, and values[0] is an
        // integer percent string.
        doneView.setText("已完成：" + values[1] + "M / " + values[2] + "M");
        progressBar.setProgress(Integer.parseInt(values[0]));
        progressView.setText(Integer.parseInt(values[0]) + "%");
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        LogUtil.debugLog("onCancelled");
    }

    protected String doInBackground(String[] params) {

        if (FileUtils.INSTANCE.appDownloadsDir() == null) {
            callBack.share("999", "SD卡无效或没有插入", "", 0, TAG, "");
            return "";
        }
        // 文件存储路径
        File file = new File(FileUtils.INSTANCE.appDownloadsDir(), fileName);
        HttpURLConnection connection = null;
        InputStream in = null;
        RandomAccessFile raf = null;
        try {
            // 一 连接远程服务器
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Asking for an uncompressed body lets the content length match the bytes written to
            // the file.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestMethod("GET");
            connection.connect();
            in = connection.getInputStream();
            raf = new RandomAccessFile(file, "rw");
            // 二 对文件进行读写操作
            int len = 0;
            int size = connection.getContentLength();
            boolean isFinish = false;
            // A local file whose length already equals the server length is treated as complete
            // and is not fetched again; an unknown length of -1 never matches.
            if (file.length() == size)
                isFinish = true;
            // 拿到文件总长度
            double totalLength = (double) size / 1024 / 1024;
            String total = String.format("%.2f", totalLength);
            if (isFinish) {
                LogUtil.debugLog("finish");
                publishProgress(100 + "", total, total);
            } else {
                LogUtil.debugLog("not finish");
                // Any partial earlier file is truncated, so in this branch the download restarts
                // from byte zero.
                raf.setLength(0);
                byte[] buffer = new byte[1024];
                long length = 0;
                while ((len = in.read(buffer)) > 0) {
                    // On cancel the partly written file is deleted, and AsyncTask then calls
                    // onCancelled instead of onPostExecute.
                    if (isCancelled()) {
                        LogUtil.debugLog("isCancelled");
                        if (file.exists())
                            file.delete();
                        break;
                    }
                    // 对文件进行读写操作
                    raf.write(buffer, 0, len);
                    length += len;// 每次读取过后 移动下标
                    // 拿到当前进度
                    double e = (double) length / 1024 / 1024;
                    String progress = String.format("%.2f", e);
                    // 无限给UI发送数据 0~100 整数
                    publishProgress((size > 0 ? (int) (100 * length / size) : 0) + "", progress, size > 0 ? total : progress);
                }
            }
            in.close();
            raf.close();
            connection.disconnect();
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a write error, ends in the 999 callback.
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Exception ignored) {
            }
            try {
                if (raf != null)
                    raf.close();
            } catch (Exception ignored) {
            }
            if (connection != null)
                connection.disconnect();
        }
        return file.getAbsolutePath();
    }
}
