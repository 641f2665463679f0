package com.PelvoVia.General.Fragments;

import androidx.fragment.app.Fragment;

/**
 * The recorder's navigation drawer (missing from the tree; written from its callers). Only its
 * menu item, {@link ItemNavMenu}, is called: the drawer's expandable adapters
 * (com.PelvoVia.General.Adapter.CRNavigExpAdapter, VRNavigExpAdapter) show headers and items by
 * their text and icon and give their id as the row's id. No screen of the program holds a drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    /** One row of the drawer's menu: its id, its icon (0 or less: none) and its text. */
    public static class ItemNavMenu {
        private final long id;
        private final int icon;
        private final String text;

        public ItemNavMenu(long id, int icon, String text) {
            this.id = id;
            this.icon = icon;
            this.text = text;
        }

        public long getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }
}
