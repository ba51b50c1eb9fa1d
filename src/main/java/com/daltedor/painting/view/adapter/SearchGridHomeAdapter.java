/*
 * Shows each string of the given list as one text cell in a grid. The list is kept as given, so
 * the caller changes it and calls notifyDataSetChanged, and cells are recycled with their TextView
 * stored as the tag.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltedor.painting.R;

import java.util.List;

/**
 * Grid of search-history words; the caller handles taps by position.
 */
public class SearchGridHomeAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public SearchGridHomeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as no cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the word itself, so a caller can read the tapped word by position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_grid_home, parent, false);
            textView = (TextView) convertView.findViewById(R.id.tv_content);
            // The TextView is the tag, so reuse skips findViewById.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(list.get(position));
        return convertView;
    }
}
