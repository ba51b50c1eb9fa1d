/*
 * Shows a toast, or updates content from an ApkUpdateBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ApkUpdateBean;

public interface UpdateAPKView {
      void showToast(String content);
      void upDateViewContent(ApkUpdateBean bean);
}
