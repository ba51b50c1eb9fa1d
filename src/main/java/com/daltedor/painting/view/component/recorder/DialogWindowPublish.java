/*
 * Shows a dialog that records a voice clip, counts elapsed seconds and draws a live visualizer,
 * then lets the user replay the clip and confirm or discard it. show() builds a fresh view and
 * dialog, resets the counters and wires the record and play buttons. A Handler and a
 * self-rescheduling one-second runnable drive the timer from mStartTime. changeState swaps the
 * visible controls and starts or stops the RecordingSampler that feeds both VisualizerViews. The
 * yes and no images pass the length in seconds and the AudioManager's current file path to the
 * OnPopItemClickListener; show() must run before hide(), deleteFile() or onClick(), since it
 * creates the dialog and assigns mAudioManager.
 */
package com.daltedor.painting.view.component.recorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.AudioManager;
import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.view.component.AudioRecordLayout;

public class DialogWindowPublish implements View.OnClickListener, RecordingSampler.CalculateVolumeListener {

    private OnPopItemClickListener mListener;
    private Dialog mDialog;
    /**
     * Lazily created shared instance, so its fields always hold the state of the dialog shown
     * last.
     */
    private static DialogWindowPublish dialogWindowPublish = null;
    private Context mContext;
    private View mView;
    /**
     * Holds one of the STATE_ constants; changeState ignores a request equal to this value, so
     * repeating a state does no UI work.
     */
    private int mCurrentState = STATE_NORMAL;
    private static final int DISTANCE_Y_CANCEL = 50;
    /**
     * Limit in seconds: once the timer computes more than 49 elapsed seconds it posts
     * MSG_DIALOG_DIMISS instead of scheduling another tick, so a clip ends at about 50 seconds.
     */
    private static int mMaxTime = 49;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;
    private static final int STATE_FINSH = 4;
    private static final int STATE_PLAY = 5;
    private static final int STATE_PAUSE = 6;
    private RelativeLayout rl_recoder_send, rl_recoder_cancel;
    private Button btn_comment_record, btn_comment_record_play;
    private LinearLayout sound_length_layout, btn_bottom_laytout;
    private TextView tv_sound_length, tv_sound_notice;
    private ImageView img_course_publish_yes, img_course_publish_no;
    private AudioManager mAudioManager;
    /**
     * Decides whether a click on the record button stops or starts recording; set true on start
     * and on each timer tick, false on finish.
     */
    private boolean isRecording = false;
    private boolean mReady;
    private long mStartTime;
    /**
     * Whole seconds shown to the user and passed to the listener; each timer tick overwrites it
     * with the elapsed time.
     */
    private int soundLength;
    private VisualizerView mVisualizerView, mVisualizerViewright;
    private RecordingSampler mRecordingSampler;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static DialogWindowPublish getInstance() {
        if (dialogWindowPublish == null) {
            synchronized (DialogWindowPublish.class) {//这是线程安全
                if (dialogWindowPublish == null) {
                    dialogWindowPublish = new DialogWindowPublish();
                }
            }
        }
        return dialogWindowPublish;
    }


    private AudioRecordLayout.AudioStartRecorderCallBack startRecorderCallBack;
    private AudioRecordLayout.AudioFinishRecorderCallBack finishRecorderCallBack;

    /**
     * 结束录音后要做的事情，写在回调里面
     */
    public interface AudioFinishRecorderCallBack {
        /**
         * 结束录音
         *
         * @param seconds  录音时间
         * @param filePath 文件路径
         */
        void onFinish(int seconds, String filePath);
    }

    /**
     * Counters and state are reset before a new view and dialog are built, so the reused instance
     * starts each display at STATE_NORMAL with zero seconds.
     */
    public void show(final Activity context, OnPopItemClickListener listener) {
        mListener = listener;
        mContext = context;
        isRecording = false;
        mTime = 0;
        soundLength = 0;
        mCurrentState = STATE_NORMAL;
        //转化为view，加载窗口布局文件
        mView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.recoder_voice_layout_publish, null);
        sound_length_layout = mView.findViewById(R.id.sound_length_layout);
        tv_sound_notice = mView.findViewById(R.id.tv_sound_notice);
        btn_comment_record_play = mView.findViewById(R.id.btn_comment_record_play);
        btn_comment_record = (Button) mView.findViewById(R.id.btn_comment_record);
        img_course_publish_no = mView.findViewById(R.id.img_course_publish_no);
        img_course_publish_yes = mView.findViewById(R.id.img_course_publish_yes);
        tv_sound_length = (TextView) mView.findViewById(R.id.tv_sound_length);
        btn_bottom_laytout = (LinearLayout) mView.findViewById(R.id.btn_bottom_laytout);
        rl_recoder_cancel = mView.findViewById(R.id.rl_recoder_cancel);
        rl_recoder_send = mView.findViewById(R.id.rl_recoder_send);
        tv_sound_notice.setVisibility(View.VISIBLE);
        sound_length_layout.setVisibility(View.GONE);
        mVisualizerView = (VisualizerView) mView.findViewById(R.id.left);
        mVisualizerViewright = (VisualizerView) mView.findViewById(R.id.right);
        // A new sampler is made for each display; it samples every 100 ms, draws into both
        // visualizer views and reports volume back through onCalculateVolume.
        mRecordingSampler = new RecordingSampler();
        mRecordingSampler.setVolumeListener(this);
        mRecordingSampler.setSamplingInterval(100);
        mRecordingSampler.link(mVisualizerView);
        mRecordingSampler.link(mVisualizerViewright);
        mDialog = new Dialog(context, R.style.mydialognew);
        mDialog.setContentView(mView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//背景色全透明
        mDialog.getWindow().setAttributes(params);
        //自定义宽高
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();//获取Window对象
        // Sets a fixed size of 580 by 300 pixels on the dialog window after it has been shown.
        dialogWindow.setLayout(580, 300);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        // Recordings are kept in a Yxgfiles folder under external storage;
        // AudioManager.getInstance receives that directory.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yxgfiles";
        mAudioManager = AudioManager.getInstance(dir);
        // When the recorder reports it is ready, MSG_AUDIO_PREPARED goes to the Handler, which
        // marks recording active and runs the timer runnable.
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });
        btn_comment_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: while recording, or once mTime exceeds 10, a click stops the recorder,
                // cancels the pending tick and moves to STATE_FINSH, keeping the last tick's
                // seconds in mTime; otherwise it starts recording and schedules the first tick.
                if (isRecording || mTime > 10) {//说明正在录音
                    isRecording = false;
                    mAudioManager.stop();
                    mTime = soundLength;
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                } else {//说明没有在录音
                    isRecording = true;
                    mAudioManager.prepareAudio();

                    changeState(STATE_RECORDING);
                    //开启录音
                    mStartTime = System.currentTimeMillis();
                    tv_sound_length.setText("0\"");
                    // The first tick comes one second after start; from then on the runnable
                    // reschedules itself.
                    mHandler.postDelayed(runnableTime, 1000);
                }
            }
        });
        btn_comment_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses if audio is already playing; otherwise plays the current recording, and
                // the completion listener returns to STATE_PAUSE so the play icon shows again at
                // the end.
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
                                changeState(STATE_PAUSE);
                            }
                        }, mAudioManager.getCurrentFilePath());
                    }
                }
            }
        });
        // Both images share onClick, which passes the tapped view so the listener can tell confirm
        // from discard.
        img_course_publish_yes.setOnClickListener(this);
        img_course_publish_no.setOnClickListener(this);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        mListener = listener;
    }


    //点击图片监听事件
    @Override
    public void onClick(View view) {
        // With no listener set the tap does nothing; otherwise the listener gets the view,
        // soundLength and the recording path.
        if (mListener != null) {
            mListener.setOnPopItemClick(view, soundLength, mAudioManager.getCurrentFilePath());
        }
    }

    @Override
    public void onCalculateVolume(int volumn) {
    }

    /**
     * The recorder and sampler are stopped only in STATE_RECORDING; pending messages and ticks are
     * cleared before dismissal so none touches this dialog's views afterwards.
     */
    public void hide() {
        if (mCurrentState == STATE_RECORDING) {
            isRecording = false;
            mAudioManager.stop();
            mRecordingSampler.stopRecording();
        }
        mHandler.removeMessages(MSG_AUDIO_PREPARED);
        mHandler.removeMessages(MSG_DIALOG_DIMISS);
        mHandler.removeCallbacks(runnableTime);
        mDialog.dismiss();
    }

    /**
     * 删除录音文件
     *
     * @param filePath
     */
    public void deleteFile(String filePath) {
        // Playback is stopped first so the file being deleted is not still playing.
        mAudioManager.stopPlay();
        mAudioManager.deleteFile(filePath);
    }

    /**
     * Message codes that mHandler handles: recorder ready, seconds changed and recording end.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    /**
     * Seconds counter read by the record button's stop check and by MSG_VOICE_CHANGED; set from
     * soundLength when recording stops.
     */
    private int mTime;
    private long mEndTime;

    /**
     * Seconds come from the wall clock rather than from counting ticks, so a late tick does not
     * shift the count: started at 1000 ms, now 4500 ms, gives (4500 - 1000) / 1000 = 3, shown as
     * 3".
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            try {
                long currentTime = System.currentTimeMillis();
                int seconds = (int) ((currentTime - mStartTime) / 1000);
                tv_sound_length.setText(seconds + "\"");
                soundLength = seconds;
                // At 49 seconds the runnable still reschedules; the first tick that computes 50
                // posts the end message and does not reschedule.
                if (seconds > mMaxTime) {
                    mHandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
                } else {
                    mHandler.postDelayed(this, 1000);
                    isRecording = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Created with no Looper argument, so it runs messages on the looper of the thread that first
     * calls getInstance().
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    new Thread(runnableTime).start();
                    break;
                // Shows mTime and finishes the recording automatically once it reaches 10 seconds.
                case MSG_VOICE_CHANGED:
                    tv_sound_length.setText(mTime + "\"");
                    //时间达到10时结束录制
                    if (mTime >= 10) {
                        mAudioManager.stop();
                        soundLength = mTime;
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);
                    }
                    break;
                // Ends the recording without closing the dialog: it recomputes elapsed seconds
                // from mStartTime, e.g. 50.4 s gives mTime 50, and since 50 is not above 60
                // soundLength becomes 50.
                case MSG_DIALOG_DIMISS:
                    isRecording = false;
                    mAudioManager.stop();
                    mEndTime = System.currentTimeMillis();
                    mTime = (int) ((mEndTime - mStartTime) / 1000);
                    soundLength = mTime > 60 ? mMaxTime : mTime;
                    mHandler.removeCallbacks(runnableTime);
                    changeState(STATE_FINSH);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Returns to idle; ACTION_UP calls it when no ACTION_DOWN set mReady first.
     */
    private void reset() {
        isRecording = false;
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * Touch handler for hold-to-record: ACTION_DOWN starts recording and the timer, ACTION_UP
     * stops both and moves to STATE_FINSH.
     */
    class VoiceTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mReady = true;
                    mAudioManager.prepareAudio();

                    changeState(STATE_RECORDING);
                    //开启录音
                    mStartTime = System.currentTimeMillis();
                    tv_sound_length.setText("0\"");
                    mHandler.postDelayed(runnableTime, 1000);
                    if (soundLength < 1) {
                        //time太短
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!mReady) {
                        reset();
                    }
                    // Both branches stop the recorder and finish; only a length from 2 to 48
                    // seconds is also copied into mTime.
                    if (soundLength > 1 && soundLength < mMaxTime) {
                        mAudioManager.stop();
                        mTime = soundLength;
                        mHandler.removeCallbacks(runnableTime);
                        changeState(STATE_FINSH);
                    } else {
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
     * Applies a state's UI only when it differs from mCurrentState; STATE_RECORDING starts the
     * sampler and STATE_FINSH stops it, so the visualizer moves only between those two states.
     */
    private void changeState(int stateRecording) {

        if (mCurrentState != stateRecording) {
            mCurrentState = stateRecording;
            switch (stateRecording) {
                case STATE_NORMAL:
                    btn_comment_record.setBackgroundResource(R.mipmap.img_voice_normal);
                    break;
                case STATE_RECORDING:
                    tv_sound_notice.setVisibility(View.GONE);
                    sound_length_layout.setVisibility(View.VISIBLE);
                    btn_bottom_laytout.setVisibility(View.GONE);
                    mRecordingSampler.startRecording();
                    btn_comment_record.setBackgroundResource(R.mipmap.img_video);
                    break;

                case STATE_CANCEL:
                    isRecording = false;
                    btn_comment_record.setBackgroundResource(R.mipmap.img_voice_normal);
                    tv_sound_length.setText("0\"");
                    Toast.makeText(mContext, "录音时长太短请重新录音", Toast.LENGTH_SHORT).show();
                    break;
                // Replaces the record button with the play button and reveals the confirm and
                // discard images along with the final length.
                case STATE_FINSH:
                    isRecording = false;
                    btn_bottom_laytout.setVisibility(View.VISIBLE);
                    btn_comment_record_play.setVisibility(View.VISIBLE);
                    btn_comment_record.setVisibility(View.GONE);
                    tv_sound_length.setText(soundLength + "\"");
                    img_course_publish_yes.setVisibility(View.VISIBLE);
                    img_course_publish_no.setVisibility(View.VISIBLE);
                    mRecordingSampler.stopRecording();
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

    public void setStartRecorderCallBack(AudioRecordLayout.AudioStartRecorderCallBack callBack) {
        this.startRecorderCallBack = callBack;
    }

    public void setFinishRecorderCallBack(AudioRecordLayout.AudioFinishRecorderCallBack callBack) {
        this.finishRecorderCallBack = callBack;
    }

    /**
     * Receives the tapped confirm or discard view, the recorded length in seconds and the path of
     * the recording file.
     */
    public interface OnPopItemClickListener {
        void setOnPopItemClick(View view, int mTime, String filePath);
    }
}
