/*
 * Holds the file name of a JSON asset as a compile-time constant.
 */
package io.evsavia

const val ASSET_JSON_FILE_NAME = "ConfigurationsManual.json"
