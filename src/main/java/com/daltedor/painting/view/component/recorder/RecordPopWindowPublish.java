/*
 * Shows a centered popup that records a voice clip, counts its elapsed seconds and draws a level
 * visualizer, then lets the user play the clip back and cancel or send it. The record button
 * toggles between AudioManager.prepareAudio and stop. The prepared callback and a self-reposting
 * timer Runnable feed seconds into soundLength through mHandler. changeState is the one place that
 * swaps visible views and icons and starts or stops the RecordingSampler. Cancel and send clicks
 * are forwarded with soundLength and the current file path to an OnPopItemClickListener.
 */
package com.daltedor.painting.view.component.recorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.AudioManager;
import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.view.component.AudioRecordLayout;

public class RecordPopWindowPublish extends PopupWindow implements View.OnClickListener, RecordingSampler.CalculateVolumeListener {

    private Button btn_comment_record_play, btn_comment_record;
    private VisualizerView mVisualizerView;
    private VisualizerView mVisualizerViewright;
    private TextView tv_sound_length, tv_sound_notice;
    private LinearLayout btn_bottom_laytout,sound_length_layout;
    private RelativeLayout rl_recoder_cancel, rl_recoder_send;

    private AudioRecordLayout.AudioStartRecorderCallBack startRecorderCallBack;
    private AudioRecordLayout.AudioFinishRecorderCallBack finishRecorderCallBack;
    private AudioManager mAudioManager;

    /*录音状态*/
    private static final int STATE_NORMAL = 1;  // 正常状态
    private static final int STATE_RECORDING = 2;  // 正在录音
    private static final int STATE_CANCEL = 3; // 取消
    private static final int STATE_FINSH = 4; // 完成
    private static final int STATE_PLAY = 5; // 播放
    private static final int STATE_PAUSE = 6; // 暂停

    /**
     * Starts at STATE_NORMAL, so a first changeState(STATE_NORMAL) call is skipped by the equality
     * guard and leaves the record button background as inflated.
     */
    private int mCurrentState = STATE_NORMAL;
    private static final int DISTANCE_Y_CANCEL = 50; // 取消录音的手指滑动距离
    /**
     * runnableTime checks this with a strict greater-than, so the timer ends the take once 50
     * whole seconds have elapsed. The dismiss case and the touch-release range check also use it
     * as the cap.
     */
    private static int mMaxTime = 49;//最长录音时长

    private boolean mReady;

    /**
     * Wall-clock start of the current take in milliseconds. Every elapsed-seconds value is (now -
     * mStartTime) / 1000, truncated.
     */
    private long mStartTime;
    private long mEndTime;
    private int mTime;
    /**
     * Seconds shown in the finished view and passed to the listener on cancel or send. It stays 0
     * if no timer tick has run.
     */
    private int soundLength;
    /**
     * Chooses the record button's branch: true means the next press stops the take.
     */
    private boolean isRecording = false;

    /**
     * 录音计时线程
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            // Each run turns elapsed time into whole seconds, so 3.7 s after the start shows 3"
            // and stores 3 in soundLength. While the count is at most mMaxTime the Runnable
            // reposts itself on mHandler one second later; otherwise it asks the handler to finish
            // the take.
            try {
                long time = System.currentTimeMillis();
                int t = (int) ((time - mStartTime) / 1000);
                tv_sound_length.setText((t) + "\"");//更新时间TextView
                soundLength = t;//录音时长
                if (t > mMaxTime) {//如果达到最大时长
                    mHandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
                } else {//继续计时
                    mHandler.postDelayed(this, 1000);
                    isRecording = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Message codes dispatched by mHandler. Only their distinctness matters.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;

    private Context mContext;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent from the wellPrepared callback registered in the constructor. It runs
                // runnableTime on a new thread, and that run then reposts itself through mHandler.
                case MSG_AUDIO_PREPARED://录音prepare完成
                    isRecording = true;
                    new Thread(runnableTime).start();//开始录音计时
                    break;
                case MSG_VOICE_CHANGED://更新计时
                    tv_sound_length.setText(mTime + "\"");
                    // Stops the take as soon as mTime reaches 10. For example, mTime 10 stops the
                    // take, while 9 only updates the label.
                    if (mTime >= 10) {
                        //录音结束
                        mAudioManager.stop();
                        soundLength = mTime;//传递数据
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);
                    }
                    break;
                case MSG_DIALOG_DIMISS://计时结束
                    isRecording = false;
                    mAudioManager.stop();
                    mEndTime = System.currentTimeMillis();
                    // The length is recomputed from the clock rather than taken from the last
                    // tick. A take ended at 50.4 s gives mTime 50, which is not above 60, so
                    // soundLength becomes 50. Only values above 60 are clamped to mMaxTime.
                    mTime = (int) ((mEndTime - mStartTime) / 1000);
                    soundLength = mTime > 60 ? mMaxTime :mTime;//传递数据
                    // Removing pending runnableTime posts stops further ticks, so the label no
                    // longer changes once the finished view appears.
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private View mView;
    private RecordingSampler mRecordingSampler;
    private OnPopItemClickListener mListener;

    /**
     * Builds, configures and immediately shows the popup centered over parent, so parent must
     * already be attached to a window. The audio listener and the button handlers are wired only
     * after it is shown.
     */
    public RecordPopWindowPublish(Activity context, View parent) {
        super(context);
        this.mContext = context;
        // 设置视图
        this.mView = LayoutInflater.from(context).inflate(R.layout.recoder_voice_layout_publish, null);
        sound_length_layout = (LinearLayout)mView.findViewById(R.id.sound_length_layout);
        tv_sound_notice = (TextView) mView.findViewById(R.id.tv_sound_notice);
        btn_comment_record_play = (Button) mView.findViewById(R.id.btn_comment_record_play);
        btn_comment_record = (Button) mView.findViewById(R.id.btn_comment_record);
        tv_sound_length = (TextView) mView.findViewById(R.id.tv_sound_length);
        btn_bottom_laytout = (LinearLayout)mView.findViewById(R.id.btn_bottom_laytout);
        rl_recoder_cancel = (RelativeLayout)mView.findViewById(R.id.rl_recoder_cancel);
        rl_recoder_send = (RelativeLayout)mView.findViewById(R.id.rl_recoder_send);

        // The popup starts with the hint visible and the timer row hidden; STATE_RECORDING swaps
        // them.
        tv_sound_notice.setVisibility(View.VISIBLE);
        sound_length_layout.setVisibility(View.GONE);

        mVisualizerView = (VisualizerView) mView.findViewById(R.id.left);
        mVisualizerViewright = (VisualizerView) mView.findViewById(R.id.right);
        mRecordingSampler = new RecordingSampler();
        mRecordingSampler.setVolumeListener(this);
        // The sampler ticks every 100 ms and drives both linked visualizer views directly;
        // onCalculateVolume does nothing with the level.
        mRecordingSampler.setSamplingInterval(100);//设置取样间隔(刷新率)
        mRecordingSampler.link(mVisualizerView);
        mRecordingSampler.link(mVisualizerViewright);

        // 设置视图
        setContentView(this.mView);
        // 设置宽
        setWidth(520);
        // 设置高
        setHeight(280);
        // 设置可以获取焦点
        setFocusable(true);
        // 设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 0xb0000000 is ARGB: black at about 69% opacity behind the content.
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.video_popup_toast_anim);
        showAtLocation(parent, Gravity.CENTER, 0, 0);

        //准备录音
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yxgfiles";
        // The save folder sits under the external storage root and is handed to the shared
        // AudioManager instance. This popup's prepared listener is then registered on that
        // instance.
        mAudioManager = AudioManager.getInstance(path);
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });
        //录音button的事件监听
        btn_comment_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press sets isRecording to true, so the second press takes this stop
                // branch. The finished length comes from the last timer tick stored in
                // soundLength.
                if(isRecording || mTime > 10){
                    isRecording = false;
                    //录音结束
                    mAudioManager.stop();
                    mTime = soundLength;//传递数据
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                }else{
                    //会发送MSG_AUDIO_PREPARED消息，handler将会进入录音计时状态
                    isRecording = true;
                    // The order matters. isRecording is raised before prepareAudio so that a quick
                    // second press stops the take, and mStartTime is set before the first tick,
                    // posted one second later, reads it.
                    mAudioManager.prepareAudio();
                    changeState(STATE_RECORDING);
                    mStartTime = System.currentTimeMillis();
                    tv_sound_length.setText("0\"");
                    mHandler.postDelayed(runnableTime, 1000);
                }

            }
        });
        //录音播放的事件监听
        btn_comment_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by asking AudioPlayManager whether it is playing, so the choice follows
                // the player rather than mCurrentState.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().pausePlay();
                    changeState(STATE_PAUSE);
                } else {
                    // The state flips to STATE_PLAY before the path check. The completion listener
                    // returns it to STATE_PAUSE when the clip ends.
                    changeState(STATE_PLAY);
                    if (TextUtils.isEmpty(mAudioManager.getCurrentFilePath())) {
                        Toast.makeText(mContext,"录音失败无法播放",Toast.LENGTH_SHORT).show();
                    } else {
                        AudioPlayManager.getInstance().startPlay(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                changeState(STATE_PAUSE);
                            }
                        }, mAudioManager.getCurrentFilePath());
                    }
                }
            }
        });
        //监听取消和提交
        rl_recoder_cancel.setOnClickListener(this);
        rl_recoder_send.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Cancel and send share this handler. The receiver tells them apart by v and also gets
        // soundLength in seconds and the current file path. Nothing happens when no listener is
        // set, and the popup does not dismiss itself here.
        if (mListener != null)
            mListener.setOnPopItemClick(v, soundLength, mAudioManager.getCurrentFilePath());
    }

    @Override
    public void onCalculateVolume(int volume) {
    }

    public void deleteFile(String path){
        // Playback is stopped through AudioManager before the same manager deletes path.
        mAudioManager.stopPlay();
        mAudioManager.deleteFile(path);
    }

    // 录音返回接口
    public interface AudioFinishRecorderCallBack {
        /**
         * Receives the length in seconds and the path of a finished recording.
         */
        void onFinish(int seconds, String filePath);
    }

    public interface OnPopItemClickListener {
        /**
         * v is the cancel or send layout that was clicked, and length is soundLength in seconds.
         */
        void setOnPopItemClick(View v, int length, String filePath);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.mListener = listener;
    }

    public void setStartRecorderCallBack(AudioRecordLayout.AudioStartRecorderCallBack listener) {
        this.startRecorderCallBack = listener;
    }

    public void setFinishRecorderCallBack(AudioRecordLayout.AudioFinishRecorderCallBack listener) {
        this.finishRecorderCallBack = listener;
    }

    /**
     * 恢复标志位以及状态
     */
    private void reset() {
        // Clears the flags so the next record press starts a new take. Setting mTime to 0 keeps
        // the record button's mTime > 10 test false.
        isRecording = false;
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * Compares the point with the popup's own size. A point is a cancel when x falls outside
     * 0..width or y is more than 50 px beyond the top or bottom. With height 280, y = 331 or y =
     * -51 counts as a cancel, but y = 330 does not.
     */
    private boolean wantToCancle(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /**
     * A press-and-hold alternative to the record button. ACTION_DOWN starts a take just like the
     * button's start branch, and ACTION_UP stops it. Returning true keeps the rest of the gesture
     * coming to this listener.
     */
    class VoiceTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mReady = true;
                    //会发送MSG_AUDIO_PREPARED消息，handler将会进入录音计时状态
                    mAudioManager.prepareAudio();
                    changeState(STATE_RECORDING);
                    mStartTime = System.currentTimeMillis();
                    tv_sound_length.setText("0\"");
                    mHandler.postDelayed(runnableTime, 1000);
                    if(soundLength < 1){
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // mReady is false only when no ACTION_DOWN reached this listener first. reset
                    // then returns to STATE_NORMAL, and the stop below still moves on to
                    // STATE_FINSH.
                    if (!mReady) {
                        reset();
                    }
                    // Lengths from 2 to 48 seconds are copied into mTime, so soundLength 5 gives
                    // mTime 5. Shorter or longer takes stop the same way but leave mTime
                    // unchanged.
                    if (soundLength > 1 && soundLength < mMaxTime) {//如果大于最短录音时长
                        //录音结束
                        mAudioManager.stop();
                        mTime = soundLength;//传递数据
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);
                    } else {//录音过短或超长
                        //录音结束
                        mAudioManager.stop();
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);
                    }
                    break;
            }
            return true;
        }

    }

    /**
     * Applies a state only when it differs from mCurrentState, so repeated calls don't restart the
     * sampler or show the toast again. Most cases also clear isRecording alongside their view and
     * icon changes.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recorde);
                    break;
                case STATE_RECORDING:
                    tv_sound_notice.setVisibility(View.GONE);
                    sound_length_layout.setVisibility(View.VISIBLE);
                    btn_bottom_laytout.setVisibility(View.GONE);

                    // The sampler runs only from STATE_RECORDING until STATE_FINSH and feeds the
                    // visualizers for the length of the take.
                    mRecordingSampler.startRecording();
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recording);
                    break;
                case STATE_CANCEL:
                    isRecording = false;
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recorde);
                    tv_sound_length.setText("0\"");
                    // Shown each time the state becomes STATE_CANCEL, telling the user the take
                    // was too short to keep.
                    Toast.makeText(mContext,"录音时长太短请重新录音",Toast.LENGTH_SHORT).show();
                    break;
                case STATE_FINSH:
                    isRecording = false;
                    btn_bottom_laytout.setVisibility(View.VISIBLE);
                    btn_comment_record_play.setVisibility(View.VISIBLE);
                    // Once the take finishes the record button can no longer be pressed; playback,
                    // cancel and send stay reachable.
                    btn_comment_record.setVisibility(View.GONE);
                    tv_sound_length.setText(soundLength + "\"");

                    mRecordingSampler.stopRecording();
                    break;
                case STATE_PLAY:
                    isRecording = false;
                    btn_comment_record_play.setBackgroundResource(R.drawable.audio_pause);
                    tv_sound_length.setText(soundLength + "\"");
                    break;
                case STATE_PAUSE:
                    isRecording = false;
                    // Reached from a pause press or from the player's completion callback. Showing
                    // soundLength keeps the label at the full clip length.
                    btn_comment_record_play.setBackgroundResource(R.drawable.audio_play);
                    tv_sound_length.setText(soundLength + "\"");
                    break;
            }
        }
    }
}
