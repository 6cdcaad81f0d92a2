/*
 * Mutable holder for an active flag and a start and end time.
 */
package unnamed;

public final class TimeWindow {
   public boolean active;
   public long startTime;
   public long endTime;
}
