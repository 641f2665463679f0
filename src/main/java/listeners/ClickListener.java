package listeners;

import android.view.View;

/**
 * Passes a position fixed at construction to the callback on each click. A recycled view needs a
 * new listener, or it reports the old position.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        /**
         * Called when the view is clicked.
         * @param position Position this listener was created with.
         * @param view     View that was clicked.
         */
        void onItemClick(int position, View view);
    }
}
