package app.templates;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

// Default card click handler that ignores the template.
final class NoOpTemplateHandlerC extends r_2 implements l_2 {
    /**
     * Shared stateless instance that the card uses when onClick is left to its default.
     */
    public static final NoOpTemplateHandlerC INSTANCE = new NoOpTemplateHandlerC();

    NoOpTemplateHandlerC() {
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
