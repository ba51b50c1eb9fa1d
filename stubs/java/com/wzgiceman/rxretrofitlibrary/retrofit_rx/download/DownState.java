// Stands in for download.DownState of the wzgiceman RxRetrofit library (not served by any registry).
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.download;

/**
 * State of a download.
 */
public enum DownState {
    /**
     * This stub has no PAUSE or STOP constants, unlike the library's enum.
     */
    START,
    DOWN,
    ERROR,
    FINISH
}
