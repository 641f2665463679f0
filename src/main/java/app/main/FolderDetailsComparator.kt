/*
 * Comparator that OnFoldersLoaded uses to sort folder lists before they are posted.
 */
package app.main

import java.util.Comparator
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * Orders folders by [FolderDetails.favorite], highest first.
 */
class FolderDetailsComparator : Comparator<FolderDetails> {
    /**
     * Passing o2 first reverses compareValues, so a favorite of 2 sorts ahead of 1.
     */
    override fun compare(o1: FolderDetails, o2: FolderDetails): Int =
        compareValues(o2.favorite, o1.favorite)
}
