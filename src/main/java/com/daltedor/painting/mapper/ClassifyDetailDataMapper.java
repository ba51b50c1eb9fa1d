/*
 * Parses classify, information and course detail responses into beans. Each method uses org.json
 * to reach the top-level data object and fastjson to turn nested array strings into typed lists.
 * Any exception is printed and the method returns the container it created first, so fields
 * assigned before the failing step stay filled and later ones do not.
 */
package com.daltedor.painting.mapper;

import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.ClassMycustomBean;
import com.daltedor.painting.bean.ClassfyForBorid;
import com.daltedor.painting.bean.CommentListBean;
import com.daltedor.painting.bean.CourseCommentListBean;
import com.daltedor.painting.bean.CourseInforDetailBean;
import com.daltedor.painting.bean.InforDetailBean;
import com.daltedor.painting.view.CouseCommentListBeanAll;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassifyDetailDataMapper extends BaseModelDataMapper {
    /**
     * Returns a list holding at most one bean with the six filter and item lists; the bean is
     * added only after all six parses succeed, so any failure gives an empty list.
     */
    public List<ClassMycustomBean> parseClassifyDetailActivityData(String result) {
        ClassMycustomBean classMycustomBean = new ClassMycustomBean();
        List<ClassMycustomBean> list;
        list = new ArrayList<>();
        try {
            // getJSONObject throws when data is missing or not an object, which ends the method
            // with the empty list.
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
            List<ClassFixBean> subCategory = JSONArray.parseArray(jsonObject.optString("subCategory"),ClassFixBean.class);
            List<ClassFixBean> age= JSONArray.parseArray(jsonObject.optString("age"), ClassFixBean.class);
            List<ClassFixBean> purpose = JSONArray.parseArray(jsonObject.optString("purpose"), ClassFixBean.class);
            List<ClassFixBean> price= JSONArray.parseArray(jsonObject.optString("price"), ClassFixBean.class);
            List<ClassFixBean> listAll = JSONArray.parseArray(jsonObject.optString("list"), ClassFixBean.class);
            List<ClassFixBean> difficulty = JSONArray.parseArray(jsonObject.optString("difficulty"), ClassFixBean.class);
            classMycustomBean.difficulty=difficulty;
            classMycustomBean.subCategory=subCategory;
            classMycustomBean.age=age;
            classMycustomBean.purpose=purpose;
            classMycustomBean.price=price;
            classMycustomBean.list=listAll;
            list.add(classMycustomBean);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
    }


    public ClassfyForBorid parseClassifyDetailData(String result) {
        ClassfyForBorid list = new ClassfyForBorid();

        ClassFixBean classFixBean=new ClassFixBean();
        List<ClassFixBean> classFixBeanList=new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
            // borderId is required and read before the list, so a missing or non-numeric borderId
            // leaves both fields of the result unset.
            int borderId = jsonObject.getInt("borderId");

            String s = jsonObject.optString("list");
            classFixBeanList = JSONArray.parseArray(s, ClassFixBean.class);
            list.classfixbeanList=classFixBeanList;
            list.borderId=borderId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
    }


    public InforDetailBean parseInforDetailData(String result) {
        InforDetailBean list= new InforDetailBean();
        List<CommentListBean>   commentListBeen=new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
            // getString coerces numbers, so a readNumber of 12 is stored as "12"; each of these
            // get calls throws when its key is missing.
            Long id=jsonObject.getLong("id");
            String  url=jsonObject.getString("url");
            String  readNumber=jsonObject.getString("readNumber");
            String  praiseNumber=jsonObject.getString("praiseNumber");
            String  commentNumber=jsonObject.getString("commentNumber");
             list.id=id;
            list.readNumber=readNumber;
            list.praiseNumber=praiseNumber;
            list.commentNumber=commentNumber;
            list.url=url;
            // title is read after the counters were assigned, so a missing title leaves id,
            // counters and url set but title, hasPraised and comments unset.
            list.title=jsonObject.getString("title");
            // optBoolean gives false when hasPraised is absent, unlike the course variant where it
            // is required.
            list.hasPraised=jsonObject.optBoolean("hasPraised");
            String s = jsonObject.optString("commentList");
            commentListBeen = JSONArray.parseArray(s, CommentListBean.class);
            list.commentListBeen=commentListBeen;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
    }

    public CourseInforDetailBean parseCourseInforDetailData(String result) {
        CourseInforDetailBean list= new CourseInforDetailBean();
        List<CourseCommentListBean>   courseCommentListBeen=new ArrayList<>();
        try {
            JSONObject jsonObjectNot = new JSONObject(result);

            JSONObject jsonObject =jsonObjectNot.getJSONObject("data");
            Long id=jsonObject.getLong("id");
            String  url=jsonObject.getString("url");
            // All values, including borderId, are read before any assignment, so a single missing
            // key leaves every field of the result unset; getInt also accepts numeric strings such
            // as "5".
            int readNumber=jsonObject.getInt("readNumber");
            int  praiseNumber=jsonObject.getInt("praiseNumber");
            int  commentNumber=jsonObject.getInt("commentNumber");
            boolean hasPraised=jsonObject.getBoolean("hasPraised");
            int  borderId =jsonObject.getInt("borderId");
            list.id=id;
            list.readNumber=readNumber;
            list.praiseNumber=praiseNumber;
            list.commentNumber=commentNumber;
            list.hasPraised=hasPraised;
            list.url=url;
            // Comments are parsed last, so a bad commentList leaves the scalar fields set but
            // courseCommentListBeen unset.
            String s = jsonObject.optString("commentList");
            courseCommentListBeen = JSONArray.parseArray(s, CourseCommentListBean.class);
            list.courseCommentListBeen=courseCommentListBeen;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
    }

    public CouseCommentListBeanAll parseCourseInforDetailDataAll(String result) {
        CouseCommentListBeanAll list= new CouseCommentListBeanAll();
        List<CourseCommentListBean>   courseCommentListBeen=new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");

            // borderId is required; if it is missing, neither borId nor the comment list is set.
            int  borId =jsonObject.getInt("borderId");
            String s = jsonObject.optString("commentList");
            courseCommentListBeen = JSONArray.parseArray(s, CourseCommentListBean.class);
            list.borId=borId;
            list.couseCommentListBeanList=courseCommentListBeen;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  list;
    }



}
