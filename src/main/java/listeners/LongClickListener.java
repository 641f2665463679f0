package listeners;

import android.view.View;

/**
 * Same idea as ClickListener for long clicks. Its return value comes straight from the callback.
 */
public final class LongClickListener implements View.OnLongClickListener {
    final LongClickCallback callback;
    final int position;

    public LongClickListener(LongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false lets the framework go on to treat the press as a normal click.
        return callback.onItemLongClick(position, view);
    }

    public interface LongClickCallback {
        /**
         * Called on a long click event.
         * @param position Position this listener was created with.
         * @param view     View that was clicked.
         * @return Whether the click event was consumed.
         */
        boolean onItemLongClick(int position, View view);
    }
}
