package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.ElmeRen.R;
import com.PelvoVia.General.Settings;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import prefs.AppPrefs;

/**
 * The home screen widget's service (com.PelvoVia.General.Widget.GeneralWidget starts it from onUpdate with all the
 * updated ids, and from onAppWidgetOptionsChanged with the one id whose size changed): it lays out each widget with the
 * buttons the widget settings (General settings: WidgetBtn...Visible) show, the record button starting the voice
 * recorder and the app button opening the app, and hands the views to AppWidgetManager.
 */
public class ConfigureWidgetService extends IntentService {

    public ConfigureWidgetService() {
        super("ConfigureWidgetService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (ids == null) {
            int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (id == AppWidgetManager.INVALID_APPWIDGET_ID) return;
            ids = new int[]{id};
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        AppPrefs.GeneralPrefs general = new Settings(getApplicationContext()).getGeneralSettings();
        for (int id : ids) {
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_general);
            views.setViewVisibility(R.id.widget_btn_add_mark, visible(general.getWidgetBtnAddMarkVisible()));
            views.setViewVisibility(R.id.widget_btn_fav, visible(general.getWidgetBtnFavVisible()));
            views.setViewVisibility(R.id.widget_btn_edit, visible(general.getWidgetBtnEditVisible()));
            views.setViewVisibility(R.id.widget_btn_app, visible(general.getWidgetBtnAppVisible()));
            views.setOnClickPendingIntent(R.id.widget_btn_record, PendingIntent.getService(this, id,
                    new Intent(this, VoiceRecorderService.class), PendingIntent.FLAG_IMMUTABLE));
            Intent app = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (app != null) {
                views.setOnClickPendingIntent(R.id.widget_btn_app,
                        PendingIntent.getActivity(this, id, app, PendingIntent.FLAG_IMMUTABLE));
            }
            manager.updateAppWidget(id, views);
        }
    }

    private static int visible(Boolean shown) {
        return shown != null && shown ? View.VISIBLE : View.GONE;
    }
}
