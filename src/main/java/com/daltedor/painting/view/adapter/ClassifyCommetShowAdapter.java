/*
 * Shows the comments of an InforDetailBean as RecyclerView rows, reading commentListBeen by
 * position on each bind and on each tap. A row shows avatar, name, time and praise count, and it
 * switches to a reply layout when the comment names a reply target. Row, praise and delete taps
 * are passed out through OnScrollClickInterface. Praise and delete first re-read the stored user
 * and open LoginActivity if no one is signed in. Praised comment ids are kept in praisedIds so a
 * rebound row keeps its praised icon, and the praise count is raised in the bean itself.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.CommentListBean;
import com.daltedor.painting.bean.InforDetailBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.activity.LoginActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassifyCommetShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private InforDetailBean inforDetailBean;
    public OnPriseClickListener onItemPriseClickListener;
    /**
     * A userId of 0 means no user is signed in, so praise and delete open LoginActivity instead.
     * It is read in the constructor and again on each praise or delete tap, so a login made
     * after that is seen.
     */
    private long userId = 0;
    /**
     * Receives every row, praise and delete tap. Each listener calls it without a null check, so
     * setOnScrollClickListener has to run before the first tap.
     */
    private OnScrollClickInterface onScrollClickListener;
    /**
     * Ids of comments praised through this adapter instance. It is a HashSet, so praising the same
     * id twice stores it once, and each new adapter starts with it empty.
     */
    private final Set<Long> praisedIds = new HashSet<>();


    public ClassifyCommetShowAdapter(Context context, InforDetailBean inforDetailBean) {
        this.context = context;
        this.inforDetailBean = inforDetailBean;
        // Requires SharePreferenceManager.getUserInfo to return an object.
        userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the row to RecyclerView.
        return new BankCartShowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_listed, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The praise flag lives in this object, which is created fresh on every bind. It is
        // restored from praisedIds, so a rebound row keeps its praised state, and the flag is
        // shared only by this bind's click listeners.
        final NewsFragBean data = new NewsFragBean();
        data.hasPraised = praisedIds.contains(inforDetailBean.commentListBeen.get(position).id);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                onScrollClickListener.onItemClickListener(position);
            }
        });
        if (data.hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }
        final List<CommentListBean> listBeen = inforDetailBean.commentListBeen;

        // The delete button shows only on comments whose userId equals the signed-in user's id,
        // which needs getUserInfo to return an object.
        YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
        if (yiXiuUser.userId == listBeen.get(position).userId) {
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }
        // A non-empty replyNickName picks the reply layout: nickname, reply marker, reply target
        // and the content under it, with the plain content view hidden. A null or "" value picks
        // the plain layout.
        if (!(TextUtils.isEmpty(listBeen.get(position).replyNickName))) {
            holder.getView(R.id.comment_contact_tv_ed).setVisibility(View.GONE);
            holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_commenthuifu).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_tow).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_one).setVisibility(View.GONE);
            holder.getView(R.id.tv_reply_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_reply, listBeen.get(position).replyNickName);
            holder.setText(R.id.tv_reply_content, listBeen.get(position).content);
            holder.setText(R.id.comment_contact_tv_ed, listBeen.get(position).content);

        } else {
            holder.getView(R.id.comment_contact_tv_ed).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_comment).setVisibility(View.GONE);
            holder.getView(R.id.tv_commenthuifu).setVisibility(View.GONE);
            holder.getView(R.id.tv_reply).setVisibility(View.GONE);
            holder.getView(R.id.view_tow).setVisibility(View.GONE);
            holder.getView(R.id.view_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply_content).setVisibility(View.GONE);
            // All three texts are set in both branches, so a recycled row never keeps another
            // comment's text in a view that is later made visible.
            holder.setText(R.id.tv_reply, listBeen.get(position).replyNickName);
            holder.setText(R.id.tv_reply_content, listBeen.get(position).content);
            holder.setText(R.id.comment_contact_tv_ed, listBeen.get(position).content);
        }
        holder.setText(R.id.tv_comment, listBeen.get(position).nickName);
        SimpleDraweeView avater = (SimpleDraweeView) (holder.getView(R.id.comment_user_icon));
        avater.setImageURI(listBeen.get(position).avatar);
        holder.setText(R.id.comment_userName_tv, listBeen.get(position).nickName);
        holder.setText(R.id.tv_date, listBeen.get(position).showTime);
        // Concatenating with "" turns the number into text, so 7 becomes "7".
        holder.setText(R.id.tv_praise_num, "" + (listBeen.get(position).praiseNumber));
        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read on each tap so that a login made since the constructor ran is seen.
                userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
                if (userId == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The hasPraised check allows one praise per bind, and hiding this icon blocks
                    // further taps. For example, a count of 4 becomes 5, the id joins praisedIds,
                    // and the listener receives it once.
                    if (!data.hasPraised) {

                        holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                        holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                        // Raising the count in the shared bean keeps the new number when the row
                        // is rebound.
                        listBeen.get(position).praiseNumber++;
                        holder.setText(R.id.tv_praise_num, "" + (listBeen.get(position).praiseNumber));
                        data.hasPraised = true;
                        praisedIds.add(listBeen.get(position).id);
                        onScrollClickListener.onPriseScrollClick(listBeen.get(position).id);
                    }
                }
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
                if (userId == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Only the id is reported; removing the comment and refreshing the list are
                    // left to the listener.
                    onScrollClickListener.onDeleteScrollClick(listBeen.get(position).id);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return inforDetailBean.commentListBeen.size();
    }


    class BankCartShowViewHolder extends BaseViewHolder {
        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnPriseClickListener(OnPriseClickListener onItemLongClickListener) {
        this.onItemPriseClickListener = onItemLongClickListener;
    }

    public void setOnScrollClickListener(OnScrollClickInterface onScrollClickListener) {
        this.onScrollClickListener = onScrollClickListener;
    }

    public interface OnPriseClickListener {
        void onPriseClick(long id);

        void onDeleteClick(long id);
    }

    /**
     * Implemented by the screen that hosts the list. onItemClickListener gets the row position,
     * and the other two methods get the comment id.
     */
    public interface OnScrollClickInterface {
        void onPriseScrollClick(long id);

        void onDeleteScrollClick(long id);

        void onItemClickListener(int position);
    }

}
