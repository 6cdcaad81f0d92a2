/*
 * Click handler that switches a MaterialCalendar between its day and year selectors each time the
 * bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarToggleListener implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public CalendarToggleListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendar.CalendarSelector current;
        MaterialCalendar materialCalendar = this.calendar;
        current = materialCalendar.calendarSelector;
        MaterialCalendar.CalendarSelector day = MaterialCalendar.CalendarSelector.DAY;
        MaterialCalendar.CalendarSelector year = MaterialCalendar.CalendarSelector.YEAR;
        // YEAR goes to DAY and DAY goes to YEAR. Any other selector value, including null, leaves
        // the calendar unchanged.
        if (current == year) {
            materialCalendar.setSelector(day);
        } else if (current == day) {
            materialCalendar.setSelector(year);
        }
    }
}
