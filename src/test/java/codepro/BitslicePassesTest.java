/*
 * Runs each pass on a CipherState filled with seeded random words, then checks chosen result words
 * against gate formulas over other words of the same final state. The lane test runs each pass
 * once on a mixed state and 64 more times on states whose words are all ones or all zeros. This
 * shows the passes act bitwise, with no carry or shift between bit positions.
 */
package codepro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

/**
 * Each pass is checked against the gate rules that its last statements state about the final
 * words, and all passes against the rules that every gate network keeps.
 */
public class BitslicePassesTest {
    /**
     * Holds every declared field, so the helpers can set and compare the whole state without
     * naming individual words.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();
    private static final List<Function<CipherState, BlockTransform>> PASSES = Arrays.asList(
            BitsliceCipher::new, BitsliceRound::new, BitsliceSbox::new, BitsliceTransform::new, RoundFunction::new);

    private static CipherState randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    private static CipherState pass(Function<CipherState, BlockTransform> pass, long seed) throws IllegalAccessException {
        CipherState state = randomState(seed);
        // The contents of the byte arrays do not matter, because the lane test shows the passes
        // never write them.
        pass.apply(state).apply(new byte[16], new byte[16]);
        return state;
    }

    @Test
    public void cipherPass() throws Exception {
        CipherState s = pass(BitsliceCipher::new, 1);
        // Reads the state after the pass, so each formula ties final words to one another rather
        // than to the random inputs.
        assertEquals(~s.x31 & s.x39, s.x123);
        assertEquals(~s.x31 & s.x39, s.x125);
        assertEquals(s.x31 ^ s.x39, s.x91);
        assertEquals(s.x31 & s.x39, s.x118);
        assertEquals(s.x31 & s.x39, s.x48);
        assertEquals((s.x2 | s.x114) ^ s.x97, s.x67);
    }

    @Test
    public void roundPass() throws Exception {
        CipherState s = pass(BitsliceRound::new, 2);
        assertEquals(s.w4 ^ (s.w26 & ~s.w181), s.w177);
        assertEquals((s.w71 ^ (s.w42 & ~(s.w26 & s.w4))) & ~s.w124, s.w174);
        assertEquals(s.w42 & ~(s.w186 ^ (s.w26 & s.w50)), s.w138);
    }

    @Test
    public void sboxPass() throws Exception {
        CipherState s = pass(BitsliceSbox::new, 3);
        assertEquals(s.slice53 & ~s.slice45, s.slice89);
        assertEquals(s.slice45 & ~s.slice53, s.slice157);
        assertEquals(s.slice45 | s.slice29, s.slice103);
        assertEquals((s.slice53 | s.slice45) & ~s.slice29, s.slice113);
    }

    @Test
    public void transformPass() throws Exception {
        CipherState s = pass(BitsliceTransform::new, 4);
        assertEquals(s.slice108 & s.slice93 & ~s.slice132, s.slice94);
        assertEquals(s.slice73 ^ (s.slice53 & (s.slice29 ^ (s.slice7 & s.slice29 & ~s.slice45))), s.slice151);
    }

    @Test
    public void roundFunctionPass() throws Exception {
        CipherState s = pass(RoundFunction::new, 5);
        assertEquals(s.x57 & ~(s.x35 & ~s.x27), s.x13);
        assertEquals(s.x97 ^ (s.x27 | s.x35), s.x151);
        assertEquals(s.x151 | s.x57, s.x130);
        // Checks that the two words never have a one bit in the same position.
        assertEquals(0, s.x114 & s.x3);
    }

    /**
     * Bit i of every word after a pass depends only on bit i of the words before it, so a pass on
     * a mixed state agrees with passes on states whose words are all ones or all zeros. The byte
     * arrays stay as they were.
     */
    @Test
    public void everyPassKeepsItsLanesApartAndLeavesTheByteArrays() throws Exception {
        for (Function<CipherState, BlockTransform> pass : PASSES) {
            CipherState mixed = randomState(6);
            CipherState[] lanes = new CipherState[64];
            for (int bit = 0; bit < 64; bit++) {
                lanes[bit] = new CipherState();
                for (Field word : WORDS) {
                    // Spreads the chosen bit of each mixed word across the whole lane word: a set
                    // bit becomes -1, which is all ones.
                    word.setLong(lanes[bit], (word.getLong(mixed) >>> bit & 1) == 0 ? 0L : -1L);
                }
            }
            byte[] input = {1, 2, 3, 4};
            byte[] output = {5, 6, 7};
            // mixed is rewritten in place, so from here on it holds the results that the lane
            // states are compared with.
            pass.apply(mixed).apply(input, output);
            assertArrayEquals(new byte[]{1, 2, 3, 4}, input);
            assertArrayEquals(new byte[]{5, 6, 7}, output);

            for (int bit = 0; bit < 64; bit++) {
                // Reuses the two arrays, which the checks above showed the pass leaves as they
                // were.
                pass.apply(lanes[bit]).apply(input, output);
                for (Field word : WORDS) {
                    long expected = (word.getLong(mixed) >>> bit & 1) == 0 ? 0L : -1L;
                    assertEquals(word.getName() + " lane " + bit, expected, word.getLong(lanes[bit]));
                }
            }
        }
    }

    @Test
    public void aNullStateFailsAtThePassNotAtConstruction() {
        for (Function<CipherState, BlockTransform> pass : PASSES) {
            // Construction with null must not throw; the NullPointerException is expected only
            // once apply reads a word.
            BlockTransform transform = pass.apply(null);
            try {
                transform.apply(new byte[0], new byte[0]);
                fail("no NullPointerException");
            } catch (NullPointerException expected) {
                // the first word access
            }
        }
    }
}
