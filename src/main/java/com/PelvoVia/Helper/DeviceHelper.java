/*
 * Static checks of the device's manufacturer and Android version. Each check lowercases
 * Build.MANUFACTURER before comparing, so the reported name's letter case does not matter, and the
 * singleton instance holds no state.
 */
package com.PelvoVia.Helper;

import android.os.Build;

public class DeviceHelper {

    private static DeviceHelper ourInstance = new DeviceHelper();

    public static DeviceHelper getInstance() {
        return ourInstance;
    }

    private DeviceHelper() {
    }

    /**
     * The version test is >= M, so Marshmallow and every later release match, not Marshmallow
     * alone.
     */
    public static boolean isSamsungMarshmallow(){
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&Build.MANUFACTURER.toLowerCase().equals("samsung"));
    }


    public static boolean isHTC(){
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if(manufacturer.equals("htc")) {
            return true;
        }
        return false;
    }

    public static boolean isHTCLollipop(){
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)&&Build.MANUFACTURER.toLowerCase().equals("htc"));
    }

    public static boolean isHuaweiMarshmallow(){
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&Build.MANUFACTURER.toLowerCase().equals("huawei"));
    }


    /**
     * Unlike the other checks, this matches any manufacturer name that contains the text rather
     * than one equal to it, and it ignores the version.
     */
    public static boolean isHexus(){
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if(manufacturer.contains("nexus")) {
            return true;
        }
        return false;
    }
}
