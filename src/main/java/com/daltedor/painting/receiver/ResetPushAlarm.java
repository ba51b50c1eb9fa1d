/*
 * Receives the broadcast with action InteractionNoticeTime and turns its message extra into a
 * status-bar reminder that opens MainActivity when tapped.
 */
package com.daltedor.painting.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.view.activity.MainActivity;

public class ResetPushAlarm extends BroadcastReceiver{

    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext=context;
        // Only this action is handled. The shown text comes from the message extra, which may be
        // null.
        if(intent.getAction().equals("InteractionNoticeTime")){
            showLog(">>>==互动预约时间到！");
           String message = intent.getStringExtra("message");
            showInteractionNotice(context,message);
        }
    }


    /**************
     * 显示节目提醒通知
     *************/
    private void showInteractionNotice(Context context,String message) {
        NotificationManager mNM = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK is required to start an activity from a receiver context. CLEAR_TOP with
        // SINGLE_TOP brings an existing MainActivity to the front instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so only the
        // newest reminder's intent stays valid.
        PendingIntent mContentIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification mNotification = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("您预约的节目时间到点了!")
                .setContentTitle("节目提醒")
                .setContentText(message)
                .setContentIntent(mContentIntent)
                .getNotification();
        mNotification.defaults = Notification.DEFAULT_SOUND;
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 means a new reminder replaces one still showing. AUTO_CANCEL removes it
        // once tapped.
        mNM.notify(1, mNotification);
    }

    private void showLog(String msg){
        LogUtil.i("TAG", msg);
    }
}
