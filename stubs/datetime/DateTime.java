// Stand-in: org.threeten.bp.LocalDateTime (a final class) as the generated visited-page DAO reads
// it: the time-of-day part through the field chain .time.nano.
package datetime;

import org.threeten.bp.LocalDateTime;

public final class DateTime {
    public final LocalDateTime value;
    public final Time time;

    public DateTime(LocalDateTime value) {
        this.value = value;
        this.time = new Time(value.getNano());
    }

    public static final class Time {
        public final int nano;

        Time(int nano) {
            this.nano = nano;
        }
    }
}
