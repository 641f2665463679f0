package com.PelvoVia.General.Interface;

/**
 * A list row's view holder, kept in the row's tag: the record and exception lists tell group
 * (date or letter header) rows from item rows by it, e.g. to offer no context menu on a group.
 */
public interface IViewHolder {

    enum TypeView {
        GROUP,
        ITEM
    }

    TypeView getTypeView();
}
