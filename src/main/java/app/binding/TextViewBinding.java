/*
 * View binding for a layout whose root is a single TextView. inflate creates the view and passes
 * it to bind, which checks for null and casts the root. root and textView refer to the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ids.AppLayout;

public final class TextViewBinding {

    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private TextViewBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.textView = text;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters; attaching is a separate step below.
        View root = inflater.inflate(AppLayout.textItem, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with message "rootView" before the cast, because the
        // annotation alone does not block null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view; a root of any other type throws ClassCastException.
        TextView text = (TextView) rootView;

        return new TextViewBinding((TextView) rootView, text);
    }
}
