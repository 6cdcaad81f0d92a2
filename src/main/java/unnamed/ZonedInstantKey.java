/*
 * A value key made of an instant, an int offset and a time zone. Its equals and hashCode cover all
 * three fields, and the instant and zone may be null.
 */
package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.base.AbstractInstant;

public final class ZonedInstantKey {
    public final DateTimeZone zone;
    public final Instant instant;
    public final int offset;

    public ZonedInstantKey(DateTimeZone dateTimeZone, Instant instant, int i) {
        this.zone = dateTimeZone;
        this.instant = instant;
        this.offset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ZonedInstantKey)) {
            return false;
        }
        ZonedInstantKey zonedInstantKey = (ZonedInstantKey) obj;
        AbstractInstant abstractInstant = this.instant;
        // A null instant equals only another null instant; otherwise Instant.equals decides.
        if (abstractInstant == null) {
            if (zonedInstantKey.instant != null) {
                return false;
            }
        } else if (!abstractInstant.equals(zonedInstantKey.instant)) {
            return false;
        }
        // Offsets must match exactly. The same instant with a different offset gives a different
        // key.
        if (this.offset != zonedInstantKey.offset) {
            return false;
        }
        DateTimeZone dateTimeZone = this.zone;
        // A null zone equals only another null zone; otherwise DateTimeZone.equals decides.
        if (dateTimeZone == null) {
            if (zonedInstantKey.zone != null) {
                return false;
            }
        } else if (!dateTimeZone.equals(zonedInstantKey.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbstractInstant abstractInstant = this.instant;
        // Folds the three fields together with multiplier 31. For example, a null instant, offset
        // 5 and a null zone give ((0 + 31) * 31 + 5) * 31 + 0 = 29946. Null fields count as 0,
        // which matches equals.
        int hashCode = (((((abstractInstant == null ? 0 : abstractInstant.hashCode()) + 31) * 31) + this.offset) * 31) + (this.zone != null ? this.zone.hashCode() : 0);
        return hashCode;
    }
}
