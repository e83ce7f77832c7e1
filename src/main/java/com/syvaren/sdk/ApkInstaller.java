/*
 * Takes one ad's APK from download to installation and reports each stage. confirm either shows a
 * DownloadDialog with the app's details or starts at once. startDownloadOrInstall then installs a
 * file already on disk, or enqueues a DownloadManager2 task and starts a one-second progress poll
 * through handleMessage. onDownloadComplete stores the file Uri and hands it to installApk, which
 * launches the system installer and registers an InstallReceiver; onInstalled reports the install
 * and clears apkUri. downloadId, apkUri and confirmDialog are shared across these calls, and
 * failures reset the dialog label to 下载.
 */
package com.syvaren.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvaren.sdk.api.core.InstallReceiver;

import java.io.File;

/**
 * 下载安装Apk。
 */
public class ApkInstaller implements DownloadManager2.DownloadCallback, InstallReceiver.InstallListener, Handler.Callback, Download.DownloadConfirmCallBack {

    /**
     * The what code of the self-rescheduling progress message. The same code cancels pending polls
     * once the download completes.
     */
    public static final int MSG_DOWNLOAD_PROGRESS = 0x203;
    public final AdData adData;
    /**
     * Set when this installer's download completes and cleared after install. A non-null Uri whose
     * file still exists means the next start installs without downloading.
     */
    public Uri apkUri;
    /**
     * Id of the enqueued task. Completions for other ids are ignored, and pause and resume do
     * nothing while it is -1.
     */
    public long downloadId;
    public DownloadDialog confirmDialog;
    public InstallReceiver installReceiver;

    public ApkInstaller(AdData adData) {
        this.adData = adData;
    }

    /**
     * Static entry that lets other classes run the private start routine on a given installer.
     */
    public static void startDownload(ApkInstaller installer) {
        installer.startDownloadOrInstall();
    }

    public static AdData getAdData(ApkInstaller installer) {
        return installer.adData;
    }

    // 开始下载/安装
    private void startDownloadOrInstall() {
        if (adData == null) {
            return;
        }
        try {
            // On API 23 and above, a missing storage grant shows a toast, asks the top activity
            // for the permission and returns. Nothing resumes automatically, so the download
            // starts only on a later call.
            if (Build.VERSION.SDK_INT >= 23) {
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (ContextCompat.checkSelfPermission(topActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(topActivity, "请允许手机读写存储权限后尝试", Toast.LENGTH_SHORT).show();
                    topActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    return;
                }
            }
            if (apkUri != null && new File(apkUri.getPath()).exists()) {
                updateDialogStatus("安装", 0);
                installApk(apkUri);
            } else {
                // downloadId is assigned before the first poll is scheduled one second out, so
                // handleMessage always queries this task.
                DownloadReporter.getInstance().reportStart();
                // 创建下载任务并获取下载id
                downloadId = DownloadManager2.createTask(adData.getDownloadUrl())
                        .setDestination(adData.getDownloadPath())
                        .setFileName(adData.getFileName())
                        .enqueue();
                // 注册下载回调事件处理
                DownloadManager2.getInstance().registerCallback(this);
                // 安排更新进度条
                MessageBuilder.getInstance().setWhat(MSG_DOWNLOAD_PROGRESS).sendDelayed(1000L);
                MessageBuilder.getInstance().addCallback(this);
                // 下载跟踪上报
                TrackingReporter.report(adData.getStartTrackingUrl());
                updateDialogStatus("开始", 0);
            }
        } catch (Exception e) {
            DownloadReporter.getInstance().reportError(e);
            updateDialogStatus("下载", 0);
        }
    }

    public void attachDownloader() {
        try {
            DownloadReporter.getInstance().attach(adData, this);
        } catch (Throwable e) {
            DownloadReporter.getInstance().reportError(e);
        }
    }

    /**
     * When reporting is enabled, the dialog is built once and reused on later calls, and its
     * listeners receive this installer. Otherwise the download starts without confirmation.
     */
    @Override
    public void confirm() {
        if (DownloadReporter.getInstance().isEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("appName", adData.getAppName());
            bundle.putLong("appSize", adData.getAppSize());
            bundle.putString("appVersion", adData.getAppVersion());
            bundle.putString("appAuthor", adData.getAppAuthor());
            bundle.putString("appPublishTime", adData.getPublishTime());
            bundle.putString("appPermissionContent", adData.getPermissionContent());
            if (confirmDialog == null) {
                confirmDialog = new DownloadDialog(ActivityStack.getInstance().getTopActivity(), bundle);
                confirmDialog.setConfirmListener(new CallbackWrapper(this));
                confirmDialog.setCancelListener(new DialogCancelListener(this));
                confirmDialog.setOnShowListener(new DialogShowListener(this));
                confirmDialog.setOnDismissListener(new DialogDismissListener(this));
            }
            confirmDialog.show();
        } else {
            startDownloadOrInstall();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        try {
            if (msg.what == MSG_DOWNLOAD_PROGRESS) {
                int cur = 0;
                // 2 为下载进行中
                if (DownloadManager2.getInstance().getStatus(downloadId) == 2) {
                    long downloadedBytes = DownloadManager2.getInstance().getDownloadedBytes(downloadId);
                    long totalBytes = DownloadManager2.getInstance().getTotalBytes(downloadId);
                    // The percentage is downloaded over total bytes, truncated: 3,000,000 of
                    // 12,000,000 gives 25. An unknown total of 0 leaves cur at 0 while polling
                    // continues.
                    if (totalBytes > 0) {
                        cur = (int) (1.0 * downloadedBytes / totalBytes * 100);
                    }
                    // 未完成,则再设置
                    MessageBuilder.getInstance().setWhat(MSG_DOWNLOAD_PROGRESS).sendDelayed(1000L);
                }
                // A progress of 0 is neither reported nor shown. This also covers every poll where
                // the status is not 2, and those polls are not rescheduled, so polling stops by
                // itself.
                if (cur > 0) {
                    DownloadReporter.getInstance().reportProgress(cur);
                    updateDialogStatus("已下载" + cur + "%", cur);
                }
            }
        } catch (Exception e) {
            DownloadReporter.getInstance().reportError(e);
            updateDialogStatus("下载", 0);
        }
        return false;
    }

    public void updateDialogStatus(String status, int progress) {
        if (confirmDialog != null) {
            confirmDialog.updateStatus(status, progress);
        }
    }

    public void pauseDownload() {
        if (downloadId != -1) {
            DownloadManager2.getInstance().pauseTasks(new long[]{downloadId});
        }
    }

    public void resumeDownload() {
        if (downloadId != -1) {
            // The label changes only when resumeTasks reports success; a progress of -1 is passed
            // to updateStatus.
            if (DownloadManager2.getInstance().resumeTasks(new long[]{downloadId})) {
                updateDialogStatus("继续", -1);
            }
        }
    }

    @Override
    public void onDownloadComplete(long id) {
        try {
            if (id == downloadId) {
                apkUri = DownloadManager2.getInstance().getDownloadUri(id);
                // Tracking and installation happen only when a Uri is available. Polling is
                // cancelled and completion is reported either way, and the label then depends on
                // whether the file exists.
                if (apkUri != null) {
                    if (adData != null) {
                        TrackingReporter.report(adData.getFinishTrackingUrl());
                        TrackingReporter.report(adData.getCompleteTrackingUrl());
                    }
                    installApk(apkUri);
                }
                MessageBuilder.getInstance().cancelMessages(MSG_DOWNLOAD_PROGRESS);
                DownloadReporter.getInstance().reportComplete();
                if (apkUri != null && new File(apkUri.getPath()).exists()) {
                    updateDialogStatus("安装", 0);
                } else {
                    updateDialogStatus("下载", 0);
                }
            }
        } catch (Exception e) {
            DownloadReporter.getInstance().reportError(e);
            updateDialogStatus("下载", 0);
        }
    }

    private void installApk(Uri uri) {
        try {
            ContextWrapper cw = ActivityStack.getInstance().getApplicationContext();
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the intent is started from an application context, not an
            // activity.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri reviewUri = uri;
            // From API 24 on, the file is exposed as a FileProvider content Uri under authority
            // packageName.FileProvider, with read access granted. Plain file Uris cannot be passed
            // to other apps there, and the authority must match a provider declared in the
            // manifest.
            if (Build.VERSION.SDK_INT >= 24) {
                reviewUri = FileProvider.getUriForFile(cw, cw.getPackageName() + ".FileProvider", new File(uri.getPath()));
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            installIntent.setDataAndType(reviewUri, "application/vnd.android.package-archive");
            cw.startActivity(installIntent);
            // 安装跟踪上报
            if (installReceiver == null) {
                // The receiver is created once but registered on every install attempt, so
                // package-added or package-replaced broadcasts reach onInstalled.
                installReceiver = new InstallReceiver(this);
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addDataScheme("package");
            cw.registerReceiver(installReceiver, intentFilter);
        } catch (Exception e) {
            DownloadReporter.getInstance().reportError(e);
            updateDialogStatus("下载", 0);
        }
    }

    /**
     * Reports install tracking, unregisters the receiver and clears apkUri, so a later start
     * downloads afresh instead of reinstalling.
     */
    @Override
    public void onInstalled(String pkgId) {
        new StringBuilder().append("onInstalled: ").append(pkgId);
        TrackingReporter.report(adData.getInstallTrackingUrl());
        try {
            if (installReceiver != null) {
                ActivityStack.getInstance().getApplicationContext().unregisterReceiver(installReceiver);
            }
        } catch (Exception e) {
            DownloadReporter.getInstance().reportError(e);
        }
        updateDialogStatus("下载", 0);
        apkUri = null;
    }

    @Override
    public void cancel() {

    }
}
