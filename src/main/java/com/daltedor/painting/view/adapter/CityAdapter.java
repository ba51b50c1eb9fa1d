/*
 * Adapts a flat, nameSort-ordered list of YiXiuCity rows for a ListView with a letter index. A row
 * is a header when its cityName equals its nameSort; headers get their own layout and can't be
 * tapped. getSectionForPosition maps a row to one of the 26 letters by the first letter of its
 * nameSort, and getPositionForSection scans forward for the first row at or past a letter, so it
 * relies on the list being sorted.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.YiXiuCity;

import java.util.ArrayList;
import java.util.List;

/**
 * City list for the indexable list view. The list holds letter header rows (cityName equal to
 * nameSort, inserted by AreaActivity) between the cities; the sections are the letters A-Z.
 */
public class CityAdapter extends BaseAdapter implements SectionIndexer {

    private static final String SECTIONS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CITY = 1;

    private Context context;
    /**
     * Never null, because setData swaps a null input for an empty list; the caller's list itself
     * is kept, not a copy.
     */
    private List<YiXiuCity> list = new ArrayList<>();

    public CityAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<YiXiuCity> data) {
        list = data == null ? new ArrayList<YiXiuCity>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public YiXiuCity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, so the ListView recycles header and city rows separately; getView relies on
        // this because it only chooses the layout when convertView is null.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        YiXiuCity city = list.get(position);
        // A null cityName always counts as a city row; a row with cityName "A" and nameSort "A" is
        // a header.
        return city.cityName != null && city.cityName.equals(city.nameSort) ? TYPE_HEADER : TYPE_CITY;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabled header rows ignore taps and selection.
        return getItemViewType(position) == TYPE_CITY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            int layout = getItemViewType(position) == TYPE_HEADER ? R.layout.item_city_header : R.layout.item_city;
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            textView = (TextView) convertView.findViewById(R.id.tv_name);
            // The TextView is kept as the tag, so recycled rows skip findViewById.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(list.get(position).cityName);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // A new array on each call; index i holds the letter at SECTIONS position i, so 0 is "A"
        // and 25 is "Z".
        String[] sections = new String[SECTIONS.length()];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = String.valueOf(SECTIONS.charAt(i));
        }
        return sections;
    }

    /**
     * First row whose letter is this section's letter or a later one; letters with no cities
     * jump to the next letter that has some.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < list.size(); i++) {
            // If no row starts with B, section 1 returns the first C row, because its section 2 is
            // the first value at or past 1.
            if (getSectionForPosition(i) >= sectionIndex) {
                return i;
            }
        }
        // When every row lies before the requested letter, the last row is returned; an empty list
        // gives 0.
        return list.isEmpty() ? 0 : list.size() - 1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String nameSort = list.get(position).nameSort;
        // Rows with no nameSort fall into section 0, as do first characters outside A to Z such as
        // digits, through the negative indexOf below.
        if (nameSort == null || nameSort.length() == 0) {
            return 0;
        }
        int index = SECTIONS.indexOf(Character.toUpperCase(nameSort.charAt(0)));
        return index < 0 ? 0 : index;
    }
}
