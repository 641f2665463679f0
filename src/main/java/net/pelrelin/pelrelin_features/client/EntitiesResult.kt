package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

/**
 * A page of entities together with every attribute those entities use.
 */
class EntitiesResult<TItem> : BaseResult<TItem>() {
    var attributes: List<AttributeApi> = ArrayList()
}
