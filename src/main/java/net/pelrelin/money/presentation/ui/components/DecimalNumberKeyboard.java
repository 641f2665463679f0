/*
 * A numeric keypad that inflates its own layout and wires the ten digit keys plus the
 * decimal-separator, clear and backspace keys to itself. Every tap is passed to clickAction and
 * every long press to longClickAction, with the pressed View as the argument. Callers tell keys
 * apart by the View they receive. A null action makes the matching event do nothing.
 */
package net.pelrelin.money.presentation.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import java.text.DecimalFormatSymbols;

import kotlin.Unit;

import resources.IdRes;
import resources.LayoutRes;

public final class DecimalNumberKeyboard extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {
   private final Button digitButton0;
   private final Button digitButton1;
   private final Button digitButton2;
   private final Button digitButton3;
   private final Button digitButton4;
   private final Button digitButton5;
   private final Button digitButton6;
   private final Button digitButton7;
   private final Button digitButton8;
   private final Button digitButton9;
   private final Button decimalSeparatorButton;
   private final Button clearButton;
   private final ImageButton backspaceButton;
   /**
    * Stays null until setClickAction is called; while null, onClick ignores taps.
    */
   private Function1<? super View, Unit> clickAction;
   /**
    * Read only by onLongClick; while it is null, a long press runs nothing but is still consumed.
    */
   private Function1<? super View, Unit> longClickAction;

   public DecimalNumberKeyboard(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Passing this as the root attaches the inflated keys directly to this layout, so the
      // findViewById calls below can find them; it must run before those lookups.
      LayoutInflater.from(context).inflate(LayoutRes.decimalNumberKeyboard, this);
      View view = this.findViewById(IdRes.digitButton0);
      // The cast throws ClassCastException if the layout puts a different view type under this id;
      // an absent id yields null, which fails later at setText or setListeners.
      this.digitButton0 = (Button)view;
      view = this.findViewById(IdRes.digitButton1);
      this.digitButton1 = (Button)view;
      view = this.findViewById(IdRes.digitButton2);
      this.digitButton2 = (Button)view;
      view = this.findViewById(IdRes.digitButton3);
      this.digitButton3 = (Button)view;
      view = this.findViewById(IdRes.digitButton4);
      this.digitButton4 = (Button)view;
      view = this.findViewById(IdRes.digitButton5);
      this.digitButton5 = (Button)view;
      view = this.findViewById(IdRes.digitButton6);
      this.digitButton6 = (Button)view;
      view = this.findViewById(IdRes.digitButton7);
      this.digitButton7 = (Button)view;
      view = this.findViewById(IdRes.digitButton8);
      this.digitButton8 = (Button)view;
      view = this.findViewById(IdRes.digitButton9);
      this.digitButton9 = (Button)view;
      view = this.findViewById(IdRes.decimalSeparatorButton);
      this.decimalSeparatorButton = (Button)view;
      view = this.findViewById(IdRes.clearButton);
      this.clearButton = (Button)view;
      view = this.findViewById(IdRes.backspaceButton);
      this.backspaceButton = (ImageButton)view;
      // The separator comes from the default locale, so the key shows "." under a US locale and
      // "," under a German one, matching what DecimalFormat parses there.
      this.decimalSeparatorButton.setText(String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator()));
      // Only backspaceButton is an ImageButton, so of these thirteen keys it alone also receives
      // long presses.
      this.setListeners(this.digitButton0
      , this.digitButton1
      , this.digitButton2
      , this.digitButton3
      , this.digitButton4
      , this.digitButton5
      , this.digitButton6
      , this.digitButton7
      , this.digitButton8
      , this.digitButton9
      , this.decimalSeparatorButton
      , this.clearButton
      , this.backspaceButton);
   }

   // Every key gets the click listener; image buttons also get the long-click listener.
   private final void setListeners(View... buttons) {
        for (View view : buttons) {
            view.setOnClickListener(this);
            if (view instanceof ImageButton) {
                view.setOnLongClickListener(this);
            }
        }
   }

   public final void setClickAction(Function1<? super View, Unit> listener) {
      this.clickAction = listener;
   }

   @Override
   public void onClick(View v) {
      // Reads the field once, so the null check and the call use the same reference.
      Function1<? super View, Unit> action = this.clickAction;
      if (action != null) {
         action.invoke(v);
      }

   }

   @Override
   public boolean onLongClick(View v) {
      Function1<? super View, Unit> action = this.longClickAction;
      if (action != null) {
         action.invoke(v);
      }

      // Returning true consumes the long press even when no action is set, so the key's normal
      // click does not also fire after it.
      return true;
   }
}
