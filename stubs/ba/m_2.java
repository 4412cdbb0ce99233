// Stand-in: com.google.gson.Gson under its R8-renamed name; a(token) is getAdapter and the
// adapter's b(reader) is TypeAdapter.read. Hands on to the real Gson.
package ba;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

public final class m_2 {
    private final Gson gson = new Gson();

    public Adapter a(ha.a_2 type) {
        return new Adapter(gson.getAdapter(type.token));
    }

    public static final class Adapter {
        private final TypeAdapter<?> adapter;

        Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public Object b(ia.a_2 reader) throws IOException {
            reader.setLenient(reader.d);
            return adapter.read(reader);
        }
    }
}
