/*
 * Mutable data holder for one profile's id, type code, contact details and address parts, each
 * defaulting to zero or empty.
 */
package net.pelrelin.vp.domain.model

data class Profile(
    var id: Int = 0,
    var uId: String = "",
    var name: String = "",
    var typeProfile: Int = 0,
    var company: String = "",
    var number: String = "",
    var mail: String = "",
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var room: String = "",
    var level: String = "",
    var comment: String = "",
)
