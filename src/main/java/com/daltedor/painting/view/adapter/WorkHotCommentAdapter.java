/*
 * Shows a work's replies in an AdapterView list, one row per ProReply with the author name and
 * either text or an audio player. setData first parses each reply's content as JSON and stores its
 * "text" and "voices" values on the reply, then takes the list and notifies. getView inflates a
 * row and reads only those parsed fields.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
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

public class WorkHotCommentAdapter extends BaseAdapter {

    public List<ProReply> mListData = new ArrayList<>();

    private LayoutInflater mInflater;
    private int mMaxWidth;
    private int mMinWidth;

    private Context mContext;


    public WorkHotCommentAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Bounds are 70% and 15% of the screen width in pixels, truncated; a 1080-pixel screen
        // gives 756 and 162.
        mMaxWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinWidth = (int) (outMetrics.widthPixels * 0.15f);
    }


    /**
     * The passed replies are changed in place. A reply whose content is not valid JSON keeps its
     * earlier contentText and audioUrl; a null list keeps the current data but still notifies. A
     * missing key yields an empty value, which getView treats as absent.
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
    public int getCount() {
        // Guards against null, though setData never stores one.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    final class ViewHolder {
        @Bind(R.id.tv_comment_nick)
        TextView tv_comment_nick;

        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;

        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.work_hotlist_comment_item, null);
        TextView tv_comment_nick = (TextView) view.findViewById(R.id.tv_comment_nick);
        TextView tv_comment_text = (TextView) view.findViewById(R.id.tv_comment_text);
        AudioPlayItem audio_item = (AudioPlayItem) view.findViewById(R.id.audio_item);

        tv_comment_nick.setText(mListData.get(position).showName+":");

        // Text is checked before audio, so a reply with both shows only the audio player; a reply
        // with neither keeps the layout's default visibility.
        if (!TextUtils.isEmpty(mListData.get(position).contentText)) {
            audio_item.setVisibility(View.GONE);
            tv_comment_text.setVisibility(View.VISIBLE);
            // contentText is rendered through Html.fromHtml, so markup in it is shown as
            // formatting.
            tv_comment_text.setText(Html.fromHtml(mListData.get(position).contentText));
        }

        String audioUrl = mListData.get(position).audioUrl;
        if (!TextUtils.isEmpty(audioUrl)) {
            tv_comment_text.setVisibility(View.GONE);
            audio_item.setVisibility(View.VISIBLE);
            audio_item.setAudioDate(audioUrl, 5);
        }

        return view;
    }


}
