// Stand-in: com.google.gson.JsonSyntaxException under its R8-renamed name. The real class is
// final, so this extends its parent, JsonParseException.
package ba;

import com.google.gson.JsonParseException;

public final class p_2 extends JsonParseException {
    public p_2(String message) {
        super(message);
    }

    public p_2(Throwable cause) {
        super(cause);
    }
}
