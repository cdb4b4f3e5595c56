package com.example.unimpdemo.constants;

/**
 * Ids that the app hands to its SDKs. Placeholders: put the real ids in before a release.
 */
public final class URLConfig {
    /** The id that the hardware report goes out under. */
    public static final String HARDWARE_ID = "demo-hardware-id";
    /** The id of the mini-program that UniActivity starts. */
    public static final String UNI_ID = "demo-mini-program";
}
