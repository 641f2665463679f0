package com.PelvoVia.General.Service.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message is shown as a notification; tapping it opens what its action names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private Intent tap(RemoteMessage message) {
        PelreLinFirebaseMessagingService service =
                Robolectric.buildService(PelreLinFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("News", shown.extras.getString(Notification.EXTRA_TITLE));

        Intent broadcast = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationsReceiver.class.getName(), broadcast.getComponent().getClassName());
        new NotificationsReceiver().onReceive(app, broadcast);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedUrlMessageOpensItsUrl() {
        Intent opened = tap(new RemoteMessage.Builder("app@example.com")
                .addData("title", "News").addData("body", "Read more")
                .addData("action", "open_url").addData("url", "https://app.example/news")
                .build());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/news", opened.getDataString());
    }

    @Test
    public void urlMessageWithoutUrlOpensNothing() {
        assertNull(tap(new RemoteMessage.Builder("app@example.com")
                .addData("title", "News").addData("action", "open_url").build()));
    }

    @Test
    public void messageOfUnknownActionOpensTheAppWithItsData() {
        Intent opened = tap(new RemoteMessage.Builder("app@example.com")
                .addData("title", "News").addData("action", "something_else").addData("screen", "tasks").build());
        assertNotNull(opened);
        assertEquals(app.getPackageName(), opened.getPackage() != null ? opened.getPackage() : opened.getComponent().getPackageName());
        assertEquals("tasks", opened.getStringExtra("screen"));
    }
}
