package clicks;

import android.view.View;

/**
 * A view's long click handed to a binding with the id of the view's long-click expression, as data
 * binding's generated callbacks do (EstimateItemBinding2); the binding's answer says whether it was
 * consumed.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private final Listener listener;
    private final int sourceId;

    public LongClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(sourceId, view);
    }

    public interface Listener {
        boolean onLongClick(int sourceId, View view);
    }
}
