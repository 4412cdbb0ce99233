// Stand-in: org.threeten.bp.ZoneId.
package datetime;

import org.threeten.bp.ZoneId;

public final class TimeZoneId {
    public final ZoneId zone;

    private TimeZoneId(ZoneId zone) {
        this.zone = zone;
    }

    public static TimeZoneId systemDefault() {
        return new TimeZoneId(ZoneId.systemDefault());
    }
}
