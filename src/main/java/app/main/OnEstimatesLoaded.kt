/*
 * Callback for a loaded estimate list that passes the list size to setThirdIndex and then posts
 * the list to estimateList.
 */
package app.main

import android.util.Log
import net.pelrelin.vp.db.entity.EstimateEntity

private class OnEstimatesLoaded(private val viewModel: MainViewModel) :
    (List<EstimateEntity>) -> Unit {
    override fun invoke(list: List<EstimateEntity>) {
        // With an empty list, getOrNull returns null instead of throwing, so null is logged.
        Log.d("LifecycleCompose", "estimatesObservable.postValue(${list.getOrNull(0)?.measurementId})")
        viewModel.setThirdIndex(list.size)
        viewModel.estimateList.postValue(list)
    }
}
