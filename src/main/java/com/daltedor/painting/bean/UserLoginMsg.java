/*
 * Pair of flags for login and registration state, both false until set.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class UserLoginMsg implements Serializable {
    public boolean isUserLogin = false;
    public boolean isRegister = false;
}
