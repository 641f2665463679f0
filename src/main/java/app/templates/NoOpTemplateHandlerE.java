package app.templates;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

// Item handler passed to the list screen that ignores the template.
final class NoOpTemplateHandlerE extends r_2 implements l_2 {
    /**
     * Shared stateless instance, so the list screen receives the same handler object on every
     * recomposition.
     */
    public static final NoOpTemplateHandlerE INSTANCE = new NoOpTemplateHandlerE();

    NoOpTemplateHandlerE() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Template) obj);
        return x_2.a;
    }

    public final void invoke(Template it) {
    }
}
