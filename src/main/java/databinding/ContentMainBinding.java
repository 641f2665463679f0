package databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ElmeRen.R;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding for content_main, the body of the notes activity (included in activity_main): the
 * toolbar, the search panel with its search box, the label chips, the message line, the text size
 * bar and the list, actions and details panels, all required.
 */
public final class ContentMainBinding {
    @NonNull
    private final View root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View searchPanel;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ChipGroup labelChips;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final SeekBar textSizeSeekBar;
    @NonNull
    public final View listPanel;
    @NonNull
    public final View actionsPanel;
    @NonNull
    public final View detailsPanel;

    private ContentMainBinding(@NonNull View root, Toolbar toolbar, View searchPanel, SearchView searchView,
                               ChipGroup labelChips, TextView messageText, SeekBar textSizeSeekBar,
                               View listPanel, View actionsPanel, View detailsPanel) {
        this.root = root;
        this.toolbar = toolbar;
        this.searchPanel = searchPanel;
        this.searchView = searchView;
        this.labelChips = labelChips;
        this.messageText = messageText;
        this.textSizeSeekBar = textSizeSeekBar;
        this.listPanel = listPanel;
        this.actionsPanel = actionsPanel;
        this.detailsPanel = detailsPanel;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        return new ContentMainBinding(rootView,
                required(rootView, R.id.toolbar),
                required(rootView, R.id.searchPanel),
                required(rootView, R.id.searchView),
                required(rootView, R.id.labelChips),
                required(rootView, R.id.messageText),
                required(rootView, R.id.textSizeSeekBar),
                required(rootView, R.id.listPanel),
                required(rootView, R.id.actionsPanel),
                required(rootView, R.id.detailsPanel));
    }

    static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
