/*
 * Starts a StandInAppServer with one key stored for type "ocr", then makes two blocking calls to
 * it and prints each reply. The switch call uses an AppSwitchApi created on the Retrofit that
 * KeyInfoApi.initRetrofit builds for the server's base URL. The key call uses the service from
 * createApiService, and its reply is printed through KeyInfoCallbackAdapter. The server is stopped
 * in finally, so a failed call still shuts it down.
 */
package app.server.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.apis.stk.StandInAppServer;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Starts the stand-in configuration server, asks it for the app switch and for a key through the
 * app's Retrofit interfaces, prints the replies and stops the server.
 * Run: mvn -q compile exec:java -Dexec.mainClass=app.server.api.AppServerExample [-Dapp.server.port=8080]
 */
public class AppServerExample {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void main(String[] args) throws Exception {
        StandInAppServer server = new StandInAppServer();
        // Stored before start, so the later "ocr" request has an entry to look up.
        server.putKey("ocr", "demo-app-key", "demo-app-secret");
        server.start();
        try {
            String baseUrl = server.getBaseUrl();
            KeyInfoApi keyInfoApi = new KeyInfoApi(baseUrl);

            AppSwitchApi switchApi = keyInfoApi.initRetrofit(baseUrl).create(AppSwitchApi.class);
            AppServerBaseApiRet<AppSwitchBean> sw = switchApi.getAppSwitch(
                    RequestBody.create(JSON, "{\"channel\":\"huawei\",\"version\":\"1.0\"}")).blockingFirst();
            System.out.println("appSwitch: message=" + sw.message + ", data=" + sw.data);

            KeyInfoService service = (KeyInfoService) keyInfoApi.createApiService();
            AppServerBaseApiRet<KmKeyInfo> key = service.getKeyInfoByType(
                    RequestBody.create(JSON, "{\"type\":\"ocr\"}")).blockingFirst();
            // The success flag and message are fixed here rather than read from the reply.
            new KeyInfoCallbackAdapter(keyInfoApi, (ok, msg, data) ->
                    System.out.println("keyInfo: success=" + ok + ", message=" + msg + ", data=" + data))
                    .onResult(true, "HTTP 200", key);
        } finally {
            server.stop();
        }
    }
}
