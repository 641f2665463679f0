/*
 * Runs startup work on the IntentService worker thread. When auto-start is enabled and the
 * recorder is stopped, it restarts voice recording with the saved source, format, quality and
 * channel settings. It then fills the cloud status table once and records that in the preferences.
 * onCreate builds settings, and Android calls it before onHandleIntent.
 */
package com.PelvoVia.General.Service.deprecated;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;

import app.recorder.db.CountQuery;

import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import logging.Logger;
import logging.LoggerFactory;

import prefs.AppPrefs;

import util.CloudTableInitializer;

public class InitializeIService extends IntentService {

	private AppPrefs settings;
	private Logger logger;

	public InitializeIService() {
		super("InitializeIService");
		logger = LoggerFactory.getLogger("InitializeIService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Built in onCreate because the application context is not yet available while the
		// constructor runs.
		settings = new AppPrefs(getApplicationContext());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// resume voice recording when it is set to start automatically
		if(settings.getVoiceRecorder().isAutoStart()) {
			if(VoiceRecorderService.getState() == VoiceRecorderService.State.STOP) {
				VoiceRecorderService.start(this, false, VoiceRecorderService.Command.StartRecord, settings.getVoiceRecorder().getAudioSource(), settings.getVoiceRecorder().getFormat(), settings.getVoiceRecorder().getQuality(), settings.getVoiceRecorder().getChannels());
			}
		}

		// fill the cloud status table once
		if(!settings.isCloudTableInitialized()) {
			// A narrower query is tried first; only when it counts no rows is the whole table
			// counted instead.
			Cursor file = CloudStatusTable.query(getApplicationContext(), 1);
			int count = CountQuery.count(file, "_id", true, true);

			if(count < 1) {
				file = CloudStatusTable.queryAll(getApplicationContext());
				count = CountQuery.count(file, "_id", true, true);
			}

			// The initialized flag is set only when rows were found, so an empty table leaves it
			// false and the work runs again on the next intent.
			if(count > 0) {
				CloudTableInitializer.initRecords(getApplicationContext(), count);
				CloudTableInitializer.initStatuses(getApplicationContext(), count);
				settings.setCloudTableInitialized(true);
			}

			logger.info("Проинициализировали таблицу облачных данных");
		}
	}
}
