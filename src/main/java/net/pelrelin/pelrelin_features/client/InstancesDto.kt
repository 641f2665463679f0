package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

/**
 * The instances of the user's entities (getInstances), each with the values of its attributes.
 */
data class InstancesDto(
    var instances: List<InstanceDto> = ArrayList(),
)

data class InstanceDto(
    var id: String? = null,
    var entityId: String? = null,
    var entityTitle: String? = null,
    var parentId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var attributes: List<AttributeApi> = ArrayList(),
)
