/*
 * Provides a two-argument callback of an ActionBarMenuItem and a Section. TaskListLambda8 passes
 * it to buildTasksListDefault. Its body only rejects null arguments and then returns Unit.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.ActionBarMenuItem;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

/* compiled from: TasksScreen.kt */
final class MenuItemSectionHandler extends Lambda<Unit> implements Function2<ActionBarMenuItem, Section, Unit> {
    public static final MenuItemSectionHandler INSTANCE = new MenuItemSectionHandler();

    MenuItemSectionHandler() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ActionBarMenuItem p0, Section p1) {
        // The casts are only for the Function2 bridge; the arguments reach handleSection as they
        // are.
        handleSection((ActionBarMenuItem) p0, (Section) p1);
        return Unit.INSTANCE;
    }

    public final void handleSection(ActionBarMenuItem actionBarMenuItem, Section section) {
        // checkNotNullParameter throws a NullPointerException naming the parameter if either
        // argument is null; otherwise nothing happens.
        Intrinsics.checkNotNullParameter(actionBarMenuItem, "actionBarMenuItem");
        Intrinsics.checkNotNullParameter(section, "section");
    }
}
