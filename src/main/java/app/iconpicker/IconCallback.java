/*
 * Contract for an icon grid: report which icon was chosen, and answer whether a given icon may be
 * chosen.
 */
package app.iconpicker;

public interface IconCallback {

    void onSelected(Integer icon);

    boolean isSelectable(Integer icon);
}
