/*
 * Calls m1_2.a with DismissClickLambda, whose perform body is empty, as its first argument and the
 * trailing icon from TemplateEditComposables as content. TemplateEditComposables exposes it as
 * lambda_7.
 */
package app.templates;

import f0.m1_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class DismissButtonLambda extends Lambda implements Function2 {
    public static final DismissButtonLambda INSTANCE = new DismissButtonLambda();

    DismissButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1080971079, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-7.<anonymous> (TemplateEditScreen.kt:170)");
        }
        // getTrailingIcon reads the static lambda_6 at run time, so any assignment to that field
        // changes what is passed here.
        m1_2.a(DismissClickLambda.INSTANCE, null, false, null, TemplateEditComposables.INSTANCE.getTrailingIcon(), composer, 24582, 14);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
