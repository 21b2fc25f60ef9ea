/*
 * Starts the server program in its own JVM, publishes its address as reader.host, and drives the
 * three request classes through helpers that block until a callback arrives. The server keeps
 * follows in memory, so tests in the class share that state until the no-answer test restarts it.
 */
package com.telsario.groundnut.spiritbookreader.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.loopj.android.http.RequestParams;
import com.telsario.groundnut.spiritbookreader.ChatReaderApplication;
import com.telsario.groundnut.spiritbookreader.bean.AddMoneyInfo;
import com.telsario.groundnut.spiritbookreader.bean.AuthorInfo;
import com.telsario.groundnut.spiritbookreader.http.HttpComm;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 三个请求走真实 HTTP，对 stubs/ReaderApiServer 的替身服务器
 *
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {

	private static Process server;
	/**
	 * Kept so the no-answer test can restart the server on the port that reader.host already
	 * names.
	 */
	private static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the server pick a free port, which it prints as its first output line.
		port = start(0);
		System.setProperty("reader.host", "http://127.0.0.1:" + port + "/");
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	private static int start(int port) throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ReaderApiServer.java", "" + port)
				.redirectErrorStream(true).start();
		// Errors share this stream, so a server that fails to start gives error text and parseInt
		// throws, or gives no line at all and trim throws.
		return Integer.parseInt(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().trim());
	}

	@Test
	public void loadsAuthorProfile() {
		// userInfo is created in ChatReaderApplication.onCreate, so this checks that that
		// application ran before its field is written.
		assertTrue(RuntimeEnvironment.getApplication() instanceof ChatReaderApplication);
		ChatReaderApplication.userInfo.username = "reader01";
		Answer answer = author("2002");
		assertEquals("onSuccess 1 加载成功!", answer.said);
		AuthorInfo author = (AuthorInfo) answer.data;
		assertEquals("南风", author.nickName);
		// The server seeds reader01 as following 2002.
		assertTrue(author.isFollow);
	}

	@Test
	public void unknownAuthorGivesTheApiMessage() {
		assertEquals("onSuccess 0 用户不存在", author("9999").said);
	}

	@Test
	public void followAndUnfollowChangeWhatTheProfileSays() {
		ChatReaderApplication.userInfo.username = "reader01";
		// The second add is refused because the first one stuck; the cancel that follows leaves
		// 2001 unfollowed again for later tests.
		assertEquals("success 1 关注成功", follow(HttpComm.ADDFOLLOWER_URL).said);
		assertEquals("fail 0 已关注该作者", follow(HttpComm.ADDFOLLOWER_URL).said);
		assertTrue(((AuthorInfo) author("2001").data).isFollow);
		assertEquals("success 1 取消关注成功", follow(HttpComm.CANCELFOLLOWER_URL).said);
		assertFalse(((AuthorInfo) author("2001").data).isFollow);
		// No server path matches the renamed URL, so the server answers 404.
		assertEquals("fail 404 修改信息接口失败", follow(HttpComm.ADDFOLLOWER_URL.replace("Add", "Missing")).said);
	}

	@Test
	public void listsRechargesOfTheSignedInReader() {
		ChatReaderApplication.userInfo.username = "reader01";
		Answer answer = recharges();
		// Three of reader01's orders have status yes. PageSize 2 gives (3 + 2 - 1) / 2 = 2 pages,
		// and page 1 holds two orders.
		assertEquals("onSuccess 1 加载成功! 2", answer.said);
		@SuppressWarnings("unchecked")
		List<AddMoneyInfo> list = (List<AddMoneyInfo>) answer.data;
		assertEquals(2, list.size());
		for (AddMoneyInfo info : list) {
			assertEquals("yes", info.status);
		}
	}

	@Test
	public void rechargesOfNoOrderOrNoReader() {
		ChatReaderApplication.userInfo.username = "reader02";
		// reader02 has no orders, so the server answers code 1 with pagecount 0.
		assertEquals("onFailure 200 充值记录列表数据为空", recharges().said);
		// A null name fails the server's user lookup; later tests set their own name.
		ChatReaderApplication.userInfo.username = null;
		assertEquals("onSuccess 0 请先登录", recharges().said);
	}

	@Test
	public void serverThatDoesNotAnswer() throws Exception {
		server.destroy();
		// Waiting for exit ensures that nothing is listening when the request goes out.
		server.waitFor();
		try {
			assertEquals("onFailure 0 请求失败", author("2001").said);
		} finally {
			// The restarted process again holds only the seeded follow.
			start(port);
		}
	}

	static Answer author(String id) {
		Answer answer = new Answer();
		new AuthorInfoRequest().getAuthorInfo(id, answer);
		return answer.await();
	}

	static Answer follow(String url) {
		RequestParams params = new RequestParams();
		// Sends the current username as UN, so callers must set it first.
		params.put("UN", ChatReaderApplication.userInfo.username);
		params.put("UserId", "2001");
		Answer answer = new Answer();
		new AttentionOrCancelRequest().post(url, params, answer);
		return answer.await();
	}

	static Answer recharges() {
		RequestParams params = new RequestParams();
		params.put("PageIndex", "1");
		params.put("PageSize", "2");
		Answer answer = new Answer();
		new AddMoneyInfoRequest().getAddMoneyInfos(params, answer);
		return answer.await();
	}

	/** 记下监听器收到的回调；await 让主线程 Looper 运行，直到收到为止 */
	static class Answer implements DataLoadedListener, AttentionOrCancelRequest.AttentionOrCancelListener {
		/**
		 * Holds the callback name, code, message and, for paged results, the page count; null
		 * means still waiting.
		 */
		String said;
		Object data;

		public void onSuccess(String code, String msg, Object data) {
			said("onSuccess " + code + " " + msg, data);
		}

		public void onSuccess(String code, String msg, int pageCount, Object data) {
			said("onSuccess " + code + " " + msg + " " + pageCount, data);
		}

		public void onFailure(String code, String msg) {
			said("onFailure " + code + " " + msg, null);
		}

		public void success(int code, String resultMsg) {
			said("success " + code + " " + resultMsg, null);
		}

		public void fail(int code, String err) {
			said("fail " + code + " " + err, null);
		}

		private void said(String said, Object data) {
			this.said = said;
			this.data = data;
		}

		Answer await() {
			long end = System.currentTimeMillis() + 30000;
			while (said == null && System.currentTimeMillis() < end) {
				// Callbacks posted to the main Looper run only when the test idles it.
				shadowOf(Looper.getMainLooper()).idle();
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					break;
				}
			}
			// Fails if no callback came within 30 seconds, or if the wait was interrupted.
			assertTrue("no answer", said != null);
			return this;
		}
	}
}
