/*
 * Shows one voice clip as a tappable row whose width and label follow the clip length. The clip is
 * downloaded into an app cache folder on first use and played through the AudioPlayManager
 * singleton. setAudioDate must be called first to supply the URL and length; startPlay then either
 * starts a download, with a progress bar in place of the play icon, or hands over to play. When
 * the download listener reports the file, the row restores the icon and starts playback; on error
 * it deletes the file so the next tap downloads again. Playback is held by the manager, which
 * every row queries by file path, while each row keeps its icon, animation timer and playState.
 */
package com.daltedor.painting.view.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.appdata.utils.AppUtils;
import com.daltedor.painting.bean.ApkVersionInfoBean;
import com.daltedor.painting.bean.AudioBean;
import com.daltedor.painting.utils.ListTimeCount;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDownUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AudioPlayItem extends LinearLayout {
    View view;
    AnimationDrawable framAnim;
    private Context mContext;
    private LinearLayout rootLayout;
    private LinearLayout rlPlayLayoutLayout;
    private LinearLayout rlPlayLayout;
    private ProgressBar mProgressBar;
    private TextView mTvPlaytime;
    private ImageView mImgPlay;
    private String audioUrl;
    private int tag;
    private ImageView mImgPlayAnim;
    int mMinWidth;
    int mMaxWidth;
    /**
     * Timer whose finish restores the static play icon; startAnim replaces it each time.
     */
    ListTimeCount timeCount;
    /**
     * Clip length as passed to setAudioDate, used for row width, the label and the timer duration.
     */
    int length;

    AudioPlayManager audioPlayManager;
    private VoiceSuccessInterface voiceSuccessInterface;
    /**
     * Set to 1 once the player started by the download callback is prepared, and back to 0 when
     * that clip completes or the manager resets a different path; setPlayState overrides it.
     */
    private int playState = 0;

    public void setPlayState(int flag) {
        this.playState = flag;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItem(Context context) {
        super(context);
        init(context);
    }


    DbDownUtil dbUtil;

    ApkVersionInfoBean bean;
    List<DownInfo> listData;
    DownInfo downInfo;
    /**
     * fileName and filePath come from the URL, computed in startPlay and again in startDownLoad;
     * the download saves to filePath and play reads from it.
     */
    String fileName;
    String filePath;


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioPlayItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(context);
    }

    /**
     * Stores the AudioBean before init; the other constructors leave it null.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItem(Context context, AudioBean audioBean) {
        super(context);
        this.audioBean = audioBean;
        init(context);
    }

    AudioBean audioBean;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void init(Context context) {
        mContext = context;
        audioPlayManager = AudioPlayManager.getInstance();
        view = inflate(getContext(), R.layout.audio_play_item_layout, this);

        rootLayout = view.findViewById(R.id.spoken_net_play_layout);
        mProgressBar = view.findViewById(R.id.spoken_net_progress);
        mTvPlaytime = view.findViewById(R.id.tv_spoken_net_playtime);
        mImgPlay = view.findViewById(R.id.img_spoken_net_play);
        rlPlayLayoutLayout = view.findViewById(R.id.spoken_net_play_layout);
        rlPlayLayout = view.findViewById(R.id.spoken_net_play_rl);

    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startPlay() {
        AppApplication.getInstance();
        if (!TextUtils.isEmpty(audioUrl)) {
            // The name is everything after the last slash, e.g. "/a/b.mp3" gives "b.mp3"; a URL
            // with no slash is kept whole because lastIndexOf returns -1.
            fileName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1);
            String parentPath = AppApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + mContext.getString(R.string.download_audio_dir);
            filePath = parentPath + File.separator + fileName;
            makeRootDirectory(parentPath);
            alterDirAuthorPermission(parentPath);
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    // The empty file is created before the download starts, so a second tap while
                    // loading neither downloads again nor plays the unfinished file.
                    file.createNewFile();
                    mImgPlay.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    startDownLoad(mContext, audioUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (mProgressBar.getVisibility() != View.VISIBLE) {
                play();
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void play() {
        // The same control toggles: while this row's clip is playing, a tap pauses it; another
        // row's clip gives way to this one.
        if (AudioPlayManager.getInstance().isPlaying(filePath)) {
            pausePlay();
        } else {
            startAnim();
            // When playback completes, stopPlay resets the icon and stops the shared player.
            AudioPlayManager.getInstance().startPlay(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            }, filePath);
        }
    }

    public void pausePlay() {
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
        AudioPlayManager.getInstance().pausePlay();
    }

    public void stopPlay() {
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
        AudioPlayManager.getInstance().stopPlay();
    }

    /**
     * Resets only the icon and does not touch the manager's playback.
     */
    public void stopAnim() {
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startAnim() {
        mImgPlay.setBackgroundResource(R.drawable.anima_audio_play_bg);
        // The cast needs the background set just above to be an AnimationDrawable, or it throws
        // ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) mImgPlay.getBackground();
        animation.start();

        // Stopping the earlier timer first keeps a stale one from resetting the icon during the
        // new playback. The duration passed is length plus one second, e.g. length 5 gives 6000
        // with 1000 between ticks.
        if (timeCount != null) timeCount.stop();
        timeCount = new ListTimeCount((length + 1) * 1000L, 1000L,
                new ListTimeCount.FinishListener() {
                    @Override
                    public void onFinish(int flag) {
                        stopAnim();
                    }
                });
        timeCount.start();
    }


    public void setAudioDate(String audioUrl, int length) {
        this.audioUrl = audioUrl;
        this.length = length;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlPlayLayout.getLayoutParams();
        // Width is a 100 px base plus 5 px per unit of length, e.g. length 10 gives 150 px, with a
        // fixed 80 px height; the cast requires the parent of rlPlayLayout to be a LinearLayout.
        layoutParams.width = (int) (100.0F + 5.0F * length);
        layoutParams.height = 80;
        rlPlayLayout.setLayoutParams(layoutParams);
        mTvPlaytime.setText(length + "\"");
    }


    /**
     * Receives this row's download events; only onNext and onError change anything, and the other
     * callbacks do no more than the superclass.
     */
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {

        @Override
        public void onNext(DownInfo baseDownEntity) {
            // Swapping the progress bar back for the play icon also lets later taps in startPlay
            // reach play.
            mProgressBar.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.VISIBLE);
            play();
            startAnim();
            AudioPlayManager.getInstance().startPlay(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            }, filePath);


            if (timeCount != null) timeCount.stop();
            timeCount = new ListTimeCount((length + 1) * 1000L, 1000L,
                    new ListTimeCount.FinishListener() {
                        @Override
                        public void onFinish(int flag) {
                            stopAnim();
                        }
                    });
            timeCount.start();

            // Registers a prepared listener that sets playState to 1 and, on completion, resets it
            // and notifies voiceSuccessInterface if set; the reset listener clears playState when
            // the manager reports a path other than this row's.
            AudioPlayManager.getInstance().startPlay(
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            playState = 1;
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                public void onCompletion(MediaPlayer arg0) {
                                    playState = 0;
                                    if (voiceSuccessInterface != null) voiceSuccessInterface.voiceSuccess();
                                }
                            });
                        }
                    },
                    new AudioPlayManager.ResetListener() {
                        @Override
                        public void resetListener(String data) {
                            if (!filePath.equals(data) && playState == 1) {
                                playState = 0;
                            }
                        }
                    },
                    filePath);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressBar.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.VISIBLE);
            // startPlay treats any existing file as downloaded, so without this delete the next
            // tap would try to play the empty or partial file instead of downloading again.
            new File(filePath).delete();
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        /**
         * 进度更新
         */
        @Override
        public void updateProgress(long readLength, long countLength) {

        }
    };


    /**
     * 开始下载音频文件
     */
    public void startDownLoad(Context mContext, String downSite) {
        // Recomputes the same name and path as startPlay, so the download is saved where startPlay
        // created the empty file.
        fileName = downSite.substring(downSite.lastIndexOf("/") + 1);
        String parentPath = AppApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + mContext.getString(R.string.download_audio_dir);
        filePath = parentPath + File.separator + fileName;
        AppUtils.deleteApkFile(parentPath);
        downInfo = new DownInfo(downSite);
        // The DownInfo carries the URL, start state, target path and this row's listener to
        // HttpDownManager, which reports back through httpProgressOnNextListener.
        downInfo.setState(DownState.START);
        downInfo.setSavePath(filePath);
        HttpDownManager manager = HttpDownManager.getInstance();
        downInfo.setListener(httpProgressOnNextListener);
        manager.startDown(downInfo);
    }


    public void makeRootDirectory(String filePath) {
        try{
            File file = null;
            file = new File(filePath);
            // mkdir creates only the last directory level, so the app cache directory must already
            // exist; failures are only printed.
            if (!file.exists()) {
                file.mkdir();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void alterDirAuthorPermission(String path) {
        // Runs chmod 700 on the folder in a separate process that is started but not waited for,
        // so startPlay carries on at once; a failure to start the process is only printed.
        String command[] = {"chmod", "700", path};
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        try {
            processBuilder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Notified when a clip that the download callback started finishes playing.
     */
    public interface VoiceSuccessInterface {
        void voiceSuccess();
    }

    /**
     * May be null; the completion callback checks for null before calling it.
     */
    public void setVoiceSuccess(VoiceSuccessInterface voiceSuccessInterface) {
        this.voiceSuccessInterface = voiceSuccessInterface;

    }

}
