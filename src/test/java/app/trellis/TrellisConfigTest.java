/*
 * Checks TrellisConfig's tables on UTF-8: whole characters of one to four bytes must walk from
 * START back to START without ERROR, and malformed bytes must reach ERROR.
 */
package app.trellis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.mozilla.universalchardet.prober.statemachine.SMModel.ERROR;
import static org.mozilla.universalchardet.prober.statemachine.SMModel.START;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class TrellisConfigTest {
    private final TrellisConfig config = new TrellisConfig();

    /** Walks the bytes from the start state, stopping at the error state. */
    private int walk(int... bytes) {
        int state = START;
        for (int b : bytes) {
            state = config.getNextState(config.getClass((byte) b), state);
            // Stopping here makes ERROR the result whenever any byte was rejected, whatever the
            // later bytes would do.
            if (state == ERROR) {
                break;
            }
        }
        return state;
    }

    @Test
    public void recognisesUtf8AndTellsEachSequenceLength() {
        byte[] text = "a\u00e9\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
        int state = START;
        for (byte b : text) {
            state = config.getNextState(config.getClass(b), state);
            assertNotEquals(ERROR, state);
        }
        assertEquals(START, state);
        // a, é, € and 😀 are 1 to 4 bytes long, so their lead bytes sit at offsets 0, 1, 3 and 6.
        int[] firstBytes = {0, 1, 3, 6};
        for (int i = 0; i < firstBytes.length; i++) {
            assertEquals(i + 1, config.getCharLen(config.getClass(text[firstBytes[i]])));
        }
    }

    @Test
    public void rejectsMalformedSequences() {
        assertEquals(ERROR, walk(0x80));
        // 0xC0 and 0xE0 0x80 start overlong forms, 0xED 0xA0 starts a surrogate half, and 0xFF
        // never occurs in UTF-8.
        assertEquals(ERROR, walk(0xC0, 0xAF));
        assertEquals(ERROR, walk(0xE0, 0x80, 0x80));
        assertEquals(ERROR, walk(0xED, 0xA0, 0x80));
        assertEquals(ERROR, walk(0xFF));
        // The escape byte is ASCII, yet it must still reach ERROR.
        assertEquals(ERROR, walk(0x1B));
        int cutShort = walk(0xE2, 0x82);
        assertNotEquals(START, cutShort);
        assertNotEquals(ERROR, cutShort);
    }
}
