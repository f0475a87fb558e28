// Stand-in for the Stk base library's AssertUtil (an AAR, not served).
package stark.common.basic.utils;

public final class AssertUtil {

    private AssertUtil() {
    }

    /** Throws IllegalArgumentException(msg) when value is null or empty. */
    public static void assertForEmpty(String value, String msg) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(msg);
        }
    }
}
