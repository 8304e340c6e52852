// Stand-in for the app's backend: an in-memory replacement server on 127.0.0.1, seeded from /seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement backend. Every answer is HTTP 200 with {success, message, data, code} and is
 * computed from the state below, which starts as a copy of /seed.json. One state per instance.
 */
public class StubServer {

	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
	private static final String[] FOOD_FIELDS = {"createTime", "price", "relationTel", "relation", "id", "orderState",
			"foodCategoryId", "shopId", "name", "nameAlias", "state", "orderNum", "originalPrice", "picture", "qrcode",
			"isRecommend", "recommendNum", "isOutMeal", "isBreak", "isLunck", "isDinner", "isNight", "content",
			"creatorId", "creator", "modifierId", "modifier", "modifyTime", "categoryName", "flag"};
	private static final String[] SLOTS = {"breakfast", "lunch", "dinner", "nightSnack"};

	private final HttpServer http;
	private final JsonObject seed;
	private final JsonArray accounts, categories, foods, reserves, takeouts, comments, messages;
	private final JsonObject version;
	private final Map<String, String> smsCodes = new HashMap<>();
	private final Map<String, JsonObject> tokens = new HashMap<>();
	private final Map<String, byte[]> uploads = new HashMap<>();
	private final Map<String, String> queries = new HashMap<>();
	private String lastCrashReport;
	private int nextId = 1000;
	private volatile boolean available = true;
	private final SecureRandom random = new SecureRandom();

	/** Thrown by a handler to answer success 0 with a message. */
	static class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;

		Fail(String message) { super(message); }
	}

	private StubServer(int port) throws IOException {
		try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
			seed = JsonParser.parseReader(in).getAsJsonObject();
		}
		accounts = seed.getAsJsonArray("accounts");
		categories = seed.getAsJsonArray("categories");
		foods = seed.getAsJsonArray("foods");
		reserves = seed.getAsJsonArray("reserveOrders");
		takeouts = seed.getAsJsonArray("takeoutOrders");
		comments = seed.getAsJsonArray("comments");
		messages = seed.getAsJsonArray("messages");
		version = seed.getAsJsonObject("version");
		// Seeded files (base64 by path), served like uploaded ones.
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("uploads").entrySet()) {
			uploads.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		}));
		http.createContext("/", this::handle);
	}

	// ---------------------------------------------------------------- public API

	/** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
	public static StubServer start(int port) {
		try {
			StubServer s = new StubServer(port);
			s.http.start();
			return s;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public static void main(String[] args) throws InterruptedException {
		StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stub server: http://127.0.0.1:" + s.getPort() + "/api/");
		Thread.currentThread().join();
	}

	/** The SMS code last sent to this phone and not yet used, or null. */
	public synchronized String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	/** A fresh token for this account, as signIn would give (null if no such phone). */
	public synchronized String token(String phone) {
		JsonObject a = byTel(phone);
		return a == null ? null : newToken(a);
	}

	/** The account's status: null (never applied), "0" applied, "1" approved, "9" disabled. */
	public synchronized String status(String phone) {
		return str(byTel(phone), "status");
	}

	/** Sets the account's status, e.g. "1" to approve an application (the app has no call for it). */
	public synchronized void setStatus(String phone, String status) {
		byTel(phone).add("status", status == null ? JsonNull.INSTANCE : GSON.toJsonTree(status));
	}

	public synchronized boolean checkPassword(String phone, String password) {
		JsonObject a = byTel(phone);
		return a != null && password.equals(str(a, "password"));
	}

	/** The push binding of the account as "user_id,channel_id", or null if none. */
	public synchronized String pushBinding(String phone) {
		JsonObject p = obj(byTel(phone), "push");
		return p == null ? null : str(p, "userId") + "," + str(p, "channelId");
	}

	/** The query string of the last request to the API path (e.g. "manager/signIn"), as a proxy's log records it. */
	public synchronized String lastQuery(String path) {
		return queries.get(path);
	}

	/** The message of the last crash report received by user/bugLog, or null. */
	public synchronized String lastCrashReport() {
		return lastCrashReport;
	}

	/** A consumer code validateCode would accept now for the seeded shop (type 1 booking, 2 takeout), or null. */
	public synchronized String unusedCode(int type) {
		for (JsonObject o : list(type == 1 ? reserves : takeouts, "1")) {
			if (codeUsable(o, type)) {
				return str(o, "code");
			}
		}
		return null;
	}

	/** Sets the newest version that common/version answers. */
	public synchronized void setVersion(int newest, boolean force) {
		version.addProperty("version", newest);
		version.addProperty("force", force ? 1 : 0);
	}

	/** While unavailable, every API request is answered 503, as a server down for maintenance would. */
	public void setAvailable(boolean available) {
		this.available = available;
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = ex.getRequestBody().readAllBytes();
			if (path.startsWith("/api/") && !available) {
				send(ex, 503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/api/")) {
				Map<String, String> params = new HashMap<>();
				Map<String, byte[]> files = new HashMap<>();
				parseForm(ex.getRequestURI().getRawQuery(), params);
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				if (type != null && type.startsWith("multipart/form-data")) {
					parseMultipart(body, type, params, files);
				} else if (body.length > 0) {
					parseForm(new String(body, StandardCharsets.UTF_8), params);
				}
				JsonObject env = new JsonObject();
				try {
					JsonElement data;
					synchronized (this) {
						queries.put(path.substring(5), ex.getRequestURI().getRawQuery());
						data = api(path.substring(5), new Req(params, files));
					}
					env.addProperty("success", 1);
					env.addProperty("message", "");
					env.add("data", data);
				} catch (Fail f) {
					env.addProperty("success", 0);
					env.addProperty("message", f.getMessage());
					env.add("data", JsonNull.INSTANCE);
				}
				env.addProperty("code", 0);
				send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
			} else if (path.equals("/download/app.apk")) {
				send(ex, 200, "application/vnd.android.package-archive",
						"stand-in upgrade package".getBytes(StandardCharsets.UTF_8));
			} else {
				byte[] file;
				synchronized (this) {
					file = uploads.get(path.substring(1));
				}
				if (file != null) {
					send(ex, 200, "image/jpeg", file);
				} else {
					send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 200, "application/json; charset=utf-8",
					"{\"success\":0,\"message\":\"服务器错误\",\"data\":null,\"code\":0}".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static void parseForm(String s, Map<String, String> params) {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
		String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
		// ISO-8859-1 maps bytes 1:1 to chars, so parts can be cut as text and turned back into bytes.
		String all = new String(body, StandardCharsets.ISO_8859_1);
		Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
		for (String part : all.split(Pattern.quote("--" + boundary))) {
			int h = part.indexOf("\r\n\r\n");
			if (h < 0) {
				continue;
			}
			String head = part.substring(0, h);
			String content = part.substring(h + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			Matcher m = name.matcher(head);
			if (!m.find()) {
				continue;
			}
			byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
			if (head.contains("filename=")) {
				files.put(m.group(1), raw);
			} else {
				params.put(m.group(1), new String(raw, StandardCharsets.UTF_8));
			}
		}
	}

	/** The params of one request. */
	static class Req {
		final Map<String, String> params;
		final Map<String, byte[]> files;

		Req(Map<String, String> params, Map<String, byte[]> files) {
			this.params = params;
			this.files = files;
		}

		String get(String k) {
			return params.get(k);
		}

		String need(String k, String message) {
			String v = params.get(k);
			if (v == null || v.trim().isEmpty()) {
				throw new Fail(message);
			}
			return v;
		}

		int num(String k, int def) {
			try {
				return Integer.parseInt(params.get(k).trim());
			} catch (RuntimeException e) {
				return def;
			}
		}
	}

	// ---------------------------------------------------------------- the API

	private JsonElement api(String path, Req r) {
		switch (path) {
		// ---- app infrastructure
		case "user/bugLog":
			lastCrashReport = r.get("message");
			System.out.println("[stub server] crash report (" + r.get("type") + "):\n" + lastCrashReport);
			return new JsonObject();
		case "common/version": {
			JsonObject v = new JsonObject();
			v.addProperty("id", version.get("id").getAsInt());
			v.addProperty("version", version.get("version").getAsString());
			v.addProperty("updateLog", str(version, "updateLog"));
			v.addProperty("downloadUrl", "http://127.0.0.1:" + getPort() + "/download/app.apk");
			v.addProperty("pkgName", str(version, "pkgName"));
			v.addProperty("force", version.get("force").getAsInt());
			v.addProperty("isForceUpd", version.get("force").getAsInt());
			v.addProperty("welcome", str(version, "welcome"));
			return v;
		}
		case "user/updatePush": {
			JsonObject a = account(r);
			if (r.get("user_id") != null) {
				JsonObject p = new JsonObject();
				p.addProperty("userId", r.get("user_id"));
				p.addProperty("channelId", r.get("channel_id"));
				a.add("push", p);
			} else {
				a.remove("push");
			}
			return new JsonObject();
		}

		// ---- accounts
		case "common/getCode": {
			String phone = r.need("mobile", "请填写手机号");
			String code = String.format("%06d", random.nextInt(1000000));
			smsCodes.put(phone, code);
			System.out.println("[stub server] SMS to " + phone + ": 验证码 " + code);
			return object("message", "验证码已发送");
		}
		case "manager/signUp": {
			String tel = r.need("tel", "请填写手机号");
			if (byTel(tel) != null) {
				throw new Fail("该手机号已存在");
			}
			String invite = r.get("invite_tel");
			if (invite != null && !invite.isEmpty() && byTel(invite) == null) {
				throw new Fail("邀请人手机号未注册");
			}
			String password = r.need("password", "请填写密码");
			useCode(tel, r.get("code"));
			JsonObject a = new JsonObject();
			a.addProperty("id", String.valueOf(nextId++));
			a.addProperty("tel", tel);
			a.addProperty("password", password);
			a.add("status", JsonNull.INSTANCE);
			a.addProperty("nickname", "用户" + tel.substring(Math.max(0, tel.length() - 4)));
			a.addProperty("avatar", "");
			a.addProperty("busInfo", "");
			a.addProperty("phone", "");
			a.addProperty("mobile", tel);
			a.addProperty("inviter", invite == null ? "" : invite);
			a.add("shop", JsonNull.INSTANCE);
			accounts.add(a);
			return new JsonObject();
		}
		case "manager/signIn": {
			JsonObject a = byTel(r.get("user"));
			if (a == null) {
				throw new Fail("账号不存在");
			}
			if (!str(a, "password").equals(r.get("password"))) {
				throw new Fail("密码错误");
			}
			return userInfo(a, newToken(a));
		}
		case "manager/info":
			return userInfo(approved(r), r.get("token"));
		case "manager/inviteInfo": {
			JsonObject a = byTel(r.get("tel"));
			if (a == null) {
				throw new Fail("用户不存在");
			}
			return object("id", str(a, "id"), "nickname", str(a, "nickname"), "realName", "", "gender", "");
		}
		case "manager/resetPwd": {
			String tel = r.need("tel", "请填写手机号");
			JsonObject a = byTel(tel);
			if (a == null) {
				throw new Fail("账号不存在");
			}
			String password = r.need("password", "请填写新密码");
			useCode(tel, r.get("code"));
			a.addProperty("password", password);
			return new JsonObject();
		}
		case "manager/updatePwd": {
			JsonObject a = account(r);
			if (!str(a, "password").equals(r.get("old_password"))) {
				throw new Fail("原密码错误");
			}
			a.addProperty("password", r.need("new_password", "请填写新密码"));
			return new JsonObject();
		}
		case "manager/updateInfo": {
			JsonObject a = approved(r);
			a.addProperty("busInfo", r.get("bus_info") == null ? "" : r.get("bus_info"));
			a.addProperty("phone", r.need("phone", "请填写联系电话"));
			a.addProperty("mobile", r.need("mobile", "请填写接单手机"));
			return new JsonObject();
		}

		// ---- shop application
		case "common/getProvince":
			return idNames(seed.getAsJsonArray("provinces"), null, 0);
		case "common/getCity":
			return idNames(seed.getAsJsonArray("cities"), "provinceId", r.num("province_id", -1));
		case "common/getArea":
			return idNames(seed.getAsJsonArray("areas"), "cityId", r.num("city_id", -1));
		case "manager/getFoodCategory":
			return idNames(seed.getAsJsonArray("cuisines"), null, 0);
		case "manager/getBanks":
			return seed.getAsJsonArray("banks").deepCopy();
		case "common/upload":
		case "manager/upload": {
			byte[] file = r.files.get("userfile");
			if (file == null || file.length == 0) {
				throw new Fail("请选择图片");
			}
			String p = "uploads/" + (nextId++) + ".jpg";
			uploads.put(p, file);
			return object("photo", p);
		}
		case "manager/subPersonal": {
			JsonObject a = account(r);
			a.add("personal", object("name", r.get("name"), "idCard", r.get("id_card"), "expireTime",
					r.get("id_expire_time"), "frontPic", r.get("id_front_pic"), "rearPic", r.get("id_rear_pic")));
			a.addProperty("status", "0");
			return new JsonObject();
		}
		case "manager/subCompany": {
			JsonObject a = account(r);
			a.add("company", object("name", r.get("name"), "license", r.get("license"), "expireTime",
					r.get("expire_time"), "picture", r.get("picture")));
			a.addProperty("status", "0");
			return new JsonObject();
		}
		case "manager/applyShop": {
			JsonObject a = account(r);
			JsonObject s = obj(a, "shop");
			if (s == null) {
				s = new JsonObject();
				s.addProperty("id", String.valueOf(nextId++));
				s.addProperty("reserveNotice", "");
				s.addProperty("takeoutNotice", "");
				s.add("setting", JsonParser.parseString("{\"booking\":{\"isOpen\":\"0\",\"aheadOfTime\":\"\",\"time\":{}},"
						+ "\"takeout\":{\"isOpen\":\"0\",\"serviceRange\":\"3\",\"deliverUp\":\"0\",\"serviceCharge\":\"0\",\"time\":{}}}"));
				a.add("shop", s);
			}
			s.addProperty("type", r.get("type"));
			s.addProperty("name", r.need("name", "请填写商家名称"));
			s.addProperty("categoryId", r.num("category_id", 0));
			s.addProperty("provinceId", r.num("province_id", 0));
			s.addProperty("cityId", r.num("city_id", 0));
			s.addProperty("areaId", r.num("area_id", 0));
			s.addProperty("address", r.get("address"));
			s.addProperty("lat", r.get("lat"));
			s.addProperty("lng", r.get("lng"));
			s.addProperty("accountBank", r.get("account_bank"));
			s.addProperty("bankCard", r.get("bank_card"));
			s.addProperty("bankCarder", r.get("bank_carder"));
			a.addProperty("status", "0");
			return new JsonObject();
		}

		// ---- dashboard
		case "manager/getMessage": {
			String shopId = shopId(r);
			String status = r.get("status");
			List<JsonObject> l = list(messages, shopId, m -> status == null || status.equals(str(m, "status")));
			l.sort(newestFirst("createTime"));
			return items(page(l, r, 10, m -> pick(m, "createTime", "type", "content", "entityId")));
		}
		case "manager/getNum": {
			String shopId = shopId(r);
			JsonArray a = new JsonArray();
			a.add(count(1, list(reserves, shopId, o -> "1".equals(str(o, "orderState"))).size()));
			a.add(count(2, list(takeouts, shopId, o -> "0".equals(str(o, "orderState"))).size()));
			a.add(count(3, list(comments, shopId, c -> empty(str(c, "content"))).size()));
			return a;
		}

		// ---- booking orders
		case "manager/getOrderReserve": {
			String states = new String[] {null, "1", "2,6", "3,4,5"}[Math.max(0, Math.min(3, r.num("type", 0)))];
			List<JsonObject> l = list(reserves, shopId(r), o -> inStates(o, states));
			l.sort(newestFirst("createTime"));
			JsonObject d = items(page(l, r, 10,
					o -> pick(o, "id", "createTime", "price", "relation", "relationTel", "orderState")));
			d.add("statistics", object("sum", String.valueOf(l.size()), "totalPrice", money(total(l, "price"))));
			return d;
		}
		case "manager/getOrderInfo": {
			JsonObject o = order(reserves, r);
			JsonObject d = pick(o, "id", "createTime", "orderState", "price", "relation", "relationTel", "consumeTime",
					"dinerNum", "roomType", "roomNo", "remark", "roomName", "billForm");
			String t = str(o, "codeTime");
			d.addProperty("confirm_time", t == null || t.isEmpty() ? "0000-00-00 00:00:00" : t);
			d.add("menu", o.get("menu").deepCopy());
			return d;
		}

		// ---- takeout orders
		case "manager/getOrderTakeout": {
			String states = new String[] {null, "0", "1,4", "2,5", "3"}[Math.max(0, Math.min(4, r.num("type", 0)))];
			List<JsonObject> l = list(takeouts, shopId(r), o -> inStates(o, states));
			l.sort(newestFirst("createTime"));
			JsonObject d = items(page(l, r, 10, o -> pick(o, "id", "createTime", "mealTime", "deliveryAddr",
					"totalPrice", "orderState", "relation", "relationTel")));
			d.add("statistics", object("sum", String.valueOf(l.size()), "totalPrice", money(total(l, "totalPrice")),
					"mealPrice", money(total(l, "mealPrice")), "servicePrice", money(total(l, "servicePrice"))));
			return d;
		}
		case "manager/takeoutOrderInfo": {
			JsonObject o = order(takeouts, r);
			JsonObject d = pick(o, "id", "createTime", "orderState", "totalPrice", "creator", "relation", "relationTel",
					"mealTime", "deliveryAddr", "invoiceTitle", "remark");
			d.add("menu", o.get("menu").deepCopy());
			d.add("time", o.get("time").deepCopy());
			return d;
		}
		case "manager/takeoutOrderAction": {
			JsonObject o = order(takeouts, r);
			String action = r.get("status");
			if (!"0".equals(action) && !"1".equals(action)) {
				throw new Fail("操作无效");
			}
			if (!"0".equals(str(o, "orderState"))) {
				throw new Fail("只能处理待确认的订单");
			}
			o.addProperty("orderState", "1".equals(action) ? "3" : "1");
			o.getAsJsonArray("time").add(object("time", String.valueOf(System.currentTimeMillis() / 1000), "type", "1"));
			handled(o);
			return new JsonObject();
		}

		// ---- consumer codes
		case "manager/validateCode": {
			String shopId = shopId(r);
			String code = r.get("code");
			for (int type = 1; type <= 2; type++) {
				for (JsonObject o : list(type == 1 ? reserves : takeouts, shopId, x -> code != null && code.equals(str(x, "code")))) {
					if (!empty(str(o, "codeTime"))) {
						throw new Fail("该消费码已使用");
					}
					if (!codeUsable(o, type)) {
						throw new Fail("该订单当前不能验证");
					}
					o.addProperty("codeTime", now());
					handled(o);
					if (type == 1) {
						o.addProperty("orderState", "6");
					} else {
						o.addProperty("orderState", "2");
						o.getAsJsonArray("time").add(object("time", String.valueOf(System.currentTimeMillis() / 1000), "type", "2"));
					}
					JsonObject d = new JsonObject();
					d.addProperty("type", type);
					d.addProperty("id", str(o, "id"));
					return d;
				}
			}
			throw new Fail("消费码无效");
		}
		case "manager/getCodeList": {
			int type = r.num("type", 1);
			List<JsonObject> l = list(type == 1 ? reserves : takeouts, shopId(r), o -> !empty(str(o, "codeTime")));
			l.sort(newestFirst("codeTime"));
			return items(page(l, r, 10, o -> {
				JsonObject d = object("idStr", str(o, "code"), "billNo", str(o, "id"), "confirm_time", str(o, "codeTime"));
				JsonArray menu = new JsonArray();
				for (JsonElement e : o.getAsJsonArray("menu")) {
					menu.add(str(e.getAsJsonObject(), type == 1 ? "foodName" : "mealName") + "x" + str(e.getAsJsonObject(), "num"));
				}
				d.add("menu", menu);
				return d;
			}));
		}

		// ---- reviews
		case "manager/getReplyReserve": {
			List<JsonObject> all = list(comments, shopId(r));
			boolean replied = r.num("type", 1) == 2;
			int status = r.num("status", 0);
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject c : all) {
				int rating = Integer.parseInt(str(c, "totalEvaluation"));
				boolean rated = !replied || (status == 0 ? rating >= 4 : status == 1 ? rating == 3 : rating <= 2);
				if (rated && replied != empty(str(c, "content"))) {
					l.add(c);
				}
			}
			l.sort(newestFirst("createTime"));
			JsonObject d = items(page(l, r, 10,
					c -> pick(c, "id", "createTime", "evaluate", "totalEvaluation", "environment", "content", "creator")));
			d.add("statistics", object("sum", String.valueOf(all.size()),
					"totalEvaluation", String.valueOf(Math.round(average(all, "totalEvaluation"))),
					"taste", String.format(Locale.ROOT, "%.1f", average(all, "taste")),
					"environment", String.format(Locale.ROOT, "%.1f", average(all, "environment")),
					"services", String.format(Locale.ROOT, "%.1f", average(all, "services"))));
			return d;
		}
		case "manager/shopReply": {
			String id = r.get("id");
			List<JsonObject> l = list(comments, shopId(r), c -> str(c, "id").equals(id));
			if (l.isEmpty()) {
				throw new Fail("评论不存在");
			}
			l.get(0).addProperty("content", r.need("desc", "请填写回复内容"));
			return new JsonObject();
		}

		// ---- dishes
		case "manager/getCategory": {
			String type = String.valueOf(r.num("type", 1));
			List<JsonObject> l = list(categories, shopId(r), c -> "0".equals(str(c, "forOrder")) || type.equals(str(c, "forOrder")));
			l.sort(byOrderNum());
			return items(page(l, r, 15, c -> {
				JsonObject d = pick(c, "id", "name", "status", "forOrder");
				d.addProperty("shop_id", str(c, "shopId"));
				d.addProperty("create_time", str(c, "createTime"));
				return d;
			}));
		}
		case "manager/cate": {
			String shopId = shopId(r);
			List<JsonObject> l = list(categories, shopId);
			l.sort(byOrderNum());
			JsonArray a = new JsonArray();
			for (JsonObject c : l) {
				JsonObject d = pick(c, "id", "shopId", "name", "orderNum", "creatorId", "creator", "createTime",
						"modifierId", "modifier", "modifyTime", "forOrder");
				d.addProperty("state", str(c, "status"));
				d.addProperty("foodCount", String.valueOf(list(foods, shopId, f -> str(f, "foodCategoryId").equals(str(c, "id"))).size()));
				a.add(d);
			}
			return items(a);
		}
		case "manager/cart": {
			String type = String.valueOf(r.num("type", 1));
			String id = r.get("id");
			List<JsonObject> l = list(foods, shopId(r), f -> str(f, "foodCategoryId").equals(id));
			l.sort(byOrderNum());
			return items(page(l, r, 15, f -> food(f, type)));
		}
		case "manager/takeOutFood": {
			String id = r.get("id");
			String type = String.valueOf(r.num("type", 0));
			String status = String.valueOf(r.num("status", -1));
			List<JsonObject> l = list(foods, shopId(r), f -> str(f, "id").equals(id));
			if (l.isEmpty()) {
				throw new Fail("菜品不存在");
			}
			if (!"1".equals(type) && !"2".equals(type) || !"1".equals(status) && !"0".equals(status)) {
				throw new Fail("操作无效");
			}
			l.get(0).getAsJsonObject("flags").addProperty(type, status);
			return new JsonObject();
		}
		case "manager/foodList": {
			return items(page(list(foods, shopId(r)), r, 15, f -> food(f, null)));
		}
		case "manager/foodSet": {
			String shopId = shopId(r);
			String name = r.need("name", "请填写菜品名称");
			String category = r.get("category");
			if (list(categories, shopId, c -> str(c, "id").equals(category)).isEmpty()) {
				throw new Fail("请选择菜品分类");
			}
			String price = r.need("price", "请填写价格");
			JsonObject f;
			if (r.get("id") != null) {
				List<JsonObject> l = list(foods, shopId, x -> str(x, "id").equals(r.get("id")));
				if (l.isEmpty()) {
					throw new Fail("菜品不存在");
				}
				f = l.get(0);
				f.addProperty("modifyTime", now());
			} else {
				f = new JsonObject();
				f.addProperty("id", String.valueOf(nextId++));
				f.addProperty("shopId", shopId);
				f.addProperty("createTime", now());
				f.add("flags", object("1", "0", "2", "0"));
				foods.add(f);
			}
			f.addProperty("name", name);
			f.addProperty("foodCategoryId", category);
			f.addProperty("price", price);
			f.addProperty("orderNum", r.get("sort") == null ? "" : r.get("sort"));
			f.addProperty("content", r.get("desc") == null ? "" : r.get("desc"));
			f.addProperty("state", r.get("isOpen") == null ? "1" : r.get("isOpen"));
			if (r.get("picture") != null) {
				f.addProperty("picture", r.get("picture"));
			}
			return new JsonObject();
		}

		// ---- settings and notices
		case "manager/getShopSetting":
			return obj(shop(r), "setting").deepCopy();
		case "manager/updateShopSetting": {
			JsonObject setting = obj(shop(r), "setting");
			JsonObject booking, takeout;
			try {
				booking = JsonParser.parseString(r.get("booking")).getAsJsonObject();
				takeout = JsonParser.parseString(r.get("takeout")).getAsJsonObject();
			} catch (RuntimeException e) {
				throw new Fail("设置格式错误");
			}
			JsonObject b = setting.getAsJsonObject("booking");
			b.addProperty("isOpen", str(booking, "isOpen"));
			b.addProperty("aheadOfTime", str(booking, "aheadOfTime"));
			saveSlots(b, booking);
			JsonObject t = setting.getAsJsonObject("takeout");
			t.addProperty("isOpen", str(takeout, "isOpen"));
			t.addProperty("serviceRange", str(takeout, "serviceRange"));
			t.addProperty("deliverUp", String.valueOf(str(takeout, "deliverUp")).replaceAll("[^0-9.]+$", ""));
			t.addProperty("serviceCharge", str(takeout, "serviceCharge"));
			saveSlots(t, takeout);
			return new JsonObject();
		}
		case "manager/getReserveNotice":
			return object("notice", str(shop(r), "reserveNotice"));
		case "manager/getTakeoutNotice":
			return object("notice", str(shop(r), "takeoutNotice"));
		case "manager/updateReserveSetting":
			shop(r).addProperty("reserveNotice", r.need("notice", "请填写预订须知"));
			return new JsonObject();
		case "manager/updateTakeoutSetting":
			shop(r).addProperty("takeoutNotice", r.need("notice", "请填写外卖须知"));
			return new JsonObject();
		default:
			throw new Fail("接口不存在");
		}
	}

	// ---------------------------------------------------------------- accounts and shops

	private JsonObject byTel(String tel) {
		for (JsonElement e : accounts) {
			if (e.getAsJsonObject().get("tel").getAsString().equals(tel)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private String newToken(JsonObject account) {
		String t = UUID.randomUUID().toString().replace("-", "");
		tokens.put(t, account);
		return t;
	}

	private void useCode(String tel, String code) {
		if (code == null || !code.equals(smsCodes.get(tel))) {
			throw new Fail("验证码错误");
		}
		smsCodes.remove(tel);
	}

	/** The account of the request's token. */
	private JsonObject account(Req r) {
		JsonObject a = r.get("token") == null ? null : tokens.get(r.get("token"));
		if (a == null) {
			throw new Fail("登录已失效，请重新登录");
		}
		return a;
	}

	/** The account of the token, which must own an approved shop. */
	private JsonObject approved(Req r) {
		JsonObject a = account(r);
		String status = str(a, "status");
		if (status == null || obj(a, "shop") == null) {
			throw new Fail("您还没有申请商家，请先申请");
		}
		switch (status) {
		case "1":
			return a;
		case "0":
			throw new Fail("商家审核中，请耐心等待");
		case "9":
			throw new Fail("账号已被禁用");
		default:
			throw new Fail("账号状态异常");
		}
	}

	private JsonObject shop(Req r) {
		return obj(approved(r), "shop");
	}

	private String shopId(Req r) {
		return str(shop(r), "id");
	}

	private JsonObject userInfo(JsonObject a, String token) {
		JsonObject s = obj(a, "shop");
		JsonObject u = new JsonObject();
		u.addProperty("id", str(a, "id"));
		u.addProperty("name", s == null ? str(a, "nickname") : str(s, "name"));
		u.addProperty("shopId", s == null ? "" : str(s, "id"));
		u.addProperty("shop_id", s == null ? "" : str(s, "id"));
		u.add("status", a.get("status"));
		u.addProperty("address", s == null ? "" : str(s, "address"));
		u.addProperty("token", token);
		// The app loads the avatar as it is: a stored path is answered as a URL of this server.
		String avatar = str(a, "avatar");
		u.addProperty("avatar", empty(avatar) || avatar.contains("://") ? avatar : "http://127.0.0.1:" + getPort() + "/" + avatar);
		u.addProperty("mobile", str(a, "mobile"));
		u.addProperty("phone", str(a, "phone"));
		u.addProperty("busInfo", str(a, "busInfo"));
		u.addProperty("province", s == null ? "" : nameOf("provinces", s.get("provinceId").getAsInt()));
		u.addProperty("city", s == null ? "" : nameOf("cities", s.get("cityId").getAsInt()));
		u.addProperty("area", s == null ? "" : nameOf("areas", s.get("areaId").getAsInt()));
		return u;
	}

	private String nameOf(String table, int id) {
		for (JsonElement e : seed.getAsJsonArray(table)) {
			if (e.getAsJsonObject().get("id").getAsInt() == id) {
				return str(e.getAsJsonObject(), "name");
			}
		}
		return "";
	}

	/** {id, name} rows of a reference table, optionally only those whose parent key equals parent. */
	private static JsonArray idNames(JsonArray table, String parentKey, int parent) {
		JsonArray a = new JsonArray();
		for (JsonElement e : table) {
			JsonObject o = e.getAsJsonObject();
			if (parentKey == null || o.get(parentKey).getAsInt() == parent) {
				JsonObject d = new JsonObject();
				d.addProperty("id", o.get("id").getAsInt());
				d.addProperty("name", str(o, "name"));
				a.add(d);
			}
		}
		return a;
	}

	// ---------------------------------------------------------------- orders, dishes, settings

	/** Marks the messages of the order handled (status 1). */
	private void handled(JsonObject order) {
		for (JsonObject m : list(messages, str(order, "shopId"), m -> str(order, "id").equals(str(m, "entityId")))) {
			m.addProperty("status", "1");
		}
	}

	private JsonObject order(JsonArray table, Req r) {
		String id = r.get("id");
		List<JsonObject> l = list(table, shopId(r), o -> str(o, "id").equals(id));
		if (l.isEmpty()) {
			throw new Fail("订单不存在");
		}
		return l.get(0);
	}

	/** Whether the order's code may be verified now: unused, and the order awaiting consumption (booking) or on its way (takeout). */
	private static boolean codeUsable(JsonObject o, int type) {
		return empty(str(o, "codeTime")) && (type == 1 ? "1" : "3").equals(str(o, "orderState"));
	}

	private static boolean inStates(JsonObject o, String states) {
		return states == null || ("," + states + ",").contains("," + str(o, "orderState") + ",");
	}

	private JsonObject food(JsonObject f, String type) {
		JsonObject d = pick(f, FOOD_FIELDS);
		for (JsonElement c : categories) {
			if (str(c.getAsJsonObject(), "id").equals(str(f, "foodCategoryId"))) {
				d.addProperty("categoryName", str(c.getAsJsonObject(), "name"));
			}
		}
		JsonObject flags = f.getAsJsonObject("flags");
		d.addProperty("isOutMeal", str(flags, "2"));
		d.addProperty("flag", type == null ? "" : str(flags, type));
		return d;
	}

	/** Turns the saved form (timeInterval "0,1,3" + timeBetween {"0":"07:00-09:00"}) into the four slots of the load form. */
	private static void saveSlots(JsonObject target, JsonObject saved) {
		JsonObject time = target.getAsJsonObject("time");
		JsonObject between = obj(saved, "timeBetween");
		String open = "," + str(saved, "timeInterval") + ",";
		for (int i = 0; i < SLOTS.length; i++) {
			JsonObject slot = obj(time, SLOTS[i]);
			if (slot == null) {
				slot = object("start", "", "end", "");
				time.add(SLOTS[i], slot);
			}
			String span = between == null ? null : str(between, String.valueOf(i));
			if (open.contains("," + i + ",") && span != null && span.contains("-")) {
				slot.addProperty("start", span.substring(0, span.indexOf('-')));
				slot.addProperty("end", span.substring(span.indexOf('-') + 1));
				slot.addProperty("isOpen", "1");
			} else {
				slot.addProperty("isOpen", "0");
			}
		}
	}

	// ---------------------------------------------------------------- small helpers

	private static List<JsonObject> list(JsonArray table, String shopId) {
		return list(table, shopId, o -> true);
	}

	private static List<JsonObject> list(JsonArray table, String shopId, Predicate<JsonObject> p) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonElement e : table) {
			JsonObject o = e.getAsJsonObject();
			if (shopId.equals(str(o, "shopId")) && p.test(o)) {
				l.add(o);
			}
		}
		return l;
	}

	/** One page (1-based "page", "limit" per page) of the list, each row mapped by f. */
	private static JsonArray page(List<JsonObject> l, Req r, int defLimit, Function<JsonObject, JsonElement> f) {
		int limit = r.num("limit", defLimit);
		if (limit < 1) {
			limit = defLimit;
		}
		int from = (Math.max(1, r.num("page", 1)) - 1) * limit;
		JsonArray a = new JsonArray();
		for (int i = from; i < Math.min(l.size(), from + limit); i++) {
			a.add(f.apply(l.get(i)));
		}
		return a;
	}

	private static JsonObject items(JsonArray a) {
		JsonObject d = new JsonObject();
		d.add("items", a);
		return d;
	}

	private static Comparator<JsonObject> newestFirst(String key) {
		return Comparator.comparing((JsonObject o) -> String.valueOf(str(o, key))).reversed();
	}

	private static Comparator<JsonObject> byOrderNum() {
		return Comparator.comparingInt((JsonObject o) -> {
			try {
				return Integer.parseInt(str(o, "orderNum"));
			} catch (RuntimeException e) {
				return Integer.MAX_VALUE;
			}
		}).thenComparing(o -> str(o, "id"));
	}

	private static double total(List<JsonObject> l, String key) {
		double sum = 0;
		for (JsonObject o : l) {
			sum += Double.parseDouble(str(o, key));
		}
		return sum;
	}

	private static double average(List<JsonObject> l, String key) {
		return l.isEmpty() ? 0 : total(l, key) / l.size();
	}

	private static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	private static JsonObject count(int type, int num) {
		JsonObject o = new JsonObject();
		o.addProperty("type", type);
		o.addProperty("num", String.valueOf(num));
		return o;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	/** A string member, or null when absent or JSON null. */
	private static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static JsonObject obj(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
	}

	/** An object of string members from key, value pairs. */
	private static JsonObject object(String... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.addProperty(kv[i], kv[i + 1]);
		}
		return o;
	}

	/** A copy of the given members as strings, "" for absent ones. */
	private static JsonObject pick(JsonObject src, String... keys) {
		JsonObject o = new JsonObject();
		for (String k : keys) {
			String v = str(src, k);
			o.addProperty(k, v == null ? "" : v);
		}
		return o;
	}
}
