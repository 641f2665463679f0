package net.pelrelin.vp.model

import net.pelrelin.vp.model.base.IBaseOfferModel

/**
 * An offer card of the licence screen (app.billing2.AuthRepositoryImpl builds them from the
 * store's SKU details): the plan's title, icon and short description, and for each period the
 * store id, the price text on its button and the line that describes the price. An id that is
 * blank means the period is not offered; OfferActivity buys the year id when there is one.
 */
class OfferModel : IBaseOfferModel<OfferModel> {

    /** Whether the offer is bought as a subscription or as a one-time purchase. */
    enum class Type { SUBSCRIPTION, PURCHASE }

    override var id: Int = 0
    override var gId: String = ""
    var type: Type = Type.SUBSCRIPTION
    var monthId: String = ""
    var threeMonthId: String = ""
    var yearId: String = ""

    var title: String = ""
    var icon: Int = 0
    var shortDescriptions_1: String = ""

    var buttonTextMonth: String = ""
    var textMonthDescr: String = ""
    var buttonText3Month: String = ""
    var text3MonthDescr: String = ""
    var buttonTextYear: String = ""
    var textYearDescr: String = ""
    var buttonTextForever: String = ""
    var textForeverDescr: String = ""

    /** An offer card is a group of the list: the description cards stand under it. */
    override val itemType: Int
        get() = IBaseOfferModel.GROUP

    override fun compare(value: OfferModel): Boolean =
        id == value.id && gId == value.gId && title == value.title &&
            buttonTextMonth == value.buttonTextMonth && buttonTextYear == value.buttonTextYear
}
