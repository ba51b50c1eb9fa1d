/*
 * Shows an app-update prompt built from an ApkVersionInfoBean passed in the launching Intent, then
 * downloads the new APK and hands it to the system installer. onCreate reads the bean, fills the
 * text views, wires the clicks and prepares a DownInfo target under the app's files directory.
 * Tapping OK starts a download through UpdateManager to a file on external storage; its progress
 * moves progressBared, and when it finishes startInstallPackagePage is called. The installer opens
 * only if the file's package name and signing certificates match the running app. For a forced
 * update the cancel button is hidden, and back presses and frame taps do not close the screen.
 */
package com.daltedor.painting.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.AppUtils;
import com.daltedor.painting.bean.ApkUpdateBean;
import com.daltedor.painting.bean.ApkVersionInfoBean;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.PhoneUtils;
import com.daltedor.painting.utils.UpdateDownloadListener;
import com.daltedor.painting.utils.UpdateManager;
import com.daltedor.painting.view.UpdateAPKView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDownUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class UpdateAPKActivity extends Activity implements UpdateAPKView,View.OnClickListener{

    @Bind(R.id.umeng_update_content)
    TextView updateContent;
    @Bind(R.id.umeng_update_wifi_indicator)
    ImageView wifiIndicator;
    @Bind(R.id.umeng_update_id_ok)
    Button updateOK;
    @Bind(R.id.umeng_update_id_ok_ed)
    ImageView umeng_update_id_ok_ed;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.progress)
    ProgressBar progressBared;
    @Bind(R.id.umeng_update_id_cancel)
    Button updateCancel;
    @Bind(R.id.umeng_update_frame)
    RelativeLayout umeng_update_frame;
    @Bind(R.id.number_progress_bar)
    NumberProgressBar progressBar;
    /**
     * getCallingIntent writes the bean under this name and onCreate reads it back under the same
     * name.
     */
    final static String key="bean";
    ApkVersionInfoBean bean;
    List<DownInfo> listData;//显示的数据
    DbDownUtil dbUtil;
    DownInfo apkApi;
    /**
     * External-storage path that startDownload writes to and then installs from; it is set in
     * onCreate.
     */
    private String filePath;

    public static Intent getCallingIntent(Context context, ApkVersionInfoBean bean) {
        Intent callingIntent = new Intent(context, UpdateAPKActivity.class);
        callingIntent.putExtra(key, bean);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so every bound view exists. The bean is read
        // before setupViews and initResource because both read its fields.
        setContentView(R.layout.update_apk_activity);
        ButterKnife.bind(this);
        bean=(ApkVersionInfoBean)getIntent().getSerializableExtra(key);
        filePath= Environment.getExternalStorageDirectory()+"/AppUpdate/app_update.apk";
        setupViews();
        setListeners();
        initResource();
    }

    protected void setupViews() {
        boolean wifiConnected = PhoneUtils.isWifiConnected(UpdateAPKActivity.this);
        if (!wifiConnected) {
            wifiIndicator.setVisibility(View.VISIBLE);
        }
        if (bean!= null) {
            String content = "最新版本："+bean.version + "\n";
            tv_content.setText(bean.info);
            tv_version.setText(""+bean.version);
        }
        if(bean.force){
            updateCancel.setVisibility(View.GONE);
        }
    }

    protected void setListeners() {
        updateOK.setOnClickListener(this);
        updateCancel.setOnClickListener(this);
        umeng_update_frame.setOnClickListener(this);
    }

    @Override
    public void showToast(String tips) {
        CustomToast.showToast(this, tips, Toast.LENGTH_SHORT);
    }

    @Override
    public void upDateViewContent(ApkUpdateBean apkUpdateBean) {

    }

    private void initResource() {
        // Builds the DownInfo save path as files dir / apk_dir / down_load_file_name + version +
        // ".apk"; for version 3 the file name ends in "3.apk". This local filePath is separate
        // from the field, which keeps the external-storage path from onCreate.
        String path = AppApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + getString(R.string.apk_dir);
        String fileName = getString(R.string.down_load_file_name) + bean.version + ".apk";
        String filePath = path + File.separator + fileName;
        AppUtils.deleteApkFile(path);
        apkApi = new DownInfo("http://www.painting.example/static/app/app-release.apk");
        apkApi.setState(DownState.START);
        apkApi.setSavePath(filePath);
    }

    /**
     * Callbacks for a DownInfo download. Progress updates drive the NumberProgressBar, and a
     * finished file goes to startInstallPackagePage; the start, complete, error, pause and stop
     * callbacks do no extra work here.
     */
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onComplete() {

        }

        /**
         * 下载成功之后的文件
         */
        @Override
        public void onNext(DownInfo baseDownEntity) {
            CustomToast.showToast(UpdateAPKActivity.this, "下载完成！", Toast.LENGTH_LONG);
            startInstallPackagePage(baseDownEntity.getSavePath());
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
            // Max and position are set together on every update, both in bytes narrowed to int, so
            // the fill is readLength over countLength; 512 of 2048 bytes fills a quarter of the
            // bar.
            progressBar.setMax((int) countLength);
            progressBar.setProgress((int)readLength);
        }

        @Override
        public void onError(Throwable e) {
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
    };

    /**
     * 开始安装apk
     */
    private void startInstallPackagePage(String apkPath) {
        // The file goes to the installer only after the signature check passes. If the check
        // fails, a toast is shown and the activity stays open.
        if (!isSignedLikeThisApp(apkPath)) {
            CustomToast.showToast(this, "安装包校验失败", Toast.LENGTH_LONG);
            return;
        }
        File apkfile = new File(apkPath);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.getAbsolutePath()), "application/vnd.android.package-archive");
        startActivity(i);
        finish();
    }

    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // A file that cannot be parsed as a package, or one with a different package name,
            // fails at once.
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            // Empty archive signatures are rejected here, because the two-way containsAll below
            // would pass if both lists were empty.
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Containment in both directions means the two certificate sets must be equal, in any
            // order. Archive [A] against installed [A] passes; archive [A, B] against installed
            // [A] fails the second check.
            return Arrays.asList(archiveSigs).containsAll(Arrays.asList(installedSigs))
                    && Arrays.asList(installedSigs).containsAll(Arrays.asList(archiveSigs));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startDownload(){
        // Downloads bean.downloadUrl into the external-storage filePath. UpdateManager reports
        // progress as an int for progressBared, and on finish the same path is passed to the
        // install check.
        UpdateManager.getInstance().startDownloads(bean.downloadUrl,filePath, new UpdateDownloadListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgressChanged(int progress, String downloadUrl) {
                progressBared.setProgress(progress);
            }

            @Override
            public void onFinished(float completeSize, String downloadUrl) {
                startInstallPackagePage(filePath);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if(!ClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.umeng_update_frame:
                    if(!bean.force){
                        finish();
                    }
                    break;
                case R.id.umeng_update_id_ok:
                    startDownload();
                    break;
                case R.id.umeng_update_id_cancel:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only for optional updates. For forced ones it is ignored, and
        // super.onBackPressed is not called.
        if(!bean.force){
            finish();
        }
    }
}
