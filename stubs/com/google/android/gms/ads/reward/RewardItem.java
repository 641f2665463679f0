// Stand-in for the reward a rewarded video grants (see ../MobileAds.java).
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
