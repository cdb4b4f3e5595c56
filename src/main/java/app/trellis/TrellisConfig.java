package app.trellis;

import app.trellis.core.TrellisConstants;

/**
 * Fixed tables for one trellis setup, handed to the superclass once at construction. The largest
 * output entry is 15, the top of the 4-bit range.
 */
public class TrellisConfig extends TrellisBase {
    // Each row packs eight 4-bit entries.
    private static int[] outputBits = {
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,0,0),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,0,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(2,2,2,2,3,3,3,3),
            TrellisSpec.row(4,4,4,4,4,4,4,4),
            TrellisSpec.row(4,4,4,4,4,4,4,4),
            TrellisSpec.row(4,4,4,4,4,4,4,4),
            TrellisSpec.row(5,5,5,5,5,5,5,5),
            TrellisSpec.row(5,5,5,5,5,5,5,5),
            TrellisSpec.row(5,5,5,5,5,5,5,5),
            TrellisSpec.row(5,5,5,5,5,5,5,5),
            TrellisSpec.row(0,0,6,6,6,6,6,6),
            TrellisSpec.row(6,6,6,6,6,6,6,6),
            TrellisSpec.row(6,6,6,6,6,6,6,6),
            TrellisSpec.row(6,6,6,6,6,6,6,6),
            TrellisSpec.row(7,8,8,8,8,8,8,8),
            TrellisSpec.row(8,8,8,8,8,9,8,8),
            TrellisSpec.row(10,11,11,11,11,11,11,11),
            TrellisSpec.row(12,13,13,13,14,15,0,0),
    };

    /**
     * Twenty-six rows of eight entries, packed the same way as outputBits. Values here run from 0
     * to 12.
     */
    private static int[] nextStates = {
            TrellisSpec.row(1,0,1,1,1,1,12,10),
            TrellisSpec.row(9,11,8,7,6,5,4,3),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(2,2,2,2,2,2,2,2),
            TrellisSpec.row(2,2,2,2,2,2,2,2),
            TrellisSpec.row(1,1,5,5,5,5,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,5,5,5,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,7,7,7,7,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,7,7,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,9,9,9,9,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,9,9,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,12,12,12,12,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,1,1,1,12,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,12,12,12,1,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
            TrellisSpec.row(1,1,0,0,0,0,1,1),
            TrellisSpec.row(1,1,1,1,1,1,1,1),
    };

    /**
     * One group number per entry, sixteen in all, matching the count of 16 passed to the
     * superclass. Group numbers run from 0 to 6.
     */
    private static int[] stateGroups = {
            0,
            1,
            0, 0, 0, 0, 2,
            3, 3, 3, 4, 4,
            5, 5, 6, 6
    };

    public TrellisConfig() {
        // Both specs take the same four leading arguments and differ only in their table.
        // outputBits has 32 rows and nextStates has 26.
        super(new TrellisSpec(3, 7, 2, 15, outputBits),
                16,
                new TrellisSpec(3, 7, 2, 15, nextStates),
                stateGroups,
                TrellisConstants.CONFIG_NAME);
    }
}
