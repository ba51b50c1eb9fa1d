/*
 * Declares one conversion from a raw data string into a RESTResult.
 */
package com.daltedor.painting.appdomain.mapper;

import com.daltedor.painting.appdomain.bean.RESTResult;

/**
 * 包名: com.daltedor.painting.appdomain.mapper
 *
 */
public interface FragListDataMapper {

    public RESTResult transform(String rawData);

}
