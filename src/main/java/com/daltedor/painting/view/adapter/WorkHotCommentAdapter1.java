/*
 * Shows a work's replies in a RecyclerView, one CommentHolder per row with the author name and
 * either text or an audio player. setData parses each reply's JSON content into contentText and
 * audioUrl before storing the list. onBindViewHolder reads those fields, picks text or audio, and
 * sets a tap on the audio view to call pausePlay and then startPlay.
 */
package com.daltedor.painting.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ProReply;
import com.daltedor.painting.view.component.AudioPlayItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkHotCommentAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProReply> mListData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;


    public WorkHotCommentAdapter1(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Parsing happens once here, not on each bind; a reply whose content fails to parse keeps
     * whatever contentText and audioUrl it had, and a null list keeps the current data but still
     * notifies.
     */
    public void setData(List<ProReply> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    JSONObject jsonObject1 = new JSONObject(list.get(i).content);
                    list.get(i).contentText = jsonObject1.optString("text");
                    list.get(i).audioUrl = jsonObject1.optString("voices");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            mListData = list;
        }

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.work_hotlist_comment_item, null);
        return new CommentHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CommentHolder commentHolder = (CommentHolder) holder;

        commentHolder.tv_comment_nick.setText(mListData.get(position).showName + ":");

        // Views keep their last visibility when a branch does not run, since a recycled holder is
        // not reset; a reply with both values ends up showing audio.
        if (!TextUtils.isEmpty(mListData.get(position).contentText)) {
            commentHolder.audio_item.setVisibility(View.GONE);
            commentHolder.tv_comment_text.setVisibility(View.VISIBLE);
            commentHolder.tv_comment_text.setText(Html.fromHtml(mListData.get(position).contentText));
        }

        String audioUrl = mListData.get(position).audioUrl;
        if (!TextUtils.isEmpty(audioUrl)) {
            commentHolder.tv_comment_text.setVisibility(View.GONE);
            commentHolder.audio_item.setVisibility(View.VISIBLE);
            commentHolder.audio_item.setAudioDate(audioUrl, 5);
        }
        // Replaced on every bind, so the handler always acts on this holder's own audio view.
        commentHolder.audio_item.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                if (commentHolder.audio_item != null) {
                    commentHolder. audio_item.pausePlay();
                }
                commentHolder.audio_item.startPlay();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Guards against null, though setData never stores one.
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Finds its three views once through ButterKnife when created, so each bind only sets content
     * and visibility.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_comment_nick)
        TextView tv_comment_nick;

        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;

        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;


        public CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


}
