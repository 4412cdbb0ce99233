// Stand-in: com.google.gson.stream.JsonReader under its R8-renamed name. Field d is the lenient
// flag; k0() is peek(), returning the token's ordinal plus one (R8's unboxed enum), so
// END_DOCUMENT is 10.
package ia;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    public boolean d;

    public a_2(Reader in) {
        super(in);
    }

    public int k0() throws IOException {
        setLenient(d);
        return peek().ordinal() + 1;
    }
}
