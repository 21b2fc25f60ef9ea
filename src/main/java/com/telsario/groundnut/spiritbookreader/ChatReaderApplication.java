/*
 * Holds the signed-in reader in a static UserInfo, which onCreate replaces with an empty one when
 * the application starts.
 */
package com.telsario.groundnut.spiritbookreader;

import android.app.Application;

import com.telsario.groundnut.spiritbookreader.bean.UserInfo;

public class ChatReaderApplication extends Application {

	/** 当前登录的读者，未登录时 username 为 null */
	public static UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		userInfo = new UserInfo();
	}
}
