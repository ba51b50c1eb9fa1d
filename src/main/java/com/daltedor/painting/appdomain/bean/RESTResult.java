/*
 * Generic envelope whose payload type T is chosen by the caller, so one class serves every
 * response shape. Of its fields, only the error code and the payload have getters; the message,
 * result and page state are only set.
 */
package com.daltedor.painting.appdomain.bean;

/**
 * Parsed response envelope of the old API: error code ("0" = success), error message, result,
 * page state and the typed payload.
 */
public class RESTResult<T> {
    private String errCode;
    private String errorMsg;
    private String result;
    private String pageState;
    private T data;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPageState(String pageState) {
        this.pageState = pageState;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
