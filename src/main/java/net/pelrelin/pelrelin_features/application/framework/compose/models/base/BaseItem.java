/*
 * Holds the fields shared by list items such as PriceViewCompose: a numeric id, gId, title,
 * description, an icon with its name, and a level. containsText is the one piece of logic, and
 * subclasses extend it; it lowercases both sides with Locale.ROOT and reports whether the request
 * appears in the title or the description.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import app.model.Timestamps;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public class BaseItem extends Timestamps {
    public static final int $stable = 8;
    private String description = "";
    private String gId = "";
    /**
     * The only field with no default, so getIcon returns null until setIcon is called; the string
     * fields start empty, and their setters reject null.
     */
    private ImageVector icon;
    private String iconName = "";
    /**
     * Starts at -1 until setId stores a value.
     */
    private long id = -1;
    private int level;
    private String title = "";

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getGId() {
        return this.gId;
    }

    public final void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final void setIcon(ImageVector icon) {
        this.icon = icon;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final void setIconName(String iconName) {
        Intrinsics.checkNotNullParameter(iconName, "<set-?>");
        this.iconName = iconName;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        String lowerCase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase2 = this.title.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Plain substring test on lowercased text; for the title "Monthly Fee" the request "FEE"
        // matches, and an empty request matches every item.
        if (!StringsKt.contains(lowerCase2, lowerCase, false) && !StringsKt.contains((CharSequence) this.description.toLowerCase(Locale.ROOT), (CharSequence) lowerCase, false)) {
            return false;
        }
        return true;
    }
}
