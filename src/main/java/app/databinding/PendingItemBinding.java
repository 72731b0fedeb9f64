/*
 * Looks up the views of a row layout by id and bundles them in a PendingItemBinding. bind()
 * searches the given root for each required id in turn. At the first id not found it throws a
 * NullPointerException whose message carries that id's resource name. The constructor keeps the
 * five child views and the separator in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.meltador.android.R;

/**
 * Holds the views of a pending item row.
 */
public final class PendingItemBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar tvPending;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSeparator;

  public PendingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView tvContent, @NonNull ProgressBar tvPending,
      @NonNull TextView tvTime, @NonNull LinearLayout rootView1, @NonNull View vSeparator) {
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvContent = tvContent;
    this.tvPending = tvPending;
    this.tvTime = tvTime;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static PendingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPending;
      ProgressBar tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new PendingItemBinding(rootView1, btnDelete, btnEdit, tvContent,
          tvPending, tvTime, rootView1, vSeparator);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
