// Stand-in: org.threeten.bp.ZonedDateTime, with its local date-time as the field dateTime.
package datetime;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class ZonedTime {
    public final ZonedDateTime zoned;
    public final DateTime dateTime;

    private ZonedTime(ZonedDateTime zoned) {
        this.zoned = zoned;
        this.dateTime = new DateTime(zoned.toLocalDateTime());
    }

    public static ZonedTime ofLocal(DateTime dateTime, TimeZoneId zone, ZoneOffset preferredOffset) {
        return new ZonedTime(ZonedDateTime.ofLocal(dateTime.value, zone.zone, preferredOffset));
    }

    public static ZonedTime ofInstant(Timestamp instant, TimeZoneId zone) {
        return new ZonedTime(ZonedDateTime.ofInstant(instant.instant, zone.zone));
    }

    public long toEpochSecond() {
        return zoned.toEpochSecond();
    }
}
