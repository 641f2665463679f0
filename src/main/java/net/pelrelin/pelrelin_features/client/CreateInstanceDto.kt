/*
 * Links an entity and an optional parent to attribute values.
 */
package net.pelrelin.pelrelin_features.client

data class CreateInstanceDto(
    var id: String = "", // string
    var entityId: String = "", // string
    var parentId: String? = null, // string
    var createInstanceValues: MutableList<CreateInstanceValue> = mutableListOf<CreateInstanceValue>(),
)
