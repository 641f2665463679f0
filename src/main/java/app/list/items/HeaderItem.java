package app.list.items;

import items.SelectableItem;

/** A header row of a menu (MoreViewModel.buildMenuItems takes one, which it does not use). */
public class HeaderItem extends SelectableItem {
    public HeaderItem(int id, String title) {
        super(id, title);
    }
}
