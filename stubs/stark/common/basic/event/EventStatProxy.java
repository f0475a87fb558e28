// Stand-in for the Stk library's EventStatProxy (an ad and statistics service, not served): shows
// no ads and reports nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would put an ad into the container; this stand-in leaves it as it is. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would put an ad into the container; this stand-in leaves it as it is. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
