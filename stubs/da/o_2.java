// Stand-in: com.google.gson.internal.Primitives' primitive-to-wrapper map under its R8-renamed name.
package da;

import com.google.gson.internal.Primitives;
import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public static final Map<Class<?>, Class<?>> a = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[] {boolean.class, byte.class, char.class, double.class,
                float.class, int.class, long.class, short.class, void.class}) {
            a.put(type, Primitives.wrap(type));
        }
    }
}
