/*
 * Describes a template item that adds text content and an optional folder name to the base item.
 * It widens the base search so that a query also matches inside those two fields, ignoring case.
 */
package net.pelrelin.pelrelin_features.client.models.templates;

import java.util.Locale;

import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Template extends BaseItem {
    private String folderName;
    private String content = "";
    public static final int $stable = 8;

    // Matches the base fields first, then the content and the folder name, ignoring case.
    @Override
    public boolean containsText(String searchRequest) {
        // Lower-casing both sides with Locale.ROOT keeps the match the same in any device
        // language. For example, the query "NOTE" matches the content "My note".
        Locale locale = Locale.ROOT;
        String lowerCase = searchRequest.toLowerCase(locale);
        // The base check receives the original query, not the lower-cased one, so any case
        // handling there is its own.
        if (!super.containsText(searchRequest)) {
            String lowerCase2 = this.content.toLowerCase(locale);
            if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                String folderName = this.folderName;
                // A null folder name never matches, so a template without a folder can be found
                // only through its base fields or its content.
                if (!(folderName != null ? StringsKt.contains(folderName.toLowerCase(locale), lowerCase, false) : false)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
