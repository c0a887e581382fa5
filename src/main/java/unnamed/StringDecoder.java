package unnamed;

/**
 * The code hides its own strings behind decode(""). No decoder is written here:
 * every call yields the empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return "";
    }
}
