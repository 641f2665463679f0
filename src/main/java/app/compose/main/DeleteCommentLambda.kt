/*
 * Delete callback for comments that asks the view model to delete by id, and does nothing when the
 * comment has no id.
 */
package app.compose.main

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.CreateCommentApi

class DeleteCommentLambda(private val viewModel: MainViewModel) : (CreateCommentApi) -> Unit {
    override fun invoke(first: CreateCommentApi) = deleteComment(first)

    private fun deleteComment(first: CreateCommentApi) {
        first.id?.let { viewModel.deletePeopleComment(it) }
    }
}
