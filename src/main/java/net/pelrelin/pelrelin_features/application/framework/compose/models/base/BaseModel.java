/*
 * Groups a title with a list of items of one BaseItem subtype. Both start non-null, their setters
 * reject null, and setItems keeps the given list object itself.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BaseModel<TItem extends BaseItem> {
    public static final int $stable = 8;
    private String title = "";
    private List<TItem> items = new ArrayList<>();

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final List<TItem> getItems() {
        return this.items;
    }

    public final void setItems(List<TItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }
}
