// Stand-in for the Stk base library's BaseApi (an AAR, not served): only its observer callback is used.
package stark.common.basic.retrofit;

public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean isSuccess, String msg, Object o);
    }
}
