package io.evsavia.notifications;

import com.ixvevex.nativelibs.a_2;

/** Loads the native call-recording library (com.ixvevex.nativelibs) before Notif's native methods. */
class NativeLoader {

    static void loadLibrary() {
        a_2.a();
    }
}
