/*
 * Click handler that advances a MaterialCalendar to one month past the first visible month in its
 * list i, and does nothing when that would pass the last item.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

public final class MonthNavigationClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final MonthsPagerAdapter monthsPagerAdapter;

    public MonthNavigationClickListener(MaterialCalendar calendar, MonthsPagerAdapter monthsPagerAdapter) {
        this.calendar = calendar;
        this.monthsPagerAdapter = monthsPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendar materialCalendar = this.calendar;
        // Example: first visible position 3 gives target 4; with 5 items the click proceeds, with
        // 4 items it is ignored.
        int findFirstVisibleItemPosition = ((LinearLayoutManager) materialCalendar.i.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        if (findFirstVisibleItemPosition < materialCalendar.i.getAdapter().getItemCount()) {
            Calendar shallowCopy = CalendarHelper.toCalendar(this.monthsPagerAdapter.a.a.a);
            // Field 2 is Calendar.MONTH, so the target index is added as months to the calendar
            // built from monthsPagerAdapter.a.a.a.
            shallowCopy.add(2, findFirstVisibleItemPosition);
            materialCalendar.b(new CalendarMonth(shallowCopy));
        }
    }
}
