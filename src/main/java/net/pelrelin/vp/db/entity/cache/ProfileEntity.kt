/*
 * Holds a cached profile with contact, address and advertisement text, and every property has a
 * default, so an empty instance can be built and filled in later.
 */
package net.pelrelin.vp.db.entity.cache

import java.util.Date

/**
 * Unless one is passed in, createdDate is the moment of construction, and copy() keeps the
 * existing value.
 */
data class ProfileEntity (
    var id: Long = 0,
    var uId: String = "",
    var typeProfile: Int = 0,
    var name: String = "",
    var fullName: String = "",
    var company: String = "",
    var number: String = "",
    var mail: String = "",
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var room: String = "",
    var level: String = "",
    var comment: String = "",
    var adsTitle: String = "",
    var adsBody: String = "",
    var fullAddress: String = "",
    var createdDate: Date = Date()
)
