// Stand-in for google-services.json and Firebase's start-up provider: this build has no Firebase
// project, so the default FirebaseApp is made here, before the Application starts (as
// FirebaseInitProvider does), from options set in code that name no real project. Crashlytics,
// Analytics and Sessions collection are switched off in the manifest, so nothing leaves the device.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public class OfflineFirebaseInitProvider extends ContentProvider {
    static final FirebaseOptions OPTIONS = new FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("AIzaSyOffline-stand-in-key-no-server000")
            .setProjectId("offline-stand-in")
            .setGcmSenderId("000000000000")
            .build();

    /**
     * Makes the default FirebaseApp once. Robolectric creates no provider before the Application
     * (robolectric/robolectric#8461), so code run there calls this itself.
     */
    public static synchronized FirebaseApp initialize(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            return FirebaseApp.initializeApp(context, OPTIONS);
        }
        return FirebaseApp.getInstance();
    }

    @Override
    public boolean onCreate() {
        initialize(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
