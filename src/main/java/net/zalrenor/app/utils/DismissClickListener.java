/*
 * Click listener that only dismisses the AlertDialog it holds; showUpdateDialog attaches it to the
 * ignore button.
 */
package net.zalrenor.app.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

   public final AlertDialog dialog;

   public DismissClickListener(AlertDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
