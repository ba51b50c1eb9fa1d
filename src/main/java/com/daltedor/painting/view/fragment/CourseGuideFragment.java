/*
 * Shows a course guide: a picture and a scrollable description taken from a CourseGuideBean.
 * newInstance puts the bean into the arguments under "lid", and onCreate keeps the activity as the
 * context. onCreateView inflates the layout, binds the views with Butter Knife and then calls
 * initData, which reads the bean back and fills the views. Binding has to come before initData,
 * because initData writes to the bound fields.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseGuideBean;

/**
 * 课程导读
 */
public class CourseGuideFragment extends BaseFragment {

    @Bind(R.id.img_course_guide)
    PhotoView img_course_guide;

    @Bind(R.id.tv_guide_content)
    TextView tv_guide_content;

    /**
     * Activity captured in onCreate and handed to Glide in initData.
     */
    private Context mContext;
    @Bind(R.id.fram_id)
    FrameLayout frameLayout;

    public static CourseGuideFragment newInstance(CourseGuideBean data) {
        CourseGuideFragment circleFragment = new CourseGuideFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("lid", data);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_guide, null);
        ButterKnife.bind(this, view);


        initData();

        return view;
    }

    private void initData() {
        Bundle bundle = getArguments();

        // Without arguments or a stored bean, the views stay as they were inflated.
        if (bundle != null && bundle.getSerializable("lid") != null) {
            CourseGuideBean data = (CourseGuideBean) bundle.getSerializable("lid");
            if (!data.v) {
                // The cast expects the frame's parent in fragment_course_guide to be a
                // RelativeLayout, otherwise it throws ClassCastException; the height of 200 is in
                // pixels, like all layout-param sizes.
                RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) frameLayout.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = 200;// 控件的高强制设成200
                frameLayout.setLayoutParams(linearParams);
            }
            img_course_guide.enable();
            // Lets the text view scroll its own text when the description is taller than the view.
            tv_guide_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_guide_content.setText(data.description);
            Glide.with(mContext).load(data.picture).into(img_course_guide);
        }
    }
}
