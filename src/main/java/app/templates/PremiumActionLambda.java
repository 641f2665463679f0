/*
 * A zero-argument singleton whose perform body is empty. PremiumTemplateLambda passes it to
 * TemplateEditScreen, and invoke returns Unit.a.
 */
package app.templates;

import collections.Lambda;

import app.functions.Function0;

import ul.Unit;

final class PremiumActionLambda extends Lambda implements Function0 {
    public static final PremiumActionLambda INSTANCE = new PremiumActionLambda();

    PremiumActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        // Does nothing.
    }
}
