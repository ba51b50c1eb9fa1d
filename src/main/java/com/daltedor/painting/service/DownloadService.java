/*
 * Downloads an APK update in a started Android service and opens the system installer when the
 * download finishes. onStartCommand reads an ApkUpdateBean from the "bean" extra and passes it to
 * startFileDownload. That method prepares a file under the app's files directory and hands a
 * DownInfo to HttpDownManager with httpProgressOnNextListener attached. Progress callbacks redraw
 * a custom ongoing notification, which onCreate builds once. The completion callback cancels that
 * notification, shows a toast and launches the installer for the saved path. CheckMd5Task offers
 * an MD5 comparison of a downloaded file that either launches the installer or deletes the file.
 */
package com.daltedor.painting.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.AppUtils;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdata.utils.StringUtil;
import com.daltedor.painting.bean.ApkUpdateBean;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.activity.SplashActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDownUtil;

import java.io.File;
import java.io.IOException;

public class DownloadService extends Service {
    /**
     * notify and cancel both pass this id together with NOTIFY_TAG, so each progress update
     * replaces the same notification instead of adding a new one.
     */
    private static final int NOTIFY_ID = 1667;
    private final String NOTIFY_TAG = "down_tag";  //通知标识tag  用于区分不同通知
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    ApkUpdateBean apkUpdateBean;
    protected static final int REPEAT_COUNT = 3;  //最大自动重新下载次数
    private int reDownCount = 0;  //自动重新下载  当前下载次数
    /**
     * Last percentage pushed to the notification, so updateProgress re-posts only when the
     * whole-number percent changes.
     */
    private int currentProgress = 0;  //记录下载的当前进度
    /**
     * 创建通知
     */
    private void createNotification() {
        CharSequence tickerText = "正在下载";
        long when = System.currentTimeMillis();
        mNotification = new Notification(R.mipmap.ic_launcher, tickerText, when);
        // FLAG_ONGOING_EVENT keeps the user from dismissing it; it goes away only through
        // cancelNotification.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        //自定义的view
        RemoteViews contentView = new RemoteViews(
                getPackageName(), R.layout.download_notification_layout);
        contentView
                .setTextViewText(R.id.name, getString(R.string.app_name) + "正在下载...");
        // notifyMsgProgress later edits this same RemoteViews instance (progress text and bar) and
        // re-posts it.
        mNotification.contentView = contentView;
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Tapping the notification brings up SplashActivity as the launcher entry;
        // FLAG_UPDATE_CURRENT updates any existing PendingIntent with request code 0 rather than
        // creating a second one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //当点击消息时就会向系统发送appIntent  
        mNotification.contentIntent = contentIntent;
    }


    //下载需要的参数
    public void startFileDownload(ApkUpdateBean apkBean) {
        // mNotification and mNotificationManager must already exist, which onCreate guarantees
        // before any start command arrives.
        apkUpdateBean = apkBean;
        //触发service通知

        mNotificationManager.notify(NOTIFY_TAG, NOTIFY_ID, mNotification);
        //安卓应用的files路径，一般为：/data/user/0/<包名>/files;
        String savePathDir = AppApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + getString(R.string.apk_dir);
        //下载的文件名
        String fileName = getString(R.string.down_load_file_name) + apkUpdateBean.versionName + ".apk";
        //文件全路径
        String savePath = savePathDir + File.separator + fileName;

        // Called on the APK directory before the new file is created there.
        AppUtils.deleteApkFile(savePathDir);

        // The remote URL is saved in a local first, because the next line overwrites downloadPath
        // with the local file path; for versionName "2.1" the name becomes the down_load_file_name
        // string plus "2.1.apk".
        String downloadUrl = apkBean.downloadPath;
        apkBean.downloadPath = savePath;
        apkBean.fileName = fileName;

        try {
            makeRootDirectory(savePathDir);
            // Sets the directory to mode 755 (owner rwx, others rx).
            alterDirAuthorPermission(savePathDir);
            File apkFile = new File(savePath);
            if (!apkFile.exists()) {
                // An empty file is created up front so the save path exists before the download
                // starts.
                apkFile.createNewFile();
            }
            DbDownUtil dbDownUtil = DbDownUtil.getInstance();
            DownInfo downInfo = new DownInfo(downloadUrl);
            // Every download is saved under the same id, 1.
            downInfo.setId(1l);
            downInfo.setState(DownState.START);
            downInfo.setSavePath(apkFile.getAbsolutePath());
            dbDownUtil.save(downInfo);
            HttpDownManager manager = HttpDownManager.getInstance();
            // The listener is attached before startDown so that progress and completion callbacks
            // reach this service.
            downInfo.setListener(httpProgressOnNextListener);
            manager.startDown(downInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建根目录
     */
    public void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last path segment, so the parent (the app files
                // directory) must already exist.
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void notifyMsgProgress(String msgString, long msgProgress) {
        RemoteViews contentView = mNotification.contentView;
        contentView.setTextViewText(R.id.tv_progress, msgString);
        // The bar's maximum is 100, so the value is a percentage; false makes the bar determinate.
        contentView.setProgressBar(R.id.progressbar, 100,
                (int) msgProgress, false);
        mNotificationManager.notify(NOTIFY_TAG, NOTIFY_ID, mNotification);
    }


    /**
     * 修改目录权限
     *
     * @param filePath
     */
    private void alterDirAuthorPermission(String filePath) {
        String[] cmds = {"chmod", "755", filePath};
        ProcessBuilder builder = new ProcessBuilder(cmds);

        try {
            // start() launches chmod as a separate process and does not wait for it, so its exit
            // status is never checked.
            builder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断SD卡是否可用
     */
    public boolean availableSDCard() {
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; for example, read-only media returns false.
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            return true;
        }
        return false;
    }


    /******************** 根据app所在路径获取 app权限 *************************/
    private void handleApkPath(String apkPath) {
        if (!StringUtil.isEmpty(apkPath)) {
            // Only paths inside the app's own data directory get chmod 755; other paths are passed
            // to the installer unchanged.
            if (apkPath.startsWith(getApplicationInfo().dataDir)) { // 路径在应用的数据目录下时，说明是app运行的内存中，再获取运行权限
                alterDirAuthorPermission(apkPath);
            }
        }
    }

    /**
     * 开启安装包页面
     */
    private void startInstallPackagePage(String path) {
        cancelNotification();
        handleApkPath(path);

        Intent intent = new Intent(Intent.ACTION_VIEW); 
        StringBuilder builder = new StringBuilder();
        builder.append("file://");
        builder.append(path);
        //设置Intent的data和Type属性   
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(builder.toString()), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAndCreateNotification();
    }


    private void initAndCreateNotification() {
        mNotificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 2 is the value of START_NOT_STICKY; it stays 2 when the intent or its bean is missing,
        // and the service then stops itself.
        int result = 2;
        // do/while(false) lets each break jump straight to the stop check below.
        do {
            if (intent == null) {
                break;
            }

            ApkUpdateBean apkBean = (ApkUpdateBean) intent.getSerializableExtra("bean");
            if (apkBean == null) {
                break;
            }
            //开始下载  
            startFileDownload(apkBean);
            // The base implementation returns a sticky mode, not 2, so once a download has started
            // the service is not stopped here.
            result = super.onStartCommand(intent, flags, startId);
        } while (false);

        if (result == 2) {
            stopSelf();
        }

        return result;
    }


    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {
        @Override
        public void onNext(DownInfo entity) {
            // The download finished; entity's save path is the local file that startFileDownload
            // prepared.
            cancelNotification();
            CustomToast.showToast(DownloadService.this, "下载完成！", 1);
            startInstallPackagePage(entity.getSavePath());
        }

        @Override
        public void onStart() {
        }


        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // Error, pause and stop only delegate to the base listener and leave the notification
            // as it is.
            super.onError(e);
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        /**
         * 更新下载进度
         *
         * @param readLength 已下载的数据量
         * @param countLength 下载的文件总大小 
         */
        @Override
        public void updateProgress(long readLength, long countLength) {
            // For example, 512 of 2048 bytes gives 25; an unknown or zero total gives 0, which
            // avoids dividing by zero.
            int progress = countLength > 0 ? (int) (readLength * 100 / countLength) : 0;
            // The finished state is always re-posted with the "下载完成" text, even when the last
            // value was already 100.
            if (progress == 100) {
                String msgString = "下载完成";
                notifyMsgProgress(msgString, progress);
                currentProgress = progress;
            } else if (progress != currentProgress) {
                String msgString = "已完成" + progress + "%";
                notifyMsgProgress(msgString, progress);
                currentProgress = progress;
            }
        }


    };


    /**
     * 取消通知
     */
    private void cancelNotification() {
        // The null check covers the case where onCreate has not yet built the notification.
        if (mNotification != null) {
            mNotificationManager.cancel(NOTIFY_TAG, NOTIFY_ID);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.e("intent", "");
        // Returning null means clients cannot bind; the service is used only through startService.
        return null;
    }

    @Override
    public void onDestroy() {
        // true removes any notification tied to foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * 校验md5Value是否一致
     */
    class CheckMd5Task extends AsyncTask<String, Integer, String> {
        private String fileMd5 = null;

        public String md5Value = null;
        public File apkfile = null;

        @Override
        protected String doInBackground(String... params) {
            try {
                fileMd5 = AppUtils.getFileMD5String(apkfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns null if reading the file threw an IOException, which then fails the
            // comparison.
            return fileMd5;
        }

        @Override
        protected void onPostExecute(String result) {
            boolean md5Result = false;
            // The comparison ignores case, and an md5Value that StringUtil.isEmpty reports as
            // empty always counts as a mismatch.
            if (!StringUtil.isEmpty(md5Value) && md5Value.equalsIgnoreCase(result)) {
                md5Result = true;
            }

            if (md5Result) {
                CustomToast.showToast(DownloadService.this, "下载完成！", 1);
                startInstallPackagePage(apkfile.getPath());
            } else {
                // On a mismatch the file is deleted and the notification removed, and no installer
                // is opened.
                AppUtils.deleteApkFile(apkfile.getAbsolutePath());
                cancelNotification();
            }
        }
    }
}
