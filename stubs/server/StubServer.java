/*
 * Stand-in for the app's backend, which is not available here. A small HTTP server on 127.0.0.1
 * that answers the requests of the start and home tabs (login, user info, config, version, home
 * recommendations, classify, search, bookshelf, welfare, mine) and of the reader (book detail, chapter
 * list, chapter text, unlock config, unlocking chapters with coupons, chapter text for downloads), of
 * the reading history (add, list, clear), of the square (talk tags and lists, talk detail, comments
 * and replies, likes), of the forum (post list, publish, detail with
 * comments, replies, likes), of book comments (post, list, details with replies, delete), of
 * feedback (kinds, threads, messages) and of the gold pages (gold details, exchanging gold for VIP
 * days or book coupons, withdrawals, their records), the welfare tasks, recharge, coupon cards, VIP
 * history and auto-renew, gifts to books and the vote rank, and of the mine tab's pages (levels,
 * messages, push switches, account deletion, invitations, uploaded images, which it serves back
 * under upload/), at the relative paths the request classes' getApi() name.
 * Answers use the app's envelope {code (0 = success, 1001 = token expired), msg, count, data} and
 * are computed from the request and the state in ServerState; data comes from data.json.
 * Parameters are read from the query string and from a JSON or form body alike; the caller is the
 * user of the tokenV2 header or token parameter, else of the userId parameter or header.
 * Start: StubServer.start(port) in-process, or `main [port [data.json]]` (port 0 = a free port).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

import server.ServerState.Book;
import server.ServerState.Chapter;
import server.ServerState.User;

/**
 * Routes each request through handle, which drops the query and fragment, collapses repeated
 * slashes and serves upload/ and files/ paths directly. For other paths it merges the query
 * parameters with a multipart, JSON or form body (repeated keys joined by commas, JSON arrays
 * flattened, JSON nulls dropped), then looks the path up in ROUTES, which the static blocks fill.
 * Each route runs while holding LOCK over the shared ServerState and replies through ok, fail or
 * page. An unknown path answers HTTP 404 and an uncaught RuntimeException HTTP 500, both in the
 * failure envelope. start must run before baseUrl, smsCode or any request, since it builds the
 * state from the data.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();
    /** Guards the state; requests are answered one at a time. */
    private static final Object LOCK = new Object();
    private static HttpServer httpServer;
    private static ServerState state;

    /** Starts on 127.0.0.1 with the shipped data (0 = a free port); returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, String dataFile) throws IOException {
        stop();
        ServerState fresh = new ServerState(readData(dataFile));
        synchronized (LOCK) { state = fresh; }
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", StubServer::handle);
        httpServer.start();
        return httpServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (httpServer != null) httpServer.stop(0);
        httpServer = null;
    }

    /** The base URL to point the app's HTTP client at, ending in '/'. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    /** The code last sent by SMS to this phone and not yet used (the stand-in's SMS inbox). */
    public static String smsCode(String phone) {
        synchronized (LOCK) {
            Object[] sent = state.smsCodes.get(phone);
            return sent == null ? null : (String) sent[0];
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println("stand-in backend listening on " + baseUrl());
    }

    private static String readData(String file) throws IOException {
        if (file != null) return Files.readString(Path.of(file));
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs", "server", "data.json"));
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private static final class Req {
        final Map<String, String> p;
        final Headers h;
        Req(Map<String, String> p, Headers h) { this.p = p; this.h = h; }
        String s(String k) { return p.getOrDefault(k, ""); }
        int i(String k, int def) {
            try { return Integer.parseInt(p.get(k).trim()); } catch (RuntimeException e) { return def; }
        }
        String header(String k) { String v = h.getFirst(k); return v == null ? "" : v; }
    }

    private static final Map<String, Function<Req, Map<String, Object>>> ROUTES = new HashMap<>();

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> answer;
        try {
            // The raw target, as a web server takes it: "host/" + "/config/x" reaches config/x (the URI parser
            // would take the doubled slash's "config" for a host).
            String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/{2,}", "/").replaceAll("^/", "");
            if (path.startsWith("upload/")) {
                serveUpload(ex, path.substring("upload/".length()));
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p);
            } else if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) p.put(e.getKey(), flat(e.getValue()));
                }
            } else {
                parseForm(body, p);
            }
            if (path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            Function<Req, Map<String, Object>> route = ROUTES.get(path);
            if (route == null) {
                status = 404;
                answer = fail(404, "no such api: " + path);
            } else {
                synchronized (LOCK) { answer = route.apply(new Req(p, ex.getRequestHeaders())); }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String k = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** A JSON value as a plain string; arrays become comma-joined lists. */
    private static String flat(JsonElement e) {
        if (e.isJsonPrimitive()) return e.getAsString();
        if (!e.isJsonArray()) return e.toString();
        List<String> parts = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) parts.add(flat(x));
        return String.join(",", parts);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "success");
        m.put("ret", true);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("ret", false);
        return m;
    }

    /** One page of a list (page from 1; limit 0 = everything), with count = the full size. */
    private static Map<String, Object> page(List<?> all, Req r, int defaultLimit) {
        int limit = r.i("limit", defaultLimit);
        int from = limit <= 0 ? 0 : Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * limit);
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        Map<String, Object> m = ok(new ArrayList<>(all.subList(from, to)));
        m.put("count", all.size());
        return m;
    }

    private static Map<String, Object> needLogin() {
        return fail(1001, "登录已失效，请重新登录");
    }

    private static User caller(Req r) {
        for (String t : new String[]{r.header("tokenV2"), r.s("token")}) {
            Integer id = state.tokens.get(t);
            if (id != null) return state.users.get(id);
        }
        User u = state.users.get(r.i("userId", 0));
        if (u != null) return u;
        try { return state.users.get(Integer.parseInt(r.header("userId"))); } catch (NumberFormatException e) { return null; }
    }

    // ---- answers ----------------------------------------------------------------------------

    private static Map<String, Object> userInfo(User u, String token) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", u.id);
        vo.put("clientId", "" + u.id);
        vo.put("userName", u.nickName);
        vo.put("mobile", u.mobile);
        vo.put("status", 1);
        vo.put("registeredTime", u.registeredTime);
        vo.put("lastLoginTime", ServerState.now());
        vo.put("userDetailsId", u.id);
        vo.put("isInventedLogin", u.visitor);
        vo.put("isVisitor", u.visitor ? 1 : 0);
        vo.put("coupons", u.coupons);
        vo.put("deblockingCoins", u.deblockingCoins);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", u.id);
        details.put("nickName", u.nickName);
        details.put("head", u.head);
        details.put("describe", u.describe);
        details.put("genderType", u.genderType);
        details.put("androidId", u.androidId);
        details.put("channelType", u.channelType);
        details.put("level", state.level(u).level);
        details.put("vipLevel", u.vipUntil > System.currentTimeMillis() ? 1 : 0);
        details.put("vipTipsCode", vipTips(u));
        if (u.vipUntil > 0) details.put("validityTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(u.vipUntil)));
        Map<String, Object> recommend = new LinkedHashMap<>();
        // the user's cash: what their gold is worth, which a withdrawal takes
        recommend.put("money", String.format(Locale.ROOT, "%.2f", u.gold / (double) state.data.exchange.goldPerYuan));
        recommend.put("myGold", "" + u.gold);
        recommend.put("recommendCode", Integer.toString(u.id, 36).toUpperCase());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("tokenV2", token);
        m.put("level", state.level(u).level);
        m.put("userInfoVo", vo);
        m.put("userDetailsVo", details);
        m.put("recommendUser", recommend);
        return m;
    }

    /** The member perks a user's plan opens: "4" for each member (reader backgrounds), "9" for an annual plan (annual-fee skins). */
    private static List<String> vipTips(User u) {
        List<String> codes = new ArrayList<>();
        if (u.vipUntil > System.currentTimeMillis()) codes.add("4");
        if (u.annualUntil > System.currentTimeMillis()) codes.add("9");
        return codes;
    }

    private static Map<String, Object> bookBean(Book b) {
        ServerState.Category c = state.category(b.categoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("bookId", b.id);
        m.put("name", b.name);
        m.put("bookName", b.name);
        m.put("author", b.author);
        m.put("cover", "");
        m.put("bookDesc", b.desc);
        m.put("categoryName", c == null ? "" : c.name);
        m.put("twoCategoryName", c == null ? "" : c.name);
        m.put("readType", c == null ? "" : c.name);
        m.put("hotCount", "" + b.readCount);
        m.put("bcount", shelfCount(b));
        m.put("bookTags", b.labels);
        m.put("serialStatus", b.serialStatus);
        m.put("serialStatusName", b.serialStatus == 2 ? "已完结" : "连载中");
        m.put("wordNumber", state.wordNumber(b));
        m.put("readCount", b.readCount);
        m.put("score", b.score);
        m.put("scoreStr", b.score);
        m.put("chaptersCount", b.chapters.size());
        m.put("channelType", state.channelType(b));
        m.put("isPay", b.chapters.stream().anyMatch(ch -> ch.pay) ? 1 : 0);
        m.put("shelfType", 1);
        return m;
    }

    private static List<Map<String, Object>> bookBeans(List<Integer> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ids) if (state.books.containsKey(id)) out.add(bookBean(state.books.get(id)));
        return out;
    }

    private static Book book(Req r, String key) {
        return state.books.get(r.i(key, 0));
    }

    /** The chapter named by chaptersId/id, else by its number; null when neither matches. */
    private static int chapterNo(Book b, Req r, String idKey) {
        int id = r.i(idKey, 0);
        int no = id / 100 == b.id ? id % 100 : r.i("no", 0);
        return no >= 1 && no <= b.chapters.size() ? no : 0;
    }

    /** Free, or paid and unlocked by this user. */
    private static boolean readable(User u, Book b, int no) {
        return !b.chapters.get(no - 1).pay || (u != null && u.unlocked.contains(ServerState.chapterId(b, no)));
    }

    private static Map<String, Object> chapterBean(Book b, int no, User u) {
        Chapter c = b.chapters.get(no - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ServerState.chapterId(b, no));
        m.put("bookId", b.id);
        m.put("no", no);
        m.put("t", c.title);
        m.put("pay", c.pay);
        m.put("auth", readable(u, b, no) ? 1 : 0);
        m.put("freeAd", false);
        return m;
    }

    private static Map<String, Object> detail(Req r) {
        Book b = book(r, r.p.containsKey("id") ? "id" : "bookId");
        if (b == null) return fail(1, "书籍不存在");
        User u = caller(r);
        Map<String, Object> m = bookBean(b);
        m.put("detailsId", b.id);
        m.put("content", b.desc);
        m.put("bookDetailInfoContent", b.desc);
        m.put("freeChaptersCount", "" + b.chapters.stream().filter(c -> !c.pay).count());
        m.put("lastUpdate", b.chapters.get(b.chapters.size() - 1).title);
        m.put("bookshelfFlag", u != null && u.shelf.contains(b.id));
        bookScoreFields(m, b, u);
        // the heads of those who gave the book gifts, newest first (the detail's reward row shows them)
        List<Integer> givers = new ArrayList<>();
        List<String> heads = new ArrayList<>();
        for (ServerState.Tip t : newestFirst(state.tips)) {
            if (t.bookId == b.id && !givers.contains(t.userId) && givers.add(t.userId)) heads.add(state.users.get(t.userId).head);
        }
        m.put("rewarderHeadList", heads);
        return ok(m);
    }

    private static Map<String, Object> login(Req r, boolean tokenOnly) {
        User u;
        String type = r.s("type");
        if ("1".equals(type)) {
            String phone = r.s("userMobile");
            String wrong = state.checkCode(phone, r.s("verifyCode"));
            if (wrong != null) return fail(1, wrong);
            u = state.userByMobile(phone);
            if (u == null) {
                u = state.newUser(false);
                u.mobile = phone;
            }
            // A guest logging in with a phone brings the guest's shelf along.
            User guest = state.users.get(r.i("guestId", 0));
            if (guest != null && guest.visitor) {
                for (Integer id : guest.shelf) if (!u.shelf.contains(id)) u.shelf.add(id);
            }
        } else if ("3".equals(type)) {
            String device = r.s("androidId").isEmpty() ? r.s("thirdPartyId") : r.s("androidId");
            if (device.isEmpty()) return fail(1, "缺少设备标识");
            u = state.visitorByDevice(device);
            if (u == null) {
                u = state.newUser(true);
                u.androidId = device;
            }
        } else {
            return fail(1, "该登录方式在此不可用");
        }
        String token = state.newToken(u);
        return ok(tokenOnly ? token : userInfo(u, token));
    }

    private static Map<String, Object> task(ServerState.Task t, User u) {
        Map<String, Object> into = new LinkedHashMap<>();
        int times = u == null ? 0 : state.timesTaken(u, t);
        boolean done = times >= Math.max(1, t.times);
        into.put("id", "" + t.id);
        into.put("title", t.title);
        into.put("describe", t.describe);
        into.put("taskType", t.taskType);
        into.put("viewType", 0);
        into.put("userTimes", times);
        into.put("userStatus", done);
        if ("box".equals(t.group) && u != null) into.put("remainingTime", state.boxWait(u, t));
        into.put("btnTxt", done ? "已完成" : "+" + t.reward + "金币");
        return into;
    }

    static {
        // -- login and user
        ROUTES.put("userInfo/ApiSendSms/sendSms", r -> {
            String phone = r.s("userMobile");
            if (!phone.matches("1\\d{10}")) return fail(1, "手机号码格式不正确");
            System.out.println("SMS code for " + phone + ": " + state.sendCode(phone, r.i("codeLength", 4)));
            return ok(null);
        });
        ROUTES.put("v3/userInfo/UserInfoLogin/login", r -> login(r, false));
        ROUTES.put("v2/userInfo/UserInfoLogin/login", r -> login(r, true));
        ROUTES.put("userInfo/Verify/verifyLogin", r -> {
            String token = r.s("token").isEmpty() ? r.header("tokenV2") : r.s("token");
            Integer id = state.tokens.get(token);
            return id == null ? needLogin() : ok(userInfo(state.users.get(id), token));
        });
        ROUTES.put("userInfo/Verify/logout", r -> {
            state.tokens.remove(r.header("tokenV2"));
            state.tokens.remove(r.s("token"));
            return ok(null);
        });

        // The reading preference (channel and categories) and the profile fields that are sent.
        ROUTES.put("userDetailsInfo/UserDetails/updateUserDetails", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.i("channelType", 0) == 1 || r.i("channelType", 0) == 2) u.channelType = r.i("channelType", 0);
            if (r.p.containsKey("category")) {
                u.categories.clear();
                for (String id : r.s("category").split(",")) if (!id.isBlank()) u.categories.add(Integer.valueOf(id.trim()));
            }
            if (!r.s("nickName").isEmpty()) u.nickName = r.s("nickName");
            if (r.p.containsKey("head")) u.head = r.s("head");
            if (r.p.containsKey("describe")) u.describe = r.s("describe");
            if (r.i("genderType", 0) > 0) u.genderType = r.i("genderType", 0);
            return ok(null);
        });

        // -- configuration and version
        ROUTES.put("sysConfig/getSysConfig", r -> {
            if (r.s("configType").isEmpty()) return ok(state.data.baseConfig);
            JsonObject c = state.data.sysConfig.get(r.s("configType"));
            return c == null ? fail(1, "没有该配置") : ok(c);
        });
        ROUTES.put("app/appVersion/list", r -> {
            JsonObject v = state.data.version;
            String pkg = r.s("packageName");
            int client = 0;
            try { client = Integer.parseInt(r.header("versionCode")); } catch (NumberFormatException ignored) { }
            boolean newer = (pkg.isEmpty() || pkg.equals(v.get("packageName").getAsString()))
                    && v.get("versionCode").getAsInt() > client;
            if (!newer) {
                // No newer version: the caller's own, with nothing to download (the About screen reads it).
                JsonObject own = new JsonObject();
                own.addProperty("packageName", pkg);
                own.addProperty("appVersion", r.header("versionName"));
                own.addProperty("versionCode", client);
                own.addProperty("updateFlag", 0);
                own.addProperty("downloadUrl", "");
                return ok(own);
            }
            JsonObject offer = v.deepCopy();
            offer.addProperty("downloadUrl", "http://" + r.header("Host") + "/" + v.get("downloadUrl").getAsString());
            return ok(offer);
        });

        // -- home
        ROUTES.put("page/pageHead", r -> {
            User u = caller(r);
            List<Map<String, Object>> nodes = new ArrayList<>();
            for (ServerState.Page pg : state.data.pages) {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("id", pg.id);
                n.put("value", pg.id);
                n.put("name", pg.name);
                n.put("pageType", pg.pageType);
                n.put("pageChannelType", pg.pageChannelType);
                n.put("bannerPositionType", pg.bannerPositionType);
                n.put("channelType", u == null ? 1 : u.channelType);
                n.put("showLikeFlag", 1);
                n.put("showIconFlag", 0);
                nodes.add(n);
            }
            return ok(nodes);
        });
        ROUTES.put("pagerecommend/recommendList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Page pg : state.data.pages) {
                if (pg.id != r.i("pageName", -1)) continue;
                for (ServerState.Section s : pg.sections) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nodeId", s.nodeId);
                    m.put("bookPageRecommendId", s.nodeId);
                    m.put("nodeName", s.nodeName);
                    m.put("showType", s.showType);
                    m.put("showTitle", true);
                    m.put("list", s.showType == 7 ? talkTiles() : bookBeans(s.bookIds));
                    if (s.showType == 8) m.put("bookRankVoList", rankLists(pg.pageChannelType));
                    out.add(m);
                }
            }
            return ok(out);
        });
        // Books of the page's channel (0 = all) that are not on the caller's shelf, hottest first.
        ROUTES.put("book/manage/guessLike", r -> {
            User u = caller(r);
            int channel = r.i("pageChannelType", 0);
            List<Integer> ids = new ArrayList<>();
            state.books.values().stream().sorted(Comparator.comparingInt((Book b) -> -b.readCount))
                    .filter(b -> channel == 0 || state.channelType(b) == channel)
                    .filter(b -> u == null || !u.shelf.contains(b.id)).forEach(b -> ids.add(b.id));
            return page(bookBeans(ids), r, 10);
        });
        // Books like one book (the similar-books page): its category's other books, hottest first.
        ROUTES.put("book/manage/guessLikeEnd", r -> {
            Book of = state.books.get(r.i("bookId", 0));
            if (of == null) return fail(1, "书籍不存在");
            List<Integer> ids = new ArrayList<>();
            state.books.values().stream().sorted(Comparator.comparingInt((Book b) -> -b.readCount))
                    .filter(b -> b.id != of.id && b.categoryId == of.categoryId).forEach(b -> ids.add(b.id));
            return page(bookBeans(ids), r, 10);
        });
        ROUTES.put("book/manage/guessLikeBookShelf", r -> {
            User u = caller(r);
            List<Integer> ids = new ArrayList<>();
            for (Book b : state.books.values()) if (u == null || !u.shelf.contains(b.id)) ids.add(b.id);
            return page(bookBeans(ids), r, 10);
        });
        // 随便看看 (the welfare page's browsing task): the books not on the caller's shelf, hottest first
        ROUTES.put("book/manage/getRecBookList", r -> {
            User u = caller(r);
            return page(bookBeans(hottest(b -> u == null || !u.shelf.contains(b.id))), r, 20);
        });
        ROUTES.put("talk/talkItemGroupBanner", r -> ok(state.data.topics));
        ROUTES.put("book/banner/queryBookBannerList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Banner bn : state.data.banners) {
                Book b = state.books.get(bn.bookId);
                if (bn.positionType != r.i("positionType", 0) || b == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", bn.id);
                m.put("bannerType", bn.bannerType == 0 ? 1 : bn.bannerType);
                // a special's banner (type 3) opens the special, a book's (type 1) the book
                m.put("content", "" + (bn.bannerType == 3 ? bn.specialId : b.id));
                m.put("bookName", b.name);
                m.put("categoryName", bookBean(b).get("categoryName"));
                m.put("imgUrl", "http://" + r.header("Host") + "/files/ad.png");
                out.add(m);
            }
            return ok(out);
        });

        // The book lists of the 拯救书荒 tab, of the reader's channel (readType; 0 = all).
        ROUTES.put("bookList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.BookList bl : state.data.bookLists) {
                if (r.i("readType", 0) != 0 && bl.channelType != r.i("readType", 0)) continue;
                List<Map<String, Object>> books = bookBeans(bl.bookIds);
                List<String> categories = new ArrayList<>();
                for (Map<String, Object> b : books) if (!categories.contains(b.get("categoryName"))) categories.add((String) b.get("categoryName"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", bl.id);
                m.put("channelType", bl.channelType);
                m.put("listTitle", bl.listTitle);
                m.put("listDesc", bl.listDesc);
                m.put("cover", "");
                m.put("bookIds", bl.bookIds.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(",")));
                m.put("threeCategoryNames", categories.subList(0, Math.min(3, categories.size())));
                m.put("books", books);
                m.put("bookListDetailUrl", "");
                out.add(m);
            }
            return page(out, r, 10);
        });
        // The 畅听有声 channel: the listen page's books of the reader's channel (readType; 0 = all), in the page's
        // order (bookListen/list) or best scored first (boutiqueRecommendList), a page as {tableName, rows, total}.
        for (String api : new String[]{"bookListen/list", "bookListen/boutiqueRecommendList"}) ROUTES.put(api, r -> {
            ServerState.Section s = state.data.pages.stream().filter(pg -> pg.name.equals("畅听有声")).findFirst().get().sections.get(0);
            List<Integer> ids = new ArrayList<>(s.bookIds);
            ids.removeIf(id -> r.i("readType", 0) != 0 && state.channelType(state.books.get(id)) != r.i("readType", 0));
            if (api.endsWith("boutiqueRecommendList")) ids.sort(Comparator.comparingDouble(id -> -Double.parseDouble(state.books.get(id).score)));
            @SuppressWarnings("unchecked") List<Map<String, Object>> rows = (List<Map<String, Object>>) page(bookBeans(ids), r, 10).get("data");
            for (Map<String, Object> b : rows) b.put("listenNum", b.get("hotCount"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tableName", s.nodeName);
            m.put("pageIndex", r.i("page", 1));
            m.put("pageSize", r.i("limit", 10));
            m.put("total", ids.size());
            m.put("rows", rows);
            return ok(m);
        });

        ROUTES.put("sysConfig/getConfigRouter", r -> ok(withHost(state.data.sysConfig.get(r.s("configType")), r)));
        // Unread system notices (msgCount), replies (commentCount) and likes (thumbCount): see "mine" below.
        ROUTES.put("message/queryUserMessageCount", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            long notices = state.notices.stream().filter(n -> n.userId == u.id && n.readStatus == 0).count();
            long replies = interactions(u, 0).stream().filter(x -> (int) x.get("readStatus") == 0).count();
            long likes = interactions(u, 1).stream().filter(x -> (int) x.get("readStatus") == 0).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("msgCount", notices);
            m.put("commentCount", replies);
            m.put("thumbCount", likes);
            m.put("totalCount", notices + replies + likes);
            return ok(m);
        });
        // The books the caller read last (the reader reports them with userHistory/add).
        ROUTES.put("userInfo/userHistory/add", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            u.history.removeIf(h -> h[0] == b.id);
            u.history.add(0, new int[]{b.id, r.i("chapterId", ServerState.chapterId(b, 1))});
            return ok(null);
        });
        ROUTES.put("userInfo/userHistory/list", r -> {
            // the history of userId (the user page's tab shows another user's), else the caller's
            User u = state.users.containsKey(r.i("userId", 0)) ? state.users.get(r.i("userId", 0)) : caller(r);
            if (u == null) return needLogin();
            User viewer = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int[] h : u.history) {
                Book b = state.books.get(h[0]);
                Map<String, Object> m = bookBean(b);
                int no = Math.max(1, Math.min(b.chapters.size(), h[1] % 100));
                m.put("userId", u.id);
                m.put("chapterId", "" + h[1]);
                m.put("chaptersTitle", b.chapters.get(no - 1).title);
                m.put("chaptersCount", "" + b.chapters.size());
                m.put("bookStatus", viewer != null && viewer.shelf.contains(b.id) ? "1" : "0"); // on the asker's shelf
                out.add(m);
            }
            return page(out, r, 10);
        });

        // -- classify
        ROUTES.put("book/categoryList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            int sort = 0;
            for (ServerState.Category c : state.data.categories) {
                if (r.i("channelType", 0) != 0 && c.channelType != r.i("channelType", 0)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("categoryName", c.name);
                m.put("channelType", "" + c.channelType);
                m.put("channelTypeName", c.channelType == 2 ? "女生" : "男生");
                m.put("choseFlag", u != null && u.categories.contains(c.id) ? 1 : 0);
                m.put("sort", ++sort);
                m.put("status", 1);
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("book/category/getSecondaryClassification", r -> {
            User u = caller(r);
            int channel = r.i("channelType", 0) != 0 ? r.i("channelType", 0) : u == null ? 1 : u.channelType;
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServerState.Category c : state.data.categories) {
                if (c.channelType != channel) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryId", c.id);
                m.put("categoryName", c.name);
                m.put("icon", new ArrayList<>());
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("channelType", channel);
            m.put("categoryList", list);
            return ok(m);
        });
        ROUTES.put("book/category/getTag", r -> {
            ServerState.Category c = state.category(r.i("categoryId", 0));
            return c == null ? fail(1, "分类不存在") : ok(c.labels);
        });
        // Books of the category (0 = all) carrying every chosen label, of the chosen serial state.
        ROUTES.put("book/category/getCategoryBook", r -> {
            List<String> labels = r.s("threeCategoryName").isEmpty() ? List.of()
                    : Arrays.asList(r.s("threeCategoryName").split(","));
            int serial = r.i("serialStatus", 0);
            List<Integer> ids = new ArrayList<>();
            state.books.values().stream().sorted(Comparator.comparingInt((Book b) -> -b.readCount))
                    .filter(b -> r.i("categoryId", 0) == 0 || b.categoryId == r.i("categoryId", 0))
                    .filter(b -> b.labels.containsAll(labels))
                    .filter(b -> serial == 0 || b.serialStatus == serial)
                    .filter(b -> wordsIn(r.i("wordNumberType", 0), state.wordNumber(b))).forEach(b -> ids.add(b.id));
            return page(bookBeans(ids), r, 10);
        });

        // -- bookshelf
        // The shelf of the user named by userId (a profile's bookshelf tab shows another user's), else the caller's.
        ROUTES.put("user/bookshelf/list", r -> {
            User u = state.users.containsKey(r.i("userId", 0)) ? state.users.get(r.i("userId", 0)) : caller(r);
            return u == null ? needLogin() : page(bookBeans(u.shelf), r, 0);
        });
        ROUTES.put("user/bookshelf/save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            // data: whether the book was newly put on the shelf (the detail page then shows its tip)
            boolean added = !u.shelf.contains(b.id);
            if (added) u.shelf.add(0, b.id);
            return ok(added);
        });
        ROUTES.put("user/bookshelf/delete", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            for (String id : r.s("bookId").split(",")) {
                if (!id.isBlank()) u.shelf.remove(Integer.valueOf(id.trim()));
            }
            return ok(null);
        });

        // -- welfare and mine
        ROUTES.put("config/v2/welfare", r -> {
            User u = caller(r);
            List<Object> daily = new ArrayList<>(), box = new ArrayList<>();
            for (ServerState.Task t : state.data.tasks) {
                ("box".equals(t.group) ? box : daily).add(task(t, u));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("myGold", u == null ? "0" : "" + u.gold);
            m.put("taskList", daily);
            m.put("boxTaskList", box);
            m.put("taskExclusiveList", new ArrayList<>());
            return ok(m);
        });
        ROUTES.put("book/task/finishTask", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            for (ServerState.Task t : state.data.tasks) {
                if (t.id != r.i("id", 0)) continue;
                if ("meal".equals(t.group)) {
                    if (ServerState.mealNow(t) < 0) return fail(1, "现在不是饭点");
                    if (!u.doneTasks.add(state.taskKey(t) + "#" + ServerState.mealNow(t))) return fail(1, "任务已完成");
                    state.addGold(u, t.reward, t.title);
                } else {
                    String refused = state.take(u, t);
                    if (refused != null) return fail(1, refused);
                }
                // a shake's reward may be doubled once by watching a video
                if ("shake".equals(t.group)) state.shakeDouble.put(u.id, t.id);
                return ok("" + t.reward);
            }
            return fail(1, "任务不存在");
        });
        // the meal subsidy: each window of the "meal" task, 1 taken, 0 missed, 2 open now or to come;
        // remainingTime -1 when none is left today, 0 while one is open, else seconds to the next one.
        ROUTES.put("book/task/dryMealAllowance", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.data.tasks.stream().filter(x -> "meal".equals(x.group)).findFirst().orElse(null);
            if (t == null) return fail(1, "任务不存在");
            Calendar c = Calendar.getInstance();
            int sec = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
            int remaining = -1;
            List<Object> list = new ArrayList<>();
            for (int w = 0; w < t.hours.size(); w++) {
                int from = t.hours.get(w) * 3600;
                int status = u.doneTasks.contains(state.taskKey(t) + "#" + w) ? 1 : sec >= from + 7200 ? 0 : 2;
                if (status == 2 && remaining < 0) remaining = Math.max(0, from - sec);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("time", String.format("%02d:00-%02d:00", t.hours.get(w), t.hours.get(w) + 2));
                m.put("titel", t.title);
                m.put("status", status);
                m.put("gold", "" + t.reward);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("remainingTime", remaining);
            return ok(m);
        });
        // the welfare page's reward video (its times a day) and the boxes (each once a day, after the box
        // before it and its wait); next: what the next video or box pays, 0 when none is left.
        ROUTES.put("book/task/zenvalor/finishTask", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.task(r.i("id", 0));
            if (t == null) return fail(1, "任务不存在");
            String refused = state.take(u, t);
            if (refused != null) return fail(1, refused);
            ServerState.Task next = state.timesTaken(u, t) < Math.max(1, t.times) ? t : null;
            for (ServerState.Task x : state.data.tasks) if (next == null && "box".equals(t.group) && state.boxBefore(x) == t) next = x;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 0);
            m.put("rewardValue", "" + t.reward);
            m.put("nextRewardValue", "" + (next == null ? 0 : next.reward));
            return ok(m);
        });
        // the sign-in video: once a day after signing in, the sign-in reward once more.
        ROUTES.put("book/task/signupWatchVideo", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.data.tasks.stream().filter(x -> "sign".equals(x.group)).findFirst().orElse(null);
            if (t == null || !u.doneTasks.contains(state.taskKey(t))) return fail(1, "请先签到");
            if (!u.doneTasks.add(state.taskKey(t) + "#video")) return fail(1, "今日已领取");
            state.addGold(u, t.reward, t.title + "（视频）");
            return ok("" + t.reward);
        });
        // taskType 7: the one-time reward of a user who signed in with a phone.
        ROUTES.put("book/task/zenvalor/checkTask", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            boolean give = "7".equals(r.s("taskType")) && !u.visitor && !u.newUserRewardTaken;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("checkFlag", give);
            m.put("value", give ? "" + state.data.newUserReward : "");
            if (give) {
                u.newUserRewardTaken = true;
                state.addGold(u, state.data.newUserReward, "新人奖励");
            }
            return ok(m);
        });
        // The cheapest VIP product.
        ROUTES.put("productSku/minProductMoney", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            state.data.vipProducts.stream().min(Comparator.comparingDouble(p -> Double.parseDouble(p.money))).ifPresent(p -> {
                m.put("id", p.id);
                m.put("title", p.name);
                m.put("spuTitle", p.name);
                m.put("productMoney", p.money);
                m.put("money", p.money);
            });
            return ok(m);
        });
        // Today's reading, as the reader reported it.
        ROUTES.put("userInfo/userReadTime", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            return ok(Map.of("userReadTime", state.readToday(u)));
        });
        // The reader's timer posts this after each 300 s of counted reading (ReadTimeUtils): 5 more minutes today.
        ROUTES.put("book/task/finishVoteReadTask", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            return ok("" + state.addRead(u, 5));
        });
        // the mine tab's unlock-coin video (activity type 6): one chapter's worth of unlock coins (the exchange_chapter
        // config); the new balance
        ROUTES.put("activity/getDeblockingCoins", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.i("activityType", 0) != 6) return fail(1, "活动不存在");
            u.deblockingCoins += state.data.sysConfig.get("exchange_chapter").get("exchange1Chapter").getAsInt();
            return ok("" + u.deblockingCoins);
        });

        // -- reader
        ROUTES.put("book/bookDetailsInfo/getBookDetailsInfo", StubServer::detail);
        ROUTES.put("api/book/info/getBookDetailsInfo", StubServer::detail);
        ROUTES.put("api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int no = 1; no <= b.chapters.size(); no++) out.add(chapterBean(b, no, caller(r)));
            return page(out, r, 0);
        });
        ROUTES.put("book/bookChaptersInfo/queryBookChaptersInfoList", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int no = 1; no <= b.chapters.size(); no++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ServerState.chapterId(b, no));
                m.put("bookId", b.id);
                m.put("bookName", b.name);
                m.put("chaptersTitle", b.chapters.get(no - 1).title);
                m.put("chaptersSort", no);
                m.put("chaptersCount", b.chapters.size());
                m.put("isPay", b.chapters.get(no - 1).pay);
                m.put("readAuth", b.chapters.get(no - 1).pay ? 0 : 1);
                out.add(m);
            }
            return page(out, r, 0);
        });
        // The text of a paid chapter the caller has not unlocked is withheld: c is empty and auth 0.
        ROUTES.put("api/book/chapter/bookContent/contentInfo", r -> {
            Book b = book(r, "bookId");
            int no = b == null ? 0 : chapterNo(b, r, "chaptersId");
            if (no == 0) return fail(1, "章节不存在");
            User u = caller(r);
            Map<String, Object> m = chapterBean(b, no, u);
            m.put("c", readable(u, b, no) ? ServerState.text(b.chapters.get(no - 1)) : "");
            return ok(m);
        });
        // The chapters to choose from for unlocking: pay 1 and auth 0 for those still locked.
        ROUTES.put("api/book/chapter/chapterListUnlockCoupon", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int no = 1; no <= b.chapters.size(); no++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ServerState.chapterId(b, no));
                m.put("title", b.chapters.get(no - 1).title);
                m.put("position", no);
                m.put("pay", b.chapters.get(no - 1).pay ? 1 : 0);
                m.put("auth", readable(u, b, no) ? 1 : 0);
                m.put("coupons", state.data.chapterPrice);
                out.add(m);
            }
            return ok(out);
        });
        // Unlocks with the caller's coupons: unlockType 1 the chapter chapterId, 2 the package of comboId
        // locked chapters from chapterId on, 4 the chapters chapterIds, 5 every paid chapter of the book;
        // each still locked chapter costs chapterPrice.
        ROUTES.put("api/book/chapter/batchUnlock/v2", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            List<Integer> ids = new ArrayList<>();
            int type = r.i("unlockType", 0);
            int from = chapterNo(b, r, "chapterId");
            for (int no = 1; no <= b.chapters.size(); no++) {
                int id = ServerState.chapterId(b, no);
                boolean named = type == 5 || (type == 1 && r.s("chapterId").equals("" + id))
                        || (type == 2 && from > 0 && no >= from && ids.size() < r.i("comboId", 0))
                        || (type == 4 && Arrays.asList(r.s("chapterIds").split(",")).contains("" + id));
                if (named && !readable(u, b, no)) ids.add(id);
            }
            if (ids.isEmpty()) return fail(1, "没有需要解锁的章节");
            int cost = ids.size() * state.data.chapterPrice;
            if (u.coupons < cost) return fail(1, "书券不足");
            u.coupons -= cost;
            u.unlocked.addAll(ids);
            return ok(null);
        });
        ROUTES.put("book/bookChaptersInfo/getBookChaptersInfo", r -> {
            Book b = state.books.get(r.i("id", 0) / 100);
            int no = b == null ? 0 : chapterNo(b, r, "id");
            if (no == 0) return fail(1, "章节不存在");
            Chapter c = b.chapters.get(no - 1);
            User u = caller(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", ServerState.chapterId(b, no));
            m.put("bookId", b.id);
            m.put("bookName", b.name);
            m.put("chaptersTitle", c.title);
            m.put("chaptersSort", no);
            m.put("chaptersCount", b.chapters.size());
            m.put("substance", c.pay ? "" : ServerState.text(c));
            m.put("readAuth", c.pay ? 0 : 1);
            m.put("bookshelfFlag", u != null && u.shelf.contains(b.id));
            m.put("prevIds", no > 1 ? List.of(ServerState.chapterId(b, no - 1)) : List.of());
            m.put("nextIds", no < b.chapters.size() ? List.of(ServerState.chapterId(b, no + 1)) : List.of());
            return ok(m);
        });
        // Coupons for this chapter alone, or for it and every later locked chapter together; a book
        // offered whole adds the whole-book offer. With autoUnlock (the chapter being read) a user who
        // buys on opening gets the chapter bought at once, if the coupons cover it.
        ROUTES.put("api/book/chapter/unlockConfig/v3", r -> {
            Book b = book(r, "bookId");
            int no = b == null ? 0 : chapterNo(b, r, "chapterId");
            if (no == 0) return fail(1, "章节不存在");
            if (!b.chapters.get(no - 1).pay) return fail(1, "本章免费，无需解锁");
            User u = caller(r);
            int price = state.data.chapterPrice;
            boolean auto = r.i("autoUnlock", 0) == 1 && u != null && u.autoUnlock && !readable(u, b, no) && u.coupons >= price;
            if (auto) {
                u.coupons -= price;
                u.unlocked.add(ServerState.chapterId(b, no));
            }
            int locked = 0, lockedInBook = 0;
            for (int i = 1; i <= b.chapters.size(); i++) {
                if (readable(u, b, i)) continue;
                lockedInBook++;
                if (i >= no) locked++;
            }
            Map<String, Object> single = unlockOption(1, price);
            single.put("isAutoUnlocked", auto ? 1 : 0);
            Map<String, Object> whole = unlockOption(lockedInBook, price);
            whole.put("unlockType", 5);
            whole.put("payMoney", String.format(Locale.ROOT, "%.2f", lockedInBook * price / 100.0));
            whole.put("desc", "解锁全书");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isWholeUnlock", b.wholeUnlock && lockedInBook > 0 ? 1 : 0);
            m.put("wholeUnlockConfig", b.wholeUnlock ? whole : null);
            m.put("userCoupons", u == null ? 0 : u.coupons);
            m.put("singleUnlockConfig", single);
            m.put("batchUnlockConfig", locked > 1 ? List.of(unlockOption(locked, price)) : List.of());
            return ok(m);
        });
    }

    // ---- square and forum ----------------------------------------------------------------------

    private static String nick(int userId) {
        User u = state.users.get(userId);
        return u == null ? "" : u.nickName;
    }

    private static Map<String, Object> talkBean(ServerState.Talk t, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("talkGroupId", t.groupId);
        m.put("talkItemGroupId", t.groupId);
        m.put("title", t.title);
        m.put("message", t.message);
        m.put("content", t.message);
        m.put("contentType", t.bookIds.isEmpty() ? 1 : 2);
        m.put("userId", t.userId);
        m.put("userName", nick(t.userId));
        m.put("userHead", "");
        m.put("head", "");
        m.put("bookIds", t.bookIds.stream().map(String::valueOf).reduce((a, b) -> a + "," + b).orElse(""));
        m.put("aboutBooks", bookBeans(t.bookIds));
        m.put("auditErr", "");
        m.put("auditState", 1);
        m.put("readNum", t.readNum);
        long says = state.discusses.stream().filter(d -> d.talkId == t.id).count();
        m.put("sayNum", says);
        m.put("replyCount", says);
        m.put("level", 1);
        m.put("isVip", 0);
        m.put("followNum", t.follows.size());
        m.put("thumbsUpNum", t.likes.size());
        m.put("thumbsUp", t.likes.size());
        m.put("myFollowStatus", u != null && t.follows.contains(u.id) ? 1 : 0);
        m.put("myThumbsUpStatus", u != null && t.likes.contains(u.id) ? 1 : 0);
        m.put("userIsThumbsUp", u != null && t.likes.contains(u.id) ? 1 : 2);
        m.put("createTime", t.createTime);
        m.put("medalUrl", "");
        m.put("pubTalkNum", state.talks.stream().filter(x -> x.userId == t.userId).count());
        return m;
    }

    private static Map<String, Object> discussBean(ServerState.Discuss d, User u) {
        ServerState.Discuss up = state.discuss(d.upId);
        List<ServerState.Discuss> replies = new ArrayList<>();
        if (d.rootId == 0) for (ServerState.Discuss x : state.discusses) if (x.rootId == d.id) replies.add(x);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("talkId", d.talkId);
        m.put("rootId", d.rootId);
        m.put("upId", d.upId);
        m.put("userId", d.userId);
        m.put("userName", nick(d.userId));
        m.put("userHead", "");
        m.put("message", d.message);
        m.put("createTime", d.createTime);
        m.put("level", 1);
        m.put("isVip", 0);
        m.put("medalUrl", "");
        m.put("thumbsUpNum", d.likes.size());
        m.put("myThumbsUpStatus", u != null && d.likes.contains(u.id) ? 1 : 0);
        // A reply to another reply shows whom it answers.
        boolean toReply = up != null && up.id != d.rootId;
        m.put("upUserId", up == null ? 0 : up.userId);
        m.put("upUserName", up == null ? "" : nick(up.userId));
        m.put("showReplayName", toReply ? 1 : 0);
        m.put("replyAllNum", replies.size());
        m.put("sortCount", replies.size());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (ServerState.Discuss x : replies.subList(0, Math.min(3, replies.size()))) shown.add(discussBean(x, u));
        m.put("replyList", shown);
        m.put("taskCode", 0);
        m.put("gold", 0);
        return m;
    }

    private static Map<String, Object> forumBean(ServerState.ForumItem f, User u) {
        ServerState.ForumItem parent = state.forumItem(f.parentId);
        List<ServerState.ForumItem> children = new ArrayList<>();
        for (ServerState.ForumItem x : state.forum) {
            if (f.level == 1 ? x.parentId == f.id && x.level == 2 : x.rootId == f.id) children.add(x);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("level", f.level);
        m.put("parentId", f.parentId);
        m.put("rootId", f.rootId);
        m.put("isSecondLevel", f.level == 2 ? 1 : 0);
        m.put("secondId", f.level == 3 ? f.rootId : 0);
        m.put("floor", f.level == 1 ? 0 : 1 + state.forum.stream().filter(x -> x.parentId == f.parentId && x.id < f.id).count());
        m.put("userId", f.userId);
        m.put("userName", nick(f.userId));
        m.put("head", "");
        m.put("isVip", 0);
        m.put("gender", 0);
        m.put("growthLevel", 1);
        m.put("medalUrl", "");
        m.put("title", f.title);
        m.put("forumContent", f.content);
        m.put("pushTime", f.pushTime);
        m.put("commentCount", children.size());
        m.put("replyAllNum", children.size());
        m.put("heat", children.size() + f.likes.size());
        m.put("giveALikeCount", f.likes.size());
        m.put("giveALikeType", u != null && f.likes.contains(u.id) ? 1 : 0);
        m.put("againstCount", 0);
        m.put("isFocusOnUser", false);
        if (parent != null) {
            m.put("parentUserId", parent.userId);
            m.put("parentUserName", nick(parent.userId));
            m.put("parentHead", "");
            m.put("parentIsVip", 0);
            m.put("parentGrowthLevel", 1);
            m.put("parentGender", 0);
        }
        if (f.level == 2) { // its first three replies (the comment adapter shows the third as its "more replies" row)
            List<Map<String, Object>> shown = new ArrayList<>();
            for (ServerState.ForumItem x : children.subList(0, Math.min(3, children.size()))) shown.add(forumBean(x, u));
            m.put("childForumVoList", shown);
        }
        return m;
    }

    private static Map<String, Object> dynamicBean(ServerState.Dynamic d, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("userId", d.userId);
        m.put("userName", nick(d.userId));
        m.put("userImage", "");
        m.put("isVip", 0);
        m.put("level", 1);
        m.put("dynamicType", 0);
        m.put("counter", d.counter);
        m.put("images", d.images.isEmpty() ? null : d.images);
        m.put("createTime", d.createTime);
        m.put("giveTheThumbsUpNum", d.likes.size());
        m.put("isGiveTheThumbsUp", u != null && d.likes.contains(u.id) ? 1 : 0);
        m.put("sayNum", 0);
        m.put("shareNum", 0);
        return m;
    }

    /** Newest first. */
    private static <T> List<T> newestFirst(List<T> items) {
        List<T> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        return out;
    }

    static {
        // -- square: tags, talk lists (all by tag, followed, mine, all as square cards), detail
        ROUTES.put("talk/talkFlags", r -> ok(state.data.talkFlags));
        ROUTES.put("talk/listAllTalks", r -> {
            User u = caller(r);
            int flag = r.i("flag", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Talk t : newestFirst(state.talks)) if (flag <= 1 || t.flag == flag) out.add(talkBean(t, u));
            return page(out, r, 10);
        });
        ROUTES.put("talk/listFollowTalks", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Talk t : newestFirst(state.talks)) if (t.follows.contains(u.id)) out.add(talkBean(t, u));
            return page(out, r, 10);
        });
        ROUTES.put("talk/listMyTalks", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Talk t : newestFirst(state.talks)) if (t.userId == u.id) out.add(talkBean(t, u));
            return page(out, r, 10);
        });
        ROUTES.put("talk/talkDetail", r -> {
            ServerState.Talk t = state.talk(r.i("talkId", 0));
            if (t == null) return fail(1, "话题不存在");
            t.readNum++;
            return ok(talkBean(t, caller(r)));
        });
        ROUTES.put("talk/thumbs", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Talk t = state.talk(r.i("talkId", 0));
            if (t == null) return fail(1, "话题不存在");
            if (r.i("status", 1) == 1) t.likes.add(u.id); else t.likes.remove(u.id);
            return ok(null);
        });

        ROUTES.put("talk/follow", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Talk t = state.talk(r.i("talkId", 0));
            if (t == null) return fail(1, "话题不存在");
            if (r.i("status", 1) == 1) t.follows.add(u.id); else t.follows.remove(u.id);
            return ok(null);
        });

        // -- square: comments on a talk and replies to them
        ROUTES.put("talk/discuss/listRoot", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Discuss d : newestFirst(state.discusses)) {
                if (d.talkId == r.i("talkId", 0) && d.rootId == 0) out.add(discussBean(d, u));
            }
            return page(out, r, 10);
        });
        // Replies oldest first, so a thread reads in order.
        ROUTES.put("talk/discuss/listReply", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Discuss d : state.discusses) if (d.rootId != 0 && d.rootId == r.i("rootId", 0)) out.add(discussBean(d, u));
            return page(out, r, 10);
        });
        // rootId 0 comments on the talk; else the reply sits under rootId and answers upId.
        ROUTES.put("talk/discuss/post", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Talk t = state.talk(r.i("talkId", 0));
            if (t == null) return fail(1, "话题不存在");
            String message = r.s("message").trim();
            if (message.isEmpty()) return fail(1, "内容不能为空");
            int rootId = r.i("rootId", 0);
            ServerState.Discuss root = state.discuss(rootId);
            if (rootId != 0 && (root == null || root.talkId != t.id || root.rootId != 0)) return fail(1, "评论不存在");
            int upId = rootId == 0 ? 0 : r.i("upId", rootId) > 0 ? r.i("upId", rootId) : rootId;
            return ok(discussBean(state.addDiscuss(t.id, rootId, upId, u.id, message), u));
        });
        ROUTES.put("talk/discuss/thumbs", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Discuss d = state.discuss(r.i("discussId", 0));
            if (d == null) return fail(1, "评论不存在");
            if (r.i("status", 1) == 1) d.likes.add(u.id); else d.likes.remove(u.id);
            return ok(null);
        });

        // -- forum: posts, a post with its comments, replies under a comment, publish, like
        ROUTES.put("forum/forumList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.ForumItem f : newestFirst(state.forum)) if (f.level == 1) out.add(forumBean(f, u));
            return page(out, r, 10);
        });
        ROUTES.put("forum/forumDetail", r -> {
            User u = caller(r);
            ServerState.ForumItem post = state.forumItem(r.i("forumId", 0));
            if (post == null || post.level != 1) return fail(1, "帖子不存在");
            List<Map<String, Object>> comments = new ArrayList<>();
            for (ServerState.ForumItem f : state.forum) if (f.level == 2 && f.parentId == post.id) comments.add(forumBean(f, u));
            Map<String, Object> paged = page(comments, r, 10);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("forumDetailVo", forumBean(post, u));
            data.put("childList", paged.get("data"));
            paged.put("data", data);
            return paged;
        });
        ROUTES.put("forum/forumReplyList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.ForumItem f : state.forum) if (f.level == 3 && f.rootId == r.i("forumId", 0)) out.add(forumBean(f, u));
            return page(out, r, 10);
        });
        // level 1 a post with a title; 2 a comment on post parentId; 3 a reply to comment or reply parentId.
        ROUTES.put("forum/publish", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int level = r.i("level", 1);
            String content = r.s("forumContent").trim();
            if (content.isEmpty()) return fail(1, "内容不能为空");
            ServerState.ForumItem parent = state.forumItem(r.i("parentId", 0));
            if (level == 1) {
                if (r.s("title").trim().isEmpty()) return fail(1, "标题不能为空");
            } else if (parent == null) {
                return fail(1, "回复的内容不存在");
            }
            // What is answered sets the level: the post screen sends a reply to a comment as level 3,
            // the reply sheet as level 2.
            int stored = level == 1 ? 1 : parent.level == 1 ? 2 : 3;
            state.addForumItem(u.id, stored, level == 1 ? 0 : parent.id, r.s("title").trim(), content);
            return ok(null);
        });
        ROUTES.put("forum/forumGiveALike", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.ForumItem f = state.forumItem(r.i("forumId", 0));
            if (f == null) return fail(1, "帖子不存在");
            if (r.i("giveALikeType", 1) == 1) f.likes.add(u.id); else f.likes.remove(u.id);
            return ok(null);
        });
    }

    static {
        // -- dynamics: a dynamic released (text and uploaded picture paths), the dynamics list
        ROUTES.put("dynamic/publish", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String counter = r.s("counter").trim();
            if (counter.isEmpty()) return fail(1, "内容不能为空");
            state.addDynamic(u.id, counter, r.s("image"));
            return ok(null);
        });
        ROUTES.put("dynamic/getList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            // viewType 0 all dynamics, 1 and 2 those of userId (one's own, another user's)
            for (ServerState.Dynamic d : newestFirst(state.dynamics)) {
                if (r.i("viewType", 0) == 0 || d.userId == r.i("userId", 0)) out.add(dynamicBean(d, u));
            }
            return page(out, r, 10);
        });
    }

    // ---- square questions (user/interflow) and topic groups ---------------------------------------

    private static Map<String, Object> headInfo(int userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", userId);
        m.put("id", userId);
        m.put("nickName", nick(userId));
        m.put("userName", nick(userId));
        m.put("hardUrl", "");
        m.put("medalUrl", "");
        return m;
    }

    private static Map<String, Object> questionBean(ServerState.Question q, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("parentId", 0);
        m.put("content", q.content);
        m.put("createTime", q.createTime);
        m.put("userId", q.userId);
        m.put("userInfo", headInfo(q.userId));
        m.put("awardNum", q.awardNum);
        m.put("rewardGold", q.awardNum);
        m.put("solveFlag", q.acceptedId == 0 ? 0 : 1);
        m.put("followerType", false);
        m.put("contentType", 6);
        m.put("commentNum", state.answers.stream().filter(a -> a.issueId == q.id && a.parentId == 0).count());
        return m;
    }

    private static Map<String, Object> answerBean(ServerState.Answer a, User u) {
        ServerState.Question q = state.question(a.issueId);
        ServerState.Answer up = state.answer(a.parentId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("parentId", a.parentId);
        m.put("parenId", a.parentId);
        m.put("content", a.content);
        m.put("createTime", a.createTime);
        m.put("userId", a.userId);
        m.put("userName", nick(a.userId));
        m.put("nickName", nick(a.userId));
        m.put("userInfo", headInfo(a.userId));
        m.put("parentUserInfo", headInfo(up == null ? 0 : up.userId));
        m.put("giveTheThumbsUpNum", a.likes.size());
        m.put("isGiveTheThumbsUp", u != null && a.likes.contains(u.id) ? 1 : 0);
        m.put("solveFlag", q != null && q.acceptedId == a.id ? 1 : 0);
        List<Map<String, Object>> replies = new ArrayList<>();
        if (a.parentId == 0) for (ServerState.Answer x : state.answers) if (x.parentId == a.id) replies.add(answerBean(x, u));
        m.put("parentReply", replies);
        m.put("commentNum", replies.size());
        return m;
    }

    static {
        // -- questions: asked with a gold reward (taken from the asker), answered, replies under an
        // answer, liked; the asker accepts one answer, whose author gets the reward.
        ROUTES.put("user/interflow/issueCommit", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String content = r.s("comment").trim();
            int award = Math.max(0, r.i("awardNum", 0));
            if (content.isEmpty()) return fail(1, "内容不能为空");
            if (u.gold < award) return fail(1, "金币不足");
            u.gold -= award;
            state.addQuestion(u.id, content, award);
            return ok(null); // the asking screen reads HttpData<Void>
        });
        ROUTES.put("user/interflow/issueDetail", r -> {
            ServerState.Question q = state.question(r.i("issueId", 0));
            return q == null ? fail(1, "问题不存在") : ok(questionBean(q, caller(r)));
        });
        ROUTES.put("user/interflow/replyDetail", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Answer a : state.answers) if (a.issueId == r.i("issueId", 0) && a.parentId == 0) out.add(answerBean(a, u));
            return page(out, r, 10);
        });
        ROUTES.put("user/interflow/commitReply", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Question q = state.question(r.i("issueId", 0));
            String content = r.s("comment").trim();
            if (q == null) return fail(1, "问题不存在");
            if (content.isEmpty()) return fail(1, "内容不能为空");
            ServerState.Answer up = state.answer(r.i("parentId", 0));
            int root = up == null ? 0 : up.parentId == 0 ? up.id : up.parentId;
            state.addAnswer(q.id, root, u.id, content);
            return ok(null); // the answering screens read HttpData<Void>
        });
        ROUTES.put("user/interflow/acceptReply", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Question q = state.question(r.i("issueId", 0));
            ServerState.Answer a = state.answer(r.i("replyId", 0));
            if (q == null || a == null || a.issueId != q.id) return fail(1, "回答不存在");
            if (q.userId != u.id) return fail(1, "只有提问者可以采纳");
            if (q.acceptedId != 0) return fail(1, "已采纳过回答");
            q.acceptedId = a.id;
            User winner = state.users.get(a.userId);
            if (winner != null) winner.gold += q.awardNum;
            return ok(null);
        });
        ROUTES.put("user/interflow/fabulous", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Answer a = state.answer(r.i("replyId", 0));
            if (a == null) return fail(1, "回答不存在");
            if (!a.likes.remove(u.id)) a.likes.add(u.id);
            return ok(null);
        });

        // -- topic groups: a group with its talks (orderType 1 most liked first, else newest
        // first); a talk added to a group with the books picked for it.
        ROUTES.put("talk/talkItemGroupDetail", r -> {
            User u = caller(r);
            ServerState.Topic g = state.group(r.i("talkItemGroupId", 0));
            if (g == null) return fail(1, "话题不存在");
            List<ServerState.Talk> talks = newestFirst(state.talks);
            talks.removeIf(t -> t.groupId != g.id);
            if (r.i("orderType", 2) == 1) talks.sort((a, b) -> b.likes.size() - a.likes.size());
            List<Map<String, Object>> items = new ArrayList<>();
            for (ServerState.Talk t : talks) items.add(talkBean(t, u));
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", g.id);
            group.put("groupTitle", g.name);
            group.put("groupContent", g.describe);
            group.put("userId", g.userId);
            group.put("userName", nick(g.userId));
            group.put("head", "");
            group.put("coverUrl", "");
            group.put("medalUrl", "");
            group.put("createTime", g.createTime);
            group.put("followerStatus", 0);
            group.put("talkItemCount", items.size());
            Map<String, Object> paged = page(items, r, 10);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("talkItemGroup", group);
            data.put("talkItemList", paged.get("data"));
            paged.put("data", data);
            return paged;
        });
        ROUTES.put("talk/createTalk", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Integer> bookIds = new ArrayList<>();
            for (String id : r.s("bookIds").split(",")) {
                try { if (state.books.containsKey(Integer.parseInt(id.trim()))) bookIds.add(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { }
            }
            if (r.s("message").trim().isEmpty() && bookIds.isEmpty()) return fail(1, "内容不能为空");
            state.addTalk(u.id, r.i("talkItemGroupId", 0), r.s("title").trim(), r.s("message").trim(), bookIds);
            return ok(null);
        });
    }

    static {
        // -- orders: a VIP order's Alipay order string and WeChat pay parameters. The order is
        // paid only when the pay service's notice (order/notify, standing in for Alipay's and
        // WeChat's server-to-server notice) names it; the buyer's VIP then shows in the user info.
        Function<Req, Map<String, Object>> createPay = r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            // orderType 1 a VIP product, 2 a voucher package
            int type = r.i("orderType", 0);
            ServerState.Product p = type == 1 ? state.product(r.i("payConfigId", 0)) : type == 2 ? state.voucher(r.i("payConfigId", 0)) : null;
            if (p == null) return fail(1, "商品不存在");
            ServerState.Order o = state.newOrder(u, p, r.i("payType", 0));
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wx-stand-in");
            wx.put("partnerid", "stand-in");
            wx.put("prepayid", o.no);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", state.nonce());
            wx.put("timestamp", "" + System.currentTimeMillis() / 1000);
            wx.put("sign", "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.no);
            m.put("orderInfo", "out_trade_no=" + o.no + "&total_amount=" + p.money + "&subject=" + p.name);
            m.put("appParams", wx);
            return ok(m);
        };
        ROUTES.put("order/createPay", createPay);
        ROUTES.put("order/createPay/v2", createPay);
        ROUTES.put("order/notify", r -> {
            ServerState.Order o = state.orders.get(r.s("out_trade_no"));
            if (o == null) return fail(1, "订单不存在");
            state.pay(o);
            return ok(null);
        });
    }

    /** Books whose name, author, category or a label contains the keyword, hottest first. */
    private static List<Integer> matching(String keyword) {
        String k = keyword.trim();
        List<Integer> ids = new ArrayList<>();
        if (k.isEmpty()) return ids;
        state.books.values().stream().sorted(Comparator.comparingInt((Book b) -> -b.readCount)).filter(b -> {
            ServerState.Category c = state.category(b.categoryId);
            return b.name.contains(k) || b.author.contains(k) || (c != null && c.name.contains(k))
                    || b.labels.stream().anyMatch(l -> l.contains(k));
        }).forEach(b -> ids.add(b.id));
        return ids;
    }

    private static List<Integer> hottest(Predicate<Book> keep) {
        List<Integer> ids = new ArrayList<>();
        state.books.values().stream().sorted(Comparator.comparingInt((Book b) -> -b.readCount))
                .filter(keep).forEach(b -> ids.add(b.id));
        return ids;
    }

    static {
        // -- search: tabs, results by keyword (a category named by it as a strip, then the
        // matching books), hint words, hot labels and recommendations
        ROUTES.put("search/v2/searchTabList", r -> {
            Map<String, Object> books = new LinkedHashMap<>();
            books.put("tabName", "书籍");
            books.put("tabType", 1);
            return ok(List.of(books));
        });
        ROUTES.put("search/v2/multipleSearch", r -> {
            String k = r.s("keyWord").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Category c : state.data.categories) {
                if (k.isEmpty() || !c.name.contains(k)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dataType", 3);
                m.put("typeName", "分类");
                m.put("categoryId", c.id);
                m.put("categoryName", c.name);
                m.put("bookList", bookBeans(hottest(b -> b.categoryId == c.id)));
                out.add(m);
            }
            for (ServerState.Category c : state.data.categories) {
                for (String label : c.labels) {
                    if (k.isEmpty() || !label.contains(k)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("dataType", 2);
                    m.put("typeName", "标签");
                    m.put("categoryName", label);
                    m.put("bookList", bookBeans(hottest(b -> b.labels.contains(label))));
                    out.add(m);
                }
            }
            List<Integer> ids = matching(k);
            if (!ids.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dataType", 1);
                m.put("typeName", "书籍");
                m.put("bookList", bookBeans(ids));
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("search/v2/conjecture/bookList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : matching(r.s("keyWord"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", state.books.get(id).name);
                m.put("type", 1);
                m.put("typeName", "书籍");
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("config/book/recommend", r -> {
            List<String> words = new ArrayList<>();
            for (Integer id : hottest(b -> true)) words.add(state.books.get(id).name);
            return ok(words);
        });
        ROUTES.put("book/manage/search/recommend", r -> ok(bookBeans(hottest(b -> true))));
        ROUTES.put("book/node/hotTags", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Category c : state.data.categories) {
                for (String label : c.labels) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nodeId", out.size() + 1);
                    m.put("nodeName", label);
                    out.add(m);
                }
            }
            return page(out, r, 50);
        });
        // -- label detail, ranking lists, a home section's "more" page
        ROUTES.put("book/manage/queryTagDetail", r -> {
            String tag = r.s("bookTag");
            int serial = r.i("serialStatus", 0);
            int channel = r.i("channelType", 0);
            return page(bookBeans(hottest(b -> b.labels.contains(tag) && (serial == 0 || b.serialStatus == serial)
                    && (channel == 0 || state.channelType(b) == channel))), r, 20);
        });
        ROUTES.put("book/node/rankTreeList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int channel = 1; channel <= 2; channel++) {
                List<Map<String, Object>> ranks = new ArrayList<>();
                for (int i = 0; i < StubServer.RANKS.length; i++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", StubServer.RANKS[i][0]);
                    m.put("describe", StubServer.RANKS[i][1]);
                    m.put("value", i + 1);
                    m.put("channelType", channel);
                    ranks.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", channel == 2 ? "女生" : "男生");
                m.put("channelType", channel);
                m.put("list", ranks);
                out.add(m);
            }
            return ok(out);
        });
        // positionType: the rank (RANKS) of the channel's books.
        ROUTES.put("book/node/rank", r -> page(bookBeans(rank(r.i("positionType", 1), r.i("channelType", 0))), r, 20));
        ROUTES.put("pagerecommend/moduleList", r -> {
            for (ServerState.Page pg : state.data.pages) {
                for (ServerState.Section s : pg.sections) {
                    if (s.nodeId == r.i("bookPageRecommendId", 0)) return page(bookBeans(s.bookIds), r, 30);
                }
            }
            return fail(1, "模块不存在");
        });
    }

    private static Map<String, Object> goldRecordBean(ServerState.GoldRecord g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("busType", g.busType);
        m.put("gold", g.gold);
        m.put("beforeGold", g.beforeGold);
        m.put("goldType", 1);
        m.put("name", g.name);
        m.put("createTime", g.createTime);
        return m;
    }

    private static Map<String, Object> exchangeProductBean(ServerState.ExchangeProduct p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("exchangeType", p.exchangeType);
        m.put("name", p.name);
        m.put("explain", p.explain);
        m.put("time", p.time);
        m.put("coupons", p.coupons);
        m.put("costGold", "" + goldCost(p));
        return m;
    }

    /** Gold an exchange product costs: its VIP days or its coupons at the data's rates. */
    private static int goldCost(ServerState.ExchangeProduct p) {
        ServerState.Exchange x = state.data.exchange;
        return p.exchangeType == 2 ? p.time * x.goldPerVipDay : p.coupons * x.goldPerCoupon;
    }

    private static List<Object> exchangeProducts(int exchangeType) {
        List<Object> out = new ArrayList<>();
        for (ServerState.ExchangeProduct p : state.data.exchange.products) {
            if (p.exchangeType == exchangeType) out.add(exchangeProductBean(p));
        }
        return out;
    }

    static {
        // -- gold: what the caller's gold buys, exchanging it for VIP days or book coupons, cash
        // withdrawals (taken at once, shown as under review), and the records of all of them.
        ROUTES.put("config/exchangeInfo", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Exchange x = state.data.exchange;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("myGold", "" + u.gold);
            m.put("exchangeMember", u.gold / x.goldPerVipDay);
            m.put("exchangeCoupons", u.gold / x.goldPerCoupon);
            m.put("exchangeCash", String.format(Locale.ROOT, "%.2f", u.gold / (double) x.goldPerYuan));
            return ok(m);
        });
        ROUTES.put("config/exchangeMemberConfig", r -> ok(exchangeProducts(2)));
        ROUTES.put("config/exchangeCouponsConfig", r -> ok(exchangeProducts(1)));
        ROUTES.put("config/exchange", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.ExchangeProduct p = null;
            for (ServerState.ExchangeProduct x : state.data.exchange.products) if (("" + x.id).equals(r.s("id"))) p = x;
            if (p == null) return fail(1, "商品不存在");
            int cost = goldCost(p);
            if (u.gold < cost) return fail(1, "金币不足");
            state.addGold(u, -cost, p.name);
            if (p.exchangeType == 2) {
                state.addVip(u, p.time, 2, p.name, "0", 0);
            } else {
                u.coupons += p.coupons;
            }
            state.addExchange(u, p.exchangeType, cost, p.name, "兑换成功");
            return ok("" + u.gold);
        });
        ROUTES.put("userInfo/exchangeLog", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.ExchangeRecord e : newestFirst(u.exchanges)) {
                if (!("" + e.exchangeType).equals(r.s("exchangeType"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("exchangeType", e.exchangeType);
                m.put("costGold", e.costGold);
                m.put("exchangeGoodsName", e.goodsName);
                m.put("exchangeStatus", e.exchangeStatus);
                m.put("exchangeStatusName", e.statusName);
                m.put("createTime", e.createTime);
                out.add(m);
            }
            return page(out, r, 20);
        });
        ROUTES.put("userInfo/goldLog", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            // the gold details tab lists what was earned; what was spent has its own list below
            for (ServerState.GoldRecord g : newestFirst(u.goldLog)) if (g.busType == 2) out.add(goldRecordBean(g));
            return page(out, r, 20);
        });
        ROUTES.put("userInfo/getGoldCoinConsumptionRecord", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.GoldRecord g : newestFirst(u.goldLog)) if (g.busType == 1) out.add(goldRecordBean(g));
            return page(out, r, 20);
        });
        ROUTES.put("config/exchangeConfig", r -> {
            List<Object> options = new ArrayList<>();
            for (ServerState.CashOption c : state.data.exchange.cash) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                m.put("money", c.money);
                m.put("giveMoney", c.money);
                m.put("ruleValue", c.ruleValue);
                m.put("ruleType", 1);
                options.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wxExchangeList", options);
            m.put("aliExchangeList", options);
            return ok(m);
        });
        ROUTES.put("config/exchangeCash", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.s("account").isBlank()) return fail(1, "请填写收款账号");
            ServerState.CashOption c = null;
            for (ServerState.CashOption x : state.data.exchange.cash) if (("" + x.id).equals(r.s("id"))) c = x;
            if (c == null) return fail(1, "提现档位不存在");
            if (u.gold < c.ruleValue) return fail(1, "金币不足");
            state.addGold(u, -c.ruleValue, c.name);
            state.addExchange(u, 3, c.ruleValue, String.format(Locale.ROOT, "%.2f元", c.money), "审核中");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", "" + u.gold);
            m.put("money", String.format(Locale.ROOT, "%.2f", u.gold / (double) state.data.exchange.goldPerYuan));
            return ok(m);
        });
        // the coupon flow: type 1 the coupons received (here: exchanged for gold), type 2 those spent
        ROUTES.put("user/flow/list", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.ExchangeRecord e : newestFirst(u.exchanges)) {
                if (e.exchangeType != 1 || r.i("flowType", 1) != 1) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("flowType", 1);
                m.put("userId", u.id);
                m.put("coupons", Integer.parseInt(e.goodsName.replaceAll("\\D", "")));
                m.put("rechargeSourceName", "金币兑换");
                m.put("tradingTime", e.createTime);
                m.put("validTime", "");
                out.add(m);
            }
            return page(out, r, 0);
        });
        ROUTES.put("config/configMap", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cashRule", state.data.exchange.cashRule);
            return ok(m);
        });
        // -- personality skins: member skins (ordinary) and annual-fee ones, the caller's in use marked;
        // a VIP dresses in one, which getBubble then answers as in use
        ROUTES.put("config/getBubble", r -> {
            User u = caller(r);
            Integer inUse = u == null ? null : state.skinInUse.get(u.id);
            List<Object> ordinary = new ArrayList<>(), annualFee = new ArrayList<>();
            for (ServerState.Skin k : state.data.mine.skins) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k.id);
                m.put("name", k.name);
                m.put("icon", "http://" + r.header("Host") + "/" + k.icon);
                m.put("backgroundImageUrl", "http://" + r.header("Host") + "/" + k.backgroundImageUrl);
                m.put("isVip", k.isVip);
                m.put("isUse", inUse != null && inUse == k.id ? 1 : 0);
                (k.isVip == 0 ? ordinary : annualFee).add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ordinary", ordinary);
            m.put("annualFee", annualFee);
            return ok(m);
        });
        ROUTES.put("config/setBubble", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Skin skin = state.data.mine.skins.stream().filter(k -> k.id == r.i("id", 0)).findFirst().orElse(null);
            if (skin == null) return fail(1, "皮肤不存在");
            if (!vipTips(u).contains(skin.isVip == 1 ? "9" : "4")) return fail(1, skin.isVip == 1 ? "开通年卡会员可使用此皮肤" : "开通会员可使用此皮肤");
            state.skinInUse.put(u.id, r.i("id", 0));
            return ok(null);
        });
        // -- the VIP checkout: the pay channels (Alipay can renew by itself) and the VIP products
        // as combos, the first preselected; the caller's VIP level comes from its VIP days.
        ROUTES.put("config/getPayChannelList", r -> {
            List<Object> out = new ArrayList<>();
            String[][] channels = {{"11", "微信支付", "0"}, {"2", "支付宝", "1"}};
            for (String[] c : channels) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("payType", Integer.parseInt(c[0]));
                m.put("channelName", c[1]);
                m.put("renewType", Integer.parseInt(c[2]));
                m.put("icon", "");
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("config/v2/memberComboConfig", r -> {
            User u = caller(r);
            List<Object> combos = new ArrayList<>();
            for (ServerState.Product p : state.data.vipProducts) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("title", p.name);
                m.put("productMoney", Double.parseDouble(p.money));
                m.put("validTime", p.days);
                m.put("renewType", p.renewType);
                m.put("selectedStatus", combos.isEmpty() ? 1 : 0);
                m.put("vipTips", new ArrayList<>());
                combos.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("comboList", combos);
            m.put("vipTitle", u != null && u.vipUntil > System.currentTimeMillis() ? "VIP会员" : "开通会员，畅读全站");
            m.put("userVipLevel", u != null && u.vipUntil > System.currentTimeMillis() ? 1 : 0);
            m.put("userVipCardUrl", "");
            m.put("vipTips", new ArrayList<>());
            return ok(m);
        });
        ROUTES.put("user/popup/behaviorSubmit", r -> ok(true));
        // -- vote rank: the books of each channel, most votes first, then most read
        ROUTES.put("book/bookUserVote/bookVoteRank", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int channel = 1; channel <= 2; channel++) {
                List<Book> books = new ArrayList<>();
                for (Book b : state.books.values()) if (state.channelType(b) == channel) books.add(b);
                books.sort(Comparator.comparingInt((Book b) -> state.votes.getOrDefault(b.id, 0)).reversed()
                        .thenComparing(Comparator.comparingInt((Book b) -> b.readCount).reversed()));
                List<Object> rank = new ArrayList<>();
                for (Book b : books) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("bookId", b.id);
                    v.put("bookName", b.name);
                    v.put("author", b.author);
                    v.put("cover", "");
                    v.put("channelType", channel);
                    v.put("serialStatus", "" + b.serialStatus);
                    v.put("voteTotalNum", state.votes.getOrDefault(b.id, 0));
                    rank.add(v);
                }
                m.put(channel == 1 ? "manList" : "womanList", rank);
            }
            m.put("rankDesc", "");
            return ok(m);
        });
    }

    private static Map<String, Object> unlockOption(int chapters, int price) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unlockType", chapters == 1 ? 1 : 2);
        m.put("comboId", chapters); // a package is named by its chapter count
        m.put("chapterCount", chapters);
        m.put("coupons", chapters * price);
        m.put("payCoupons", chapters * price);
        m.put("desc", chapters == 1 ? "解锁本章" : "解锁后" + chapters + "章");
        return m;
    }

    // ---- book comments and feedback ---------------------------------------------------------

    /** A book comment in the list form (BookCommentListBean). */
    private static Map<String, Object> bookCommentBean(ServerState.BookComment c, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("bookId", c.bookId);
        m.put("level", c.level);
        m.put("parentId", c.parentId);
        m.put("userId", c.userId);
        m.put("userName", nick(c.userId));
        m.put("commentContent", c.content);
        m.put("content", c.content);
        m.put("createTime", c.createTime);
        m.put("thumbsUp", c.likes.size());
        m.put("zanFlag", viewer != null && c.likes.contains(viewer.id) ? 1 : 0);
        m.put("count", state.bookComments.stream().filter(x -> x.parentId == c.id).count());
        m.put("chapterId", c.chapterId);
        m.put("commentType", c.commentType);
        if (c.paragraph > 0) m.put("chapterIndex", "" + c.paragraph);
        if (c.level == 1) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (ServerState.BookComment x : state.bookComments) if (x.parentId == c.id) replies.add(bookCommentBean(x, viewer));
            m.put("list", replies);
            m.put("replyAllNum", replies.size());
        } else {
            bookReplyFields(m, c);
        }
        return m;
    }

    /** A reply in the comment details form (CommentDetailBean.UserReplyVOsDTO). */
    private static Map<String, Object> replyBean(ServerState.BookComment c, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", c.id);
        m.put("commentContent", c.content);
        m.put("commentLevel", c.level);
        m.put("userId", c.userId);
        m.put("nickName", nick(c.userId));
        m.put("publishTime", c.createTime);
        m.put("giveALikeCount", c.likes.size());
        m.put("isThumbUp", viewer != null && c.likes.contains(viewer.id) ? 1 : 2);
        bookReplyFields(m, c);
        return m;
    }

    static {
        // level 1 comments on book bookId; level 2 a reply to comment (or reply) parentId.
        ROUTES.put("book/bookDetailsInfo/comment", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String content = r.s("commentContent").trim();
            if (content.isEmpty()) return fail(1, "评论内容不能为空");
            int level = r.i("level", 1);
            ServerState.BookComment parent = state.bookComment(r.i("parentId", 0));
            int bookId = level == 1 ? r.i("bookId", 0) : parent == null ? 0 : parent.bookId;
            if (!state.books.containsKey(bookId)) return fail(1, "书籍不存在");
            ServerState.BookComment c = level == 1 ? state.addBookComment(bookId, 1, 0, u.id, content)
                    : addBookReply(parent, u.id, content);
            return ok(bookCommentBean(c, u));
        });
        ROUTES.put("book/userComment/queryBookUserCommentList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.BookComment c : newestFirst(state.bookComments)) {
                if (c.level == 1 && c.chapterId == 0 && c.bookId == r.i("bookId", 0)) out.add(bookCommentBean(c, u));
            }
            return page(out, r, 10);
        });
        ROUTES.put("book/userComment/bookDetails", r -> {
            User u = caller(r);
            ServerState.BookComment c = state.bookComment(r.i("commentId", 0));
            if (c == null) return fail(1, "评论不存在");
            Book b = state.books.get(c.bookId);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (ServerState.BookComment x : state.bookComments) if (x.parentId == c.id) replies.add(replyBean(x, u));
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("bookId", b.id);
            book.put("bookName", b.name);
            book.put("author", b.author);
            book.put("cover", "");
            book.put("readCount", b.readCount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("topicOrCommentsId", c.id);
            m.put("topicOrCommentsContent", c.content);
            m.put("userId", c.userId);
            m.put("nickName", nick(c.userId));
            m.put("publishTime", c.createTime);
            m.put("giveALikeCount", c.likes.size());
            m.put("isThumbUp", u != null && c.likes.contains(u.id) ? 1 : 2);
            m.put("replyCount", replies.size());
            m.put("bookSlimVo", book);
            m.put("userReplyVOs", page(replies, r, 20).get("data"));
            return ok(m);
        });
        ROUTES.put("book/bookDetailsInfo/deleteComment", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.BookComment c = state.bookComment(r.i("id", 0));
            if (c == null || c.userId != u.id) return fail(1, "评论不存在");
            state.bookComments.removeIf(x -> x == c || x.parentId == c.id);
            return ok(null);
        });

        // -- feedback: the kinds to choose from, a thread per feedback, messages in a thread
        ROUTES.put("sysSetValue/getValueVoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] kinds = {{"功能异常", "1"}, {"内容问题", "2"}, {"产品建议", "3"}, {"其他", "4"}};
            for (String[] k : kinds) out.add(new LinkedHashMap<>(Map.of("value", k[0], "valueCode", k[1])));
            return ok(r.s("sysSetCode").equals("FEEDBACK") ? out : new ArrayList<>());
        });
        // The values kept under a setting code (sysSetCode): the comment box's ready-made comments (BOY-/GIRL-PRE-CMNT).
        ROUTES.put("sysSetValue/getValueList", r -> ok(state.data.sysSetValues.getOrDefault(r.s("sysSetCode"), new ArrayList<>())));
        ROUTES.put("feedbackRecord/feedback", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int parentId = r.i("parentId", 0);
            if (parentId != 0 && state.feedbacks.stream().noneMatch(f -> f.id == parentId && f.userId == u.id)) {
                return fail(1, "反馈不存在");
            }
            if (r.s("content").trim().isEmpty() && r.s("imgList").isEmpty()) return fail(1, "反馈内容不能为空");
            ServerState.Feedback f = state.addFeedback(parentId, u.id);
            f.content = r.s("content").trim();
            f.contact = r.s("contact");
            f.type = r.s("type");
            f.contentType = r.i("contentType", 1);
            if (!r.s("imgList").isEmpty()) f.images.addAll(Arrays.asList(r.s("imgList").split(",")));
            return ok(null);
        });
        ROUTES.put("feedbackRecord/myFeedback", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Feedback f : newestFirst(state.feedbacks)) {
                if (f.parentId == 0 && f.userId == u.id) out.add(feedbackBean(f, u));
            }
            return page(out, r, 10);
        });
        ROUTES.put("feedbackRecord/myFeedbackDetail", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int id = r.i("feedbackId", 0);
            boolean own = state.feedbacks.stream().anyMatch(f -> f.id == id && f.parentId == 0 && f.userId == u.id);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Feedback f : newestFirst(state.feedbacks)) {
                if ((f.id == id || f.parentId == id) && own) out.add(feedbackBean(f, u));
            }
            return page(out, r, 10);
        });
        // the caller has seen the service's answers in the thread
        ROUTES.put("feedbackRecord/feedbackRead", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int id = r.i("feedbackId", 0);
            if (state.feedbacks.stream().noneMatch(f -> f.id == id && f.parentId == 0 && f.userId == u.id)) return fail(1, "反馈不存在");
            for (ServerState.Feedback f : state.feedbacks) if (f.parentId == id && f.userId == 0) f.readStatus = 1;
            return ok(null);
        });

        // -- follows: saveFollower flips the caller's follow of followerUserId (answers 1 = now followed)
        ROUTES.put("userInfo/saveFollower", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int other = r.i("followerUserId", 0);
            if (!state.users.containsKey(other) || other == u.id) return fail(1, "用户不存在");
            boolean had = state.follows.removeIf(f -> f[0] == u.id && f[1] == other);
            if (!had) state.follows.add(new int[]{u.id, other});
            return ok(had ? 0 : 1);
        });
        ROUTES.put("userInfo/followerList", r -> followList(r, true));
        ROUTES.put("userInfo/fansList", r -> followList(r, false));

        // -- dynamic details: a dynamic with its count of comments and whether the caller
        // follows its author; deleting one's own comment with its replies (its comments: in the section below)
        ROUTES.put("dynamic/getDynamicDetail", r -> {
            User u = caller(r);
            ServerState.Dynamic d = state.dynamic(r.i("id", 0));
            if (d == null) return fail(1, "动态不存在");
            int author = d.userId, id = d.id;
            Map<String, Object> m = dynamicBean(d, u);
            m.put("images", d.images);
            m.put("medalUrl", "");
            m.put("sayNum", state.dyComments.stream().filter(c -> c.dynamicId == id).count());
            m.put("followerType", u != null && state.follows.stream().anyMatch(f -> f[0] == u.id && f[1] == author));
            return ok(m);
        });
        ROUTES.put("dynamic/commentDel", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.DyComment c = state.dyComment(r.i("id", 0));
            if (c == null || c.userId != u.id) return fail(1, "评论不存在");
            state.dyComments.removeIf(x -> x == c || x.rootId == c.id || x.parentId == c.id);
            return ok(null);
        });
    }

    // ---- comments on a dynamic, the replies under one (the reply sheet), sending, liking ----
    static {
        // Comments newest first, each with its first three replies (the adapter shows the third as its "more replies" row).
        ROUTES.put("dynamic/getDynamicComment", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.DyComment c : newestFirst(state.dyComments)) {
                if (c.dynamicId != r.i("id", 0) || c.rootId != 0) continue;
                List<Map<String, Object>> shown = new ArrayList<>();
                for (ServerState.DyComment x : dyReplies(c)) if (shown.size() < 3) shown.add(dyCommentBean(x, u));
                out.add(dyCommentBean(c, u));
                out.get(out.size() - 1).put("reply", shown);
            }
            return page(out, r, 10);
        });
        // The comment id with one page of its replies (oldest first); count = all its replies.
        ROUTES.put("dynamic/getReplyList", r -> {
            User u = caller(r);
            ServerState.DyComment c = state.dyComment(r.i("id", 0));
            if (c == null || c.rootId != 0) return fail(1, "评论不存在");
            List<Map<String, Object>> replies = new ArrayList<>();
            for (ServerState.DyComment x : dyReplies(c)) replies.add(dyCommentBean(x, u));
            Map<String, Object> answer = page(replies, r, 10);
            Map<String, Object> m = dyCommentBean(c, u);
            m.put("reply", answer.get("data"));
            answer.put("data", m);
            return answer;
        });
        // level 1 comments on dynamic dynamicId; level 2 replies to comment or reply parentId.
        ROUTES.put("dynamic/comment", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String content = r.s("content").trim();
            if (content.isEmpty()) return fail(1, "内容不能为空");
            if (r.i("level", 1) == 1) {
                if (state.dynamic(r.i("dynamicId", 0)) == null) return fail(1, "动态不存在");
                state.addDyComment(r.i("dynamicId", 0), null, u.id, content);
            } else {
                ServerState.DyComment parent = state.dyComment(r.i("parentId", 0));
                if (parent == null) return fail(1, "评论不存在");
                state.addDyComment(parent.dynamicId, parent, u.id, content);
            }
            return ok(null);
        });
        // giveALikeSource 1 the dynamic id, else a comment or reply id; giveALikeType 1 likes, 2 takes it back.
        ROUTES.put("dynamic/v2/fabulous", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int id = r.i("id", 0);
            java.util.Set<Integer> likes = null;
            if (r.i("giveALikeSource", 1) == 1) {
                if (state.dynamic(id) != null) likes = state.dynamic(id).likes;
            } else if (state.dyComment(id) != null) {
                likes = state.dyComment(id).likes;
            }
            if (likes == null) return fail(1, "内容不存在");
            if (r.i("giveALikeType", 1) == 1) likes.add(u.id); else likes.remove(u.id);
            return ok(null);
        });
    }

    private static List<ServerState.DyComment> dyReplies(ServerState.DyComment root) {
        List<ServerState.DyComment> out = new ArrayList<>();
        for (ServerState.DyComment x : state.dyComments) if (x.rootId == root.id) out.add(x);
        return out;
    }

    /** A comment or a reply; a reply to another reply shows whom it answers (isSecondLevel 1). */
    private static Map<String, Object> dyCommentBean(ServerState.DyComment c, User u) {
        ServerState.DyComment parent = state.dyComment(c.parentId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("headPortrait", "");
        user.put("isVip", 0);
        user.put("level", 1);
        user.put("userId", c.userId);
        user.put("userName", nick(c.userId));
        user.put("medalUrl", "");
        Map<String, Object> m = new LinkedHashMap<>(user);
        m.put("id", c.id);
        m.put("content", c.content);
        m.put("createTime", c.createTime);
        m.put("userInfo", user);
        m.put("parentId", c.parentId);
        m.put("parentUserId", parent == null ? 0 : parent.userId);
        m.put("parentUserName", parent == null ? "" : nick(parent.userId));
        m.put("isSecondLevel", parent != null && parent.rootId != 0 ? 1 : 0);
        m.put("giveTheThumbsUpNum", c.likes.size());
        m.put("isGiveTheThumbsUp", u != null && c.likes.contains(u.id) ? 1 : 0);
        m.put("replyAllNum", c.rootId == 0 ? dyReplies(c).size() : 0);
        return m;
    }

    static {
        // -- recommend tickets: save spends the caller's tickets of the month on a book;
        //    the caller's record lists each book voted for, most recent first, with the tickets given it
        ROUTES.put("book/bookUserVote/save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int bookId = r.i("bookId", 0), num = r.i("voteNum", 0);
            if (!state.books.containsKey(bookId)) return fail(1, "书籍不存在");
            if (num <= 0 || num > state.ticketsLeft(u.id)) return fail(1, "推荐票不足");
            ServerState.Vote v = new ServerState.Vote();
            v.userId = u.id;
            v.bookId = bookId;
            v.num = num;
            v.month = state.day().substring(0, 7);
            state.userVotes.add(v);
            state.votes.merge(bookId, num, Integer::sum);
            return ok("投票成功");
        });
        ROUTES.put("book/bookUserVote/bookVoteInfo", r -> {
            User u = caller(r);
            int bookId = r.i("bookId", 0), votes = state.votes.getOrDefault(bookId, 0);
            long ahead = state.votes.values().stream().filter(n -> n > votes).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userVoteNum", u == null ? 0 : state.ticketsLeft(u.id));
            m.put("bookVoteNum", votes);
            m.put("bookVoteDesc", "本书累计推荐票");
            m.put("bookRank", votes == 0 ? "未上榜" : "第" + (ahead + 1) + "名");
            m.put("rankDesc", "推荐票榜");
            m.put("voteDesc", "每月" + ServerState.MONTHLY_TICKETS + "张推荐票");
            return ok(m);
        });
        ROUTES.put("book/bookUserVote/userVoteInfo", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("voteNum", state.ticketsLeft(u.id));
            // the reading tasks, each done once taken today, open the welfare page where they are taken
            List<Object> tasks = new ArrayList<>();
            for (ServerState.Task t : state.data.tasks) {
                if (t.minutes <= 0) continue;
                boolean done = state.timesTaken(u, t) > 0;
                Map<String, Object> k = new LinkedHashMap<>();
                k.put("id", t.id);
                k.put("title", t.title);
                k.put("describe", t.describe);
                k.put("content", t.describe);
                k.put("taskType", t.taskType);
                k.put("userStatus", done);
                k.put("btnTxt", done ? "已完成" : "去完成");
                k.put("routerUrl", "/welfare_/page_welfare_ac");
                k.put("params", Map.of("type", "/home/page_welfare"));
                tasks.add(k);
            }
            m.put("taskList", tasks);
            return ok(m);
        });
        ROUTES.put("book/bookUserVote/bookUserVoteList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Map<Integer, Integer> given = new LinkedHashMap<>();
            for (int i = state.userVotes.size() - 1; i >= 0; i--) {
                ServerState.Vote v = state.userVotes.get(i);
                if (v.userId == u.id) given.merge(v.bookId, v.num, Integer::sum);
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : given.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bookId", "" + e.getKey());
                row.put("bookName", state.books.get(e.getKey()).name);
                row.put("cover", "");
                row.put("voteTotalNum", "" + e.getValue());
                rows.add(row);
            }
            int size = r.i("pageSize", 10), from = Math.min(rows.size(), (Math.max(1, r.i("pageIndex", 1)) - 1) * size);
            return ok(Map.of("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        });
        // -- final chapter: a book's urge count (the record's id is the book's), urging once
        // more (signed in), and the book recommended after the last chapter: the channel's hottest other book
        ROUTES.put("book/urge", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            return ok(Map.of("id", b.id, "urgeAmount", state.urges.getOrDefault(b.id, 0)));
        });
        ROUTES.put("book/urge/incr", r -> {
            if (caller(r) == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            state.urges.merge(b.id, 1, Integer::sum);
            return ok(null);
        });
        ROUTES.put("book/manage/getRecommendEndBook", r -> {
            Book of = book(r, "bookId");
            int channel = r.i("channelType", 1);
            Book b = state.books.values().stream().filter(x -> of == null || x.id != of.id)
                    .filter(x -> state.channelType(x) == channel)
                    .max(Comparator.comparingInt((Book x) -> x.readCount)).orElse(null);
            if (b == null) return ok(null);
            Map<String, Object> m = bookBean(b);
            m.put("score", (int) Double.parseDouble(b.score));
            m.put("chaptersTitle", b.chapters.get(0).title);
            m.put("substance", ServerState.text(b.chapters.get(0)));
            m.put("substanceType", 1);
            m.put("positionSort", 1);
            return ok(m);
        });
    }

    static {
        // -- the reader's cover page and chapter ends: the book's hot comment, its most liked
        // comment (the newest of equals; none when it has no comments), and the books recommended after
        // a chapter: the other books of its channel, hottest first
        ROUTES.put("book/userComment/hotTailComment", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            ServerState.BookComment hot = newestFirst(state.bookComments).stream().filter(c -> c.level == 1 && c.chapterId == 0 && c.bookId == b.id)
                    .max(Comparator.comparingInt((ServerState.BookComment c) -> c.likes.size())).orElse(null);
            if (hot == null) return ok(null);
            User u = state.users.get(hot.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commentContent", hot.content);
            m.put("userName", nick(hot.userId));
            m.put("userHeadImg", u == null ? "" : u.head);
            return ok(m);
        });
        ROUTES.put("book/chapter/recommend/list", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            return ok(bookBeans(hottest(x -> x.id != b.id && state.channelType(x) == state.channelType(b))));
        });
    }

    /** Whom userId follows (following) or who follows userId, each with whether myUserId follows them. */
    private static Map<String, Object> followList(Req r, boolean following) {
        int userId = r.i("userId", 0), me = r.i("myUserId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] f : state.follows) {
            if (f[following ? 0 : 1] != userId) continue;
            int other = f[following ? 1 : 0];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("followerUserId", other);
            m.put("nickName", nick(other));
            User o = state.users.get(other);
            m.put("head", o == null ? "" : o.head);
            m.put("describe", o == null ? "" : o.describe);
            m.put("followerFlag", state.follows.stream().anyMatch(x -> x[0] == me && x[1] == other) ? 1 : 0);
            out.add(m);
        }
        return page(out, r, 20);
    }

    private static Map<String, Object> feedbackBean(ServerState.Feedback f, User u) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("content", f.content);
        content.put("imgList", f.images);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("userId", f.userId);
        m.put("userName", f.userId == 0 ? "客服" : u.nickName);
        m.put("head", "");
        m.put("contact", f.contact);
        m.put("contentType", f.contentType);
        m.put("createTime", f.createTime);
        // a thread is replied once the service (user 0) answered in it, and unread while an answer is
        int thread = f.parentId == 0 ? f.id : f.parentId;
        List<ServerState.Feedback> answers = state.feedbacks.stream().filter(x -> x.parentId == thread && x.userId == 0).toList();
        m.put("readStatus", f.parentId != 0 ? f.readStatus : answers.stream().allMatch(x -> x.readStatus == 1) ? 1 : 0);
        m.put("replyStatus", answers.isEmpty() ? 0 : 1);
        m.put("feedbackContentMap", content);
        return m;
    }

    // ---- interactive: the user page (InteractiveCommentsActivity) and its tabs ---------------------

    /** One row of the user page's comment tabs (InteractionCommentBean.InteractionVOSDTO). */
    private static Map<String, Object> interactionBean(int id, int userId, String content, String time, java.util.Set<Integer> likes,
                                                       long replies, Book b, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("topicOrCommentsId", id);
        m.put("userId", userId);
        m.put("nickName", nick(userId));
        m.put("hardUrl", "");
        m.put("topicOrCommentsContent", content);
        m.put("publishTime", time);
        m.put("giveALikeCount", likes.size());
        m.put("isThumbUp", viewer != null && likes.contains(viewer.id) ? 1 : 0);
        m.put("replyCount", replies);
        if (b != null) {
            Map<String, Object> book = bookBean(b);
            book.put("readType", book.get("categoryName"));
            m.put("bookSlimVo", book);
        }
        return m;
    }

    static {
        // the viewed user's profile, counts and whether followerUserId follows them
        ROUTES.put("userInfo/detail", r -> {
            User u = state.users.get(r.i("userId", 0));
            if (u == null) return fail(1, "用户不存在");
            int viewer = r.i("followerUserId", 0);
            Map<String, Object> m = userInfo(u, null);
            m.keySet().removeAll(List.of("token", "tokenV2", "recommendUser"));
            ((Map<?, ?>) m.get("userInfoVo")).remove("mobile");
            ((Map<String, Object>) m.get("userDetailsVo")).put("readTime", state.readTotal(u) + "分钟");
            m.put("followCount", state.follows.stream().filter(f -> f[0] == u.id).count());
            m.put("fansCount", state.follows.stream().filter(f -> f[1] == u.id).count());
            m.put("followerFlag", state.follows.stream().anyMatch(f -> f[0] == viewer && f[1] == u.id));
            return ok(m);
        });
        // the viewed user's (viewsUserId) square talks (1) or book comments (2) with the counts of each tab;
        // chapter (3) and paragraph (4) comments are not kept here, so those lists are empty
        ROUTES.put("talk/commentsInteraction", r -> {
            User u = state.users.get(r.i("viewsUserId", 0));
            if (u == null) return fail(1, "用户不存在");
            User viewer = caller(r);
            List<Map<String, Object>> talks = new ArrayList<>();
            // the user's comments by interactionType: 2 on books, 3 on chapters, 4 on paragraphs
            Map<Integer, List<Map<String, Object>>> reviews = new HashMap<>(Map.of(2, new ArrayList<>(), 3, new ArrayList<>(), 4, new ArrayList<>()));
            for (ServerState.Talk t : newestFirst(state.talks)) {
                if (t.userId != u.id) continue;
                long replies = state.discusses.stream().filter(d -> d.talkId == t.id).count();
                talks.add(interactionBean(t.id, t.userId, t.message, t.createTime, t.likes, replies,
                        t.bookIds.isEmpty() ? null : state.books.get(t.bookIds.get(0)), viewer));
            }
            for (ServerState.BookComment c : newestFirst(state.bookComments)) {
                if (c.userId != u.id || c.level != 1) continue;
                long replies = state.bookComments.stream().filter(x -> x.parentId == c.id).count();
                reviews.get(c.chapterId == 0 ? 2 : c.paragraph == 0 ? 3 : 4).add(interactionBean(c.id, c.userId, c.content, c.createTime, c.likes, replies, state.books.get(c.bookId), viewer));
            }
            int type = r.i("interactionType", 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bookClubSquareCount", talks.size());
            m.put("bookReviewCount", reviews.get(2).size());
            m.put("chapterReviewCount", reviews.get(3).size());
            m.put("fragmentReviewCount", reviews.get(4).size());
            m.put("bookshelfCount", u.shelf.size());
            m.put("dynamicCount", state.dynamics.stream().filter(d -> d.userId == u.id).count());
            m.put("forumCount", state.forum.stream().filter(f -> f.userId == u.id && f.level == 1).count());
            m.put("interactionVOS", page(type == 1 ? talks : reviews.getOrDefault(type, List.of()), r, 20).get("data"));
            return ok(m);
        });
    }

    // ---- square: the square's tabs (SquareAllBean rows), topic groups, bounty amounts, replies under an answer, the add-book search ----

    /** A row of the square's tabs; contentType picks its layout and screen (1 a book comment, 4 a topic group,
     * 5 a talk with its books, 6 a dynamic, 7 a question). */
    private static Map<String, Object> squareRow(int contentType, int id, int userId, String title, String content, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("contentType", contentType);
        m.put("userId", userId);
        m.put("userInfo", headInfo(userId));
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", time);
        return m;
    }

    private static Map<String, Object> likes(Map<String, Object> m, java.util.Set<Integer> likes, User u, long replies) {
        m.put("thumbsUp", likes.size());
        m.put("userIsThumbsUp", u != null && likes.contains(u.id) ? 1 : 2);
        m.put("replyCount", replies);
        return m;
    }

    private static Map<String, Object> groupRow(ServerState.Topic g) {
        Map<String, Object> m = squareRow(4, g.id, g.userId, g.name, g.describe, g.createTime);
        m.put("talkGroupId", g.id);
        m.put("replyCount", state.talks.stream().filter(t -> t.groupId == g.id).count());
        return m;
    }

    private static Map<String, Object> talkRow(ServerState.Talk t, User u) {
        ServerState.Topic g = state.group(t.groupId);
        Map<String, Object> m = squareRow(5, t.id, t.userId, g == null ? "" : g.name, t.message, t.createTime);
        m.put("talkGroupId", t.groupId);
        m.put("bookList", bookBeans(t.bookIds));
        return likes(m, t.likes, u, state.discusses.stream().filter(d -> d.talkId == t.id).count());
    }

    private static Map<String, Object> circleRow(ServerState.BookComment c, User u) {
        Map<String, Object> m = squareRow(1, c.id, c.userId, "", c.content, c.createTime);
        m.put("bookId", c.bookId);
        Map<String, Object> book = bookBean(state.books.get(c.bookId));
        book.put("readType", book.get("categoryName"));
        m.put("bookInfo", book);
        return likes(m, c.likes, u, state.bookComments.stream().filter(x -> x.parentId == c.id).count());
    }

    private static Map<String, Object> dynamicRow(ServerState.Dynamic d, User u) {
        Map<String, Object> m = squareRow(6, d.id, d.userId, "", d.counter, d.createTime);
        m.put("imgList", d.images);
        return likes(m, d.likes, u, state.dyComments.stream().filter(c -> c.dynamicId == d.id).count());
    }

    private static Map<String, Object> questionRow(ServerState.Question q) {
        Map<String, Object> m = squareRow(7, q.id, q.userId, "", q.content, q.createTime);
        m.put("awardNum", q.awardNum);
        m.put("rewardGold", q.awardNum);
        m.put("solveFlag", q.acceptedId == 0 ? 0 : 1);
        m.put("replyCount", state.answers.stream().filter(a -> a.issueId == q.id && a.parentId == 0).count());
        return m;
    }

    /** The rows of one tab (0 all, newest first; 1 topic groups, 2 book comments, 3 talks with books, 4 dynamics, 5 questions). */
    private static List<Map<String, Object>> squareRows(int tab, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (tab == 0 || tab == 1) for (ServerState.Topic g : newestFirst(state.groups())) out.add(groupRow(g));
        if (tab == 0 || tab == 2) for (ServerState.BookComment c : newestFirst(state.bookComments)) if (c.level == 1 && c.chapterId == 0) out.add(circleRow(c, u));
        if (tab == 0 || tab == 3) for (ServerState.Talk t : newestFirst(state.talks)) if (!t.bookIds.isEmpty()) out.add(talkRow(t, u));
        if (tab == 0 || tab == 4) for (ServerState.Dynamic d : newestFirst(state.dynamics)) out.add(dynamicRow(d, u));
        if (tab == 0 || tab == 5) for (ServerState.Question q : newestFirst(state.questions)) out.add(questionRow(q));
        if (tab == 0) out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    static {
        String[] tabs = {"allList", "talkList", "bookFriendCircleList", "recommendBookList", "dynamicList", "issueList"};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            ROUTES.put("book/square/" + tabs[i], r -> page(squareRows(tab, caller(r)), r, 30));
        }
        // The square's topic groups with the rule of the gold they reward.
        ROUTES.put("talk/v2/talkItemGroupList", r -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (ServerState.Topic g : newestFirst(state.groups())) {
                Map<String, Object> m = new LinkedHashMap<>(headInfo(g.userId));
                m.put("id", g.id);
                m.put("groupTitle", g.name);
                m.put("groupContent", g.describe);
                m.put("talkItemCount", state.talks.stream().filter(t -> t.groupId == g.id).count());
                m.put("rewardGold", 0);
                m.put("rewardMsg", "");
                groups.add(m);
            }
            Map<String, Object> paged = page(groups, r, 10);
            paged.put("data", Map.of("rewardRule", state.data.squareRewardRule, "groupList", paged.get("data")));
            return paged;
        });
        ROUTES.put("talk/releaseTalkItemGroup", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.s("groupTitle").trim().isEmpty()) return fail(1, "标题不能为空");
            state.addGroup(u.id, r.s("groupTitle").trim(), r.s("groupContent").trim());
            return ok(null);
        });
        // A talk deleted by its author, with its comments.
        ROUTES.put("talk/talkItem/delete", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Talk t = state.talk(r.i("topicId", 0));
            if (t == null || t.userId != u.id) return fail(1, "帖子不存在");
            state.talks.remove(t);
            state.discusses.removeIf(d -> d.talkId == t.id);
            return ok(null);
        });
        // The bounty amounts a question can offer (the app shows all but the last, then its own custom cell).
        ROUTES.put("user/interflow/awardNumList", r -> ok(state.data.awardNums));
        // The replies under answer replyId, oldest first.
        ROUTES.put("user/interflow/two/replyDetail", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Answer a : state.answers) {
                if (a.issueId == r.i("issueId", 0) && a.parentId != 0 && a.parentId == r.i("replyId", 0)) out.add(answerBean(a, u));
            }
            return page(out, r, 10);
        });
        ROUTES.put("search/bookList", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rows", bookBeans(matching(r.s("keyWord"))));
            return ok(m);
        });
    }

    // ---- forum and share: liking and deleting dynamics, one's forum posts and deleting them, share cards and records ----

    /** The share card (h5 link) of a shared item: 1 a book, 2 a book comment, 6 and 9 a talk, 8 a forum post; null for others. */
    private static Map<String, Object> shareCard(int type, int id) {
        String title = null, text = null, kind = null;
        if (type == 1 && state.books.containsKey(id)) {
            Book b = state.books.get(id);
            title = b.name;
            text = b.desc;
            kind = "book";
        } else if (type == 2 && state.bookComment(id) != null) {
            ServerState.BookComment c = state.bookComment(id);
            title = nick(c.userId) + "评《" + state.books.get(c.bookId).name + "》";
            text = c.content;
            kind = "comment";
        } else if ((type == 6 || type == 9) && state.talk(id) != null) {
            ServerState.Talk t = state.talk(id);
            title = t.title.isEmpty() ? nick(t.userId) + "的帖子" : t.title;
            text = t.message;
            kind = "talk";
        } else if (type == 8 && state.forumItem(id) != null) {
            ServerState.ForumItem f = state.forumItem(id);
            title = f.title.isEmpty() ? nick(f.userId) + "的回复" : f.title;
            text = f.content;
            kind = "forum";
        }
        if (kind == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("count", text);
        m.put("thumbnailUrl", "");
        m.put("h5Url", baseUrl() + "share/" + kind + "?id=" + id);
        return m;
    }

    static {
        // giveALikeType 1 likes the dynamic, 2 takes the like back.
        ROUTES.put("dynamic/fabulous", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Dynamic d = state.dynamic(r.i("id", 0));
            if (d == null) return fail(1, "动态不存在");
            if (r.i("giveALikeType", 1) == 1) d.likes.add(u.id); else d.likes.remove(u.id);
            return ok(null);
        });
        // A dynamic deleted by its author, with its comments.
        ROUTES.put("dynamic/del", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Dynamic d = state.dynamic(r.i("id", 0));
            if (d == null || d.userId != u.id) return fail(1, "动态不存在");
            state.dynamics.remove(d);
            state.dyComments.removeIf(c -> c.dynamicId == d.id);
            return ok(null);
        });
        // The posts of viewsUserId (else of the asking userId), newest first.
        ROUTES.put("forum/myForum", r -> {
            User u = caller(r);
            int whose = r.i("viewsUserId", u == null ? 0 : u.id);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.ForumItem f : newestFirst(state.forum)) if (f.level == 1 && f.userId == whose) out.add(forumBean(f, u));
            return page(out, r, 20);
        });
        // A post, comment or reply deleted by its author, with everything under it.
        ROUTES.put("forum/deleteForum", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.ForumItem f = state.forumItem(r.i("forumId", 0));
            if (f == null || f.userId != u.id) return fail(1, "帖子不存在");
            java.util.Set<Integer> gone = new java.util.HashSet<>(List.of(f.id));
            for (boolean more = true; more; ) {
                more = false;
                for (ServerState.ForumItem x : state.forum) if (!gone.contains(x.id) && gone.contains(x.parentId)) more = gone.add(x.id);
            }
            state.forum.removeIf(x -> gone.contains(x.id));
            return ok(null);
        });
        // Shares: the card of the item shared (id, shareType), and the records of a share done.
        ROUTES.put("dynamic/shareH5", r -> {
            Map<String, Object> card = shareCard(r.i("shareType", 0), r.i("id", 0));
            return card == null ? fail(1, "该内容不支持分享") : ok(card);
        });
        ROUTES.put("dynamic/shareH5Save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            state.shares.add(new int[]{u.id, r.i("shareType", 0), r.i("id", 0)});
            return ok(null);
        });
        ROUTES.put("book/share/updateGrowthRecord", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            state.shares.add(new int[]{u.id, 1, r.i("bookId", 0)});
            return ok(null);
        });
    }

    // ---- home shell and book store: popups, float button, icons, specials, ranks, files ----

    /** The ranks of the all-books page, by positionType 1..4: name and description. */
    private static final String[][] RANKS = {{"人气榜", "读的人最多"}, {"收藏榜", "收藏的人最多"}, {"完结榜", "已完结的好书"}, {"评分榜", "评分最高"}};

    /** The channel's (0 = all) books in the order of rank type 1..4 of RANKS. */
    private static List<Integer> rank(int type, int channel) {
        Comparator<Book> order = type == 2 ? Comparator.comparingInt(b -> -shelfCount(b))
                : type == 4 ? Comparator.comparingDouble(b -> -Double.parseDouble(b.score))
                : Comparator.comparingInt(b -> -b.readCount);
        List<Integer> ids = new ArrayList<>();
        state.books.values().stream().sorted(order)
                .filter(b -> channel == 0 || state.channelType(b) == channel)
                .filter(b -> type != 3 || b.serialStatus == 2).forEach(b -> ids.add(b.id));
        return ids;
    }

    /** The first three ranks with their books, for a home section of showType 8. */
    private static List<Map<String, Object>> rankLists(int channel) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rankName", RANKS[type - 1][0]);
            m.put("rankBookList", bookBeans(rank(type, channel)));
            out.add(m);
        }
        return out;
    }

    /** How many users have the book on their shelf. */
    private static int shelfCount(Book b) {
        return (int) state.users.values().stream().filter(u -> u.shelf.contains(b.id)).count();
    }

    /** The square's talks, newest first, as the tiles of a home section of showType 7. */
    private static List<Map<String, Object>> talkTiles() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = state.talks.size() - 1; i >= 0; i--) {
            ServerState.Talk t = state.talks.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.title);
            m.put("userId", t.userId);
            out.add(m);
        }
        return out;
    }

    /** The word-count filter: 0 all, 1 under a million, 2 one to three, 3 three to five, 4 five million or more. */
    private static boolean wordsIn(int type, int words) {
        int[] from = {0, 0, 1_000_000, 3_000_000, 5_000_000};
        int[] to = {Integer.MAX_VALUE, 1_000_000, 3_000_000, 5_000_000, Integer.MAX_VALUE};
        return type < 0 || type > 4 || (words >= from[type] && words < to[type]);
    }

    /** A copy of the configuration whose "files/..." values are URLs on this server, as the caller reached it. */
    private static JsonElement withHost(JsonElement e, Req r) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsString().startsWith("files/")) {
            return new com.google.gson.JsonPrimitive("http://" + r.header("Host") + "/" + e.getAsString());
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(withHost(x, r));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), withHost(x.getValue(), r));
        return out;
    }

    private static JsonElement extra(String key) {
        return state.data.homeExtras.get(key);
    }

    /** The files the configuration names (pictures of popups and icons, the activity page), from stubs/server/files. */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        Path file = Path.of("stubs", "server", path).normalize();
        boolean found = file.startsWith(Path.of("stubs", "server", "files")) && Files.isRegularFile(file);
        byte[] out = found ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(found ? 200 : 404, found ? out.length : -1);
        if (found) ex.getResponseBody().write(out);
        ex.close();
    }

    static {
        // The icon row of the recommend tab.
        ROUTES.put("config/getIcon", r -> ok(withHost(extra("icons"), r)));
        // The recommend popup of a scene (popScence) for the reader's channel (a popup's channel 0 = every channel).
        ROUTES.put("app-pop-up/getPop", r -> {
            for (JsonElement e : extra("pops").getAsJsonArray()) {
                JsonObject pop = e.getAsJsonObject();
                int channel = pop.get("channel").getAsInt();
                if (pop.get("popScence").getAsInt() == r.i("popScence", 1)
                        && (channel == 0 || channel == r.i("channelType", 0))) return ok(withHost(pop, r));
            }
            return ok(null);
        });
        // The box popup of a kind (boxType).
        ROUTES.put("book/appRecommend/box", r -> {
            for (JsonElement e : extra("boxes").getAsJsonArray()) {
                if (e.getAsJsonObject().get("boxType").getAsInt() == r.i("boxType", 0)) return ok(withHost(e, r));
            }
            return ok(null);
        });
        // A user whose VIP ran out is shown books to keep reading (popup types 3 and 4).
        ROUTES.put("user/popup/detail", r -> {
            User u = caller(r);
            if (u == null || u.vipUntil == 0 || u.vipUntil > System.currentTimeMillis()) return ok(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", extra("vipExpireTitle").getAsString());
            m.put("result", bookBeans(rank(1, u.channelType)));
            return ok(m);
        });
        // The book-giving activity, offered until the user joins it.
        ROUTES.put("config/book/getAppActivityBox", r -> {
            User u = caller(r);
            return ok(u != null && state.bookGiveJoined.contains(u.id) ? null : withHost(extra("activityBox"), r));
        });
        ROUTES.put("bookGiveShare/join", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            state.bookGiveJoined.add(u.id);
            return ok(null);
        });
        // A special (topicId): its head and one page of its books.
        ROUTES.put("topic/book/list", r -> {
            for (JsonElement e : extra("specials").getAsJsonArray()) {
                JsonObject sp = e.getAsJsonObject();
                if (sp.get("id").getAsInt() != r.i("topicId", 0)) continue;
                List<Integer> ids = new ArrayList<>();
                for (JsonElement id : sp.getAsJsonArray("bookIds")) ids.add(id.getAsInt());
                JsonObject m = withHost(sp, r).getAsJsonObject();
                m.remove("bookIds");
                m.add("list", GSON.toJsonTree(page(bookBeans(ids), r, 20).get("data")));
                return ok(m);
            }
            return fail(1, "专题不存在");
        });
    }

    // ---- book: rating a book, liking, replying to and reporting book comments ----

    /** The book's score (the mean of its readers' scores, else its own) and the caller's score. */
    private static void bookScoreFields(Map<String, Object> m, Book b, User u) {
        Map<Integer, ServerState.BookScore> scores = state.bookScores.getOrDefault(b.id, Map.of());
        ServerState.BookScore mine = u == null ? null : scores.get(u.id);
        if (!scores.isEmpty()) {
            double mean = scores.values().stream().mapToInt(x -> x.score).average().orElse(0);
            m.put("score", String.format(Locale.ROOT, "%.1f", mean));
        }
        m.put("scoreCount", scores.size());
        m.put("scoreFlag", mine != null);
        m.put("userScore", mine == null ? 0 : mine.score);
        m.put("scoreTime", mine == null ? "" : mine.time);
    }

    /** A reply under comment parentId: 1 when it answers the comment itself, else 0 and the reply it answers. */
    private static void bookReplyFields(Map<String, Object> m, ServerState.BookComment c) {
        Integer to = state.bookReplyTo.get(c.id);
        ServerState.BookComment answered = state.bookComment(to == null ? c.parentId : to);
        m.put("commentId", c.id);
        m.put("rootId", c.parentId);
        m.put("parentId", c.parentId);
        m.put("replyId", to == null ? c.id : to);
        m.put("isSecondComment", to == null ? 1 : 0);
        m.put("parentUserId", answered == null ? 0 : answered.userId);
        m.put("parentUserName", answered == null ? "" : nick(answered.userId));
    }

    /** The level 1 comments on chapter chapterId, on its paragraph or (0) on the whole chapter, newest first. */
    private static List<ServerState.BookComment> chapterComments(int chapterId, int paragraph) {
        List<ServerState.BookComment> out = new ArrayList<>();
        for (ServerState.BookComment c : newestFirst(state.bookComments)) {
            if (c.level == 1 && c.chapterId == chapterId && c.paragraph == paragraph) out.add(c);
        }
        return out;
    }

    /** The paragraphs of chapter chapterId that have comments, with how many (ParagraphVoList). */
    private static List<Map<String, Object>> paragraphCounts(int chapterId) {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (ServerState.BookComment c : state.bookComments) {
            if (c.level == 1 && c.chapterId == chapterId && c.paragraph > 0) counts.merge(c.paragraph, 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((index, n) -> out.add(Map.of("index", index, "commentCount", n)));
        return out;
    }

    /** A reply to a comment, or to a reply, which then stands under the same comment. */
    private static ServerState.BookComment addBookReply(ServerState.BookComment parent, int userId, String content) {
        ServerState.BookComment root = parent.level == 1 ? parent : state.bookComment(parent.parentId);
        ServerState.BookComment c = state.addBookComment(root.bookId, parent == root ? 2 : 3, root.id, userId, content);
        if (parent != root) state.bookReplyTo.put(c.id, parent.id);
        return c;
    }

    static {
        // score 2..10 (one to five stars) rates the book once per reader (again: the new score stands);
        // a comment with it, or one alone with score 0, goes on the book's comments.
        ROUTES.put("book/bookDetailsInfo/score", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            int score = r.i("score", -1);
            String content = r.s("commentContent").trim();
            if (score < 0 || score > 10 || score % 2 != 0) return fail(1, "评分无效");
            if (score == 0 && content.isEmpty()) return fail(1, "评论内容不能为空");
            if (score > 0) {
                ServerState.BookScore mine = new ServerState.BookScore();
                mine.score = score;
                mine.time = ServerState.now();
                state.bookScores.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).put(u.id, mine);
            }
            if (!content.isEmpty()) state.addBookComment(b.id, 1, 0, u.id, content);
            return ok(null);
        });
        // a like on a book comment or reply, or its taking back (the caller's like flips)
        ROUTES.put("book/userCommentHistory/save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.BookComment c = state.bookComment(r.i("commentId", 0));
            if (c == null) return fail(1, "评论不存在");
            if (!c.likes.remove(u.id)) c.likes.add(u.id);
            return ok(List.of(bookCommentBean(c, u)));
        });
        ROUTES.put("book/userComment/replyComment", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String content = r.s("message").trim();
            if (content.isEmpty()) return fail(1, "回复内容不能为空");
            ServerState.BookComment parent = state.bookComment(r.i("parentId", 0));
            if (parent == null) return fail(1, "评论不存在");
            return ok(bookCommentBean(addBookReply(parent, u.id, content), u));
        });
        // the replies under comment commentId, oldest first (the reply sheet)
        ROUTES.put("book/userComment/replyList", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.BookComment x : state.bookComments) {
                if (x.parentId == r.i("commentId", 0)) out.add(bookCommentBean(x, u));
            }
            return page(out, r, 10);
        });
        // -- a chapter's comments (chapterIndex names a paragraph, from 1; none the whole chapter), in the book comments' state
        ROUTES.put("book/userComment/chapterTailComment", r -> {
            User u = caller(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.BookComment c : chapterComments(r.i("chapterId", 0), r.i("chapterIndex", 0))) out.add(bookCommentBean(c, u));
            return page(out, r, 10);
        });
        // level 1 a comment on chapter chapterId of book bookId (or on its paragraph), level 2 a reply to parentId; answers its id
        ROUTES.put("book/userComment/save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String content = r.s("commentContent").trim();
            if (content.isEmpty()) return fail(1, "评论内容不能为空");
            ServerState.BookComment parent = state.bookComment(r.i("parentId", 0));
            if (r.i("level", 1) != 1) return parent == null ? fail(1, "评论不存在") : ok(addBookReply(parent, u.id, content).id);
            Book b = book(r, "bookId");
            if (b == null || chapterNo(b, r, "chapterId") == 0) return fail(1, "章节不存在");
            ServerState.BookComment c = state.addBookComment(b.id, 1, 0, u.id, content);
            c.chapterId = r.i("chapterId", 0);
            c.paragraph = r.i("chapterIndex", 0);
            c.commentType = r.i("commentType", 0);
            return ok(c.id);
        });
        ROUTES.put("book/userComment/delete", ROUTES.get("book/bookDetailsInfo/deleteComment"));
        ROUTES.put("book/userComment/count", r -> ok(chapterComments(r.i("chapterId", 0), 0).size()));
        ROUTES.put("book/userComment/fragmentCommentCount", r -> ok(paragraphCounts(r.i("chapterId", 0))));
        // what the reader shows with chapter id: its comment count, its paragraphs' counts, the most liked (then newest) comment
        ROUTES.put("api/book/chapter/bookChaptersInfo/queryBookChaptersAuxiliary", r -> {
            List<ServerState.BookComment> comments = chapterComments(r.i("id", 0), 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commentCount", comments.size());
            m.put("paragraphVoList", paragraphCounts(r.i("id", 0)));
            comments.stream().max(Comparator.comparingInt(c -> c.likes.size())).ifPresent(c -> {
                User author = state.users.get(c.userId);
                m.put("topComment", Map.of("id", c.id, "content", c.content, "uid", c.userId, "uname", nick(c.userId),
                        "head", author == null ? "" : author.head, "isVip", 0, "level", c.level));
            });
            return ok(m);
        });
        // the reasons to choose from, by kind (1 comments and replies, 2, 3 as the app names them)
        ROUTES.put("v2/common/reportOption", r -> {
            JsonObject options = state.data.reportOptions.get(r.s("reportType"));
            return options == null ? fail(1, "没有该举报类型") : ok(options);
        });
        ROUTES.put("common/bookReport", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.s("commentContent").trim().isEmpty()) return fail(1, "请输入内容");
            if (r.i("reportType", 1) == 2 && state.bookComment(r.i("busId", 0)) == null) return fail(1, "评论不存在");
            ServerState.Report report = new ServerState.Report();
            report.userId = u.id;
            report.reportType = r.i("reportType", 1);
            report.busId = r.i("busId", 0);
            report.option = r.s("reportOption");
            report.contentOption = r.s("contentOption");
            report.content = r.s("commentContent").trim();
            state.reports.add(report);
            return ok(null);
        });
    }

    // ---- reading history and downloads: clearing the history, a chapter's text for the download; the reader's fonts ----
    static {
        ROUTES.put("userInfo/userHistory/clearUserHistory", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            u.history.clear();
            return ok(null);
        });
        // As contentInfo: the text of a paid chapter the caller has not unlocked is withheld.
        ROUTES.put("api/book/chapter/bookContent/download", ROUTES.get("api/book/chapter/bookContent/contentInfo"));
        // The reader's fonts (the menu's and the settings' font sheet), each a file on this server.
        ROUTES.put("config/getTypeface", r -> ok(withHost(extra("typefaces"), r)));
    }

    // ---- mine: levels, notices and interactions, push switches, account deletion, invitations,
    // feedback count, requests for books, evaluations, image uploads, the mine tab's book-friend banner ----

    /** Multipart form fields into p; a file's bytes are kept as an upload and its field gets the upload's name. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> p) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String saved;
                synchronized (LOCK) {
                    saved = state.uploads.size() + 1 + "-" + file.group(1).replaceAll("[^\\w.-]", "_");
                    state.uploads.put(saved, value.getBytes(StandardCharsets.ISO_8859_1));
                }
                p.put(name.group(1), saved);
            } else {
                p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** An uploaded image, as a web server gives a file. */
    private static void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] file;
        synchronized (LOCK) { file = state.uploads.get(name); }
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
        }
        ex.close();
    }

    /** One reply to or like of the user's comments and posts (QueryUserCommentListApi.MsgData). */
    private static Map<String, Object> interaction(User u, String type, int messageId, int fromUserId, String time,
                                                   String reply, String comment, int parentId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", messageId);
        m.put("messageType", type);
        m.put("userId", fromUserId);
        m.put("userName", nick(fromUserId));
        m.put("head", "");
        m.put("beforeTime", time);
        m.put("replyCommentContent", reply);
        m.put("commentContent", comment);
        m.put("parentId", parentId);
        m.put("parentUserId", u.id);
        m.put("interactionType", type.endsWith("_thumbs") ? 2 : 1);
        m.put("readStatus", state.interactionsRead.getOrDefault(u.id, java.util.Set.of()).contains(type + ":" + messageId) ? 1 : 0);
        return m;
    }

    /** queryType 0: others' replies to the user's comments, posts and dynamics; 1: others' likes of them. */
    private static List<Map<String, Object>> interactions(User u, int queryType) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (queryType == 0) {
            for (ServerState.BookComment c : newestFirst(state.bookComments)) {
                ServerState.BookComment to = state.bookComment(c.parentId);
                if (to != null && to.userId == u.id && c.userId != u.id) {
                    out.add(interaction(u, "book_comment", c.id, c.userId, c.createTime, c.content, to.content, to.id));
                }
            }
            for (ServerState.DyComment c : newestFirst(state.dyComments)) {
                ServerState.DyComment to = state.dyComment(c.parentId);
                ServerState.Dynamic d = state.dynamic(c.dynamicId);
                int owner = to != null ? to.userId : d == null ? 0 : d.userId;
                if (owner == u.id && c.userId != u.id) {
                    out.add(interaction(u, "dynamic_comment", c.id, c.userId, c.createTime, c.content, to != null ? to.content : d.counter, c.dynamicId));
                }
            }
            for (ServerState.ForumItem f : newestFirst(state.forum)) {
                ServerState.ForumItem to = state.forumItem(f.parentId);
                if (f.level > 1 && to != null && to.userId == u.id && f.userId != u.id) {
                    int post = f.level == 2 ? to.id : to.level == 1 ? to.id : state.forumItem(f.rootId).parentId;
                    out.add(interaction(u, "forum_comment", f.id, f.userId, f.pushTime, f.content, to.level == 1 ? to.title : to.content, post));
                }
            }
            for (ServerState.Discuss d : newestFirst(state.discusses)) {
                ServerState.Discuss to = state.discuss(d.upId);
                ServerState.Talk t = state.talk(d.talkId);
                int owner = to != null ? to.userId : t == null ? 0 : t.userId;
                if (owner == u.id && d.userId != u.id) {
                    out.add(interaction(u, "talk_comment", d.id, d.userId, d.createTime, d.message, to != null ? to.message : t.title, d.talkId));
                }
            }
        } else {
            // one like a liker and thing: its id is the liker's id and the thing's
            for (ServerState.BookComment c : state.bookComments) {
                if (c.userId != u.id) continue;
                for (int who : c.likes) if (who != u.id) out.add(interaction(u, "book_comment_thumbs", who * 100000 + c.id % 100000, who, c.createTime, "", c.content, c.id));
            }
            for (ServerState.Talk t : state.talks) {
                if (t.userId != u.id) continue;
                for (int who : t.likes) if (who != u.id) out.add(interaction(u, "talk_thumbs", who * 100000 + t.id % 100000, who, t.createTime, "", t.title, t.id));
            }
            for (ServerState.Discuss d : state.discusses) {
                if (d.userId != u.id) continue;
                for (int who : d.likes) if (who != u.id) out.add(interaction(u, "discuss_thumbs", who * 100000 + d.id % 100000, who, d.createTime, "", d.message, d.talkId));
            }
        }
        return out;
    }

    /** A level card of the level centre (LevelBean) as the user sees it. */
    private static Map<String, Object> levelBean(ServerState.Level l, User u) {
        List<ServerState.Level> levels = state.data.mine.levels;
        ServerState.Level mine = state.level(u);
        int next = levels.indexOf(l) + 1 < levels.size() ? levels.get(levels.indexOf(l) + 1).experience : l.experience;
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (ServerState.LevelReward w : l.rewards) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id);
            m.put("title", w.title);
            m.put("exchangeType", w.exchangeType);
            m.put("validTime", w.validTime);
            m.put("unitStr", w.unitStr);
            m.put("thumbnail", "");
            boolean taken = state.rewardsTaken.getOrDefault(u.id, java.util.Set.of()).contains(w.id);
            m.put("status", l.level > mine.level ? 0 : taken ? 2 : 1);
            rewards.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.level);
        m.put("level", l.level);
        m.put("name", l.name);
        m.put("part", l.part);
        m.put("partUrl", "");
        m.put("experience", l.experience);
        m.put("isUserLevel", l == mine ? 1 : 0);
        m.put("isMaxLevel", l == levels.get(levels.size() - 1) ? 1 : 0);
        m.put("nextLevelExp", l == mine ? Math.max(0, next - state.growth.getOrDefault(u.id, 0)) : next - l.experience);
        m.put("rewardList", rewards);
        return m;
    }

    private static String inviteCode(User u) {
        return Integer.toString(u.id, 36).toUpperCase();
    }

    static {
        // -- level centre: the levels with their rewards as the caller stands; taking a reached level's reward
        ROUTES.put("user/grown/grownList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> levels = new ArrayList<>();
            for (ServerState.Level l : state.data.mine.levels) levels.add(levelBean(l, u));
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("id", u.id);
            head.put("userId", u.id);
            head.put("nickName", u.nickName);
            head.put("userName", u.nickName);
            head.put("hardUrl", u.head);
            head.put("gender", u.genderType);
            head.put("isVip", u.vipUntil > System.currentTimeMillis() ? 1 : 0);
            head.put("level", state.level(u).level);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("levelList", levels);
            m.put("userInfo", head);
            return ok(m);
        });
        ROUTES.put("user/grown/getGrownReward", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Level l = state.data.mine.levels.stream().filter(x -> x.level == r.i("grownId", 0)).findFirst().orElse(null);
            ServerState.LevelReward w = l == null ? null : l.rewards.stream().filter(x -> x.id == r.i("rewardId", 0)).findFirst().orElse(null);
            if (w == null) return fail(1, "奖励不存在");
            if (l.level > state.level(u).level) return fail(1, "未达到该等级");
            if (!state.rewardsTaken.computeIfAbsent(u.id, k -> new java.util.HashSet<>()).add(w.id)) return fail(1, "奖励已领取");
            if (w.exchangeType == 2) {
                u.vipUntil = Math.max(System.currentTimeMillis(), u.vipUntil) + w.validTime * 86_400_000L;
            } else {
                u.coupons += w.validTime;
            }
            Map<String, Object> m = ok(null);
            m.put("msg", "领取成功");
            return m;
        });

        // -- message centre: system notices, and others' replies to and likes of the caller's comments and posts
        ROUTES.put("message/list", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Notice n : newestFirst(state.notices)) {
                if (n.userId != u.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.id);
                m.put("userId", n.userId);
                m.put("title", n.title);
                m.put("msgContent", n.content);
                m.put("createTime", n.createTime);
                m.put("readStatus", n.readStatus);
                m.put("readStatusName", n.readStatus == 1 ? "已读" : "未读");
                out.add(m);
            }
            return page(out, r, 20);
        });
        ROUTES.put("message/updateReadStatus", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            for (ServerState.Notice n : state.notices) if (n.userId == u.id && ids.contains("" + n.id)) n.readStatus = 1;
            return ok(null);
        });
        ROUTES.put("message/updateReadStatusByUserId", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            for (ServerState.Notice n : state.notices) if (n.userId == u.id) n.readStatus = 1;
            return ok(null);
        });
        ROUTES.put("message/queryUserCommentedOrLikeList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> all = interactions(u, r.i("queryType", 0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("msgCount", all.size());
            m.put("noReadMsgCount", all.stream().filter(x -> (int) x.get("readStatus") == 0).count());
            m.put("msgList", page(all, r, 10).get("data"));
            return ok(m);
        });
        ROUTES.put("message/updateMessageReadStatus", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            state.interactionsRead.computeIfAbsent(u.id, k -> new java.util.HashSet<>()).add(r.s("messageType") + ":" + r.s("id"));
            return ok(null);
        });

        // -- push switches: every kind is on until the user switches it off; status 0 is on, as the
        // settings list shows it, 1 off
        ROUTES.put("sysUserPushConfig/list", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.PushKind k : state.data.mine.pushKinds) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k.id);
                m.put("name", k.name);
                m.put("sendContent", k.sendContent);
                m.put("sendTime", k.sendTime);
                m.put("configType", 1);
                m.put("userId", u.id);
                m.put("status", state.pushOff.getOrDefault(u.id, java.util.Set.of()).contains(k.id) ? 1 : 0);
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("sysUserPushConfig/update", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int id = r.i("id", 0);
            if (state.data.mine.pushKinds.stream().noneMatch(k -> k.id == id)) return fail(1, "没有该推送");
            java.util.Set<Integer> off = state.pushOff.computeIfAbsent(u.id, k -> new java.util.HashSet<>());
            if (r.i("status", 0) == 1) off.add(id); else off.remove(id);
            return ok(null);
        });

        // -- account deletion: a code (six digits unless codeLength asks otherwise, as the app's field takes)
        // sent to the caller's own phone, then the account is written off
        // (its sessions end and the phone is free to register again)
        ROUTES.put("userInfo/ApiSendSms/sendWriteOffSms", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (u.mobile.isEmpty() || !u.mobile.equals(r.s("userMobile"))) return fail(1, "手机号码与账号不符");
            System.out.println("SMS code for " + u.mobile + ": " + state.sendCode(u.mobile, r.i("codeLength", 6)));
            return ok(null);
        });
        ROUTES.put("user/applyWriteOff", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (u.mobile.isEmpty() || !u.mobile.equals(r.s("phoneNumber"))) return fail(1, "手机号码与账号不符");
            String wrong = state.checkCode(u.mobile, r.s("verificationCode"));
            if (wrong != null) return fail(110007, wrong);
            state.tokens.values().removeIf(id -> id == u.id);
            u.mobile = "";
            u.nickName = "已注销用户";
            return ok(null);
        });

        // -- invitations: entering another user's code once; the inviter earns the invite reward in gold
        ROUTES.put("userInfo/recommend", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String code = r.s("recommendCode").trim();
            User inviter = state.users.values().stream().filter(x -> !x.visitor && inviteCode(x).equalsIgnoreCase(code)).findFirst().orElse(null);
            if (inviter == null) return fail(1, "邀请码不存在");
            if (inviter == u) return fail(1, "不能填写自己的邀请码");
            if (state.invites.stream().anyMatch(i -> i.userId == u.id)) return fail(1, "已填写过邀请码");
            ServerState.Invite i = new ServerState.Invite();
            i.userId = u.id;
            i.inviterId = inviter.id;
            i.uniqueNo = r.s("uniqueNo");
            i.createTime = ServerState.now();
            state.invites.add(i);
            state.addGold(inviter, state.data.mine.inviteReward, "邀请好友奖励");
            return ok(null);
        });
        ROUTES.put("userInfo/recommendUserList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> friends = new ArrayList<>();
            for (ServerState.Invite i : newestFirst(state.invites)) {
                if (i.inviterId != u.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", "" + i.userId);
                m.put("userId", "" + i.userId);
                m.put("userName", nick(i.userId));
                m.put("uniqueNo", i.uniqueNo);
                m.put("recommendUserId", "" + u.id);
                m.put("recommendCode", inviteCode(u));
                m.put("createTime", i.createTime);
                friends.add(m);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("friendCount", "" + friends.size());
            info.put("money", String.format(Locale.ROOT, "%.2f", friends.size() * state.data.mine.inviteReward / (double) state.data.exchange.goldPerYuan));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userList", friends);
            m.put("recommendInfo", info);
            return ok(m);
        });

        // -- feedback: how many of the caller's threads hold an unread answer
        ROUTES.put("feedbackRecord/feedbackCount", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            long threads = state.feedbacks.stream().filter(t -> t.parentId == 0 && t.userId == u.id && state.feedbacks.stream()
                    .anyMatch(f -> f.parentId == t.id && f.userId == 0 && f.readStatus == 0)).count();
            return ok(Map.of("num", threads));
        });
        // a request for a book the search did not find, and an evaluation: kept as sent
        ROUTES.put("feedback/save", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.s("name").trim().isEmpty()) return fail(1, "请输入书名");
            state.bookRequests.add(Map.of("userId", "" + u.id, "name", r.s("name").trim(), "description", r.s("description"),
                    "contact", r.s("contact"), "quesType", r.s("quesType"), "image", r.s("image"), "createTime", ServerState.now()));
            return ok(null);
        });
        ROUTES.put("book/activity/result/exposure", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            if (r.s("content").trim().isEmpty() && r.s("img").isEmpty()) return fail(1, "请输入评价内容");
            state.evaluations.add(Map.of("userId", "" + u.id, "activityId", r.s("activityId"), "content", r.s("content").trim(),
                    "img", r.s("img"), "createTime", ServerState.now()));
            return ok(null);
        });
        // an image (the field multipartFile): its address on this server
        ROUTES.put("common/upload/uploadImg", r -> {
            if (caller(r) == null) return needLogin();
            String name = r.s("multipartFile");
            if (!state.uploads.containsKey(name)) return fail(1, "请选择图片");
            return ok("http://" + r.header("Host") + "/upload/" + name);
        });

        // -- the mine tab's book-friend banner: the square's newest talks with their authors
        ROUTES.put("talk/talkGroupLoginPage", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.Talk t : newestFirst(state.talks)) {
                if (out.size() == 5) break;
                User a = state.users.get(t.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("userId", t.userId);
                m.put("userName", nick(t.userId));
                m.put("head", a == null ? "" : a.head);
                m.put("groupTitle", t.title);
                m.put("groupContent", t.message);
                m.put("growthLevel", a == null ? 1 : state.level(a).level);
                m.put("isVip", a != null && a.vipUntil > System.currentTimeMillis() ? 1 : 0);
                m.put("rewardGoldFlag", false);
                out.add(m);
            }
            return ok(out);
        });
    }

    /** The service answers feedback thread feedbackId (the stand-in's customer service desk). */
    public static void replyFeedback(int feedbackId, String content) {
        synchronized (LOCK) {
            state.feedbacks.stream().filter(f -> f.id == feedbackId && f.parentId == 0).findFirst()
                    .ifPresent(f -> state.replyFeedback(f, content));
        }
    }

    // ---- welfare: sign-in days, welfare bubble, reading task, shake double gold, shop visits, vouchers,
    // coupon cards, VIP history, auto-renew agreements, gifts to books ----

    private static String dayBefore(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    /** Gifts a book was given, newest first; rankType 3 today, 4 the last seven days, else all. */
    private static List<ServerState.Tip> tips(int bookId, int rankType) {
        String from = rankType == 3 ? state.day() : rankType == 4 ? dayBefore(6) : "";
        List<ServerState.Tip> out = new ArrayList<>();
        for (ServerState.Tip t : newestFirst(state.tips)) if (t.bookId == bookId && t.createTime.compareTo(from) >= 0) out.add(t);
        return out;
    }

    private static Map<String, Object> giftBean(ServerState.Gift g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("title", g.title);
        m.put("gold", g.gold);
        m.put("type", 1);
        m.put("drawable", 0);
        m.put("icon", "");
        return m;
    }

    static {
        // the sign-in card: days signed in a row (up to today, or yesterday before today's), this week's days
        ROUTES.put("book/task/v2/signupList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.data.tasks.stream().filter(x -> "sign".equals(x.group)).findFirst().orElse(null);
            if (t == null) return fail(1, "任务不存在");
            boolean today = u.doneTasks.contains(state.taskKey(t));
            int row = 0;
            while (u.doneTasks.contains(t.id + "@" + dayBefore(today ? row : row + 1))) row++;
            List<Object> days = new ArrayList<>();
            for (int d = 1; d <= 7; d++) {
                int back = (today ? row : row + 1) - d;   // days before today of day d of this run
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("day", d);
                m.put("dayStr", "第" + d + "天");
                m.put("coupons", t.reward);
                m.put("status", back >= 0 && u.doneTasks.contains(t.id + "@" + dayBefore(back)) ? 1 : 0);
                m.put("content", "+" + t.reward);
                days.add(m);
            }
            int total = 0;
            for (ServerState.GoldRecord g : u.goldLog) if (t.title.equals(g.name)) total += Integer.parseInt(g.gold);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accumulatedGoldCoins", total);
            m.put("consecutiveCheckInDays", row);
            m.put("isItPossibleToSignIn", today ? 0 : 1);
            m.put("list", days);
            m.put("numberOfCoinsSignedInToday", today ? t.reward : 0);
            m.put("tomorrowSSignInGoldCoins", t.reward);
            m.put("openRemind", false);
            m.put("seeVideo", today && !u.doneTasks.contains(state.taskKey(t) + "#video"));
            m.put("Remindbtn", "签到提醒");
            m.put("Videobtn", "看视频再领" + t.reward + "金币");
            return ok(m);
        });
        // the home screen's welfare bubble: shown while today's sign-in is still to take
        ROUTES.put("config/welfare/showBubble", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.data.tasks.stream().filter(x -> "sign".equals(x.group)).findFirst().orElse(null);
            boolean show = t != null && !u.doneTasks.contains(state.taskKey(t));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isShow", show);
            m.put("content", show ? "签到领" + t.reward + "金币" : "");
            return ok(m);
        });
        // the reading tasks (those with minutes) against today's reading, as reported
        ROUTES.put("v2/book/task/readTimeInfo", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            int read = state.readToday(u), taken = 0, due = 0;
            ServerState.Task next = null;
            List<Object> steps = new ArrayList<>();
            for (ServerState.Task t : state.data.tasks) {
                if (t.minutes <= 0) continue;
                boolean done = state.timesTaken(u, t) > 0;
                if (done) taken += t.reward;
                if (!done && t.minutes <= read) due += t.reward;
                if (t.minutes > read && next == null) next = t;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("readTime", t.minutes);
                m.put("rewardValue", t.reward);
                m.put("status", done);
                steps.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", taken);
            m.put("progress", read);
            m.put("taskProgress", read);
            m.put("getGold", due);
            m.put("taskGold", next == null ? 0 : next.reward);
            m.put("diffReadMin", next == null ? 0 : next.minutes - read);
            m.put("tipMsg", due > 0 ? "可领" + due + "金币" : next == null ? "今日阅读任务已完成"
                    : "再读" + (next.minutes - read) + "分钟可领" + next.reward + "金币");
            m.put("readProgressList", steps);
            return ok(m);
        });
        // the reader's reading gold, asked each 30 s read: the reading tasks today's reading has reached are
        // paid (each once a day); gold what this call paid, sumGold the balance; a paid call offers the video
        ROUTES.put("v2/book/task/shulu/finishReadTask", r -> {
            User u = caller(r);
            if (u == null || u.visitor) return needLogin();
            int gold = 0;
            for (ServerState.Task t : state.data.tasks) {
                if (t.minutes > 0 && t.taskType == r.i("taskType", 2) && state.take(u, t) == null) gold += t.reward;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", gold);
            m.put("randomGold", 0);
            m.put("sumGold", u.gold);
            m.put("progress", state.readToday(u));
            m.put("taskProgress", state.readToday(u));
            m.put("popupAd", gold > 0 ? 1 : 0);
            return ok(m);
        });
        // a shake's reward once more, after its video; the amount is the task's, whatever the app asks
        ROUTES.put("book/task/shakingWatchTheVideoGetGoldCoins", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.task(r.i("id", 0));
            if (t == null || !Integer.valueOf(t.id).equals(state.shakeDouble.get(u.id))) return fail(1, "没有可翻倍的奖励");
            state.shakeDouble.remove(u.id);
            state.addGold(u, t.reward, t.title + "（翻倍）");
            return ok("" + t.reward);
        });
        // the browser's shop task: the page was browsed, so the task's gold may be taken today
        ROUTES.put("book/task/saveShopTaskRecord", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.Task t = state.task(r.i("id", 0));
            if (t == null || !"shop".equals(t.group)) return fail(1, "任务不存在");
            state.shopVisits.add(u.id + ":" + state.taskKey(t));
            return ok(null);
        });

        // -- recharge: the voucher packages (paid by order/createPay orderType 2)
        ROUTES.put("config/payConfig", r -> {
            List<Object> out = new ArrayList<>();
            for (ServerState.Product p : state.data.voucherProducts) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("name", p.name);
                m.put("money", p.money);
                m.put("coupons", p.coupons);
                out.add(m);
            }
            return ok(out);
        });

        // -- coupon cards: dataType 1 the unused ones, 2 the used and expired; using one gives its VIP days or coupons
        ROUTES.put("user/coupon/list", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.UserCard x : state.cards(u)) {
                if ((x.status == 0) != (r.i("dataType", 1) == 1)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", x.id);
                m.put("title", x.card.title);
                m.put("type", x.card.type);
                m.put("status", x.status);
                m.put("expiryTime", x.expiryTime);
                m.put("imgUrl", "");
                out.add(m);
            }
            return page(out, r, 20);
        });
        ROUTES.put("user/coupon/toUse", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            ServerState.UserCard x = state.cards(u).stream().filter(c -> c.id == r.i("id", 0)).findFirst().orElse(null);
            if (x == null) return fail(1, "卡券不存在");
            if (x.status != 0) return fail(1, x.status == 1 ? "卡券已使用" : "卡券已过期");
            if (x.card.type == 1) {
                state.addVip(u, x.card.value, 3, x.card.title, "0", 0);
            } else if (x.card.type == 2) {
                u.coupons += x.card.value;
            } else {
                return fail(1, "请选择要使用的书籍");
            }
            x.status = 1;
            Map<String, Object> m = ok(null);
            m.put("msg", "使用成功");
            return m;
        });

        // -- VIP history: each time the caller's VIP was bought, exchanged for gold or given by a card
        ROUTES.put("userInfo/memberHistoryList", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String[] types = {"", "购买会员", "金币兑换", "会员卡券"};
            List<Object> out = new ArrayList<>();
            for (ServerState.MemberHistory h : newestFirst(state.memberHistory)) {
                if (h.userId != u.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cardName", h.cardName);
                m.put("createTime", h.createTime);
                m.put("beginValidityTime", h.begin);
                m.put("validityTime", h.until);
                m.put("memberHistoryType", h.type);
                m.put("memberHistoryTypeName", types[h.type]);
                m.put("money", h.money);
                m.put("payType", h.payType);
                m.put("payTypeName", h.payType == 11 ? "微信支付" : h.payType == 2 ? "支付宝" : "");
                out.add(m);
            }
            return page(out, r, 0);
        });

        // -- auto-renew: the caller's agreements, whether one is active, cancelling the active ones
        ROUTES.put("order/userInfo/signAgreement", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.Agreement a : newestFirst(state.agreements)) {
                if (a.userId != u.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("agreementNo", a.no);
                m.put("createTime", a.createTime);
                m.put("mchName", "阅读");
                m.put("productType", 1);
                m.put("signAgreementType", a.payType);
                m.put("signAgreementTypeName", a.payType == 11 ? "微信免密支付" : "支付宝免密支付");
                m.put("status", a.status);
                m.put("title", a.title);
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("order/userAgreementStatus", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            boolean active = state.agreements.stream().anyMatch(a -> a.userId == u.id && a.status == 0);
            return ok(Map.of("agreementStatus", active ? 1 : 0));
        });
        ROUTES.put("order/unSignAgreement", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            boolean any = false;
            for (ServerState.Agreement a : state.agreements) {
                if (a.userId != u.id || a.status != 0) continue;
                a.status = 1;
                any = true;
            }
            return any ? ok(null) : fail(1, "没有已开通的自动续费");
        });

        // -- gifts: what a book can be given, giving (gold taken), the givers ranked, the gifts to an author's books
        ROUTES.put("book/reward/info", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            List<Object> gifts = new ArrayList<>();
            for (ServerState.Gift g : state.data.gifts) gifts.add(giftBean(g));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rewardGoldList", gifts);
            m.put("tipsRecordCount", tips(b.id, 2).stream().map(t -> t.userId).distinct().count());
            m.put("payConfigId", 0);
            return ok(m);
        });
        ROUTES.put("book/tips", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            // gold: what the chosen gifts cost together; the gift is the one whose price makes it up
            int gold = r.i("gold", 0);
            ServerState.Gift g = state.data.gifts.stream().filter(x -> gold > 0 && gold % x.gold == 0)
                    .max(Comparator.comparingInt(x -> x.gold)).orElse(null);
            if (g == null) return fail(1, "请选择礼物");
            int num = gold / g.gold;
            if (u.gold < gold) return fail(1, "金币不足");
            state.addGold(u, -gold, "打赏《" + b.name + "》" + g.title);
            ServerState.Tip t = new ServerState.Tip();
            t.userId = u.id;
            t.bookId = b.id;
            t.gold = gold;
            t.num = num;
            t.giftName = g.title;
            t.createTime = ServerState.now();
            state.tips.add(t);
            return ok(null);
        });
        ROUTES.put("book/tips/rank", r -> {
            Book b = book(r, "bookId");
            if (b == null) return fail(1, "书籍不存在");
            Map<Integer, Integer> byUser = new LinkedHashMap<>();
            for (ServerState.Tip t : tips(b.id, r.i("rankType", 2))) byUser.merge(t.userId, t.gold, Integer::sum);
            List<Integer> order = new ArrayList<>(byUser.keySet());
            order.sort((x, y) -> byUser.get(y) - byUser.get(x));
            List<Object> list = new ArrayList<>();
            for (Integer id : order) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", id);
                m.put("userName", nick(id));
                m.put("userHead", state.users.get(id).head);
                m.put("goldCount", "" + byUser.get(id));
                m.put("content", "打赏了" + byUser.get(id) + "金币");
                list.add(m);
            }
            User u = caller(r);
            Map<String, Object> rank = new LinkedHashMap<>();
            int at = u == null ? -1 : order.indexOf(u.id);
            rank.put("rankNum", at + 1);
            rank.put("userId", u == null ? 0 : u.id);
            rank.put("userName", u == null ? "" : u.nickName);
            rank.put("userHead", u == null ? "" : u.head);
            rank.put("goldCount", "" + (at < 0 ? 0 : byUser.get(u.id)));
            rank.put("rankVal", at < 0 ? "未上榜" : "第" + (at + 1) + "名");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rank", rank);
            m.put("tipsRecordList", list);
            return ok(m);
        });
        // the gifts given to the books the caller wrote, between startTime and endTime when given
        ROUTES.put("chat/gift/queryIncome", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            String from = r.s("startTime"), to = r.s("endTime");
            List<Object> rows = new ArrayList<>();
            int count = 0, gold = 0;
            for (ServerState.Tip t : newestFirst(state.tips)) {
                if (!u.mobile.equals(state.data.bookAuthors.get(t.bookId)) || u.visitor) continue;
                String day = t.createTime.substring(0, 10);
                if ((!from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                        || (!to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) continue;
                count += t.num;
                gold += t.gold;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("giftName", t.giftName + (t.num > 1 ? " x" + t.num : ""));
                m.put("rewarder", nick(t.userId));
                m.put("createTime", t.createTime);
                m.put("giftPic", "");
                rows.add(m);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("rows", rows);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("giftCount", "" + count);
            m.put("income", String.format(Locale.ROOT, "%.2f", gold / (double) state.data.exchange.goldPerYuan));
            m.put("page", page);
            return ok(m);
        });
    }

    // ---- ads: the placements' strategy, the ad configuration, the ad SDK's server ----

    /** The app's answer envelope for the ad servers: success is code 200. */
    private static Map<String, Object> adAnswer(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    /** A placement's strategy: the ad SDK position it is served from; slotsKey names the list as each caller's bean reads it. */
    private static Map<String, Object> adStrategy(String adCode, String codeKey, String slotsKey) {
        ServerState.AdPlacement a = state.placement(adCode);
        if (a == null) return fail(1, "该广告位暂无广告");
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("channelCode", 1);   // the ad SDK, which picks the network
        slot.put("adBusiness", 2);
        slot.put("deliveryType", 2);
        slot.put("priority", 1);
        slot.put("ecpm", a.ecpm);
        slot.put("slotCode", a.posId);
        slot.put("appId", state.data.ads.appId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(codeKey, adCode);
        data.put("advertisingName", a.name);
        data.put("strategyId", "s" + adCode);
        data.put(slotsKey, List.of(slot));
        return adAnswer(data);
    }

    static {
        // the placement strategy (pexin StrategyLoader, and the older advertisingStrategy form)
        ROUTES.put("get/ads/request", r -> adStrategy(r.s("adCode"), "adCode", "slotMappings"));
        ROUTES.put("adbiz/advertisingStrategy/get", r -> adStrategy(r.s("advertisingId"), "advertisingId", "adBizAdvertisingReqs"));
        // the ad configuration and the reading strategy (ADConfigLoader)
        ROUTES.put("get/strategy", r -> adAnswer(state.data.ads.config));
        ROUTES.put("get/ads/layered", r -> adAnswer(state.data.ads.layered));
        // the ad SDK's server: v=1 asks a position's networks (p=config: the SDK's settings), v=7 reports an event
        ROUTES.put("sdk", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            if (!"1".equals(r.s("v"))) {
                m.put("ec", "0");
                return m;
            }
            if ("config".equals(r.s("p"))) {
                m.put("bid", "");
                m.put("fk", state.data.ads.config.has("keywords") ? state.data.ads.config.get("keywords") : List.of());
                return m;
            }
            ServerState.AdPlacement a = state.position(r.s("p"));
            if (a == null) {
                m.put("ec", "10013");
                m.put("msg", "无广告返回");
                return m;
            }
            Map<String, Object> network = new LinkedHashMap<>();
            network.put("t", a.network);
            network.put("p", a.slot);
            network.put("a", state.data.ads.appId);
            network.put("em", a.ecpm);
            m.put("ec", "0");
            m.put("n", java.util.UUID.randomUUID().toString());
            m.put("pt", List.of(network));
            return m;
        });
    }

    // ---- the withdrawal screen's exchange tab: the gold exchange products (GoldConversionBean), exchanging
    // one (each product once a day, as config/exchange does it; a reader background once for good) and the record
    // of the gold exchanges; its reader backgrounds item lists config/getBackground ----

    static {
        ROUTES.put("exchange/list", r -> {
            List<Object> out = new ArrayList<>();
            for (ServerState.ExchangeProduct p : state.data.exchange.products) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("title", p.name);
                m.put("content", p.explain);
                m.put("exchangeType", p.exchangeType);
                m.put("productType", p.exchangeType);
                m.put("productMoney", goldCost(p));
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("exchange/exchange", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            for (ServerState.Background b : state.data.exchange.backgrounds) {
                if (b.isVip != 2 || !("" + b.id).equals(r.s("id"))) continue;
                if (!u.backgrounds.contains(b.id)) {
                    if (u.gold < b.gold) return fail(1, "金币不足");
                    state.addGold(u, -b.gold, b.name);
                    u.backgrounds.add(b.id);
                }
                return ok("" + u.gold);
            }
            String today = "exchange" + r.s("id") + "@" + state.day();
            if (u.doneTasks.contains(today)) return fail(-1, "今日已兑换");
            Map<String, Object> done = ROUTES.get("config/exchange").apply(r);
            if (Integer.valueOf(0).equals(done.get("code"))) u.doneTasks.add(today);
            return done;
        });
        // a gold background the caller bought has no amount left
        ROUTES.put("config/getBackground", r -> {
            User u = caller(r);
            List<Object> out = new ArrayList<>();
            for (ServerState.Background b : state.data.exchange.backgrounds) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b.id);
                m.put("name", b.name);
                m.put("imageUrl", "http://" + r.header("Host") + "/" + b.image);
                m.put("thumbnailUrl", m.get("imageUrl"));
                m.put("isVip", b.isVip);
                m.put("color", b.color);
                if (b.isVip == 2 && (u == null || !u.backgrounds.contains(b.id))) m.put("amount", "" + b.gold);
                out.add(m);
            }
            return ok(out);
        });
        ROUTES.put("exchange/log", r -> {
            User u = caller(r);
            if (u == null) return needLogin();
            List<Object> out = new ArrayList<>();
            for (ServerState.ExchangeRecord e : newestFirst(u.exchanges)) {
                if (e.exchangeType == 3) continue; // a withdrawal, which the withdrawal record lists
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", e.goodsName);
                m.put("createTime", e.createTime);
                m.put("money", e.costGold);
                out.add(m);
            }
            return page(out, r, 20);
        });
    }

    private StubServer() {
    }
}
