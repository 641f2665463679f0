/*
 * Click handler for one dropdown entry: it stores its index as the selected index, closes the menu
 * by setting the expanded flag to false, and writes that index to the profile as its type.
 */
package profile.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import net.pelrelin.vp.model.Profile;

import androidx.compose.runtime.MutableState;

final class SelectTypeProfileAction extends Lambda implements Function0 {
    final MutableState<Integer> selectedIndex;
    final int index;
    final MutableState<Boolean> menuExpanded;
    final Profile profile;

    @Override // app.functions.NoArgFunction
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        this.selectedIndex.setValue(Integer.valueOf(this.index));
        this.menuExpanded.setValue(Boolean.FALSE);
        // The value read back is the index just stored, so the profile and the UI state end up
        // with the same number.
        this.profile.setTypeProfile(this.selectedIndex.getValue().intValue());
    }

    SelectTypeProfileAction(MutableState<Integer> selectedIndex, int index, MutableState<Boolean> menuExpanded, Profile profile) {
        super(0);
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.menuExpanded = menuExpanded;
        this.profile = profile;
    }
}
