/*
 * Draws a fixed Title placeholder reading, in translation, "attached files and media resources
 * will be here...". MainComposeLambdas wraps INSTANCE under key 470167921, the same key that
 * content hands to n_2.V.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import app.ui.components.ComponentsKt;

import ul.Unit;

final class AttachmentsLambda extends Lambda implements Function2 {
    public static final AttachmentsLambda INSTANCE = new AttachmentsLambda();

    AttachmentsLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument fails here on the cast or unboxing, before anything
        // is drawn.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // With i = 2 the mask gives 2 & 11 = 2, so composer.J() runs and nothing is drawn when
        // composer.j() is true; with i = 3 it gives 3 and drawing goes on.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(470167921, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-1.<anonymous> (MainComposeActivity.kt:1017)");
        }
        ComponentsKt.Title("Здесь будут прикрепленные файлы и медиа ресурсы...", composer, 6);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
