/*
 * Singleton factory that builds each ad kind for the main activity or the settings screen, and
 * adds the settings ad row. Each create method constructs the ad and passes it through
 * withAdUnitId, which returns that same ad.
 */
package app.ads;

import android.content.Context;
import android.preference.PreferenceScreen;

import com.ElmeRen.R;
import com.PelvoVia.General.Activity.MainFreeActivity;

public final class AdFactory {
    public static final AdFactory INSTANCE = new AdFactory();

    private AdFactory() {
    }

    public final Ad createRewardedAd(MainFreeActivity activity) {
        return new RewardedAd(activity, activity).withAdUnitId("");
    }

    public final Ad createPlaceholderAd(MainFreeActivity activity) {
        return new PlaceholderAd(activity, activity).withAdUnitId("");
    }

    public final Ad createOfferAd(MainFreeActivity activity) {
        return new OfferAd(activity, activity).withAdUnitId("");
    }

    public final Ad createExitAd(MainFreeActivity activity, int requestCode) {
        return new ExitAd(activity, requestCode).withAdUnitId("");
    }

    public final Ad createSettingsBannerAd(Context context) {
        // The cast reaches withAdUnitId, which is declared on BaseNoOpAd; the unit id comes from a
        // string resource.
        return ((BaseNoOpAd) new SettingsBannerAd(context)).withAdUnitId(context.getString(R.string.MY_AD_UNIT_ID_NATIVE_SETTINGS));
    }

    public final void addSettingsPreference(Context context, PreferenceScreen rootPref) {
        // The pause state at call time decides whether the row is added; a later setPaused neither
        // adds nor removes it.
        if (!MobileAdsManager.INSTANCE.isPaused()) {
            rootPref.addPreference(new AdPreference(context));
        }
    }
}
