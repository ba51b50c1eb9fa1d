/*
 * Binds each HomeWorkUserCenter to a two-column grid row: the poster is decoded at a size scaled
 * from the item's "WxH" size string, the text shows the content and praise count, and the name and
 * avatar views are hidden. A tap on the unpraised icon passes the item id and position to the
 * IPraiseListener and switches the row to the praised state locally. A tap on the poster opens
 * ProductionDetailActivity for that item id with openEdit set to false.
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
import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.adapter.baseadapter.BaseAdapter;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;

import java.util.List;

public class WorkHotListAdapter extends BaseAdapter<HomeWorkUserCenter> {
    /**
     * Receives praise requests from the rows; when it is null, a tap on the unpraised icon only
     * shows the already-praised toast.
     */
    IPraiseListener iPraiseListener;
    private long userId;
    private Context mContext;

    public WorkHotListAdapter(@NonNull Context context, List<HomeWorkUserCenter> HomeWorkUserCenters, IPraiseListener listener) {
        super(context, HomeWorkUserCenters,true,false);
        this.mContext = context;
        iPraiseListener = listener;
    }

    public void setUserId(long userId){
        this.userId = userId;
    }

    @Override
    protected void convert(ViewHolder holder, HomeWorkUserCenter data, int position) {
        final ImageView img_product = holder.getView(R.id.img_product);
        final TextView textView = holder.getView(R.id.tv_product_name);
        textView.setVisibility(View.GONE);
        final SimpleDraweeView news_user_img = holder.getView(R.id.news_user_img);
        news_user_img.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = img_product.getLayoutParams();
        // data.size must hold two numbers joined by "x"; without an "x" the [1] index throws, and
        // a non-numeric part makes parseFloat throw.
        String widthStr = data.size.split("x")[0];
        String heightStr = data.size.split("x")[1];
        float width = Float.parseFloat(widthStr);
        float height = Float.parseFloat(heightStr);
        // 按两列宽度等比缩放图片
            float newWidth = (MainActivity.screenWidth - 50 )/2;
          // dd is source pixels per target pixel; e.g. size "600x900" on a screen width of 1080
          // gives newWidth 515, dd about 1.165 and newHeight (900 - 50) / 1.165 = 729.
          float dd=width/newWidth;
            int newHeight=(int)((height-50)/dd);
            img_product.setLayoutParams(params);
            // override makes Glide decode the poster at the computed size rather than at its full
            // source size.
            Glide.with(mContext).load(data.poster).override((int)newWidth, newHeight).into(img_product);

        holder.setText(R.id.user_name, data.content);
        holder.setText(R.id.tv_praise_num, data.praiseNumber + "");
        // Both branches set both icons, so a reused holder never keeps the icon state of the item
        // it showed before.
        if (data.hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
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
                // Checking hasPraised again stops a second send from a repeated tap before the row
                // is rebound. On success the row updates at once, without waiting for the
                // listener: the count shows praiseNumber + 1 and hasPraised is set on the shared
                // item object.
                if (iPraiseListener != null && !data.hasPraised) {
                    iPraiseListener.sendPraise(data.id, position);
                    holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                    holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_praise_num, (data.praiseNumber + 1) + "");
                    data.hasPraised = true;
                } else {
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The poster tap opens the detail screen with the item id under "id".
        holder.getView(R.id.img_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductionDetailActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("openEdit", false);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_news_list_item_layout;
    }


    /**
     * Implemented by the list owner to send a praise for the item id; position is the adapter
     * position of the tapped row.
     */
    public interface IPraiseListener {
        void sendPraise(long id, int position);
    }
}
