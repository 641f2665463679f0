/*
 * List row that carries a name next to its id and gId. compare matches all three fields, and
 * getItemType reports the named code 4, which the adapter maps to the named layout.
 */
package app.billing;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItem extends ListItem {

    @NonNull private String gId = "";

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
    public String getName() {
        return this.name;
    }

    public void setName(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @NonNull
    private String name = "";

    @Override
    public boolean compare(@NonNull ListItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast throws ClassCastException when value is another ListItem subclass, so compare
        // must only get another NamedItem.
        NamedItem other = (NamedItem) value;
        // Ids are unboxed and compared by value; gId and name use null-tolerant equality.
        return this.getId().longValue() == value.getId().longValue() && Intrinsics.areEqual(this.getGId(), value.getGId()) &&
                Intrinsics.areEqual(this.name, ((NamedItem) value).name);
    }

    @Override
    public int getItemType() {
        return ComparableItem.TYPES.getNamedType();
    }

}
