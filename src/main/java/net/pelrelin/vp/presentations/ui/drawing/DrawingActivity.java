/*
 * Shows the drawing layout and nothing more; it has no binding, view model or intent extras.
 */
package net.pelrelin.vp.presentations.ui.drawing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.ids.AppLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawingActivity extends AppCompatActivity {
   /**
    * Empty companion; the marker constructor is how the class creates its one instance.
    */
   public static final DrawingActivity.Companion Companion = new DrawingActivity.Companion((DefaultConstructorMarker)null);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppLayout.layoutDrawing);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
