package app.list.items;

import items.SelectableItem;

/** A menu row with a switch (MoreViewModel's business-mode row): the title and whether it is on. */
public class SwitchItem extends SelectableItem {
    private final boolean checked;

    public SwitchItem(int id, String title, boolean checked) {
        super(id, title);
        this.checked = checked;
    }

    public final boolean isChecked() {
        return checked;
    }
}
