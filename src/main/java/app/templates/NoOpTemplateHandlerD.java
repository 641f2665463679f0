package app.templates;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

// Default card long-click handler that ignores the template.
final class NoOpTemplateHandlerD extends r_2 implements l_2 {
    /**
     * Shared stateless instance that the card uses when onLongClick is left to its default.
     */
    public static final NoOpTemplateHandlerD INSTANCE = new NoOpTemplateHandlerD();

    NoOpTemplateHandlerD() {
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
