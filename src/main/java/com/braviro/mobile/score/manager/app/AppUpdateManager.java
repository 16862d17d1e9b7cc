/*
 * Checks the server-configured app version against the installed one, offers an update dialog,
 * downloads the APK and hands it to the system installer. The path runs from checkUpdate to
 * showUpdateDialog, then onUpdateConfirmed (which warns first on mobile data), then downloadApk,
 * which starts ApkDownloadTask. The task reports back through share, and share calls
 * installApkFile. On Android 8.0+ without install permission, the APK path is parked in
 * pendingApkPath and the settings screen is opened. The hosting Activity must then forward its
 * result to onActivityResult to resume the install. The shared singleton keeps one update dialog
 * and one download dialog, each dismissed before it is replaced.
 */
package com.braviro.mobile.score.manager.app;

import static com.braviro.mobile.score.common.ResUtils.getString;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.interfaces.DownloadHandler;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.network.ApkDownloadTask;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.prefs.DailyCounterKt;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;

public class AppUpdateManager implements RequestCallback, DownloadHandler {

    private static AppUpdateManager instance;
    /**
     * Path of a downloaded APK waiting for install permission; checkUpdate and downloadApk reset
     * it to "" so an older download is not installed after a later grant.
     */
    private static String pendingApkPath = "";
    /**
     * Request code that onActivityResult matches to recognise the return from the
     * install-permission settings screen.
     */
    public static final int INSTALL_REQUEST_CODE = 10086;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the system screen where the user can allow this package to install unknown apps; only
     * an Activity context gets a result back, so from other contexts the pending install is not
     * resumed automatically.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission(Context context) {
        // 发送授权申请
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent installPermissionIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        if (context instanceof Activity) {
            // 在Activity环境中使用带回调的startActivityForResult
            Activity activity = (Activity) context;
            activity.startActivityForResult(installPermissionIntent, INSTALL_REQUEST_CODE);
        } else {
            // 在非Activity环境中使用标准的startActivity
            context.startActivity(installPermissionIntent);
        }
    }

    /**
     * Resumes the install that installApkFile deferred; does nothing when no path was saved.
     */
    private void installPendingApk(Context context) {
        if (!TextUtils.isEmpty(pendingApkPath)) {
            installApkFile(context, new File(pendingApkPath));
        }
    }

    /**
     * The hosting Activity must call this from its own onActivityResult; results with other
     * request codes or a non-OK result are ignored.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode) {
        // 监听权限申请回调
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_REQUEST_CODE) {
            AppUpdateManager.getInstance().installPendingApk(context);
        }
    }

    /**
     * Context of the latest downloadApk call, used by share to install and show toasts; share
     * returns early while it is null.
     */
    private Context downloadContext;
    /**
     * Whichever update-related dialog is current (no-update notice, update offer or mobile-data
     * warning); dismissUpdateDialog closes it before a new one is assigned.
     */
    private Dialog updateDialog;
    private void showUpdateDialog(final Context context, Json_Config.Version version, final boolean isAutoCheck) {
        if (version == null) { return; }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int oldSn = packageInfo.versionCode;
            // A server code that is not a number parses to 0, so it never counts as newer; e.g.
            // installed 120 with server "121" offers the update, while server "abc" does not.
            int serverSn = CommonUtils.parseIntOrZero(version.code);
            if (serverSn <= oldSn) {
                // Automatic checks stay silent when there is nothing new; only manual checks show
                // the no-new-version notice.
                if (isAutoCheck) { return; }
                dismissUpdateDialog();
                updateDialog = new SimpleDialogBuilder(context)
                        .setContent(getString(R.string.alertNoNewVersion))
                        .addButton(getString(R.string.ok), true, null)
                        .create();
                updateDialog.show(); // 手动检查
            } else {
                AppConfig.saveVersionName(packageInfo.versionName);
                // Only automatic checks while the app version is valid are gated by the server's
                // is_update flag and the "later" snooze; manual checks always show the offer.
                if (isAutoCheck && AppState.isAppVersionValid()) { // 自动检查更新
                    if (!version.is_update) { return; } // 服务器配置：是否需要自动检查更新功能
                    // The key is stamped by the "later" button below, so the offer returns only
                    // once DailyCounterKt reports that stamp expired.
                    if (!DailyCounterKt.isExpired("Key_More_Update_Tips")) { return; } // 选择稍后更新后暂不再提醒
                }

                String tips = "发现新版本，请升级使用";
                // Blank tips keep the default message; otherwise the trimmed tips are shown under
                // a heading.
                if (!version.tips.trim().equals("")) {
                    tips = "更新内容：\n" + version.tips.trim();
                }

                String downloadUrl = version.download_url;
                String channelName = ScoreApplication.channel;
                // With a valid app version and a non-empty channel, the channel is inserted as a
                // directory before the file name, e.g. ".../apk/app.apk" with channel "c1" becomes
                // ".../apk/c1/app.apk"; fileName stays the last segment either way.
                int lastIndex = downloadUrl.lastIndexOf("/");
                final String fileName = downloadUrl.substring(lastIndex + 1);
                if (AppState.isAppVersionValid() && !TextUtils.isEmpty(channelName)) {
                    downloadUrl = downloadUrl.substring(0, lastIndex) + "/" + channelName + "/" + fileName;
                }
                final String finalDownloadUrl = downloadUrl;

                View customView = LayoutInflater.from(context).inflate(R.layout.simple_dialog_update_2, null);
                TextView tvTips = customView.findViewById(com.deesport.R.id.b3z);
                TextView tvHelp = customView.findViewById(R.id.tv_help);
                TextView tvVersionNew = customView.findViewById(R.id.tv_version_new);
                TextView tvVersionOld = customView.findViewById(R.id.tv_version_old);
                tvVersionNew.setText("发现新版 v" + version.name);
                tvVersionOld.setText("当前版本 v" + packageInfo.versionName);
                tvTips.setText(tips);

                // The help line appears only when the config has a replacement link for
                // "/update_tip"; a click is ignored when the resolver returns no intent.
                FunctionVersionConfig.ReplaceLinks replaceLinks = AppConfig.getReplaceLink("/update_tip");
                if (replaceLinks != null) {
                    tvHelp.setVisibility(View.VISIBLE);
                    tvHelp.setText(replaceLinks.getName());
                    String urlS = replaceLinks.getUrlString();
                    tvHelp.setOnClickListener(val -> {
                        Intent intent = UrlIntentResolver.getUrlIntent(context, urlS);
                        if (intent != null) {
                            context.startActivity(intent);
                        }
                    });
                } else {
                    tvHelp.setVisibility(View.GONE);
                }

                // 需要更新
                dismissUpdateDialog();
                // Back or outside touches do not close the offer; the user must pick a button.
                updateDialog = new SimpleDialogBuilder(context)
                        .setDismissByBackOrOut(false)
                        .setContentView(customView)
                        .setCancelable(true)
                        .setShowTitle(false)
                        .setTitle(getString(R.string.tip_has_new_version))
                        .addButton(getString(R.string.tip_update_now), true, (dialog, which) -> {
                            // Passes the file name and the possibly channel-adjusted URL on to the
                            // download step.
                            onUpdateConfirmed(context, fileName, finalDownloadUrl, dialog, which);
                        })
                        .addButton(getString(R.string.tip_update_late), false, (dialog, which) -> {
                            dialog.dismiss(); // 记录稍后更新，自动检查时暂不再提醒
                            DailyCounterKt.recordTimestamp("Key_More_Update_Tips");
                        })
                        .create();
                updateDialog.show();
            }
        } catch (Exception e) {
            // Any failure, including the package lookup, is only logged together with the version,
            // and no dialog is shown.
            LogUtil.error(e.toString() + " , " + version.toString());
        }
    }

    /**
     * Below 8.0, or when install permission is already granted, the installer starts at once;
     * otherwise the path is saved for installPendingApk.
     */
    private void installApkFile(Context context, File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 判断版本是否在8.0以上
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                startInstallIntent(context, apkFile);
            } else {
                pendingApkPath = apkFile.getAbsolutePath();
                requestInstallPermission(context); // 申请应用安装权限
            }
        } else {
            startInstallIntent(context, apkFile);
        }
    }

    private void startInstallIntent(Context context, File apkFile) {
        // A missing file is skipped silently.
        if (!apkFile.exists()) { return; }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判断版本是大于等于7.0
            Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.deesport.fileprovider", apkFile); // 将File转换成content://uri的形式
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private Dialog downloadDialog;
    /**
     * Clears the field only when the dialog was showing; exceptions from dismiss are swallowed.
     */
    private void dismissDownloadDialog() {
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
                downloadDialog = null;
            }
        }catch (Exception e){}
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        if (requestTag.equals(ApkDownloadTask.TAG)) {
            if (downloadContext == null) {
                return;
            }
            dismissDownloadDialog();
            if (ErrorCodes.isSuccessCode(statusCode)) {
                if (resultData.endsWith(".apk")) {
                    installApkFile(downloadContext, new File(resultData));
                } else {
                    ToastUtil.showShortText(downloadContext, getString(R.string.download_finish));
                }
            } else {
                ToastUtil.showShortText(downloadContext, alertMsg);
            }
        }
    }

    /**
     * On Wi-Fi the download starts at once; on mobile data a confirm dialog replaces the current
     * update dialog first.
     */
    private void onUpdateConfirmed(Context context, String saveName, String downloadURL, DialogInterface dialog, int which) {
        dialog.dismiss(); // 更新
        boolean onMobileData = CommonUtils.isOnMobileData(context);
        if (!onMobileData) {
            downloadApk(context, getString(R.string.app_name), saveName, downloadURL);
        } else {
            dismissUpdateDialog();
            updateDialog = new SimpleDialogBuilder(context)
                    .setContent("当前处于移动网络，继续下载将消耗流量，是否继续？")
                    .addButton(getString(R.string.ok), true, (d, w) -> {
                        d.dismiss();
                        downloadApk(context, getString(R.string.app_name), saveName, downloadURL);
                    })
                    .addButton(getString(R.string.cancl), false, (d, w) -> d.dismiss())
                    .create();
            updateDialog.show();
        }
    }

    /**
     * Same pattern as dismissDownloadDialog: the field is cleared only if the dialog was showing.
     */
    private void dismissUpdateDialog() {
        try {
            if (updateDialog != null && updateDialog.isShowing()) {
                updateDialog.dismiss();
                updateDialog = null;
            }
        }catch (Exception e){}
    }


    /**
     * Does nothing until the server-config task has finished and the config is loaded, so an early
     * call shows neither a dialog nor a notice.
     */
    public void checkUpdate(final Context context, final boolean isAutoCheck) {
        pendingApkPath = "";

        if (!ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置)) {
            return;
        }
        Json_Config jsonConfig = ScoreApplication.jsonConfig;
        if (jsonConfig == null) {
            return;
        }

        showUpdateDialog(context, jsonConfig.version, isAutoCheck);
    }

    @Override
    public void downloadApk(Context context, String appName, String saveName, String downloadURL) {
        pendingApkPath = "";
        downloadContext = context;
        if (saveName.equals("")) {
            saveName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1);
        }

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.simple_dialog_download, null);
        TextView tvDown = dialogView.findViewById(R.id.tv_done);
        TextView tvProgress = dialogView.findViewById(R.id.tv_progress);
        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        ApkDownloadTask apkDownloadTask = new ApkDownloadTask(this, saveName, downloadURL,
                tvDown, tvProgress, progressBar);
        apkDownloadTask.execute();

        dismissDownloadDialog();
        downloadDialog = new SimpleDialogBuilder(context)
                .setContentView(dialogView) // 自定义视图
                .setDismissByBackOrOut(false)
                .setTitle(appName + "正在下载...")
                .addButton(getString(R.string.cancl), false, (dialog, which) -> {
                    dialog.dismiss();
                    // Cancelling with true also interrupts a transfer already in progress.
                    apkDownloadTask.cancel(true);
                })
                .create();
        downloadDialog.show();
    }
}
