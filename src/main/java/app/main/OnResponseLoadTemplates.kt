/*
 * Response callback that ignores the body and reloads templates through the view model.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseLoadTemplates(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.loadTemplates()
    }
}
