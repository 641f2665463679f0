// Stand-in for an ad request of the first AdMob SDK (see AdView.java).
package com.google.ads;

public class AdRequest {
}
