/*
 * Builds every input inside render and passes them with the current composer to
 * ObjectEditScreenKt.objectEditScreen: a filled-in OrderView, an empty measurement list, three
 * Section entries, and the three empty menu bodies lambda30 to lambda32. Nothing here reads app
 * state. The single INSTANCE is wrapped as lambda33 in ObjectEditScreenSingletons.
 */
package app.ceilings.objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.sections.Section;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

final class Lambda33 extends Lambda implements Function2 {
    /**
     * The shared instance behind lambda33, under the key that render also passes to
     * traceEventStart.
     */
    public static final Lambda33 INSTANCE = new Lambda33();

    public final void render(Composer $composer, int $changed) {
        // With $changed = 2 and skipping on, the whole call to objectEditScreen is skipped. With
        // $changed = 8, 8 & 11 = 8, so it runs.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-827289244, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-33.<anonymous> (ObjectEditScreen.kt:1194)");
            }
            // A new OrderView is created on every run of the body, because nothing is remembered
            // between runs.
            OrderView order = new OrderView();
            order.setCity("Примерград");
            order.setStreet("Тестовая");
            order.setHouse("1");
            order.setCustomerNumber("+70000000000");
            order.setCustomerName("Иванов Иван");
            // Both dates are new Date objects, so each holds the time of the current run.
            order.setMeasurementDate(new Date());
            order.setInstallationDate(new Date());
            order.setDescription("На замер не забыть перфоратор усиленный");
            // An empty, read-only Kotlin list.
            List meashureItemsList = CollectionsKt.emptyList();
            // Each Section is built from a title string, with the other constructor arguments
            // passed as null or false and the same two trailing values.
            List sectionsItemsList = CollectionsKt.p(
                new Section("Потолки", null, null, null, false, null, null, 126, null),
                new Section("Смета", null, null, null, false, null, null, 126, null),
                new Section("Задачи", null, null, null, false, null, null, 126, null)
            );
            // The menu entries are the shared wrappers from ObjectEditScreenSingletons, read
            // through the getters on each run.
            List menuItemsList = CollectionsKt.p(
                ObjectEditScreenSingletons.INSTANCE.getLambda30(),
                ObjectEditScreenSingletons.INSTANCE.getLambda31(),
                ObjectEditScreenSingletons.INSTANCE.getLambda32()
            );
            // << binds tighter than |, so the flags are (OrderView.$stable << 3) | 0x9180 |
            // (MeasurementItem.$stable << 6). If each $stable were 1, this gives 8 | 37248 | 64 =
            // 37320.
            ObjectEditScreenKt.objectEditScreen(
                null,
                order,
                meashureItemsList,
                sectionsItemsList,
                menuItemsList,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                $composer,
                OrderView.$stable << 3 | 0x9180 | MeasurementItem.$stable << 6,
                0,
                4065
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return;
    }

    Lambda33() {
        // Arity 2, matching the two parameters that invoke accepts.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
