/*
 * Answers whether cloud accounts are set up: two methods read the active account row from the
 * content provider, and the third checks a stored token.
 */
package com.PelvoVia.utils

import android.content.Context
import com.PelvoVia.General.DataModel.CursorHelper
import com.PelvoVia.General.Providers.DBContentProviderManager
import com.PelvoVia.General.Settings

object DataHelper {
    fun googleCloudActivate(context: Context): Boolean {
        val c = DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(context, 1)
        val id = CursorHelper.getInt(c, "_id", true, true)
        return id > 0
    }

    fun getGoogleCloudAccountName(context: Context): String {
        val c = DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(context, 1)
        return CursorHelper.getString(c, "EMail", true, true)
    }

    fun spCloudActivate(settings: Settings): Boolean {
        // A token made only of spaces counts as absent: for example, "  " trims to empty and gives
        // false.
        return !settings.general.userTokenSpRecord.trim().isEmpty()
    }
}
