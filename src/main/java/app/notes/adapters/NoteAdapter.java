/*
 * Shows notes in a RecyclerView on top of BaseModelAdapter, which holds the list and diffs
 * updates. Note contents are compared by NoteView.compare. Each row is a data-bound note item
 * sharing the adapter's NoteCallback. Binding formats the deadline and colors it against the
 * current time, using a theme resource color as the fallback. It also fades and strikes through
 * the title, content and deadline of completed notes, and resets those effects on other notes.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteItemBinding;

import notes.callbacks.NoteCallback;

import app.res.ids.AppLayout;
import app.res.ids.ColorRes;

import app.storage.BrowserLauncher;
import app.storage.ViewUtilsKt;

import java.util.Calendar;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public class NoteAdapter extends BaseModelAdapter<NoteView, NoteAdapter.NoteViewHolder, NoteCallback> {
    private final Context context;
    /**
     * One calendar is shared by every holder of this adapter. Each bind resets it to the current
     * time before use, so no earlier value leaks into a deadline color.
     */
    private Calendar calendar;

    public NoteAdapter(Context context, NoteCallback callBack) {
        super(callBack);
        calendar = Calendar.getInstance();
        this.context = context;
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {

        public final NoteItemBinding binding;

        public NoteViewHolder(NoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final NoteView obj) {
            binding.setNote(obj);
            // With no deadline, the deadline text is cleared and its color reset, so a recycled row
            // does not keep an old date.
            if (obj.getDeadlineDate() != null) {
                binding.deadlineText.setText(BrowserLauncher.formatDate(context, obj.getDeadlineDate()));
                calendar.setTimeInMillis(System.currentTimeMillis());
                // setDeadlineTextColor gets the deadline, the moment of binding and
                // ColorRes.secondaryText. A row's color therefore reflects the time it was last
                // bound, not the time it is viewed.
                ViewUtilsKt.setDeadlineTextColor(context, binding.deadlineText, obj.getDeadlineDate(), calendar.getTime(), ColorRes.secondaryText);
            } else {
                binding.deadlineText.setText("");
                // A resource id must go through getResources().getColor to become a color value,
                // because setTextColor takes the value, not the id.
                binding.deadlineText.setTextColor(context.getResources().getColor(ColorRes.secondaryText));
            }
            if (obj.getCompleted()) {
                binding.titleText.setAlpha(0.5f);
                ViewUtilsKt.setStrikethrough(binding.titleText, true);
                binding.contentText.setAlpha(0.5f);
                ViewUtilsKt.setStrikethrough(binding.contentText, true);
                binding.deadlineText.setAlpha(0.5f);
                // The completed branch runs after the deadline branch, so its secondary color
                // overrides any color chosen from the deadline.
                binding.deadlineText.setTextColor(context.getResources().getColor(ColorRes.secondaryText));
                ViewUtilsKt.setStrikethrough(binding.deadlineText, true);
            } else {
                // Every effect set for completed notes is undone here, since a recycled row may
                // have shown a completed note before.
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
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // items is set here because RecyclerView binds only positions below getItemCount, which
        // stays zero while items is null.
        holder.bind(items.get(position));
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final NoteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), AppLayout.noteItem, viewGroup, false);
        binding.setCallback(callBack);
        return new NoteViewHolder(binding);
    }
}
