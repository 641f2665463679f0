/*
 * Single shared INSTANCE: the bridge invoke casts its argument to Template, calls the empty typed
 * invoke and returns Unit. buildTemplateRowCard falls back to it for onLongClick when defaults has
 * 4 set.
 */
package app.templates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import kotlin.Unit;

// Default card long-click handler that ignores the template.
final class NoOpTemplateHandlerD extends Lambda implements Function1 {
    public static final NoOpTemplateHandlerD INSTANCE = new NoOpTemplateHandlerD();

    NoOpTemplateHandlerD() {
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
