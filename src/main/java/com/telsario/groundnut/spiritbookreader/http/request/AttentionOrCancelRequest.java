/*
 * Sends a follow or unfollow POST to whichever URL the caller passes, then turns the server's
 * ret_result into a success or fail callback on AttentionOrCancelListener. post stores the
 * listener before delegating, so the async response callbacks can find it.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

import com.telsario.pzlibrary.http.request.PZAsynnClientJson;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注/取消关注请求
 *
 */
public class AttentionOrCancelRequest extends  PZAsynnClientJson {


	private AttentionOrCancelListener mListener;

	/**
	 * The listener is assigned before super.post, so even a response that arrives at once reaches
	 * the right listener.
	 */
	public RequestHandle post(String url, RequestParams params, AttentionOrCancelListener listener) {
		mListener = listener;
		return super.post(url, params);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		sendEroMsg(statusCode,"修改信息接口失败");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		sendEroMsg(statusCode,"修改信息接口失败");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			if (response == null) {
				sendEroMsg(statusCode, "数据加载失败");
			} else {
				JSONObject retResult = response.getJSONObject("ret_result");
				// getInt and getString throw when ret_code or ret_message is missing. The catch
				// below reports that case as code 0.
				int resultCode = retResult.getInt("ret_code");
				String resultMsg = retResult.getString("ret_message");

				// Code 0 goes to fail with the server's own message. Any other code, e.g. 1, goes
				// to success.
				if (resultCode == 0) {
					sendEroMsg(resultCode, resultMsg);
				} else {
					if (mListener != null) {
						mListener.success(resultCode, resultMsg);
					}

				}
			}
		} catch (JSONException e) {
			sendEroMsg(0, "数据解析失败!");
		} catch (Exception e) {
			sendEroMsg(0, "数据解析失败!");
		}
	}
	/**
	 * Called for both HTTP errors and server rejections. A null listener makes it a no-op.
	 */
	public void sendEroMsg(int errorCode, String err) {
		if (mListener != null) {
			mListener.fail(errorCode, err);
		}
	}
	public interface AttentionOrCancelListener {
		void success(int code, String resultMsg);
		void fail(int code, String err);
	}

}
