// Stand-in for the app's API server, which can't be had here: a small working replacement that
// serves only the calls the app makes (its Retrofit services, the KCP cert pages, agreement pages
// and the service-state page). All state is in memory, seeded from stubs/seed.json (system property
// stubs.seed), and every answer is computed from it. Runs on 127.0.0.1 (JDK HttpServer + Gson).
// Run: java -cp <classes>:gson-2.10.1.jar stubs.StandInServer [port]   (default 8080)
package stubs;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
  static final long MIN = 60_000, DAY = 1440 * MIN, CERT_TTL = 10 * MIN, MAIL_TTL = 30 * MIN;
  static final Gson GSON = new Gson();
  static final Pattern EMAIL = Pattern.compile("^[_a-zA-Z0-9-.]+@[.a-zA-Z0-9-]+\\.[a-zA-Z]+$");
  static final String INSTALLED = "INSTALLED", NOT_INSTALLED = "NOT_INSTALLED";

  // ---- state
  /** A guardian account; JSON names follow the app's User model (password and birth stay server-side). */
  public static class Account {
    public long id;
    public String name, phoneNumber;
    @SerializedName(value = "profileImgUri", alternate = "profileImgUrl") public String profileImgUrl;
    public int ordering = 9999, versionCode;
    public String email, password, birth, deviceType, sessionToken, deviceId, pushId;
    public long lastAccessedTime, registrationTime, agreementTime;
  }

  /** A child's watch; userId is the paired account (0 = none); blocked = UNSUPPORTED | TERMINATED. */
  public static class Child {
    public long id, registrationTime, userId;
    public String name, phoneNumber, credential, model, productModel, deviceId, watchVersionName, birth, blocked;
    @SerializedName(value = "profileImgUri", alternate = "profileImgUrl") public String profileImgUrl;
    public int ordering = 9999, launcherVersionCode;
  }

  public static class PairingCode { public String code; public long childId, expiresAt; public boolean needLegalAuth, used; }
  /** A KCP identity check done on a /cert page (appId 0 = pairing). */
  public static class Cert { public String code, birth; public long userId, childId, issued; public int appId; }
  public static class EmailAuth { public String token, email; public long issued; public boolean verified; }
  public static class AppState { public long childId, updatedTime, doneAt; public int appId, versionCode; public String status = NOT_INSTALLED, versionName; }
  public static class Agreement { public String type, name, text, previous; public long releaseTime; public int index; }
  public record Command(long childId, int appId, String command, String certNumber, long time) {}
  public record Mail(String to, String subject, String text) {}

  /** Everything the server knows. Lock on it when touching it from outside a request. */
  public static final class State {
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Long> sessions = new HashMap<>();          // session token -> account id
    public final Map<String, EmailAuth> emailAuths = new HashMap<>();   // appToken -> email check
    public final List<Mail> outbox = new ArrayList<>();
    public final Map<Long, Child> children = new LinkedHashMap<>();
    public final Map<String, PairingCode> codes = new LinkedHashMap<>();
    public final Map<String, Cert> certs = new HashMap<>();
    public final Map<Long, JsonObject> legalAuths = new HashMap<>();    // childId -> {name, birth, certNumber}
    public final Map<String, String> appAuths = new HashMap<>();        // "childId:appId" -> certNumber
    public final Map<Integer, JsonObject> apps = new TreeMap<>();
    public final JsonArray banners = new JsonArray();
    public final Map<String, List<Agreement>> agreements = new LinkedHashMap<>();
    public final Map<String, JsonObject> appInfo = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<Long, JsonArray> phoneBooks = new HashMap<>();
    public final Map<Long, Long> phoneBookTimes = new HashMap<>();
    public final Map<Long, JsonArray> dailyHistory = new HashMap<>();
    public final Map<Long, JsonObject> schoolNews = new HashMap<>();    // childId -> {school, news}
    public final Map<Long, JsonArray> appUsage = new HashMap<>();       // childId -> [{collectedTime, packagedId, name, icon, usedTime}]
    public final Map<String, AppState> appStates = new HashMap<>();     // "childId:appId"
    public final Map<String, Long> configBits = new HashMap<>();        // "childId:appId"
    public final List<Command> commands = new ArrayList<>();
    /** How long an INSTALL/UPDATE/UNINSTALL stays in progress before the watch "reports" it done. */
    public long commandMillis = 3000;
    /** Body of /WEB/service_terminate.html; null = service alive (HTTP 404). */
    public String terminationHtml;
    public long nextId = 1000;
  }

  public final State state = new State();
  private final HttpServer server;
  private String base; // scheme://host:port as the current client sees it

  // ---- public API
  public static StandInServer start(int port) {
    try { return new StandInServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

  public void stop() { server.stop(0); }

  /** Shows a termination page to the app's start-up check (null: service alive again). */
  public void setTerminationPage(String html) { synchronized (state) { state.terminationHtml = html; } }

  /** Store commands and phone-book pushes received so far. */
  public List<Command> commands() { synchronized (state) { return new ArrayList<>(state.commands); } }

  public static void main(String[] args) {
    StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Stand-in server at " + s.url());
  }

  private StandInServer(int port) throws IOException {
    load(JsonParser.parseString(Files.readString(Paths.get(System.getProperty("stubs.seed", "stubs/seed.json")))).getAsJsonObject());
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  // ---- seed
  private void load(JsonObject s) {
    long now = now();
    for (JsonElement e : list(s, "accounts")) put(GSON.fromJson(e, Account.class));
    for (JsonElement e : list(s, "children")) { Child c = GSON.fromJson(e, Child.class); state.children.put(c.id, c); state.nextId = Math.max(state.nextId, c.id + 1); }
    for (JsonElement e : list(s, "pairingCodes")) {
      PairingCode p = GSON.fromJson(e, PairingCode.class);
      p.expiresAt = now + (e.getAsJsonObject().has("expired") ? -MIN : DAY);
      state.codes.put(p.code, p);
    }
    for (JsonElement e : list(s, "legalAuths")) state.legalAuths.put(e.getAsJsonObject().get("childId").getAsLong(), e.getAsJsonObject());
    for (JsonElement e : list(s, "apps")) {
      JsonObject a = e.getAsJsonObject();
      a.getAsJsonObject("appVersion").add("appId", a.get("id"));
      state.apps.put(a.get("id").getAsInt(), a);
    }
    for (JsonElement e : list(s, "appStatus")) { AppState a = GSON.fromJson(e, AppState.class); a.updatedTime = now; state.appStates.put(a.childId + ":" + a.appId, a); }
    state.banners.addAll(list(s, "banners"));
    s.getAsJsonObject("files").entrySet().forEach(e -> state.files.put(e.getKey(), png(e.getValue().getAsString())));
    s.getAsJsonObject("appInfo").entrySet().forEach(e -> state.appInfo.put(e.getKey(), e.getValue().getAsJsonObject()));
    s.getAsJsonObject("agreements").entrySet().forEach(e -> {
      List<Agreement> l = new ArrayList<>();
      for (JsonElement x : e.getValue().getAsJsonArray()) {
        Agreement a = GSON.fromJson(x, Agreement.class);
        a.type = e.getKey();
        a.index = l.size();
        l.add(a);
      }
      state.agreements.put(e.getKey(), l);
    });
    // per child (keys are child ids); "minutesAgo" becomes a time before the start
    s.getAsJsonObject("phoneBooks").entrySet().forEach(e -> {
      state.phoneBooks.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonArray());
      state.phoneBookTimes.put(Long.valueOf(e.getKey()), now);
    });
    // the day's events: counted from an hour after midnight at the earliest, so that they fall on today
    long today = Math.max(now, dayStart(0) + 60 * MIN);
    s.getAsJsonObject("dailyHistory").entrySet().forEach(e -> {
      e.getValue().getAsJsonArray().forEach(h -> { ago(h, "datetime", today); h.getAsJsonObject().addProperty("kiwiChildId", e.getKey()); });
      state.dailyHistory.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonArray());
    });
    s.getAsJsonObject("schoolNews").entrySet().forEach(e -> {
      e.getValue().getAsJsonObject().getAsJsonArray("news").forEach(n -> ago(n, "regdate", now));
      state.schoolNews.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonObject());
    });
    // "daysAgo" becomes the start of that day: the watch's report of an app's use that day
    s.getAsJsonObject("appUsage").entrySet().forEach(e -> {
      e.getValue().getAsJsonArray().forEach(u -> u.getAsJsonObject().addProperty("collectedTime", dayStart(u.getAsJsonObject().remove("daysAgo").getAsInt())));
      state.appUsage.put(Long.valueOf(e.getKey()), e.getValue().getAsJsonArray());
    });
  }

  private static void ago(JsonElement e, String field, long now) {
    e.getAsJsonObject().addProperty(field, now - e.getAsJsonObject().remove("minutesAgo").getAsLong() * MIN);
  }

  private void put(Account a) {
    if (a.registrationTime == 0) a.registrationTime = now();
    state.accounts.put(a.id, a);
    state.nextId = Math.max(state.nextId, a.id + 1);
  }

  // ---- HTTP plumbing
  record Reply(int http, String type, byte[] body) {}

  static final class ApiError extends RuntimeException {
    final int code;
    ApiError(int code, String message) { super(message); this.code = code; }
  }

  static ApiError err(int code, String message) { return new ApiError(code, message); }

  /** One request: method, decoded path, query, headers, body (JSON parsed on demand). */
  static final class Req {
    final String method, path;
    final Map<String, String> query = new HashMap<>();
    final Headers headers;
    final byte[] body;
    private JsonObject json;
    private Matcher m;

    Req(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getPath();
      String q = ex.getRequestURI().getRawQuery();
      if (q != null) for (String kv : q.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
      }
      headers = ex.getRequestHeaders();
      body = ex.getRequestBody().readAllBytes();
    }

    String q(String k) { return query.get(k); }

    String header(String k) { return Objects.requireNonNullElse(headers.getFirst(k), ""); }

    long qLong(String k) { String v = q(k); return v == null ? 0 : Long.parseLong(v); }

    JsonObject json() {
      if (json == null) {
        JsonElement e = body.length == 0 || header("Content-Type").startsWith("multipart") ? null : JsonParser.parseString(new String(body, UTF_8));
        json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
      }
      return json;
    }

    /** A body field as text (numbers too); null when absent. */
    String str(String k) { JsonElement e = json().get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }

    /** Matches method (null = any) and path, keeping the groups for g(i). */
    boolean is(String meth, String regex) {
      Matcher x = Pattern.compile(regex).matcher(path);
      return (meth == null || meth.equals(method)) && x.matches() && (m = x) != null;
    }

    String g(int i) { return m.group(i) == null ? "" : m.group(i); }
  }

  private void handle(HttpExchange ex) throws IOException {
    Reply out;
    try {
      Req r = new Req(ex);
      synchronized (state) {
        base = r.header("Host").isEmpty() ? url() : "http://" + r.header("Host");
        try {
          Object res = route(r);
          out = res instanceof Reply ? (Reply) res : envelope(200, 0, null, res);
        } catch (ApiError e) {
          out = envelope(e.code / 1000, e.code, e.getMessage(), null);
        }
      }
    } catch (RuntimeException e) {
      out = envelope(500, 500999, "stand-in server: " + e, null);
    }
    ex.getResponseHeaders().set("Content-Type", out.type());
    ex.sendResponseHeaders(out.http(), out.body().length == 0 ? -1 : out.body().length);
    try (OutputStream os = ex.getResponseBody()) { os.write(out.body()); }
  }

  static Reply envelope(int status, int code, String message, Object data) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("errorCode", code);
    if (message != null) o.addProperty("errorMessage", message);
    if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    return new Reply(200, "application/json; charset=utf-8", o.toString().getBytes(UTF_8));
  }

  static Reply html(int http, String title, String body) {
    String doc = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
        + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    return new Reply(http, "text/html; charset=utf-8", doc.getBytes(UTF_8));
  }

  static Reply notFound() { return new Reply(404, "text/plain", "Not Found".getBytes(UTF_8)); }

  // ---- routes
  private Object route(Req r) {
    if (r.path.startsWith("/user/")) return user(r);
    if (r.path.startsWith("/cert/")) return cert(r);
    switch (r.method + " " + r.path) {
      case "GET /account":
        if ("emailAuth".equals(r.q("op"))) return emailAuth(r.q("email"));
        if ("reqResetPassword".equals(r.q("op"))) return resetRequest(r.q("email"));
        break;
      case "GET /account/verify": return verifyEmail(r.q("token"));
      case "POST /account/signIn": return signIn(r);
      case "POST /account/signUp": return signUp(r);
      case "POST /file/profile": return upload(r);
      case "GET /WEB/service_terminate.html":
        return state.terminationHtml == null ? notFound() : new Reply(200, "text/html; charset=utf-8", state.terminationHtml.getBytes(UTF_8));
      case "GET /store/link.html":
        return html(200, "Pelveren Store", "<p>" + state.apps.size() + " apps for your child's watch. Install the Pelveren Store app to pair.</p>");
    }
    if (r.is("GET", "/file/(resource|profile)/([^/]+)")) return file(r.g(2));
    if (r.is("GET", "/app/agreements/([A-Za-z0-9_]+)")) return agreements(r.g(1));
    if (r.is("GET", "/agreements/([A-Za-z0-9_]+)/(\\d+)(/previous)?\\.html")) return agreementPage(r.g(1), Integer.parseInt(r.g(2)), !r.g(3).isEmpty());
    if (r.is("GET", "/app/appInfo/([^/]*)")) return appInfo(r.g(1));
    return notFound();
  }

  /** /user/{userId}[/child/{childId}]...: needs x-kiwi-session-id of that user. */
  private Object user(Req r) {
    if (!r.is(null, "/user/([^/]+)(/child/([^/]+))?(/.*)?")) return notFound();
    Account a = auth(r, r.g(1));
    if (!r.g(3).isEmpty()) return child(r, a, r.g(3), r.g(4));
    String rest = r.g(4);
    switch (r.method + " " + rest) {
      case "GET ": return "pairing".equals(r.q("op")) ? pairing(a, r.q("pairingCode")) : view(a);
      case "POST ": if ("updateChild".equals(r.q("op"))) return registerChild(r, a); break;
      case "PUT ": return updateUser(r, a);
      case "DELETE ": return deleteUser(a);
      case "POST /legalAuth": return legalAuth(r, a);
      case "POST /signIn": return login(a, r, false);
      case "PUT /signOut": state.sessions.remove(a.sessionToken); a.sessionToken = null; return Map.of();
      case "PUT /agreement": a.agreementTime = now(); return view(a); // the changed agreements are accepted
    }
    if (r.is("PUT", "/user/[^/]+/push/([^/]+)")) { a.pushId = r.g(1); return Map.of(); }
    return notFound();
  }

  private Account auth(Req r, String userId) {
    String token = r.header("x-kiwi-session-id");
    if (token.isEmpty() && r.path.endsWith("/signIn")) token = r.str("sessionToken");
    Long id = token == null ? null : state.sessions.get(token);
    if (id == null || !id.toString().equals(userId) || !state.accounts.containsKey(id)) throw err(401100, "invalid session");
    return state.accounts.get(id);
  }

  private Object child(Req r, Account a, String childId, String rest) {
    Child c = state.children.get(toLong(childId));
    boolean mine = c != null && c.userId == a.id;
    if (r.method.equals("DELETE") && rest.isEmpty()) {
      if (!mine) throw err(404150, "no child to unpair");
      c.userId = 0;
      return Map.of();
    }
    if (!mine) throw err(403100, "child is not registered to this user");
    switch (r.method + " " + rest) {
      case "PUT ": return nameChild(r, c);
      case "GET /phoneBooks":
        return obj("phoneBooks", state.phoneBooks.getOrDefault(c.id, new JsonArray()), "updatedTime", state.phoneBookTimes.getOrDefault(c.id, 0L));
      case "PUT /phoneBooks":
        state.commands.add(new Command(c.id, 0, "PHONEBOOK_PUSH", null, now()));
        return Map.of();
      case "GET /dailyHistory": // the day's events from timestamp on, newest first
        return obj("dailyHistories", between(state.dailyHistory.get(c.id), "datetime", r.qLong("timestamp"), Long.MAX_VALUE));
      case "GET /playStore/weeklyHistory": return weeklyHistory(c); // the activity tab's app usage
      case "GET /school/news": { // news up to regdate, newest first
        JsonObject sn = state.schoolNews.getOrDefault(c.id, new JsonObject());
        return obj("school", sn.get("school"), "news", between(sn.getAsJsonArray("news"), "regdate", 0, r.qLong("regdate")));
      }
      case "GET /store":
        if ("main".equals(r.q("op"))) {
          JsonArray apps = new JsonArray();
          state.apps.values().forEach(app -> apps.add(appView(c, app)));
          return obj("kiwiStoreAppInfos", apps, "kiwiStoreBanners", state.banners);
        }
        break;
    }
    if (r.is(null, "/user/[^/]+/child/[^/]+/store/(\\d+)(/.*)?")) return store(r, a, c, Integer.parseInt(r.g(1)), r.g(2));
    return notFound();
  }

  // ---- accounts
  private Account byEmail(String email) {
    return state.accounts.values().stream().filter(a -> a.email != null && a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
  }

  private Object emailAuth(String email) {
    if (email == null || !EMAIL.matcher(email).matches()) throw err(400500, "invalid email address");
    if (byEmail(email) != null) throw err(400101, "email already registered");
    EmailAuth e = new EmailAuth();
    e.token = token(); e.email = email; e.issued = now();
    state.emailAuths.put(e.token, e);
    mail(email, "Confirm your email address", base + "/account/verify?token=" + e.token);
    return obj("appToken", e.token);
  }

  private Object verifyEmail(String token) {
    EmailAuth e = token == null ? null : state.emailAuths.get(token);
    if (e == null || now() > e.issued + MAIL_TTL) return html(200, "Link expired", "");
    e.verified = true;
    return html(200, "Email confirmed", "<p>" + esc(e.email) + ": go back to the app to finish signing up.</p>");
  }

  /** "Find password": mails a temporary password (the app has no reset screen). */
  private Object resetRequest(String email) {
    Account a = email == null ? null : byEmail(email);
    if (a == null) throw err(404100, "no such user");
    a.password = "Tmp" + token().substring(0, 8) + "9";
    mail(a.email, "Your temporary password", a.password);
    return Map.of();
  }

  private Object signIn(Req r) {
    Account a = byEmail(r.str("email", r.str("emailId")));
    if (a == null) throw err(404100, "no such user");
    if (!Objects.equals(a.password, r.str("password"))) throw err(401100, "wrong password");
    return login(a, r, true);
  }

  private Object signUp(Req r) {
    String email = r.str("email"), password = r.str("password"), name = r.str("name"), phone = r.str("phoneNumber");
    if (email == null || password == null || name == null) throw err(400100, "email, password and name are required");
    if (byEmail(email) != null) throw err(400101, "email already registered");
    EmailAuth e = r.str("appToken") != null ? state.emailAuths.get(r.str("appToken"))
        : state.emailAuths.values().stream().filter(x -> x.email.equalsIgnoreCase(email)).max(Comparator.comparingLong(x -> x.issued)).orElse(null);
    if (e != null && !e.email.equalsIgnoreCase(email)) throw err(400104, "email differs from the confirmed one");
    if (e == null) throw err(400103, "email not confirmed");
    if (now() > e.issued + MAIL_TTL) throw err(400102, "email confirmation expired");
    if (!e.verified) throw err(400103, "email not confirmed");
    phoneFree(phone, null);
    if (!validPassword(password)) throw err(400701, "bad password pattern");
    state.emailAuths.remove(e.token);
    Account a = new Account();
    a.id = state.nextId++; a.email = email; a.password = password; a.name = name; a.phoneNumber = phone; a.birth = r.str("birth");
    a.profileImgUrl = r.str("profileImgUrl", r.str("profileImgUri"));
    a.agreementTime = now();
    put(a);
    return login(a, r, true);
  }

  /** Signs in (new session token) or refreshes a session login, recording the device params. */
  private JsonObject login(Account a, Req r, boolean newToken) {
    if (newToken) {
      if (a.sessionToken != null) state.sessions.remove(a.sessionToken);
      a.sessionToken = token();
      state.sessions.put(a.sessionToken, a.id);
    }
    a.deviceId = r.str("deviceId", a.deviceId);
    a.deviceType = r.str("deviceType", a.deviceType);
    a.pushId = r.str("pushId", a.pushId);
    a.versionCode = (int) toLong(r.str("versionCode", String.valueOf(a.versionCode)));
    a.lastAccessedTime = now();
    return view(a);
  }

  private Object updateUser(Req r, Account a) {
    String password = r.str("password", null), phone = r.str("phoneNumber", null);
    if (password != null) {
      if (password.equals(a.password)) throw err(400910, "same as the old password");
      if (!validPassword(password)) throw err(400701, "bad password pattern");
    }
    phoneFree(phone, a);
    if (password != null) a.password = password;
    a.phoneNumber = phone != null ? phone : a.phoneNumber;
    a.name = r.str("name", a.name);
    a.profileImgUrl = r.str("profileImgUrl", r.str("profileImgUri", a.profileImgUrl));
    return view(a);
  }

  private void phoneFree(String phone, Account self) {
    if (phone != null && state.accounts.values().stream().anyMatch(x -> x != self && phone.equals(x.phoneNumber))) throw err(400200, "phone number already registered");
  }

  private Object deleteUser(Account a) {
    state.accounts.remove(a.id);
    state.sessions.values().removeIf(id -> id == a.id);
    state.children.values().stream().filter(c -> c.userId == a.id).forEach(c -> c.userId = 0);
    return Map.of();
  }

  // ---- pairing and legal auth
  private Object pairing(Account a, String code) {
    PairingCode p = code == null ? null : state.codes.get(code.trim().toUpperCase(Locale.ROOT));
    if (p == null) throw err(404400, "invalid pairing code");
    if (p.used) throw err(400401, "pairing code already used");
    if (now() > p.expiresAt) throw err(400402, "pairing code expired");
    Child c = state.children.get(p.childId);
    if (c.userId != 0 && c.userId != a.id) throw err(400400, "child already paired");
    if (c.blocked != null) throw err(c.blocked.equals("UNSUPPORTED") ? 400108 : 400109, "device " + c.blocked);
    c.userId = a.id;
    if (c.registrationTime == 0) c.registrationTime = now();
    boolean need = needsLegalAuth(c.id);
    if (!need) p.used = true;
    return obj("id", c.id, "needLegalAuth", need);
  }

  private boolean needsLegalAuth(long childId) {
    return !state.legalAuths.containsKey(childId)
        && state.codes.values().stream().anyMatch(p -> p.childId == childId && p.needLegalAuth && !p.used);
  }

  /** POST /user/{u}?op=updateChild {id, name, profileImgUrl, certNumber}: names the newly paired child. */
  private Object registerChild(Req r, Account a) {
    Child c = state.children.get(toLong(r.str("id")));
    if (c != null && c.userId != 0 && c.userId != a.id) throw err(400400, "child already paired");
    if (c == null || c.userId != a.id) throw err(400403, "child not paired");
    // No cert number: the guardian answered "14 or older", which needs no legal auth. A given one must be the child's own.
    String cert = r.str("certNumber");
    JsonObject auth = state.legalAuths.get(c.id);
    if (cert != null && (auth == null || !cert.equals(auth.get("certNumber").getAsString()))) throw err(400404, "legal-auth token does not match");
    state.codes.values().stream().filter(p -> p.childId == c.id).forEach(p -> p.used = true);
    return nameChild(r, c);
  }

  private static JsonObject nameChild(Req r, Child c) {
    c.name = r.str("name", c.name);
    c.profileImgUrl = r.str("profileImgUrl", r.str("profileImgUri", c.profileImgUrl));
    return view(c);
  }

  /** POST /user/{u}/legalAuth {kiwiChildId, name, birth, certNumber}: the child's data + the guardian's KCP code. */
  private Object legalAuth(Req r, Account a) {
    long childId = toLong(r.str("kiwiChildId"));
    Cert cert = liveCert(r.str("certNumber"), 404603);
    if (cert.userId != a.id || cert.childId != childId || cert.appId != 0) throw err(400404, "legal-auth token does not match");
    Child c = state.children.get(childId);
    if (c == null || c.userId != a.id) throw err(400403, "child not paired");
    String birth = r.str("birth");
    checkAges(cert.birth, birth);
    state.legalAuths.put(childId, obj("childId", childId, "name", r.str("name"), "birth", birth, "certNumber", cert.code));
    c.name = r.str("name", c.name);
    c.birth = birth;
    state.codes.values().stream().filter(p -> p.childId == childId).forEach(p -> p.used = true);
    return Map.of();
  }

  private Cert liveCert(String code, int errorCode) {
    Cert cert = code == null ? null : state.certs.get(code);
    if (cert == null || now() > cert.issued + CERT_TTL) throw err(errorCode, "certification unknown or over 10 minutes old");
    return cert;
  }

  /** 400605: guardian under 19; 400606: guardian not 19 years older than the child. */
  private static void checkAges(String guardianBirth, String childBirth) {
    LocalDate g = date(guardianBirth), c = date(childBirth);
    if (Period.between(g, LocalDate.now()).getYears() < 19) throw err(400605, "guardian must be 19 or older");
    if (Period.between(g, c).getYears() < 19) throw err(400606, "guardian must be 19 years older than the child");
  }

  /** KCP identity pages: /cert/user/{u}/child/{c}/pairing | /store/{appId}, then /cert/result. */
  private Object cert(Req r) {
    if (r.is("GET", "/cert/result"))
      return html(200, "Identity check: " + r.q("result"), "<p>" + ("SUCCESS".equals(r.q("result")) ? "Verified " + esc(r.q("name")) : "Failed (" + esc(r.q("code")) + ")") + "</p>");
    if (!r.is("GET", "/cert/user/([^/]+)/child/([^/]+)/(pairing|store/(\\d+))")) return notFound();
    String query, who = "";
    try {
      Account a = auth(r, r.g(1));
      Child c = state.children.get(toLong(r.g(2)));
      if (c == null || c.userId != a.id) throw err(400403, "child not paired");
      int appId = r.g(4).isEmpty() ? 0 : Integer.parseInt(r.g(4));
      if (appId != 0 && !state.apps.containsKey(appId)) throw err(404600, "app not registered");
      Cert cert = new Cert();
      cert.code = String.format("%08d", new Random().nextInt(100_000_000));
      cert.userId = a.id; cert.childId = c.id; cert.appId = appId; cert.issued = now();
      cert.birth = a.birth != null ? a.birth : LocalDate.now().minusYears(35).format(DateTimeFormatter.BASIC_ISO_DATE); // sign-up asks no birth date
      state.certs.put(cert.code, cert);
      who = Objects.toString(a.name, "");
      query = "result=SUCCESS&code=" + cert.code + "&name=" + URLEncoder.encode(who, UTF_8).replace("+", "%20") + "&birth=" + cert.birth
          + "&authStatus=Y&phoneNumber=" + String.valueOf(a.phoneNumber).replaceAll("\\D", "");
    } catch (ApiError e) {
      query = "result=FAIL&code=" + e.code;
    }
    String to = esc(base + "/cert/result?" + query); // the page ends by loading this URL, which CertWebViewClient reads
    return html(200, "Identity check", "<p>" + esc(who) + "</p><meta http-equiv=\"refresh\" content=\"0;url=" + to + "\"><a id=\"result\" href=\""
        + to + "\">Continue</a><script>location.replace(document.getElementById('result').href)</script>");
  }

  // ---- store
  private Object store(Req r, Account a, Child c, int appId, String rest) {
    JsonObject app = state.apps.get(appId);
    if (app == null) throw err(404600, "app not registered");
    String key = c.id + ":" + appId;
    switch (r.method + " " + rest) {
      case "GET ": return appView(c, app);
      case "GET /auth": {
        String cn = state.appAuths.get(key);
        if (cn == null) throw err(404601, "app legal auth not registered");
        return obj("certNumber", cn);
      }
      case "POST /auth": {
        Cert cert = liveCert(r.str("certNumber"), 400604);
        if (cert.userId != a.id || cert.childId != c.id || cert.appId != appId) throw err(400604, "certification is for another child or app");
        checkAges(cert.birth, r.str("birth"));
        state.appAuths.put(key, cert.code);
        return Map.of();
      }
      case "GET /config": return config(c, app);
    }
    if (r.is("PUT", ".*/config/(-?\\d+)")) { state.configBits.put(key, Long.parseLong(r.g(1))); return config(c, app); }
    if (r.is("POST", ".*/command/([A-Za-z]+)")) return command(r, c, app, r.g(1));
    return notFound();
  }

  private JsonObject config(Child c, JsonObject app) {
    int id = app.get("id").getAsInt();
    return obj("appId", id, "type", app.get("configType"), "configurationBits",
        state.configBits.getOrDefault(c.id + ":" + id, app.get("defaultConfigurationBits").getAsLong()));
  }

  /** INSTALL / UPDATE / UNINSTALL: the status stays *ING for commandMillis, then the watch counts as done. */
  private Object command(Req r, Child c, JsonObject app, String cmd) {
    int id = app.get("id").getAsInt();
    AppState s = appState(c.id, id);
    if (s.status.endsWith("ING")) throw err(Map.of("UPDATING", 400600, "UNINSTALLING", 400601).getOrDefault(s.status, 400602), "already " + s.status);
    String cert = r.str("certNumber");
    switch (cmd) {
      case "INSTALL":
        if (s.status.equals(INSTALLED)) throw err(400602, "already installed");
        String registered = state.appAuths.get(c.id + ":" + id); // needed for needLegalAuth apps
        // No cert number: the guardian answered "14 or older", which needs no legal auth; a given one must be registered.
        if (app.get("needLegalAuth").getAsBoolean() && cert != null && !cert.equals(registered)) throw err(400607, "store legal-guardian token invalid");
        begin(s, "INSTALLING");
        break;
      case "UPDATE":
        if (!s.status.equals(INSTALLED)) throw err(404600, "app not installed on this watch");
        if (s.versionCode >= app.getAsJsonObject("appVersion").get("versionCode").getAsInt()) throw err(400600, "already up to date");
        begin(s, "UPDATING");
        break;
      case "UNINSTALL":
        if (s.status.equals(NOT_INSTALLED)) throw err(400601, "not installed");
        begin(s, "UNINSTALLING");
        break;
      default:
        throw err(400100, "unknown command " + cmd);
    }
    state.commands.add(new Command(c.id, id, cmd, cert, now()));
    return statusView(s);
  }

  private void begin(AppState s, String status) {
    s.status = status;
    s.updatedTime = now();
    s.doneAt = s.updatedTime + state.commandMillis;
  }

  /** The child's status for an app, finishing a command whose time is up. */
  private AppState appState(long childId, int appId) {
    AppState s = state.appStates.computeIfAbsent(childId + ":" + appId, k -> { AppState n = new AppState(); n.childId = childId; n.appId = appId; return n; });
    if (s.status.endsWith("ING") && now() >= s.doneAt) {
      boolean gone = s.status.equals("UNINSTALLING");
      JsonObject v = state.apps.get(appId).getAsJsonObject("appVersion");
      s.status = gone ? NOT_INSTALLED : INSTALLED;
      s.versionCode = gone ? 0 : v.get("versionCode").getAsInt();
      s.versionName = gone ? null : v.get("versionName").getAsString();
      s.updatedTime = now();
    }
    return s;
  }

  private JsonObject appView(Child c, JsonObject app) {
    JsonObject o = app.deepCopy();
    o.remove("configType");
    o.add("appStatus", statusView(appState(c.id, app.get("id").getAsInt())));
    return o;
  }

  private static JsonObject statusView(AppState s) {
    return obj("appId", s.appId, "status", s.status, "versionCode", s.versionCode, "versionName", s.versionName, "updatedTime", s.updatedTime);
  }

  // ---- content
  /** The child's app usage today, yesterday and over the last 7 days; 404802 when its watch reported none. */
  private Object weeklyHistory(Child c) {
    JsonArray records = state.appUsage.get(c.id);
    if (records == null || records.isEmpty()) throw err(404802, "no weekly history");
    return obj("todayHistory", usage(records, dayStart(0), now()), "yesterdayHistory", usage(records, dayStart(1), dayStart(0) - 1),
        "weeklyHistory", usage(records, dayStart(6), now()));
  }

  /** The records collected from..to: their total used time and each app's sum. */
  private static JsonObject usage(JsonArray records, long from, long to) {
    Map<String, JsonObject> apps = new LinkedHashMap<>();
    long total = 0, collected = 0;
    for (JsonElement e : between(records, "collectedTime", from, to)) {
      JsonObject r = e.getAsJsonObject();
      long used = r.get("usedTime").getAsLong();
      total += used;
      collected = Math.max(collected, r.get("collectedTime").getAsLong());
      JsonObject app = apps.computeIfAbsent(r.get("packagedId").getAsString(), k -> obj("packagedId", k, "name", r.get("name"), "icon", r.get("icon"), "usedTime", 0));
      app.addProperty("usedTime", app.get("usedTime").getAsLong() + used);
    }
    JsonArray list = new JsonArray();
    apps.values().forEach(list::add);
    return obj("datetime", from, "collectedTime", collected, "totalUsedTime", total, "playStoreAppHistory", list);
  }

  private Object file(String key) {
    byte[] b = state.files.get(key);
    if (b == null) throw err(404300, "file not found: " + key);
    return new Reply(200, b.length > 0 && b[0] == (byte) 0x89 ? "image/png" : "image/jpeg", b);
  }

  /** Multipart upload, part "file": stored under a new key. */
  private Object upload(Req r) {
    String boundary = r.header("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    String body = new String(r.body, ISO_8859_1); // byte-for-byte
    for (String part : body.split(Pattern.quote("--" + boundary))) {
      int h = part.indexOf("\r\n\r\n");
      if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
      String data = part.substring(h + 4);
      if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
      if (data.isEmpty()) break;
      String key = "profile-" + token().substring(0, 12);
      state.files.put(key, data.getBytes(ISO_8859_1));
      return obj("fileKey", key);
    }
    throw err(400300, "no file in the upload");
  }

  private Object agreements(String type) {
    List<Agreement> l = state.agreements.get(type);
    if (l == null) throw err(400500, "unknown agreements type " + type);
    JsonArray out = new JsonArray();
    l.forEach(a -> out.add(agreementView(a)));
    return obj("list", out);
  }

  private JsonObject agreementView(Agreement a) {
    String page = base + "/agreements/" + a.type + "/" + a.index;
    return obj("type", a.type, "name", a.name, "downloadUrl", page + ".html", "previousUrl", a.previous == null ? null : page + "/previous.html", "releaseTime", a.releaseTime);
  }

  private Object agreementPage(String type, int i, boolean previous) {
    List<Agreement> l = state.agreements.get(type);
    if (l == null || i >= l.size() || (previous && l.get(i).previous == null)) return notFound();
    Agreement a = l.get(i);
    return html(200, a.name, "<p>" + esc(previous ? a.previous : a.text) + "</p>");
  }

  private Object appInfo(String deviceType) {
    JsonObject info = state.appInfo.getOrDefault(deviceType, state.appInfo.get("ANDROID"));
    if (info == null) throw err(400100, "no app info for " + deviceType);
    return info;
  }

  // ---- views and helpers
  private JsonObject view(Account a) {
    JsonObject o = tree(a, "password", "birth");
    JsonArray kids = new JsonArray(), pending = new JsonArray();
    state.children.values().stream().filter(c -> c.userId == a.id).forEach(c -> kids.add(view(c)));
    state.agreements.values().forEach(l -> l.stream().filter(x -> x.releaseTime > a.agreementTime).forEach(x -> pending.add(agreementView(x))));
    o.add("children", kids);
    o.add("agreements", pending);
    return o;
  }

  private static JsonObject view(Child c) {
    JsonObject o = tree(c, "userId", "birth", "blocked");
    o.addProperty("paired", c.userId != 0);
    return o;
  }

  private static JsonObject tree(Object o, String... hide) {
    JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
    for (String h : hide) j.remove(h);
    return j;
  }

  /** {k1: v1, k2: v2...}; null values are left out (as the app's Gson does). */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2)
      if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  static JsonArray between(JsonArray src, String field, long from, long to) {
    JsonArray out = new JsonArray();
    if (src != null) src.asList().stream().map(JsonElement::getAsJsonObject).filter(o -> o.get(field).getAsLong() >= from && o.get(field).getAsLong() <= to)
        .sorted(Comparator.comparingLong(o -> -o.get(field).getAsLong())).forEach(out::add);
    return out;
  }

  static JsonArray list(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

  private void mail(String to, String subject, String text) { state.outbox.add(new Mail(to, subject, text)); }

  static boolean validPassword(String p) { return p.matches("(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}"); }

  static LocalDate date(String yyyyMMdd) {
    try { return LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE); } catch (RuntimeException e) { throw err(400500, "birth must be yyyyMMdd"); }
  }

  static long toLong(String s) {
    try { return Long.parseLong(s); } catch (RuntimeException e) { return 0; }
  }

  static long now() { return System.currentTimeMillis(); }

  /** The start of the day n days before today, in this machine's zone (the app's). */
  static long dayStart(int n) { return LocalDate.now().minusDays(n).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

  static String token() { return UUID.randomUUID().toString().replace("-", ""); }

  static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /** A 64x64 PNG of one colour ("#RRGGBB"): icons, banners and pictures of the seed. */
  static byte[] png(String hex) {
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = Integer.parseInt(hex.substring(1), 16);
    for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
    return out.toByteArray();
  }
}
