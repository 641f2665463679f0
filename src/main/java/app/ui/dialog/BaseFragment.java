/*
 * Fragment base that switches between a progress container and a content container from
 * fragment_progress. It also has an optional empty view and a custom content view placed inside
 * the content container. ensureContentView looks up the containers from the created view and is
 * called first by the public setters, so those setters may run only once the view exists.
 * onDestroyView drops every view reference so the next view is looked up again. Visibility
 * switches either animate both containers or clear their animations.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * View given to setContentView. While it is null, ensureContentView starts in the progress
     * state and setContentEmpty throws.
     */
    private View customContentView;
    /**
     * True when the content container is showing instead of the progress container;
     * setContentShownInternal returns early when asked for the state it already has.
     */
    private boolean contentShown;
    private View emptyView;
    private View progressContainer;
    private View contentContainer;
    /**
     * Last value passed to setContentEmpty; reset in onDestroyView.
     */
    private boolean emptyShown;

    /**
     * Looks up the containers from getView() once per view, and later calls return at once because
     * both fields are set. Throws IllegalStateException before the view exists and
     * RuntimeException when either container id is missing. android.R.id.empty is optional and is
     * hidden when present.
     */
    private void ensureContentView() {
        if (this.contentContainer != null && this.progressContainer != null) {
            return;
        }
        View inflate = getView();
        if (inflate == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        this.progressContainer = inflate.findViewById(com.ElmeRen.R.id.progress_container);
        if (this.progressContainer == null) {
            throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.progress_container'");
        }
        this.contentContainer = inflate.findViewById(com.ElmeRen.R.id.content_container);
        if (this.contentContainer == null) {
            throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.content_container'");
        }
        this.emptyView = inflate.findViewById(android.R.id.empty);
        View view = this.emptyView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // contentShown is set to true first so that setContentShownInternal(false, false) does not
        // return early; it then shows the progress container and hides the content container. Its
        // own call to ensureContentView returns at once, since both containers are already found.
        this.contentShown = true;
        if (this.customContentView == null) {
            setContentShownInternal(false, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ElmeRen.R.layout.fragment_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureContentView();
    }

    /**
     * Requires setContentView first. true shows the empty view and hides the custom view; false
     * does the reverse.
     */
    public void setContentEmpty(boolean isEmpty) {
        ensureContentView();
        if (this.customContentView == null) {
            throw new IllegalStateException("Content view must be initialized before");
        } else if (isEmpty) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.customContentView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.customContentView.setVisibility(View.VISIBLE);
        }
        this.emptyShown = isEmpty;
    }

    /**
     * The first view is appended to the content container, and a later view takes its
     * predecessor's index. Example: with the old view at index 2, it is removed and the new view
     * is inserted at index 2. Throws when the content container is not a ViewGroup.
     */
    public void setContentView(View v) {
        ensureContentView();
        if (v == null) {
            throw new IllegalArgumentException("Content view can't be null");
        }
        View parent = this.contentContainer;
        if (parent instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parent;
            if (this.customContentView == null) {
                root.addView(v);
            } else {
                int index = root.indexOfChild(this.customContentView);
                root.removeView(this.customContentView);
                root.addView(v, index);
            }
            this.customContentView = v;
            return;
        }
        throw new IllegalStateException("Can't be used with a custom content view");
    }

    /**
     * Works only when the empty view exists and is a TextView; otherwise it throws
     * IllegalStateException.
     */
    public void setEmptyText(CharSequence text) {
        ensureContentView();
        View view = this.emptyView;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            return;
        }
        throw new IllegalStateException("Can't be used with a custom content view");
    }

    @Override
    public void onDestroyView() {
        // Dropping every reference makes the next ensureContentView look the views up in the new
        // view hierarchy rather than keep destroyed ones.
        this.contentShown = false;
        this.emptyShown = false;
        this.emptyView = null;
        this.customContentView = null;
        this.contentContainer = null;
        this.progressContainer = null;
        super.onDestroyView();
    }

    public void setContentShownAnimated(boolean shown) {
        setContentShownInternal(shown, true);
    }

    public void setContentShownNoAnimation(boolean shown) {
        setContentShownInternal(shown, false);
    }

    /**
     * Showing the content applies the two animation resources to the containers in the opposite
     * order from hiding it. Without animation, any running animation on either container is
     * cleared, and the visibility change follows in both branches.
     */
    private void setContentShownInternal(boolean shown, boolean animate) {
        ensureContentView();
        if (this.contentShown == shown) {
            return;
        }
        this.contentShown = shown;
        if (shown) {
            if (animate) {
                View view = this.progressContainer;
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432577));
                View view2 = this.contentContainer;
                view2.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432576));
            } else {
                this.progressContainer.clearAnimation();
                this.contentContainer.clearAnimation();
            }
            this.progressContainer.setVisibility(View.GONE);
            this.contentContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (animate) {
            View view3 = this.progressContainer;
            view3.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432576));
            View view4 = this.contentContainer;
            view4.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432577));
        } else {
            this.progressContainer.clearAnimation();
            this.contentContainer.clearAnimation();
        }
        this.progressContainer.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.GONE);
    }

    /**
     * Resolves the string resource and passes it to setEmptyText, so the same TextView requirement
     * applies.
     */
    public void setEmptyTextResource(int resId) {
        setEmptyText(getString(resId));
    }
}
