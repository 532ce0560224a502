/*
 * Click listener that passes the clicked view, together with a target fixed at construction, to a
 * static handler chosen by kind. Kind 0 goes to the calendar fragment's menu handler, and every
 * other kind goes to a ReservationFragment handler.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;

// Тип target зависит от kind: Menu, Dialog или CheckBox
public final class ViewClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ViewClickHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            BedBookingCalendarFragment.onMenuViewClick((Menu) target, view);
            return;
         case 1:
            ReservationFragment.onDialogViewClick((Dialog) target, view);
            return;
         default:
            // Every kind other than 0 and 1 ends here, so target must then be a CheckBox or the
            // cast throws ClassCastException.
            ReservationFragment.onCheckBoxViewClick((CheckBox) target, view);
            return;
      }
   }
}
