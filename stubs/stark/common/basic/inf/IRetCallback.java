// Stand-in for the Stk base library's IRetCallback (an AAR, not served).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T t);
}
