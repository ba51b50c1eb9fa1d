/*
 * Static helpers that start another activity from a Context, sometimes with a few typed extras on
 * the Intent, and then pick the transition animation by calling overridePendingTransition on the
 * same context cast to Activity. Every method casts the context to Activity, so callers must pass
 * an Activity. The animation call has to come right after the start call, because Android applies
 * it to the transition that was just requested. Each method does nothing when the context is null
 * or, where one is taken, when the target class is null.
 */
package com.daltedor.painting.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MyDraftBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.view.activity.LoginActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no state; every member is a static method.
 */
public class QuickOpenActUtil {

    //这个方法的作用是开启   登录页面的
    public static void openLoginPage(Context context){
        // Only the context is checked here, because the target is fixed to LoginActivity.
        if (context!=null){
            // Started with startActivityForResult and request code 1, so the caller's
            // onActivityResult sees requestCode 1 when LoginActivity finishes.
            Intent intent=new Intent(context, LoginActivity.class);
            ((Activity)context).startActivityForResult(intent,1);
            //第一个是向上弹出的动画  第二个是淡化消失  透明状态
            ((Activity)context).overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
        }
    }

    //这个方法 是 开启新页面  并且带有动画转效的通用
    public static void openNextRigthtToLeftPage(Context context,Class<?> targetActivity){
        // Returns silently if either argument is null, so the caller gets no error and nothing
        // opens.
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            // Uses plain startActivity, so no result comes back to the caller, unlike
            // openLoginPage.
            context.startActivity(intent);
            //表示的是第一个页面 向左移出  第二个页面从右往左移入
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Stores "id" as a long and "position" as an int. The receiver must read them with
     * getLongExtra and getIntExtra, because a typed extra read as another type returns the default
     * value.
     */
    public static void openNexCardPage(Context context,Class<?> targetActivity,long id,int position) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("id",id);
            intent.putExtra("position",position);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }
    /**
     * Same as the overload above, but it puts only the long "id" extra.
     */
    public static void openNexCardPage(Context context,Class<?> targetActivity,long id) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("id",id);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Adds a String "name" next to the long "id"; a null name is stored as a null extra.
     */
    public static void openNexCardPage(Context context,Class<?> targetActivity,long id, String name) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("id",id);
            intent.putExtra("name",name);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Passes only a String under the key "url".
     */
    public static void openNexCardPage(Context context,Class<?> targetActivity,String url) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("url",url);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * The int type is stored under "type" next to the long "id".
     */
    public static void openNexTypePage(Context context,Class<?> targetActivity,long id,int type) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("id",id);
            intent.putExtra("type",type);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * The String argument is stored under the key "string".
     */
    public static void openNexStringdPage(Context context,Class<?> targetActivity,String string) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("string",string);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * The int parameter named id is stored under the key "currPostion", so the receiver reads
     * getIntExtra("currPostion", ...) and not "id".
     */
    public static void openMain(Context context, Class<?> targetActivity,int id) {
        if (context!=null&&targetActivity!=null){
            Intent intent1=new Intent(context,targetActivity);
            intent1.putExtra("currPostion",id);
            context.startActivity(intent1);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * The list is cast to Serializable, so at run time it must be a serializable List such as
     * ArrayList, otherwise the cast throws. Its TurtorialDataBean elements must be serializable
     * too when the Intent is marshalled. The pisition argument goes under the key "position".
     */
    public static void openNexPublist(Context context,Class<?> targetActivity,int pisition, List<TurtorialDataBean> videoDataBean) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("list",(Serializable)videoDataBean);
            intent.putExtra("position",pisition);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * One MyDraftBean is stored under the key "myDraftBeanList".
     */
    public static void openMyDraftPage(Context context, Class<?> targetActivity, MyDraftBean myDraftBeanList) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("myDraftBeanList",myDraftBeanList);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    //这个方法 是 开启新页面  并且带有动画转效的通用
    public static void openNextLeftToRigthPage(Context context,Class<?> targetActivity){
        // Applies the same slide_right_in / slide_left_out pair as openNextRigthtToLeftPage, so
        // both helpers open with the same transition.
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    //这个是打开新的页面带有  从底部向上滑动的动画 (通用)
    public static void openBottomToPage(Context context, Class<?> targetActivity) {
        // Uses the same slide-in-from-bottom and fade-out pair as openLoginPage, but it calls
        // startActivity, so no result is returned.
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            context.startActivity(intent);
            //第一个是向上弹出的动画  第二个是淡化消失  透明状态
            ((Activity)context).overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
        }
    }

    /**
     * The keys differ from the parameter names: tvName goes under "showName", and activityPostion
     * goes under "type".
     */
    public static void openFansPage(Context context, Class<?> targetActivity, String tvName, long userId, int activityPostion) {
        if (context!=null&&targetActivity!=null){
            Intent intent=new Intent(context,targetActivity);
            intent.putExtra("showName",tvName);
            intent.putExtra("userId",userId);
            intent.putExtra("type",activityPostion);
            context.startActivity(intent);
            // Both branches pass the same animation pair, so the transition is the same whatever
            // the value of activityPostion.
            if (activityPostion == 1) {
                ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else {
                ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }

        }
    }

}
