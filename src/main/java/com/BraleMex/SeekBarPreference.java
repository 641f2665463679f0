/*
 * A dialog preference edits a duration in seconds with a SeekBar, storing an int between
 * configurable bounds. The bounds come from the app's own XML namespace and the default from
 * android:defaultValue. Each time the dialog opens the persisted value is reloaded and shown on
 * the bar offset by the minimum; moving the bar updates mCurrentValue and its label. The value is
 * written only when the dialog is confirmed, and the summary is always rebuilt from the stored
 * value.
 */
package com.BraleMex;

import android.content.Context;
import android.os.Build;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.BraleMex.R;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener{

	private static final String ANDROID_NS     = "http://schemas.android.com/apk/res/android";
	private static final String PREFERENCE_NS  = "http://schemas.android.com/apk/res/com.BraleMex";

	private static final String ATTR_MIN_VALUE = "minValue";
	private static final String ATTR_MAX_VALUE = "maxValue";
	private static final String ATTR_DEFAULT_VALUE = "defaultValue";

	private static final int DEFAULT_MIN_VALUE = 0;
	private static final int DEFAULT_MAX_VALUE = 60;
	
	private static final int DEFAULT_CURRENT_VALUE = 0;

	private Context context;
	
	/**
	 * The SeekBar starts at zero, so progress is value minus mMinValue; with min 5 and max 60 the
	 * bar runs 0 to 55 and progress 10 means 15 seconds.
	 */
	private int mMaxValue, mMinValue, mCurrentValue;
	private final int mDefaultValue;

	private SeekBar mSeekBar;
	private TextView mValueText;


	//================================================================================
	// Constructor
	//================================================================================

	@SuppressWarnings("static-access")
	public SeekBarPreference(Context context, AttributeSet attrs) { 
		super(context, attrs);
		
		this.context = context;

		mMinValue = attrs.getAttributeIntValue(PREFERENCE_NS, ATTR_MIN_VALUE, DEFAULT_MIN_VALUE);
		mMaxValue = attrs.getAttributeIntValue(PREFERENCE_NS, ATTR_MAX_VALUE, DEFAULT_MAX_VALUE);
		mDefaultValue = attrs.getAttributeIntValue(ANDROID_NS, ATTR_DEFAULT_VALUE, DEFAULT_CURRENT_VALUE);
	} 


	@Override 
	protected View onCreateDialogView() { 

		// Reloading the stored value on every open discards a drag made in an earlier cancelled
		// dialog.
		mCurrentValue = getPersistedInt(mDefaultValue);

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = (View)inflater.inflate(R.layout.seekbar_view1, null);

		mSeekBar = (SeekBar) view.findViewById(R.id.sb_sb_Progress);
		mSeekBar.setMax(mMaxValue - mMinValue);
		mSeekBar.setProgress(mCurrentValue - mMinValue);
		mSeekBar.setOnSeekBarChangeListener(this);

		mValueText = (TextView) view.findViewById(R.id.sb_tvTitle);
		mValueText.setText(Integer.toString(mCurrentValue) + " "+context.getString(R.string.svSeconds_Long));
		if (Build.VERSION.SDK_INT < 11 /*android.os.Build.VERSION_CODES.HONEYCOMB*/)
			mValueText.setTextColor(context.getResources().getColor(android.R.color.primary_text_dark)); // цвет работает только на 2.3
		
		return view; 
	} 


	@Override 
	protected void onDialogClosed(boolean positiveResult) { 
		super.onDialogClosed(positiveResult); 

		if (positiveResult) { 

			// The single & evaluates both sides, so the change listener is asked even when
			// persistence is off; the value is saved only when both are true.
			if (shouldPersist() & callChangeListener(mCurrentValue)) 
				persistInt(mCurrentValue); 

			notifyChanged(); 
		} 
	} 
	
	@Override 
	public CharSequence getSummary() { 
		String defaultString = super.getSummary().toString(); 
		
		// A stored 0 gives the save-all text; a positive value such as 30 gives the short-records
		// text followed by 30 and the short seconds unit; a negative value keeps the summary from
		// XML.
		int val = getPersistedInt(mDefaultValue);
		
		if (val==0)
			defaultString = context.getString(R.string.svSumDurationRecordForDel_SaveAll); // все равно сохранять весь файл
		
		if (val>0){
			defaultString = context.getString(R.string.svSumDurationRecordForDel); // удалять короткие записи
			defaultString += " "+val + " " + context.getString(R.string.svSeconds_Short);
		}
		
		return defaultString; 
	} 

	//====================================================================
	// события OnSeekBarChangeListener
	//====================================================================

	@Override 
	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) { 
		mCurrentValue = mMinValue+value; 
		mValueText.setText(Integer.toString(mCurrentValue)+ " "+context.getString(R.string.svSeconds_Long));
	} 
	@Override public void onStartTrackingTouch(SeekBar seek) {} 
	@Override public void onStopTrackingTouch(SeekBar seek) {} 

	//====================================================================
	
	public void setMinValue (int minValue){
		mMinValue = minValue;
	}
	public void setMaxValue (int maxValue){
		mMaxValue = maxValue;
	}
}
