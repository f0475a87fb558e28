// Stand-in for the Stk API library's KmKeyInfo (an AAR, not served): a service key of one type.
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String type;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return "KmKeyInfo{type=" + type + ", appKey=" + appKey + ", appSecret=" + appSecret + "}";
    }
}
