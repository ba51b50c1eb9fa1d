/*
 * Shows a collected-card screen. It reads an ActiveGetCardBean from the "activeGetCardBean" intent
 * extra and displays its picture and a congratulation line with its name. Taps are routed through
 * one onClick: the close icon finishes the screen, the button opens MyCardActivity, and the rule
 * link opens ActiveRuleActivity with the bean's activityId. The class extends plain Activity, so
 * BaseActivity's injection and status-bar handling do not apply.
 */
package com.daltedor.painting.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.ActiveGetCardBean;

/**
 * @description: 恭喜集卡
 */
public class CardCollectActivity extends Activity implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_look_at;
    private Button btn_click;
    private ImageView img_close_icon;
    private SimpleDraweeView simpleDraweeView;
    private ActiveGetCardBean activeGetCardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_collect);
        // Views must be bound before initData writes to them and before setListener attaches click
        // handlers.
        setupTopBar();
        initData();
        setListener();
    }

    protected void setupTopBar() {
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.save_head_icon);
        img_close_icon = (ImageView) findViewById(R.id.img_close_icon);
        btn_click = (Button) findViewById(R.id.btn_click);
        tv_look_at = (TextView) findViewById(R.id.tv_look_at);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    private void setListener() {
        btn_click.setOnClickListener(this);
        tv_look_at.setOnClickListener(this);
        img_close_icon.setOnClickListener(this);
    }


    protected void initData() {
        // The caller must put this extra in the intent, because the next lines dereference the
        // bean directly.
        activeGetCardBean = (ActiveGetCardBean) getIntent().getSerializableExtra("activeGetCardBean");
        simpleDraweeView.setImageURI((activeGetCardBean.picture));
        tv_title.setText("恭喜你获得一张" + activeGetCardBean.name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close_icon:
                finish();
                break;
            case R.id.btn_click:
                // The card screen is started without finishing this one, so this screen stays on
                // the back stack.
                startActivity(new Intent(this, MyCardActivity.class));
                break;
            case R.id.tv_look_at:
                Intent intent = new Intent(this, ActiveRuleActivity.class);
                // ActiveRuleActivity receives the bean's activityId under the key "id".
                intent.putExtra("id", activeGetCardBean.activityId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
