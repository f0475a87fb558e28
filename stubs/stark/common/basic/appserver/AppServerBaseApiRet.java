// Stand-in for the Stk base library's AppServerBaseApiRet (an AAR, not served): the app server's reply.
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public String message;
    public T data;
}
