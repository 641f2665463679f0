/*
 * Holds the composable body behind EntityDetailsComposables.contactsEntity, which renders a sample
 * details screen from hard-coded data. Each time the body runs, it builds a new Entity titled
 * "Контакты" and two Attribute objects with ids 1 and 2, titled "Название" and "Скидка". It then
 * hands them to EntityDetailsScreenKt.buildEntityDetailsScreen. Nothing is kept between runs, so
 * every recomposition that is not skipped builds these objects again.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;

final class ContactsEntityContent extends Lambda implements Function2 {
    public static final ContactsEntityContent instance = new ContactsEntityContent();

    ContactsEntityContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipping needs $changed & 11 to equal 2 and a skipping composer; otherwise the sample
        // entity is rebuilt.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1963004458, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-19.<anonymous> (EntityDetailsScreen.kt:514)");
            }
            Entity entity = new Entity();
            entity.setTitle("Контакты");
            // The array has exactly two slots, and its index order fixes which attribute is passed
            // on first.
            Attribute[] attributes = new Attribute[2];
            Attribute attribute = new Attribute();
            attribute.setId(1L);
            attribute.setTitle("Название");
            attributes[0] = attribute;
            Attribute attribute1 = new Attribute();
            attribute1.setId(2L);
            attribute1.setTitle("Скидка");
            attributes[1] = attribute1;
            // The array goes through vl.r_2.p before the call, and the four arguments after it are
            // passed as null.
            EntityDetailsScreenKt.buildEntityDetailsScreen(entity, vl.r_2.p(attributes), null, null, null, null, $composer, 72, 60);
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
