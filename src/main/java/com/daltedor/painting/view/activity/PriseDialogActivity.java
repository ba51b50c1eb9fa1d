/*
 * Shows a bare activity whose content is the dialog_inavtation_item layout, with no binding,
 * injection or behavior beyond inflating it.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.daltedor.painting.R;

public class PriseDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inavtation_item);
    }
}
