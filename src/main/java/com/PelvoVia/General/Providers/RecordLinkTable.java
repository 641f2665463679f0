/*
 * Writes and reads link rows for records through two URIs from DBContentProvider.RecordLinkUris:
 * recordLinkUri takes updates and bulk inserts, and linkUri is only queried.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RecordLinkTable
{
	public static final Uri recordLinkUri = DBContentProvider.RecordLinkUris.recordLinkUri;
	public static final Uri linkUri = DBContentProvider.RecordLinkUris.linkUri;

	public static long updateByRecordId(Context context, ContentValues v, int id_record)
	{
		// Every row whose Fk_id_record equals the bound id changes, so id 9 binds {"9"}. The int
		// count is widened to long.
		return context.getContentResolver().update(recordLinkUri, v, String.format("%s =?", "Fk_id_record") , new String[] { String.valueOf(id_record)});
	}
	
	
	public static int bulkInsert(Context context, ContentValues[] values)
	{
		return context.getContentResolver().bulkInsert(recordLinkUri,values);
	}

    public static Cursor queryLinks(Context context,String selection,String orderBy)
    {
        // The selection is passed with no arguments, so its values must already be written into
        // it.
        return context.getContentResolver().query(linkUri,null,selection,null,orderBy);
    }
}
