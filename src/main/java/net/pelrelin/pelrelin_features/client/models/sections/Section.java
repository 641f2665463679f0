/*
 * Holds the display data of one section: a title, an id, an entity id and folder id, a flag for
 * the page context menu, and an optional icon with its tint. Every field can be changed through
 * its setter. All constructors lead to the private seven-argument one. Any value a caller leaves
 * out takes a default: an empty title and id, a null entity id, folder id, icon and tint, and the
 * context menu enabled.
 */
package net.pelrelin.pelrelin_features.client.models.sections;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Section {
    public static final int $stable = 8;
    private String entityId;
    private String folderId;
    private ImageVector imageVector;
    /**
     * The field itself would start as false, but every constructor assigns it, and the default
     * passed there is true.
     */
    private boolean pageContextMenuEnable;
    /**
     * These initial empty strings are overwritten by the constructor, which stores whatever it is
     * given, null included.
     */
    private String id = "";
    private String title = "";
    /**
     * Stays null until a tint is passed in or set; null means no tint was chosen.
     */
    private Color imageTint = null;

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    public final String getId() {
        return this.id;
    }

    public final Color getImageTint_QN2ZGVo() {
        return this.imageTint;
    }

    public final ImageVector getImageVector() {
        return this.imageVector;
    }

    public final boolean getPageContextMenuEnable() {
        return this.pageContextMenuEnable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImageTint_Y2TPw74(Color imageTint) {
        this.imageTint = imageTint;
    }

    public final void setImageVector(ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    public final void setPageContextMenuEnable(boolean pageContextMenuEnable) {
        this.pageContextMenuEnable = pageContextMenuEnable;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores each argument exactly as given, with no checks or copying.
     */
    private Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint) {
        this.title = title;
        this.id = id;
        this.entityId = entityId;
        this.folderId = folderId;
        this.pageContextMenuEnable = pageContextMenuEnable;
        this.imageVector = imageVector;
        this.imageTint = imageTint;
    }

    /** A section with every field at its default (Kotlin's no-argument constructor of a class whose parameters all have defaults). */
    public Section() {
        this("", "", null, null, true, null, null);
    }

    /** A section with only its title (the other fields take their defaults), as Kotlin callers make it. */
    public Section(String title) {
        this(title, "", null, null, true, null, null);
    }

    /** A section with its title and id (the other fields take their defaults). */
    public Section(String title, String id) {
        this(title, id, null, null, true, null, null);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint, int mask, DefaultConstructorMarker marker) {
        // The defaults here match those of the no-argument constructor. For example, mask 5 (bits
        // 1 and 4) replaces the title with "" and the entity id with null and keeps the other five
        // arguments. Passing null as the marker selects the eight-argument overload below.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? null : entityId, (mask & 8) != 0 ? null : folderId, (mask & 16) != 0 ? true : pageContextMenuEnable, (mask & 32) != 0 ? null : imageVector, (mask & 64) != 0 ? null : imageTint, null);
    }

    /**
     * The marker only keeps this signature apart from the private one; it is ignored, and all
     * seven values are passed on unchanged.
     */
    public Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint, DefaultConstructorMarker marker) {
        this(title, id, entityId, folderId, pageContextMenuEnable, imageVector, imageTint);
    }
}
