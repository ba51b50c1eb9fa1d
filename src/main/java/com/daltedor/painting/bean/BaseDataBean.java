/*
 * Envelope like ResultResponse, with field defaults instead of a constructor.
 */
package com.daltedor.painting.bean;

public class BaseDataBean<T> {
    public int statusCode = 200;
    public String message = "登录失败，请重试";
    public T data;
}
