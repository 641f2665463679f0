/*
 * Opens store listings for the full and free apps. Each method first starts a view intent for the
 * market URI from string resources and, if that throws, retries with the browser URI. The fallback
 * call sits outside any try, so an exception there reaches the caller.
 */
package com.ElmeRen.logic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ElmeRen.R;

public class Utils {
	
	public static void openActivityBuyFullVersion(Activity activity){
		try {
			// Открываем для покупки приложение установленное в маркете
			String path = activity.getString(R.string.URI_MARKET_CALL_RECORD_FULL);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(path));
			activity.startActivity(intent);
		} 
		catch (Exception e) {
			// если маркет не установлен открываем через браузер
			String path = activity.getString(R.string.URI_BROWSER_CALL_RECORD_FULL);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(path));
			activity.startActivity(intent);
		}
	}
	
	public static void openActivityFreeVersion(Activity activity){
		try {
			// Открываем приложение в маркете
			String path = activity.getString(R.string.URI_MARKET_CALL_RECORD_FREE);
			openActivityApp(activity, path);
		} 
		catch (Exception e) {
			// если маркет не установлен открываем через браузер
			String path = activity.getString(R.string.URI_BROWSER_CALL_RECORD_FREE);
			openActivityApp(activity, path);
		}
	}
	
	/**
	 * Starts an ACTION_VIEW intent for the given URI; used by both the market attempt and the
	 * browser fallback.
	 */
	private static void openActivityApp(Activity activity, String path){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(path));
		activity.startActivity(intent);
	}
	
}
