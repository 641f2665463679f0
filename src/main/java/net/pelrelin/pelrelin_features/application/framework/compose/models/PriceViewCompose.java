/*
 * Holds one price row for display and search. It is filled from a PriceEntity or a PriceView
 * through the two from overloads, checked against another item with compare, shown through
 * getValueHuman with an optional NumberFormat, and matched in containsText on top of the title and
 * description search it inherits from BaseItem. count is set only through setCount.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.NumberFormat;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.view.PriceView;

import kotlin.text.StringsKt;

public final class PriceViewCompose extends BaseItem {
    public static final int $stable = 8;
    private boolean autoFill;
    private int calculation;
    private int count;
    private double firstCost;
    private int groupId;
    private String name;
    private int unit;
    private double value;
    /**
     * Optional and fixed at construction; when it is null, getValueHuman falls back to the plain
     * string form of value.
     */
    private final NumberFormat currencyFormatter;

    public PriceViewCompose(NumberFormat currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
        this.name = "";
    }

    // Default-argument constructor: bit 0 of mask means no formatter was passed.
    public PriceViewCompose(NumberFormat numberFormat, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : numberFormat);
    }

    public PriceViewCompose() {
        // Mask 1 selects the null formatter, so an item built this way always shows value through
        // String.valueOf.
        this(null, 1, null);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getUnit() {
        return this.unit;
    }

    public final void setUnit(int unit) {
        this.unit = unit;
    }

    public final int getCalculation() {
        return this.calculation;
    }

    public final void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    public final double getFirstCost() {
        return this.firstCost;
    }

    public final void setFirstCost(double firstCost) {
        this.firstCost = firstCost;
    }

    public final boolean getAutoFill() {
        return this.autoFill;
    }

    public final void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the formatter's text for value when a formatter exists, otherwise
     * String.valueOf(value); for value 12.5 with no formatter the result is "12.5".
     */
    public final String getValueHuman() {
        String format;
        NumberFormat numberFormat = this.currencyFormatter;
        if (numberFormat != null) {
            format = numberFormat.format(this.value);
        } else {
            format = null;
        }
        if (format == null) {
            return String.valueOf(this.value);
        }
        return format;
    }

    /**
     * Copies id, gId and the price fields and returns this, so an item can be built and filled in
     * one expression; count, title, description, icon and level keep their prior values.
     */
    public final PriceViewCompose from(PriceEntity price) {
        Intrinsics.checkNotNullParameter(price, "price");
        setId(price.getId());
        String gId = price.getGId();
        // Throws here if gId is null, and at the next check if name is null; id has already been
        // written by then.
        Intrinsics.checkNotNullExpressionValue(gId, "<get-gId>(...)");
        setGId(gId);
        String name = price.getName();
        Intrinsics.checkNotNullExpressionValue(name, "<get-name>(...)");
        this.name = name;
        this.unit = price.getUnit();
        this.calculation = price.getCalculation();
        this.value = price.getValue();
        this.firstCost = price.getFirstCost();
        this.autoFill = price.getAutoFill();
        this.groupId = price.getGroupId();
        return this;
    }

    /**
     * Same copy as the entity overload, but without the non-null checks on gId and name.
     */
    public final PriceViewCompose from(PriceView price) {
        Intrinsics.checkNotNullParameter(price, "price");
        setId(price.getId());
        setGId(price.getGId());
        this.name = price.getName();
        this.unit = price.getUnit();
        this.calculation = price.getCalculation();
        this.value = price.getValue();
        this.firstCost = price.getFirstCost();
        this.autoFill = price.getAutoFill();
        this.groupId = price.getGroupId();
        return this;
    }

    /**
     * True only when id, gId, name, unit, calculation, value, firstCost, autoFill and groupId all
     * match; count and the inherited title, description, icon and level are ignored. Because the
     * doubles use ==, a NaN value never equals itself, while 0.0 and -0.0 match.
     */
    public final boolean compare(PriceViewCompose value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getId() == value.getId() && Intrinsics.areEqual(getGId(), value.getGId()) && Intrinsics.areEqual(this.name, value.name) && this.unit == value.unit && this.calculation == value.calculation && this.value == value.value && this.firstCost == value.firstCost && this.autoFill == value.autoFill && this.groupId == value.groupId;
    }

    @Override // net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        String lowerCase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The base check lowercases the request itself, so passing searchRequest rather than
        // lowerCase gives the same result.
        if (!super.containsText(searchRequest)) {
            String lowerCase2 = this.name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Name, value and count are searched as substrings; value 12.5 becomes "12.5", so
            // "2.5" matches. An empty request matches every item.
            if (!StringsKt.contains(lowerCase2, lowerCase, false) && !StringsKt.contains((CharSequence) String.valueOf(this.value).toLowerCase(Locale.ROOT), (CharSequence) lowerCase, false) && !StringsKt.contains((CharSequence) String.valueOf(this.count).toLowerCase(Locale.ROOT), (CharSequence) lowerCase, false)) {
                return false;
            }
        }
        return true;
    }
}
