/*
 * The steps run in a fixed order: convert each item, sort, optionally apply, then post. The list
 * that folderDetailsFlow receives is therefore already sorted.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.FolderDetailsResponse
import net.pelrelin.pelrelin_features.client.extensions.toFolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * Maps the folders response to [FolderDetails], favourites first, applies
 * them when folders were already loaded and posts them to
 * [MainViewModel.folderDetailsFlow].
 */
private class OnFoldersLoaded(private val viewModel: MainViewModel) :
    (BaseResult<FolderDetailsResponse>) -> Unit {
    override fun invoke(response: BaseResult<FolderDetailsResponse>) {
        val folderDetails = ArrayList<FolderDetails>()
        for (it in response.items) {
            folderDetails.add(it.toFolderDetails())
        }

        // A list of zero or one item is already in order, so the comparator is built only when
        // sorting can change something.
        if (folderDetails.size > 1) {
            folderDetails.sortWith(FolderDetailsComparator())
        }

        // The post below runs in every case, even when isFoldersLoaded is false and
        // applyFolderDetails is skipped.
        if (viewModel.isFoldersLoaded()) {
            viewModel.applyFolderDetails(folderDetails, false)
        }
        viewModel.folderDetailsFlow.postValue(folderDetails)
    }
}
