// Stand-in for the measurement service's stored values (event params and their time) under the
// R8-renamed name DispatchHolder reads and writes.
package measurement;

public class MeasurementStore {
    public final StringValue eventParams = new StringValue();
    public final LongValue eventParamsTime = new LongValue();

    public static class StringValue {
        private String value;

        public void set(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }

    public static class LongValue {
        private long value;

        public void set(long value) {
            this.value = value;
        }

        public long get() {
            return value;
        }
    }
}
