/*
 * Turns a folder id into a display title. Reserved ids map to formatted string resources, and any
 * other folder gets its name followed by a count. buildFolderTitle takes the id as a long, while
 * buildFolderTitleFromId takes it as a string and sends every non-reserved or unparsable id
 * through one fallback path. The all-notes title and the ordinary titles use allNotesCount, and
 * the other reserved titles use recordedCount.
 */
package app.notes;

import android.content.Context;

import app.res.ids.StringRes;

import kotlin.jvm.internal.Intrinsics;

import qm.h_2;

// Reserved folder ids count down from Long.MAX_VALUE
public final class FolderTitlesKt {
    /**
     * Compares against the reserved ids before checking folderId > 0, because the reserved ids are
     * also positive and would otherwise get the name-plus-count title.
     */
    public static final String buildFolderTitle(Context context, long folderId, String folderName, int allNotesCount, int recordedCount) {
        String allNotesString;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        // Each reserved branch formats its string resource with a single count argument and
        // returns at once.
        if (folderId == 9223372036854775806L) {
            String string = context.getString(StringRes.all_notes_title, Integer.valueOf(allNotesCount));
            Intrinsics.checkNotNull(string);
            return string;
        }
        if (folderId == 9223372036854775803L) {
            String string2 = context.getString(StringRes.reserved_folder_4_title, Integer.valueOf(recordedCount));
            Intrinsics.checkNotNull(string2);
            return string2;
        }
        if (folderId == 9223372036854775804L) {
            String string3 = context.getString(StringRes.reserved_folder_3_title, Integer.valueOf(recordedCount));
            Intrinsics.checkNotNull(string3);
            return string3;
        }
        if (folderId == 9223372036854775805L) {
            String string4 = context.getString(StringRes.reserved_folder_2_title, Integer.valueOf(recordedCount));
            Intrinsics.checkNotNull(string4);
            return string4;
        }
        // A positive id that is not reserved gives name, space, count, so "Work" with 5 notes
        // becomes "Work 5". Zero and negative ids fall back to the all-notes title.
        if (folderId > 0) {
            allNotesString = folderName + " " + allNotesCount;
        } else {
            allNotesString = context.getString(StringRes.all_notes_title, Integer.valueOf(allNotesCount));
            Intrinsics.checkNotNull(allNotesString);
        }
        return allNotesString;
    }

    /**
     * Unlike buildFolderTitle, there is no positive-id test here. Any parsed id that is not
     * reserved, and any string that fails to parse, both end in the catch block.
     */
    public static final String buildFolderTitleFromId(Context context, String folderId, String folderName, int allNotesCount, int recordedCount, int allNotesStringRes) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        try {
            long folderIdLong = Long.parseLong(folderId);
            if (folderIdLong == 9223372036854775806L) {
                String string2 = context.getString(StringRes.all_notes_title, Integer.valueOf(allNotesCount));
                Intrinsics.checkNotNull(string2);
                return string2;
            }
            if (folderIdLong == 9223372036854775803L) {
                String string3 = context.getString(StringRes.reserved_folder_4_title, Integer.valueOf(recordedCount));
                Intrinsics.checkNotNull(string3);
                return string3;
            }
            if (folderIdLong == 9223372036854775804L) {
                String string4 = context.getString(StringRes.reserved_folder_3_title, Integer.valueOf(recordedCount));
                Intrinsics.checkNotNull(string4);
                return string4;
            }
            if (folderIdLong != 9223372036854775805L) {
                // Thrown on purpose so that a numeric but non-reserved id, such as "42", reaches
                // the same fallback as a NumberFormatException from a string like "abc".
                throw new Exception("Error in buildNotesTitleV2");
            }
            String string5 = context.getString(StringRes.reserved_folder_2_title, Integer.valueOf(recordedCount));
            Intrinsics.checkNotNull(string5);
            return string5;
        } catch (Exception e) {
            // When h_2.v accepts the id string, the title comes from the caller's
            // allNotesStringRes formatted with allNotesCount. Otherwise it is the name-plus-count
            // form, e.g. "Work 5".
            if (h_2.v(folderId)) {
                String string6 = context.getString(allNotesStringRes, Integer.valueOf(allNotesCount));
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                string = string6;
            } else {
                string = folderName + " " + allNotesCount;
            }
            return string;
        }
    }
}
