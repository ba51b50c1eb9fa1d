/*
 * View contract that receives image, video and back-image URL strings, one of them with a list
 * position, and toggles publish progress. On success it gets a video id, a title and a
 * TurtorialDataBean list, and separately it receives ShareModel share data.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.share.model.ShareModel;

import java.util.List;

public interface PublishAddCourseView {
    void getPublishAddCourseData(String url);
    void getPublishVideoCourseData(String videoUrl);
    void getPublishVideoCourseDataAdapter(String videoImage,int position);
    void shouPublishProgress();
    void hidePublishProgress();
    void upCourseSuccess(long videoId, String title, List<TurtorialDataBean> listBeans);
    void getPublishAddCourseDataAdapter(String url);
    void getPOublishBackImage(String backImageUrl);
    void hideBackImagePath();
    void getShareData(ShareModel shareModel);
}
