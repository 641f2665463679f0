/*
 * Represents a task card with a name, a free-text comment, priority, urgency, a parent reference
 * and a list of subtasks, on top of the card fields in BaseCard. containsText reports a match when
 * the lowercased request occurs in the name or the comment, or when any entry of the inherited
 * comments list accepts it.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;
import net.pelrelin.pelrelin_features.client.CommentApi;

import kotlin.text.StringsKt;

public final class Task extends BaseCard {
    public static final int $stable = 8;
    private String name = "";
    /**
     * Starts at -1 until setParentId is called.
     */
    private long parentId = -1;
    private int priority;
    private int urgency;
    private String comment = "";
    /**
     * The getter and setter hand out and store this list object itself, so changes made through
     * either one reach this task.
     */
    private List<Task> subTasks = new ArrayList<>();

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final int getUrgency() {
        return this.urgency;
    }

    public final void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final List<Task> getSubTasks() {
        return this.subTasks;
    }

    public final void setSubTasks(List<Task> subTasks) {
        Intrinsics.checkNotNullParameter(subTasks, "<set-?>");
        this.subTasks = subTasks;
    }

    public final boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        // Lowercased once here and passed as-is to each CommentApi and to both substring checks.
        String lowerCase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Every comment is asked, even after a match was found.
        boolean foundInComments = false;
        for (CommentApi commentApi : getComments()) {
            if (commentApi.containsText(lowerCase)) {
                foundInComments = true;
            }
        }
        String lowerCase2 = this.name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Subtasks are not searched, so a task whose only match lies in a subtask returns false.
        // An empty request matches, since every name contains the empty string.
        if (!StringsKt.contains(lowerCase2, lowerCase, false) && !StringsKt.contains((CharSequence) this.comment.toLowerCase(Locale.ROOT), (CharSequence) lowerCase, false) && !foundInComments) {
            return false;
        }
        return true;
    }
}
