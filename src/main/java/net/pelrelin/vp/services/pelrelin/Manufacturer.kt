package net.pelrelin.vp.services.pelrelin

/**
 * A manufacturer as the server lists it; ManufacturersCallback turns each into a
 * ManufacturerModel.
 */
data class Manufacturer(
    var id: Long? = null,
    var gId: String? = null,
    var name: String? = null,
    var city: String? = null,
    var comment: String? = null,
    var fullAddress: String? = null,
    var phoneNumber: String? = null,
)
