/*
 * Stateless one-argument function in INSTANCE: it casts to Template, does nothing and returns
 * Unit. buildTemplatesScreen always passes it as onItemAction to buildBaseListScreen, so card
 * clicks are handled through ItemContent instead.
 */
package app.templates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import kotlin.Unit;

// Item handler passed to the list screen that ignores the template.
final class NoOpTemplateHandlerE extends Lambda implements Function1 {
    public static final NoOpTemplateHandlerE INSTANCE = new NoOpTemplateHandlerE();

    NoOpTemplateHandlerE() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Template) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Template it) {
    }
}
