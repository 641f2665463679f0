package mapper

import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.Profile

/**
 * Copies any Profile (the one the form shows, whatever its class) into the stored ProfileModel,
 * field by field; the server categories stay with the stored row.
 */
class ProfileMapper {
    fun toModel(profile: Profile): ProfileModel = ProfileModel().also {
        it.id = profile.id
        it.uId = profile.uId
        it.typeProfile = profile.typeProfile
        it.name = profile.name
        it.company = profile.company
        it.number = profile.number
        it.mail = profile.mail
        it.country = profile.country
        it.region = profile.region
        it.city = profile.city
        it.street = profile.street
        it.house = profile.house
        it.room = profile.room
        it.level = profile.level
        it.comment = profile.comment
        it.adsTitle = profile.adsTitle
        it.adsBody = profile.adsBody
    }
}
