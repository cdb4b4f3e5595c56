package app.trellis.core;

public final class TrellisConstants {
    /** The name of the setup that TrellisConfig holds: its tables recognise UTF-8. */
    public static final String CONFIG_NAME = "UTF-8";
}
