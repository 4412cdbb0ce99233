// Stand-in: com.google.gson.reflect.TypeToken under its R8-renamed name (TypeToken.get(Class)).
package ha;

import com.google.gson.reflect.TypeToken;

public final class a_2 {
    public final TypeToken<?> token;

    public a_2(Class<?> type) {
        token = TypeToken.get(type);
    }
}
