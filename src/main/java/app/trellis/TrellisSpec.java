package app.trellis;

/**
 * A table of small entries packed into ints, with the four numbers that describe the packing:
 * entry i lies in row {@code i >> indexShift}, at bit {@code (i & placeMask) << bitShift} of it,
 * {@code entryMask} wide.
 */
public class TrellisSpec {
    private final int indexShift;
    private final int placeMask;
    private final int bitShift;
    private final int entryMask;
    private final int[] table;

    public TrellisSpec(int indexShift, int placeMask, int bitShift, int entryMask, int[] table) {
        this.indexShift = indexShift;
        this.placeMask = placeMask;
        this.bitShift = bitShift;
        this.entryMask = entryMask;
        this.table = table;
    }

    /** Packs eight 4-bit entries into one row, entry k in bits 4k to 4k+3. */
    public static int row(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return a0 | a1 << 4 | a2 << 8 | a3 << 12 | a4 << 16 | a5 << 20 | a6 << 24 | a7 << 28;
    }

    public int unpack(int index) {
        return (table[index >> indexShift] >> ((index & placeMask) << bitShift)) & entryMask;
    }
}
