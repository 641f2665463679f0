package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/** The cloud accounts (ACCOUNTS_CLOUD) as the background services read them, over DBContentProviderManager.AccountsCloud. */
public final class CloudAccountProvider {
    private CloudAccountProvider() {
    }

    /** The active accounts of one cloud type. */
    public static Cursor query(Context context, int typeCloud) {
        return DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(context, typeCloud);
    }

    /** All accounts of one cloud type, active or not. */
    public static Cursor queryAccountsByType(Context context, int typeCloud) {
        return DBContentProviderManager.AccountsCloud.getData(context, null, "TypeCloud = ?", new String[]{String.valueOf(typeCloud)}, null);
    }

    public static Cursor queryAllAccounts(Context context) {
        return DBContentProviderManager.AccountsCloud.getAllData(context);
    }

    public static long update(Context context, ContentValues values, int id) {
        return DBContentProviderManager.AccountsCloud.update(context, values, id);
    }
}
