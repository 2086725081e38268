/*
 * Stand-in for the app's API server, which cannot be had here: a small HTTP server on 127.0.0.1
 * answering the endpoints of app.net.ApiService2. Menus, ads, pages and products come from
 * stubs/apiserver/api-data.json (read relative to the working directory, the project root);
 * SMS codes, users, tokens and events are real state kept in memory. It sends no SMS: an issued
 * code is written to System.out. Every answer is {"code","message","data"} as ApiInterceptor reads
 * it: data is 20 filler characters, the Base64 of the JSON payload, then 12 filler characters; a
 * code other than 200 is an error, -1 meaning "not logged in". Images named in the data are plain
 * solid-colour PNGs made here. The ad backend stand-in (AdBackend) is mounted under "adapi/".
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class ApiServer {

    private static final String FILLER = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final AdBackend adBackend;
    private final JsonObject data;
    private final Map<String, String> codes = new ConcurrentHashMap<>();   // phone -> issued code
    private final Map<String, String> users = new ConcurrentHashMap<>();   // phone -> joined time
    private final Map<String, String> tokens = new ConcurrentHashMap<>();  // token -> phone
    private final List<String[]> events = new ArrayList<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String dir = Paths.get(System.getProperty("user.dir"), "stubs", "apiserver").toString();
        String text = new String(Files.readAllBytes(Paths.get(dir, "api-data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
        adBackend = new AdBackend(Paths.get(dir, "adbackend.json"));
        server.createContext("/api/", this::handle);
        server.createContext("/img/", this::image);
        server.createContext("/adapi/", adBackend);
        server.setExecutor(executor);
    }

    /** Starts on the given port of 127.0.0.1; 0 picks a free one. */
    public static ApiServer start(int port) {
        try {
            ApiServer apiServer = new ApiServer(port);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The ad backend served under "adapi/" (the system property adsdk.api.host points there). */
    public AdBackend adBackend() {
        return adBackend;
    }

    /** The code last issued for the phone and not yet used, or null. */
    public String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** Recorded events, each {event_code, event_id, event_name, phone of the token's user or ""}. */
    public List<String[]> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The next request to path (e.g. "api/menu") answers this code with message "failed". */
    public void failNext(String path, int code) {
        failures.put(path, code);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String token = exchange.getRequestHeaders().getFirst("Token");
        String phone = token == null ? null : tokens.get(token);
        JsonObject answer;
        Integer failure = failures.remove(path);
        if (failure != null) {
            answer = error(failure, "failed");
        } else {
            switch (path) {
                case "api/menu":
                    answer = found(data.getAsJsonObject("menus").get(params.get("id")), "no such menu");
                    break;
                case "api/ad":
                    answer = found(data.getAsJsonObject("ads").get(params.get("id")), "no such ad");
                    break;
                case "api/page":
                    answer = found(data.getAsJsonObject("pages").get(params.get("id")), "no such page");
                    break;
                case "api/product":
                    answer = found(data.getAsJsonObject("products").get(params.get("from")), "no such products");
                    break;
                case "api/users/send-sms":
                    answer = sendSms(params.get("phone"));
                    break;
                case "api/users/login":
                    answer = login(params.get("phone"), params.get("code"));
                    break;
                case "api/users/cancel":
                    answer = cancel(phone);
                    break;
                case "api/users/event":
                    synchronized (events) {
                        events.add(new String[]{params.get("event_code"), params.get("event_id"),
                                params.get("event_name"), phone == null ? "" : phone});
                    }
                    answer = ok(new JsonObject(), "recorded");
                    break;
                default:
                    answer = error(404, "no such api");
            }
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(400, "invalid phone number");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[ApiServer] SMS code for " + phone + ": " + code);
        return ok(new JsonObject(), "code sent");
    }

    private JsonObject login(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return error(400, "wrong phone or code");
        }
        codes.remove(phone);
        users.putIfAbsent(phone, String.valueOf(System.currentTimeMillis()));
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, phone);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("phone", phone);
        login.addProperty("show_fw", data.get("show_fw").getAsInt());
        return ok(login, "logged in");
    }

    private JsonObject cancel(String phone) {
        if (phone == null) {
            return error(-1, "not logged in");
        }
        users.remove(phone);
        tokens.values().removeIf(phone::equals);
        codes.remove(phone);
        return ok(new JsonObject(), "account cancelled");
    }

    private JsonObject found(JsonElement payload, String missing) {
        return payload == null ? error(404, missing) : ok(payload, "ok");
    }

    private JsonObject ok(JsonElement payload, String message) {
        byte[] json = new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8);
        JsonObject answer = error(200, message);
        answer.addProperty("data", filler(20) + Base64.getEncoder().encodeToString(json) + filler(12));
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private String filler(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(FILLER.charAt(random.nextInt(FILLER.length())));
        }
        return builder.toString();
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A small PNG in one colour taken from the image's name. */
    private void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = exchange.getRequestURI().getPath().hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
