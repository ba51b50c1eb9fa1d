/*
 * Binds each homework entry of a sale video into one row of item_salevideo_bottom: avatar, name,
 * date, optional text, praise and comment counts, and the first picture. Delete, share and praise
 * taps pass the entry id to the single OnItemLongClickListener, which must be set before any of
 * those taps happens. A tap on the comment area opens ProductionDetailActivity for that id with
 * editing turned on. A praise tap also writes the new count and flag into the shared bean, so a
 * later rebind shows the same state.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookHomeWorkBean;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity;
import com.daltedor.painting.view.component.FolderTextView;

import java.util.List;

public class SaleVideoBottomAdapter extends RecyclerView.Adapter<BaseViewHolder>{


    /**
     * Held by reference, not copied, so praise taps change the caller's own beans in this list.
     */
    List<SaleBookHomeWorkBean> homeworkList;
    private Context context;
    private int imageViewWidth;
    private int newHightnew;
    /**
     * Only onDelete, onShare and onPrise are called from this adapter; it can also be set directly
     * because the field is public.
     */
    public OnItemLongClickListener onItemLongClickListener;


    public SaleVideoBottomAdapter(Context context ,List<SaleBookHomeWorkBean> homeworkList ){
        this.homeworkList=homeworkList;

        this.context=context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_salevideo_bottom, parent, false);
        return new SaleVideoBottomAdapter.BankCartShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Each bind fetches every child by id from the holder, so the row layout must contain all
        // of these ids.
        SimpleDraweeView newsUserIcon = holder.getView(R.id.newsUserIcon);//头像
        TextView tv_user_name = holder.getView(R.id.tv_user_name);//名字
        TextView tv_date = holder.getView(R.id.tv_date);
        FolderTextView tv_content = holder.getView(R.id.tv_content);
        ImageView img_content = holder.getView(R.id.img_content);
        LinearLayout ll_praise = holder.getView(R.id.ll_praise);//点赞
        ImageView iv_praise_num = holder.getView(R.id.iv_praise_num);//点赞数量
        TextView tv_praise_num = holder.getView(R.id.tv_praise_num);//点赞数量
        LinearLayout ll_comment = holder.getView(R.id.ll_comment);
        ImageView iv_comment_num = holder.getView(R.id.iv_comment_num);
        TextView tv_comment_num = holder.getView(R.id.tv_comment_num);
        LinearLayout ll_share = holder.getView(R.id.ll_share);//分享
        ImageView iv_share_num = holder.getView(R.id.iv_share_num);
        TextView tv_share_num = holder.getView(R.id.tv_share_num);
        TextView tv_news_delete = holder.getView(R.id.tv_news_delete);


        //显示点赞数量
        tv_praise_num.setText(homeworkList.get(position).praiseNumber+"");
        newsUserIcon.setImageURI(homeworkList.get(position).avatar);
        tv_user_name.setText(homeworkList.get(position).nickName);
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result returns to SaleVideoDetailActivity under request code 100, so context
                // must be that activity or the cast throws ClassCastException.
                Intent intent = new Intent(context, ProductionDetailActivity.class);
                intent.putExtra("id", homeworkList.get(position).id);
                intent.putExtra("openEdit", true);
                ((SaleVideoDetailActivity)context).startActivityForResult(intent, 100);
            }
        });
        tv_comment_num.setText(homeworkList.get(position).commentNumber+"");
        tv_date.setText(homeworkList.get(position).showTime);
        // Null or empty content hides the view with GONE, and other content sets it back to
        // VISIBLE, because a recycled row may still be hidden from an earlier entry.
        if (TextUtils.isEmpty(homeworkList.get(position).content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setText(homeworkList.get(position).content);
            tv_content.setVisibility(View.VISIBLE);
        }
        // Both branches set the icon, so a recycled row never keeps the previous entry's praise
        // icon.
        if (homeworkList.get(position).hasPraised) {
            iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {
            iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }
        // Only the first picture is shown, so pictures must be non-null and hold at least one URL,
        // or get(0) throws.
        Glide.with(context)
                .load(homeworkList.get(position).pictures.get(0))
                .into(img_content);
        // Delete and share only forward the id. The row and the list are left unchanged here.
        tv_news_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemLongClickListener.onDelete(homeworkList.get(position).id);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemLongClickListener.onShare(homeworkList.get(position).id);
            }
        });

        ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told only about a tap while hasPraised is false.
                // hasPraised is set to true here, so only the first tap adds one locally;
                // for example, a count of 5 shows 6 after one tap and still 6 after two.
                if (homeworkList.get(position).hasPraised) {
                    Toast.makeText(context, "您已点过赞", Toast.LENGTH_SHORT).show();
                } else {
                    iv_praise_num.setImageResource(R.drawable.praise_icon);
                    // The shown value is computed before the bean is incremented, so the screen
                    // and the bean agree: 5 becomes 6 in both.
                    tv_praise_num.setText((homeworkList.get(position).praiseNumber + 1) + "");
                    homeworkList.get(position).praiseNumber = homeworkList.get(position).praiseNumber + 1;
                    homeworkList.get(position).hasPraised = true;
                    // The listener is called after the local update, so the bean already reads
                    // hasPraised true when it runs.
                    onItemLongClickListener.onPrise(homeworkList.get(position).id);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry, and the list must be non-null.
        return homeworkList.size();
    }
    /**
     * Adds nothing to BaseViewHolder. It only gives onCreateViewHolder a concrete type to return.
     */
    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    //定义一个接口供data处理抽象点击事件
    public interface OnItemLongClickListener {
        /**
         * onLongItemClick and goUserHome are never called by this adapter, but implementers must
         * still supply them.
         */
        void onLongItemClick(int position);
        void goUserHome(int position);
        void onDelete(long id);
        void onShare(long id);
        void onPrise(long id);
    }
}
