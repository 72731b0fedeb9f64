/*
 * Opens the shared date picker from the end-date label. Once a day is picked, it stores that
 * moment as toDateSeconds on the fragment. It then makes ibToDate visible and writes e.q.a.a.S0's
 * text for those seconds into tvDateEnd.
 */
package app.notifications.coroutines;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import b0.r.c.k;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class ToDateClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    @Override
    public final void onClick(View it) {
        NotificationsFragment.showDatePicker(fragment, new e.p.a.d.g.b() {
            @Override
            public final void o0(e.p.a.d.g dialog, int year, int month, int day) {
                // Only year, month and day are replaced, so hour, minute, second and millisecond
                // keep the current clock values. Picking a day at 14:30:05 stores that day at
                // 14:30:05 in the device time zone.
                Calendar cal = Calendar.getInstance();
                cal.set(1, year);
                cal.set(2, month);
                cal.set(5, day);

                NotificationsFragment fragment = ToDateClickListener.this.fragment;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                k.d(cal, "cal");
                Date time = cal.getTime();
                k.d(time, "cal.time");
                // Milliseconds are truncated to whole seconds; the label below is built from the
                // same instant.
                fragment.toDateSeconds = unit.toSeconds(time.getTime());

                ImageButton ibToDate = NotificationsFragment.access$getViews(ToDateClickListener.this.fragment).ibToDate;
                k.d(ibToDate, "views.ibToDate");
                ibToDate.setVisibility(0);

                TextView tvDateEnd = NotificationsFragment.access$getViews(ToDateClickListener.this.fragment).tvDateEnd;
                k.d(tvDateEnd, "views.tvDateEnd");
                Date selectedTime = cal.getTime();
                k.d(selectedTime, "cal.time");
                tvDateEnd.setText(e.q.a.a.S0(unit.toSeconds(selectedTime.getTime())));
            }
        });
    }

    public ToDateClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
