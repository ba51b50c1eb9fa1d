/*
 * Splits each ResultResponse by status. Code 200 passes the payload to onSuccess. Any other code
 * shows the message through CustomToast with a duration argument of 1000 and then calls onFailure.
 */
package com.daltedor.painting.base;

import com.daltedor.painting.utils.CustomToast;

public abstract class SubscriberCallBack<T> extends BaseCallBack<ResultResponse<T>> {
    @Override
    public void onNext(ResultResponse response) {
        boolean success = false;
        if (response.statusCode == 200) {
            success = true;
        }

        if (success) {
            onSuccess((T) response.data);
        } else {
            CustomToast.showToast(response.message, 1000);
            onFailure(response);
        }
    }

    protected abstract void onSuccess(T t);
}
