/*
 * Preference row that hosts the settings banner ad. Its view is built once and then reused;
 * building it creates the settings ad through the factory and refreshes it against the shared
 * manager's paused flag.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdPreference extends Preference {
    LinearLayout adContainer;

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Returning the cached container keeps one ad view across rebinds instead of creating a
        // new ad each time.
        if (adContainer != null) {
            return adContainer;
        }
        // The preference layout's root must be a LinearLayout, or this cast throws.
        adContainer = (LinearLayout) super.onCreateView(parent);

        // Throws ClassCastException unless the preference was created with an Activity context.
        Activity activity = (Activity) getContext();
        Ad settingsAd = AdFactory.INSTANCE.createSettingsBannerAd(getContext());
        // The ad is only refreshed here, not added to the manager's list, so refreshAll does not
        // reach it.
        MobileAdsManager.INSTANCE.refreshAd(settingsAd);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //center horizontal parent inside
        params.gravity = Gravity.CENTER_HORIZONTAL;
        adContainer.setLayoutParams(params);
        return adContainer;
    }

    public AdPreference(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();
    }

    @Override
    protected void onPrepareForRemoval() {
        super.onPrepareForRemoval();
    }
}
