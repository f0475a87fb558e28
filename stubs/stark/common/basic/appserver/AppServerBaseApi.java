// Stand-in for the Stk base library's AppServerBaseApi (an AAR, not served): Retrofit client base of the app server.
package stark.common.basic.appserver;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AppServerBaseApi {

    /** The server's base URL, ending in "/". */
    protected String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The Retrofit service of this API. */
    public abstract Object createApiService();

    /** A Retrofit for baseUrl with RxJava2 calls and Gson bodies. */
    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
