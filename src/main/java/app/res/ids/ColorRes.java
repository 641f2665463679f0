package app.res.ids;

import com.ElmeRen.R;

/**
 * Colour resource ids by name.
 */
public final class ColorRes {
    public static final int accent = R.color.accent;
    public static final int background = R.color.background;
    public static final int badge = R.color.badge;
    public static final int deadlineColor = R.color.deadlineColor;
    public static final int deadline_expired = R.color.deadline_expired;
    public static final int expiredNote = R.color.expiredNote;
    public static final int l = R.color.l;
    public static final int muted = R.color.muted;
    public static final int negativeAmount = R.color.negativeAmount;
    public static final int positiveAmount = R.color.positiveAmount;
    public static final int primary = R.color.primary;
    public static final int r = R.color.r;
    public static final int secondary = R.color.secondary;
    public static final int secondaryText = R.color.secondaryText;
    public static final int success = R.color.success;
    public static final int t = R.color.t;
    public static final int tertiary = R.color.tertiary;
    public static final int warning = R.color.warning;

    private ColorRes() {
    }
}
