// Stand-in for crazyandcoder's citypicker v1 com.lljjcoder.citypickerview.widget.CityPicker (not
// served by any registry): a dialog with province, city and district wheels read from the app's own
// area database (databases/area.db, table area: f_id, f_name, f_parent, f_order; provinces have
// f_parent 0). The confirm button reports {province, city, district, postcode}; area.db holds no
// postcodes, so the fourth value is the district's area code (f_id).
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private final Builder config;
    private OnCityItemClickListener listener;
    private SQLiteDatabase db;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;
    private List<String[]> provinces;
    private List<String[]> cities;
    private List<String[]> districts;

    private CityPicker(Builder config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = config.context;
        File file = context.getDatabasePath("area.db");
        // Unlike the library, which reads its bundled province data and so always has wheels to
        // show, this stub needs area.db already in the app's database folder and otherwise only
        // shows a toast and opens no dialog.
        if (!file.exists()) {
            Toast.makeText(context, "地区数据不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor(config.cancelTextColor));
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor(config.confirmTextColor));
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(name(provinces, provinceWheel), name(cities, cityWheel),
                        name(districts, districtWheel), districts.isEmpty() ? "" : id(districts, districtWheel));
            }
        });
        bar.addView(cancel);
        bar.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int padding = (int) (config.itemPadding * context.getResources().getDisplayMetrics().density);
        wheels.setPadding(padding, padding, padding, padding);
        provinceWheel = addWheel(wheels, config.provinceCyclic);
        cityWheel = addWheel(wheels, config.cityCyclic);
        districtWheel = addWheel(wheels, config.districtCyclic);
        root.addView(wheels);

        provinces = query("0");
        fill(provinceWheel, provinces, config.province);
        onProvinceChanged(config.city, config.district);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onProvinceChanged(null, null));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onCityChanged(null));

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> db.close());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout parent, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(config.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(config.textSize * config.context.getResources().getDisplayMetrics().scaledDensity);
        wheel.setTextColor(config.textColor);
        wheel.setTag(cyclic);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void onProvinceChanged(String city, String district) {
        cities = query(id(provinces, provinceWheel));
        fill(cityWheel, cities, city);
        onCityChanged(district);
    }

    private void onCityChanged(String district) {
        districts = query(id(cities, cityWheel));
        fill(districtWheel, districts, district);
    }

    /** {f_id, f_name} of the areas under parent, in their order. */
    private List<String[]> query(String parent) {
        List<String[]> areas = new ArrayList<>();
        if (parent == null) {
            return areas;
        }
        try (Cursor cursor = db.rawQuery("select f_id, f_name from area where f_parent = ? order by f_order, f_id",
                new String[]{parent})) {
            while (cursor.moveToNext()) {
                areas.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return areas;
    }

    /** Shows the names on the wheel, selecting wanted when it is there. */
    private static void fill(NumberPicker wheel, List<String[]> areas, String wanted) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        int selected = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i)[1];
            if (names[i].equals(wanted)) {
                selected = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
    }

    private static String id(List<String[]> areas, NumberPicker wheel) {
        return areas.isEmpty() ? null : areas.get(wheel.getValue())[0];
    }

    private static String name(List<String[]> areas, NumberPicker wheel) {
        return areas.isEmpty() ? "" : areas.get(wheel.getValue())[1];
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        /** In sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** The province shown first. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** A platform wheel always shows three rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Space around the wheels, in dp. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
