/*
 * On a response, logs the response object under the Migrations tag, clears the migration flag for
 * moving local notes to remote in preferences, then loads orders and starts the service.
 */
package app.main

import android.util.Log
import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerE3A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(p1: ResponseBody) {
        Log.d("Migrations", p1.toString())
        viewModel.preferencesStore.setMigrationLocalNotesToRemote(false)
        viewModel.loadOrders()
        viewModel.startService()
    }
}
