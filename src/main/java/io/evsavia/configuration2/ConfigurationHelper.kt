/*
 * Reads and writes lists of Device records as JSON with Gson. Input comes from an app asset, a
 * file path or a string, and all of it goes through the same Gson parse. Saving turns the list
 * into JSON and replaces the file's contents.
 */
package io.evsavia.configuration2

import android.content.Context
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.evsavia.configuration2.model.Device
import java.io.File
import java.io.IOException

object ConfigurationHelper {

    /**
     * Each call builds a new Gson with default settings.
     */
    fun gsonBuilder(): Gson = GsonBuilder().create()

    @Throws(IOException::class)
    private fun assetJSONFile(context: Context, filename: String): String {
        val manager = context.assets
        val stream = manager.open(filename)
        // The buffer is sized from available() and filled by one read, then decoded with the
        // platform default charset.
        val formArray = ByteArray(stream.available())
        stream.read(formArray)
        stream.close()
        return String(formArray)
    }

    @Throws(IOException::class)
    fun toJsonFile(data: List<Device>, pathFile: String) = saveToFile(gsonBuilder().toJson(data), pathFile)

    @Throws(IOException::class)
    fun fromJsonFile(pathFile: String): List<Device> =
            gsonBuilder().fromJson<List<Device>>(downloadFromFile(pathFile))

    fun fromAssetJSONFile(context: Context, filename: String): List<Device> = fromJson(assetJSONFile(context,filename))

    fun fromAssetJSONFileDef(context: Context): List<Device> = fromAssetJSONFile(context, "ConfigurationsManual.json")

    fun fromJson(jsonText: String): List<Device> {
        return gsonBuilder().fromJson<List<Device>>(jsonText)
    }


    @Throws(IOException::class)
    private fun downloadFromFile(pathName: String): String  = File(pathName).readText()

    @Throws(IOException::class)
    private fun saveToFile(json: String, pathFile: String) {
        val file = File(pathFile)
        // Deleting and recreating first means appendText writes into an empty file, not after the
        // old JSON.
        file.delete()
        file.createNewFile()
        file.appendText(json)
    }
}
