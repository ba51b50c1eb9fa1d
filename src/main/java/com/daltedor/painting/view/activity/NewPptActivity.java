/*
 * Plays one picture-and-audio item chosen by the "id" intent extra. onCreate injects the presenter
 * and asks it for the item's detail; the presenter reports loading through show and hide and
 * delivers the item to getHomePptData. That callback shows the picture and title, loads the audio
 * into the AudioPlayItem, starts a frame animation and schedules playback two seconds later; the
 * animation stops when the voice-success callback fires. Tapping the animation toggles pause and
 * resume. The left image, back key and onDestroy all clear the shared handler so no delayed
 * playback runs after leaving.
 */
package com.daltedor.painting.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomePptVideoBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.GetHomePptDataView;
import com.daltedor.painting.view.component.AudioPlayItem;

import javax.inject.Inject;

public class NewPptActivity extends BaseActivity implements View.OnClickListener,GetHomePptDataView {
    @Bind(R.id.img_left)
    ImageView img_left;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.img_animation)
    ImageView img_animation;
    @Bind(R.id.btn_play)
    AudioPlayItem btn_play;
    private long id;
    /**
     * False while playing or about to play, so the first tap on the animation pauses; true after a
     * pause, so the next tap resumes.
     */
    private boolean flag;
    @Inject
    UserInfoPresenter mPresenter;
    private HomePptVideoBean homePptVideoBean;
    /**
     * Created on the main thread, so the delayed playback runnable runs there; every exit path
     * empties it with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requestWindowFeature is rejected once content
        // has been added to the window.
        setupTopBar();
        setContentView(R.layout.activity_new_ppt);
        // Falls back to 0 when the intent carries no "id" extra.
        id = getIntent().getLongExtra("id",0);
        ButterKnife.bind(this);
        setupViews();
        initData();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void setupViews() {
        // Injection must happen before mPresenter is used on the next line, or the field would
        // still be null.
        DaggerUserInfoComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        mPresenter.getNewHomeListDetail(id);
        mPresenter.setHomePptView(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        img_left.setOnClickListener(this);
        img_animation.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.img_left:
                // Dropping the pending runnable first keeps startPlay from firing two seconds
                // later after the activity has finished.
                handler.removeCallbacksAndMessages(null);
                btn_play.stopPlay();
                finish();
                break;
            case R.id.img_animation:
                if(flag){
                    btn_play.startPlay();
                    flag = false;
                }else{
                    btn_play.pausePlay();
                    flag = true;
                }
                break;
        }
    }

    @Override
    public void show() {
        showLoadingDialog("");
    }

    @Override
    public void hide() {
        hiddenLoadingDialog();

    }

    @Override
    public void getHomePptData(HomePptVideoBean data) {
        homePptVideoBean = data;
        Glide.with(this).load(data.picture).into(img_back);
        tv_content.setText(data.title);
        btn_play.setAudioDate(data.audio,data.duration);
        // The cast on the next line requires this drawable resource to be an animation list; any
        // other drawable type would throw ClassCastException.
        img_animation.setImageResource(R.drawable.loading_progress_voice);
        final AnimationDrawable animationDrawable = (AnimationDrawable) img_animation.getDrawable();
        // Playback starts 2000 ms after the data arrives, while the loading animation is already
        // running.
        handler.postDelayed(new Runnable(){
            public void run() {
                btn_play.startPlay();
            }
        }, 2000);
        animationDrawable.start();
        // The listener captures the same AnimationDrawable, so the loading animation runs until
        // the audio reports success.
        btn_play.setVoiceSuccess(new AudioPlayItem.VoiceSuccessInterface() {
            @Override
            public void voiceSuccess() {
                animationDrawable.stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears any playback still scheduled, for example when the activity is destroyed within
        // the two-second delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same teardown as tapping the left image: cancel pending playback, stop audio, then
        // close.
        handler.removeCallbacksAndMessages(null);
        btn_play.stopPlay();
        finish();
    }
}
