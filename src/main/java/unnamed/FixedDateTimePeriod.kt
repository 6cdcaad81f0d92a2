/*
 * DateTimePeriod whose months, days and nanoseconds are fixed at construction.
 */
package unnamed

import kotlinx.datetime.DateTimePeriod

class FixedDateTimePeriod(
    override val totalMonths: Int,
    override val days: Int,
    override val totalNanoseconds: Long,
) : DateTimePeriod()
