/*
 * Checks that KeyInfoCallbackAdapter turns each reply into the ok, message and data its callback
 * receives, and that the service from KeyInfoApi posts the type to the key-info path of a
 * StandInAppServer. The callback lambda writes into got, so every assertion reads what the latest
 * onResult call passed on. The third test starts the server, calls the service through its base
 * URL and stops the server in a finally block.
 */
package app.server.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import stark.common.apis.stk.StandInAppServer;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public class KeyInfoCallbackAdapterTest {

    /**
     * Holds ok, message and data from the latest callback, in that order; JUnit makes a new test
     * instance per method, so values never carry over between tests.
     */
    private final Object[] got = new Object[3];
    /**
     * The first constructor argument is null; the adapter tests here only drive onResult.
     */
    private final KeyInfoCallbackAdapter adapter = new KeyInfoCallbackAdapter(null, (ok, msg, data) -> {
        got[0] = ok;
        got[1] = msg;
        got[2] = data;
    });

    @Test
    public void nullReplyIsFailureWithTransportMessage() {
        // A null reply turns the result into a failure even though the first argument is true, and
        // the transport message "timeout" is what reaches the callback.
        adapter.onResult(true, "timeout", null);
        assertEquals(false, got[0]);
        assertEquals("timeout", got[1]);
        assertNull(got[2]);
    }

    @Test
    public void replyPassesItsMessageAndData() {
        AppServerBaseApiRet<KmKeyInfo> ret = new AppServerBaseApiRet<>();
        ret.message = "success";
        ret.data = new KmKeyInfo();
        adapter.onResult(true, "HTTP 200", ret);
        assertEquals(true, got[0]);
        assertEquals("success", got[1]);
        assertSame(ret.data, got[2]);
        // The same reply with a false first argument gives false, so ok follows that argument and
        // not the reply's content.
        adapter.onResult(false, "HTTP 200", ret);
        assertEquals(false, got[0]);
    }

    @Test
    public void serviceHitsKeyInfoPath() throws Exception {
        StandInAppServer server = new StandInAppServer();
        server.putKey("ocr", "k", "s");
        server.start();
        try {
            KeyInfoService service = (KeyInfoService) new KeyInfoApi(server.getBaseUrl()).createApiService();
            // blockingFirst waits for the first emission of the call, so the assertions below run
            // after the round trip.
            AppServerBaseApiRet<KmKeyInfo> ret = service.getKeyInfoByType(RequestBody.create(
                    MediaType.parse("application/json"), "{\"type\":\"ocr\"}")).blockingFirst();
            assertEquals(List.of("POST /keyManage/getKeyInfoByType"), server.requests());
            assertEquals("success", ret.message);
            assertEquals("k", ret.data.appKey);
            assertEquals("ocr", ret.data.type);
        } finally {
            // Stopping in finally releases the server even when an assertion above fails.
            server.stop();
        }
    }
}
