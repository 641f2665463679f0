package app.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe (left or right) on a notes row: while the row moves, the uncovered strip is painted with
 * the background and the icon stands centred in it at the row's edge; rows don't move up or down.
 * Subclasses say what a finished swipe does (onSwiped).
 */
public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    private final ColorDrawable background;
    private final Drawable icon;

    public SwipeCallback(Context context, ColorDrawable background, int iconRes) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.background = background;
        this.icon = ContextCompat.getDrawable(context, iconRes);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View row = viewHolder.itemView;
        int left = dX > 0 ? row.getLeft() : row.getRight() + (int) dX;
        int right = dX > 0 ? row.getLeft() + (int) dX : row.getRight();
        background.setBounds(left, row.getTop(), right, row.getBottom());
        background.draw(c);
        if (icon != null && dX != 0) {
            int margin = (row.getHeight() - icon.getIntrinsicHeight()) / 2;
            int top = row.getTop() + margin;
            int iconLeft = dX > 0 ? row.getLeft() + margin : row.getRight() - margin - icon.getIntrinsicWidth();
            icon.setBounds(iconLeft, top, iconLeft + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
            icon.draw(c);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
