/*
 * Shows a right-aligned filter dialog with four single-choice groups (age, purpose, difficulty and
 * price) and reports the chosen ids to a listener. showOtherLiveroomDialog inflates a fresh
 * layout, finView binds its buttons with this object as their click handler, and initData labels
 * each button from the first ClassMycustomBean's lists and clears any selection left in the shared
 * instance. onClick toggles buttons using one boolean per button and one id per group, and calls
 * clearState, clearState2, clearState3 or clearState4 to reset the age, difficulty, purpose or
 * price group. The confirm button passes the four ids to the listener stored by setOnDialogclick
 * and dismisses the dialog.
 */
package com.daltedor.painting.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.ClassMycustomBean;

import java.util.List;

public class DialogUtil implements View.OnClickListener {
    /**
     * Rebuilt on every showOtherLiveroomDialog call; onClick dismisses it when the confirm button
     * is pressed.
     */
    private Dialog mDialog;
    private TextView tv_stdpurpose_nolimited;
    private Button tv_stdpurpose_artjianshan;
    private Button tv_stdpurpose_zhuanye;
    private Button tv_age_3_5age;
    private Button tv_age_6_8;
    private Button tv_age9_11;
    private Button tv_age12_17;
    private Button tv_age18up;
    /**
     * This one shared instance lives across dialog shows, so its flags and ids persist until
     * initData or the reset button clears them.
     */
    private static DialogUtil dialogutils = null;
    private Button queren;

    /**
     * flag and flag1 to flag4 mark which of the five age buttons is highlighted, in list order 0
     * to 4; selecting one first calls clearState, so at most one is true.
     */
    private boolean flag = false;
    private Button tv_age_nolimit;
    private boolean flag1 = false;
    private boolean flag2 = false;
    private boolean flag3 = false;
    private boolean flag4 = false;
    /**
     * purpose1 to purpose3 track the three purpose buttons in list order; a selection first calls
     * clearState3, so at most one is true.
     */
    private boolean purpose1 = false;
    private boolean purpose2 = false;
    private boolean purpose3 = false;
    private boolean purpose4 = false;
    /**
     * dificult1 to dificult3 track the three difficulty buttons in list order; a selection first
     * calls clearState2, so at most one is true.
     */
    private boolean dificult1 = false;
    private boolean dificult2 = false;
    private boolean dificult3 = false;
    private boolean dificult4 = false;
    /**
     * price1 and price2 track the two price buttons; a selection first calls clearState4, so at
     * most one is true.
     */
    private boolean price1 = false;
    private boolean price2 = false;
    private Button tv_dificult_primary;
    private Button tv_dificult_middle;
    private Button tv_dificult_gaoji;
    private Button tv_dificult_nolimit;
    private Button resert;
    /**
     * Receives the four ids when the confirm button is pressed; only setOnDialogclick assigns it.
     */
    private LiveroomInterface liveroomInterface;
    /**
     * Kept from the last show so that onClick can resolve the white highlight text color.
     */
    private Context context;
    private Button tv_price_free;
    private Button tv_price_pay;
    private Button tv_price_nolimit;
    /**
     * Each group id holds the id of that group's selected ClassFixBean, or 0 while nothing in the
     * group is selected.
     */
    private int ageId;
    private int purposeId;
    private int dificultId;
    private int priceId;
    /**
     * Only element 0 is read; its age, purpose, difficulty and price lists supply both the button
     * labels and the ids that are reported.
     */
    private List<ClassMycustomBean> mListData;

    /**
     * The unlocked null test skips locking once the instance exists, and the second test inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static DialogUtil getInstance() {
        if (dialogutils == null) {
            synchronized (DialogUtil.class) {
                if (dialogutils == null) {
                    dialogutils = new DialogUtil();
                }
            }
        }
        return dialogutils;
    }

    /**
     * width and height size the dialog window directly. mListData must have a first element whose
     * age list has at least 5 entries, its purpose and difficulty lists at least 3, and its price
     * list at least 2, or the setters throw IndexOutOfBoundsException.
     */
    public void showOtherLiveroomDialog(Context context, LiveroomInterface liveroomInterface, int height, int width, List<ClassMycustomBean> mListData) {
        this.context = context;
        this.mListData = mListData;
        View view = LayoutInflater.from(context).inflate(R.layout.class_dialog_item, null);
        // Binding must happen before initData runs, because initData writes labels and backgrounds
        // through the fields that finView fills.
        finView(view);
        mDialog = new Dialog(context, R.style.mydialog);

        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();

        DisplayMetrics d = new DisplayMetrics();

        int leftMargin = 130;   // 距离左边的距离
        // For example, a width of 1080 gives a window 950 wide. Because gravity is RIGHT, the 130
        // left over stays uncovered on the left.
        params.width = width - leftMargin;
        params.height = height;

        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        // params is the window's attribute object; writing it back with setAttributes is what
        // applies the new width and height.
        mDialog.getWindow().setAttributes(params);

        mDialog.setCancelable(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Runs after show on the view that was just inflated, so the labels and the reset state
        // are applied to the views now on screen.
        initData(mListData);
    }

    /**
     * Reads the lists at fixed indexes. The order of entries in each list therefore decides which
     * label and id each button gets.
     */
    private void initData(List<ClassMycustomBean> mListData) {
        List<ClassFixBean> ageList = mListData.get(0).age;
        setAge(ageList);
        List<ClassFixBean> purpose = mListData.get(0).purpose;
        setPurpose(purpose);
        List<ClassFixBean> dificult = mListData.get(0).difficulty;
        setDificult(dificult);
        List<ClassFixBean> price = mListData.get(0).price;
        setPrice(price);
        // These calls reset the appearance and the selection flags of every group.
        clearState4();
        clearState2();
        clearState3();
        clearState();
        // The ids and flags belong to the shared instance rather than the new view, so without
        // this step a reopened dialog would report the previous selection even though every button
        // looks unselected.
        ageId = 0;
        priceId = 0;
        purposeId = 0;
        dificultId = 0;
    }

    /**
     * Button i shows entry i's value, and onClick reads the id at the same index (free is index 0,
     * pay is index 1), so labels and reported ids stay paired.
     */
    private void setPrice(List<ClassFixBean> price) {
        tv_price_free.setText(price.get(0).value);
        tv_price_pay.setText(price.get(1).value);
    }

    /**
     * The primary, middle and gaoji buttons map to difficulty entries 0, 1 and 2, matching the
     * indexes that onClick uses for their ids.
     */
    private void setDificult(List<ClassFixBean> dificult) {
        tv_dificult_primary.setText(dificult.get(0).value);
        tv_dificult_middle.setText(dificult.get(1).value);
        tv_dificult_gaoji.setText(dificult.get(2).value);
    }

    /**
     * The artjianshan, zhuanye and nolimited views map to purpose entries 0, 1 and 2, matching the
     * indexes that onClick uses.
     */
    private void setPurpose(List<ClassFixBean> purpose) {
        tv_stdpurpose_artjianshan.setText(purpose.get(0).value);
        tv_stdpurpose_zhuanye.setText(purpose.get(1).value);
        tv_stdpurpose_nolimited.setText(purpose.get(2).value);
    }

    /**
     * The five age buttons map in order to age entries 0 through 4, matching the indexes that
     * onClick uses.
     */
    private void setAge(List<ClassFixBean> ageList) {
        tv_age_3_5age.setText(ageList.get(0).value);
        tv_age_6_8.setText(ageList.get(1).value);
        tv_age9_11.setText(ageList.get(2).value);
        tv_age12_17.setText(ageList.get(3).value);
        tv_age18up.setText(ageList.get(4).value);

    }

    /**
     * Each bound view routes its clicks to onClick, which tells them apart by resource id.
     */
    private void finView(View view) {
        //年龄
        tv_age_3_5age = (Button) view.findViewById(R.id.tv_age_3_5age);
        tv_age_6_8 = (Button) view.findViewById(R.id.tv_age_6_8);
        tv_age9_11 = (Button) view.findViewById(R.id.tv_age9_11);
        tv_age12_17 = (Button) view.findViewById(R.id.tv_age12_17);
        tv_age18up = (Button) view.findViewById(R.id.tv_age18up);
        tv_age_3_5age.setOnClickListener(this);
        tv_age_6_8.setOnClickListener(this);
        tv_age9_11.setOnClickListener(this);
        tv_age12_17.setOnClickListener(this);
        tv_age18up.setOnClickListener(this);
        //标准目标
        tv_stdpurpose_nolimited = (TextView) view.findViewById(R.id.tv_stdpurpose_nolimited);
        tv_stdpurpose_artjianshan = (Button) view.findViewById(R.id.tv_stdpurpose_artjianshan);
        tv_stdpurpose_zhuanye = (Button) view.findViewById(R.id.tv_stdpurpose_zhuanye);
        tv_stdpurpose_nolimited.setOnClickListener(this);
        tv_stdpurpose_artjianshan.setOnClickListener(this);
        tv_stdpurpose_zhuanye.setOnClickListener(this);
        //难度
        tv_dificult_primary = (Button) view.findViewById(R.id.tv_dificult_primary);
        tv_dificult_middle = (Button) view.findViewById(R.id.tv_dificult_middle);
        tv_dificult_gaoji = (Button) view.findViewById(R.id.tv_dificult_gaoji);
        tv_dificult_primary.setOnClickListener(this);
        tv_dificult_middle.setOnClickListener(this);
        tv_dificult_gaoji.setOnClickListener(this);
        //价格
        tv_price_free = (Button) view.findViewById(R.id.tv_price_free);
        tv_price_pay = (Button) view.findViewById(R.id.tv_price_pay);
        tv_price_free.setOnClickListener(this);
        tv_price_pay.setOnClickListener(this);
        //按钮
        queren = (Button) view.findViewById(R.id.queren);
        resert = (Button) view.findViewById(R.id.resert);
        queren.setOnClickListener(this);
        resert.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each option button is a toggle. If its flag is set, it returns to the aa drawable with
        // black text and zeroes its group's id. Otherwise its group is cleared, the button is
        // highlighted, and the group id is taken from the matching list entry.
        switch (v.getId()) {
            case R.id.tv_price_free:
                if (price1) {
                    tv_price_free.setBackgroundResource(R.drawable.aa);
                    tv_price_free.setTextColor(Color.BLACK);
                    price1 = false;
                    priceId = 0;
                } else {
                    // Clearing the group first removes the other price button's highlight and
                    // flag, so priceId and the display always agree on a single choice.
                    clearState4();
                    tv_price_free.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_price_free.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> porpose = mListData.get(0).price;
                    priceId = porpose.get(0).id;
                    price1 = true;
                }
                break;
            case R.id.tv_price_pay:
                if (price2) {
                    tv_price_pay.setBackgroundResource(R.drawable.aa);
                    tv_price_pay.setTextColor(Color.BLACK);
                    price2 = false;
                    priceId = 0;
                } else {
                    clearState4();
                    tv_price_pay.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_price_pay.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> porpose = mListData.get(0).price;
                    priceId = porpose.get(1).id;
                    price2 = true;
                }
                break;
            // Zeroes all four ids and unhighlights every group, but leaves the dialog open and
            // does not notify the listener.
            case R.id.resert:
                clearState4();
                clearState2();
                clearState3();
                clearState();
                ageId = 0;
                priceId = 0;
                purposeId = 0;
                dificultId = 0;
                break;
            case R.id.queren:
                // An id of 0 means that group has no selection. setOnDialogclick must have been
                // called before this point, since liveroomInterface is only assigned there.
                liveroomInterface.ondialog(ageId, purposeId, dificultId, priceId);
                // The callback runs before the dialog is dismissed, so the listener sees the final
                // ids while the dialog is still showing.
                mDialog.dismiss();
                break;

            // Example: with 6_8 selected (flag1 true), a tap here calls clearState, which
            // unhighlights 6_8 and clears flag1; ageId becomes age.get(0).id and flag becomes
            // true. A second tap then resets ageId to 0.
            case R.id.tv_age_3_5age:

                if (flag) {
                    tv_age_3_5age.setBackgroundResource(R.drawable.aa);
                    tv_age_3_5age.setTextColor(Color.BLACK);
                    flag = false;
                    ageId = 0;
                } else {
                    clearState();
                    tv_age_3_5age.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_age_3_5age.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> ageList = mListData.get(0).age;
                    ageId = ageList.get(0).id;
                    flag = true;
                    Log.e("demo",flag+"");
                }
                break;
            case R.id.tv_age_6_8:
                if (flag1) {
                    tv_age_6_8.setBackgroundResource(R.drawable.aa);
                    tv_age_6_8.setTextColor(Color.BLACK);
                    flag1 = false;
                    ageId = 0;
                } else {
                    clearState();
                    tv_age_6_8.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_age_6_8.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> ageList = mListData.get(0).age;
                    ageId = ageList.get(1).id;
                    flag1 = true;
                }
                break;
            case R.id.tv_age9_11:
                if (flag2) {
                    tv_age9_11.setBackgroundResource(R.drawable.aa);
                    tv_age9_11.setTextColor(Color.BLACK);
                    flag2 = false;
                    ageId = 0;
                } else {
                    clearState();
                    tv_age9_11.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_age9_11.setTextColor(context.getResources().getColor(R.color.white));
                    // Same selection step as the two age cases above, reading entry 2 inline
                    // instead of through a local list.
                    ageId = mListData.get(0).age.get(2).id;
                    flag2 = true;
                }
                break;
            case R.id.tv_age12_17:
                if (flag3) {
                    tv_age12_17.setBackgroundResource(R.drawable.aa);
                    tv_age12_17.setTextColor(Color.BLACK);
                    flag3 = false;
                    ageId = 0;
                } else {
                    clearState();
                    tv_age12_17.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_age12_17.setTextColor(context.getResources().getColor(R.color.white));
                    flag3 = true;
                    ageId = mListData.get(0).age.get(3).id;
                }
                break;
            case R.id.tv_age18up:
                if (flag4) {
                    tv_age18up.setBackgroundResource(R.drawable.aa);
                    tv_age18up.setTextColor(Color.BLACK);
                    flag4 = false;
                    ageId = 0;
                } else {
                    clearState();
                    tv_age18up.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_age18up.setTextColor(context.getResources().getColor(R.color.white));
                    flag4 = true;
                    ageId = mListData.get(0).age.get(4).id;
                }
                break;

            // Purpose group: the same toggle as the age group, with clearState3 clearing its
            // siblings and purposeId taken from purpose entries 0 to 2.
            case R.id.tv_stdpurpose_artjianshan:
                if (purpose1) {
                    tv_stdpurpose_artjianshan.setBackgroundResource(R.drawable.aa);
                    tv_stdpurpose_artjianshan.setTextColor(Color.BLACK);
                    purpose1 = false;
                    purposeId = 0;
                } else {
                    clearState3();
                    tv_stdpurpose_artjianshan.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_stdpurpose_artjianshan.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> porpose = mListData.get(0).purpose;
                    purposeId = porpose.get(0).id;
                    purpose1 = true;
                }
                break;
            case R.id.tv_stdpurpose_zhuanye:
                if (purpose2) {
                    tv_stdpurpose_zhuanye.setBackgroundResource(R.drawable.aa);
                    tv_stdpurpose_zhuanye.setTextColor(Color.BLACK);
                    purpose2 = false;
                    purposeId = 0;
                } else {
                    clearState3();
                    tv_stdpurpose_zhuanye.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_stdpurpose_zhuanye.setTextColor(context.getResources().getColor(R.color.white));
                    purpose2 = true;
                    List<ClassFixBean> porpose = mListData.get(0).purpose;
                    purposeId = porpose.get(1).id;
                }
                break;
            case R.id.tv_stdpurpose_nolimited:

                if (purpose3) {
                    tv_stdpurpose_nolimited.setBackgroundResource(R.drawable.aa);
                    tv_stdpurpose_nolimited.setTextColor(Color.BLACK);
                    purpose3 = false;
                    purposeId = 0;
                } else {
                    clearState3();
                    tv_stdpurpose_nolimited.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_stdpurpose_nolimited.setTextColor(context.getResources().getColor(R.color.white));
                    purpose3 = true;
                    purposeId = mListData.get(0).purpose.get(2).id;
                }
                break;

            // Difficulty group: the same toggle as the age group, with clearState2 clearing its
            // siblings and dificultId taken from difficulty entries 0 to 2.
            case R.id.tv_dificult_primary:
                if (dificult1) {
                    tv_dificult_primary.setBackgroundResource(R.drawable.aa);
                    tv_dificult_primary.setTextColor(Color.BLACK);
                    dificult1 = false;
                    dificultId = 0;
                } else {
                    clearState2();
                    tv_dificult_primary.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_dificult_primary.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> porpose = mListData.get(0).difficulty;
                    dificultId = porpose.get(0).id;
                    dificult1 = true;
                }
                break;
            case R.id.tv_dificult_middle:
                if (dificult2) {
                    tv_dificult_middle.setBackgroundResource(R.drawable.aa);
                    tv_dificult_middle.setTextColor(Color.BLACK);
                    dificult2 = false;
                    dificultId = 0;
                } else {
                    clearState2();
                    tv_dificult_middle.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_dificult_middle.setTextColor(context.getResources().getColor(R.color.white));
                    List<ClassFixBean> porpose = mListData.get(0).difficulty;
                    dificultId = porpose.get(1).id;
                    dificult2 = true;
                }
                break;
            case R.id.tv_dificult_gaoji:
                if (dificult3) {
                    tv_dificult_gaoji.setBackgroundResource(R.drawable.aa);
                    tv_dificult_gaoji.setTextColor(Color.BLACK);
                    dificult3 = false;
                    dificultId = 0;
                } else {
                    clearState2();
                    tv_dificult_gaoji.setBackgroundResource(R.drawable.btn_pay_biankuang);
                    tv_dificult_gaoji.setTextColor(context.getResources().getColor(R.color.white));
                    dificultId = mListData.get(0).difficulty.get(2).id;
                    dificult3 = true;
                }
                break;
        }
    }

    /**
     * Resets the price buttons to the unselected look and clears their flags. priceId is left
     * unchanged.
     */
    public void clearState4() {
        // The unselected look here uses the review_lineed color, while a toggle-off in onClick
        // applies the aa drawable.
        tv_price_free.setBackgroundResource(R.color.review_lineed);
        tv_price_free.setTextColor(Color.BLACK);
        tv_price_pay.setBackgroundResource(R.color.review_lineed);
        tv_price_pay.setTextColor(Color.BLACK);
        // Chained assignment sets both flags false in one statement.
        price1 = price2 = false;
    }


    /**
     * Resets the purpose buttons to the unselected look and clears their flags. purposeId is
     * left unchanged.
     */
    public void clearState3() {
        tv_stdpurpose_artjianshan.setBackgroundResource(R.color.review_lineed);
        tv_stdpurpose_artjianshan.setTextColor(Color.BLACK);
        tv_stdpurpose_zhuanye.setBackgroundResource(R.color.review_lineed);
        tv_stdpurpose_zhuanye.setTextColor(Color.BLACK);
        tv_stdpurpose_nolimited.setBackgroundResource(R.color.review_lineed);
        tv_stdpurpose_nolimited.setTextColor(Color.BLACK);
        // Callers that also want the selection cleared must zero purposeId themselves, as initData
        // and the reset case do.
        purpose1 = purpose2 = purpose3 = false;
    }

    /**
     * Resets the age buttons to the unselected look and clears their flags. ageId is left
     * unchanged.
     */
    public void clearState() {
        tv_age_3_5age.setBackgroundResource(R.color.review_lineed);
        tv_age_3_5age.setTextColor(Color.BLACK);
        tv_age_6_8.setBackgroundResource(R.color.review_lineed);
        tv_age_6_8.setTextColor(Color.BLACK);
        tv_age9_11.setBackgroundResource(R.color.review_lineed);
        tv_age9_11.setTextColor(Color.BLACK);
        tv_age12_17.setBackgroundResource(R.color.review_lineed);
        tv_age12_17.setTextColor(Color.BLACK);
        tv_age18up.setBackgroundResource(R.color.review_lineed);
        tv_age18up.setTextColor(Color.BLACK);
        // After this, the next tap on any age button takes the select branch in onClick.
        flag = flag1 = flag2 = flag3 = flag4 = false;
    }

    /**
     * Resets the difficulty buttons to the unselected look and clears their flags. dificultId is
     * left unchanged.
     */
    public void clearState2() {
        tv_dificult_primary.setBackgroundResource(R.color.review_lineed);
        tv_dificult_primary.setTextColor(Color.BLACK);
        tv_dificult_middle.setBackgroundResource(R.color.review_lineed);
        tv_dificult_middle.setTextColor(Color.BLACK);
        tv_dificult_gaoji.setBackgroundResource(R.color.review_lineed);
        tv_dificult_gaoji.setTextColor(Color.BLACK);
        // Any difficulty button tapped next is treated as a new selection rather than a
        // toggle-off.
        dificult1 = dificult2 = dificult3 = false;
    }

    /**
     * Must be called before the user confirms; the instance keeps this listener for every later
     * show.
     */
    public void setOnDialogclick(LiveroomInterface liveroomInterface) {
        this.liveroomInterface = liveroomInterface;
    }

    public interface LiveroomInterface {
        /**
         * Receives the four group ids in the order age, purpose, difficulty, price, each 0 when
         * its group has no selection.
         */
        void ondialog(int age, int purpose, int dificult, int price);
    }
}
