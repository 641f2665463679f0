package app.list.items;

import androidx.annotation.Nullable;

/**
 * An option row of a menu list (app.ui.binding.ButtonRowBinding / ActionCardBinding): a title with
 * a button; a click on the button hands the id to the adapter2.ItemActionListener.
 */
public class OptionItem {
    private final int id;
    @Nullable
    private final String title;

    public OptionItem(int id, @Nullable String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
