/*
 * Serializable registration result that starts as a failure with a default message until filled.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

/**
 * 注册
 */
public class RegisterBean implements Serializable{

  public boolean success ;

  public String message ;

    public RegisterBean() {
        this.success = false;
        this.message = "注册失败，请重试";
    }
}
