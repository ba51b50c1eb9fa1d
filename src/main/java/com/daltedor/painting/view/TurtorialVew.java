/*
 * View contract that shows and hides a progress bar and receives TurtorialDataBean lists.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.TurtorialDataBean;

import java.util.List;

public interface TurtorialVew {
     public void showProBar();
     public void hideProBar();
     public void getTurtorialDataBean(List<TurtorialDataBean> turtorialDataBeans);

}
