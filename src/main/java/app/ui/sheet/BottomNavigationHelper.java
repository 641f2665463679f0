/*
 * Uses reflection to turn off the shifting mode of a BottomNavigationView's menu and marks each
 * item as non-shifting. If the private field is missing or cannot be written, it logs the error
 * instead of throwing.
 */
package app.ui.sheet;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationHelper {

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(@NonNull BottomNavigationView view) {
        // Assumes the view's first child is its BottomNavigationMenuView; a child of any other
        // type throws ClassCastException.
        ViewGroup menuView = (BottomNavigationMenuView)
                view.getChildAt(0);

        try {
            // The field is looked up on the runtime class. If it is absent, NoSuchFieldException
            // also skips the item loop below.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);

            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // Re-applies each item's checked state from its menu item after its shifting flag
                // has changed.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }
}
