// Stand-in: com.google.gson.stream.MalformedJsonException under its R8-renamed name. The real
// class is final, so this extends its parent, IOException; the real one thrown by the reader is
// caught as an IOException.
package ia;

import java.io.IOException;

public final class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }
}
