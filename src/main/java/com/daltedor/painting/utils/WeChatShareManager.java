/*
 * Declares an empty public class with no fields or methods, only the default constructor.
 */
package com.daltedor.painting.utils;

public class WeChatShareManager {
}
