/*
 * Receives push broadcasts that carry a "push" bundle. It logs the bundle together with the intent
 * action, then hands the bundle to a handler chosen by the bundle's "action" value.
 */
package com.PelvoVia.General.Service.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import analytics.PushLogger;

import handlers.NotificationHandler;
import handlers.OpenScreenHandler;
import handlers.OpenUrlHandler;

public final class NotificationsReceiver extends BroadcastReceiver {

	/**
	 * Only "open_url" selects OpenUrlHandler; "open_screen", an empty string or any other value
	 * gets OpenScreenHandler.
	 */
	private final NotificationHandler createHandler(String action) {
		return "open_screen".equals(action) ?
				new OpenScreenHandler() : "open_url".equals(action) ?
				new OpenUrlHandler() : new OpenScreenHandler();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(this.getClass().getSimpleName(), "onReceive");

		Bundle bundle = intent.getBundleExtra("push");
		// A missing bundle yields an empty action, which maps to OpenScreenHandler.
		String action = bundle != null ?
				bundle.getString("action", "") : "";

		if(bundle != null) {
			PushLogger.getInstance(context).log(bundle, intent.getAction());
		}

		NotificationHandler handler = createHandler(action);
		// Without a bundle nothing is logged or handled.
		if(bundle != null) handler.handle(context, bundle);
	}
}
