/*
 * Save callback for comments that creates the comment or edits it, depending on whether it already
 * has an id.
 */
package app.compose.main

import app.main.MainViewModel
import java.util.UUID
import net.pelrelin.pelrelin_features.client.CreateCommentApi

class SaveCommentLambda(private val viewModel: MainViewModel) : (CreateCommentApi) -> Unit {
    override fun invoke(createApi: CreateCommentApi) = saveComment(createApi)

    private fun saveComment(createApi: CreateCommentApi) {
        if (createApi.id.isNullOrBlank()) {
            // A null or blank id marks a new comment. The id field is set to a random UUID string
            // before the comment is created.
            createApi.id = UUID.randomUUID().toString()
            viewModel.createComment(createApi)
        } else {
            viewModel.editComment(createApi)
        }
    }
}
