package app.list.items;

import items.SelectableItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A menu row with a title, a subtitle, whether it shows its icon, and an optional colour resource
 * (MoreViewModel's sign-in, licence, version and privacy rows).
 */
public class IconSubtitleItem extends SelectableItem {
    private final String subtitle;
    private final boolean showIcon;
    private final Integer color;

    public IconSubtitleItem(int id, String title, String subtitle, boolean showIcon, Integer color) {
        super(id, title);
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.color = color;
    }

    /** Mask bit 16 puts the colour back to its default, none; marker is ignored. */
    public IconSubtitleItem(int id, String title, String subtitle, boolean showIcon, Integer color,
                            int mask, DefaultConstructorMarker marker) {
        this(id, title, subtitle, showIcon, (mask & 16) != 0 ? null : color);
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public final boolean getShowIcon() {
        return showIcon;
    }

    public final Integer getColor() {
        return color;
    }
}
