/*
 * Fills each card of a news feed from a DynamicRelatedBean through the shared BaseAdapter's
 * convert hook: it sizes the first picture to half the screen width, keeping its aspect ratio,
 * loads it with Glide, and shows avatar, text, author and praise count. Praising is handled in the
 * row: a tap reports the work id and position to the IPraiseListener and marks the bean as praised
 * at once. Tapping the picture opens its detail page.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.adapter.baseadapter.BaseAdapter;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;

import java.util.List;

public class HomeNewsListAdapter extends BaseAdapter<DynamicRelatedBean> {
    private Context mContext;
    IPraiseListener iPraiseListener;

    public HomeNewsListAdapter(@NonNull Context context, List<DynamicRelatedBean> homeWorkDetailProductions,final IPraiseListener listener) {
        super(context, homeWorkDetailProductions, true, false);
        this.mContext=context;
        iPraiseListener=listener;
    }

    @Override
    protected void convert(final ViewHolder holder, final DynamicRelatedBean data, final int position) {
        ImageView img_product = (ImageView) holder.getView(R.id.img_product);
        SimpleDraweeView news_user_img=(SimpleDraweeView)holder.getView(R.id.news_user_img);
        ViewGroup.LayoutParams params =img_product.getLayoutParams();
        // size[0] must be a string like 800x600 with numeric parts; a missing x or a non-number
        // throws here.
        String widthStr=data.size[0].split("x")[0];
        String heightStr=data.size[0].split("x")[1];
        float width   = Float.parseFloat(widthStr);
        float height  = Float.parseFloat(heightStr);
        // Half the screen minus 50 pixels. With a screen 1080 wide: newWidth is 515, and an
        // 800x600 image gives dd of about 1.553 and newHeight 600/1.553, which is 386.
        float newWidth=(MainActivity.screenWidth-50)/2;
        float dd=width/newWidth;//   比例
        int newHeight=(int)(height/dd);
        img_product.setLayoutParams(params);
        // Loads only the first picture, into a box of the computed size; pictures must hold at
        // least one entry.
        Glide.with(mContext).load(data.pictures[0])
                .override((int)newWidth,newHeight).into(img_product);
        news_user_img.setImageURI(Uri.parse(data.avatar));
        holder.setText(R.id.tv_product_name,data.content);//作品名字
        holder.setText(R.id.tv_praise_num,data.praiseNumber+"");//点赞的个数
        holder.setText(R.id.user_name,data.nickName);//作者名字

        // Both praise icons are set on each bind since the holder is reused for other beans.
        if(data.hasPraised){//点赞的逻辑
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }
        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the praise before any server reply: swaps the icons, shows praiseNumber
                // plus one and sets hasPraised, so the next tap and the next bind see it as
                // praised.
                if (iPraiseListener!=null&&!data.hasPraised){
                    iPraiseListener.sendPraise(data.id,position);
                    holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                    holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_praise_num,(data.praiseNumber+1)+"");//点赞的个数
                    data.hasPraised=true;
                }else {
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //跳转到图片详情
        holder.getView(R.id.img_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openEdit false is passed along with the work id and the owner's user id.
                Intent intent = new Intent(mContext, PaittingDetailActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("userId", data.userId);
                intent.putExtra("openEdit",false);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_news_list_item_layout;
    }
    /**
     * Receives the id of the praised work and the row position.
     */
    public interface IPraiseListener{
        void sendPraise(long workId, int pos);
    }
}
