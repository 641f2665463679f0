/*
 * Builds a Template with a fixed title and promotional body text. It passes that Template,
 * together with the empty PremiumActionLambda callback, to TemplateEditScreen.
 * TemplateEditComposables holds it as lambda_10 under key -1468791509.
 */
package app.templates;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.Unit;

final class PremiumTemplateLambda extends Lambda implements Function2 {
    public static final PremiumTemplateLambda INSTANCE = new PremiumTemplateLambda();

    PremiumTemplateLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The skip rule matches the other two-argument lambdas here: i & 11 == 2 and j() true.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1468791509, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-10.<anonymous> (TemplateEditScreen.kt:226)");
        }
        // A new Template is created on every run of the body, so no instance is shared between
        // runs.
        Template template = new Template();
        template.setTitle("Акция Премиум навсегда");
        template.setContent("На данный момент действует акция \"Премиум навсегда вместо подписки\" за 1790 руб. вы получаете пожизненный премиум на Трезвон и Трезвон Бизнес. Предлагаю Вам ней воспользоваться!");
        TemplateEditScreenKt.TemplateEditScreen(template, PremiumActionLambda.INSTANCE, null, composer, 56, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
