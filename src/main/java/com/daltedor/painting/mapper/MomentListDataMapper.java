package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.NewsFragBean;

import java.util.ArrayList;
import java.util.List;

public class MomentListDataMapper extends BaseModelDataMapper {
    private final String nickSplitTag = "，";

    /**
     * Always returns a new empty list; response is not read.
     */
    public List<NewsFragBean> parseMomentListValue(String response) {
        List<NewsFragBean> data = new ArrayList<NewsFragBean>();
        return data;
    }

    /**
     * A null result or a failed parse gives an empty CommonBean rather than null.
     */
    public CommonBean deleteCommentValue(String response) {
        CommonBean data = new CommonBean();
        try {
            CommonBean bean = JSON.parseObject(response, CommonBean.class);
            if (bean != null) {
                data = bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
