/*
 * Supplies banner item views. createView inflates the layout without a parent and keeps its image
 * view, and UpdateUI then loads the bean's video URL into that view with Glide. createView must
 * therefore run before UpdateUI, and the position argument is not used.
 */
package com.daltedor.painting.view.component.bannerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.Mybean;
import com.daltedor.painting.view.component.bannerview.holder.Holder;

/**
 * 网络图片加载例子
 */
public class NetworkImageHolderView implements Holder<Mybean> {
    private SimpleDraweeView mImageView;
    private View mView;
    @Override
    public View createView(Context context) {
        mView= LayoutInflater.from(context).inflate(R.layout.banner_image_text_item,null);
        mImageView= (SimpleDraweeView) mView.findViewById(R.id.banner_image);
        return mView;
    }


    @Override
    public void UpdateUI(Context context, int position, Mybean data) {
        Glide.with(context).load(data.getVideourl()).into(mImageView);
    }
}
