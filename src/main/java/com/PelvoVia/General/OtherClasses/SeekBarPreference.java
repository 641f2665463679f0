/*
 * Integer preference edited through a dialog with a seek bar. The bar always starts at zero, so
 * every value is stored shifted by the minimum. The bounds and default come from XML attributes.
 * Opening the dialog loads the saved value into the bar and label, and moving the bar updates the
 * label. Confirming the dialog passes the shifted-back value to the change listener, then saves
 * it.
 */
package com.PelvoVia.General.OtherClasses;

import android.content.Context;
import android.os.Build;
import android.preference.DialogPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.PelvoVia.R;

public final class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private static final int DEFAULT_MIN_VALUE = 0;
    private static final int DEFAULT_MAX_VALUE = 60;
    
    private static final int DEFAULT_CURRENT_VALUE = 0;
    /**
     * Only mCurrentValue has an initializer here. The other three get their values in the
     * constructor.
     */
    private int mMaxValue, mMinValue, mDefaultValue, mCurrentValue = DEFAULT_CURRENT_VALUE;
    private String mTemplateValueText = "";
    private SeekBar mSeekBar;
    private TextView mValueText;
    private Context context;
 
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android"; // пространство имен XML для стандартных атрибутов android
    private static final String PREFERENCE_NS = "http://schemas.android.com/apk/res/com.PelvoVia"; // пространство имен XML для атрибутов приложения
    private static final String ATTR_MIN_VALUE ="minValue";
    private static final String ATTR_MAX_VALUE ="maxValue";
    private static final String ATTR_DEFAULT_VALUE ="defaultValue";
 
    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        
        // Without attributes, mCurrentValue keeps its initial value.
        if(attrs!=null){
            // minValue and maxValue come from the app's namespace, but defaultValue comes from the
            // standard android namespace.
            mMinValue = attrs.getAttributeIntValue(PREFERENCE_NS, ATTR_MIN_VALUE, DEFAULT_MIN_VALUE);
            mMaxValue = attrs.getAttributeIntValue(PREFERENCE_NS, ATTR_MAX_VALUE, DEFAULT_MAX_VALUE);
            mDefaultValue = attrs.getAttributeIntValue(ANDROID_NS, ATTR_DEFAULT_VALUE, 0);
            mCurrentValue = mDefaultValue;
        }else{
            mMinValue = DEFAULT_MIN_VALUE;
            mMaxValue = DEFAULT_MAX_VALUE;
            mDefaultValue = 0;
        }                    
    } 
    
    @Override 
    protected View onCreateDialogView(){
        View view = null;
        
        // A saved value takes priority. mCurrentValue is used only if nothing has been saved yet.
        mCurrentValue = getPersistedInt(mCurrentValue);
        
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_view_seekbar, null);
 
        mSeekBar = (SeekBar)view.findViewById(R.id.sb_sb_Progress);
        // The bar covers 0 to max - min. With min 5, max 60 and value 20, the maximum is 55 and
        // the progress is 15.
        mSeekBar.setMax(mMaxValue - mMinValue);
        mSeekBar.setProgress(mCurrentValue - mMinValue);
        mSeekBar.setOnSeekBarChangeListener(this);
        
        mValueText = (TextView) view.findViewById(R.id.sb_tvTitle);
        // The template receives the number as a String, so it needs a string format specifier. An
        // empty template shows the bare number.
        if (!TextUtils.isEmpty(mTemplateValueText)) {
            mValueText.setText(String.format(mTemplateValueText, Integer.toString(mCurrentValue)));
        } else {
            mValueText.setText(Integer.toString(mCurrentValue));
        }
      
        // На версиях ниже Honeycomb задаётся светлый цвет шрифта
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mValueText.setTextColor(context.getResources().getColor(android.R.color.primary_text_dark));
        }
        
        return view;
    }
    
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // This reverses the shift: progress 15 + min 5 gives 20.
            int newValue = mSeekBar.getProgress() + mMinValue;
            // If a listener rejects the value, nothing is saved and mCurrentValue keeps its old
            // value.
            if (callChangeListener(newValue)) {
                setValue(newValue);
                notifyChanged();
            }
        } else {
        	mSeekBar.setProgress(mCurrentValue);
        }
    }
    
    @Override
    public CharSequence getSummary() {
        return super.getSummary().toString();
    }
 
    // Назначения значений
    public void onProgressChanged(SeekBar seek, int value, boolean fromTouch){
        // The label follows the bar as it moves, but nothing is saved until the dialog is
        // confirmed.
        int shownValue = value + mMinValue;
        if (!TextUtils.isEmpty(mTemplateValueText)) {
            mValueText.setText(String.format(mTemplateValueText, Integer.toString(shownValue)));
        } else {
            mValueText.setText(Integer.toString(shownValue));
        }          
    }
    
    /**
     * New bounds take effect the next time the dialog view is built, because setMax is applied in
     * onCreateDialogView.
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }
    
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }
    
    /**
     * Saves at once, so the value lasts even if the dialog is never opened.
     */
    public void setValue(int value) {
        mCurrentValue = value;
        persistInt(value);
    }
    
    public int getValue() {
    	return mCurrentValue;
    }
    
    public void setTemplateValueText(String value) {
        mTemplateValueText = value;
    }
    
    public void onStartTrackingTouch(SeekBar seek) {}
    public void onStopTrackingTouch(SeekBar seek) {}
}
