package clicks;

import android.view.View;

/**
 * A view's click handed to a binding with the id of the view's click expression, as data binding's
 * generated callbacks do (EstimateItemBinding2).
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
