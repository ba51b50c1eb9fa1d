/*
 * A LinearLayout that shows a voice bubble with a play icon, a download spinner, a duration label
 * and a red dot, and plays an audio clip fetched from a URL. setAudioDate must run first: it
 * stores the URL and length and sizes the bubble. startPlay maps the URL to a file in the app
 * cache; if the file is absent it creates an empty placeholder and downloads into it through
 * HttpDownManager, whose listener hides the spinner and starts playback. If the file exists,
 * startPlay toggles play and pause through the shared AudioPlayManager singleton. While audio
 * plays the icon runs a frame animation, which a ListTimeCount timer resets once it finishes.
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

/**
 * 自定义语音播放控件
 */

public class AudioPlayItemBroadcast extends LinearLayout {
    private ImageView mImgPlay, mImgPlayAnim;
    private LinearLayout rlPlayLayoutLayout;
    private LinearLayout rlPlayLayout;
    private TextView mTvPlaytime;
    private LinearLayout rootLayout;
    private TextView voice_circle;
    private Context mContext;

    /**
     * Set only by setAudioDate; while it is null or empty, startPlay does nothing.
     */
    private String audioUrl;
    /**
     * Its visibility doubles as a download-in-progress flag: startPlay shows it before downloading
     * and skips playback while it is visible, and both onNext and onError hide it again.
     */
    private ProgressBar mProgressBar;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItemBroadcast(Context context) {
        super(context);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItemBroadcast(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public AudioPlayItemBroadcast(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioPlayItemBroadcast(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(context);
    }

    /**
     * 0 means idle and 1 means the player reported prepared in the download path; it is cleared on
     * completion or when the manager resets to a different file, and setPlayState lets callers
     * force it.
     */
    private int playState = 0;

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    @RequiresApi(api = 16)
    public AudioPlayItemBroadcast(Context context, AudioBean audioBean) {
        super(context);
        this.audioBean = audioBean;
        init(context);
    }

    View view;

    /**
     * Runs from every constructor, so the child view fields below are non-null once construction
     * finishes.
     */
    @RequiresApi(api = 16)
    private void init(Context context) {
        mContext = context;
        audioPlayManager = AudioPlayManager.getInstance();
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search its children.
        view = inflate(getContext(), R.layout.audio_play_item_layouted,
                this);

        rootLayout = (LinearLayout) view
                .findViewById(R.id.spoken_net_play_layout);
        voice_circle = (TextView) view.findViewById(R.id.voice_circle);
        mProgressBar = (ProgressBar) view
                .findViewById(R.id.spoken_net_progress);
        mTvPlaytime = (TextView) view
                .findViewById(R.id.tv_spoken_net_playtime);
        mImgPlay = (ImageView) view.findViewById(R.id.img_spoken_net_play);
        rlPlayLayoutLayout = (LinearLayout) view
                .findViewById(R.id.spoken_net_play_layout);
        rlPlayLayout = (LinearLayout) view
                .findViewById(R.id.spoken_net_play_rl);

    }

    private int tag;

    AudioBean audioBean;
    /**
     * Clip duration passed to setAudioDate; it sets both the bubble width and the animation
     * timer's total.
     */
    int length;

    String fileName;
    AnimationDrawable framAnim;

    int mMinWidth;

    int mMaxWidth;
    AudioPlayManager audioPlayManager;

    /**
     * Cache path of the current clip, written by startPlay and startDownLoad; play, the download
     * listener and onError all read it, so startPlay must run before them.
     */
    String filePath;
    ApkVersionInfoBean bean;
    DownInfo downInfo;


    List<DownInfo> listData;
    DbDownUtil dbUtil;

    /**
     * 播放音频
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startPlay() {
        AppApplication.getInstance();
        // The file name is the text after the last slash, e.g. a URL ending in /voice/123.mp3
        // gives 123.mp3, stored under the cache directory's download_audio_dir folder, which is
        // created and chmodded on every call.
        if (!TextUtils.isEmpty(audioUrl)) {
            fileName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1);
            String rootDirectory = AppApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + mContext.getString(R.string.download_audio_dir);
            filePath = rootDirectory + File.separator + fileName;
            makeRootDirectory(rootDirectory);
            alterDirAuthorPermission(rootDirectory);
            File file = new File(filePath);
            // The empty file is created before the download starts, so a second tap during the
            // download does not start a second download.
            if (!file.exists()) {
                try {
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

    /**
     * 播放逻辑
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void play() {
        // Acts as a toggle: if the manager reports this path as playing it pauses, otherwise it
        // starts the animation and playback of filePath.
        if (AudioPlayManager.getInstance().isPlaying(filePath)) {
            pausePlay();
        } else {
            startAnim();
            AudioPlayManager.getInstance().startPlay(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end of the clip the icon returns to the static image and the manager
                    // is told to stop.
                    stopPlay();
                }
            }, filePath);
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Only the icon and the manager are touched; the animation timer started by startAnim
        // keeps running until it finishes.
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
        AudioPlayManager.getInstance().pausePlay();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
        AudioPlayManager.getInstance().stopPlay();
    }

    public void stopAnim() {
        mImgPlay.setBackgroundResource(R.drawable.voice_play);
    }

    /**
     * The flag is inverted relative to visibility: true hides the red dot, false shows it.
     */
    public void showOrHideCirRedCircle(boolean flag) {
        if (flag) {
            voice_circle.setVisibility(View.GONE);
        } else {
            voice_circle.setVisibility(View.VISIBLE);
        }
    }

    ListTimeCount timeCount;

    /**
     * 开启声音动画
     */
    @RequiresApi(api = 16)
    public void startAnim() {
        mImgPlay.setBackgroundResource(R.drawable.anima_audio_play_bg);
        // The cast holds only because anima_audio_play_bg, set just above, is an animation-list
        // drawable.
        AnimationDrawable animation = (AnimationDrawable) mImgPlay
                .getBackground();
        animation.start();
        // The previous timer is stopped so only the newest one can reset the icon.
        if (timeCount != null) {
            timeCount.stop();
        }
        // The total is (length + 1) * 1000 with a step of 1000, e.g. length 10 gives 11000; when
        // it finishes, stopAnim puts back the static icon.
        timeCount = new ListTimeCount(
                (length + 1) * 1000L, 1000L, new ListTimeCount.FinishListener() {
            @Override
            public void onFinish(int repeatCount) {
                stopAnim();
            }
        });
        timeCount.start();
    }

    /**
     * 设置数据
     *
     * @param audioUrl 音频地址
     * @param time     时间
     */
    public void setAudioDate(String audioUrl, int time) {
        this.audioUrl = audioUrl;
        this.length = time;
        // The cast requires the parent of spoken_net_play_rl in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) rlPlayLayout.getLayoutParams();
        // Width grows linearly with duration: time 10 gives 120 + 60 = 180 pixels; height is fixed
        // at 97 and the label reads 10".
        layoutParams.width = (int) (120.0F + 6.0F * time);
        layoutParams.height = 97;

        rlPlayLayout.setLayoutParams(layoutParams);
        mTvPlaytime.setText(time + "\"");
    }


    //初始化监听器
    HttpDownOnNextListener<DownInfo> httpProgressOnNextListener = new HttpDownOnNextListener<DownInfo>() {

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(DownInfo baseDownEntity) {
            // Download succeeded: the spinner goes away and the play icon returns, which also
            // re-enables startPlay's playback branch.
            mProgressBar.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.VISIBLE);
            play();
            //开启动画
            startAnim();
            //开启播放
            AudioPlayManager.getInstance().startPlay(
                    new MediaPlayer.OnCompletionListener() {

                        @Override

                        public void onCompletion(MediaPlayer mp) {
                            stopPlay();
                        }
                    }, filePath);

            if (timeCount != null) {
                timeCount.stop();
            }
            timeCount = new ListTimeCount(
                    (length + 1) * 1000L, 1000L, new ListTimeCount.FinishListener() {
                @Override
                public void onFinish(int repeatCount) {
                    stopAnim();
                }
            });
            timeCount.start();

            AudioPlayManager.getInstance().startPlay(
                    new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Marks this view as playing once the player is prepared; the
                            // completion listener set here returns it to 0.
                            playState = 1;
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    playState = 0;
                                    // 播放结束
                                }
                            });
                        }
                    }, new AudioPlayManager.ResetListener() {

                        @Override
                        public void resetListener(String filename) {
                            // The manager reports a reset with a file name; if it is not this
                            // view's file and this view was marked playing, the mark is cleared.
                            if (!filePath.equals(filename)
                                    && playState == 1) {
                                playState = 0;
                            }
                        }
                    }, filePath);
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressBar.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.VISIBLE);
            // Removing the empty placeholder lets the next startPlay see no file and retry the
            // download.
            new File(filePath).delete();
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
            //停止下载
        }

        @Override
        public void updateProgress(long readLength, long countLength) {
        }
    };


    /**
     * 下载音频文件
     */
    public void startDownLoad(Context mContext, String path) {
        // Recomputes the same name and path as startPlay, so the download is written into the
        // placeholder file that startPlay created.
        fileName = path.substring(path.lastIndexOf("/") + 1);
        String rootDirectory = AppApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + mContext.getString(R.string.download_audio_dir);
        filePath = rootDirectory + File.separator + fileName;

        AppUtils.deleteApkFile(rootDirectory);
        //下载
        downInfo = new DownInfo(path);
        downInfo.setState(DownState.START);
        downInfo.setSavePath(filePath);
        HttpDownManager manager = HttpDownManager.getInstance();
        // The listener is attached before startDown so every download callback reaches this view.
        downInfo.setListener(httpProgressOnNextListener);
        //开启下载的方法
        manager.startDown(downInfo);
    }

    /**
     * 创建存放音频的目录
     */
    public void makeRootDirectory(String filePath) {
        try {
            File file = new File(filePath);
            // mkdir creates only the last path level; the cache directory above it must exist, and
            // failures are printed and ignored.
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改文件夹的权限
     *
     * @param filePath
     */
    private void alterDirAuthorPermission(String filePath) {
        // Launches chmod 755 as a separate process; nothing waits for it or checks its exit
        // status, and a launch failure is only printed.
        String[] command = {"chmod", "755", filePath};
        ProcessBuilder builder = new ProcessBuilder(command);
        try {
            builder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
