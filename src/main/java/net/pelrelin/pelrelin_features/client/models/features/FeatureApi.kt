package net.pelrelin.pelrelin_features.client.models.features

/**
 * A workspace module as the server lists it; activeStatus 1 means switched on.
 */
data class FeatureApi(
    var guid: String? = null,
    var title: String? = null,
    var description: String? = null,
    var iconName: String? = null,
    var activeStatus: Int? = null,
)
