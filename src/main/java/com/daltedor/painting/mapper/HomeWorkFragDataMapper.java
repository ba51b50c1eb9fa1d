package com.daltedor.painting.mapper;

import com.daltedor.painting.bean.HomeWorkBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkFragDataMapper extends BaseModelDataMapper{
/**
 * Always returns a new empty list; response is not read.
 */
public List<HomeWorkBean> parseHomeWorkFragInfo(String response){
	List<HomeWorkBean> list = new ArrayList<HomeWorkBean>();
	return list;
}

}
