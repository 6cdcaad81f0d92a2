/*
 * Runnable that, when run, calls smoothScrollToPosition on the given MaterialCalendar's field i
 * with a position fixed at construction.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarScrollRunnable implements Runnable {
   public final MaterialCalendar calendar;
   public final int position;

   public CalendarScrollRunnable(MaterialCalendar calendar, int position) {
      this.calendar = calendar;
      this.position = position;
   }

   @Override
   public final void run() {
      this.calendar.i.smoothScrollToPosition(this.position);
   }
}
