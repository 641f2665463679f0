/*
 * Holds the composable body behind EntityDetailsComposables.priceAttribute, which renders a sample
 * attribute screen from fixed data. Each time the body runs, it builds a new Attribute with the
 * title "Цена продажи (₽)" and a long description. It then passes that attribute to
 * EntityDetailsScreenKt.buildAttributeCreateEditScreen, with the two arguments after it set to
 * null. Nothing is kept between runs.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

final class PriceAttributeContent extends Lambda implements Function2 {
    public static final PriceAttributeContent instance = new PriceAttributeContent();

    PriceAttributeContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipping needs $changed & 11 equal to 2 and a skipping composer; otherwise a fresh
        // Attribute is built.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-856177905, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-21.<anonymous> (EntityDetailsScreen.kt:553)");
            }
            // Unlike the attributes in ContactsEntityContent, this one gets no id, so it keeps
            // whatever id its constructor leaves.
            Attribute attribute = new Attribute();
            attribute.setTitle("Цена продажи (₽)");
            // The description is a single literal of ten almost identical sentences, numbered from
            // the second one onward.
            attribute.setDescription("Поле отвечающее за цену продажи.Поле отвечающее за цену продажи 2.Поле отвечающее за цену продажи 3.Поле отвечающее за цену продажи 4.Поле отвечающее за цену продажи 5.Поле отвечающее за цену продажи 6.Поле отвечающее за цену продажи 7.Поле отвечающее за цену продажи 8.Поле отвечающее за цену продажи 9.Поле отвечающее за цену продажи 10.");
            EntityDetailsScreenKt.buildAttributeCreateEditScreen(attribute, null, null, $composer, 8, 6);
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
