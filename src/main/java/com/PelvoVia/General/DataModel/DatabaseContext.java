/*
 * Wraps a Context so that database file paths come from this class instead of the base context.
 * Every other call passes through to the wrapped context unchanged.
 */
package com.PelvoVia.General.DataModel;

import android.content.Context;
import android.content.ContextWrapper;

import com.PelvoVia.General.Settings;

import java.io.File;

class DatabaseContext extends ContextWrapper 
{
	private static final String DEBUG_CONTEXT = "DatabaseContext";

	public DatabaseContext(Context base)
	{
		super(base);
	}
	
	// No custom database location is provided; always returns null
	@Override
	public File getDatabasePath(String name)
	{
		Settings settings = new Settings(getApplicationContext());
		
		File file = null;
	 
		return file;
	}	

}
