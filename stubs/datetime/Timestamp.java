// Stand-in: org.threeten.bp.Instant, with the fields and factories the generated DAO uses
// (create takes the nanoseconds first).
package datetime;

import org.threeten.bp.Instant;

public final class Timestamp {
    public static final Timestamp EPOCH = new Timestamp(Instant.EPOCH);

    public final Instant instant;
    public final long seconds;
    public final int nanos;

    private Timestamp(Instant instant) {
        this.instant = instant;
        this.seconds = instant.getEpochSecond();
        this.nanos = instant.getNano();
    }

    public static Timestamp ofEpochSecond(long seconds, long nanoAdjustment) {
        return new Timestamp(Instant.ofEpochSecond(seconds, nanoAdjustment));
    }

    public static Timestamp create(int nanos, long seconds) {
        return new Timestamp(Instant.ofEpochSecond(seconds, nanos));
    }
}
