package app.templates;

import android.content.Context;

import app.storage.BrowserLauncher;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

/**
 * Card tap handler that passes the template's content text to the browser launcher with the stored
 * Context.
 */
final class ShareTemplateAction extends r_2 implements l_2 {
    final Context $context;

    ShareTemplateAction(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return x_2.a;
    }

    public final void invoke(Template it) {
        BrowserLauncher.launch($context, it.getContent());
    }
}
