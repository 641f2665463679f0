/*
 * Zero-argument click callback that buildEntityRow builds for its leading icon button. It holds
 * the row's icon-click function and item, and when invoked passes that item to the function and
 * returns Unit.INSTANCE.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

final class EntityRowClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final Function1 onClick;
    final BaseItem item;

    EntityRowClickAction(Function1 onClick, BaseItem item) {
        super(0);
        this.onClick = onClick;
        this.item = item;
    }

    public final void handleAction() {
        this.onClick.invoke(this.item);
    }

    @Override
    public Object invoke() {
        handleAction();
        return Unit.INSTANCE;
    }
}
