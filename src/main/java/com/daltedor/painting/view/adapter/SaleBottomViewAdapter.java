/*
 * Binds a list of SaleBookSubBean comments to item_sale_bottom rows. Each row shows the avatar,
 * nickname and time, the text only when it is non-empty, and only the first attached picture.
 * Tapping delete checks whether a user is logged in. If not, it opens LoginActivity; otherwise it
 * reports the comment id to the registered listener. The list is kept by reference, so
 * getItemCount and binding read whatever it holds at the time.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookSubBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.component.FolderTextView;

import java.util.List;

public class SaleBottomViewAdapter  extends RecyclerView.Adapter<BaseViewHolder> {
    private int imageViewWidth;

    private int newHightnew;

    public SaleBottomViewAdapter.OnItemLongClickListener onItemLongClickListener;

    /**
     * Held by reference from the constructor, so changes to the list need a notify call before
     * rows reflect them.
     */
    List<SaleBookSubBean> comments;
    private Context context;

    public SaleBottomViewAdapter(Context context,List<SaleBookSubBean> comments) {
        this.comments = comments;
        this.context = context;

    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleBottomViewAdapter.BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_bottom, parent, false));
    }
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        SimpleDraweeView newsUserIcon = (SimpleDraweeView) holder.getView(R.id.newsUserIcon);
        TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
        ImageView img_content = (ImageView) holder.getView(R.id.img_content);
        FolderTextView tv_content = (FolderTextView) holder.getView(R.id.tv_content);

        // TextUtils.isEmpty is true for both null and "", so either hides the text. Both branches
        // set visibility, so a recycled row that last showed text is hidden again, and one that
        // was hidden is shown.
        if(TextUtils.isEmpty(comments.get(position).content)){
            tv_content.setVisibility(View.GONE);
        }else
        {
            tv_content.setText(comments.get(position).content);
            tv_content.setVisibility(View.VISIBLE);
        }
        newsUserIcon.setImageURI(comments.get(position).avatar);
        tv_user_name.setText(comments.get(position).nickName);
        tv_date.setText(comments.get(position).showTime);

        // picture must be non-null. With three pictures, only index 0 is loaded and the image is
        // made visible. With none, the image view is hidden so a recycled row does not keep
        // showing its previous image.
        if(comments.get(position).picture.size()>0){
            Glide.with(context).load(comments.get(position).picture.get(0)).into(img_content);
            img_content.setVisibility(View.VISIBLE);
        }else{
            img_content.setVisibility(View.GONE);
        }

        newsUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Uses the position captured when this row was bound to look up which comment to delete.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a user id of 0 means nobody is logged in
                if(AppApplication.getInstance().getUserInfo().userId == 0 ){
                    // The login page is opened with 0L as its extra argument, and no delete is
                    // reported in this branch.
                    QuickOpenActUtil.openNexCardPage(context, LoginActivity.class, 0L);
                }else {
                    // Sends the comment's id rather than the row position; the listener must be
                    // set before a logged-in user taps delete.
                    onItemLongClickListener.delete(comments.get(position).id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call, so a null list would throw here.
        return comments.size();
    }
    public void setOnItemLongClickListener(SaleBottomViewAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    };

    /**
     * Of these callbacks, this adapter only ever calls delete, from the delete tap.
     */
    public interface OnItemLongClickListener {
        void onLongItemClick(int position);

        void goUserHome(int position);
        void delete(long commentId);

    }
}
