/*
 * One-argument function bound to an Android Context: invoking it hands that context and the
 * template's content string to BrowserLauncher.launch, then returns Unit. buildTemplatesScreen
 * uses it as the plain click handler of every template card.
 */
package app.templates;

import android.content.Context;

import app.storage.BrowserLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import kotlin.Unit;

final class ShareTemplateAction extends Lambda implements Function1 {
    final Context $context;

    ShareTemplateAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Template it) {
        BrowserLauncher.launch($context, it.getContent());
    }
}
