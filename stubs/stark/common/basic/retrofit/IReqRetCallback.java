// Stand-in for the Stk base library's IReqRetCallback (an AAR, not served).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
