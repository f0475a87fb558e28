// Stand-in for the app's configuration server (a remote service that cannot be had): a local JDK HttpServer.
package stark.common.apis.stk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;

/**
 * Answers POST appSwitch/getAppSwitch ({"channel", "version"}) and keyManage/getKeyInfoByType
 * ({"type"}) with {"message": ..., "data": ...}. Every switch is on;
 * keys are the ones given to putKey. Port: the system property app.server.port, 0 = any free port.
 */
public class StandInAppServer {

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, KmKeyInfo> keys = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public synchronized void putKey(String type, String appKey, String appSecret) {
        KmKeyInfo info = new KmKeyInfo();
        info.type = type;
        info.appKey = appKey;
        info.appSecret = appSecret;
        keys.put(type, info);
    }

    /** "METHOD /path" of each request so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void start() throws IOException {
        int port = Integer.getInteger("app.server.port", 0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appSwitch/getAppSwitch", ex -> handle(ex, "channel", this::appSwitch));
        server.createContext("/keyManage/getKeyInfoByType", ex -> handle(ex, "type", this::keyInfo));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** "http://127.0.0.1:port/", a Retrofit base URL. */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized Map<String, Object> appSwitch(JsonObject req) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.channel = req.get("channel").getAsString();
        bean.version = req.has("version") ? req.get("version").getAsString() : null;
        bean.status = true;
        return reply("success", bean);
    }

    private synchronized Map<String, Object> keyInfo(JsonObject req) {
        String type = req.get("type").getAsString();
        KmKeyInfo info = keys.get(type);
        return info == null ? reply("no key of type " + type, null) : reply("success", info);
    }

    private void handle(HttpExchange ex, String required, Function<JsonObject, Map<String, Object>> answer)
            throws IOException {
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        }
        int code = 200;
        Map<String, Object> body;
        if (!"POST".equals(ex.getRequestMethod())) {
            code = 405;
            body = reply("POST only", null);
        } else {
            try (InputStream in = ex.getRequestBody()) {
                JsonElement json = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonElement.class);
                if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has(required)) {
                    code = 400;
                    body = reply("the field " + required + " is required", null);
                } else {
                    body = answer.apply(json.getAsJsonObject());
                }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                code = 400;
                body = reply("bad request: " + e.getMessage(), null);
            }
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> reply(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("data", data);
        return m;
    }
}
