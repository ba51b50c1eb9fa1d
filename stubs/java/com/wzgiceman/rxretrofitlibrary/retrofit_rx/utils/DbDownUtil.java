// Stands in for utils.DbDownUtil of the wzgiceman RxRetrofit library (not served by any registry);
// the records are kept in memory for the process instead of a greenDAO table.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Store of download records, keyed by id.
 */
public class DbDownUtil {
    private static DbDownUtil instance;
    private final Map<Long, DownInfo> records = new LinkedHashMap<>();

    public static synchronized DbDownUtil getInstance() {
        if (instance == null) {
            instance = new DbDownUtil();
        }
        return instance;
    }

    public synchronized void save(DownInfo info) {
        records.put(info.getId(), info);
    }
}
