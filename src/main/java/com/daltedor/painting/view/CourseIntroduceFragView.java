/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.daltedor.painting.view;

public interface CourseIntroduceFragView {
}
