/*
 * Response callback that ignores the body and reloads sections through the view model.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseLoadSections(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.loadSections()
    }
}
