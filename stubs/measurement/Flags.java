// Stand-in for the measurement SDK's flag table (the event-params timeout flag) under the R8-renamed
// name DispatchHolder reads.
package measurement;

public final class Flags {
    public static final Object EVENT_PARAMS_TIMEOUT = new Object();
}
