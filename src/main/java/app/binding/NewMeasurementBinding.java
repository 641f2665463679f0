/*
 * Abstract data-binding base for a form layout with a save button, a date picker, a time picker
 * and nine text inputs, each input having its own edit field and TextInputLayout field. It also
 * stores two binding variables, a NewMeasurement and a MeasurementHandler, set through abstract
 * setters. The constructor only copies each view parameter into the field of the same name;
 * subclasses supply the views and implement the setters.
 */
package app.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.measurement.MeasurementHandler;

import net.pelrelin.vp.model.NewMeasurement;

public abstract class NewMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final TextInputEditText secondEdit;

  @NonNull
  public final TextInputEditText thirdEdit;

  @NonNull
  public final TextInputEditText fourthEdit;

  @NonNull
  public final TextInputEditText fifthEdit;

  @NonNull
  public final TextInputEditText sixthEdit;

  @NonNull
  public final TextInputEditText seventhEdit;

  @NonNull
  public final TextInputEditText eighthEdit;

  @NonNull
  public final TextInputEditText ninthEdit;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputLayout seventhLayout;

  @NonNull
  public final TextInputLayout eighthLayout;

  @NonNull
  public final TextInputLayout ninthLayout;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Holds the current measurement variable and stays null until a subclass's setMeasurement stores
   * one.
   */
  protected NewMeasurement mMeasurement;

  /**
   * Holds the current handler variable and stays null until setHandler stores one.
   */
  protected MeasurementHandler mHandler;

  /**
   * The parameter order is: save button, date picker, nine edits from first to ninth, nine layouts
   * from first to ninth, then the time picker. Since most parameters share a type, a subclass that
   * swaps two of them compiles but binds the wrong views.
   */
  protected NewMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, DatePicker datePicker, TextInputEditText firstEdit,
      TextInputEditText secondEdit, TextInputEditText thirdEdit, TextInputEditText fourthEdit,
      TextInputEditText fifthEdit, TextInputEditText sixthEdit, TextInputEditText seventhEdit,
      TextInputEditText eighthEdit, TextInputEditText ninthEdit, TextInputLayout firstLayout,
      TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout,
      TextInputLayout fifthLayout, TextInputLayout sixthLayout, TextInputLayout seventhLayout,
      TextInputLayout eighthLayout, TextInputLayout ninthLayout, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.datePicker = datePicker;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.sixthEdit = sixthEdit;
    this.seventhEdit = seventhEdit;
    this.eighthEdit = eighthEdit;
    this.ninthEdit = ninthEdit;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.timePicker = timePicker;
  }

  /**
   * Accepts null. The subclass stores the value in mMeasurement.
   */
  public abstract void setMeasurement(@Nullable NewMeasurement measurement);

  /**
   * Accepts null. The subclass stores the value in mHandler.
   */
  public abstract void setHandler(@Nullable MeasurementHandler handler);
}
