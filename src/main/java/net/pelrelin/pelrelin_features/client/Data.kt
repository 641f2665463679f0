/*
 * Holds twelve strings, among them a user token, phone numbers, names, a note and a file path.
 */
package net.pelrelin.pelrelin_features.client

/**
 * No field has a default or allows null, so every value must be passed.
 */
data class Data (
    val userToken:String,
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
    val filePath: String)
