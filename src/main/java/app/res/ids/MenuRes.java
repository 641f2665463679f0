package app.res.ids;

import com.ElmeRen.R;

/**
 * Menu resource ids by name.
 */
public final class MenuRes {
    public static final int catalogsMenu = R.menu.catalogs_menu;
    public static final int main = R.menu.main;
    public static final int measurement = R.menu.measurement;
    public static final int menuActionMode = R.menu.menu_action_mode;
    public static final int noteEdit = R.menu.note_edit;
    public static final int notes = R.menu.notes;
    public static final int notesList = R.menu.notes_list;
    public static final int offerMenu = R.menu.offer_menu;

    private MenuRes() {
    }
}
