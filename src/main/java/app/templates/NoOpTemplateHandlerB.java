/*
 * Shared single INSTANCE whose bridge invoke only casts the argument to Template, so a
 * non-Template argument fails there. buildTemplateRow uses it for onLongClick when its defaults
 * mask has 4 set.
 */
package app.templates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import kotlin.Unit;

// Default long-click handler that ignores the template.
final class NoOpTemplateHandlerB extends Lambda implements Function1 {
    public static final NoOpTemplateHandlerB INSTANCE = new NoOpTemplateHandlerB();

    NoOpTemplateHandlerB() {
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
