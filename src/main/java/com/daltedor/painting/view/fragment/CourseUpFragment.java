/*
 * Shows a course's guide picture and plays its audio with an animation, once the fragment is both
 * created and visible to the user. The PublishCourseBean travels in the arguments under "lid".
 * isFlag, set in onCreateView, gates setUserVisibleHint so initData runs only after the views are
 * bound. onStart replays the current hint to cover a fragment that was already visible when its
 * view appeared.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.view.component.AudioPlayItem;

public class CourseUpFragment extends BaseFragment {
    @Bind(R.id.btn_play)
    AudioPlayItem btn_play;
    @Bind(R.id.img_course_guide)
    ImageView img_course_guide;
    @Bind(R.id.img_animation)
    ImageView animationIV;
    private boolean isFlag;
    private Context mContext;

    public static CourseUpFragment newInstance(PublishCourseBean sa) {
        CourseUpFragment circleFragment = new CourseUpFragment();
        Bundle bd = new Bundle();
        bd.putSerializable("lid", sa);
        circleFragment.setArguments(bd);
        return circleFragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onCreateView, while the bound views are still null; isFlag
        // blocks initData until then.
        if (isVisibleToUser&&isFlag) {
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept so Glide can be given it when initData loads the picture.
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_up, null);
        ButterKnife.bind(this, view);
        isFlag = true;
        return view;
    }

    private void initData() {
        Bundle bd =getArguments();
        if(bd!=null){
            // A missing bundle or bean leaves the views unset and plays nothing.
            if(bd.getSerializable("lid")!=null) {
                PublishCourseBean publishCourseBean= (PublishCourseBean) bd.getSerializable("lid");
                Glide.with(mContext).load(publishCourseBean.picture).into(img_course_guide);
                btn_play.setAudioDate(publishCourseBean.voice,publishCourseBean.duration);
                btn_play.startPlay();     //播放音频
                animationIV.setImageResource(R.drawable.loading_progress_voice);
                // The drawable set just above is cast to AnimationDrawable and started; the play
                // item's voiceSuccess callback stops it.
                final AnimationDrawable animationDrawable = (AnimationDrawable) animationIV.getDrawable();
                animationDrawable.start();
                btn_play.setVoiceSuccess(new AudioPlayItem.VoiceSuccessInterface() {
                    @Override
                    public void voiceSuccess() {
                        animationDrawable.stop();
                    }
                });

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays the current visibility, so a fragment already visible before its view existed
        // still starts loading here.
        setUserVisibleHint(getUserVisibleHint());
    }

}
