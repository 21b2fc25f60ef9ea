/*
 * Fetches one page of the current user's recharge records. getAddMoneyInfos stores the listener,
 * adds the user name and a Status flag to the caller's paging params, and issues a GET to
 * HttpComm.ADDMONEY_URL. The async library then calls one of the onSuccess or onFailure overrides,
 * which unpack the ret_result envelope and report to the listener. The listener lives in a single
 * field, so a second call on the same instance redirects any pending response to the newer
 * listener.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsario.groundnut.spiritbookreader.ChatReaderApplication;
import com.telsario.groundnut.spiritbookreader.bean.AddMoneyInfo;
import com.telsario.groundnut.spiritbookreader.http.HttpComm;
import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取充值记录列表
 *
 */
public class AddMoneyInfoRequest extends  PZAsynnClientJson {

	/**
	 * Stays null until getAddMoneyInfos runs. While it is null, every result and failure is
	 * silently dropped.
	 */
	private  DataLoadedListener listener;


	@SuppressWarnings({ "deprecation" })
	public void getAddMoneyInfos(RequestParams params,DataLoadedListener listener){
		this.listener = listener;
		// Dereferences ChatReaderApplication.userInfo, so that object must already exist. A null
		// username is sent as an empty string.
		params.put("UN",(ChatReaderApplication.userInfo.username!=null)?ChatReaderApplication.userInfo.username:"");
    	params.put("Status","yes");
    	get(HttpComm.ADDMONEY_URL, params);
		}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			if(!response.isNull("ret_result")){
				JSONObject ret_result = response.getJSONObject("ret_result");
				// ret_code 为 0 表示接口返回失败
				boolean failed = !ret_result.isNull("ret_code") && ret_result.getInt("ret_code") == 0;
                    if(!failed){
    					if(response.has("list")){
    						JSONObject jsonObject = response.getJSONObject("list");
    						// Stays 0 when the server omits "pagecount", and the listener still
    						// receives the list.
    						int pagecount = 0;
    						if(jsonObject.has("pagecount")){
    							pagecount = jsonObject.getInt("pagecount");
    						}
    						if(!jsonObject.isNull("item")){
    							JSONArray jsonArray = jsonObject.getJSONArray("item");
        						// Stays null only if getJSONArray hands back null. The listener
        						// then gets a success with a null list.
        						List<AddMoneyInfo> list = null;
        						if (jsonArray != null) { 
        							list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<AddMoneyInfo>>(){}.getType()); 
        						}
        						if(listener!=null){
        							listener.onSuccess("1", "加载成功!",pagecount,list);
        						}
    						}else{
    							sendFailMsg(statusCode+"", "充值记录列表数据为空");
    						}
    					}else{
                            sendFailMsg(statusCode+"", "充值记录列表数据为空");
    					}
                    }else{
                		if(listener!=null){
        					// A server failure is reported through the three-argument onSuccess
        					// with code "0" and null data, not through onFailure, so listeners
        					// must check the code.
        					listener.onSuccess(ret_result.optInt("ret_code")+"", ret_result.optString("ret_message"), null);
        				}
                    }
			}else{
				// A response with no ret_result is treated as a parse failure here.
				// AuthorInfoRequest instead treats the same case as a success with no data.
				sendFailMsg("0", "数据解析失败!");
			}

		}catch(JSONException e){
			sendFailMsg("0", "数据解析失败!");
		} catch(Exception e){
			// Also catches Gson errors from mapping items to AddMoneyInfo, so a malformed record
			// yields the same "0" parse-failure message.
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
	 * Single route to listener.onFailure, used by both HTTP errors (with the HTTP status as the
	 * code) and parse errors (with code "0").
	 */
	private void sendFailMsg(String errorCode,String errorMsg){
		if(listener!=null){
			listener.onFailure(errorCode, errorMsg);
		}
	}

}
