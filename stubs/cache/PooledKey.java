// Stand-in for a Glide-style pooled two-part key, which DispatchHolder clears and queues for reuse.
package cache;

public class PooledKey {
    public Object first;
    public Object second;
}
