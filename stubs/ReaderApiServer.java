/*
 * Stand-in for the reader app's API server, which cannot be had here. It answers only the paths that the
 * app's request classes call (User/Detail.aspx, User/Follower/Add.aspx, User/Follower/Cancel.aspx,
 * User/Order/List.aspx), in the API's JSON shape, from the users, follows and recharge orders seeded below
 * and kept in memory while it runs.
 * Start: java stubs/ReaderApiServer.java PORT   (0 takes a free port; it prints the port it listens on)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each context merges the raw query and the form-encoded body into one parameter map, in which a
 * body value replaces a query value with the same name, and replies with status 200 and a JSON
 * object whose ret_code is 1 on success and 0 on failure. Follow and cancel add or remove
 * "UN>UserId" keys in the shared follows set, and detail reads that set for isFollow, so a follow
 * changes later detail answers. Order lists page the matching orders by PageIndex and PageSize,
 * and a value below 1 counts as 1.
 */
public class ReaderApiServer {

	// userId, username (the UN of requests), nickName, sex, city, introduce, icon
	private static final String[][] USERS = {
		{"1001", "reader01", "书虫小林", "男", "杭州", "爱看仙侠", "icon/1001.png"},
		{"1002", "reader02", "夜读人", "女", "成都", "", "icon/1002.png"},
		{"2001", "author01", "青山客", "男", "北京", "写武侠的人", "icon/2001.png"},
		{"2002", "author02", "南风", "女", "上海", "都市言情作者", "icon/2002.png"},
	};

	// orderId, username, money, addTime, status
	private static final String[][] ORDERS = {
		{"R20260101001", "reader01", "30.00", "2026-01-01 10:00:00", "yes"},
		{"R20260105002", "reader01", "6.00", "2026-01-05 21:30:00", "no"},
		{"R20260203003", "reader01", "50.00", "2026-02-03 08:15:00", "yes"},
		{"R20260310004", "reader01", "12.00", "2026-03-10 19:45:00", "yes"},
		{"R20260311005", "author01", "100.00", "2026-03-11 12:00:00", "yes"},
	};

	// "username>userId": the reader follows that author
	private static final Set<String> follows = new HashSet<>();

	public static void main(String[] args) throws IOException {
		follows.add("reader01>2002");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/User/Detail.aspx", ex -> answer(ex, detail(params(ex))));
		server.createContext("/User/Follower/Add.aspx", ex -> answer(ex, follow(params(ex), true)));
		server.createContext("/User/Follower/Cancel.aspx", ex -> answer(ex, follow(params(ex), false)));
		server.createContext("/User/Order/List.aspx", ex -> answer(ex, orders(params(ex))));
		server.start();
		System.out.println(server.getAddress().getPort());
	}

	private static String detail(Map<String, String> p) {
		String[] u = find(0, p.get("UserId"));
		if (u == null) {
			return result(0, "用户不存在");
		}
		return result(1, "成功") + ",\"userinfo\":{\"userId\":" + q(u[0]) + ",\"nickName\":" + q(u[2])
				+ ",\"sex\":" + q(u[3]) + ",\"city\":" + q(u[4]) + ",\"introduce\":" + q(u[5])
				+ ",\"icon\":" + q(u[6]) + ",\"isFollow\":" + follows.contains(p.get("UN") + ">" + u[0]) + "}";
	}

	private static String follow(Map<String, String> p, boolean add) {
		if (find(1, p.get("UN")) == null) {
			return result(0, "请先登录");
		}
		if (find(0, p.get("UserId")) == null) {
			return result(0, "用户不存在");
		}
		String key = p.get("UN") + ">" + p.get("UserId");
		if (add ? !follows.add(key) : !follows.remove(key)) {
			return result(0, add ? "已关注该作者" : "尚未关注该作者");
		}
		return result(1, add ? "关注成功" : "取消关注成功");
	}

	private static String orders(Map<String, String> p) {
		String un = p.get("UN");
		if (find(1, un) == null) {
			return result(0, "请先登录");
		}
		String status = p.getOrDefault("Status", "yes");
		List<String> items = new ArrayList<>();
		for (String[] o : ORDERS) {
			if (o[1].equals(un) && o[4].equals(status)) {
				items.add("{\"orderId\":" + q(o[0]) + ",\"money\":" + q(o[2]) + ",\"addTime\":" + q(o[3])
						+ ",\"status\":" + q(o[4]) + "}");
			}
		}
		if (items.isEmpty()) {
			return result(1, "成功") + ",\"list\":{\"pagecount\":0}";
		}
		int index = number(p.get("PageIndex"), 1), size = number(p.get("PageSize"), 10);
		int from = Math.min((index - 1) * size, items.size()), to = Math.min(from + size, items.size());
		return result(1, "成功") + ",\"list\":{\"pagecount\":" + (items.size() + size - 1) / size
				+ ",\"item\":[" + String.join(",", items.subList(from, to)) + "]}";
	}

	private static String[] find(int column, String value) {
		for (String[] u : USERS) {
			if (u[column].equals(value)) {
				return u;
			}
		}
		return null;
	}

	private static int number(String value, int fallback) {
		try {
			return Math.max(1, Integer.parseInt(value));
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static String result(int code, String message) {
		return "\"ret_result\":{\"ret_code\":" + code + ",\"ret_message\":" + q(message) + "}";
	}

	private static String q(String s) {
		return "\"" + s + "\"";
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> p = new HashMap<>();
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	private static void answer(HttpExchange ex, String fields) throws IOException {
		byte[] body = ("{" + fields + "}").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
