package app.main

import app.compose.StatusStyles
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi

/**
 * Maps the features response to [Feature] items, drops the current feature
 * when it is not available and adds the rest to [MainViewModel.featureList].
 */
class OnFeaturesLoaded(private val viewModel: MainViewModel) :
    (BaseResult<FeatureApi>) -> Unit {
    override fun invoke(response: BaseResult<FeatureApi>) {
        val featureList = ArrayList<Feature>()
        // Null text fields become empty strings so every Feature has non-null values.
        for (it in response.items) {
            featureList.add(
                Feature().apply {
                    gId = it.guid ?: ""
                    title = it.title ?: ""
                    description = it.description ?: ""
                    iconName = it.iconName ?: ""
                    // Looked up with the raw iconName, which may be null.
                    icon = StatusStyles.instance.getIconForName(it.iconName)
                    // Only an activeStatus of exactly 1 counts as enabled; any other value, null
                    // included, disables it.
                    enabled = it.activeStatus == 1
                }
            )
        }
        // The features shown before are cleared, so a reload replaces them rather than adding a second copy.
        viewModel.featureList.clear()

        // The current feature is the one whose gId equals the access token; it is null when none
        // matches.
        val feature = featureList.firstOrNull { f -> f.gId == viewModel.accessToken }

        // A null feature is also passed to the check; removing null from the list then has no
        // effect.
        if (!viewModel.isFeatureAvailable(feature)) {
            featureList.remove(feature)
        }
        // Adds to the existing list; it is not cleared here.
        viewModel.featureList.addAll(featureList)
    }
}
