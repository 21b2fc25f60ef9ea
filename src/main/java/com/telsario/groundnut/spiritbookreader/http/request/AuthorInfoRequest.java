/*
 * Looks up one user's profile by id: getAuthorInfo sends UserId and the current user name as a GET
 * to HttpComm.USER_INFO_URL. onSuccess decodes the "userinfo" object with Gson into an AuthorInfo
 * and passes it to the DataLoadedListener. HTTP failures and parse errors go through sendFailMsg
 * instead.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

import com.google.gson.Gson;
import com.telsario.groundnut.spiritbookreader.ChatReaderApplication;
import com.telsario.groundnut.spiritbookreader.bean.AuthorInfo;
import com.telsario.groundnut.spiritbookreader.http.HttpComm;
import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取作者信息
 *
 */
public class AuthorInfoRequest extends  PZAsynnClientJson {

	private  DataLoadedListener listener;


	@SuppressWarnings({ "deprecation" })
	public void getAuthorInfo(String authorId, DataLoadedListener listener){
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("UserId", authorId);
		// Dereferences ChatReaderApplication.userInfo, so that object must exist before the call.
		// A null username is sent as an empty string.
		params.put("UN",(ChatReaderApplication.userInfo.username!=null)?ChatReaderApplication.userInfo.username:"");
    	get(HttpComm.USER_INFO_URL, params);
		}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			// Stays null when ret_result or userinfo is absent. The listener still receives
			// success code "1" with a null AuthorInfo.
			AuthorInfo authorInfo = null;
			if(!response.isNull("ret_result")){
				JSONObject ret_result = response.getJSONObject("ret_result");
				// ret_code 为 0 表示接口返回失败
				if(!ret_result.isNull("ret_code") && ret_result.getInt("ret_code") == 0){
	            	if(listener!=null){
						listener.onSuccess(ret_result.optInt("ret_code")+"", ret_result.optString("ret_message"), null);
					}
	            	// Returning here keeps the "1" success below from also firing after a failure
	            	// report.
	            	return;
				}
				if(response.has("userinfo")){
					// optString gives the userinfo object's JSON text, which Gson parses.
					// Malformed content throws and is caught below as a parse failure.
					authorInfo = new Gson().fromJson(response.optString("userinfo"), AuthorInfo.class);
				}
			}
			if (listener != null) { 
				listener.onSuccess("1", "加载成功!",authorInfo);
			}
		}catch(JSONException e){
			sendFailMsg("0", "数据解析失败!");
		} catch(Exception e){
			sendFailMsg("0", "数据解析失败!");
		}
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
		super.onSuccess(statusCode, headers, response);
		System.out.println(response);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		sendFailMsg(statusCode+"", "请求失败");
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONArray jsonArray) {
		super.onFailure(statusCode, headers, throwable, jsonArray);
		sendFailMsg(statusCode+"", "请求失败");
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		sendFailMsg(statusCode+"", "请求失败");
	}
	
	
	/**
	 * Routes HTTP status codes and the "0" parse-failure code to listener.onFailure, skipping
	 * silently when no listener is set.
	 */
	private void sendFailMsg(String errorCode,String errorMsg){
		if(listener!=null){
			listener.onFailure(errorCode, errorMsg);
		}
	}

}
