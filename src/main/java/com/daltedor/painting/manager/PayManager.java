/*
 * Answers WeChat Pay and Alipay requests through YxgPayListener. Both toWxPay and toAliPay ignore
 * their order arguments and go straight to reportUnpaid. reportUnpaid posts
 * onPayError(ERROR_NO_CLIENT, message) to the main thread. Nothing here calls onPaySuccess or
 * onPayCancel. A single shared instance is handed out by getInstace.
 */
package com.daltedor.painting.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the WeChat Pay and Alipay clients, which can't be had here: no payment is ever
 * made. Every request answers "unpaid" by reporting an error to the listener (on the main
 * thread), so nothing is unlocked without a confirmed payment.
 */
public class PayManager {

    /** Error code reported when the payment client is not available. */
    private static final int ERROR_NO_CLIENT = -1;

    private static PayManager sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayManager() {
    }

    /**
     * Synchronized, so two threads calling at once can't create two instances. The Activity
     * argument is not stored.
     */
    public static synchronized PayManager getInstace(Activity activity) {
        if (sInstance == null) {
            sInstance = new PayManager();
        }
        return sInstance;
    }

    /**
     * WeChat Pay request with the order parameters from the server.
     */
    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr,
                        String timeStamp, String sign, YxgPayListener listener) {
        reportUnpaid(listener, "微信支付不可用");
    }

    /**
     * Alipay request with the signed order string from the server.
     */
    public void toAliPay(String orderInfo, YxgPayListener listener) {
        reportUnpaid(listener, "支付宝支付不可用");
    }

    private void reportUnpaid(final YxgPayListener listener, final String message) {
        // With a null listener the request does nothing at all.
        if (listener == null) {
            return;
        }
        // The error is posted rather than called directly, so it always arrives on a later turn of
        // the main loop, even when the request is made on the main thread. The caller's code after
        // toWxPay or toAliPay therefore runs first.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPayError(ERROR_NO_CLIENT, message);
            }
        });
    }

    public interface YxgPayListener {
        void onPaySuccess(Map<String, String> rawResult);

        void onPayError(int error_code, String message);

        void onPayCancel();
    }
}
