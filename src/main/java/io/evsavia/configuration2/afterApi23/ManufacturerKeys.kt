package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.base.BaseConfigurator2
import java.util.regex.Pattern

/**
 * The after-API-23 configurators find their default entry by its manufacturer key with this: the
 * same token rule as BaseConfigurator2.equalsManufacturer (a comma-separated token equal to the key,
 * ignoring case).
 */
fun String.equalsManufacturer(key: String): Boolean =
    lowercase().split(Pattern.compile(BaseConfigurator2.Const.splitter)).any { it == key.lowercase() }
