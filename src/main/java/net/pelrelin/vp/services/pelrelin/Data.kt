/*
 * An immutable holder of twelve String fields, with equals, hashCode and copy generated by the
 * data class.
 */
package net.pelrelin.vp.services.pelrelin

data class Data(
    val userToken: String,
    val source: String,
    val channel: String,
    val start: String,
    val duration: String,
    val call_dir: String,
    val phonefrom: String,
    val phoneto: String,
    val namefrom:String,
    val nameto: String,
    val note:String,
    val filePath:String
)
