/*
 * Shows notes in a RecyclerView like NoteAdapter, with the same BaseModelAdapter list handling and
 * NoteView.compare content check, but its rows use a separate secondary note layout. Deadline and
 * completed-note styling follow the same steps. The difference is the fallback color: a color
 * value read once from the theme's textColorSecondary attribute instead of a color resource. Each
 * row is a data-bound item sharing the adapter's NoteCallback.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteSecondaryItemBinding;

import notes.callbacks.NoteCallback;

import app.res.ids.AppLayout;

import app.storage.BrowserLauncher;
import app.storage.ViewUtilsKt;

import java.util.Calendar;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public class NoteSecondaryColorAdapter extends BaseModelAdapter<NoteView, NoteSecondaryColorAdapter.NoteSecondaryColorViewHolder, NoteCallback> {
    private final Context context;
    /**
     * Shared by all holders and reset to the current time on every bind before it is read.
     */
    private Calendar calendar;
    /**
     * Resolved once in the constructor from the context's theme, so every row of this adapter
     * instance uses that same color value.
     */
    private int secondaryColor;

    public NoteSecondaryColorAdapter(Context context, NoteCallback callBack) {
        super(callBack);
        calendar = Calendar.getInstance();
        this.context = context;
        this.secondaryColor = ViewUtilsKt.getThemeColor(context, android.R.attr.textColorSecondary);
    }

    public class NoteSecondaryColorViewHolder extends RecyclerView.ViewHolder {

        public final NoteSecondaryItemBinding binding;

        public NoteSecondaryColorViewHolder(NoteSecondaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final NoteView obj) {
            binding.setNote(obj);
            // With no deadline, the deadline text is cleared, so a recycled row does not keep an
            // old date.
            if (obj.getDeadlineDate() != null) {
                binding.deadlineText.setText(BrowserLauncher.formatDate(context, obj.getDeadlineDate()));
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The Value variant is used because secondaryColor is already a color value, not a
                // resource id. The deadline is compared against the moment of binding.
                ViewUtilsKt.setDeadlineTextColorValue(context, binding.deadlineText, obj.getDeadlineDate(), calendar.getTime(), secondaryColor);
            } else {
                binding.deadlineText.setText(null);
                // Resets any color that a previous deadline set on this recycled view.
                binding.deadlineText.setTextColor(secondaryColor);
            }
            if (obj.getCompleted()) {
                binding.titleText.setAlpha(0.5f);
                ViewUtilsKt.setStrikethrough(binding.titleText, true);
                binding.contentText.setAlpha(0.5f);
                ViewUtilsKt.setStrikethrough(binding.contentText, true);
                binding.deadlineText.setAlpha(0.5f);
                // Runs after the deadline branch, so completed notes always show the secondary
                // color, whatever their deadline.
                binding.deadlineText.setTextColor(secondaryColor);
                ViewUtilsKt.setStrikethrough(binding.deadlineText, true);
            } else {
                // Each completed-note effect is reverted, because the view may be recycled from a
                // completed note.
                binding.titleText.setAlpha(1f);
                ViewUtilsKt.setStrikethrough(binding.titleText, false);
                binding.contentText.setAlpha(1f);
                ViewUtilsKt.setStrikethrough(binding.contentText, false);
                binding.deadlineText.setAlpha(1f);
                ViewUtilsKt.setStrikethrough(binding.deadlineText, false);
            }
            binding.executePendingBindings();
        }

    }

    @Override
    protected boolean isSameItem(NoteView first, NoteView second) {
        return first.compare(second);
    }

    @Override
    public void onBindViewHolder(NoteSecondaryColorViewHolder holder, int position) {
        // items is set by the time RecyclerView binds, because getItemCount returns zero before
        // the first setItems.
        holder.bind(items.get(position));
    }

    @Override
    public NoteSecondaryColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Same inflation as NoteAdapter but with the secondary note layout. The shared callback is
        // attached once for each created binding.
        final NoteSecondaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), AppLayout.noteSecondaryItem, viewGroup, false);
        binding.setCallback(callBack);
        return new NoteSecondaryColorViewHolder(binding);
    }
}
