/*
 * A single callback that renders a list of BotrhAllbean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.BotrhAllbean;

import java.util.List;

public interface CourseAppraiseView {
    void renderPageByInitData(List<BotrhAllbean> newsAllbeen);
}
