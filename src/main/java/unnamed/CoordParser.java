package unnamed;

/** Reads a coordinate that the server and the saved city keep as text. */
public final class CoordParser {
    private CoordParser() {
    }

    /** Throws NumberFormatException (or NullPointerException) when the text holds no number. */
    public static double toDouble(String value) {
        return Double.parseDouble(value);
    }
}
