/*
 * Runs one fixed, straight-line boolean network over the integer fields of a shared CipherState,
 * reading and overwriting them in place. RoundFunction keeps the state it was built with, and each
 * call to apply performs a long sequence of AND, AND-NOT, OR and XOR assignments with no branches
 * or loops. Many fields act as scratch slots that are overwritten and reused repeatedly. Others
 * are updated as x = y ^ x, so the value they held before the update stays mixed into the result.
 * Because every operator is bitwise, each bit position is computed independently of the others,
 * and the order of the assignments is part of the result.
 */
package codepro;

/**
 * Both the class and apply are final, so the behaviour cannot be overridden. The only field is the
 * state reference, so every effect of apply shows up in that shared state.
 */
final class RoundFunction implements BlockTransform
{

  /**
   * Constructs a new <code>RoundFunction</code>.
   */
  RoundFunction(CipherState state)
  {
    // Only the reference is stored. Every write in apply therefore lands in the CipherState
    // given here and is visible to anything else holding it. A null state makes the first step of
    // apply throw NullPointerException.
    this.state = state;
  }

  /**
   * Evaluates one stage of the boolean circuit in place on the shared state
   * fields. The byte arrays are not read or written here.
   */
  @Override
  public final void apply(byte[] input, byte[] output)
  {
    // The opening chain is folded into x67, then x67 into x64, then x64 into x45, and each step
    // reads the one before it. The operator ~ binds tighter than &, so a & ~ b keeps the bits of a
    // where b is 0: with a = 1100 and b = 1010 in binary, the result is 0100.
    state.x67 = state.x67 & ~ state.x34;
    state.x67 = state.x139 ^ state.x67;
    state.x67 = state.x105 | state.x67;
    state.x67 = state.x69 ^ state.x67;
    // x64 and x45 are updated by XOR with their own prior values. Their earlier contents therefore
    // carry into the result instead of being replaced.
    state.x64 = state.x67 ^ state.x64;
    state.x45 = state.x64 ^ state.x45;
    // x114 starts from its previous content through the OR with x2 and goes through the chain into
    // x96. x96 is then masked by x10, XORed with x141 and folded into x43.
    state.x114 = state.x2 | state.x114;
    state.x114 = state.x94 ^ state.x114;
    state.x114 = state.x114 | state.x34;
    state.x114 = state.x152 ^ state.x114;
    state.x96 = state.x114 ^ state.x96;
    state.x96 = state.x10 & state.x96;
    state.x96 = state.x141 ^ state.x96;
    state.x43 = state.x96 ^ state.x43;
    // x30 is rewritten from x78 just before x78 is reused as x30 & x0. Swapping the two steps
    // would build x30 from the new x78 instead of the old one.
    state.x78 = state.x116 ^ state.x78;
    state.x30 = state.x78 ^ state.x30;
    state.x78 = state.x30 & state.x0;
    // x96 and x141 both start as x62 & x78 but are rewritten along separate paths afterwards; x141
    // is narrowed by x54 at once.
    state.x116 = state.x62 & ~ state.x78;
    state.x96 = state.x62 & state.x78;
    state.x141 = state.x62 & state.x78;
    // Together with the step above, x141 becomes x54 & ~(x62 & x78). A bit set in x54 survives
    // unless both x62 and x78 are set at that position.
    state.x141 = state.x54 & ~ state.x141;
    state.x114 = state.x54 & state.x78;
    // x152 = x0 & ~x78 is read by the next three masks and is then replaced by x62 & ~x152 itself,
    // so it must not change between those reads.
    state.x152 = state.x0 & ~ state.x78;
    state.x94 = state.x62 & ~ state.x152;
    state.x64 = state.x62 & ~ state.x152;
    state.x64 = state.x30 ^ state.x64;
    state.x67 = state.x62 & ~ state.x152;
    state.x67 = state.x78 ^ state.x67;
    state.x67 = state.x67 | state.x54;
    state.x152 = state.x62 & ~ state.x152;
    // x69 and x139 are built in two interleaved chains. x139 reads the first x69 at its end, and
    // only then is x69 restarted from x160 and x59, so the restart must follow that read.
    state.x69 = state.x30 | state.x160;
    state.x69 = state.x163 ^ state.x69;
    state.x69 = state.x69 ^ state.x38;
    state.x139 = state.x108 & ~ state.x30;
    state.x139 = state.x139 & state.x38;
    state.x139 = state.x163 ^ state.x139;
    state.x139 = state.x139 & ~ state.x6;
    state.x139 = state.x69 ^ state.x139;
    state.x69 = state.x160 & ~ state.x30;
    state.x69 = state.x59 ^ state.x69;
    state.x69 = state.x69 & state.x38;
    // x97 = x30 | x0 seeds x87, x111, x162 and x116 before it is reused to hold x116 ^ x54. Every
    // one of those reads has to come before that reuse.
    state.x97 = state.x30 | state.x0;
    state.x87 = state.x62 & ~ state.x97;
    state.x87 = state.x97 ^ state.x87;
    state.x87 = state.x54 & ~ state.x87;
    state.x111 = state.x62 & state.x97;
    state.x111 = state.x30 ^ state.x111;
    state.x114 = state.x111 ^ state.x114;
    state.x114 = state.x38 | state.x114;
    state.x111 = state.x54 & state.x111;
    state.x162 = state.x97 | state.x54;
    state.x116 = state.x97 ^ state.x116;
    state.x97 = state.x116 ^ state.x54;
    // x18 = x30 & ~x0 mirrors the later x147 = x0 & ~x30. Together with x97 = x30 ^ x0, they
    // describe the bit positions where exactly one of x30 and x0 is set.
    state.x18 = state.x30 & ~ state.x0;
    state.x152 = state.x18 ^ state.x152;
    state.x152 = state.x152 & ~ state.x54;
    state.x152 = state.x153 ^ state.x152;
    state.x130 = state.x18 ^ state.x62;
    state.x111 = state.x130 ^ state.x111;
    state.x130 = state.x18 & ~ state.x54;
    state.x130 = state.x116 ^ state.x130;
    state.x130 = state.x38 | state.x130;
    state.x96 = state.x18 ^ state.x96;
    state.x116 = state.x62 & state.x18;
    state.x116 = state.x78 ^ state.x116;
    state.x116 = state.x54 & ~ state.x116;
    state.x116 = state.x96 ^ state.x116;
    state.x116 = state.x116 & ~ state.x38;
    state.x116 = state.x97 ^ state.x116;
    // x18 is narrowed to x62 & x18 only after its wider value has been read for x152, x130, x96
    // and x116.
    state.x18 = state.x62 & state.x18;
    state.x97 = state.x30 ^ state.x0;
    state.x18 = state.x97 ^ state.x18;
    state.x67 = state.x18 ^ state.x67;
    state.x67 = state.x67 & ~ state.x38;
    state.x96 = state.x62 & state.x97;
    state.x96 = state.x78 ^ state.x96;
    state.x99 = state.x62 & ~ state.x97;
    state.x99 = state.x78 ^ state.x99;
    // x60 & ~x30 followed by x60 ^ that value leaves x60 & x30. With x60 = 1100 and x30 = 1010,
    // the two steps give 0100 and then 1000.
    state.x78 = state.x60 & ~ state.x30;
    state.x78 = state.x60 ^ state.x78;
    state.x78 = state.x78 & state.x38;
    // These three steps form a per-bit select. Where x6 is 1, the AND-NOT clears the middle value
    // and the result is x30. Where x6 is 0, the two XORs with x30 cancel and the preceding x78
    // comes back.
    state.x78 = state.x30 ^ state.x78;
    state.x78 = state.x78 & ~ state.x6;
    state.x78 = state.x30 ^ state.x78;
    state.x78 = state.x14 & ~ state.x78;
    // x147 = x0 & ~x30 stays unchanged while x144, x99, x66 and the later x94 update read it. It
    // is replaced only once x57 and x137 are available.
    state.x147 = state.x0 & ~ state.x30;
    // x144 = x62 & x147 is read by the x66 chain before it is narrowed with x54, so that chain
    // must run first.
    state.x144 = state.x62 & state.x147;
    state.x66 = state.x54 & ~ state.x144;
    state.x66 = state.x64 ^ state.x66;
    state.x66 = state.x38 | state.x66;
    state.x66 = state.x111 ^ state.x66;
    state.x144 = state.x54 & state.x144;
    state.x144 = state.x99 ^ state.x144;
    // x62 & x147 is formed twice into x99 because x99 is rewritten in between. The second copy
    // becomes x147 ^ (x62 & x147), which equals x147 & ~x62.
    state.x99 = state.x62 & state.x147;
    state.x99 = state.x97 ^ state.x99;
    state.x141 = state.x99 ^ state.x141;
    state.x141 = state.x38 | state.x141;
    state.x99 = state.x62 & state.x147;
    state.x99 = state.x147 ^ state.x99;
    state.x99 = state.x54 & state.x99;
    state.x99 = state.x18 ^ state.x99;
    state.x130 = state.x99 ^ state.x130;
    // x46 gates this mix. Where x46 is 0, the AND clears x130 and the result is x66 alone; where
    // x46 is 1, both contribute.
    state.x130 = state.x46 & state.x130;
    state.x130 = state.x66 ^ state.x130;
    // x121 is XOR-updated here and read immediately by x161, x76 and x130. Those reads therefore
    // see the new x121, not its value on entry.
    state.x121 = state.x130 ^ state.x121;
    state.x161 = state.x121 | state.x161;
    state.x76 = state.x76 & ~ state.x121;
    state.x130 = state.x121 | state.x157;
    state.x66 = state.x54 & state.x147;
    state.x66 = state.x153 ^ state.x66;
    state.x66 = state.x66 & ~ state.x38;
    state.x66 = state.x144 ^ state.x66;
    state.x66 = state.x46 & ~ state.x66;
    state.x66 = state.x116 ^ state.x66;
    state.x9 = state.x66 ^ state.x9;
    // After its XOR update, x9 is split against x134 into x9 & x134, x9 & ~x134 and related
    // combinations, which are then crossed with x115 and x89.
    state.x66 = state.x9 & state.x134;
    state.x116 = state.x66 & ~ state.x115;
    state.x144 = state.x66 & ~ state.x115;
    // In this group, x137, x151, x164, x86 and x158 keep their earlier contents by XOR. x116,
    // x144, x153, x99, x18, x97, x111, x64, x124 and x143 are simply overwritten.
    state.x137 = state.x66 ^ state.x137;
    state.x66 = state.x9 & ~ state.x134;
    state.x153 = state.x66 & ~ state.x115;
    // x66 ^ (x66 & ~x115) leaves x66 & x115. With x66 = 1100 and x115 = 1010, the steps give 0100
    // and then 1000.
    state.x153 = state.x66 ^ state.x153;
    state.x99 = state.x66 ^ state.x115;
    state.x18 = state.x89 & ~ state.x99;
    state.x97 = state.x89 & state.x99;
    state.x97 = state.x137 ^ state.x97;
    state.x66 = state.x66 & state.x89;
    state.x66 = state.x153 ^ state.x66;
    // x153 takes x134 ^ x9 right after its previous value was last read. x137 then reads it masked
    // by ~x89.
    state.x153 = state.x134 ^ state.x9;
    state.x137 = state.x153 & ~ state.x89;
    state.x151 = state.x153 ^ state.x151;
    state.x111 = state.x89 & state.x151;
    state.x64 = state.x89 & ~ state.x151;
    state.x64 = state.x9 ^ state.x64;
    // x124 = (x134 | x9) & ~x9 reduces to x134 & ~x9, because the OR adds the x9 bits and the
    // AND-NOT removes them again.
    state.x74 = state.x134 | state.x9;
    state.x124 = state.x74 & ~ state.x9;
    state.x143 = state.x89 | state.x124;
    state.x143 = state.x99 ^ state.x143;
    state.x164 = state.x124 ^ state.x164;
    state.x124 = state.x164 & state.x89;
    state.x124 = state.x9 ^ state.x124;
    state.x164 = state.x164 & state.x89;
    state.x116 = state.x74 ^ state.x116;
    state.x164 = state.x116 ^ state.x164;
    state.x86 = state.x74 ^ state.x86;
    state.x86 = state.x86 & ~ state.x89;
    state.x116 = state.x9 & ~ state.x115;
    state.x116 = state.x134 ^ state.x116;
    state.x116 = state.x116 & ~ state.x89;
    state.x116 = state.x151 ^ state.x116;
    // x151 is rewritten to x134 & ~x9, the value x124 held before it was reused. It is then
    // crossed with ~x115 along two paths, once into x144 and once into x151 itself.
    state.x151 = state.x134 & ~ state.x9;
    state.x144 = state.x151 ^ state.x144;
    state.x18 = state.x144 ^ state.x18;
    state.x144 = state.x151 & ~ state.x115;
    state.x144 = state.x74 ^ state.x144;
    state.x111 = state.x144 ^ state.x111;
    state.x137 = state.x144 ^ state.x137;
    state.x151 = state.x151 & ~ state.x115;
    state.x151 = state.x9 ^ state.x151;
    state.x158 = state.x151 ^ state.x158;
    state.x151 = state.x9 ^ state.x115;
    state.x151 = state.x89 | state.x151;
    state.x151 = state.x153 ^ state.x151;
    // Nothing in the block above writes x94, so it still holds the early x62 & ~x152 value. It now
    // combines that with x147, x54 and x96 before being folded into x67.
    state.x94 = state.x147 ^ state.x94;
    state.x94 = state.x54 & state.x94;
    state.x94 = state.x96 ^ state.x94;
    state.x67 = state.x94 ^ state.x67;
    // These three steps form another per-bit select: the result is x126 where x38 is 1 and x30
    // where x38 is 0. x6 is then ORed in.
    state.x94 = state.x126 ^ state.x30;
    state.x94 = state.x94 & ~ state.x38;
    state.x94 = state.x126 ^ state.x94;
    state.x94 = state.x6 | state.x94;
    // x126 = x60 & ~x30 is used three times: folded into x65, masked by x38 into x96, and XORed
    // back at the end of the x96 chain.
    state.x126 = state.x60 & ~ state.x30;
    state.x65 = state.x126 ^ state.x65;
    state.x65 = state.x6 | state.x65;
    state.x96 = state.x126 & state.x38;
    state.x96 = state.x163 ^ state.x96;
    state.x96 = state.x6 | state.x96;
    state.x96 = state.x126 ^ state.x96;
    state.x96 = state.x14 & state.x96;
    state.x96 = state.x139 ^ state.x96;
    state.x96 = state.x96 ^ state.x33;
    // x164 and x158 use the final x96 as a mask, so they must come after the last XOR into x96.
    state.x164 = state.x164 & ~ state.x96;
    state.x164 = state.x137 ^ state.x164;
    // x96 is split by x41 into x96 & ~x41, x96 & x41, x41 ^ x96 and x41 | x96. With x96 = 1100 and
    // x41 = 1010, these are 0100, 1000, 0110 and 1110.
    state.x137 = state.x96 & ~ state.x41;
    state.x139 = state.x57 & state.x137;
    state.x137 = state.x137 ^ state.x57;
    // x13 takes in x137 ^ x57 here and is not written again until x49 is known, when it is masked
    // by ~x49.
    state.x13 = state.x137 ^ state.x13;
    state.x158 = state.x158 | state.x96;
    state.x137 = state.x41 | state.x96;
    state.x126 = state.x57 & ~ state.x137;
    state.x126 = state.x96 ^ state.x126;
    state.x126 = state.x126 & state.x3;
    state.x163 = state.x57 & state.x137;
    state.x147 = state.x57 & ~ state.x137;
    state.x153 = state.x3 & ~ state.x147;
    state.x153 = state.x128 ^ state.x153;
    // x128 gives up its old value to x153 first and is then overwritten. Since x137 is x41 | x96
    // at this point, the new x128 equals x41 & ~x96.
    state.x128 = state.x137 & ~ state.x96;
    state.x144 = state.x137 ^ state.x57;
    state.x74 = state.x3 | state.x144;
    state.x131 = state.x137 ^ state.x131;
    state.x126 = state.x131 ^ state.x126;
    state.x131 = state.x96 & state.x41;
    state.x99 = state.x3 | state.x131;
    state.x100 = state.x131 ^ state.x57;
    state.x100 = state.x100 ^ state.x3;
    // Because x131 is x96 & x41, x96 & ~x131 equals x96 & ~x41: clearing the bits where both are
    // set leaves the bits of x96 outside x41.
    state.x138 = state.x96 & ~ state.x131;
    state.x139 = state.x138 ^ state.x139;
    state.x72 = state.x138 ^ state.x72;
    state.x72 = state.x3 | state.x72;
    state.x72 = state.x57 ^ state.x72;
    state.x150 = state.x138 ^ state.x150;
    state.x138 = state.x3 & ~ state.x150;
    // x106 = x41 ^ x96 is read by x163, x155 and x150 before it is narrowed and rebuilt with x137,
    // x3 and x147.
    state.x106 = state.x41 ^ state.x96;
    state.x163 = state.x106 ^ state.x163;
    state.x163 = state.x3 | state.x163;
    state.x155 = state.x57 & state.x106;
    state.x155 = state.x131 ^ state.x155;
    state.x155 = state.x155 & ~ state.x3;
    state.x155 = state.x150 ^ state.x155;
    state.x150 = state.x57 & state.x106;
    state.x150 = state.x128 ^ state.x150;
    state.x150 = state.x3 & ~ state.x150;
    state.x106 = state.x57 & ~ state.x106;
    state.x106 = state.x137 ^ state.x106;
    state.x106 = state.x3 | state.x106;
    state.x106 = state.x147 ^ state.x106;
    // x79 and x127 are XOR-updated from x96 and keep their earlier content. x127 is read again
    // once x49 is known.
    state.x79 = state.x96 ^ state.x79;
    state.x163 = state.x79 ^ state.x163;
    state.x127 = state.x79 ^ state.x127;
    state.x124 = state.x96 | state.x124;
    state.x124 = state.x66 ^ state.x124;
    state.x66 = state.x3 & ~ state.x96;
    state.x66 = state.x139 ^ state.x66;
    state.x18 = state.x18 & ~ state.x96;
    state.x18 = state.x97 ^ state.x18;
    state.x64 = state.x64 & ~ state.x96;
    state.x64 = state.x151 ^ state.x64;
    // x96 ^ (x57 & ~x96) equals x96 | x57. Where x96 is 1 the result is 1; where x96 is 0 it
    // passes x57.
    state.x151 = state.x57 & ~ state.x96;
    state.x151 = state.x96 ^ state.x151;
    state.x150 = state.x151 ^ state.x150;
    state.x151 = state.x3 | state.x151;
    state.x111 = state.x111 & ~ state.x96;
    state.x111 = state.x116 ^ state.x111;
    state.x86 = state.x96 | state.x86;
    state.x86 = state.x143 ^ state.x86;
    // Each of the x143, x59 and x75 chains reads a field before overwriting it. For example, x59
    // first feeds x143 and is then replaced by x143 & x38.
    state.x143 = state.x75 & ~ state.x30;
    state.x143 = state.x59 ^ state.x143;
    state.x59 = state.x143 & state.x38;
    state.x71 = state.x143 ^ state.x71;
    state.x143 = state.x108 & ~ state.x30;
    state.x143 = state.x160 ^ state.x143;
    state.x59 = state.x143 ^ state.x59;
    state.x59 = state.x6 | state.x59;
    state.x75 = state.x75 & ~ state.x30;
    state.x75 = state.x108 ^ state.x75;
    state.x75 = state.x75 & state.x38;
    // x160 is reused as x30 ^ x62 after its last reads by x69 and x143. The new value feeds x162
    // and x87.
    state.x160 = state.x30 ^ state.x62;
    state.x162 = state.x160 ^ state.x162;
    state.x141 = state.x162 ^ state.x141;
    state.x87 = state.x160 ^ state.x87;
    state.x114 = state.x87 ^ state.x114;
    state.x114 = state.x46 & ~ state.x114;
    state.x114 = state.x67 ^ state.x114;
    // x11 is XOR-updated here and later serves as the mask in x160 & ~x11.
    state.x11 = state.x114 ^ state.x11;
    // x30 | x60 is recomputed for x114 and twice for x75 because those targets are rewritten
    // between uses. Neither x30 nor x60 changes in that span, so each copy is the same value.
    state.x114 = state.x30 | state.x60;
    state.x114 = state.x92 ^ state.x114;
    state.x69 = state.x114 ^ state.x69;
    state.x75 = state.x114 ^ state.x75;
    state.x59 = state.x75 ^ state.x59;
    state.x75 = state.x30 | state.x60;
    state.x75 = state.x22 ^ state.x75;
    state.x75 = state.x75 & ~ state.x38;
    state.x75 = state.x6 | state.x75;
    state.x75 = state.x69 ^ state.x75;
    state.x75 = state.x14 & ~ state.x75;
    state.x69 = state.x30 | state.x108;
    state.x69 = state.x38 & state.x69;
    state.x69 = state.x143 ^ state.x69;
    state.x94 = state.x69 ^ state.x94;
    state.x78 = state.x94 ^ state.x78;
    // x29 is XOR-updated from the x78 result and becomes the pivot for x95, x113, x145 and x107.
    // x78 is reused at once to hold x45 ^ x29.
    state.x29 = state.x78 ^ state.x29;
    state.x78 = state.x45 ^ state.x29;
    state.x95 = state.x29 | state.x95;
    state.x95 = state.x73 ^ state.x95;
    // The value built into x95 is split against x121 into x73 = x95 & ~x121 and x95 = x121 & ~x95.
    // The order matters because the second step overwrites x95. The two halves end up in x34 and
    // x149.
    state.x73 = state.x95 & ~ state.x121;
    state.x95 = state.x121 & ~ state.x95;
    state.x113 = state.x113 & ~ state.x29;
    state.x113 = state.x110 ^ state.x113;
    state.x73 = state.x113 ^ state.x73;
    state.x34 = state.x73 ^ state.x34;
    state.x95 = state.x113 ^ state.x95;
    state.x149 = state.x95 ^ state.x149;
    // x145 is split against x121 in the same way, into x85 and a new x145. x107 is XORed into
    // both, and the results land in x62 and x52.
    state.x145 = state.x145 & ~ state.x29;
    state.x145 = state.x85 ^ state.x145;
    state.x85 = state.x145 & ~ state.x121;
    state.x145 = state.x121 & ~ state.x145;
    state.x95 = state.x45 & ~ state.x29;
    // x113 and x73 both take x95 & ~x37, and each is then combined along its own later path.
    state.x113 = state.x95 & ~ state.x37;
    state.x73 = state.x95 & ~ state.x37;
    state.x110 = state.x45 & state.x29;
    state.x94 = state.x29 & ~ state.x110;
    state.x69 = state.x37 | state.x94;
    state.x143 = state.x29 | state.x45;
    // (x29 | x45) & ~x29 reduces to x45 & ~x29. With x29 = 1010 and x45 = 0110, the steps give
    // 1110 and then 0100.
    state.x143 = state.x143 & ~ state.x29;
    state.x107 = state.x29 | state.x107;
    state.x107 = state.x120 ^ state.x107;
    state.x85 = state.x107 ^ state.x85;
    state.x62 = state.x85 ^ state.x62;
    state.x145 = state.x107 ^ state.x145;
    state.x52 = state.x145 ^ state.x52;
    // x145 is reused as x29 & ~x45, the mirror of x95 = x45 & ~x29.
    state.x145 = state.x29 & ~ state.x45;
    state.x122 = state.x30 ^ state.x122;
    state.x68 = state.x122 ^ state.x68;
    state.x68 = state.x68 & ~ state.x38;
    state.x68 = state.x152 ^ state.x68;
    state.x68 = state.x46 & state.x68;
    state.x68 = state.x141 ^ state.x68;
    state.x61 = state.x68 ^ state.x61;
    // After its XOR update, x61 is combined with x15, x23 and x31. x141, x152, x162, x140 and x139
    // each start as their own copy of x15 & ~x61, and each copy is then rewritten differently.
    state.x68 = state.x31 | state.x61;
    state.x141 = state.x15 & ~ state.x61;
    state.x152 = state.x15 & ~ state.x61;
    state.x122 = state.x15 & state.x61;
    state.x122 = state.x31 & ~ state.x122;
    state.x133 = state.x61 ^ state.x133;
    state.x107 = state.x61 & ~ state.x23;
    state.x85 = state.x15 & state.x107;
    state.x120 = state.x61 & ~ state.x107;
    state.x114 = state.x31 & ~ state.x120;
    state.x92 = state.x15 & ~ state.x107;
    state.x92 = state.x107 ^ state.x92;
    state.x67 = state.x61 & state.x23;
    state.x87 = state.x67 ^ state.x15;
    state.x68 = state.x87 ^ state.x68;
    state.x87 = state.x87 & state.x31;
    state.x160 = state.x15 & state.x61;
    state.x162 = state.x15 & ~ state.x61;
    state.x162 = state.x162 & state.x31;
    state.x162 = state.x140 ^ state.x162;
    state.x162 = state.x7 & ~ state.x162;
    state.x140 = state.x15 & ~ state.x61;
    state.x140 = state.x107 ^ state.x140;
    state.x107 = state.x15 & state.x61;
    state.x107 = state.x67 ^ state.x107;
    state.x116 = state.x107 & state.x31;
    state.x97 = state.x107 & ~ state.x31;
    // x107 ^ (x107 & ~x31) equals x107 & x31. With x107 = 1100 and x31 = 1010, the steps give 0100
    // and then 1000.
    state.x97 = state.x107 ^ state.x97;
    state.x97 = state.x7 & state.x97;
    state.x97 = state.x39 | state.x97;
    state.x107 = state.x15 & state.x61;
    state.x139 = state.x15 & ~ state.x61;
    state.x139 = state.x67 ^ state.x139;
    state.x139 = state.x139 & state.x31;
    state.x139 = state.x133 ^ state.x139;
    state.x139 = state.x7 & state.x139;
    // x133 becomes x23 ^ x61 only after its XOR-updated value has been folded into x139.
    state.x133 = state.x23 ^ state.x61;
    state.x107 = state.x133 ^ state.x107;
    state.x107 = state.x107 & ~ state.x31;
    state.x107 = state.x140 ^ state.x107;
    state.x67 = state.x15 & ~ state.x133;
    state.x67 = state.x67 & state.x31;
    state.x141 = state.x133 ^ state.x141;
    state.x116 = state.x141 ^ state.x116;
    state.x116 = state.x7 & state.x116;
    state.x116 = state.x68 ^ state.x116;
    state.x87 = state.x133 ^ state.x87;
    state.x136 = state.x87 ^ state.x136;
    // x87 is reused as x61 & ~x110, where x110 is x45 & x29. Nothing writes it again until it is
    // XORed into x87 in the x53 block.
    state.x87 = state.x61 & ~ state.x110;
    state.x133 = state.x23 & ~ state.x61;
    state.x68 = state.x31 & ~ state.x133;
    state.x68 = state.x140 ^ state.x68;
    state.x68 = state.x7 & state.x68;
    state.x152 = state.x133 ^ state.x152;
    state.x140 = state.x31 & ~ state.x152;
    state.x140 = state.x120 ^ state.x140;
    state.x68 = state.x140 ^ state.x68;
    state.x68 = state.x68 & ~ state.x39;
    state.x68 = state.x116 ^ state.x68;
    // x50 is XOR-updated from x68 and later becomes the mask for the products of x4 and x26.
    state.x50 = state.x68 ^ state.x50;
    state.x152 = state.x31 & ~ state.x152;
    state.x152 = state.x92 ^ state.x152;
    state.x162 = state.x152 ^ state.x162;
    state.x152 = state.x133 | state.x61;
    state.x160 = state.x152 ^ state.x160;
    state.x122 = state.x160 ^ state.x122;
    state.x122 = state.x7 & state.x122;
    state.x122 = state.x114 ^ state.x122;
    state.x122 = state.x122 | state.x39;
    state.x122 = state.x136 ^ state.x122;
    state.x122 = state.x122 ^ state.x28;
    state.x85 = state.x152 ^ state.x85;
    state.x67 = state.x85 ^ state.x67;
    state.x139 = state.x67 ^ state.x139;
    state.x139 = state.x139 & ~ state.x39;
    state.x139 = state.x162 ^ state.x139;
    state.x54 = state.x139 ^ state.x54;
    state.x139 = state.x15 & state.x133;
    state.x139 = state.x133 ^ state.x139;
    state.x139 = state.x7 & ~ state.x139;
    state.x139 = state.x107 ^ state.x139;
    state.x97 = state.x139 ^ state.x97;
    state.x32 = state.x97 ^ state.x32;
    // x108 has not been written before this point, so this chain starts from the value it held on
    // entry.
    state.x108 = state.x108 & ~ state.x30;
    state.x108 = state.x60 ^ state.x108;
    state.x108 = state.x108 & state.x38;
    state.x108 = state.x6 | state.x108;
    state.x108 = state.x71 ^ state.x108;
    state.x75 = state.x108 ^ state.x75;
    state.x55 = state.x75 ^ state.x55;
    // x48 and x91 are also read here for the first time, masked by the new x55. x48 is rebuilt
    // later from x98 and x47, and x91 from x123.
    state.x48 = state.x48 & ~ state.x55;
    state.x91 = state.x55 & ~ state.x91;
    state.x75 = state.x30 | state.x60;
    state.x75 = state.x38 & ~ state.x75;
    state.x65 = state.x75 ^ state.x65;
    state.x65 = state.x14 & state.x65;
    state.x65 = state.x59 ^ state.x65;
    // x51 is XOR-updated and split against x5, x27 and x121. x65, x75, x139, x162, x85 and x136
    // are written several times in this group, so each read takes the most recent write.
    state.x51 = state.x65 ^ state.x51;
    state.x142 = state.x51 ^ state.x142;
    state.x65 = state.x5 | state.x51;
    state.x59 = state.x27 | state.x65;
    state.x59 = state.x121 | state.x59;
    state.x65 = state.x27 | state.x65;
    state.x75 = state.x51 & ~ state.x5;
    state.x108 = state.x75 & ~ state.x27;
    state.x71 = state.x75 & ~ state.x121;
    state.x97 = state.x75 ^ state.x27;
    state.x97 = state.x97 ^ state.x121;
    state.x139 = state.x51 & ~ state.x75;
    state.x107 = state.x121 | state.x139;
    state.x107 = state.x51 ^ state.x107;
    state.x133 = state.x139 ^ state.x27;
    state.x133 = state.x133 & ~ state.x121;
    state.x133 = state.x157 ^ state.x133;
    state.x65 = state.x139 ^ state.x65;
    state.x65 = state.x65 & ~ state.x121;
    state.x65 = state.x51 ^ state.x65;
    state.x139 = state.x75 & ~ state.x27;
    state.x157 = state.x27 | state.x75;
    state.x76 = state.x157 ^ state.x76;
    state.x157 = state.x51 & ~ state.x27;
    state.x162 = state.x51 & state.x5;
    state.x67 = state.x5 ^ state.x51;
    state.x85 = state.x67 & ~ state.x27;
    state.x85 = state.x162 ^ state.x85;
    state.x161 = state.x85 ^ state.x161;
    state.x85 = state.x67 & ~ state.x27;
    state.x85 = state.x75 ^ state.x85;
    state.x157 = state.x67 ^ state.x157;
    state.x157 = state.x121 | state.x157;
    state.x75 = state.x5 & ~ state.x51;
    state.x162 = state.x27 | state.x75;
    state.x162 = state.x67 ^ state.x162;
    state.x157 = state.x162 ^ state.x157;
    state.x162 = state.x27 | state.x75;
    state.x162 = state.x5 ^ state.x162;
    state.x152 = state.x121 | state.x162;
    state.x71 = state.x162 ^ state.x71;
    state.x162 = state.x75 | state.x51;
    // x162 & ~x27 is formed three times into x136 because x136 is rewritten between the copies,
    // while x162 stays unchanged.
    state.x136 = state.x162 & ~ state.x27;
    state.x130 = state.x136 ^ state.x130;
    state.x59 = state.x136 ^ state.x59;
    state.x136 = state.x162 & ~ state.x27;
    state.x136 = state.x51 ^ state.x136;
    state.x152 = state.x136 ^ state.x152;
    state.x136 = state.x162 & ~ state.x27;
    state.x136 = state.x67 ^ state.x136;
    state.x136 = state.x121 | state.x136;
    state.x139 = state.x162 ^ state.x139;
    state.x136 = state.x139 ^ state.x136;
    state.x139 = state.x75 & ~ state.x27;
    state.x139 = state.x67 ^ state.x139;
    state.x139 = state.x121 | state.x139;
    state.x139 = state.x142 ^ state.x139;
    state.x108 = state.x75 ^ state.x108;
    state.x108 = state.x108 ^ state.x121;
    // None of x1, x17, x25, x33, x80, x63 and x103 has been written earlier in apply. This chain
    // therefore starts entirely from values held on entry.
    state.x1 = state.x17 & ~ state.x1;
    state.x25 = state.x1 & ~ state.x25;
    state.x25 = state.x33 & ~ state.x25;
    state.x80 = state.x25 ^ state.x80;
    state.x80 = state.x80 | state.x63;
    state.x80 = state.x103 ^ state.x80;
    // x12 is XOR-updated and combined with x4, x101, x112, x146, x20, x36 and x28. x4 is
    // XOR-updated only later, so these products use the entry value of x4.
    state.x12 = state.x80 ^ state.x12;
    state.x80 = state.x12 & ~ state.x101;
    state.x80 = state.x80 & ~ state.x36;
    state.x103 = state.x12 & state.x4;
    state.x103 = state.x20 ^ state.x103;
    state.x25 = state.x4 ^ state.x12;
    state.x33 = state.x12 & ~ state.x112;
    state.x33 = state.x112 ^ state.x33;
    state.x33 = state.x33 | state.x36;
    state.x1 = state.x12 & state.x4;
    state.x1 = state.x70 ^ state.x1;
    state.x70 = state.x12 & ~ state.x146;
    state.x70 = state.x112 ^ state.x70;
    state.x17 = state.x70 | state.x36;
    state.x17 = state.x25 ^ state.x17;
    state.x70 = state.x70 | state.x36;
    state.x70 = state.x1 ^ state.x70;
    state.x70 = state.x28 | state.x70;
    state.x1 = state.x12 & ~ state.x20;
    state.x1 = state.x98 ^ state.x1;
    state.x33 = state.x1 ^ state.x33;
    state.x104 = state.x12 & state.x104;
    state.x104 = state.x36 | state.x104;
    state.x1 = state.x12 & ~ state.x4;
    state.x1 = state.x146 ^ state.x1;
    state.x104 = state.x1 ^ state.x104;
    state.x70 = state.x104 ^ state.x70;
    // x129 reads its entry value once here and is then rebuilt from x146, x36, x103, x28 and x17.
    // x80 and x58 consume it after x88 is known.
    state.x129 = state.x12 & ~ state.x129;
    state.x129 = state.x101 ^ state.x129;
    state.x80 = state.x129 ^ state.x80;
    state.x129 = state.x12 & ~ state.x146;
    state.x129 = state.x129 & ~ state.x36;
    state.x129 = state.x103 ^ state.x129;
    state.x129 = state.x129 & ~ state.x28;
    state.x129 = state.x17 ^ state.x129;
    // x146 is read by x70 and x129 before this step narrows it to x12 & x146. The narrowed value
    // later goes into x77 and x88.
    state.x146 = state.x12 & state.x146;
    state.x146 = state.x112 ^ state.x146;
    state.x77 = state.x146 ^ state.x77;
    state.x77 = state.x28 | state.x77;
    state.x77 = state.x33 ^ state.x77;
    state.x33 = state.x58 & ~ state.x77;
    state.x33 = state.x70 ^ state.x33;
    // x63 is XOR-updated from x33. Together with x31, x39 and x55, it then builds the masks that
    // feed x48, x125, x124, x118 and x116.
    state.x63 = state.x33 ^ state.x63;
    state.x33 = state.x31 & ~ state.x63;
    state.x112 = state.x39 & ~ state.x33;
    state.x17 = state.x33 ^ state.x39;
    state.x17 = state.x17 & ~ state.x55;
    state.x103 = state.x39 & state.x33;
    state.x103 = state.x103 & ~ state.x55;
    state.x103 = state.x33 ^ state.x103;
    state.x101 = state.x31 & ~ state.x33;
    state.x104 = state.x39 & ~ state.x101;
    state.x104 = state.x101 ^ state.x104;
    state.x101 = state.x39 & ~ state.x101;
    state.x101 = state.x55 | state.x101;
    state.x1 = state.x39 & ~ state.x33;
    // x98 = x63 ^ x31 is read for x25, x142 and x67 before it is narrowed. Moving the narrowing
    // earlier would change all three.
    state.x98 = state.x63 ^ state.x31;
    state.x25 = state.x39 & state.x98;
    state.x25 = state.x33 ^ state.x25;
    state.x142 = state.x39 & state.x98;
    state.x67 = state.x98 ^ state.x39;
    state.x67 = state.x67 & ~ state.x55;
    state.x112 = state.x98 ^ state.x112;
    state.x101 = state.x112 ^ state.x101;
    state.x98 = state.x39 & ~ state.x98;
    state.x98 = state.x33 ^ state.x98;
    state.x48 = state.x98 ^ state.x48;
    state.x48 = state.x47 & ~ state.x48;
    state.x98 = state.x63 & state.x31;
    state.x98 = state.x39 & state.x98;
    state.x98 = state.x31 ^ state.x98;
    state.x98 = state.x55 | state.x98;
    state.x33 = state.x39 & ~ state.x63;
    state.x98 = state.x33 ^ state.x98;
    // x124 still holds its value from the x96 step and is only now combined with x63. It is then
    // XORed into x12, after all uses of the earlier x12.
    state.x124 = state.x63 & ~ state.x124;
    state.x124 = state.x64 ^ state.x124;
    state.x12 = state.x124 ^ state.x12;
    state.x164 = state.x164 & ~ state.x63;
    state.x164 = state.x86 ^ state.x164;
    // x30 gets a second XOR update here. Reads above use the value from the first update, and the
    // x60, x22 and x14 masks below use the new one.
    state.x30 = state.x164 ^ state.x30;
    state.x164 = state.x63 | state.x31;
    state.x118 = state.x164 ^ state.x118;
    state.x124 = state.x55 & ~ state.x118;
    state.x124 = state.x104 ^ state.x124;
    state.x124 = state.x47 & ~ state.x124;
    state.x118 = state.x55 | state.x118;
    state.x64 = state.x55 & ~ state.x164;
    state.x64 = state.x112 ^ state.x64;
    state.x64 = state.x47 & state.x64;
    state.x112 = state.x39 & state.x63;
    state.x111 = state.x63 & ~ state.x111;
    state.x111 = state.x86 ^ state.x111;
    // x26 is XOR-updated and then crossed with x34, which holds its value from the x29 block.
    state.x26 = state.x111 ^ state.x26;
    // With x34 = 1100 and x26 = 1010, x86, x33, x162, x160 and x92 are 0110, 1000, 0100, 0010 and
    // 1110. x114 = x26 | x162 equals x26 | x34.
    state.x111 = state.x50 & state.x26;
    state.x86 = state.x34 ^ state.x26;
    state.x33 = state.x34 & state.x26;
    state.x162 = state.x34 & ~ state.x26;
    state.x114 = state.x26 | state.x162;
    state.x160 = state.x26 & ~ state.x34;
    state.x92 = state.x26 | state.x34;
    state.x68 = state.x39 & ~ state.x63;
    state.x68 = state.x63 ^ state.x68;
    state.x116 = state.x68 & ~ state.x55;
    state.x158 = state.x63 & state.x158;
    state.x158 = state.x18 ^ state.x158;
    state.x40 = state.x158 ^ state.x40;
    // x123 reads its entry value only here. It is overwritten much later with x26 ^ (x50 & x143).
    state.x123 = state.x63 ^ state.x123;
    state.x91 = state.x123 ^ state.x91;
    state.x67 = state.x123 ^ state.x67;
    state.x67 = state.x47 & state.x67;
    state.x67 = state.x91 ^ state.x67;
    state.x91 = state.x63 & ~ state.x31;
    state.x142 = state.x91 ^ state.x142;
    state.x17 = state.x142 ^ state.x17;
    state.x48 = state.x17 ^ state.x48;
    state.x125 = state.x91 ^ state.x125;
    state.x125 = state.x125 & ~ state.x55;
    state.x125 = state.x25 ^ state.x125;
    state.x125 = state.x47 & state.x125;
    state.x125 = state.x103 ^ state.x125;
    // x89 gates by OR here. Where x89 is 1, x125 becomes 1, so XOR with x112 gives the complement
    // of x112, and that complement goes into x8.
    state.x125 = state.x89 | state.x125;
    state.x112 = state.x91 ^ state.x112;
    state.x112 = state.x47 & ~ state.x112;
    state.x112 = state.x101 ^ state.x112;
    state.x125 = state.x112 ^ state.x125;
    state.x8 = state.x125 ^ state.x8;
    state.x125 = state.x39 & state.x91;
    state.x125 = state.x91 ^ state.x125;
    state.x125 = state.x125 & ~ state.x55;
    state.x125 = state.x164 ^ state.x125;
    state.x124 = state.x125 ^ state.x124;
    state.x124 = state.x124 & ~ state.x89;
    state.x124 = state.x48 ^ state.x124;
    state.x124 = state.x124 ^ state.x58;
    state.x1 = state.x91 ^ state.x1;
    state.x116 = state.x1 ^ state.x116;
    state.x64 = state.x116 ^ state.x64;
    state.x91 = state.x31 | state.x91;
    state.x116 = state.x91 ^ state.x39;
    state.x116 = state.x116 & ~ state.x55;
    state.x116 = state.x68 ^ state.x116;
    state.x116 = state.x47 & ~ state.x116;
    state.x116 = state.x98 ^ state.x116;
    state.x116 = state.x89 | state.x116;
    state.x116 = state.x67 ^ state.x116;
    // x60 is XOR-updated and split against x30 and x122. x68 and x48 both take x60 & ~x30 as
    // separate copies that are changed later.
    state.x60 = state.x116 ^ state.x60;
    // x60 ^ (x30 | x60) equals x30 & ~x60. With x60 = 1100 and x30 = 1010, the steps give 1110 and
    // then 0010.
    state.x116 = state.x30 | state.x60;
    state.x116 = state.x60 ^ state.x116;
    state.x67 = state.x60 & ~ state.x30;
    state.x98 = state.x60 & ~ state.x122;
    state.x68 = state.x60 & ~ state.x30;
    state.x1 = state.x30 | state.x60;
    state.x48 = state.x60 & ~ state.x30;
    state.x91 = state.x39 & state.x91;
    state.x91 = state.x164 ^ state.x91;
    state.x118 = state.x91 ^ state.x118;
    state.x118 = state.x47 & state.x118;
    state.x91 = state.x55 | state.x91;
    state.x91 = state.x104 ^ state.x91;
    state.x118 = state.x91 ^ state.x118;
    state.x118 = state.x118 & ~ state.x89;
    state.x118 = state.x64 ^ state.x118;
    // x10 is XOR-updated here. The early x96 mask used its entry value, while the x2 and x105
    // products below use this new value.
    state.x10 = state.x118 ^ state.x10;
    state.x77 = state.x77 & ~ state.x58;
    state.x77 = state.x70 ^ state.x77;
    // x53 is XOR-updated and combined with x29, x45, x110, x37, x78 and x145. At this point x78 is
    // x45 ^ x29 and x145 is x29 & ~x45.
    state.x53 = state.x77 ^ state.x53;
    state.x77 = state.x29 ^ state.x53;
    state.x77 = state.x77 & ~ state.x37;
    state.x70 = state.x53 & state.x110;
    state.x70 = state.x70 & ~ state.x37;
    state.x118 = state.x53 & state.x145;
    state.x118 = state.x78 ^ state.x118;
    state.x118 = state.x118 & ~ state.x37;
    state.x64 = state.x53 & state.x78;
    // x78 ^ (x53 & x78) equals x78 & ~x53.
    state.x64 = state.x78 ^ state.x64;
    state.x91 = state.x53 & ~ state.x29;
    state.x91 = state.x91 & state.x37;
    state.x104 = state.x53 & ~ state.x45;
    state.x113 = state.x104 ^ state.x113;
    state.x113 = state.x61 & state.x113;
    state.x104 = state.x53 & ~ state.x45;
    state.x104 = state.x94 ^ state.x104;
    state.x118 = state.x104 ^ state.x118;
    state.x113 = state.x118 ^ state.x113;
    // x7 gates by OR here, whereas elsewhere it masks by AND or AND-NOT. Where x7 is 1, x113 is
    // set before x104 is XORed in.
    state.x113 = state.x113 | state.x7;
    state.x118 = state.x95 ^ state.x53;
    state.x118 = state.x118 ^ state.x37;
    state.x104 = state.x53 & ~ state.x29;
    // x29 ^ (x53 & ~x29) equals x29 | x53. Where x29 is 1 the result is 1; otherwise it passes
    // x53.
    state.x104 = state.x29 ^ state.x104;
    state.x164 = state.x104 & ~ state.x37;
    state.x164 = state.x78 ^ state.x164;
    state.x104 = state.x37 | state.x104;
    state.x104 = state.x53 ^ state.x104;
    state.x104 = state.x61 & state.x104;
    state.x104 = state.x164 ^ state.x104;
    state.x113 = state.x104 ^ state.x113;
    // x2 is XOR-updated; the very first x114 step used its entry value. Three copies of x2 & ~x149
    // go to x113, x104 and x125, and the x125 copy is reduced at once to x2 & x149.
    state.x2 = state.x113 ^ state.x2;
    state.x113 = state.x2 & ~ state.x149;
    state.x104 = state.x2 & ~ state.x149;
    state.x164 = state.x162 & state.x2;
    state.x164 = state.x10 | state.x164;
    state.x125 = state.x2 & ~ state.x149;
    state.x125 = state.x2 ^ state.x125;
    state.x112 = state.x86 & ~ state.x2;
    state.x101 = state.x2 & ~ state.x160;
    state.x101 = state.x101 & ~ state.x10;
    state.x103 = state.x53 & ~ state.x29;
    state.x103 = state.x110 ^ state.x103;
    state.x73 = state.x103 ^ state.x73;
    state.x73 = state.x61 & state.x73;
    state.x103 = state.x53 & state.x110;
    state.x103 = state.x78 ^ state.x103;
    state.x25 = state.x53 & state.x45;
    state.x91 = state.x25 ^ state.x91;
    state.x91 = state.x61 & state.x91;
    state.x91 = state.x70 ^ state.x91;
    state.x91 = state.x7 | state.x91;
    state.x25 = state.x37 | state.x25;
    state.x25 = state.x64 ^ state.x25;
    state.x73 = state.x25 ^ state.x73;
    state.x95 = state.x53 & state.x95;
    state.x95 = state.x29 ^ state.x95;
    state.x69 = state.x95 ^ state.x69;
    state.x69 = state.x61 & ~ state.x69;
    state.x145 = state.x145 ^ state.x53;
    state.x95 = state.x53 & ~ state.x110;
    state.x95 = state.x143 ^ state.x95;
    state.x95 = state.x37 & ~ state.x95;
    state.x95 = state.x103 ^ state.x95;
    state.x87 = state.x95 ^ state.x87;
    state.x91 = state.x87 ^ state.x91;
    // x4 is XOR-updated, and then x91 is reused as x12 & x4. From here, x4, x26 and x50 form the
    // masks that update x111, x95, x142, x158, x64 and others.
    state.x4 = state.x91 ^ state.x4;
    state.x91 = state.x12 & state.x4;
    state.x87 = state.x4 & state.x26;
    state.x95 = state.x50 & state.x87;
    state.x111 = state.x87 ^ state.x111;
    state.x143 = state.x4 & ~ state.x26;
    // x4 & ~(x4 & ~x26) reduces to x4 & x26. With x4 = 1100 and x26 = 1010, x143 is 0100 and x25
    // is 1000.
    state.x25 = state.x4 & ~ state.x143;
    state.x64 = state.x50 & ~ state.x25;
    state.x70 = state.x50 & ~ state.x143;
    state.x17 = state.x50 & state.x143;
    state.x142 = state.x50 & state.x143;
    state.x123 = state.x50 & state.x143;
    state.x123 = state.x26 ^ state.x123;
    state.x95 = state.x143 ^ state.x95;
    state.x158 = state.x50 & state.x143;
    // x143 is read by many products above before this step replaces it with a value built from its
    // own complement.
    state.x143 = state.x50 & ~ state.x143;
    state.x143 = state.x26 ^ state.x143;
    state.x18 = state.x50 & ~ state.x4;
    // x4 ^ (x50 & ~x4) equals x4 | x50.
    state.x18 = state.x4 ^ state.x18;
    state.x140 = state.x26 ^ state.x4;
    state.x70 = state.x140 ^ state.x70;
    state.x120 = state.x50 & ~ state.x140;
    state.x120 = state.x87 ^ state.x120;
    state.x87 = state.x50 & state.x140;
    state.x87 = state.x25 ^ state.x87;
    state.x25 = state.x26 | state.x4;
    state.x158 = state.x25 ^ state.x158;
    state.x64 = state.x25 ^ state.x64;
    state.x141 = state.x50 & ~ state.x4;
    state.x141 = state.x140 ^ state.x141;
    state.x79 = state.x50 & ~ state.x4;
    state.x79 = state.x25 ^ state.x79;
    state.x25 = state.x26 & ~ state.x4;
    state.x147 = state.x50 & state.x25;
    state.x142 = state.x25 ^ state.x142;
    // (x26 & ~x4) | x4 equals x26 | x4, the value x25 held a few steps earlier.
    state.x137 = state.x25 | state.x4;
    state.x128 = state.x50 & state.x137;
    state.x128 = state.x140 ^ state.x128;
    state.x131 = state.x50 & state.x137;
    state.x131 = state.x26 ^ state.x131;
    state.x154 = state.x53 & ~ state.x94;
    state.x154 = state.x78 ^ state.x154;
    state.x154 = state.x37 | state.x154;
    state.x154 = state.x103 ^ state.x154;
    state.x69 = state.x154 ^ state.x69;
    state.x69 = state.x69 & ~ state.x7;
    state.x69 = state.x73 ^ state.x69;
    // x16 is XOR-updated and split against x32. x69 becomes x32 | x16, x73 becomes x16 & ~x32,
    // x154 their XOR and x103 their AND. x73 and x154 are masked by x0 after x0 is updated.
    state.x16 = state.x69 ^ state.x16;
    state.x69 = state.x16 & ~ state.x32;
    state.x69 = state.x32 ^ state.x69;
    state.x73 = state.x16 & ~ state.x32;
    state.x154 = state.x32 ^ state.x16;
    state.x103 = state.x16 & state.x32;
    state.x94 = state.x53 & ~ state.x94;
    state.x94 = state.x110 ^ state.x94;
    state.x77 = state.x94 ^ state.x77;
    state.x94 = state.x61 & ~ state.x77;
    state.x94 = state.x118 ^ state.x94;
    state.x77 = state.x61 & state.x77;
    state.x118 = state.x45 ^ state.x53;
    state.x118 = state.x118 & ~ state.x37;
    state.x118 = state.x145 ^ state.x118;
    state.x77 = state.x118 ^ state.x77;
    state.x77 = state.x77 & ~ state.x7;
    state.x77 = state.x94 ^ state.x77;
    // x22 is XOR-updated and, with x60 and x30, yields several masks. x77 is written several times
    // in this group, so each read takes the most recent write.
    state.x22 = state.x77 ^ state.x22;
    state.x77 = state.x60 | state.x22;
    state.x48 = state.x77 ^ state.x48;
    state.x94 = state.x77 & ~ state.x60;
    state.x94 = state.x30 | state.x94;
    state.x118 = state.x22 & state.x60;
    state.x145 = state.x30 | state.x118;
    state.x145 = state.x77 ^ state.x145;
    // x110 is reused here after the last read of its earlier value, x45 & x29, in the x53 block.
    state.x110 = state.x30 | state.x118;
    state.x78 = state.x60 & ~ state.x118;
    state.x132 = state.x78 ^ state.x30;
    state.x68 = state.x22 ^ state.x68;
    state.x82 = state.x22 ^ state.x60;
    state.x81 = state.x30 | state.x82;
    state.x81 = state.x118 ^ state.x81;
    state.x102 = state.x82 & ~ state.x30;
    state.x102 = state.x77 ^ state.x102;
    state.x77 = state.x22 & ~ state.x60;
    state.x110 = state.x77 ^ state.x110;
    state.x56 = state.x77 & ~ state.x30;
    state.x56 = state.x60 ^ state.x56;
    state.x119 = state.x77 & ~ state.x30;
    state.x77 = state.x77 & ~ state.x30;
    state.x77 = state.x82 ^ state.x77;
    // x88 reads its entry value only here. It then passes through x28 and x80 and later masks x80
    // and x58.
    state.x88 = state.x146 ^ state.x88;
    state.x88 = state.x28 | state.x88;
    state.x88 = state.x80 ^ state.x88;
    // x58 has not been written before this point, so both this mask and its later self-update use
    // its entry value.
    state.x80 = state.x58 & ~ state.x88;
    state.x80 = state.x129 ^ state.x80;
    // x49 is XOR-updated and is then ORed into x138, x72, x150, x74 and x155, or masked out of
    // x144, x13 and x151. x134 then gates several of these.
    state.x49 = state.x80 ^ state.x49;
    state.x138 = state.x49 | state.x138;
    state.x138 = state.x99 ^ state.x138;
    state.x138 = state.x134 | state.x138;
    state.x72 = state.x49 | state.x72;
    state.x72 = state.x127 ^ state.x72;
    state.x150 = state.x49 | state.x150;
    state.x150 = state.x66 ^ state.x150;
    state.x150 = state.x150 & ~ state.x134;
    state.x144 = state.x144 & ~ state.x49;
    state.x144 = state.x100 ^ state.x144;
    state.x74 = state.x49 | state.x74;
    state.x74 = state.x106 ^ state.x74;
    state.x74 = state.x134 | state.x74;
    state.x74 = state.x144 ^ state.x74;
    // x14 is XOR-updated from x74. The earlier AND masks with x14 used its entry value.
    state.x14 = state.x74 ^ state.x14;
    state.x74 = state.x14 | state.x30;
    state.x144 = state.x1 & ~ state.x14;
    state.x155 = state.x49 | state.x155;
    state.x155 = state.x163 ^ state.x155;
    state.x138 = state.x155 ^ state.x138;
    // x0 is XOR-updated and used at once as a mask against x54 and x32. x54 holds its value from
    // the x61 block, and x155, x163, x66, x127 and x99 each start as a copy of x54 & ~x0.
    state.x0 = state.x138 ^ state.x0;
    state.x138 = state.x32 & ~ state.x0;
    state.x138 = state.x8 & ~ state.x138;
    state.x155 = state.x54 & ~ state.x0;
    state.x163 = state.x54 & ~ state.x0;
    state.x106 = state.x54 & state.x0;
    state.x100 = state.x54 & state.x0;
    state.x100 = state.x30 & ~ state.x100;
    state.x66 = state.x54 & ~ state.x0;
    state.x73 = state.x0 & state.x73;
    state.x154 = state.x154 & ~ state.x0;
    state.x127 = state.x54 & ~ state.x0;
    state.x127 = state.x127 & state.x30;
    state.x99 = state.x54 & ~ state.x0;
    state.x13 = state.x13 & ~ state.x49;
    state.x13 = state.x153 ^ state.x13;
    state.x13 = state.x134 | state.x13;
    state.x13 = state.x72 ^ state.x13;
    // x36 is XOR-updated from x13. It had served as an OR gate on the x12 products with its entry
    // value.
    state.x36 = state.x13 ^ state.x36;
    state.x151 = state.x151 & ~ state.x49;
    state.x151 = state.x126 ^ state.x151;
    state.x150 = state.x151 ^ state.x150;
    // x105 is XOR-updated. It is then crossed with x34, x26, x160, x86, x92, x114 and x162 and
    // gated by x2 and x10. Here x114 is x26 | x34 and x160 is x26 & ~x34.
    state.x105 = state.x150 ^ state.x105;
    state.x150 = state.x105 & state.x160;
    state.x150 = state.x150 & ~ state.x2;
    state.x151 = state.x160 ^ state.x105;
    state.x151 = state.x2 | state.x151;
    state.x126 = state.x105 & state.x34;
    state.x126 = state.x33 ^ state.x126;
    state.x33 = state.x126 & ~ state.x2;
    state.x13 = state.x105 & state.x114;
    state.x13 = state.x2 | state.x13;
    state.x72 = state.x105 & ~ state.x92;
    state.x72 = state.x86 ^ state.x72;
    state.x112 = state.x72 ^ state.x112;
    state.x112 = state.x112 & ~ state.x10;
    state.x112 = state.x150 ^ state.x112;
    state.x150 = state.x105 & ~ state.x34;
    state.x150 = state.x86 ^ state.x150;
    state.x13 = state.x150 ^ state.x13;
    state.x150 = state.x105 & state.x34;
    state.x150 = state.x34 ^ state.x150;
    state.x150 = state.x2 | state.x150;
    state.x162 = state.x105 & state.x162;
    state.x151 = state.x162 ^ state.x151;
    state.x151 = state.x151 | state.x10;
    state.x162 = state.x105 & state.x34;
    state.x162 = state.x160 ^ state.x162;
    state.x162 = state.x162 & ~ state.x2;
    state.x162 = state.x126 ^ state.x162;
    state.x162 = state.x162 & ~ state.x10;
    state.x162 = state.x13 ^ state.x162;
    // x13 is reused as x10 & (x2 | x105) right after its previous value was folded into x162. A
    // later step XORs x150 into this new x13.
    state.x13 = state.x2 | state.x105;
    state.x13 = state.x10 & state.x13;
    state.x126 = state.x105 & ~ state.x86;
    state.x126 = state.x34 ^ state.x126;
    state.x153 = state.x2 | state.x126;
    state.x80 = state.x105 & ~ state.x34;
    state.x80 = state.x2 | state.x80;
    state.x80 = state.x126 ^ state.x80;
    state.x92 = state.x105 & ~ state.x92;
    state.x92 = state.x160 ^ state.x92;
    state.x126 = state.x105 & state.x160;
    state.x126 = state.x26 ^ state.x126;
    state.x126 = state.x2 | state.x126;
    state.x126 = state.x72 ^ state.x126;
    state.x101 = state.x126 ^ state.x101;
    state.x126 = state.x105 & ~ state.x26;
    state.x126 = state.x86 ^ state.x126;
    state.x150 = state.x126 ^ state.x150;
    state.x13 = state.x150 ^ state.x13;
    state.x150 = state.x10 | state.x150;
    state.x150 = state.x80 ^ state.x150;
    state.x33 = state.x126 ^ state.x33;
    state.x33 = state.x33 | state.x10;
    state.x33 = state.x92 ^ state.x33;
    state.x92 = state.x105 & ~ state.x160;
    state.x92 = state.x34 ^ state.x92;
    state.x92 = state.x92 & ~ state.x2;
    state.x151 = state.x92 ^ state.x151;
    state.x114 = state.x105 & state.x114;
    state.x114 = state.x160 ^ state.x114;
    state.x153 = state.x114 ^ state.x153;
    state.x164 = state.x153 ^ state.x164;
    // x88 & ~x58 complements the earlier x58 & ~x88. Both receive x129 by XOR, and this one goes
    // into x35.
    state.x58 = state.x88 & ~ state.x58;
    state.x58 = state.x129 ^ state.x58;
    // x35 is XOR-updated and combined with x19, x27, x57, x3, x43 and x11. x43 still holds its
    // value from the top of the method.
    state.x35 = state.x58 ^ state.x35;
    state.x161 = state.x35 | state.x161;
    state.x161 = state.x133 ^ state.x161;
    state.x161 = state.x161 & state.x43;
    state.x65 = state.x65 & ~ state.x35;
    state.x65 = state.x108 ^ state.x65;
    state.x75 = state.x35 | state.x75;
    state.x75 = state.x97 ^ state.x75;
    state.x97 = state.x19 & ~ state.x35;
    // x19 & ~(x19 & ~x35) reduces to x19 & x35. With x19 = 1100 and x35 = 1010, x97 is 0100 and
    // x108 is 1000.
    state.x108 = state.x19 & ~ state.x97;
    state.x133 = state.x3 | state.x108;
    // x58 and x108 both take x27 | x108. x108 is narrowed by x57 at once, while x58 waits until
    // x112 is XORed into it.
    state.x58 = state.x27 | state.x108;
    state.x108 = state.x27 | state.x108;
    state.x108 = state.x57 & state.x108;
    state.x129 = state.x97 & ~ state.x27;
    state.x129 = state.x97 ^ state.x129;
    state.x129 = state.x57 & state.x129;
    state.x157 = state.x157 & ~ state.x35;
    state.x157 = state.x152 ^ state.x157;
    state.x161 = state.x157 ^ state.x161;
    // x6 is XOR-updated; every earlier gate and mask on x6 used its entry value. From here it
    // pairs with x122 and x60.
    state.x6 = state.x161 ^ state.x6;
    state.x161 = state.x6 | state.x122;
    // x122 ^ (x6 | x122) equals x6 & ~x122. With x6 = 1100 and x122 = 1010, the steps give 1110
    // and then 0100.
    state.x161 = state.x122 ^ state.x161;
    state.x157 = state.x161 & state.x60;
    state.x161 = state.x161 & state.x60;
    state.x152 = state.x60 & ~ state.x6;
    state.x152 = state.x52 & ~ state.x152;
    state.x88 = state.x6 | state.x122;
    state.x153 = state.x88 & ~ state.x60;
    state.x88 = state.x60 | state.x88;
    state.x114 = state.x35 ^ state.x27;
    state.x114 = state.x57 & state.x114;
    state.x160 = state.x35 & ~ state.x27;
    state.x160 = state.x19 ^ state.x160;
    state.x160 = state.x57 & ~ state.x160;
    state.x160 = state.x19 ^ state.x160;
    state.x160 = state.x3 | state.x160;
    state.x160 = state.x129 ^ state.x160;
    state.x160 = state.x160 & ~ state.x11;
    state.x130 = state.x35 | state.x130;
    state.x130 = state.x59 ^ state.x130;
    state.x130 = state.x43 & ~ state.x130;
    state.x130 = state.x65 ^ state.x130;
    // x135 is XOR-updated from x130 and gates x151, x101, x112, x33 and x125. The results update
    // x39, x45 and x134 by XOR.
    state.x135 = state.x130 ^ state.x135;
    state.x151 = state.x151 & ~ state.x135;
    state.x151 = state.x13 ^ state.x151;
    state.x39 = state.x151 ^ state.x39;
    state.x101 = state.x101 & ~ state.x135;
    state.x101 = state.x164 ^ state.x101;
    // This is the second XOR update of x45. Reads in between, for example in the x29 and x53
    // blocks, see the result of the first.
    state.x45 = state.x101 ^ state.x45;
    state.x101 = state.x2 & ~ state.x135;
    state.x112 = state.x135 | state.x112;
    state.x112 = state.x162 ^ state.x112;
    state.x134 = state.x112 ^ state.x134;
    state.x33 = state.x135 | state.x33;
    state.x33 = state.x150 ^ state.x33;
    state.x33 = state.x33 ^ state.x43;
    state.x125 = state.x125 & ~ state.x135;
    state.x76 = state.x35 | state.x76;
    state.x76 = state.x107 ^ state.x76;
    state.x76 = state.x76 & state.x43;
    state.x107 = state.x35 ^ state.x19;
    // x159 reads its entry value here and then feeds x150 and its own OR with x57.
    state.x159 = state.x107 ^ state.x159;
    state.x150 = state.x159 ^ state.x57;
    state.x159 = state.x57 | state.x159;
    state.x112 = state.x35 & ~ state.x19;
    state.x162 = state.x112 ^ state.x27;
    state.x162 = state.x162 ^ state.x57;
    // x93 reads its entry value once and takes x35 & ~x19. The sum goes into x108 after x108's
    // earlier AND with x57.
    state.x93 = state.x112 ^ state.x93;
    state.x108 = state.x93 ^ state.x108;
    state.x108 = state.x108 & ~ state.x3;
    state.x164 = state.x112 & ~ state.x27;
    state.x151 = state.x112 & ~ state.x27;
    state.x151 = state.x97 ^ state.x151;
    state.x58 = state.x112 ^ state.x58;
    state.x13 = state.x57 & ~ state.x58;
    state.x13 = state.x151 ^ state.x13;
    state.x108 = state.x13 ^ state.x108;
    state.x58 = state.x57 & state.x58;
    state.x13 = state.x35 & ~ state.x27;
    state.x13 = state.x97 ^ state.x13;
    state.x114 = state.x13 ^ state.x114;
    state.x114 = state.x114 & ~ state.x3;
    state.x13 = state.x35 & ~ state.x27;
    // The result is x57 & ~(x35 & ~x27). A bit of x57 is kept unless x35 is 1 and x27 is 0 at that
    // position.
    state.x13 = state.x57 & ~ state.x13;
    state.x151 = state.x27 | state.x35;
    state.x151 = state.x97 ^ state.x151;
    // This is the last write. x130, like every field assigned above, keeps its final value in the
    // state after apply returns.
    state.x130 = state.x151 | state.x57;
  }

  /**
   * Being final, this binds each instance to one CipherState for its whole life. Two instances
   * built on the same state read and write the same fields.
   */
  private final CipherState state;
}
