/*
 * Renders InstanceEditScreen from fixed data that is rebuilt on every run of its body that is not
 * skipped. The data is an empty Instance, three Attribute objects and three Section objects with
 * fixed Russian titles, the four empty lambdas read from ComposableSingletons, and
 * InstanceClickHandler as the click callback. ComposableSingletons wraps the single instance under
 * the same key it traces with.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Instance;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

final class InstancesPreviewLambda extends Lambda implements Function2 {
    public static final InstancesPreviewLambda instance = new InstancesPreviewLambda();

    /**
     * Skipping needs changed & 0xb to equal 2: changed = 2 gives 2 and may skip, while changed = 0
     * gives 0 and rebuilds all data.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(913287723, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-10.<anonymous> (InstancesScreen.kt:291)");
            }
            // A fresh Instance with default fields; nothing is set on it before it is passed on.
            Instance instance = new Instance();
            Attribute attribute = new Attribute();
            attribute.setId(1L);
            attribute.setTitle("Название или адрес");
            Unit unit = Unit.INSTANCE;
            Attribute attribute1 = new Attribute();
            attribute1.setId(2L);
            attribute1.setTitle("Клиент");
            Attribute attribute2 = new Attribute();
            attribute2.setId(2L);
            attribute2.setTitle("Скидка");
            // The array of the three attributes goes to vl.r_2.p, and its result is used as the
            // attribute List.
            List listOf = vl.r_2
                    .p(new Attribute[]{attribute, attribute1, attribute2});
            // The three sections differ only in their title; the other constructor arguments are
            // the same nulls, false and 126 for each.
            List listOfSections = vl.r_2
                    .p(new Section[]{new Section("Потолки", null, null, null,
                            false, null, null, 126, null),
                            new Section("Смета", null, null, null,
                                    false, null, null, 126, null),
                            new Section("Задачи", null, null, null,
                                    false, null, null, 126, null)});
            // The lambdas are read through the ComposableSingletons getters, in the order 6, 7, 8,
            // 9.
            List emptyLambda2 = vl.r_2.p(new Function2[]{ComposableSingletons.instance.getEmptyLambda6(), ComposableSingletons.instance.getEmptyLambda7(),
                    ComposableSingletons.instance.getEmptyLambda8(), ComposableSingletons.instance.getEmptyLambda9()});
            // This call is the only UI the body produces; the trailing integers are fixed and
            // travel with the composer.
            InstancesScreenKt.InstanceEditScreen(instance, listOf, null, null,
                    InstanceClickHandler.instance, listOfSections, emptyLambda2, composer,
                    2383944, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    InstancesPreviewLambda() {
        // Arity 2 matches the composer and changed arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number, so a null value throws before content runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
