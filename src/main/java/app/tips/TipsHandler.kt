package app.tips

import net.pelrelin.vp.model.TipsOfDay

/** What a tip of the day reports when it is tapped (tips.TipsOfDayFragment shares it). */
fun interface TipsHandler {
    fun onTipClick(tip: TipsOfDay)
}
