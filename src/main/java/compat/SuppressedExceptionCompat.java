/*
 * Attaches one throwable to another as suppressed. It calls Throwable.addSuppressed directly when
 * the Android SDK level is at least 19, and otherwise hands the pair to the PlatformSupport
 * superclass. The SDK level is read once, by reflection, in the nested holder's static initializer
 * and then cached. A missing class, a non-Integer field or a non-positive value all leave it null,
 * which isSdkAtLeast treats as new enough.
 */
package compat;

import collections.Intrinsics;

import platform.PlatformSupport;

public class SuppressedExceptionCompat extends PlatformSupport {

    // SDK level read via reflection; null when it is unavailable or not positive.
    private static final class BuildVersion {
        public static final BuildVersion INSTANCE;
        public static final Integer sdkInt;

        private BuildVersion() {
        }

        static {
            Integer reported;
            BuildVersion buildVersion = new BuildVersion();
            INSTANCE = buildVersion;
            Integer positive = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    reported = (Integer) value;
                } else {
                    reported = null;
                }
            } catch (Throwable ignored) {
                reported = null;
            }
            // Zero or negative readings are dropped, so they count as unknown (and thus new
            // enough) rather than as an old level.
            if (reported != null && reported.intValue() > 0) {
                positive = reported;
            }
            sdkInt = positive;
        }
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.i(cause, "cause");
        Intrinsics.i(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    // An unknown SDK level counts as new enough.
    private final boolean isSdkAtLeast(int atLeast) {
        Integer sdk = BuildVersion.sdkInt;
        return sdk == null || sdk.intValue() >= atLeast;
    }
}
