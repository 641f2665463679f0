/*
 * A card with a title, subtitle, body text, picture link and publication date. containsText
 * decides whether a search request occurs in the three text fields or in any comment from
 * BaseCard's getComments list.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import java.util.Date;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;
import net.pelrelin.pelrelin_features.client.CommentApi;

public final class Note extends BaseCard {
    public static final int $stable = 8;
    /**
     * Neither the date nor the picture link is read by containsText.
     */
    private Date publicationDate;
    private String linkPicture;

    private String title = "";

    private String subTitle = "";

    private String text = "";

    /**
     * A hit in the title, subtitle, text or any comment returns true; otherwise the result is
     * false.
     */
    public final boolean containsText(String request) {
        String r = request.toLowerCase(Locale.ROOT);

        boolean comments = false;
        // Every comment is checked, even after a match, and each one receives the already
        // lowercased request.
        for (CommentApi item : this.getComments()) {
            if (item.containsText(r)) {
                comments = true;
                continue;
            }
        }

        // These fields are lowercased without null checks, so they must stay non-null; the
        // empty-string defaults keep a new Note searchable.
        if (this.title.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.subTitle.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.text.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (comments) return true;
        return false;
    }

    public final String getLinkPicture() {
        return this.linkPicture;
    }

    public final Date getPublicationDate() {
        return this.publicationDate;
    }

    public final void setLinkPicture(String linkPicture) {
        this.linkPicture = linkPicture;
    }

    public final void setPublicationDate(Date publicationDate) {
        this.publicationDate = publicationDate;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
