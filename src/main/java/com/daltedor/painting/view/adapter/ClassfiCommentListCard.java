/*
 * A LinearLayout card that inflates a layout holding a RecyclerView and shows the comments of an
 * InforDetailBean through ClassifyCommetShowAdapter once setInforListbean is called. It serves as
 * that adapter's praise and scroll listener and forwards praise and delete events, by theme id, to
 * the PriseSuccListener set from outside, which must be set before any such event arrives. A tap
 * on the praise count view opens LoginActivity when the stored user id is 0.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.InforDetailBean;
import com.daltedor.painting.view.activity.LoginActivity;

import java.lang.ref.SoftReference;

/**
 * 课程详情评论
 */
public class ClassfiCommentListCard extends LinearLayout implements ClassifyCommetShowAdapter.OnPriseClickListener,
        ClassifyCommetShowAdapter.OnScrollClickInterface {

    /**
     * The same context is also held strongly in mcontext, so this soft reference is not cleared
     * while the card exists and get() returns the context.
     */
    private SoftReference<Context> softReferenceContext;
    private  RecyclerView card_recycleview;
    private RelativeLayout rl;
    private static final String TAG = "HomePageRenqituijianCard";
    private InforDetailBean mInforListbean ;
    Context mcontext;

    public ClassfiCommentListCard(Context context) {
        this(context, null);
    }

    public ClassfiCommentListCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassfiCommentListCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        softReferenceContext = new SoftReference<>(context);
        mcontext = context ;
        // Inflating with this as root attaches the layout to the card and returns the card itself,
        // so the params below are set on the card.
        View view = View.inflate(softReferenceContext.get(), R.layout.layout_shoppingcart_renqituijianed, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        initView(view);
    }

    public void setInforListbean(InforDetailBean inforListbean){
        mInforListbean = inforListbean ;
        // Each call builds a new layout manager and adapter, replacing any earlier ones, so
        // calling it again rebinds the list to the new bean.
        LinearLayoutManager manager = new LinearLayoutManager(softReferenceContext.get());
         ClassifyCommetShowAdapter goodsListAdapter = new ClassifyCommetShowAdapter(softReferenceContext.get(),inforListbean);
        goodsListAdapter.setOnPriseClickListener(this);
        goodsListAdapter.setOnScrollClickListener(this);
        card_recycleview.setLayoutManager(manager);
        card_recycleview.setAdapter(goodsListAdapter);
    }

    public void initData() {

    }

    private void initView(View view) {
        card_recycleview = (RecyclerView) view.findViewById(R.id.recyclerview_seconde);
        TextView textView = (TextView)view.findViewById(R.id.tv_praise_num);

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of 0 is taken as not logged in; for a logged-in user the tap does
                // nothing here.
                if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId == 0) {
                    Intent intent = new Intent(mcontext, LoginActivity.class);
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPriseClick(long themeId) {
        priseSuccListener.onSuccessPrise(themeId);
    }


    @Override
    public void onDeleteClick(long themeId) {
        priseSuccListener.onSuccessDelete(themeId);
    }

    /**
     * The adapter reports its taps here; praise and delete go on as above, and a row tap needs
     * nothing in the card.
     */
    @Override
    public void onPriseScrollClick(long id) {
        onPriseClick(id);
    }

    @Override
    public void onDeleteScrollClick(long id) {
        onDeleteClick(id);
    }

    @Override
    public void onItemClickListener(int position) {
    }

    public interface PriseSuccListener{
        void onSuccessPrise(long themeId);
        void onSuccessDelete(long themeId);

    }

    private PriseSuccListener priseSuccListener ;

    /**
     * Must be called before any praise or delete event, since the handlers above call this
     * listener without a null check.
     */
    public void setPriseSuccListener(PriseSuccListener priseSuccListener) {
        this.priseSuccListener = priseSuccListener;
    }


}
