/*
 * Address record whose guid is fixed while every other nullable part can be reassigned.
 */
package net.pelrelin.pelrelin_features.client

data class AddressApi (
    val guid: String, //только чтение
    var country: String?,
    var region: String?,
    var city: String?,
    var street: String?,
    var house: String?,
    var room: String?,
    var level: String?,
)
