/*
 * Bridges grid clicks to the sheet's onIconSelected function by converting a drawable id into its
 * resource name. Null ids and a missing function are ignored, and every icon counts as selectable.
 */
package app.iconpicker;

import app.ui.UiHelper;

public final class SelectionCallback implements IconCallback {

    final IconPickerSheet sheet;

    SelectionCallback(IconPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSelected(Integer icon) {
        if (icon != null) {
            var resId = icon.intValue();
            var fn = sheet.getOnIconSelected();
            if (fn != null) {
                var s = UiHelper.getResourceName(sheet.requireContext(), resId);
                var bool = fn.invoke(s);
            }
        }
    }

    @Override
    public boolean isSelectable(Integer id) {
        return true;
    }
}
