/*
 * Binds painting entries (NewsFragBean) into home_news_list_item_layout rows on top of the
 * project's BaseAdapter, sizing each picture to a column of about half the screen width from its
 * recorded dimensions. The praise icon hands the picture id and position to the IPraiseListener
 * given at construction, then updates the bean and the row locally. Tapping the picture opens the
 * painting detail screen with the userId set through setUserId.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.adapter.baseadapter.BaseAdapter;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;

import java.util.List;

/**
 * 作品列表
 */

public class ProductListAdapter extends BaseAdapter<NewsFragBean> {

    private Context mContext;

    /**
     * Sent with every detail-screen intent. It is 0 until setUserId is called, because Java
     * defaults long fields to zero.
     */
    long userId;

    IPraiseListener iPraiseListener;

    public ProductListAdapter(@NonNull Context context, List<NewsFragBean> items, IPraiseListener praiseListener) {
        super(context, items, true, false);
        mContext = context;
        iPraiseListener = praiseListener;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Called before the row and bean are updated, so the implementation still sees hasPraised
     * false and the old praiseNumber.
     */
    public interface IPraiseListener {
        void sendPraise(long pictureId, int position);
    }

    @Override
    protected void convert(final ViewHolder holder, final NewsFragBean data, final int position) {
        ImageView img_product = holder.getView(R.id.img_product);
        TextView textView = holder.getView(R.id.tv_product_name);
        // The title and avatar views exist in the shared layout but are hidden in this list.
        textView.setVisibility(View.GONE);
        SimpleDraweeView news_user_img = holder.getView(R.id.news_user_img);
        news_user_img.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = img_product.getLayoutParams();

        // size[0] must have the form width x height with an x separator, such as 1030x850;
        // otherwise the split or parseFloat throws.
        String widthStr = data.size[0].split("x")[0];
        String heightStr = data.size[0].split("x")[1];
        float width = Float.parseFloat(widthStr);
        float height = Float.parseFloat(heightStr);

        // Scales the picture to the column width. With screenWidth 1080 the column is (1080 - 50)
        // / 2 = 515. A 1030x850 picture then gives a ratio of 2 and a height of (850 - 50) / 2 =
        // 400, so Glide is asked for a 515 by 400 image.
        float newWidth = (MainActivity.screenWidth - 50) / 2;
        float dd = width / newWidth;
        int newHeight = (int) ((height - 50) / dd);
        img_product.setLayoutParams(params);
        Glide.with(mContext).load(data.pictures.get(0)).override((int) newWidth, newHeight).into(img_product);

        holder.setText(R.id.user_name, data.content);
        holder.setText(R.id.tv_praise_num, data.praiseNumber + "");

        // Chooses the filled or outline praise icon from hasPraised. Both icons are set on every
        // bind so a recycled row matches its bean.
        if (data.hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_praise_num, (data.praiseNumber + 0) + "");
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }

        holder.getView(R.id.iv_praise_num_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
            }
        });
        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise goes through only when a listener exists and the bean is not yet praised;
                // in every other case, including when no listener was given, the already-praised
                // toast appears. On success the count is incremented inside the bean, so a rebind
                // shows the new number.
                if(iPraiseListener != null && data.hasPraised == false) {
                    iPraiseListener.sendPraise(data.id, position);
                    holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                    holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_praise_num, ++data.praiseNumber + "");
                    data.hasPraised = true;
                }else{
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The detail screen gets this adapter's userId, not a per-item user, with editing turned
        // off.
        holder.getView(R.id.img_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaittingDetailActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("userId", userId);
                intent.putExtra("openEdit", false);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Supplies BaseAdapter with the row layout that every item is inflated from.
     */
    @Override
    protected int getItemLayoutId() {
        return R.layout.home_news_list_item_layout;
    }

}
