// Stand-in for the measurement service's worker under the R8-renamed name DispatchHolder checks.
package measurement;

public class WorkerThread {
    public void checkOnThread() {
    }
}
