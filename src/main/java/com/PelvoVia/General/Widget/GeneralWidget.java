/*
 * Forwards widget update and resize events to ConfigureWidgetService as start-service intents.
 * Delete, enable and disable events start nothing.
 */
package com.PelvoVia.General.Widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.PelvoVia.General.Service.ConfigureWidgetService;

public class GeneralWidget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Intent i = new Intent(context, ConfigureWidgetService.class);
		// All ids from this update go in one intent under EXTRA_APPWIDGET_IDS, so a single service
		// start covers every listed widget.
		i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.startService(i);
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context,AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

		Intent intent = new Intent(context, ConfigureWidgetService.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// The new options are merged into the same extras, so the service receives the single
		// widget id alongside the option keys.
		intent.putExtras(newOptions);
		context.startService(intent);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		final int N = appWidgetIds.length;
	}

	@Override
	public void onDisabled(Context context) {
	}

	@Override
	public void onEnabled(Context context) {
	}
}
