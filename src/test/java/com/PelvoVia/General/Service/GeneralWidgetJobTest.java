package com.PelvoVia.General.Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Widget.GeneralWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The system's widget update reaches the manifest's GeneralWidget, whose service lays the widget out by the widget settings. */
@RunWith(RobolectricTestRunner.class)
public class GeneralWidgetJobTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void anUpdateStartsTheServiceWhichShowsTheButtonsTheSettingsKeep() {
        new Settings(app).getGeneralSettings().setWidgetBtnFavVisible(false);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget is placed (its host view stands in for the launcher's) and the system then sends the update
        // broadcast, which the manifest's receiver takes.
        int id = widgets.createWidget(GeneralWidget.class, R.layout.widget_general);
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ConfigureWidgetService.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        Robolectric.buildIntentService(ConfigureWidgetService.class, started).create().get().onHandleIntent(started);

        View view = widgets.getViewFor(id);
        assertEquals(View.GONE, view.findViewById(R.id.widget_btn_fav).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.widget_btn_edit).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.widget_btn_app).getVisibility());
        // The record button starts the voice recorder.
        view.findViewById(R.id.widget_btn_record).performClick();
        assertEquals("com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService", shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

}
