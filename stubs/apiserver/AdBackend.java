/*
 * Stand-in for the ad backend of the app's ad aggregator (com.evvanor.adsdk), which cannot be had
 * here. Mounted by ApiServer at a context such as "/adapi/"; the system property adsdk.api.host
 * then points the aggregator at "<server base>adapi/". App ids and ad lists come from the data
 * file (stubs/apiserver/adbackend.json), bidding tokens are made from the position, and reported
 * shows are kept in memory. Every answer is {"code","msg","data"}; an unknown path answers 404.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class AdBackend implements HttpHandler {

    private final JsonObject data;
    private final List<JsonObject> showResults = new ArrayList<>();

    /** dataFile: the JSON with "apps" (by appId), "adverts" (by posId) and "adConfig". */
    public AdBackend(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The shows the aggregator reported, each {adType, adPlatform, posId, cpm}, oldest first. */
    public List<JsonObject> showResults() {
        synchronized (showResults) {
            return new ArrayList<>(showResults);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonElement answer;
        switch (path) {
            case "advert/getAdvertAppId":
                answer = data.getAsJsonObject("apps").get(body.get("appId").getAsString());
                break;
            case "advert/getAdvertList":
                JsonElement posId = body.get("posId");
                answer = posId == null ? null : data.getAsJsonObject("adverts").get(posId.getAsString());
                if (answer == null) {
                    answer = new JsonArray();
                }
                break;
            case "advert/addAdvertShowResult":
                synchronized (showResults) {
                    showResults.add(body);
                }
                answer = null;
                break;
            case "advert/getBiddingToken":
                answer = new JsonPrimitive("token-" + body.get("posId").getAsString());
                break;
            case "advert/getBidResponse":
                answer = new JsonPrimitive("bid-" + body.get("posId").getAsString() + "-" + body.get("token").getAsString());
                break;
            case "advert/getAdConfig":
                answer = data.get("adConfig");
                break;
            default:
                send(exchange, 404, 404, "no such api", null);
                return;
        }
        send(exchange, 200, 200, "ok", answer);
    }

    private static void send(HttpExchange exchange, int status, int code, String msg, JsonElement payload) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", payload);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
