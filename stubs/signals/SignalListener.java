// Stand-in for an unidentified library progress callback under the R8-renamed name DispatchHolder
// implements.
package signals;

public interface SignalListener {
    void onProgress(int progress);

    void onStatus(int status);
}
