/*
 * Holds the fields shared by card-style models such as Task: an id, section and folder references
 * with their names, status flags, start and deadline dates, a guid, and lists of contact ids,
 * contacts and comments. It is plain state with getters and setters and no logic; the only rules
 * are which fields may be null and which start with a default.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import app.model.Timestamps;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelrelin.pelrelin_features.client.CommentApi;
import net.pelrelin.pelrelin_features.client.PeopleApi;

public class BaseCard extends Timestamps {
    public static final int $stable = 8;
    /**
     * Each status flag starts false until its setter is called.
     */
    private boolean archived;
    private boolean completed;
    /**
     * The dates and the section and folder strings have no initial value and stay null until set,
     * so readers must allow for null.
     */
    private Date deadlineDate;
    private boolean favorite;
    private String folderId;
    private String folderName;
    /**
     * Starts at -1 until setId stores a value.
     */
    private long id = -1;
    private String sectionId;
    private String sectionName;
    private boolean softDeleted;
    private Date startDate;
    /**
     * Starts as an empty string, and its setter rejects null, so it is never null.
     */
    private String guid = "";
    /**
     * The three lists start empty and mutable; their setters reject null and keep the caller's
     * list object, so later changes to that list show through the getters.
     */
    private List<String> contactIds = new ArrayList<>();
    private List<PeopleApi> contacts = new ArrayList<>();
    private List<CommentApi> comments = new ArrayList<>();

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public final Date getDeadlineDate() {
        return this.deadlineDate;
    }

    public final void setDeadlineDate(Date deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public final boolean getSoftDeleted() {
        return this.softDeleted;
    }

    public final void setSoftDeleted(boolean softDeleted) {
        this.softDeleted = softDeleted;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final void setGuid(String guid) {
        Intrinsics.checkNotNullParameter(guid, "<set-?>");
        this.guid = guid;
    }

    public final List<String> getContactIds() {
        return this.contactIds;
    }

    public final void setContactIds(List<String> contactIds) {
        Intrinsics.checkNotNullParameter(contactIds, "<set-?>");
        this.contactIds = contactIds;
    }

    public final List<PeopleApi> getContacts() {
        return this.contacts;
    }

    public final void setContacts(List<PeopleApi> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "<set-?>");
        this.contacts = contacts;
    }

    /**
     * Task.containsText walks this list and asks each entry whether it contains the search text.
     */
    public final List<CommentApi> getComments() {
        return this.comments;
    }

    public final void setComments(List<CommentApi> comments) {
        Intrinsics.checkNotNullParameter(comments, "<set-?>");
        this.comments = comments;
    }
}
