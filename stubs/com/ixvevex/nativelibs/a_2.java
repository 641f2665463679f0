// Stand-in for the licensed native call-recording library (a device library, not served by any
// registry): its loader. On a device it loads the library's .so; here there is nothing to load.
package com.ixvevex.nativelibs;

public class a_2 {
    private static boolean loaded;

    public static synchronized void a() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
