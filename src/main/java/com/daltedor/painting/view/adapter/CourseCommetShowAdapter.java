/*
 * Shows course comments in a RecyclerView, each row bound to one CourseCommentListBean. A row
 * shows avatar, names, time and praise count, plus a reply layout when the comment answers
 * someone. Clicks go to the OnPriseClickListener: a row click passes the position, and praise and
 * delete pass the comment id. Praise and delete first run a login check that opens LoginActivity
 * when the stored userId is 0. praisedIds is shared by all rows and records comments praised
 * through this adapter, so the filled praise icon survives rebinding and scrolling. The listener
 * must be set before any click, since the handlers call it without a null check.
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
import com.daltedor.painting.bean.CourseCommentListBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseCommetShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Receives row, praise and delete clicks; it is set through setOnPriseClickListener.
     */
    public OnPriseClickListener onItemPriseClickListener;
    private OnScrollClickInterface onScrollClickListener;
    private Context context;
    /**
     * Read when the adapter is built and read again on each click, so the click handlers, which
     * test this value for 0, see a login or logout made after that.
     */
    private long userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
    /**
     * Bound data, replaced wholesale by setList. It must not be null, since getItemCount calls
     * size on it.
     */
    List<CourseCommentListBean> listBeanList = new ArrayList<>();
    /**
     * Ids of comments praised in this adapter. Entries are only added, in the praise click
     * handler, so the praised state follows the comment id rather than the row position.
     */
    private final Set<Long> praisedIds = new HashSet<>();

    public CourseCommetShowAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView, so the caller must call
     * a notify method afterwards.
     */
    public void setList(List<CourseCommentListBean> list) {
        this.listBeanList = list;

    }

    public List<CourseCommentListBean> getList() {
        return listBeanList;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_sort_listed layout, inflated against the parent without
        // attaching it.
        return new BankCartShowViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_sort_listed, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // A fresh bean is made for every bind; hasPraised is restored from praisedIds so the
        // praised state is kept across rebinds.
        final NewsFragBean newsFragBean = new NewsFragBean();
        newsFragBean.hasPraised = praisedIds.contains(listBeanList.get(position).id);
        // For example, when the comment's id is already in praisedIds, the filled
        // iv_praise_num_yes shows and the clickable iv_praise_num is hidden.
        if (newsFragBean.hasPraised) {
            holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_praise_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_praise_num_yes).setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, not one looked up at click time.
                onItemPriseClickListener.onItemClickListener(position);
            }
        });
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        // The delete control appears only on comments whose userId equals the current user's id
        // from AppApplication; other rows hide it.
        if (userInfo.userId == listBeanList.get(position).userId) {
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }


        // A non-empty replyNickName switches to the reply layout. tv_reply shows the replied-to
        // nickname, tv_reply_content shows the content, and view_tow replaces view_one.
        if (!TextUtils.isEmpty(listBeanList.get(position).replyNickName)) {
            holder.getView(R.id.comment_contact_tv_ed).setVisibility(View.GONE);
            holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_commenthuifu).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_reply, listBeanList.get(position).replyNickName);
            holder.setText(R.id.tv_reply_content, listBeanList.get(position).content);
            holder.getView(R.id.view_tow).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_one).setVisibility(View.GONE);
            holder.setText(R.id.comment_contact_tv_ed, listBeanList.get(position).content);
        } else {

            holder.getView(R.id.comment_contact_tv_ed).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_comment).setVisibility(View.GONE);
            holder.getView(R.id.tv_commenthuifu).setVisibility(View.GONE);
            holder.getView(R.id.view_tow).setVisibility(View.GONE);
            holder.getView(R.id.view_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply).setVisibility(View.GONE);
            holder.getView(R.id.tv_reply_content).setVisibility(View.GONE);
            // Both branches write the same texts, so hidden views also hold this comment's text
            // rather than text left from a reused row.
            holder.setText(R.id.tv_reply, listBeanList.get(position).replyNickName);
            holder.setText(R.id.tv_reply_content, listBeanList.get(position).content);
            holder.setText(R.id.comment_contact_tv_ed, listBeanList.get(position).content);
        }


        //用户头像
        SimpleDraweeView componentAvatar = (SimpleDraweeView) holder.getView(R.id.comment_user_icon);
        // Avatar image loaded from the comment's avatar URI.
        componentAvatar.setImageURI(listBeanList.get(position).avatar);
        holder.setText(R.id.tv_comment, listBeanList.get(position).nickName);
        holder.setText(R.id.comment_userName_tv, listBeanList.get(position).nickName);
        holder.setText(R.id.tv_date, listBeanList.get(position).showTime);
        holder.setText(R.id.tv_praise_num, "" + listBeanList.get(position).praiseNumber);
        holder.getView(R.id.iv_praise_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
                if (userId == 0) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The new count is shown as praiseNumber + 1 (e.g. 7 becomes 8) and stored
                    // back into praiseNumber, so a rebind shows the new count.
                    if (!newsFragBean.hasPraised) {
                        // Only one praise per comment is sent. After this step hasPraised is true
                        // and iv_praise_num is hidden, and iv_praise_num_yes has no click handler.
                        holder.getView(R.id.iv_praise_num).setVisibility(View.GONE);
                        holder.getView(R.id.iv_praise_num_yes).setVisibility(View.VISIBLE);
                        listBeanList.get(position).praiseNumber++;
                        holder.setText(R.id.tv_praise_num, "" + listBeanList.get(position).praiseNumber);
                        newsFragBean.hasPraised = true;
                        // The id is recorded before the listener is called, so any rebind the
                        // listener triggers already shows the praised state.
                        praisedIds.add(listBeanList.get(position).id);
                        onItemPriseClickListener.onPriseClick(listBeanList.get(position).id);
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
                    // Only reports the id. Removing the row from listBeanList and notifying the
                    // adapter is left to the listener.
                    onItemPriseClickListener.onDeleteClick(listBeanList.get(position).id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }


    public void setOnPriseClickListener(OnPriseClickListener onItemLongClickListener) {
        this.onItemPriseClickListener = onItemLongClickListener;
    }

    public void setOnScrollClickListener(OnScrollClickInterface onScrollClickListener) {
        this.onScrollClickListener = onScrollClickListener;
    }

    public interface OnScrollClickInterface {
        void onPriseScrollClick(long id);

        void onDeleteScrollClick(long id);
    }


    /**
     * Callbacks for a praise (comment id), a row click (position) and a delete (comment id).
     */
    public interface OnPriseClickListener {
        void onPriseClick(long id);

        void onItemClickListener(int position);

        void onDeleteClick(long id);
    }

    /**
     * Adds nothing to BaseViewHolder; the bind code reaches views through its getView and setText.
     */
    class BankCartShowViewHolder extends BaseViewHolder {

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
        }
    }


}
