/*
 * Turns the generic observer result into an IReqRetCallback call that carries a KmKeyInfo, taking
 * the message and data from the wrapped server reply.
 */
package app.server.api;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyInfoCallbackAdapter implements BaseApi.IObserverCallback {

    public final IReqRetCallback callback;

    @Override
    public void onResult(boolean isSuccess, String msg, Object o) {
        AppServerBaseApiRet<KmKeyInfo> ret = (AppServerBaseApiRet<KmKeyInfo>) o;
        if (callback != null) {
            KmKeyInfo info;
            // A null reply is reported as a failure with the original msg and no info. Otherwise
            // the server's message replaces msg, and isSuccess is passed through unchanged.
            if (ret == null) {
                isSuccess = false;
                info = null;
            } else {
                msg = ret.message;
                info = ret.data;
            }
            callback.onResult(isSuccess, msg, info);
        }
    }

    public KeyInfoCallbackAdapter(KeyInfoApi api, IReqRetCallback callback) {
        this.callback = callback;
    }
}
