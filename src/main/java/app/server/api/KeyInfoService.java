/*
 * Declares one Retrofit POST call to keyManage/getKeyInfoByType. The caller supplies the whole
 * request body and subscribes to the wrapped KmKeyInfo reply.
 */
package app.server.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KeyInfoService {

    @POST("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody body);
}
