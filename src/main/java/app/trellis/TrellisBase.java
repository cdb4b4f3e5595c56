package app.trellis;

/**
 * Keeps the tables of one trellis setup and reads them back: each byte has an output, each
 * state and output a next state, and each output a group.
 */
public class TrellisBase {
    private final TrellisSpec outputBits;
    private final int outputCount;
    private final TrellisSpec nextStates;
    private final int[] stateGroups;
    private final String name;

    public TrellisBase(TrellisSpec outputBits, int outputCount, TrellisSpec nextStates,
                       int[] stateGroups, String name) {
        this.outputBits = outputBits;
        this.outputCount = outputCount;
        this.nextStates = nextStates;
        this.stateGroups = stateGroups;
        this.name = name;
    }

    public int getOutput(byte b) {
        return outputBits.unpack(b & 0xFF);
    }

    public int getNextState(int output, int state) {
        return nextStates.unpack(state * outputCount + output);
    }

    public int getGroup(int output) {
        return stateGroups[output];
    }

    public String getName() {
        return name;
    }
}
