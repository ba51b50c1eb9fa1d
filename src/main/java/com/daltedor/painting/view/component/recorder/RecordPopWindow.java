/*
 * Shows a bottom popup for recording a voice clip, timing it in whole seconds, playing it back,
 * and handing its length and file path to a listener. Recording goes through the AudioManager
 * singleton, waveform drawing through a RecordingSampler linked to two VisualizerViews, and
 * playback through the AudioPlayManager singleton. A one-second runnable on mHandler updates the
 * elapsed label and soundLength until the user stops or the limit passes. changeState drives
 * visibility and icons from the current state. The cancel and send areas forward soundLength and
 * the current file path to OnPopItemClickListener.
 */
package com.daltedor.painting.view.component.recorder;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.AudioManager;
import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.view.component.AudioRecordLayout;

/**
 * Popup that records, times and replays one clip; the popup is shown from inside the constructor.
 */
public class RecordPopWindow extends PopupWindow implements
		View.OnClickListener, RecordingSampler.CalculateVolumeListener {
	/**
	 * Vertical margin in pixels beyond the popup's top or bottom edge; wantToCancle uses it.
	 */
	private static final int DISTANCE_Y_CANCEL = 50;
	private static final int STATE_NORMAL = 1;
	private static final int STATE_RECORDING = 2;
	private static final int STATE_CANCEL = 3;
	private static final int STATE_FINSH = 4;
	private static final int STATE_PLAY = 5;
	private static final int STATE_PAUSE = 6;

	private static final int MSG_AUDIO_PREPARED = 0x110;
	private static final int MSG_VOICE_CHANGED = 0x111;
	private static final int MSG_DIALOG_DIMISS = 0x112;
	/**
	 * Seconds limit: the timer ends recording once elapsed whole seconds exceed this, so the first
	 * tick past it is at 50.
	 */
	private static int mMaxTime = 49;

	private AudioRecordLayout.AudioFinishRecorderCallBack finishRecorderCallBack;
	private AudioRecordLayout.AudioStartRecorderCallBack startRecorderCallBack;

	private View mView;

	/**
	 * changeState only acts when the new state differs from this value.
	 */
	private int mCurrentState = STATE_NORMAL;
	private boolean isRecording = false;
	private LinearLayout sound_length_layout;
	private TextView tv_sound_notice, tv_sound_length;
	private Button btn_comment_record_play, btn_comment_record;
	private RelativeLayout rl_recoder_cancel, rl_recoder_send;
	private LinearLayout btn_bottom_laytout;
	private OnPopItemClickListener mListener;
	private VisualizerView mVisualizerView,mVisualizerViewright;
	private RecordingSampler mRecordingSampler;// 可视化录音监听

	private Context mContext;

	private ImageView img_course_publish_no;
	private ImageView img_course_publish_yes;

	/**
	 * Seconds value compared against 10 in the record click handler and MSG_VOICE_CHANGED.
	 */
	private int mTime;
	private boolean mReady;
	private AudioManager mAudioManager;
	private long mStartTime;

	private long mEndTime;
	/**
	 * Last elapsed whole-second count; reported to the listener and shown after recording
	 * finishes.
	 */
	private int soundLength;

	/**
	 * Inflates the layout, wires the sampler and buttons, shows the popup at the bottom of
	 * rootView, and points AudioManager at the Yxgfiles folder on external storage.
	 */
	public RecordPopWindow(Activity context, View rootView) {
		super(context);
		this.mContext=context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mView = inflater.inflate(R.layout.recoder_voice_layout, null);
		sound_length_layout = (LinearLayout) mView
				.findViewById(R.id.sound_length_layout);
		tv_sound_notice = (TextView) mView.findViewById(R.id.tv_sound_notice);
		
		btn_comment_record_play = (Button) mView
				.findViewById(R.id.btn_comment_record_play);
		btn_comment_record = (Button) mView
				.findViewById(R.id.btn_comment_record);
		tv_sound_length = (TextView) mView
				.findViewById(R.id.tv_sound_length);

		btn_bottom_laytout = (LinearLayout) mView
				.findViewById(R.id.btn_bottom_laytout);
		rl_recoder_cancel = (RelativeLayout) mView
				.findViewById(R.id.rl_recoder_cancel);
		rl_recoder_send = (RelativeLayout) mView
				.findViewById(R.id.rl_recoder_send);
		
		tv_sound_notice.setVisibility(View.VISIBLE);
		sound_length_layout.setVisibility(View.GONE);
		
		mVisualizerView = (VisualizerView) mView.findViewById(R.id.left);
		mVisualizerViewright = (VisualizerView) mView.findViewById(R.id.right);

		mRecordingSampler = new RecordingSampler();// 可视化录音监听

		mRecordingSampler.setVolumeListener(this);
		// Sampling interval of 100, shared by both linked visualizers.
		mRecordingSampler.setSamplingInterval(100);
		mRecordingSampler.link(mVisualizerView);
		mRecordingSampler.link(mVisualizerViewright);

		setContentView(mView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);

		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);

		// The popup is shown before the listeners below are attached, so it is already visible
		// when construction finishes.
		showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		// 获取声音文件夹
		String dir = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/Yxgfiles";
		mAudioManager = AudioManager.getInstance(dir);
		// AudioManager reports readiness from its own callback; posting to mHandler moves the work
		// onto the handler's thread.
		mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {

			@Override
			public void wellPrepared() {
				mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
			}
		});

		btn_comment_record.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Acts as a toggle: while recording, or once mTime is above 10, a click stops and
				// finishes; otherwise it starts a new recording.
				if (isRecording || mTime > 10) {
					isRecording = false;
					mAudioManager.stop();

					mTime = soundLength;
					mHandler.removeCallbacks(runnableTime);
					changeState(STATE_FINSH);
					return;
				}

				isRecording = true;
				mAudioManager.prepareAudio();

				changeState(STATE_RECORDING);
				mStartTime = System.currentTimeMillis();
				tv_sound_length.setText("0\"");
				// The first timer tick comes one second after the start, so the label reads 0"
				// until then.
				mHandler.postDelayed(runnableTime, 1000);
			}
		});
		btn_comment_record_play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AudioPlayManager.getInstance().isPlaying()) {
					AudioPlayManager.getInstance().pausePlay();
					changeState(STATE_PAUSE);
				} else {
					// The play state is set before the path check, so the icon changes even when
					// the toast is shown.
					changeState(STATE_PLAY);
					if (TextUtils.isEmpty(mAudioManager.getCurrentFilePath())) {
						Toast.makeText(mContext, "录音失败无法播放",
								Toast.LENGTH_SHORT).show();
					} else {
						AudioPlayManager.getInstance().startPlay(
								new MediaPlayer.OnCompletionListener() {

									@Override
									public void onCompletion(MediaPlayer mp) {
										// When playback completes, the pause state restores the
										// play icon.
										changeState(STATE_PAUSE);
									}
								},
								mAudioManager.getCurrentFilePath());
					}

				}

			}
		});

		rl_recoder_cancel.setOnClickListener(this);
		rl_recoder_send.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (mListener != null) {
			mListener.setOnPopItemClick(v, soundLength,mAudioManager.getCurrentFilePath());
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		mHandler.removeCallbacks(runnableTime);
		mHandler.removeMessages(MSG_AUDIO_PREPARED);
		mHandler.removeMessages(MSG_DIALOG_DIMISS);
		if (mCurrentState == STATE_RECORDING) {
			isRecording = false;
			mAudioManager.stop();
			mRecordingSampler.stopRecording();
		}
		if (AudioPlayManager.getInstance().isPlaying()) {
			AudioPlayManager.getInstance().pausePlay();
		}
	}

	@Override
	public void onCalculateVolume(int volume) {

	}

	public void deleteFile(String path) {
		mAudioManager.stopPlay();
		mAudioManager.deleteFile(path);
	}

	public void setOnPopItemClickListener(OnPopItemClickListener listener) {
		this.mListener = listener;
	}

	public void setStartRecorderCallBack(
			AudioRecordLayout.AudioStartRecorderCallBack listener) {
		this.startRecorderCallBack = listener;
	}

	public void setFinishRecorderCallBack(
			AudioRecordLayout.AudioFinishRecorderCallBack listener) {
		this.finishRecorderCallBack = listener;
	}

	/**
	 * Elapsed seconds use integer division: 2999 ms since mStartTime gives 2.
	 */
	Runnable runnableTime = new Runnable() {
		@Override
		public void run() {
			try {
				long mEndSeconds = System.currentTimeMillis();
                int currentSeconds = (int)((mEndSeconds - mStartTime)/1000);
				tv_sound_length.setText(currentSeconds+"\"");
				soundLength = currentSeconds;
				// At 50 elapsed seconds, 50 > 49 sends MSG_DIALOG_DIMISS and the timer stops
				// rescheduling itself; otherwise it posts itself again one second later.
				if (currentSeconds>mMaxTime){
					mHandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
				}else {
					mHandler.postDelayed(this, 1000);
					isRecording = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the popup.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case MSG_AUDIO_PREPARED:
				isRecording = true;
				// Runs the timer once on a new thread, in addition to the delayed post made when
				// recording started; its reschedule goes through mHandler.
				new Thread(runnableTime).start();
				break;

			case MSG_VOICE_CHANGED:
				tv_sound_length.setText(mTime + "\"");/* 计时器 */
				// Reaching 10 seconds stops the recorder and freezes the shown length.
				if (mTime >= 10) {/* 时间限制 */
					mAudioManager.stop();

					soundLength = mTime;// 点击结束获取录音保存

					mHandler.removeCallbacks(runnableTime);

					changeState(STATE_FINSH);
				}
				break;

			case MSG_DIALOG_DIMISS:
				isRecording = false;
				mAudioManager.stop();
				mEndTime = System.currentTimeMillis();
				/* 时间限制 */
				mTime = (int) ((mEndTime - mStartTime) / 1000);
				// Above 60 seconds the length is clamped to mMaxTime: 65 becomes 49, while 50
				// stays 50.
				int timeLength = mTime > 60 ? mMaxTime : mTime;// 结束时长

				soundLength = timeLength;// 点击结束获取录音保存

				mHandler.removeCallbacks(runnableTime);
				changeState(STATE_FINSH);
				break;

			}

			super.handleMessage(msg);
		}
	};

	public interface OnPopItemClickListener {
		void setOnPopItemClick(View v, int length, String localUrl);
	}

	/**
	 * Clears recording flags and the counter, and returns the view to the initial state.
	 */
	private void reset() {
		isRecording = false;
		mTime = 0;
		mReady = false;
		changeState(STATE_NORMAL);
	}

	/**
	 * True when the touch lies outside the popup's width, or more than DISTANCE_Y_CANCEL pixels
	 * above or below it: y = -60 is outside, y = -40 is not.
	 */
	private boolean wantToCancle(int x, int y) {
		if (x < 0 || x > getWidth()) {
			return true;
		}
		// 超过按钮的高度
		if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
			return true;
		}
		return false;
	}

	/**
	 * Updates the UI for a state change; calling it again with the current state does nothing, so
	 * the sampler is not restarted twice.
	 */
	private void changeState(int state) {

		if (mCurrentState != state) {
			mCurrentState = state;
			switch (state) {
			case STATE_NORMAL:
				btn_comment_record
						.setBackgroundResource(R.drawable.audio_recorde);

				break;
			case STATE_RECORDING:
				// Hides the hint and bottom buttons, shows the length label, and starts waveform
				// sampling.
				tv_sound_notice.setVisibility(View.GONE);
				sound_length_layout.setVisibility(View.VISIBLE);
				btn_bottom_laytout.setVisibility(View.GONE);
				
				mRecordingSampler.startRecording();
				
				btn_comment_record
						.setBackgroundResource(R.drawable.audio_recording);
				break;
			case STATE_CANCEL:
				isRecording = false;
				btn_comment_record
						.setBackgroundResource(R.drawable.audio_recorde);
				tv_sound_length.setText("0\"");
				
				Toast.makeText(mContext, "录音时长太短请重新录音",
						Toast.LENGTH_SHORT).show();
				break;
			case STATE_FINSH:
				isRecording = false;
				// Swaps the record button for the play button, shows the bottom cancel and send
				// bar, and stops waveform drawing.
				btn_bottom_laytout.setVisibility(View.VISIBLE);
				btn_comment_record_play.setVisibility(View.VISIBLE);
				btn_comment_record.setVisibility(View.GONE);
				
				tv_sound_length.setText(soundLength+"\"");
				//停止波形绘制
				
				mRecordingSampler.stopRecording();
				
				break;
			case STATE_PLAY:
				isRecording = false;
				btn_comment_record_play
						.setBackgroundResource(R.drawable.audio_pause);
				tv_sound_length.setText(soundLength+"\"");
				
				break;

			case STATE_PAUSE:
				isRecording = false;
				btn_comment_record_play
						.setBackgroundResource(R.drawable.audio_play);
				tv_sound_length.setText(soundLength+"\"");
				break;
			default:
				break;

			}
		}

	}

	/**
	 * Nested callback taking seconds and a path; the fields above use the AudioRecordLayout
	 * version instead.
	 */
	public interface AudioFinishRecorderCallBack {
		void onFinish(int seconds, String filePath);
	}

	/**
	 * Press-and-hold recording: pressing starts the recorder and timer, and releasing stops it.
	 */
	class VoiceTouch implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			int x = (int) event.getX();
			int y = (int) event.getY();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Marks that a press began, so a release without one resets first.
				mReady = true;

				mAudioManager.prepareAudio();

				changeState(STATE_RECORDING);
				mStartTime = System.currentTimeMillis();
				tv_sound_length.setText("0\"");
				mHandler.postDelayed(runnableTime, 1000);

				if (soundLength < 1) {
				}

				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				if (!mReady) {
					reset();
				}

				// Only a length between 2 and 48 seconds is copied into mTime; both branches stop
				// the recorder, remove the timer and finish.
				if (soundLength > 1 && soundLength < mMaxTime) {
					mAudioManager.stop();

					mTime = soundLength;// 点击结束获取录音保存

					mHandler.removeCallbacks(runnableTime);
					changeState(STATE_FINSH);

				} else {
					mAudioManager.stop();
					mHandler.removeCallbacks(runnableTime);
					changeState(STATE_FINSH);
				}
				break;
			}
			// Returning true consumes every event, so the view keeps receiving the following move
			// and up events.
			return true;
		}

	}

}
