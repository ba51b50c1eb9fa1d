/*
 * Empty public class with no fields or methods in the network library package.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

public class entity {
}
