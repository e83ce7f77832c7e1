/*
 * A bottom dialog that downloads an update APK, shows its progress both in the dialog and in a
 * notification, and then opens the system package installer. Callers set the name, download URL
 * and MD5, and optionally force mode, before showing it. The name is also used in the APK file
 * name. Two flags shared with the download callbacks decide what the update button does:
 * downloading is set from start to end of a transfer, and installing is set once a download
 * completes. In force mode the close button is hidden and the dialog stays non-cancellable even
 * after a download ends.
 */
package app.book.dialog;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.hjq.http.model.HttpMethod;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;

import java.io.File;

import com.hjq.http.listener.OnDownloadListener;

import com.hjq.http.EasyHttp;

import androidx.annotation.MainThread;
import com.zenvalor.base.aop.Permissions;
import com.zenvalor.base.aop.SingleClick;

import anim.AnimationStyles;

import app.config3.AppInfo;

public final class UpdateDialogs {
    public static final class UpdateDialog extends BaseDialog.Builder<UpdateDialog> {
        public final TextView nameView,contentView,updateView,closeView;
        public final ProgressBar progressBar;
        /**
         * Set by setDownloadUrl and read only when a download starts.
         */
        public String downloadUrl;
        /**
         * Assigned by startDownload. It is non-null whenever installing is true, because
         * installing is only set by that download's completion callback.
         */
        public File apkFile;
        public boolean forceUpdate, downloading,  installing;
        /**
         * Passed to the download request's md5 option.
         */
        public String fileMd5;

        public UpdateDialog(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            // The dialog starts non-cancellable. Only setForceUpdate(false) or the end of a
            // non-forced download makes it cancellable.
            setCancelable(false);
            nameView = findViewById(R.id.tv_update_name);
            contentView = findViewById(R.id.tv_update_content);
            progressBar = findViewById(R.id.pb_update_progress);
            updateView = findViewById(R.id.tv_update_update);
            closeView = findViewById(R.id.tv_update_close);
            setOnClickListener(updateView, closeView);
            contentView.setMovementMethod(new ScrollingMovementMethod());
        }

        public UpdateDialog setFileMd5(String md5) {
            fileMd5 = md5;
            return this;
        }

        public UpdateDialog setForceUpdate(boolean force) {
            forceUpdate = force;
            // Hiding the close button and blocking cancel leave the update button as the only way
            // forward.
            closeView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public UpdateDialog setName(CharSequence text) {
            nameView.setText(text);
            return this;
        }

        public UpdateDialog setDownloadUrl(String url){
            downloadUrl = url;
            return this;
        }

        public UpdateDialog setContent(CharSequence text) {
            contentView.setText(text);
            // Only null hides the content view. An empty string keeps it visible but blank.
            contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view == closeView) {
                dismiss();
            } else if (view == updateView) {
                // After a finished download, a tap reinstalls the APK if the file still exists. If
                // the file is gone, the tap downloads it again.
                if (installing) {
                    if (apkFile.isFile()) {
                        installApk();
                        return;
                    }
                    startDownload();
                    return;
                }
                // Taps made while a transfer is running are ignored, so no second download starts.
                if (downloading) {
                    return;
                }
                startDownload();
            }
        }

        @MainThread
        @Permissions(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
        public final void startDownload(){
            setCancelable(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // The app's uid serves as the notification id. Each notify call therefore replaces the
            // same single notification instead of stacking new ones.
            int apkNotification = getContext().getApplicationInfo().uid;
            NotificationCompat.Builder build ;
            String channelId = "";
            // Notification channels exist only from API 26. On older versions the builder gets an
            // empty channel id.
            if(Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(getString(io.legado.app.R.string.update_notification_channel_id),
                        getString(io.legado.app.R.string.update_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
                // Low importance with no lights, vibration or sound keeps the frequent progress
                // updates silent.
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
                channelId = channel.getId();
            }
            build = new NotificationCompat.Builder(getContext(), channelId)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(getString(com.zenvalor.read.R.string.app_name))
                    .setSmallIcon(R.mipmap.launcher_ic)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.launcher_ic))

                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // The file goes in the app-specific Downloads directory. For example, a name of
            // "2.1.0" gives the app name followed by "_v2.1.0.apk". The name should be set before
            // downloading.
            apkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getString(com.zenvalor.read.R.string.app_name) + "_v" + this.nameView.getText().toString() + ".apk");

            EasyHttp.download(getDialog()).method(HttpMethod.GET)
                    .file(apkFile)
                    .url(this.downloadUrl)
                    .md5(this.fileMd5)
                    .listener(new OnDownloadListener() {
                        /**
                         * 开始下载
                         */
                        @Override
                        public void onStart(File file) {
                            downloading = true;
                            installing = false;
                            // The close button stays hidden during a transfer, even when the
                            // update is not forced.
                            closeView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            updateView.setText(io.legado.app.R.string.update_status_start);
                        }

                        /**
                         * 下载中
                         */
                        @Override
                        public void onProgress(File file, int progress) {
                            // The same progress value drives the button text, the dialog bar and
                            // the notification bar. Both bars use a maximum of 100.
                            updateView.setText(String.format(getString(io.legado.app.R.string.update_status_running), progress));
                            progressBar.setProgress(progress);
                            build.setContentText(String.format(getString(io.legado.app.R.string.update_status_running),
                                            progress))
                                    .setProgress(100,
                                            progress,
                                            false)
                                    .setAutoCancel(false)
                                    .setOngoing(true);
                            notificationManager.notify(apkNotification, build.build());
                        }

                        /**
                         * 下载失败
                         */
                        @Override
                        public void onError(File file, Exception e) {
                            // The progress notification is removed and the button shows the
                            // failure text. installing stays as it was, so a later tap downloads
                            // again.
                            notificationManager.cancel(apkNotification);
                            updateView.setText(com.zenvalor.base.R.string.update_status_failed);

                            // 删除无效的安装包
                            file.delete();
                        }

                        /**
                         * 下载完成（下载成功或者失败）
                         */
                        @Override
                        public void onEnd(File file) {
                            progressBar.setProgress(0);
                            progressBar.setVisibility(View.GONE);
                            downloading = false;
                            // Cancel is only restored when the update is not forced. The close
                            // button stays hidden either way.
                            if (!forceUpdate) {
                                setCancelable(true);
                            }
                        }

                        /**
                         * 下载成功
                         */
                        @Override
                        public void onComplete(File file) {
                            // From now on a tap on the update button installs instead of
                            // downloading.
                            installing = true;
                            updateView.setText(io.legado.app.R.string.update_status_successful);
                            // Request code 1 identifies this pending intent. On Android 12 and
                            // later a mutability flag is required, so FLAG_IMMUTABLE is used there
                            // and FLAG_ONE_SHOT on older versions.
                            PendingIntent pendingIntent =  PendingIntent.getActivity(
                                    getContext(),
                                    1,
                                    buildInstallIntent(),
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT
                            );
                            build.setContentText(String.format(getString(io.legado.app.R.string.update_status_successful),
                                            100))
                                    .setProgress(100,
                                            100,
                                            false)
                                    .setContentIntent(pendingIntent)
                                    .setAutoCancel(true)
                                    .setOngoing(false);
                            notificationManager.notify(apkNotification,build.build());
                            // The installer is also launched directly, so the user does not have
                            // to tap the notification.
                            installApk();
                        }
                    })
                    .start();
        }

        /**
         * 安装应用
         */
        public final void installApk() {
            // The intent carries FLAG_ACTIVITY_NEW_TASK, so it can be started from a context that
            // is not an activity.
            getContext().startActivity(buildInstallIntent());
        }

        public final Intent buildInstallIntent() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(getContext(), AppInfo.getApplicationId() + ".provider", apkFile);
                // The URI grants let the installer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                // Before Android 7.0 a plain file URI is accepted.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            return intent;
        }
    }

}
