/*
 * Declares the class only; it has no fields or methods.
 */
package com.daltedor.painting.utils;

public class EncodingUtils {
}
