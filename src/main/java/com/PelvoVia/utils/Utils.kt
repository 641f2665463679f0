/*
 * Small helpers that open the dialer for a stored call record and read this app's install time.
 */
package com.PelvoVia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.PelvoVia.CallRecorder.DataModel.CRCHelper
import com.PelvoVia.General.Providers.DBContentProviderManager

object Utils {
    fun callSubscriber(context: Context, idRecord: Int) {
        // An id of zero or below is ignored, so no lookup is made and no dialer opens.
        if (idRecord > 0) {
            val cursor = DBContentProviderManager.CallRecords.getOfId(context, idRecord)
            val phone = CRCHelper.getPhoneSubscr(cursor, true, true)
            // ACTION_DIAL only fills in the number, and the user still has to press call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)))
        }
    }

    fun getFirstInstallTime(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.firstInstallTime
    }
}
