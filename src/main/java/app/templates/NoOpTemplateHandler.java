package app.templates;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

// Default click handler that ignores the template.
final class NoOpTemplateHandler extends r_2 implements l_2 {
    /**
     * Shared stateless instance, so the defaulted parameter stays the same object on every
     * recomposition.
     */
    public static final NoOpTemplateHandler INSTANCE = new NoOpTemplateHandler();

    NoOpTemplateHandler() {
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
