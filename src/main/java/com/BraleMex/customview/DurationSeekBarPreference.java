package com.BraleMex.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.BraleMex.SeekBarPreference;

/** The seek bar of the recorder settings' shortest record to keep, in seconds (com.BraleMex.SettingsActivity_2). */
public class DurationSeekBarPreference extends SeekBarPreference {
    public DurationSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
