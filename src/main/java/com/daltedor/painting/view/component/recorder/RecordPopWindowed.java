/*
 * A compound layout that records a voice clip, shows its length in whole seconds, and then lets
 * the user replay it or pass it on. A click on the record button starts AudioManager and switches
 * the view into recording state, which also starts RecordingSampler feeding the two visualizer
 * bars. It then posts runnableTime, a one-second tick. When AudioManager reports it is prepared,
 * mHandler restarts the tick. The take ends on a second click or when the tick passes mMaxTime.
 * Either way changeState(STATE_FINSH) shows the play and bottom buttons and reports the length and
 * file path to OnPopItemClickListener. isRecording, mTime, soundLength and mCurrentState are
 * shared by the click listeners, the tick and mHandler.
 */
package com.daltedor.painting.view.component.recorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.AudioManager;
import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.view.component.AudioRecordLayout;

/**
 * Desc  录音布局模型
 */

public class RecordPopWindowed extends LinearLayout implements View.OnClickListener, RecordingSampler.CalculateVolumeListener {

    private static final int DISTANCE_Y_CANCEL = 50;

    private LinearLayout sound_length_layout;
    private TextView tv_sound_notice;
    private Button btn_comment_record_play;
    private Button btn_comment_record;
    private TextView tv_sound_length;

    private LinearLayout btn_bottom_laytout;
    private RelativeLayout rl_recoder_cancel;
    private RelativeLayout rl_recoder_send;


    private OnPopItemClickListener mListener;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;
    private static final int STATE_FINSH = 4;
    private static final int STATE_PLAY = 5;
    private static final int STATE_PAUSE = 6;
    /**
     * changeState does nothing when asked for the state already held, so repeated requests for the
     * same state leave the views untouched.
     */
    private int mCurrentState = STATE_NORMAL;//当前状态
    /**
     * The record button reads this to choose between starting and stopping. The tick, mHandler and
     * changeState all rewrite it.
     */
    private boolean isRecording = false;//是否正在录音

    private VisualizerView mVisualizerView; // 声音柱状图
    private VisualizerView mVisualizerViewright; // 声音柱状图
    private RecordingSampler mRecordingSampler;
    private AudioManager mAudioManager;
    /**
     * Set when a take starts. The tick and MSG_DIALOG_DIMISS measure whole elapsed seconds from
     * it.
     */
    private long mStartTime;
    private long mEndTime;

    /**
     * Length in seconds of the finished take, copied from soundLength on a manual stop. The record
     * button only starts a new take while it is at most 10. resetRecoder sets it back to 0.
     */
    private int mTime;
    private boolean mReady; // 是否触发OnAudioStateListener

    private View mView;

    private Context mContext;

    private AudioRecordLayout.AudioFinishRecorderCallBack finishRecorderCallBack;
    private AudioRecordLayout.AudioStartRecorderCallBack startRecorderCallBack;

    /**
     * The tick stops the take once elapsed whole seconds exceed 49. For example, the tick about 50
     * s after the start computes 50, which is greater than 49, and sends MSG_DIALOG_DIMISS.
     */
    private static int mMaxTime = 49;
    /**
     * The latest elapsed seconds. It is shown in tv_sound_length and handed to the listener as the
     * clip length.
     */
    private int soundLength;

    /**
     * 计数器
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            try {
                long endTimes = System.currentTimeMillis();
                // Integer division truncates to whole seconds, so 2,999 ms gives 2.
                int countTime = (int) ((endTimes - mStartTime) / 1000);

                tv_sound_length.setText(countTime + "\"");

                soundLength = countTime;
                if (countTime > mMaxTime) {
                    mHandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
                } else {
                    // The tick reposts itself each second. The chain only ends through
                    // removeCallbacks or the limit branch above.
                    mHandler.postDelayed(this, 1000);
                    isRecording = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The no-argument Handler is bound to the looper of the thread that builds this view. The
     * AudioManager callback and the timer limit reach the views through it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    // Restarts runnableTime on this handler, replacing the tick the record button
                    // already posted so only one timer chain runs.
                    mHandler.removeCallbacks(runnableTime);
                    mHandler.post(runnableTime);
                    break;
                case MSG_VOICE_CHANGED:
                    tv_sound_length.setText(mTime + "\"");
                    // Stops the take and finishes once mTime reaches 10 or more seconds.
                    if (mTime >= 10){
                        mAudioManager.stop();
                        soundLength = mTime;
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);

                    }
                    break;
                case MSG_DIALOG_DIMISS:
                    isRecording = false;
                    mAudioManager.stop();
                    mEndTime = System.currentTimeMillis();
                    // Recomputes the length from the clock rather than from the last tick. A take
                    // stopped by the tick at 50 s gives mTime 50, which is not above 60, so
                    // soundLength is 50.
                    mTime = (int) ((mEndTime - mStartTime) / 1000);
                    soundLength = mTime>60?mMaxTime:mTime;
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                    break;
            }
            super.handleMessage(msg);
        }

    };


    public RecordPopWindowed(Context context) {
        super(context);
        init(context);
    }

    public RecordPopWindowed(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordPopWindowed(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecordPopWindowed(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children to it. The notice text is
     * shown first and the length row stays hidden until recording starts.
     */
    public  void init(Context context) {
        this.mContext = context;
        mView = View.inflate(context, R.layout.recoder_voice_layout_custom, RecordPopWindowed.this);
        sound_length_layout = (LinearLayout) mView.findViewById(R.id.sound_length_layout);
        tv_sound_notice = (TextView) mView.findViewById(R.id.tv_sound_notice);
        btn_comment_record_play = (Button) mView.findViewById(R.id.btn_comment_record_play);
        btn_comment_record = (Button) mView.findViewById(R.id.btn_comment_record);
        tv_sound_length = (TextView) mView.findViewById(R.id.tv_sound_length);
        btn_bottom_laytout = (LinearLayout) mView.findViewById(R.id.btn_bottom_laytout);
        rl_recoder_cancel = (RelativeLayout) mView.findViewById(R.id.rl_recoder_cancel);
        rl_recoder_send = (RelativeLayout) mView.findViewById(R.id.rl_recoder_send);

        tv_sound_notice.setVisibility(VISIBLE);
        sound_length_layout.setVisibility(GONE);


        mVisualizerView = (VisualizerView) mView.findViewById(R.id.left);
        mVisualizerViewright = (VisualizerView) mView.findViewById(R.id.right);

        // The sampler is polled every 100 ms and drives both visualizers. changeState starts it
        // for recording and stops it on finish.
        mRecordingSampler = new RecordingSampler();
        mRecordingSampler.setVolumeListener(this);
        mRecordingSampler.setSamplingInterval(100);
        mRecordingSampler.link(mVisualizerView);
        mRecordingSampler.link(mVisualizerViewright);

        // Recordings are kept in a "Yxgfiles" folder under external storage. The manager is
        // obtained for that directory.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yxgfiles";
        mAudioManager = AudioManager.getInstance(dir);
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            // Forwards readiness as MSG_AUDIO_PREPARED, so the timer restart runs through
            // mHandler.
            public void wellPrepared() {
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });

        btn_comment_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTime keeps the last take's length until resetRecoder clears it.
                if (!isRecording && mTime <= 10) {
                    // Start branch. The first tick is posted 1 s later, so the display reads 0"
                    // until then.
                    isRecording = true;
                    mAudioManager.prepareAudio();
                    changeState(STATE_RECORDING);
                    mStartTime = System.currentTimeMillis();
                    tv_sound_length.setText("0\"");
                    mHandler.postDelayed(runnableTime, 1000);
                } else {
                    // Stop branch. The last tick's soundLength becomes the take length, and
                    // STATE_FINSH notifies the listener.
                    isRecording = false;
                    mAudioManager.stop();
                    mTime = soundLength;
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                }
            }
        });

        btn_comment_record_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by asking the shared AudioPlayManager whether anything is playing.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().pausePlay();
                    changeState(STATE_PAUSE);
                } else {
                    changeState(STATE_PLAY);
                    if (TextUtils.isEmpty(mAudioManager.getCurrentFilePath())) {
                        Toast.makeText(mContext, "录音失败无法播放", Toast.LENGTH_SHORT).show();
                    } else {
                        AudioPlayManager.getInstance().startPlay(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // When playback ends, the button returns to the play icon.
                                changeState(STATE_PAUSE);
                            }
                        }, mAudioManager.getCurrentFilePath());
                    }

                }

            }
        });
        // Cancel and send both go to onClick(View) below, which tells them apart only by the view
        // passed on.
        rl_recoder_cancel.setOnClickListener(this);
        rl_recoder_send.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Passes the clicked view with the current length and path. The listener identifies cancel
        // or send by the view, while STATE_FINSH calls it with a null view.
        if (mListener != null){
            mListener.setOnPopItemClick(view, soundLength, mAudioManager.getCurrentFilePath());
        }

    }

    /**
     * 录音时的音量变化
     * @param value
     */
    @Override
    public void onCalculateVolume(int value) {

    }

    /**
     * 重置录音状态
     */
    public void resetRecoder() {
        // Clears isRecording and mTime so the next record click starts a new take. mCurrentState
        // is left as is, and the next take moves it to STATE_RECORDING.
        isRecording = false;
        mTime = 0;
        btn_comment_record.setBackgroundResource(R.drawable.audio_recorde);
        btn_comment_record.setVisibility(VISIBLE);
        btn_comment_record_play.setVisibility(GONE);

        tv_sound_length.setTextColor(getResources().getColor(R.color.status_color));
        tv_sound_length.setText("点击说话");
    }

    public void deleteFile(String path){
        // Playback is stopped before the file is deleted, then the view returns to its
        // ready-to-record look.
        mAudioManager.stopPlay();
        mAudioManager.deleteFile(path);
        resetRecoder();
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        mListener = listener;
    }


    public interface OnPopItemClickListener {
        /**
         * view is null when recording has just finished. Otherwise it is the cancel or send view
         * that was clicked.
         */
        void setOnPopItemClick(View view, int songLength, String songPath);
    }

    /**
     * 根据状态更新View
     *
     * @param state
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recorde);
                    break;
                case STATE_RECORDING:
                    tv_sound_notice.setVisibility(GONE);
                    sound_length_layout.setVisibility(VISIBLE);
                    btn_bottom_laytout.setVisibility(GONE);

                    // Sampling starts together with the recording UI and stops only in
                    // STATE_FINSH.
                    mRecordingSampler.startRecording();
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recording);
                    break;
                case STATE_CANCEL:
                    isRecording = false;
                    btn_comment_record.setBackgroundResource(R.drawable.audio_recorde);
                    tv_sound_length.setText("0\"");

                    Toast.makeText(mContext, "录音时长太短请重新录音", Toast.LENGTH_SHORT).show();
                    break;
                case STATE_FINSH:
                    isRecording = false;
                    btn_bottom_laytout.setVisibility(VISIBLE);
                    btn_comment_record_play.setVisibility(VISIBLE);
                    btn_comment_record.setVisibility(GONE);
                    tv_sound_length.setText(soundLength + "\"");
                    mRecordingSampler.stopRecording();
                    // The finish is reported right away with a null view, so the host gets the
                    // length and path without any button click.
                    if (mListener != null){
                        mListener.setOnPopItemClick(null, soundLength, mAudioManager.getCurrentFilePath());
                    }
                    break;
                case STATE_PLAY:
                    isRecording = false;
                    btn_comment_record_play.setBackgroundResource(R.drawable.audio_pause);
                    tv_sound_length.setText(soundLength + "\"");
                    break;
                case STATE_PAUSE:
                    isRecording = false;
                    btn_comment_record_play.setBackgroundResource(R.drawable.audio_play);
                    tv_sound_length.setText(soundLength + "\"");
                    break;
            }
        }
    }


}
