/*
 * Declares static native methods for setting and reading parameters, sending commands and
 * initializing, all implemented outside Java.
 */
package com.ixvevex.nativelibs.callrecording;

public class NativeFix {
    static {
        // Runs once when the class is first initialized, before any native method below can be
        // called.
        com.ixvevex.nativelibs.a_2.a();
    }
	public static native String getParameter();
	public static native int setParameter(int what, String value);
	public static native int nativeSetCMD(int what, int arg1, String data);
	public static native int jniNativeInit();
}
