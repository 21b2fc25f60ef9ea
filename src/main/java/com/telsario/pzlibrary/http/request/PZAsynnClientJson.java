/*
 * get and post send through one static AsyncHttpClient shared by every instance and subclass. Each
 * call passes the instance itself as the response handler, so answers reach the handler methods of
 * whichever instance sent the request.
 */
package com.telsario.pzlibrary.http.request;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * JSON 请求基类：所有请求共用一个 AsyncHttpClient，应答交给子类的 onSuccess/onFailure
 *
 */
public class PZAsynnClientJson extends JsonHttpResponseHandler {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	public RequestHandle get(String url, RequestParams params) {
		return client.get(url, params, this);
	}

	public RequestHandle post(String url, RequestParams params) {
		return client.post(url, params, this);
	}
}
