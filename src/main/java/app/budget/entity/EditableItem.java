package app.budget.entity;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of the categories table: an expense or income category (type is the ordinal of the
 * transaction type), with its icon, colour, planned amount and list position.
 */
public class EditableItem {
    private long id;
    private String name;
    private int type;
    private int iconId;
    private Date createdDate;
    private Date updatedDate;
    private boolean archived;
    private long parentId;
    private String iconName;
    private int iconColor;
    private double amount;
    private long groupId;
    private boolean hidden;
    private String gId = "";
    private int position;

    public EditableItem() {
        this(0L, "", 0, 0, new Date(), new Date(), false, 0L, null, 0, 0.0, 0L, false);
    }

    public EditableItem(long id, String name, int type, int iconId, Date createdDate, Date updatedDate, boolean archived,
            long parentId, String iconName, int iconColor, double amount, long groupId, boolean hidden) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.iconId = iconId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.archived = archived;
        this.parentId = parentId;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.amount = amount;
        this.groupId = groupId;
        this.hidden = hidden;
    }

    /**
     * Kotlin-style constructor with defaults: each set bit of mask takes the default of that
     * parameter (id 0, name "", type 0, no icon id, dates now, not archived, no parent, no icon
     * name, colour 0, amount 0, no group, not hidden).
     */
    public EditableItem(long id, String name, int type, int iconId, Date createdDate, Date updatedDate, boolean archived,
            long parentId, String iconName, int iconColor, double amount, long groupId, boolean hidden, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : type,
                (mask & 8) != 0 ? 0 : iconId, (mask & 16) != 0 ? new Date() : createdDate,
                (mask & 32) != 0 ? new Date() : updatedDate, (mask & 64) != 0 ? false : archived,
                (mask & 128) != 0 ? 0L : parentId, (mask & 256) != 0 ? null : iconName,
                (mask & 512) != 0 ? 0 : iconColor, (mask & 1024) != 0 ? 0.0 : amount,
                (mask & 2048) != 0 ? 0L : groupId, (mask & 4096) != 0 ? false : hidden);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getIconId() { return iconId; }
    public void setIconId(int iconId) { this.iconId = iconId; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }
    public boolean getArchived() { return archived; }
    public void setArchived(boolean archived) { this.archived = archived; }
    /** The editor's check box flag: it marks the item archived. */
    public void setFlag(boolean flag) { this.archived = flag; }
    public long getParentId() { return parentId; }
    public void setParentId(long parentId) { this.parentId = parentId; }
    public String getIconName() { return iconName; }
    public void setIconName(String iconName) { this.iconName = iconName; }
    public int getIconColor() { return iconColor; }
    public void setIconColor(int iconColor) { this.iconColor = iconColor; }
    /** The colour is the icon colour; -1 means none chosen (callers draw their default). */
    public long getColor() { return iconColor; }
    public void setColor(int color) { this.iconColor = color; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public boolean getHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public String getGId() { return gId; }
    public void setGId(String gId) { this.gId = gId; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
