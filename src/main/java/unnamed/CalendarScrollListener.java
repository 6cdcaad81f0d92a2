/*
 * Keeps a calendar header button in step with a RecyclerView that pages through months. On each
 * scroll it takes the first visible item when moving backward and the last visible one otherwise.
 * It adds that position in months to the start month of the constraints, stores the result on the
 * calendar and writes the month and year into the button. When scrolling settles, the button text
 * is announced for accessibility.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final MaterialCalendar calendar;
    public final MonthsPagerAdapter adapter;
    public final MaterialButton headerButton;

    public CalendarScrollListener(MaterialCalendar calendar, MonthsPagerAdapter adapter, MaterialButton headerButton) {
        this.calendar = calendar;
        this.adapter = adapter;
        this.headerButton = headerButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int state) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the announcement happens once for each
        // settled scroll, not on every frame.
        if (state == 0) {
            rv.announceForAccessibility(headerButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        CalendarConstraints constraints = adapter.a;
        MaterialCalendar materialCalendar = calendar;
        RecyclerView rv2 = materialCalendar.i;
        // The item position is used as a count of months: position 3 added to a January start
        // gives April.
        int offset = dx < 0
                ? ((LinearLayoutManager) rv2.getLayoutManager()).findFirstVisibleItemPosition()
                : ((LinearLayoutManager) rv2.getLayoutManager()).findLastVisibleItemPosition();
        Calendar calendarClone = CalendarHelper.getUtcCalendar(constraints.a.a);
        // Field 2 is Calendar.MONTH; add rolls the year over when needed.
        calendarClone.add(2, offset);
        materialCalendar.e = new Month(calendarClone);
        Calendar calendarClone2 = CalendarHelper.getUtcCalendar(constraints.a.a);
        calendarClone2.add(2, offset);
        // Field 5 is Calendar.DAY_OF_MONTH, so the date is pinned to the first day and the header
        // depends only on month and year.
        calendarClone2.set(5, 1);
        Calendar calendarClone3 = CalendarHelper.getUtcCalendar(calendarClone2);
        calendarClone3.get(2);
        calendarClone3.get(1);
        calendarClone3.getMaximum(7);
        calendarClone3.getActualMaximum(5);
        calendarClone3.getTimeInMillis();
        long time = calendarClone3.getTimeInMillis();
        Locale locale = Locale.getDefault();
        // The pattern yMMMM gives the year and the full month name in the default locale.
        SimpleDateFormat dateFormat = CalendarHelper.getDateFormat("yMMMM", locale);
        String formatted = dateFormat.format(new Date(time));
        headerButton.setText(formatted);
    }
}
