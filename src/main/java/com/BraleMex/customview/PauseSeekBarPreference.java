package com.BraleMex.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.BraleMex.SeekBarPreference;

/** The seek bar of the recorder settings' pause before a call's recording starts, in seconds (com.BraleMex.SettingsActivity_2). */
public class PauseSeekBarPreference extends SeekBarPreference {
    public PauseSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
