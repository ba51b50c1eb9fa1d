// Stand-in for the yzq zxing library's QR scanning screen com.yzq.zxinglibrary.android.CaptureActivity
// (not served by any registry). Scanning needs a camera, so it finishes at once with RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
