/*
 * Declares a mapper with no members beyond what BaseModelDataMapper gives it.
 */
package com.daltedor.painting.mapper;

public class MyCourseDataMapper extends BaseModelDataMapper{

}
