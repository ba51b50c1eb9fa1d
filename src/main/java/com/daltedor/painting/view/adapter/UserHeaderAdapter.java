/*
 * Binds each NewsFragBean to a grid card that shows its first picture, its content text and a
 * praise count with a praise toggle. convert() sizes the picture from the item's "WxH" size string
 * and half the screen width, then loads it with Glide. The praise, whole-card and picture taps go
 * out through the IPraiseListener set with setiPraiseListener, or open the painting detail screen.
 * A praise is recorded by changing the bean's hasPraised flag and rebinding the row, so the
 * displayed count is derived from that flag on every bind.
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
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.adapter.baseadapter.BaseAdapter;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;

import java.util.List;

/**
 * Receives praise and item taps from each row; it stays null until setiPraiseListener is called,
 * and while null, card taps do nothing.
 */
public class UserHeaderAdapter extends BaseAdapter<NewsFragBean> {
    private Context mContext;
    private IPraiseListener iPraiseListener;

    public UserHeaderAdapter(@NonNull Context context, List<NewsFragBean> listData) {
        super(context, listData, true, true);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, final NewsFragBean data, final int position) {
        ImageView img_product = holder.getView(R.id.img_product);
        TextView textView = holder.getView(R.id.tv_product_name);
        textView.setVisibility(View.GONE);
        SimpleDraweeView news_user_img=holder.getView(R.id.news_user_img);
        news_user_img.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = img_product.getLayoutParams();
        // size[0] must look like "800x1200"; a string without an "x" or with a non-numeric part
        // throws while the row is being bound.
        String widthStr = data.size[0].split("x")[0];
        String heightStr = data.size[0].split("x")[1];
        float width = Float.parseFloat(widthStr);
        float height = Float.parseFloat(heightStr);

        // For screenWidth 1080 and size "800x1200": newWidth = (1080-50)/2 = 515, dd = 800/515 ≈
        // 1.553 and newHeight = (1200-50)/1.553 ≈ 740, so Glide decodes about 515x740.
        float newWidth = (MainActivity.screenWidth - 50) / 2;
        float dd = width / newWidth;
        int newHeight = (int) ((height - 50) / dd);
        img_product.setLayoutParams(params);
        Glide.with(mContext)
                .load(data.pictures.get(0))
                .override((int) newWidth, newHeight)
                .into(img_product);
        holder.setText(R.id.user_name, data.content);
        holder.setText(R.id.tv_praise_num, data.praiseNumber + "");
        // position is captured when the row is bound, so callbacks report the index the item had
        // at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iPraiseListener != null) {
                    iPraiseListener.itemClick(data.id, position);
                }
            }
        });
        // Once praised, the shown count is praiseNumber plus one and only the praised icon is
        // visible.
        if (data.hasPraised) {
            holder.setText(R.id.tv_praise_num, data.praiseNumber + 1 + "");
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
            holder.setText(R.id.tv_praise_num, data.praiseNumber + "");
        }

        holder.getView(R.id.iv_praise_num_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
            }
        });

        // The first tap reports the praise, marks the bean praised and rebinds the row through
        // notifyItemChanged. That rebind takes the hasPraised branch above and redraws the
        // incremented count. Taps when no listener is set, or when the item is already praised,
        // only show the toast and the unincremented count.
        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iPraiseListener != null && !data.hasPraised) {
                    iPraiseListener.sendPraise(data.id, position);
                    holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                    holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_praise_num, data.praiseNumber + 1 + "");
                    data.hasPraised = true;
                    notifyItemChanged(position);
                } else {
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                    holder.setText(R.id.tv_praise_num, data.praiseNumber + "");
                }
            }
        });


        holder.getView(R.id.img_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the item id, the logged-in user's id from the application
                // singleton and openEdit false.
                Intent intent = new Intent(mContext, PaittingDetailActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("userId", AppApplication.getInstance().getUserInfo().userId);
                intent.putExtra("openEdit", false);
                mContext.startActivity(intent);
            }
        });


    }

    public void setiPraiseListener(IPraiseListener iPraiseListener) {
        this.iPraiseListener = iPraiseListener;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.user_product_list_item_layout;
    }

    /**
     * sendPraise fires on the first praise tap of an item, itemClick on any tap of the card.
     */
    public interface IPraiseListener {
        void sendPraise(long id, int position);

        void itemClick(long id, int position);
    }

}
