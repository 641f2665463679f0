/*
 * Turns a Modification into integer resource ids taken from StringRes. Six getters each switch
 * over the two enum constants. A null argument fails the Kotlin null check before the switch. A
 * constant with no branch throws NoWhenBranchMatchedException. The class keeps no mutable state,
 * so callers share the one instance.
 */
package app.modification;

import app.res.ids.StringRes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

// Singleton mapping each modification to its resource ids.
public final class ModificationTheme {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ModificationTheme instance = new ModificationTheme();

    /**
     * Fixed constants, not a stored user choice; the two getters at the end of the class return
     * them unchanged.
     */
    private static final Modification defaultModification = Modification.Default;
    private static final Modification boardModification = Modification.Board;

    private ModificationTheme() {
    }

    /**
     * Default gives StringRes.card_color_default and Board gives card_color_board. The other five
     * getters use the same two-case pattern, each with its own pair of ids.
     */
    public final int getCardColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.card_color_default;
                break;
            case Board:
                r = StringRes.card_color_board;
                break;
            // Reached only if Modification gains a constant with no case here, so adding a
            // constant means adding a branch to each of the six getters.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final int getSurfaceColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.surface_color_default;
                break;
            case Board:
                r = StringRes.surface_color_board;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final int getBorderColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.border_color_default;
                break;
            case Board:
                r = StringRes.border_color_board;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final int getIconColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.icon_color_default;
                break;
            case Board:
                r = StringRes.icon_color_board;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final int getAccentColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.accent_color_default;
                break;
            case Board:
                r = StringRes.accent_color_board;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final int getDividerColor(Modification modification) {
        Intrinsics.checkNotNullParameter(modification, "modification");
        int r;
        switch (modification) {
            case Default:
                r = StringRes.divider_color_default;
                break;
            case Board:
                r = StringRes.divider_color_board;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    public final Modification getDefaultModification() {
        return defaultModification;
    }

    public final Modification getBoardModification() {
        return boardModification;
    }
}
