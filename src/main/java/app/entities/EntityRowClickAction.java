package app.entities;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import ul.x_2;

/**
 * Icon click of a row. It holds the callback and the item, so a tap passes the item that was
 * rendered.
 */
final class EntityRowClickAction extends r_2 implements gm.a_2 {
    final l_2 onClick;
    final BaseItem item;

    EntityRowClickAction(l_2 onClick, BaseItem item) {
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
        return x_2.a;
    }
}
