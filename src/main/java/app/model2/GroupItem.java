/*
 * A list entry for a group that holds a numeric id, a group id, a name and an expanded flag. The
 * constructor rejects a null group id or name, and the ListItem getters expose the stored values.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class GroupItem implements ListItem {
    private int itemId;
    private String groupId;
    private String name;
    private boolean expanded;

    public GroupItem(int id, String gId, String name, boolean expanded) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.groupId = gId;
        this.name = name;
        this.expanded = expanded;
    }

    @Override
    public Integer getId() {
        return itemId;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public String getGId() {
        return groupId;
    }

    @Override
    public int getItemType() {
        // The type comes from a shared ListItem constant rather than from a field, so every
        // GroupItem reports the same view type.
        return ListItem.INSTANCE.getGroupType();
    }

    @Override
    public String getName() {
        return name;
    }
}
