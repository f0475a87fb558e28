// Stand-in for blankj AndroidUtilCode's StringUtils (an AAR, not on a Java class path).
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for a null or empty string. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
