/*
 * Reads whether a publish request succeeded. It returns the reply's "success" flag, or false when
 * the flag is absent or the reply does not parse.
 */
package com.daltedor.painting.mapper;

import org.json.JSONObject;

public class PublishDataMapper extends BaseModelDataMapper{
public boolean parsePublishValue(String response){
	boolean data = false;
	try {
		JSONObject jsonObject= new JSONObject(response);
		   data=jsonObject.optBoolean("success");
	} catch (Exception e) {
		e.printStackTrace();
	}

	return data;
}
}
