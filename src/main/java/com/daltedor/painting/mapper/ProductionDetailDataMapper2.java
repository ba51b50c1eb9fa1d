/*
 * Maps production-detail replies, like the other detail mapper, but leaves each comment reply's
 * content as raw text. It also binds a painting detail from the reply's "data" object. Failures
 * are printed in the first three methods. parseCommentList and parseNewsFragValue have no try, so
 * malformed input reaches the caller.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.ProReply;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductionDetailDataMapper2 extends BaseModelDataMapper {

    private final String nickSplitTag = "，";

    public List<ProReply> parseProductionDetailInfo(String response) {
        List<ProReply> data = new ArrayList<ProReply>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives "" when the list key is absent, and fastjson's result for that
            // decides whether the empty list is kept.
            String jsonString = jsonObject.optString("questionsCommentRepList");
            List<ProReply> bean = JSON.parseArray(jsonString, ProReply.class);
            if (bean != null) {
                data = bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public boolean parseCommentValue(String commentVAlue) {
        boolean posting = false;
        try {
            JSONObject jsonObject = new JSONObject(commentVAlue);
            // Returns false when "success" is absent or the text does not parse.
            posting = jsonObject.optBoolean("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posting;
    }

    public CommonBean parsePraiseValue(String response) {
        CommonBean data = new CommonBean();
        try {
            // fastjson returns null for empty input, and the fresh bean is kept then.
            CommonBean bean = JSON.parseObject(response, CommonBean.class);
            if (bean != null) {
                data = bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public List<PostCommentBean> parseCommentList(String response) {
        List<PostCommentBean> data = new ArrayList<PostCommentBean>();
        CommonBean bean = JSON.parseObject(response, CommonBean.class);
        // A failed envelope returns the empty list, the same as a successful one with no comments.
        if (bean != null && bean.success == true) {
            // bean.data is the comment array as JSON text, bound a second time.
            List<PostCommentBean> lists = JSON.parseArray(bean.data, PostCommentBean.class);
            if (lists != null && lists.size() > 0) {
                data = lists;
            }
        }
        return data;
    }

    public PaittingDetailBean parseNewsFragValue(String response) {

        PaittingDetailBean data = new PaittingDetailBean();
        com.alibaba.fastjson.JSONObject jsObj = JSON.parseObject(response);
        // getJSONObject returns null when "data" is absent, and the next line then throws to the
        // caller.
        com.alibaba.fastjson.JSONObject jsnObj = jsObj.getJSONObject("data");
        // The "data" object is written back to text and bound again, so the bean gets only the
        // fields fastjson can match.
        data = com.alibaba.fastjson.JSONObject.parseObject(jsnObj.toString(), PaittingDetailBean.class);
        return data;
    }
}
