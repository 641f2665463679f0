/*
 * Matches device manufacturer strings against fixed brand names and compares an API level with
 * Android 10. Each isX check lowercases both the argument and the literal, so matching ignores
 * case but needs the whole string to match, with no trimming or partial matches. The isHtc
 * property applies the same check to the running device's Build.MANUFACTURER, while the functions
 * accept any string passed in.
 */
package io.evsavia

import kotlin.text.lowercase as toLowerCase
import android.os.Build

internal object DeviceHelper {

    private val MANUFACTURER: String = Build.MANUFACTURER

    fun isSamsung(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "samsung".toLowerCase()
    }

    fun isHtc(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "htc".toLowerCase()
    }

    fun isHuawei(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "huawei".toLowerCase()
    }

    fun isNexus(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "nexus".toLowerCase()
    }

    fun isSony(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "sony".toLowerCase()
    }

    fun isOnePlus(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "oneplus".toLowerCase()
    }

    fun isAsus(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "asus".toLowerCase()
    }

    fun isLenovo(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "lenovo".toLowerCase()
    }

    /**
     * Both "lg" and "lge" count as LG; for example "LGE" lowercases to "lge" and matches.
     */
    fun isLg(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "lg".toLowerCase() || manufacturer.toLowerCase() == "lge".toLowerCase()
    }

    fun isMicromax(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "micromax".toLowerCase()
    }

    fun isMotorola(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "motorola".toLowerCase()
    }

    fun isWiko(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "wiko".toLowerCase()
    }

    fun isWileyfox(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "wileyfox".toLowerCase()
    }

    fun isZopo(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "zopo".toLowerCase()
    }

    fun isZte(manufacturer: String): Boolean {
        return manufacturer.toLowerCase() == "zte".toLowerCase()
    }

    val isHtc: Boolean
        get() = isHtc(MANUFACTURER.toLowerCase())

    /**
     * Q is API 29, so the check is inclusive: afterApi29(29) is true and afterApi29(28) is false.
     */
    fun afterApi29(api: Int) = api >= Build.VERSION_CODES.Q
}
