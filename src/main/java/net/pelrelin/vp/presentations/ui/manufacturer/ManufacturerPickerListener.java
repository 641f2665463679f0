/*
 * Receives row events from the manufacturer picker list; a selected manufacturer must be non-null.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import kotlin.jvm.internal.Intrinsics;

import manufacturers.ManufacturerItemListener;

import net.pelrelin.vp.model.Manufacturer;

import kotlin.NotImplementedError;

public final class ManufacturerPickerListener implements ManufacturerItemListener {
   /**
    * Package-private, so only classes in this package, such as ManufacturerPickerActivity, can
    * create it.
    */
   ManufacturerPickerListener() {
   }

   @Override
   public void onManufacturerSelected(Manufacturer manufacturer) {
      // checkNotNull throws on a null manufacturer before its id is read.
      Intrinsics.checkNotNull(manufacturer);
      manufacturer.getId();
   }

   @Override
   public void onNumberSelected(String number) {
      Intrinsics.checkNotNullParameter(number, "number");
      StringBuilder message = (new StringBuilder()).append("An operation is not implemented: ");
      String reason = "not implemented";
      throw new NotImplementedError(message.append(reason).toString());
   }
}
