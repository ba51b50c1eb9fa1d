/*
 * Builds and shows the app's dialogs (comment entry, share choosers, prompts, an image preview, a
 * price picker, delete sheets and a course payment sheet) and routes their taps to the callback
 * interfaces declared at the bottom. Each show method inflates a layout, creates a new Dialog,
 * stores it in mDialog, shows it, and then sets the window's gravity and size. Callers share the
 * one object from getInstance(), so callbacks, mDialog and the payment state are shared by every
 * caller. The payment sheet works in two steps: showCommtDialog stores the course, the coupon and
 * the mode flags. The class's own onClick later reads them, along with the PayInterface and
 * GoToAntherActivity given through setPay and setGotoAnther.
 */
package com.daltedor.painting.commentdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassMycustomBean;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.utils.ClickUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * This class is the click listener only for the payment sheet's views; every other dialog attaches
 * its own anonymous listeners.
 */
public class DialogUtil implements View.OnClickListener {

    /**
     * Created lazily and then shared, so every show method writes into this one object's fields.
     */
    private static DialogUtil dialogutils = null;
    private Context context;
    private CommentDialogInterface commentDialogInterface;
    private CommentDialogPattingInterface commentDialogPattingInterface;
    /**
     * Every show method puts a fresh Dialog here. After a second show call, the earlier dialog can
     * no longer be reached through this field.
     */
    private Dialog mDialog;
    private EditText editContent;
    private Button comment_btn;
    private int ageId;
    private int priceId;
    private int purposeId;
    private int courseDegree;
    private int dificultId;
    /**
     * Set by setPay or by showCardShareDialog. The pay cases in onClick call it without a null
     * check, so it must be set before the payment sheet's pay rows are tapped.
     */
    private PayInterface payInterface;
    /**
     * Set only through setGotoAnther. onClick reads it when the total row of the payment sheet is
     * tapped.
     */
    private GoToAntherActivity goToAntherActivity;
    /**
     * This field and conpouCanUseBean are stored by showCommtDialog. onClick reads them after that
     * method has returned, so they keep their values until the next payment sheet is shown.
     */
    private CourseGetDetailBean courseGetDetailBean;
    private ConpouCanUseBean conpouCanUseBean;
    private TextView tv_stdpurpose_artjianshan;
    private TextView tv_stdpurpose_zhuanye;
    private TextView tv_stdpurpose_nolimit;
    private TextView tv_age9_11;
    private TextView tv_age12_17;
    private TextView tv_age18up;
    private TextView tv_age_nolimit;
    private TextView tv_age_6_8;
    private TextView tv_age_3_5age;
    private TextView tv_dificult_primary;
    private TextView tv_dificult_middle;
    private TextView tv_dificult_gaoji;
    private TextView tv_dificult_nolimit;
    private TextView tv_price_free;
    private TextView tv_price_pay;
    private TextView tv_price_nolimit;
    private TextView queren;
    private TextView resert;
    private AddCourseInterface addCourseInterface;
    private List<ClassMycustomBean> mListData;
    private static String WeiXin = "100";
    private static String ZhiFuBao = "101";
    private com.daltedor.painting.DialogUtils.DialogUtil.LiveroomInterface liveroomInterface;
    /**
     * These are the payment sheet's mode flags. When flag is true, the coupon comes from
     * conpouCanUseBean; when false, from the course bean's own coupon fields. In the first mode,
     * isCome chooses which navigation callback runs.
     */
    private boolean flag = false;
    private boolean isCome = false;

    /**
     * Returns the shared instance and creates it on the first call. The null test is repeated
     * inside the synchronized block, so a thread that waited for the lock reuses the object made
     * by the first thread instead of building another.
     */
    public static DialogUtil getInstance() {

        if (dialogutils == null) {
            synchronized (com.daltedor.painting.DialogUtils.DialogUtil.class) {
                if (dialogutils == null) {
                    dialogutils = new DialogUtil();
                }
            }
        }
        return dialogutils;
    }

    /**
     * Comment-entry dialog built from layout comment_coursed. Its button passes the typed text to
     * the callback and then dismisses the dialog. editContent and comment_btn are shared fields,
     * so the next show call overwrites them.
     */
    public void showCodeScleDialog(Context context, final CommentDialogInterface commentDialogInterface) {
        this.commentDialogInterface = commentDialogInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.comment_coursed, null);
        mDialog = new Dialog(context, R.style.mydialognew);
        editContent = (EditText) view.findViewById(R.id.editContent);
        comment_btn = (Button) view.findViewById(R.id.comment_btn);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        // Window.setLayout takes pixels, so 600 is a pixel width and its physical size changes
        // with screen density. The height follows the content. The size is set after show(), so it
        // applies to the window that is already showing.
        dialogWindow.setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

        comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at the moment of the click, so the callback gets whatever the
                // box holds then.
                commentDialogInterface.commetClick(editContent.getText().toString());
                mDialog.dismiss();
            }
        });
    }
    /**
     * Same as showCodeScleDialog but with layout comment_course, and the button does not dismiss.
     * The dialog stays open after the callback, so the caller must close it, for example with
     * disMissDialog.
     */
    public void showScleDialog(Context context, final CommentDialogInterface commentDialogInterface) {
        this.commentDialogInterface = commentDialogInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.comment_course, null);
        mDialog = new Dialog(context, R.style.mydialognew);
        editContent = (EditText) view.findViewById(R.id.editContent);
        comment_btn = (Button) view.findViewById(R.id.comment_btn);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

        comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialogInterface.commetClick(editContent.getText().toString());

            }
        });
    }

    /**
     * Dialog from layout home_active_dialog with two close controls and one action control, sized
     * to wrap its content in both directions.
     */
    public void showHomeActiveScleDialog(Context context, final CommentDialogInterface commentDialogInterface) {
        this.commentDialogInterface = commentDialogInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.home_active_dialog, null);
        mDialog = new Dialog(context, R.style.mydialognew);
        ImageView img_close_icon=(ImageView) view.findViewById(R.id.img_close_icon);
        ImageView img_back=(ImageView) view.findViewById(R.id.img_back);
        TextView tv_go=(TextView) view.findViewById(R.id.tv_go);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout( ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

        img_close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // disMissDialog reads mDialog at tap time, so it closes whichever dialog was stored
             // most recently.
             disMissDialog();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMissDialog();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No text is read from this layout, so the action sends an empty string to the
                // callback and then closes the dialog.
                commentDialogInterface.commetClick("");
                disMissDialog();
            }
        });
    }

    /**
     * Full-width bottom sheet with two share targets and a cancel row. It reuses PayInterface,
     * sending type 1 or 2 with both ids 0. It also replaces the stored payInterface that the
     * payment sheet's onClick uses.
     */
    public void showCardShareDialog(final Context context, final PayInterface payInterface) {
        this.payInterface = payInterface;

        View view = LayoutInflater.from(context).inflate(R.layout.card_activity_share_item, null);
        RelativeLayout relv_weachet = (RelativeLayout) view.findViewById(R.id.relv_weachet);
        RelativeLayout relv_cancel = (RelativeLayout) view.findViewById(R.id.relv_cancel);
        RelativeLayout relv_weachet_friend = (RelativeLayout) view.findViewById(R.id.relv_weachet_friend);

        mDialog = new Dialog(context, R.style.mydialognew_top_bottom);

        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();
        relv_weachet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a target does not close the sheet; only the cancel row dismisses it.
                payInterface.pay(1, 0L, 0L);
            }
        });
        relv_weachet_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payInterface.pay(2, 0L, 0L);
            }
        });
        relv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Picker with six fixed price buttons. The list must hold at least six entries: get(0) through
     * get(5) run before the Dialog is built, so a shorter list throws IndexOutOfBoundsException
     * and nothing is shown. Button i shows and sends the price of entry i. The ￥ prefix appears
     * only on screen.
     */
    public void showInvatationDialog(final Context context, final List<LivePriceBean> livePriceBeanList, final PriseDialogInterfaceed priseDialogInterfaceed) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_inavtation_item_new, null);
        Button btn_01 = (Button) view.findViewById(R.id.btn_01);
        Button btn_02 = (Button) view.findViewById(R.id.btn_02);
        Button btn_03 = (Button) view.findViewById(R.id.btn_03);
        Button btn_04 = (Button) view.findViewById(R.id.btn_04);
        Button btn_05 = (Button) view.findViewById(R.id.btn_05);
        Button btn_06 = (Button) view.findViewById(R.id.btn_06);
        TextView tv_teacher_name = (TextView) view.findViewById(R.id.tv_teacher_name);
        btn_01.setText("￥" + livePriceBeanList.get(0).price);
        btn_02.setText("￥" + livePriceBeanList.get(1).price);
        btn_03.setText("￥" + livePriceBeanList.get(2).price);
        btn_04.setText("￥" + livePriceBeanList.get(3).price);
        btn_05.setText("￥" + livePriceBeanList.get(4).price);
        btn_06.setText("￥" + livePriceBeanList.get(5).price);
        mDialog = new Dialog(context, R.style.mydialognew);
        view.requestFocus();
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);
        mDialog.show();

//设置窗口高度和宽度
        dialogWindow.setLayout(700, 740);
        dialogWindow.getAttributes();

        // The teacher name is taken from entry 0 only.
        tv_teacher_name.setText(livePriceBeanList.get(0).nickName);
        btn_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do not dismiss the dialog. The callback gets the numeric price, not the
                // button's ￥ text.
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(0).price);
            }
        });
        btn_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(1).price);
            }
        });
        btn_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(2).price);
            }
        });
        btn_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(3).price);
            }
        });
        btn_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(4).price);
            }
        });
        btn_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priseDialogInterfaceed.onlClick(livePriceBeanList.get(5).price);
            }
        });
    }
    /**
     * Full-screen dialog with no listeners attached here. A Dialog is cancelable by default, so
     * the back key or disMissDialog closes it.
     */
    public void showInvatationCardDialog(final Context context, final CommentDialogInterface commentDialogInterface) {
        this.commentDialogInterface = commentDialogInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invitation_card, null);
        mDialog = new Dialog(context, R.style.mydialognew);

        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.getAttributes();

    }

    /**
     * Centered preview of the given bitmap, 600 pixels wide with the height following the content.
     * No button is wired up.
     */
    public void showBitmapDialog(Context context, final CommentDialogInterface commentDialogInterface, Bitmap bitmap) {
        this.commentDialogInterface = commentDialogInterface;

        View view = LayoutInflater.from(context).inflate(R.layout.cut_view_dialog, null);

        mDialog = new Dialog(context, R.style.mydialognew);
        // Tapping outside the dialog closes it, which is the only built-in way out.
        mDialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageBitmap(bitmap);
        view.requestFocus();

        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

    }
    /**
     * Reuses the generic dialog_all_view layout as a share chooser. The cancel view is relabelled
     * as the first target and the success view as the second, so here cancel() and success() mean
     * two choices rather than dismiss and confirm. Neither tap closes the dialog.
     */
    public void showCommentDialog(Context context, AddCourseInterface addCourseInterface,boolean isNormal) {
        this.addCourseInterface = addCourseInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_all_view, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("请选择你分享的位置");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("微信好友");
        TextView tv_success = (TextView) view.findViewById(R.id.tv_success);
        tv_success.setText("朋友圈");
        // When isNormal is false, the full-screen style is used; otherwise both branches build the
        // dialog the same way.
        if(!isNormal){
            mDialog = new Dialog(context,R.style.fullScreen_dialog);
        }else{
            mDialog = new Dialog(context, R.style.mydialognew);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.cancel();
            }
        });
        tv_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.success();
            }
        });
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(810, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();
    }
    /**
     * Same generic layout, used as a prompt to confirm ending the live session, with the current
     * user's avatar shown through Glide. cancel() is bound to the stay option and success() to the
     * end option. Neither closes the dialog by itself.
     */
    public void showTeacherDialog(Context context, AddCourseInterface addCourseInterface) {
        this.addCourseInterface = addCourseInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_all_view, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("您确定要结束直播吗");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("再想想");
        TextView tv_success = (TextView) view.findViewById(R.id.tv_success);
       CircleImageView circleImageView=(CircleImageView) view.findViewById(R.id.im_avavter);
        // getUserInfo() is dereferenced directly, so it must return a non-null object before this
        // method is called.
        Glide.with(context).load(AppApplication.getInstance().getUserInfo().avatar).into(circleImageView);
        tv_success.setText("结束直播");
        mDialog = new Dialog(context, R.style.mydialognew);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.cancel();
            }
        });
        tv_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.success();
            }
        });
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(810, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();
    }
    /**
     * Same generic layout, used as a prompt that the course unlocks only after joining. success()
     * is the join choice and cancel() the later choice. Width is 810 pixels.
     */
    public void showAddCoursenewDialog(Context context, AddCourseInterface addCourseInterface) {
        this.addCourseInterface = addCourseInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_all_view, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("加入学习后才可以解锁该课程哦！");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("稍后再说");
        TextView tv_success = (TextView) view.findViewById(R.id.tv_success);
        tv_success.setText("加入");
        mDialog = new Dialog(context, R.style.mydialognew);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.cancel();
            }
        });
        tv_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.success();
            }
        });
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(810, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();
    }
    /**
     * Confirm dialog with its own layout, dialog_add_course, 720 pixels wide. success() and
     * cancel() go to the callback and do not close the dialog.
     */
    public void showAddCourseDialog(Context context, AddCourseInterface addCourseInterface) {
        this.addCourseInterface = addCourseInterface;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_course, null);
        TextView tv_success = (TextView) view.findViewById(R.id.tv_success);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        mDialog = new Dialog(context, R.style.mydialognew);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(720, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

        tv_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.success();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourseInterface.cancel();
            }
        });
    }

    /**
     * Full-width bottom sheet. The cancel view reports the position and classId captured at show
     * time. The delete view calls deleteClick() with no arguments, so the caller must remember
     * which item the sheet was opened for. Neither tap dismisses.
     */
    public void showPattingDeleteDialog(Context context, final CommentDialogPattingInterface commentDialogPattingInterface, final long classId, final int position) {
        this.commentDialogPattingInterface = commentDialogPattingInterface;

        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_bottom_layout, null);

        mDialog = new Dialog(context, R.style.mydialognew_top_bottom);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_delete = (TextView) view.findViewById(R.id.tv_pop_delete);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialogPattingInterface.cancelClick(position, classId);
            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialogPattingInterface.deleteClick();
            }
        });
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

    }
    /**
     * Same behaviour as showPattingDeleteDialog, but the view comes from layout
     * popwindow_bottom_layout_draft.
     */
    public void showDraftDeleteDialog(Context context, final CommentDialogPattingInterface commentDialogPattingInterface, final long classId, final int position) {
        this.commentDialogPattingInterface = commentDialogPattingInterface;

        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_bottom_layout_draft, null);

        mDialog = new Dialog(context, R.style.mydialognew_top_bottom);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_delete = (TextView) view.findViewById(R.id.tv_pop_delete);

        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialogPattingInterface.cancelClick(position, classId);
            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialogPattingInterface.deleteClick();
            }
        });
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();
    }

    /**
     * Payment sheet. It stores the context, course, coupon and both mode flags for onClick, fills
     * in the price and coupon rows, and registers this object as the listener for five views.
     */
    public void showCommtDialog(final Context context, CourseGetDetailBean courseGetDetailBean, ConpouCanUseBean conpouCanUseBean,boolean flag,boolean isCome) {
        this.flag = flag;
        this.isCome = isCome;
        this.context = context;
        this.courseGetDetailBean = courseGetDetailBean;
        this.conpouCanUseBean = conpouCanUseBean;
        View view = LayoutInflater.from(context).inflate(R.layout.pay_dialog_item, null);
        TextView tv_vip_price = (TextView) view.findViewById(R.id.tv_vip_price);
        TextView youhui = (TextView) view.findViewById(R.id.youhui);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relv_youhui);
        RelativeLayout relv_allid = (RelativeLayout) view.findViewById(R.id.relv_allid);
        ImageView img_cancel = (ImageView) view.findViewById(R.id.img_cancel);
        TextView tv_all = (TextView) view.findViewById(R.id.tv_all);
        LinearLayout weixin_pay_layout = (LinearLayout) view.findViewById(R.id.weixin_pay_layout);
        LinearLayout zhifyb_pay_layout = (LinearLayout) view.findViewById(R.id.zhifyb_pay_layout);
        // Coupon-pick mode: the total is the coupon's discount times the course price. For
        // example, a discount of 0.8 and a price of 100 give a product of 80, printed in the
        // number form of the fields' types. With no coupon, the total equals the price. Only this
        // mode adds the ￥ prefix.
        if(flag){
            tv_vip_price.setText("￥"+courseGetDetailBean.price);
            if(conpouCanUseBean!=null){
                youhui.setText(conpouCanUseBean.name);
                tv_all.setText("￥"+conpouCanUseBean.discount*courseGetDetailBean.price);
            }else{
                youhui.setText("不使用优惠券");
                tv_all.setText("￥"+courseGetDetailBean.price);
            }
        }else{
            // Course-coupon mode: the coupon label comes from couponName, and the total shown is
            // the bean's finalPrice rather than a value computed here.
            if(courseGetDetailBean.couponName==null){
                youhui.setText("无优惠券");
            }else{
               youhui.setText(courseGetDetailBean.couponName);
            }
            tv_vip_price.setText(""+courseGetDetailBean.price);
            tv_all.setText(""+courseGetDetailBean.finalPrice);
        }
        courseDegree = courseGetDetailBean.courseDegree;


        // These views all route to this class's onClick, which switches on the view id.
        relativeLayout.setOnClickListener(this);
        weixin_pay_layout.setOnClickListener(this);
        zhifyb_pay_layout.setOnClickListener(this);
        relv_allid.setOnClickListener(this);
        img_cancel.setOnClickListener(this);

        mDialog = new Dialog(context, R.style.mydialognew);
        // The sheet is not cancelable, so neither the back key nor an outside tap closes it. The
        // img_cancel case in onClick is the built-in way to close it.
        mDialog.setCancelable(false);
        view.requestFocus();
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().setAttributes(params);
        mDialog.setCancelable(false);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes();

    }

    /**
     * Dismisses only the dialog most recently stored in mDialog, if a show method has run.
     */
    public void disMissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil.isFastDoubleClick flags are dropped before any branch runs, so a
        // flagged tap pays or navigates nothing.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_cancel:
                disMissDialog();
                break;
            // Total row. In coupon-pick mode the coupon is passed too: gotoAntherHasResult runs
            // when isCome is true, gotoAntherNoResult otherwise. In course-coupon mode only the
            // course is passed.
            case R.id.relv_allid:
                if(flag){
                    if(isCome){
                        goToAntherActivity.gotoAntherHasResult(courseGetDetailBean,conpouCanUseBean);
                    }else{
                        goToAntherActivity.gotoAntherNoResult(courseGetDetailBean,conpouCanUseBean);
                    }
                }else {
                    goToAntherActivity.gotoAnther(courseGetDetailBean);
                }
                break;
            // Pay type 1. Coupon-pick mode sends the chosen coupon's id, or 0 when there is none.
            // Course-coupon mode always sends userCouponId and does not check couponName, unlike
            // type 2. Every branch sends courseId as the class id.
            case R.id.weixin_pay_layout:
                if(flag){
                    if(conpouCanUseBean!=null){
                        payInterface.pay(1, conpouCanUseBean.id, courseGetDetailBean.courseId);
                    }else{
                        payInterface.pay(1, 0, courseGetDetailBean.courseId);
                    }
                }else{
                    payInterface.pay(1, courseGetDetailBean.userCouponId, courseGetDetailBean.courseId);
                }
                break;
            // Pay type 2. With flag true it sends the picked coupon's id, as type 1 does. With
            // flag false it sends 0 whenever the course bean has no couponName, and otherwise the
            // course bean's userCouponId.
            case R.id.zhifyb_pay_layout:
                if(flag){
                    if(conpouCanUseBean!=null){
                        if( courseGetDetailBean.couponName==null){
                            payInterface.pay(2, conpouCanUseBean.id, courseGetDetailBean.courseId);
                        }else{
                            payInterface.pay(2, conpouCanUseBean.id, courseGetDetailBean.courseId);
                        }
                    }else{
                        payInterface.pay(2, 0, courseGetDetailBean.courseId);
                    }
                }else{
                    if( courseGetDetailBean.couponName==null){
                        payInterface.pay(2, 0, courseGetDetailBean.courseId);
                    }else{
                        payInterface.pay(2, courseGetDetailBean.userCouponId, courseGetDetailBean.courseId);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Receives the text typed into a comment dialog, or an empty string from the home dialog's
     * action control.
     */
    public interface CommentDialogInterface {
        public void commetClick(String comment);
    }

    /**
     * cancelClick gets the position and then the classId that the delete sheets captured when
     * shown; deleteClick gets no arguments.
     */
    public interface CommentDialogPattingInterface {
        public void cancelClick(int iLong, long classId);

        public void deleteClick();
    }

    /**
     * Replaces the callback used by the payment sheet's pay rows. showCardShareDialog also
     * overwrites it.
     */
    public void setPay(PayInterface payInterface) {
        this.payInterface = payInterface;
    }


    /**
     * Every call here passes type 1 or 2. couponId is 0 when no coupon applies, and the share
     * sheet sends 0 for both ids.
     */
    public interface PayInterface {
        public void pay(int type, long couponId, long classId);
    }

    public void setGotoAnther(GoToAntherActivity goToAntherActivity) {
        this.goToAntherActivity = goToAntherActivity;
    }
    /**
     * Replaces only the stored field. Listeners already attached by a show method keep the
     * callback passed to that method.
     */
    public void setOnComment(CommentDialogInterface commentDialogInterface) {
        this.commentDialogInterface=commentDialogInterface;
    }


    /**
     * Navigation from the payment sheet's total row. Which method runs depends on the flag and
     * isCome values stored by showCommtDialog.
     */
    public interface GoToAntherActivity {
        public void gotoAnther( CourseGetDetailBean courseGetDetailBean);
        public void gotoAntherNoResult( CourseGetDetailBean courseGetDetailBean,ConpouCanUseBean conpouCanUseBean);
        public void gotoAntherHasResult( CourseGetDetailBean courseGetDetailBean,ConpouCanUseBean conpouCanUseBean);
    }

    /**
     * Each dialog that takes this callback binds success to tv_success and cancel to tv_cancel.
     * What they mean depends on the labels that dialog sets.
     */
    public interface AddCourseInterface {
        public void success();

        public void cancel();
    }

    /**
     * Receives the numeric price of the button tapped in showInvatationDialog.
     */
    public interface PriseDialogInterfaceed {
        public void onlClick(double price);
    }
}
