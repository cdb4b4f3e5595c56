package app.trellis;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.PkgInt;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * Fixed tables for one trellis setup, handed to the superclass once at construction. The largest
 * byte class is 15, the top of the 4-bit range.
 */
public class TrellisConfig extends SMModel {
    // Each row packs eight 4-bit entries.
    private static int[] byteClasses = {
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,0,0),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,0,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(2,2,2,2,3,3,3,3),
            PkgInt.pack4bits(4,4,4,4,4,4,4,4),
            PkgInt.pack4bits(4,4,4,4,4,4,4,4),
            PkgInt.pack4bits(4,4,4,4,4,4,4,4),
            PkgInt.pack4bits(5,5,5,5,5,5,5,5),
            PkgInt.pack4bits(5,5,5,5,5,5,5,5),
            PkgInt.pack4bits(5,5,5,5,5,5,5,5),
            PkgInt.pack4bits(5,5,5,5,5,5,5,5),
            PkgInt.pack4bits(0,0,6,6,6,6,6,6),
            PkgInt.pack4bits(6,6,6,6,6,6,6,6),
            PkgInt.pack4bits(6,6,6,6,6,6,6,6),
            PkgInt.pack4bits(6,6,6,6,6,6,6,6),
            PkgInt.pack4bits(7,8,8,8,8,8,8,8),
            PkgInt.pack4bits(8,8,8,8,8,9,8,8),
            PkgInt.pack4bits(10,11,11,11,11,11,11,11),
            PkgInt.pack4bits(12,13,13,13,14,15,0,0),
    };

    /**
     * Twenty-six rows of eight entries, packed the same way as byteClasses. Values here run from 0
     * to 12.
     */
    private static int[] nextStates = {
            PkgInt.pack4bits(1,0,1,1,1,1,12,10),
            PkgInt.pack4bits(9,11,8,7,6,5,4,3),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2),
            PkgInt.pack4bits(2,2,2,2,2,2,2,2),
            PkgInt.pack4bits(1,1,5,5,5,5,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,5,5,5,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,7,7,7,7,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,7,7,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,9,9,9,9,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,9,9,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,12,12,12,12,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,12,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,12,12,12,1,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
            PkgInt.pack4bits(1,1,0,0,0,0,1,1),
            PkgInt.pack4bits(1,1,1,1,1,1,1,1),
    };

    /**
     * One character length per byte class, sixteen in all, matching the class count of 16
     * passed to the superclass. Lengths run from 0 to 6.
     */
    private static int[] charLengths = {
            0,
            1,
            0, 0, 0, 0, 2,
            3, 3, 3, 4, 4,
            5, 5, 6, 6
    };

    public TrellisConfig() {
        // Both packings take the same four leading arguments and differ only in their table.
        // byteClasses has 32 rows and nextStates has 26.
        super(new PkgInt(PkgInt.INDEX_SHIFT_4BITS, PkgInt.SHIFT_MASK_4BITS,
                        PkgInt.BIT_SHIFT_4BITS, PkgInt.UNIT_MASK_4BITS, byteClasses),
                16,
                new PkgInt(PkgInt.INDEX_SHIFT_4BITS, PkgInt.SHIFT_MASK_4BITS,
                        PkgInt.BIT_SHIFT_4BITS, PkgInt.UNIT_MASK_4BITS, nextStates),
                charLengths,
                Constants.CHARSET_UTF_8);
    }
}
