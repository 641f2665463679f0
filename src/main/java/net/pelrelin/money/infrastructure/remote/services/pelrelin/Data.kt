/*
 * Groups one record's string fields, such as token, call direction, phones, names, note and file
 * path, in an immutable data class.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin

data class Data (
    val userToken: String,
    val source: String,
    val channel: String,
    val start: String,
    val duration: String,
    val call_dir: String,
    val phonefrom: String,
    val phoneto: String,
    val namefrom: String,
    val nameto: String,
    val note: String,
    val filePath: String
)
