package app.compose.base;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content-type lookup for the lazy list. It always yields null, so every row shares one type. The
 * get call still throws for a bad index.
 */
public final class ItemLookup extends Lambda implements Function1 {
    final List items;

    public ItemLookup(List list) {
        super(1);
        this.items = list;
    }

    // Reads the item at the index but reports no value for it
    public final Object getItem(int i) {
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
