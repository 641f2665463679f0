/*
 * One recording row with title, subtitle, detail text and an int type that the adapter uses as an
 * icon resource when positive. compare checks every field, so a change to any one marks the row as
 * changed, and getItemType reports the recording code 1.
 */
package app.billing;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingItem extends ListItem {

    @NonNull private String gId = "";

    @NonNull private String title = "";
    @NonNull private String subtitle = "";
    @NonNull private String detail = "";

    /**
     * Doubles as a drawable resource id for the row icon; 0, the default, or any negative value
     * means no icon is set.
     */
    private int type;

    private long id;

    @Override
    @NonNull
    public Long getId() {
        return this.id;
    }

    @Override
    @NonNull
    public String getGId() {
        return this.gId;
    }

    @NonNull
    public String getTitle() {
        return this.title;
    }

    /**
     * Like the other string setters, rejects null through Kotlin's parameter check; the
     * empty-string defaults cover unset fields.
     */
    public void setTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;

    }

    @NonNull
    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(@NonNull String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    @NonNull
    public String getDetail() {
        return this.detail;
    }

    public void setDetail(@NonNull String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return ComparableItem.TYPES.getRecordingType();
    }

    /**
     * Has no setter here; compare uses float ==, so two NaN durations count as different.
     */
    private float duration;

    @Override
    public boolean compare(@NonNull ListItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Throws ClassCastException when value is another ListItem subclass, so compare must only
        // get another RecordingItem.
        RecordingItem other = (RecordingItem) value;
        // Checks short-circuit left to right, numbers before strings; the first mismatch returns
        // false, and strings use null-tolerant equality.
        return this.getId().longValue() == value.getId().longValue()
                && Intrinsics.areEqual(this.getGId(), value.getGId())
                && this.type == ((RecordingItem) value).type
                && this.duration == ((RecordingItem) value).duration
                && Intrinsics.areEqual(this.title, ((RecordingItem) value).title)
                && Intrinsics.areEqual(this.subtitle, ((RecordingItem) value).subtitle)
                && Intrinsics.areEqual(this.detail, ((RecordingItem) value).detail);
    }
}
