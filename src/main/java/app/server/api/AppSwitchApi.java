/*
 * Declares one Retrofit POST call to appSwitch/getAppSwitch that sends a caller-built body and
 * emits the wrapped AppSwitchBean reply as an Observable.
 */
package app.server.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppSwitchApi {

    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
