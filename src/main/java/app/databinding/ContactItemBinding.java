/*
 * Binds a contact list row without data binding. bind looks up five required child views by id
 * inside the given root and wraps them, with the root cast to LinearLayout, in a holder of final
 * fields. A lookup that finds nothing stops at that first failure and throws, so a partial binding
 * is never returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.meltador.android.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ContactItemBinding {
  public final ImageButton btnInfo;

  public final MaterialCheckBox cbSelect;

  public final ImageView ivProfile;

  public final TextView tvJobTitle;

  public final TextView tvName;

  public final LinearLayout rootLayout;

  public ContactItemBinding(LinearLayout rootView, ImageButton btnInfo,
      MaterialCheckBox cbSelect, ImageView ivProfile,
      TextView tvJobTitle, TextView tvName, LinearLayout rootLayout) {
    this.btnInfo = btnInfo;
    this.cbSelect = cbSelect;
    this.ivProfile = ivProfile;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.rootLayout = rootLayout;
  }

  public static ContactItemBinding bind(View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnInfo;
      ImageButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type throws ClassCastException
      // here, after every child was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ContactItemBinding((LinearLayout) rootView, btnInfo, cbSelect, ivProfile,
          tvJobTitle, tvName, rootLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message for a missing
    // tvName shows that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
