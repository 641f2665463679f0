/*
 * Orders comments newest first by comparing created values in reverse; with compareValues, null
 * values sort last.
 */
package app.compose.main

import net.pelrelin.pelrelin_features.client.CommentApi

class CommentCreatedComparator : Comparator<CommentApi> {
    override fun compare(first: CommentApi, second: CommentApi): Int =
        compareValues(second.created, first.created)
}
