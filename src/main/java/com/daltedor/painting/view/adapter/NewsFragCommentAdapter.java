/*
 * Lists at most two comments under a news item in a ListView, showing each commenter's name and
 * either the text or an audio player for voice comments. setData supplies the comment list, the
 * post id and whether more comments exist. getView then fills a recycled row and adds a check-all
 * label on the second row when more exist. Both the name and that label open the painting detail
 * screen. Reply comments get a name line styled with a span.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.component.AudioPlayItem;

import java.util.ArrayList;
import java.util.List;

public class NewsFragCommentAdapter extends BaseAdapter {
    private List<PostCommentBean> mListData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * True when the post has more than two comments, which is when the check-all label is needed.
     */
    boolean isMore = false;
    /**
     * Post id, passed as the "id" extra when a row opens the detail screen.
     */
    long dyId;

    public NewsFragCommentAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input is ignored and keeps the previous data, id and flag. isMore is set from
     * commentNumber on each accepted call.
     */
    public void setData(List<PostCommentBean> post,int commentNumber,long id) {
        if(post!=null&&post.size()>0){
            isMore = commentNumber>2;
            mListData = post;
            dyId = id;
            notifyDataSetChanged();
        }
    }

    // At most the first two comments are shown
    @Override
    public int getCount() {
        // A null list gives 0, and five comments give 2, so the positions passed to getView are
        // only 0 or 1.
        return mListData == null ? 0 : mListData.size()>2?2:mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A holder is inflated and bound only for a new row; recycled rows reuse the holder stored
        // in their tag. For that reason every view state below is set on both branches.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.news_frag_comment_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set first as plain text; replaced further down by a styled builder when the comment is a
        // reply.
        viewHolder.tv_name.setText(mListData.get(position).nickname + ":");
        // Type 1 is handled as a voice comment: content and duration go to the audio player and
        // the text view is hidden.
        if(mListData.get(position).type==1){
            viewHolder.tv_comment_text.setVisibility(View.GONE);
            viewHolder.audio_item.setVisibility(View.VISIBLE);
            viewHolder.audio_item.setAudioDate(mListData.get(position).content,mListData.get(position).duration);
        }else{
            viewHolder.tv_comment_text.setVisibility(View.VISIBLE);
            viewHolder.audio_item.setVisibility(View.GONE);

        }
        // The check-all label appears only on the second visible row, and only when setData saw
        // more than two comments.
        if(isMore&&position==1){
            viewHolder.tv_check_all.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_check_all.setVisibility(View.GONE);
        }
        // Listeners are re-created on each bind so the captured position matches the row now
        // shown.
        viewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PaittingDetailActivity.class);
                intent.putExtra("id",dyId);
                intent.putExtra("userId",mListData.get(position).userId);
                intent.putExtra("openEdit",false);
                mContext.startActivity(intent);
            }
        });
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PaittingDetailActivity.class);
                intent.putExtra("id",dyId);
                intent.putExtra("userId",mListData.get(position).userId);
                intent.putExtra("openEdit",false);
                mContext.startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(mListData.get(position).replyNickname)) {
            viewHolder.tv_comment_text.setText(mListData.get(position).content);
            // Example: nickname "Ann" gives "Ann:", then the reply label and a space at indices 4
            // to 6, then the replied-to name. The span from length+1=4 to length+4=7 colours
            // exactly those three characters black.
            String txt=mListData.get(position).nickname + ":回复 "+mListData.get(position).replyNickname+": ";
            SpannableStringBuilder stringBuilder=new SpannableStringBuilder(txt);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mListData.get(position).nickname.length()+1, mListData.get(position).nickname.length()+4,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_name.setText(stringBuilder);
        } else {
            viewHolder.tv_comment_text.setText(mListData.get(position).content);
        }
        return convertView;
    }

    private String getCommentText(String userName, String commentText) {
        return "<font color='#507daf'>" + userName + "：</font>" + commentText;
    }

    class ViewHolder {
        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;
        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_check_all)
        TextView tv_check_all;
        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;
        public ViewHolder(View parent) {
            ButterKnife.bind(this, parent);
        }
    }
}
