package app.res.ids;

import com.ElmeRen.R;

/**
 * Drawable resource ids by name.
 */
public final class DrawableRes {
    public static final int B = R.drawable.b;
    public static final int C = R.drawable.c;
    public static final int CONTACT_ICON = R.drawable.contact_icon;
    public static final int DOCUMENT_ICON = R.drawable.document_icon;
    public static final int E = R.drawable.e;
    public static final int L = R.drawable.l;
    public static final int O = R.drawable.o;
    public static final int P = R.drawable.p;
    public static final int Q = R.drawable.q;
    public static final int S = R.drawable.s;
    public static final int SUPPORT_ICON = R.drawable.support_icon;
    public static final int T = R.drawable.t;
    public static final int U = R.drawable.u;
    public static final int V = R.drawable.v_upper;
    public static final int W = R.drawable.w;
    public static final int X = R.drawable.x;
    public static final int a = R.drawable.a;
    public static final int action_menu_icon_bottom = R.drawable.action_menu_icon_bottom;
    public static final int action_menu_icon_middle = R.drawable.action_menu_icon_middle;
    public static final int action_menu_icon_top = R.drawable.action_menu_icon_top;
    public static final int areaModeOff = R.drawable.area_mode_off;
    public static final int areaModeOn = R.drawable.area_mode_on;
    public static final int backupRestore = R.drawable.backup_restore;
    public static final int d = R.drawable.d;
    public static final int g = R.drawable.g;
    public static final int h = R.drawable.h;
    public static final int icSearch = R.drawable.ic_search;
    public static final int icSearchClose = R.drawable.ic_search_close;
    public static final int ic_delete = R.drawable.ic_delete;
    public static final int icon = R.drawable.icon;
    public static final int menuIcon = R.drawable.menu_icon;
    public static final int notification = R.drawable.notification;
    public static final int recordingQuality = R.drawable.recording_quality;
    public static final int recordingRules = R.drawable.recording_rules;
    public static final int storageRules = R.drawable.storage_rules;
    public static final int v = R.drawable.v;

    private DrawableRes() {
    }
}
