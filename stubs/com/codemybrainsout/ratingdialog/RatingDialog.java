// Stand-in for codemybrainsout's RatingDialog (smart-app-rate; not served): a dialog with a title, a star bar and a
// "later" button. A rating at or above the threshold is reported as crossing it and closes the dialog; a lower one
// turns the dialog into the feedback form (title, hint, cancel and submit), whose submit hands the text to the form
// listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {

    private final Builder builder;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1f);
        EditText form = new EditText(context);
        form.setHint(builder.formHint);
        form.setVisibility(android.view.View.GONE);
        Button negative = new Button(context);
        negative.setText(builder.positiveText);
        negative.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText(builder.formSubmitText);
        submit.setVisibility(android.view.View.GONE);
        submit.setOnClickListener(v -> {
            if (builder.formListener != null) builder.formListener.onFormSubmitted(form.getText().toString());
            dismiss();
        });
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            boolean crossed = rating >= builder.threshold;
            if (builder.ratingListener != null) builder.ratingListener.onRatingSelected(rating, crossed);
            if (crossed) {
                dismiss();
            } else {
                title.setText(builder.formTitle);
                bar.setVisibility(android.view.View.GONE);
                form.setVisibility(android.view.View.VISIBLE);
                negative.setText(builder.formCancelText);
                submit.setVisibility(android.view.View.VISIBLE);
            }
        });
        root.addView(title);
        root.addView(bar);
        root.addView(form);
        root.addView(negative);
        root.addView(submit);
        setContentView(root);
    }

    public static class Builder {
        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        private float threshold = 1f;
        private int ratingBarColor;
        private String title, positiveText, formTitle, formHint, formCancelText, formSubmitText;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) { this.threshold = threshold; return this; }
        public Builder ratingBarColor(int color) { this.ratingBarColor = color; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder positiveButtonText(String text) { this.positiveText = text; return this; }
        public Builder formTitle(String text) { this.formTitle = text; return this; }
        public Builder formHint(String text) { this.formHint = text; return this; }
        public Builder formCancelText(String text) { this.formCancelText = text; return this; }
        public Builder formSubmitText(String text) { this.formSubmitText = text; return this; }
        public Builder onRatingChanged(RatingDialogListener listener) { this.ratingListener = listener; return this; }
        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) { this.formListener = listener; return this; }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
