// Stand-in for the app's backend, written for this project's tests and local runs.
// Serves every path the app calls under BASE_URL, and /aol/json/* and /aol/img/* for the
// LOCALBASE_URL addresses. Answers are computed from data.json and from what the app sent;
// changes are kept in memory while the server runs. Listens on 127.0.0.1 only.
// Start: java -cp <fastjson jar>:<classes> stubserver.StubServer 8092
//   then BASE_URL = http://127.0.0.1:8092 and LOCALBASE_URL = http://127.0.0.1:8092/aol
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.util.stream.Collectors.toList;

public final class StubServer {
    /** data of a refusal whose caller reads data.list */
    private static final JSONObject EMPTY = o("list", new JSONArray());
    /** Play types, codes of the app's PlayTypeEnum. Activity types: 1 activity, 2 article, 3 news. */
    private static final String[] TYPE_NAMES = {"", "城市独家", "城市限定", "盒装剧本", "实景剧本"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final JSONObject db;
    private final JSONArray applications = new JSONArray(), registrations = new JSONArray(),
            marks = new JSONArray(), votes = new JSONArray(), searches = new JSONArray();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("data.json is not on the class path beside stubserver.StubServer");
            db = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true); // an unstopped server does not keep a test JVM alive
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #port()}). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("StubServer on http://127.0.0.1:" + s.port()
                + "  (-Dgarrobex.base_url=http://127.0.0.1:" + s.port()
                + " -Dgarrobex.local_url=http://127.0.0.1:" + s.port() + "/aol)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- read access for tests: copies of the state ----
    // applications: {id, kind (studio|author|store|host|appraiser), path, userId, fields{}, files[{name, filename, size}], status, time}
    // registrations: {id, userId, exhibitionId, exhibitionPlayId, time}; marks: {userId, playId, wantToPlay, played, report, reason}
    // votes: {userId, commentId, type 1 like | 2 dislike}; comments, users, exhibition: as stored, with their changes
    // searches: keywords sent to /play/simplePlayList, latest first; data(): the whole stored data with its changes
    public synchronized JSONArray applications() { return copy(applications); }
    public synchronized JSONArray registrations() { return copy(registrations); }
    public synchronized JSONArray marks() { return copy(marks); }
    public synchronized JSONArray votes() { return copy(votes); }
    public synchronized JSONArray searches() { return copy(searches); }
    public synchronized JSONArray comments() { return copy(db.getJSONArray("comments")); }
    public synchronized JSONArray users() { return copy(db.getJSONArray("users")); }
    public synchronized JSONObject exhibition() { return copy(db.getJSONObject("exhibition")); }
    public synchronized JSONObject data() { return copy(db); }
    public synchronized String code(String phone) { return codes.get(phone); }

    @SuppressWarnings("unchecked")
    private static <T> T copy(Object o) {
        return (T) JSON.parse(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            Req q = new Req(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.startsWith("/aol/img/")) {
                String name = path.substring("/aol/img/".length());
                out = image(name);
                type = out == null ? "text/plain" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "image/png";
                if (out == null) status = 404;
                if (out == null) out = "no such image".getBytes(StandardCharsets.UTF_8);
            } else {
                synchronized (this) {
                    Object ans = path.startsWith("/aol/json/") ? mock(path.substring("/aol/json/".length())) : route(path, q);
                    if (ans == null) {
                        status = 404;
                        ans = env(404, "没有这个接口: " + path, null);
                    }
                    // Data holds image paths as "/aol/img/x.png"; answers carry the full address.
                    ValueFilter urls = (o, k, v) -> v instanceof String && ((String) v).startsWith("/aol/") ? base + v : v;
                    out = JSON.toJSONString(ans, urls, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = JSON.toJSONString(env(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] image(String name) throws IOException {
        synchronized (this) {
            if (uploads.containsKey(name)) return uploads.get(name);
        }
        if (!name.matches("[\\w.-]+")) return null;
        try (InputStream in = StubServer.class.getResourceAsStream("img/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The JSON files under LOCALBASE_URL/json/, in the shapes of home.bean.ResultBeanData, SearchBeanData and MarketBeanData. */
    private Object mock(String name) {
        switch (name) {
            case "HOME_URL.json":
                return o("result", o("hot_info", hottest(0).stream().limit(3)
                        .map(p -> o("id", p.get("id"), "name", p.get("name"), "playPosterUrl", p.get("playPosterUrl")))
                        .collect(toList())));
            case "SEARCH_URL.json": {
                List<Object> words = searches.isEmpty()
                        ? hottest(0).stream().map(p -> p.get("name")).collect(toList()) : searches;
                return o("result", o("search_history", words.stream().map(w -> o("play_name", w)).collect(toList())));
            }
            case "MARKET_URL.json": {
                JSONArray types = new JSONArray();
                for (int t = 1; t <= 4; t++) types.add(o("type", t, "name", TYPE_NAMES[t], "count", playsOfType(t, 0).size()));
                return o("result", o("type_info", types));
            }
            default:
                return null;
        }
    }

    private Object route(String path, Req q) {
        int uid = q.num("userId");
        switch (path) {
            case "/login/validate": // phone + password
            case "/login/codeLogin": { // phone + code
                JSONObject u = find("users", x -> x.getString("phone").equals(q.str("phone").trim()));
                if (u == null) return env(404, "用户不存在", null);
                // codeLogin without a code issues one (the stand-in for the SMS: printed, and kept for
                // tests in codes()); with a code it must be the one issued for that phone.
                if (path.endsWith("codeLogin") && q.str("code").trim().isEmpty()) {
                    String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                    synchronized (this) { codes.put(u.getString("phone"), code); }
                    System.out.println("验证码 " + u.getString("phone") + ": " + code);
                    return env(200, "验证码已发送", null);
                }
                if (path.endsWith("codeLogin") ? !q.str("code").trim().equals(codes.get(u.getString("phone")))
                        : !u.getString("password").equals(q.str("password")))
                    return env(401, path.endsWith("codeLogin") ? "验证码错误" : "密码错误", null);
                return env(200, "登录成功", userView(u));
            }
            case "/login/logout":
                return user(uid) == null ? env(404, "用户不存在", null) : env(200, "退出成功", null);
            case "/login/authenticateStudioAndAuthor":
            case "/login/authenticateStore":
            case "/login/authenticateHost":
            case "/login/authenticatePlayAppraiser":
                return apply(path, q);
            case "/banner/home":
                return ok(o("bannerInfo", banners(), "channelInfo", db.getJSONArray("channels"),
                        "hottestPlayList", hottest(uid), "newestPlayList", newest(uid),
                        "activityList", activities(t -> t == 1, 0), "newsList", activities(t -> t == 3, 0),
                        "articleList", activities(t -> t == 2, 0),
                        "citySingleList", playsOfType(1, uid), "cityLimitList", playsOfType(2, uid),
                        "boxList", playsOfType(3, uid), "realSceneList", playsOfType(4, uid)));
            case "/banner/list":
                return ok(o("list", banners()));
            case "/channel/list":
                return ok(o("list", db.getJSONArray("channels")));
            case "/play/hottestList":
                return ok(o("hottestList", hottest(uid)));
            case "/play/newestList":
                return ok(o("list", newest(uid)));
            case "/play/citySingleList": // types 1-4
            case "/play/cityLimitList":
            case "/play/boxList":
            case "/play/realSceneList":
                return ok(o("list", playsOfType(List.of("/play/citySingleList", "/play/cityLimitList", "/play/boxList",
                        "/play/realSceneList").indexOf(path) + 1, uid)));
            case "/play/simplePlayList":
                return search(q, uid);
            case "/play/detail": {
                JSONObject p = byId("plays", q.num("playId"));
                if (p == null) return env(404, "剧本不存在", null);
                JSONObject d = play(p, uid);
                d.put("authorList", authors(p));
                d.put("storeList", stores(p));
                d.put("commentList", comments("playId", p.getIntValue("id")).map(c -> comment(c, uid)).collect(toList()));
                return ok(o("data", d));
            }
            case "/play/playStars": {
                JSONObject p = byId("plays", q.num("playId"));
                // data stays null on a refusal
                if (p == null) return env(404, "剧本不存在", null);
                JSONObject s = stars(p.getIntValue("id")); // a play that nobody rated yet has no row
                return ok(o("list", s.getIntValue("totalStar") == 0 ? List.of() : List.of(s)));
            }
            case "/play/wantToPlaySave":
                return saveMark(q, uid);
            case "/play/wantToPlayList":
            case "/play/playedList": {
                if (user(uid) == null) return env(404, "用户不存在", EMPTY);
                String key = path.endsWith("playedList") ? "played" : "wantToPlay";
                return ok(o("list", list("plays").stream().filter(p -> {
                    JSONObject m = mark(uid, p.getIntValue("id"));
                    return m != null && m.getBooleanValue(key);
                }).map(p -> play(p, uid)).collect(toList())));
            }
            case "/play/playStores": {
                JSONObject p = byId("plays", q.num("playId"));
                if (p == null) return env(404, "剧本不存在", EMPTY);
                return ok(o("list", stores(p)));
            }
            case "/store/host": {
                JSONObject s = byId("stores", q.num("storeId"));
                if (s == null) return env(404, "店铺不存在", EMPTY);
                return ok(o("list", s.getJSONArray("hosts").stream()
                        .map(h -> pick((JSONObject) h, "id", "hostName")).collect(toList())));
            }
            case "/comment/save":
                return saveComment(q, uid);
            case "/comment/follow":
                return follow(q, uid);
            case "/comment/userComments": {
                if (user(uid) == null) return env(404, "用户不存在", o("commentList", new JSONArray()));
                // Each row's id is the commented play's id: UserDetailCommentActivity opens the play
                // detail with it. The comment's own id is in commentId.
                return ok(o("commentList", comments("userId", uid).map(c -> {
                            JSONObject r = comment(c, uid), p = byId("plays", c.getIntValue("playId"));
                            r.put("commentId", r.get("id"));
                            r.put("id", c.get("playId"));
                            r.put("playName", p.get("name"));
                            r.put("playPosterUrl", p.get("playPosterUrl"));
                            return r;
                        }).collect(toList())));
            }
            case "/activity/list": {
                int type = q.num("type"); // 0 (absent, "null") means every type
                return ok(o("list", activities(t -> type == 0 || t == type, uid)));
            }
            case "/activity/otherList":
                return ok(o("list", activities(t -> t == 2 || t == 3, 0)));
            case "/user/userInfo": {
                JSONObject u = user(q.num("id"));
                return u == null ? env(404, "用户不存在", null) : ok(userView(u));
            }
            case "/user/update":
                return updateUser(q);
            case "/exhibition/info":
                return ok(exhibitionView(uid));
            case "/exhibition/register":
                return register(q, uid);
            case "/exhibition/registerInfo":
                return ok(o("registered", registered(uid, q.num("exhibitionPlayId")) ? 1 : 0));
            default:
                return null;
        }
    }

    // ---- writes ----

    private Object apply(String path, Req q) {
        String kind = path.endsWith("Store") ? "store" : path.endsWith("Host") ? "host"
                : path.endsWith("PlayAppraiser") ? "appraiser"
                : q.has("authorName") || q.file("authorIdcardImagePic") != null ? "author" : "studio";
        int uid = q.num(kind.equals("studio") ? "studioUserId" : kind.equals("author") ? "authorUserId" : "userId");
        if (user(uid) == null) return env(401, "请先登录", null);
        if (q.files.isEmpty()) return env(400, "请上传证件照片", null);
        JSONArray files = new JSONArray();
        // The store form names the licence part businessLicenseImagePic (IdAuthenActivity: businessLicenseImage); both are kept as sent.
        for (Req.Part f : q.files) files.add(o("name", f.name, "filename", f.filename, "size", f.data.length));
        JSONObject a = o("id", applications.size() + 1, "kind", kind, "path", path, "userId", uid,
                "fields", new JSONObject(new java.util.LinkedHashMap<>(q.params)), "files", files, "status", "审核中", "time", now());
        applications.add(a);
        return env(200, "提交成功，等待审核", a);
    }

    private Object saveMark(Req q, int uid) {
        if (user(uid) == null) return env(401, "请先登录", null);
        int pid = q.num("playId");
        if (byId("plays", pid) == null) return env(404, "剧本不存在", null);
        JSONObject m = mark(uid, pid);
        if (m == null) marks.add(m = o("userId", uid, "playId", pid, "wantToPlay", false, "played", false, "report", false));
        if (q.has("wantToPlay")) m.put("wantToPlay", q.flag("wantToPlay"));
        if (q.has("played")) m.put("played", q.flag("played"));
        // The detail screen always sends report=0 with its toggles, so a report, once made, stays.
        if (q.flag("report")) m.put("report", true);
        if (q.has("reason")) m.put("reason", q.str("reason"));
        return env(200, q.flag("report") ? "举报成功" : "保存成功", m);
    }

    private Object saveComment(Req q, int uid) {
        if (user(uid) == null) return env(401, "请先登录", null);
        int pid = q.num("playId");
        if (byId("plays", pid) == null) return env(404, "剧本不存在", null);
        if (q.str("message").trim().isEmpty()) return env(400, "评论内容不能为空", null);
        JSONArray all = db.getJSONArray("comments");
        int id = all.stream().mapToInt(c -> ((JSONObject) c).getIntValue("id")).max().orElse(0) + 1;
        String time = q.str("createTime").matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") ? q.str("createTime") : now();
        JSONObject c = o("id", id, "playId", pid, "userId", uid, "type", q.has("type") ? q.num("type") : 1,
                "message", q.str("message"), "createTime", time,
                "playStarcount", star(q, "playStarcount"), "storeStarcount", star(q, "storeStarcount"),
                "hostStarcount", star(q, "hostStarcount"), "storeId", q.num("storeId"), "hostId", q.num("hostId"),
                "applaudCount", 0, "opposeCount", 0);
        all.add(c);
        return env(200, "评论成功", comment(c, uid));
    }

    private static int star(Req q, String key) {
        return Math.max(0, Math.min(5, q.num(key)));
    }

    /** type 0 takes the user's vote back, 1 likes, 2 dislikes; a new vote replaces the earlier one. */
    private Object follow(Req q, int uid) {
        if (user(uid) == null) return env(401, "请先登录", null);
        JSONObject c = byId("comments", q.num("commentId"));
        if (c == null) return env(404, "评论不存在", null);
        int type = q.num("type");
        if (type < 0 || type > 2 || !q.has("type")) return env(400, "type 只能是 0、1、2", null);
        JSONObject v = vote(uid, c.getIntValue("id"));
        if (v != null) {
            String count = v.getIntValue("type") == 1 ? "applaudCount" : "opposeCount";
            c.put(count, Math.max(0, c.getIntValue(count) - 1));
            votes.remove(v);
        }
        if (type != 0) {
            String count = type == 1 ? "applaudCount" : "opposeCount";
            c.put(count, c.getIntValue(count) + 1);
            votes.add(o("userId", uid, "commentId", c.get("id"), "type", type));
        }
        return env(200, "操作成功", o("applaudCount", c.get("applaudCount"), "opposeCount", c.get("opposeCount"), "followType", type));
    }

    private Object updateUser(Req q) {
        JSONObject u = user(q.num("id"));
        if (u == null) return env(404, "用户不存在", null);
        String name = q.str("username").trim();
        Req.Part img = q.file("headImg");
        if (name.isEmpty() && img == null) return env(400, "昵称不能为空", null);
        if (!name.isEmpty()) u.put("userName", name);
        if (img != null) {
            String ext = img.filename.toLowerCase().matches(".*\\.jpe?g") ? ".jpg" : ".png";
            String file = "up" + u.get("id") + "_" + (uploads.size() + 1) + ext;
            uploads.put(file, img.data);
            u.put("headImage", "/aol/img/" + file);
        }
        return env(200, "修改成功", userView(u));
    }

    private Object register(Req q, int uid) {
        // The app acts on code 200 and 500 only, so every refusal here is 500 with a message.
        if (user(uid) == null) return env(500, "请先登录", null);
        JSONObject ex = db.getJSONObject("exhibition");
        if (q.has("exhibitionId") && q.num("exhibitionId") != ex.getIntValue("id")) return env(500, "展会不存在", null);
        int perfId = q.num("exhibitionPlayId");
        JSONObject perf = find(ex.getJSONArray("playList"), x -> x.getIntValue("id") == perfId);
        if (perf == null) return env(500, "场次不存在", null);
        if (registered(uid, perfId)) return env(500, "您已报名该场次", null);
        if (perf.getIntValue("remainCount") <= 0) return env(500, "余票不足", null);
        perf.put("remainCount", perf.getIntValue("remainCount") - 1);
        registrations.add(o("id", registrations.size() + 1, "userId", uid, "exhibitionId", ex.get("id"),
                "exhibitionPlayId", perfId, "time", now()));
        return env(200, "报名成功", o("remainCount", perf.get("remainCount")));
    }

    // ---- views ----

    private Object search(Req q, int uid) {
        String kw = q.str("keywords").trim(), order = q.str("order").trim(), sort = q.str("sort").trim();
        if (!kw.isEmpty()) {
            searches.remove(kw);
            searches.add(0, kw);
        }
        List<JSONObject> plays = list("plays").stream().filter(p ->
                (kw.isEmpty() || p.getString("name").contains(kw) || p.getString("briefIntroduction").contains(kw))
                        // order: a play type by its PlayTypeEnum label (the "剧本杀" choice); sort: a style; 不限: all
                        && (order.isEmpty() || order.equals("不限") || order.equals(TYPE_NAMES[p.getIntValue("type")]))
                        && (sort.isEmpty() || sort.equals("不限") || sort.equals(p.getString("style")))).collect(toList());
        // A row is a play-studio link with its own id (100 + play id), not the play's id.
        return ok(o("list", plays.stream().map(p -> o("id", 100 + p.getIntValue("id"), "playId", p.get("id"), "studioId", p.get("studioId"),
                "firstPublish", p.get("firstPublish"), "play", play(p, uid), "studio", studio(p), "authorName", names(p)))
                .collect(toList())));
    }

    private JSONObject play(JSONObject p, int uid) {
        JSONObject r = pick(p, "id", "name", "type", "briefIntroduction", "authorLeaveWords", "createTime", "playPosterUrl",
                "style", "playCount", "playTime", "playScore", "firstPublish");
        String poster = p.getString("playPosterUrl");
        r.putAll(o("authorId", p.getJSONArray("authorIds").get(0), "playAuthors", names(p), "studio", studio(p),
                "playStyle", p.get("style"), "playBackground", poster.substring(poster.lastIndexOf('/')))); // after BASE_URL_IMAGE
        r.putAll(markOf(uid, p.getIntValue("id")));
        return r;
    }

    private JSONObject comment(JSONObject c, int viewer) {
        JSONObject u = user(c.getIntValue("userId")), v = vote(viewer, c.getIntValue("id"));
        JSONObject r = pick(c, "id", "playId", "type", "message", "createTime", "applaudCount", "opposeCount",
                "playStarcount", "storeStarcount", "hostStarcount", "storeId", "hostId", "userId");
        r.putAll(o("userName", u == null ? "匿名" : u.get("userName"), "headImg", u == null ? null : u.get("headImage"),
                "followType", v == null ? 0 : v.getIntValue("type")));
        r.putAll(markOf(c.getIntValue("userId"), c.getIntValue("playId")));
        return r;
    }

    /** played, wantToPlay, report of a user for a play. */
    private JSONObject markOf(int uid, int pid) {
        JSONObject m = mark(uid, pid);
        return m == null ? o("played", false, "wantToPlay", false, "report", false) : pick(m, "played", "wantToPlay", "report");
    }

    /** Counts of the play's comments by playStarcount (1-5; 0 = not rated); rates are fractions 0..1. */
    private JSONObject stars(int pid) {
        int[] n = new int[6];
        for (JSONObject c : list("comments")) {
            int s = c.getIntValue("playStarcount");
            if (c.getIntValue("playId") == pid && s >= 1 && s <= 5) n[s]++;
        }
        int total = n[1] + n[2] + n[3] + n[4] + n[5];
        String[] w = {"", "one", "two", "three", "four", "five"};
        JSONObject r = o("id", pid, "totalStar", total);
        for (int s = 5; s >= 1; s--) {
            r.put(w[s] + "Star", n[s]);
            r.put(w[s] + "StarRate", total == 0 ? 0.0 : Math.round(n[s] * 10000.0 / total) / 10000.0);
        }
        return r;
    }

    private JSONObject exhibitionView(int uid) {
        JSONObject ex = db.getJSONObject("exhibition"), r = o();
        r.putAll(ex);
        JSONArray perfs = new JSONArray();
        for (Object x : ex.getJSONArray("playList")) {
            JSONObject f = (JSONObject) x, p = byId("plays", f.getIntValue("playId")), pl = play(p, uid);
            pl.putAll(o("playStyleStr", p.get("style"), "theme", p.get("theme"), "playBackgroundStr", p.get("background"),
                    "playCountStr", p.get("playCount") + "人"));
            JSONObject e = pick(f, "id", "exhibitionType", "exhibitionPlayTime", "remainCount", "backgroundImage",
                    "figureImage", "publishQrcodeImage", "exhibitionContact");
            e.putAll(o("exhibitionId", ex.get("id"), "exhibitionContactId", f.getJSONObject("exhibitionContact").get("id"),
                    "registered", registered(uid, f.getIntValue("id")), "studioPlayId", p.get("id"),
                    "studioPlay", o("id", p.get("id"), "playId", p.get("id"), "studioId", p.get("studioId"),
                            "firstPublish", f.get("firstPublish"), "authorName", names(p), "play", pl,
                            "studio", byId("studios", p.getIntValue("studioId")))));
            perfs.add(e);
        }
        r.put("playList", perfs);
        return r;
    }

    private static JSONObject userView(JSONObject u) {
        JSONObject r = pick(u, "id", "phone", "userName", "headImage", "type");
        r.put("userId", u.get("id"));
        return r;
    }

    /** A comment's field equals value; latest first. */
    private Stream<JSONObject> comments(String field, int value) {
        return list("comments").stream().filter(c -> c.getIntValue(field) == value)
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("createTime")).reversed());
    }

    private List<JSONObject> hottest(int uid) {
        return list("plays").stream().sorted(Comparator.comparingInt(this::heat).reversed()
                        .thenComparing(Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("playScore")).reversed()))
                .map(p -> play(p, uid)).collect(toList());
    }

    /** Heat: the play's comments plus its want/played marks. */
    private int heat(JSONObject p) {
        int id = p.getIntValue("id");
        return (int) (comments("playId", id).count()
                + marks.stream().map(m -> (JSONObject) m).filter(m -> m.getIntValue("playId") == id
                && (m.getBooleanValue("wantToPlay") || m.getBooleanValue("played"))).count());
    }

    private List<JSONObject> newest(int uid) {
        return list("plays").stream().sorted(Comparator.comparing((JSONObject p) -> p.getString("createTime")).reversed())
                .map(p -> play(p, uid)).collect(toList());
    }

    private List<JSONObject> playsOfType(int type, int uid) {
        return list("plays").stream().filter(p -> p.getIntValue("type") == type).map(p -> play(p, uid)).collect(toList());
    }

    /** Activities (type 1), articles (2), news (3), latest first; userId > 0 keeps that user's own. */
    private List<JSONObject> activities(Predicate<Integer> type, int uid) {
        return list("activities").stream().filter(a -> type.test(a.getIntValue("type")) && (uid <= 0 || a.getIntValue("userId") == uid))
                .sorted(Comparator.comparing((JSONObject a) -> a.getString("time")).reversed())
                .map(a -> pick(a, "id", "type", "activityName", "content", "authorName", "time")).collect(toList());
    }

    private List<JSONObject> banners() {
        return list("banners").stream().sorted(Comparator.comparingInt(b -> b.getIntValue("sort"))).collect(toList());
    }

    private List<JSONObject> stores(JSONObject p) {
        return p.getJSONArray("storeIds").stream().map(id -> byId("stores", (Integer) id))
                .map(s -> pick(s, "id", "storeName", "storeLogoUrl", "storeAddress")).collect(toList());
    }

    private List<JSONObject> authors(JSONObject p) {
        return p.getJSONArray("authorIds").stream().map(id -> byId("authors", (Integer) id))
                .map(a -> pick(a, "id", "name")).collect(toList());
    }

    private String names(JSONObject p) {
        return authors(p).stream().map(a -> a.getString("name")).collect(Collectors.joining("、"));
    }

    private JSONObject studio(JSONObject p) {
        JSONObject s = byId("studios", p.getIntValue("studioId"));
        return o("id", s.get("id"), "studioName", s.get("studioName"));
    }

    // ---- lookups ----

    private boolean registered(int uid, int perfId) {
        return registrations.stream().map(r -> (JSONObject) r)
                .anyMatch(r -> r.getIntValue("userId") == uid && r.getIntValue("exhibitionPlayId") == perfId);
    }

    private JSONObject mark(int uid, int pid) {
        return find(marks, m -> m.getIntValue("userId") == uid && m.getIntValue("playId") == pid);
    }

    private JSONObject vote(int uid, int cid) {
        return find(votes, v -> v.getIntValue("userId") == uid && v.getIntValue("commentId") == cid);
    }

    private JSONObject user(int id) {
        return byId("users", id);
    }

    private JSONObject byId(String coll, int id) {
        return find(coll, x -> x.getIntValue("id") == id);
    }

    private JSONObject find(String coll, Predicate<JSONObject> test) {
        return find(db.getJSONArray(coll), test);
    }

    private static JSONObject find(JSONArray arr, Predicate<JSONObject> test) {
        for (Object x : arr) if (test.test((JSONObject) x)) return (JSONObject) x;
        return null;
    }

    private List<JSONObject> list(String coll) {
        return db.getJSONArray(coll).stream().map(x -> (JSONObject) x).collect(toList());
    }

    // ---- JSON helpers ----

    /** An ordered JSON object from key, value pairs. */
    static JSONObject o(Object... kv) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** A new ordered object with those keys of src. */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject r = o();
        for (String k : keys) r.put(k, src.get(k));
        return r;
    }

    static JSONObject env(int code, String message, Object data) {
        return o("code", code, "message", message, "data", data);
    }

    static JSONObject ok(Object data) {
        return env(200, "成功", data);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
