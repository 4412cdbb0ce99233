// Stand-in: Glide's Util (its hex character table), read by DispatchHolder only for its class
// initialisation.
package common;

public final class CharTables {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
