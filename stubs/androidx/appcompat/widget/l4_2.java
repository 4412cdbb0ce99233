// Stand-in: Glide's Engine.EngineJobFactory (four executors, job listener, resource listener, pool)
// under an R8-renamed name, whose fields DispatchHolder reads.
package androidx.appcompat.widget;

public class l4_2 {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
