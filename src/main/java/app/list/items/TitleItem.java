package app.list.items;

import items.SelectableItem;

/** A menu row with a title only (MoreViewModel's empty trailing row). */
public class TitleItem extends SelectableItem {
    public TitleItem(int id, String title) {
        super(id, title);
    }
}
