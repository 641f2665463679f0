/*
 * Declares native entry points whose library is loaded once when the class initializes.
 */
package io.evsavia.notifications;

public class Notif
 {

	static
	 {
		NativeLoader.loadLibrary();
	 }

	static public native int load();
	static public native int stp();
	static public native int stt(int enabled);
}
