/*
 * Builds the KeyInfoService Retrofit client against the base URL that is passed to the parent
 * constructor.
 */
package app.server.api;

import stark.common.basic.appserver.AppServerBaseApi;

public class KeyInfoApi extends AppServerBaseApi {

    @Override
    public Object createApiService() {
        return initRetrofit(baseUrl).create(KeyInfoService.class);
    }

    public KeyInfoApi(String baseUrl) {
        super(baseUrl);
    }
}
