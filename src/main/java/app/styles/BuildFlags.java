package app.styles;

/**
 * The flavour's build flags (fields the app's Gradle build put into its BuildConfig; this build
 * makes no BuildConfig, so they stand here). Values of the Play build (pelrelin_free):
 * <ul>
 * <li>DISABLE_PERMISSIONS_BANNED_BY_GOOGLE_PLAY: the call-log and phone-state permissions are not
 * asked for (PermissionList), and disabled features are refused to expired accounts;</li>
 * <li>DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE: call recording stays on from
 * Android 10, through the accessibility service;</li>
 * <li>USE_FORCE_PELRELIN_BILLING: purchases go through the store's billing flow;</li>
 * <li>tabsShifted: the records list keeps its extra first tab (ALL = 1).</li>
 * </ul>
 */
public final class BuildFlags {

    public static final boolean DISABLE_PERMISSIONS_BANNED_BY_GOOGLE_PLAY = true;

    public static final boolean DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE = false;

    public static final boolean USE_FORCE_PELRELIN_BILLING = false;

    public static final Boolean tabsShifted = Boolean.FALSE;

    private BuildFlags() {
    }
}
