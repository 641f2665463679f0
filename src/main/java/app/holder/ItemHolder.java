/*
 * Owns a private list of objects, created empty with each holder.
 */
package app.holder;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    private final List<Object> items = new ArrayList<>();
}
