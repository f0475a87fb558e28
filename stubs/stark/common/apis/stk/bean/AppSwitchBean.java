// Stand-in for the Stk API library's AppSwitchBean (an AAR, not served): a channel's feature switch.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public String channel;
    public String version;
    /** Whether the switch is on for this channel. */
    public boolean status;

    @Override
    public String toString() {
        return "AppSwitchBean{channel=" + channel + ", version=" + version + ", status=" + status + "}";
    }
}
