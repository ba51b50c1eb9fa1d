/*
 * Counts elapsed seconds on top of CountDownTimer. Each tick records the remaining time, and both
 * stop and onFinish turn that into elapsed whole seconds plus one.
 */
package com.daltedor.painting.utils;

import android.os.CountDownTimer;

/**
 * Function: 列表计时器
 */
public class ListTimeCount extends CountDownTimer {

    private FinishListener finish;
    private OnTickListener onTick;
    private long time;//最大计时时间
    private long countTime;//最近一次回调时的剩余时间

    public ListTimeCount(long millisInFuture, long countDownInterval, FinishListener finishListener) {
        super(millisInFuture, countDownInterval);
        time = millisInFuture;
        this.finish = finishListener;
    }

    @Override
    public void onFinish() {
        if(finish != null){
            // Example: with 60000 ms and a last tick at 1200 ms remaining, (60000 - 1200) / 1000 +
            // 1 gives 59.
            finish.onFinish((int) ((time - countTime) / 1000) + 1);
        }
    }

    @Override
    public void onTick(long l) {
        countTime = l;
        if(onTick != null){
            // Shows the remaining whole seconds followed by a double quote, so 12345 ms becomes
            // 12".
            onTick.onTick(l / 1000 + "\"");
        }
    }

    /**
     * 开始计时
     */
    public void count(){
        start();
    }

    /**
     * 停止计时
     * @return 停止时的计数值
     */
    public int stop(){
        cancel();
        return (int) ((time - countTime) / 1000) + 1;
    }

    public void setOnTickListener(OnTickListener onTick){
        this.onTick = onTick;
    }

    public interface FinishListener{

        void onFinish(int time);

    }

    public interface OnTickListener{

        void onTick(String time);

    }
}
