// Stand-in for the licensed native call-recording library (a device library that opens the
// phone's voice-call audio path). A plain stand-in: no audio path is opened, and its licence check
// stays in force: no licence id/key is valid here, so the starts refuse and the expiry is 0.
package com.ixvevex.nativelibs.callrecording;

import android.content.Context;
import android.media.AudioRecord;

public class Native {
    public static final int FIX_ANDROID_7_1_ON = 1;
    public static final int FIX_ANDROID_7_1_OFF = 0;

    /** Result codes of the starts and checks. */
    public static final int RESULT_OK = 0;
    public static final int RESULT_LICENSE_INVALID = -1;
    public static final int RESULT_PACKAGE_INVALID = -2;
    public static final int RESULT_NOT_STARTED = -3;

    private static int fixAndroid71 = FIX_ANDROID_7_1_OFF;
    private static boolean started;

    /** Seconds left on the licence: none, as no licence is valid here. */
    public static int getExpiry(long licenseId, String licenseKey) {
        return 0;
    }

    /** The app's package must be one the licence names; without a licence none is. */
    public static int checkPackageAndCert(Context context) {
        return context == null ? RESULT_PACKAGE_INVALID : RESULT_LICENSE_INVALID;
    }

    public static int fixAndroid71(int state) {
        fixAndroid71 = state;
        return RESULT_OK;
    }

    public static int start3(Context context, AudioRecord audioRecord, long licenseId, String licenseKey) {
        return start(context, audioRecord, licenseId, licenseKey);
    }

    public static int start7(Context context, AudioRecord audioRecord, long licenseId, String licenseKey) {
        return start(context, audioRecord, licenseId, licenseKey);
    }

    private static synchronized int start(Context context, AudioRecord audioRecord, long licenseId, String licenseKey) {
        if (context == null || audioRecord == null) {
            return RESULT_NOT_STARTED;
        }
        // The licence check: no id/key pair is accepted, so the voice-call path is never opened.
        if (getExpiry(licenseId, licenseKey) <= 0) {
            started = false;
            return RESULT_LICENSE_INVALID;
        }
        started = true;
        return RESULT_OK;
    }

    public static int stop3() {
        return stop();
    }

    public static int stop7() {
        return stop();
    }

    private static synchronized int stop() {
        if (!started) {
            return RESULT_NOT_STARTED;
        }
        started = false;
        return RESULT_OK;
    }
}
