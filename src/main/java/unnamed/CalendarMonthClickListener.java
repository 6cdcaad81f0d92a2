/*
 * Click handler that takes the last visible position from i's LayoutManager and subtracts one. It
 * then adds that many months to a Calendar built from monthsPagerAdapter.a.a.a and passes the
 * resulting Month to the calendar's b.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

public final class CalendarMonthClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final MonthsPagerAdapter pagerAdapter;

    public CalendarMonthClickListener(MaterialCalendar materialCalendar, MonthsPagerAdapter monthsPagerAdapter) {
        this.calendar = materialCalendar;
        this.pagerAdapter = monthsPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialCalendar materialCalendar = this.calendar;
        int findLastVisibleItemPosition = ((LinearLayoutManager) materialCalendar.i.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // When the first item is last visible, or nothing is visible (findLastVisibleItemPosition
        // returns -1), the index is negative and the click does nothing.
        if (findLastVisibleItemPosition >= 0) {
            MonthsPagerAdapter monthsPagerAdapter = this.pagerAdapter;
            Calendar monthCalendar = CalendarHelper.getCalendar(monthsPagerAdapter.a.a.a);
            // Field 2 is Calendar.MONTH, so an index of 3 advances the base calendar by three
            // months.
            monthCalendar.add(2, findLastVisibleItemPosition);
            materialCalendar.b(new Month(monthCalendar));
        }
    }
}
