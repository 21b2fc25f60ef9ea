/*
 * Callback for a loaded result; the second onSuccess adds a page count for paged lists.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

/**
 * 数据加载回调
 *
 */
public interface DataLoadedListener {
	void onSuccess(String code, String msg, Object data);
	void onSuccess(String code, String msg, int pageCount, Object data);
	void onFailure(String code, String msg);
}
