/*
 * Response envelope holding a status code, a message and a typed payload, all three set by the
 * constructor.
 */
package com.daltedor.painting.base;

public class ResultResponse<T> {
    public int statusCode = 200 ;
    public String message = "登录失败，请重试";
    public T data;
    public ResultResponse(int _statusCode, String _message, T result) {
        statusCode = _statusCode;
        message = _message;
        data = result;
    }
}
