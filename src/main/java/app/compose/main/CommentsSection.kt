/*
 * Composable section for the comments of the person held in a shared reference. It sorts that
 * person's comment list in place, newest first, and then passes it to BuildCommentsList with save
 * and delete callbacks bound to the view model.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.people.BuildCommentsList
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi

class CommentsSection(
    private val peopleRef: Ref.ObjectRef<PeopleApi>,
    private val viewModel: MainViewModel
) {
    @Composable
    fun commentsContent() {
        val comments = peopleRef.element.comments
        // Newest comments first
        if (comments.size > 1) {
            comments.sortWith(CommentCreatedComparator())
        }
        BuildCommentsList(
            peopleId = peopleRef.element.id,
            guid = peopleRef.element.guid,
            comments = peopleRef.element.comments,
            onSave = SaveCommentLambda(viewModel),
            onDelete = DeleteCommentLambda(viewModel)
        )
    }
}
