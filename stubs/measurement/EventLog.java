// Stand-in for the measurement service's log (its channels by level) under the R8-renamed name
// DispatchHolder reads.
package measurement;

public class EventLog {
    public LogChannel verbose;
    public LogChannel serviceError;
    public LogChannel internalError;
    public LogChannel error;
    public LogChannel debug;
    public LogChannel info;
    public LogChannel serviceWarning;
    public LogChannel internalWarning;
    public LogChannel warning;
}
