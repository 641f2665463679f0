/*
 * Adds nothing to NativeAd and differs from it only by type name.
 */
package com.PelvoVia.ads

import android.content.Context

class NativeAdPreferences(context: Context) : NativeAd(context)
