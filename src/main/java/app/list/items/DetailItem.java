package app.list.items;

import androidx.annotation.Nullable;

/**
 * A detail row of a menu list (app.ui.binding.ButtonBarBinding / DetailItemBinding): a title and
 * four texts (value, hint, detail, code), each shown on its own button. A click on the row or on a
 * button hands the id to the adapter2.ItemActionListener.
 */
public class DetailItem {
    private final int id;
    @Nullable
    private final String title;
    @Nullable
    private final String value;
    @Nullable
    private final String hint;
    @Nullable
    private final String detail;
    @Nullable
    private final String code;

    public DetailItem(int id, @Nullable String title, @Nullable String value, @Nullable String hint,
                      @Nullable String detail, @Nullable String code) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.hint = hint;
        this.detail = detail;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Nullable
    public String getHint() {
        return hint;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    @Nullable
    public String getCode() {
        return code;
    }
}
