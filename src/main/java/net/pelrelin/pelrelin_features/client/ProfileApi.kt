/*
 * Profile record with contact details, address and optional categories; only id is read-only.
 */
package net.pelrelin.pelrelin_features.client

data class ProfileApi(
  val id: String?,
  var name: String?,
  var description: String?,
  var categories: List<CategoryApi>? = null,
  var phoneNumber: String?,
  var eMail: String?,
  var addressDto: AddressApi?,
 )
