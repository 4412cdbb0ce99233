// Stand-in for the Google Analytics for Firebase measurement service (an SDK internal with shipped
// zz names) under the R8-renamed names DispatchHolder reads: its log, worker, store, clock and config.
package measurement;

public class MeasurementService {
    public EventLog log;
    public WorkerThread worker;
    public MeasurementStore store;
    public Object clock;
    public Config config;

    public static void ensureInitialized(Object component) {
    }

    public static void ensureStarted(Object component) {
    }

    public boolean isBlocked() {
        return false;
    }

    /** The service's configuration: a flag's value for a package. */
    public static class Config {
        public long getLong(String packageName, Object flag) {
            // Always 0 in this stub for any package and flag, unlike the SDK's flag lookup.
            return 0L;
        }
    }
}
