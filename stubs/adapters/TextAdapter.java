// Stand-in: adapters.TextAdapter is data binding's TextViewBindingAdapter under a renamed package
// (androidx.databinding:databinding-adapters is not served); setText is its binding adapter for
// android:text.
package adapters;

import android.text.Spanned;
import android.widget.TextView;

public final class TextAdapter {
    private TextAdapter() {
    }

    /** Sets the text only when it changed (the same characters, or spans when the text has them). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
