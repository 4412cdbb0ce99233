// Stand-in for one level of the measurement service's log under the R8-renamed name DispatchHolder
// writes to; it records nothing.
package measurement;

public class LogChannel {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithTwoArgs(Object arg, String message, Object arg2) {
    }

    public void logWithThreeArgs(Object arg, String message, Object arg2, Object arg3) {
    }
}
