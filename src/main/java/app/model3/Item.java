/*
 * Mutable record holding an id, name, code, dates, label, unit and note. Name, code, unit and note
 * start empty, and createdAt starts at construction time. Their setters reject null, while label
 * and dueDate may be null.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Item implements Identifiable {
    private int id;
    private String name = "";
    private String code = "";
    private Date dueDate;
    private String label;
    private String unit = "";
    private String note = "";
    private Date createdAt = new Date();

    /**
     * Two items match when their id, name, code, due date, label and created date are equal; unit
     * and note are not compared. areEqual treats two nulls as equal, so two unset labels match.
     */
    public final boolean isSameAs(Item value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.getId() == value.getId() && Intrinsics.areEqual(this.getName(), value.getName()) && Intrinsics.areEqual(this.code, value.code) && Intrinsics.areEqual(this.dueDate, value.dueDate) && Intrinsics.areEqual(this.label, value.label) && Intrinsics.areEqual(this.createdAt, value.createdAt);
    }

    public final void setCreatedAt(Date value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.createdAt = value;
    }

    public void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }

    public final void setNote(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.note = value;
    }

    public final void setCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.code = value;
    }

    public final void setUnit(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.unit = value;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public final String getUnit() {
        return this.unit;
    }

    public void setId(int value) {
        this.id = value;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setDueDate(Date value) {
        this.dueDate = value;
    }
}
