/*
 * Click listener for a dialog's positive button: it closes the dialog, then runs the given
 * callback.
 */
package net.zalrenor.app.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class PositiveClickListener implements View.OnClickListener {

   public final AlertDialog dialog;
   public final Function0 onPositive;


   public PositiveClickListener(AlertDialog dialog, Function0 onPositive) {
      super();
      this.dialog = dialog;
      this.onPositive = onPositive;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is dismissed first, so it closes even if the callback throws.
      this.dialog.dismiss();
      this.onPositive.invoke();
   }
}
