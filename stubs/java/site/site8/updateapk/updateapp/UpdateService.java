// Stand-in for the site8 update-APK library's site.site8.updateapk.updateapp.UpdateService (not
// served by any registry): a service that downloads the APK at the given URL over HTTP into the
// app's external downloads folder as update_<versionCode>.apk.
package site.site8.updateapk.updateapp;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_VERSION_CODE = "versionCode";
    private static final String EXTRA_IS_FORCE = "isForce";

    public UpdateService() {
        super("UpdateService");
    }

    /**
     * Downloads to a .tmp file and renames it when complete. A finished file of the same version
     * is kept unless the update is forced, which always downloads again.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_URL) == null) {
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        File apk = new File(dir, "update_" + intent.getIntExtra(EXTRA_VERSION_CODE, 0) + ".apk");
        if (apk.exists() && !intent.getBooleanExtra(EXTRA_IS_FORCE, false)) {
            return;
        }
        File part = new File(dir, apk.getName() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(intent.getStringExtra(EXTRA_URL)).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            apk.delete();
            if (!part.renameTo(apk)) {
                throw new java.io.IOException("cannot rename " + part);
            }
        } catch (Exception e) {
            part.delete();
            Log.e("UpdateService", "download failed: " + intent.getStringExtra(EXTRA_URL), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Builder {
        private final String url;
        private int versionCode;
        private boolean isForce;

        private Builder(String url) {
            this.url = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setIsForce(boolean isForce) {
            this.isForce = isForce;
            return this;
        }

        /** Starts the download service. */
        public Builder build(Activity activity) {
            Intent intent = new Intent(activity, UpdateService.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_VERSION_CODE, versionCode);
            intent.putExtra(EXTRA_IS_FORCE, isForce);
            activity.startService(intent);
            return this;
        }
    }
}
