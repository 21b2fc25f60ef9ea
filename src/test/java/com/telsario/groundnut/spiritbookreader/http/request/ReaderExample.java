/*
 * Drives the test helpers in a fixed order and prints each label, the callback text and the data
 * as JSON. ReaderJobsTest's @BeforeClass does not run here, so a server must already be listening.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

import com.google.gson.Gson;
import com.telsario.groundnut.spiritbookreader.ChatReaderApplication;
import com.telsario.groundnut.spiritbookreader.http.HttpComm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 示例，代替 app 的界面：登录 reader01，加载作者、关注、再加载作者，列出充值记录，打印每个监听器收到的内容。
 * java stubs/ReaderApiServer.java 8080
 * mvn -q test -Dtest=ReaderExample -Dreader.host=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderExample {

	@Test
	public void run() {
		ChatReaderApplication.userInfo.username = "reader01";
		show("作者信息", ReaderJobsTest.author("2001"));
		show("关注作者", ReaderJobsTest.follow(HttpComm.ADDFOLLOWER_URL));
		// Loaded again so its isFollow shows the follow. Nothing cancels it, so a rerun against
		// the same server gets the follow refused as already made.
		show("作者信息", ReaderJobsTest.author("2001"));
		show("充值记录", ReaderJobsTest.recharges());
	}

	private static void show(String job, ReaderJobsTest.Answer answer) {
		System.out.println(job + ": " + answer.said + " " + new Gson().toJson(answer.data));
	}
}
