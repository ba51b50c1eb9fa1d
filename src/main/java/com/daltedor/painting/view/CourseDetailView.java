/*
 * Callbacks for a course detail screen: introduce data, enabling the join button and the video,
 * setting up and controlling video playback, join and collect outcomes, and payment status as
 * booleans or as a string.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CoursePageData;

public interface CourseDetailView {
    void setIntroduceFragmentData(CoursePageData coursePageData);

    void setJoinInBtnEnable(boolean isEnableJoin);

    void setVideoEnablePlay(boolean isWatchAble);

    void setVideoUrl(String currentFileName, String currentTitle, boolean show, boolean isAddLog, int secondaryTitle);

    void startPlayVideo();

    /**
     * This overload takes the same five arguments, in the same order, as setVideoUrl; the
     * no-argument overload above takes none.
     */
    void startPlayVideo(String currentFileName, String currentTitle, boolean show, boolean isAddLog, int secondaryTitle);

    void stopPlayVideo();

    void joinCourseSuccess();

    void collectSuccess();

    void collectUnSuccess();

    void aliPayStatues(boolean isSuccess);

    void psyStatues(boolean isSuccess);

    void psyStatuesed(String statues);
    void dissProgress();

}
