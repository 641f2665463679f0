/*
 * Decides whether a point lies inside a view's box in its parent's coordinates, shifting the
 * layout edges by the view's translation rounded to whole pixels.
 */
package com.PelvoVia.General.Utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtils {

    public static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (ViewCompat.getTranslationX(v) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(v) + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        // Edges count as inside, so with a translation of 3.6 (rounded to 4) and left 10, x = 14
        // still matches.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

}
