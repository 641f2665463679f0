/*
 * Adds no members, so API 24 devices follow the API 23 rules, including string comparisons against
 * "23".
 */
package io.evsavia.configuration.api24

import io.evsavia.configuration.api23.CommonApi23Configurator
import io.evsavia.configuration.model.Device

open class CommonApi24Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi23Configurator(data, api, manufacturer, model)
