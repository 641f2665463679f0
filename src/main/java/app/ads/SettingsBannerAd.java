/*
 * No-op ad type used for the banner on the settings screen.
 */
package app.ads;

import android.content.Context;

public final class SettingsBannerAd extends BaseNoOpAd {
    public SettingsBannerAd(Context context) {
        super(context);
    }
}
