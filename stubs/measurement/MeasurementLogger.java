// Stand-in for the measurement SDK's logging front (its service) under the R8-renamed name
// DispatchHolder reads.
package measurement;

public class MeasurementLogger {
    public Object service;
}
