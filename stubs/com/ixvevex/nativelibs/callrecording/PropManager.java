// Stand-in for the licensed native call-recording library (a device library): reads an Android
// system property as a number, through android.os.SystemProperties where the platform has it.
package com.ixvevex.nativelibs.callrecording;

import java.lang.reflect.Method;

public class PropManager {

    /** The property as a number; 0 when it is unset or not a number. */
    public static int getInt(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object v = get.invoke(null, key);
            return v == null || v.toString().isEmpty() ? 0 : Integer.parseInt(v.toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
