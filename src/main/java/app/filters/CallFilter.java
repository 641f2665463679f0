package app.filters;

import androidx.annotation.Nullable;

import entries.CallEntry;

/**
 * What a transaction row (app.ui.binding.SummaryCardBinding, the transactions lists of the history
 * and overview screens) does with its entry: a long click asks accepts, which says whether the
 * click was consumed; a click hands the entry to process. The entry may be null.
 */
public interface CallFilter {
    boolean accepts(@Nullable CallEntry entry);

    void process(@Nullable CallEntry entry);
}
