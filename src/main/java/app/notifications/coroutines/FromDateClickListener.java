/*
 * Opens the shared date picker when the start-date label is clicked. Once a day is picked, it
 * stores that day's midnight as fromDateSeconds on the fragment. It then makes ibFromDate visible
 * and writes e.q.a.a.S0's text for those seconds into tvDateFrom.
 */
package app.notifications.coroutines;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import b0.r.c.k;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class FromDateClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    @Override
    public final void onClick(View it) {
        NotificationsFragment.showDatePicker(fragment, new e.p.a.d.g.b() {
            @Override
            public final void o0(e.p.a.d.g dialog, int year, int month, int day) {
                // The calendar is set to the start of the chosen day. For example, picking a day
                // at 14:30 gives that day at midnight.
                Calendar cal = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, so the picker's month is stored as given, and midnight is taken in
                // the device's default time zone.
                cal.set(1, year);
                cal.set(2, month);
                cal.set(5, day);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                NotificationsFragment fragment = FromDateClickListener.this.fragment;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                k.d(cal, "cal");
                Date time = cal.getTime();
                k.d(time, "cal.time");
                // Milliseconds are truncated to whole seconds, so 1,700,000,000,999 ms becomes
                // 1,700,000,000 s; this value is what setupObservers redraws later.
                fragment.fromDateSeconds = unit.toSeconds(time.getTime());

                ImageButton ibFromDate = NotificationsFragment.access$getViews(FromDateClickListener.this.fragment).ibFromDate;
                k.d(ibFromDate, "views.ibFromDate");
                ibFromDate.setVisibility(0);

                TextView tvDateFrom = NotificationsFragment.access$getViews(FromDateClickListener.this.fragment).tvDateFrom;
                k.d(tvDateFrom, "views.tvDateFrom");
                Date selectedTime = cal.getTime();
                k.d(selectedTime, "cal.time");
                // The label is built from the same calendar instant, so it always matches
                // fromDateSeconds.
                tvDateFrom.setText(e.q.a.a.S0(unit.toSeconds(selectedTime.getTime())));
            }
        });
    }

    public FromDateClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
