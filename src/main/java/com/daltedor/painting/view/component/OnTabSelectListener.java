package com.daltedor.painting.view.component;

public interface OnTabSelectListener {
	/**
	 * 切换
	 * @param position
	 */
	void onTabSelect(int position);
	/**
	 * 重新选择之前已经选过的
	 * @param position
     */
	void onTabReselect(int position);
}
