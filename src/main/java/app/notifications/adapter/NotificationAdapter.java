/*
 * Binds a list of notification records into RecyclerView rows. Each row is inflated from the
 * notification layout and filled with the subject, the content, the sender's avatar and a
 * formatted creation time. A click on a row passes its record to the NotificationListener. The
 * adapter reads the list it was given directly, so the item count and positions follow that list.
 */
package app.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

import app.navigation.base.GlideRequests;
import app.notifications.coroutines.NotificationListener;
import app.ui.helpers.UiHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.zalrenor.app.data.models.NotificationSchema;
import net.zalrenor.app.domain.models.SavedContact;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    public final List<NotificationSchema> data;
    public final NotificationListener interactor;

    public NotificationAdapter(List<NotificationSchema> data, NotificationListener interactor) {
        super();
        this.data = data;
        this.interactor = interactor;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder viewHolder, int position) {
        NotificationSchema item = data.get(position);
        NotificationListener i = interactor;
        View itemView = viewHolder.itemView;

        // Bind the views, reporting the first one that is missing from the layout
        int missingId = R.id.ivProfile;
        // missingId is set before each lookup, so when a lookup returns null it already holds that
        // view's id for the error message.
        ImageView ivProfile = (ImageView) itemView.findViewById(R.id.ivProfile);
        if (ivProfile != null) {
            missingId = R.id.tvContent;
            TextView tvContent = (AppCompatTextView) itemView.findViewById(R.id.tvContent);
            if (tvContent != null) {
                missingId = R.id.tvDate;
                TextView tvDate = (AppCompatTextView) itemView.findViewById(R.id.tvDate);
                if (tvDate != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        // The row's root view is a LinearLayout and receives the click listener.
                        LinearLayout root = (LinearLayout) itemView;

                        tvTitle.setText(item.getSubject());
                        tvContent.setText(item.getContent());
                        GlideRequests glide = UiHelpers.glideWith(ivProfile);
                        SavedContact byCard = item.getByCard();
                        // A notification without a byCard contact loads a null model, which leaves
                        // the logo placeholder in the view.
                        glide.load(byCard != null ? byCard.getTheAvatar() : null)
                                .placeholder(R.drawable.logo)
                                .into(ivProfile);

                        String datetime;
                        String ampm;
                        // Date and am/pm marker are formatted apart so the marker can be
                        // lowercased; for example a created value of 0 seconds gives "January 01,
                        // 1970 | 12.00am" when the default time zone is UTC.
                        SimpleDateFormat formatter = new SimpleDateFormat("LLLL dd, y | h.mm", Locale.US);
                        SimpleDateFormat ampmFormatter = new SimpleDateFormat("a", Locale.US);

                        // The created value is a count of seconds since the epoch and is converted
                        // to milliseconds for Date.
                        Date date = new Date(TimeUnit.SECONDS.toMillis((long) item.getCreated()));
                        datetime = formatter.format(date);
                        ampm = ampmFormatter.format(date).toLowerCase();

                        tvDate.setText(datetime + ampm);

                        root.setOnClickListener(new NotificationClickListener(i, item));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the thrown message names that view's resource.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false so that the RecyclerView attaches the row
        // itself.
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_notification, parent, false);
        return new NotificationViewHolder(contactView);
    }
}
