/*
 * Optional query, filter, sort and paging values, all null by default.
 */
package net.pelrelin.pelrelin_features.client

data class PeopleRequest(
 var query: String? = null,
 var currentFilter: String? = null,
 var sort: String? = null,
 var pageNumber: Int? = null,
 var pageSize: Int? = null,
)
