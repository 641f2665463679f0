/*
 * Turns the theme setting string into a numeric theme id by comparing it with the light and dark
 * resource keys.
 */
package com.PelvoVia.General.Utils;

import android.content.Context;

import com.PelvoVia.General.Settings;
import com.PelvoVia.R;

public class ThemeManager {
    public static final int THEME_APP_LIGHT_ID = 1;    
    public static final int THEME_APP_DARK_ID = 2;
    
    /**
     * Получить номер темы, 0 если тема не распознана
     */
    public static int getUsingThemeId(Settings settings, Context context){
        // Unknown text returns 0, and that value is not one of the two constants.
        if(settings.getGeneral().getThemeApp().equals(context.getString(R.string.pref_ThemeApp_light_k)))
            return THEME_APP_LIGHT_ID;
        else if(settings.getGeneral().getThemeApp().equals(context.getString(R.string.pref_ThemeApp_dark_k)))
            return THEME_APP_DARK_ID;    
        else 
            return 0;
    }
}
