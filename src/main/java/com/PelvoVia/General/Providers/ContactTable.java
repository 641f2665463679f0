/*
 * Wraps ContentResolver calls on three URIs from DBContentProvider.FileUris. contactUri takes all
 * writes and the single-contact reads, while contactListUri and fileUri are only queried, with a
 * selection the caller writes as raw text. The class keeps nothing but these constant URIs, and
 * each returned Cursor must be closed by the caller.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import utils.ActivityLauncher;

public class ContactTable
{
	private static final Uri contactUri = DBContentProvider.FileUris.contactUri;
	public static final Uri fileUri = DBContentProvider.FileUris.fileUri;
	public static final Uri contactListUri = DBContentProvider.FileUris.contactListUri;

	public static int deleteById(Context context,int contactId)
	{
		// The row is addressed by its id appended to the URI path, with no selection, so which
		// rows go depends on how the provider reads that path. The result is the count deleted.
		return context.getContentResolver().delete(ContentUris.withAppendedId(contactUri, contactId), null, null);
	}

	public static Cursor getById(Context context,int contactId)
	{
		return context.getContentResolver().query(ContentUris.withAppendedId(contactUri, contactId), null, null, null, null);
	}

	public static Cursor getByIds(Context context,ArrayList<Integer> contactIdArray)
	{
		// The selection text comes from ActivityLauncher.buildSelection for the "_id" column and
		// the given list, and no arguments are bound.
		return context.getContentResolver().query(contactUri, null, ActivityLauncher.buildSelection("_id",contactIdArray), null, null);
	}

	public static Cursor getByPhone(Context context,String Phone)
	{
		// The phone is bound to "Phone = ?", so only rows holding exactly that text match; quotes
		// in it need no escaping.
		return context.getContentResolver().query(contactUri, null, String.format("%s%s", "Phone", " = ?"), new String[] { Phone }, null);
	}

	public static long updateById(Context context, ContentValues v, int id_contact)
	{
		// A contact id of 3 gives "_id =?" with {"3"}; the int row count is widened to long.
		return context.getContentResolver().update(contactUri, v, String.format("%s =?", "_id") , new String[] {String.valueOf(id_contact)});
	}

	public static Cursor query(Context context,String[] projection,String Where,String[] whereArgs,String order)
	{
		return context.getContentResolver().query(contactUri,projection,Where,whereArgs,order);
	}

	public static Cursor queryContactList(Context context,String Where,String order)
	{
		// Where is passed with no arguments, both here and in queryFiles, so any values must
		// already be written into its text.
		return context.getContentResolver().query(contactListUri,null,Where,null,order);
	}

	public static Cursor queryFiles(Context context , String Where,String order)
	{
		return context.getContentResolver().query(fileUri,null,Where,null,order);
	}

	public static Uri insert(Context context,ContentValues values)
	{
		return context.getContentResolver().insert(contactUri,values);
	}

	/** The exception of the phone number {@code phone} (as getByPhone). */
	public static Cursor queryByPhone(Context context, String phone)
	{
		return getByPhone(context, phone);
	}
}
