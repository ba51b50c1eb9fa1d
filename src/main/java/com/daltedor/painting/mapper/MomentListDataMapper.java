/*
 * Maps moment-feed replies through the CommonBean envelope. parseMomentListValue reads posts only
 * from a successful reply, and deleteCommentValue returns the envelope itself, with a fresh bean
 * on failure.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.NewsFragBean;

import java.util.ArrayList;
import java.util.List;

public class MomentListDataMapper extends BaseModelDataMapper {
    private final String nickSplitTag = "，";

    /**
     * The posts in "data"; a failed reply gives an empty list.
     */
    public List<NewsFragBean> parseMomentListValue(String response) {
        List<NewsFragBean> data = new ArrayList<NewsFragBean>();
        try {
            CommonBean bean = JSON.parseObject(response, CommonBean.class);
            // A reply with success false returns the empty list, so callers cannot tell failure
            // from no posts.
            if (bean != null && bean.success) {
                // bean.data holds the posts as JSON text and is bound a second time. Its result
                // replaces the empty list even when fastjson yields null.
                data = JSON.parseArray(bean.data, NewsFragBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public CommonBean deleteCommentValue(String response) {
        CommonBean data = new CommonBean();
        try {
            CommonBean bean = JSON.parseObject(response, CommonBean.class);
            // fastjson returns null for empty input, and the fresh bean is kept then.
            if (bean != null) {
                data = bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
