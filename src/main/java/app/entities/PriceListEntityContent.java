/*
 * Holds the composable body behind EntityDetailsComposables.priceListEntity, which renders a
 * sample create-and-edit screen. Each time the body runs, it builds a new Entity titled
 * "Прайс-лист" with a short description. It passes that entity, two nulls and a new empty
 * LinkedHashMap to EntityDetailsScreenKt.buildCustomEntityCreateEditScreen. Nothing is carried
 * between runs.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

final class PriceListEntityContent extends Lambda implements Function2 {
    public static final PriceListEntityContent instance = new PriceListEntityContent();

    PriceListEntityContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 11 equals 2 and the composer is skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1862369743, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-20.<anonymous> (EntityDetailsScreen.kt:538)");
            }
            Entity entity = new Entity();
            entity.setTitle("Прайс-лист");
            entity.setDescription("Сущность для прайс-листов");
            // A new, empty map is created on each run, so anything written into it does not
            // survive to the next recomposition.
            EntityDetailsScreenKt.buildCustomEntityCreateEditScreen(entity, null, null, new LinkedHashMap<>(), $composer, 4104, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
