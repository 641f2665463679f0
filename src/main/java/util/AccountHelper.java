package util;

import android.content.Context;

import com.ElmeRen.R;

import prefs.AppPrefs;

/**
 * The app's theme as the recorder's screens pick it (VREditActivity sets CVR.Light for 1 and CVR.Dark
 * for 2 before it inflates its views): the theme setting of the general preferences.
 */
public final class AccountHelper {

    public static final int THEME_DEFAULT = 0, THEME_LIGHT = 1, THEME_DARK = 2;

    private AccountHelper() {
    }

    /** 1 for the light theme, 2 for the dark one, 0 when the setting names neither. */
    public static int getThemeType(AppPrefs prefs, Context context) {
        String theme = prefs.getGeneralPrefs().getThemeApp().trim();
        if (theme.equals(context.getString(R.string.pref_ThemeApp_dark_k).trim())) return THEME_DARK;
        if (theme.equals(context.getString(R.string.pref_ThemeApp_light_k).trim())) return THEME_LIGHT;
        return THEME_DEFAULT;
    }

    /** The voice records list's row style for [session]'s user (as getAccountId: 1 light, 2 dark icons). */
    public static int getConfig(main.RecorderSession session, Context context) {
        return getAccountId(session, context);
    }

    /** The call records list's row style for [session]'s user: its theme type (1 light, 2 dark icons). */
    public static int getAccountId(main.RecorderSession session, Context context) {
        return getThemeType(session.getPrefs(), context);
    }
}
