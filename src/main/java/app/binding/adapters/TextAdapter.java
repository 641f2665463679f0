package app.binding.adapters;

import android.widget.TextView;

/**
 * Binding adapter of the generated bindings for a TextView's text: the text is set only when it
 * differs, so an unchanged value keeps the cursor and spans.
 */
public final class TextAdapter {
    private TextAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
