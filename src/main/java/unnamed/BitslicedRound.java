/*
 * Runs a long, fixed sequence of bitwise AND, OR, XOR and NOT steps over the numbered slice fields
 * of a CipherState and updates that object in place. The constructor keeps the CipherState
 * reference, and each transform call then reads and overwrites its fields in a strict order.
 * Because every operation is bitwise, each bit position of the slices goes through the same
 * boolean network independently and at the same time. Many slice fields serve first as inputs and
 * then as scratch storage, so each step sees the value from the latest earlier assignment, not the
 * value the call started with.
 */
package unnamed;

/**
 * Package-private and final, so no subclass can change the sequence of steps. Callers reach it
 * through the BlockTransform interface.
 */
final class BitslicedRound implements BlockTransform {
	/**
	 * Reference to the caller's CipherState, not a copy. transform writes back into it, so any
	 * other holder of the same object sees the updated slices after each call. It is assigned only
	 * in the constructor.
	 */
	private CipherState state;
	/**
	 * Stores the given object as is, with no null check. A null here shows up only later, as a
	 * NullPointerException at the first slice access in transform.
	 */
	BitslicedRound(CipherState state) {
		this.state = state;
	}	
	

	// Applies a fixed boolean network to the shared state slices; the block arguments are not read here.
	@Override
	public final void transform(byte[] input, byte[] output) {

		// Reads the field once. Every step below dereferences this local, so all reads and writes
		// of one call go to the same CipherState.
		CipherState s = state;
		
			// Each statement combines whole slice values bitwise, so every bit position is
			// computed independently with the same formula. Here slice67 keeps only the bits where
			// slice34 is 0: with low bits slice34 = 1100 and slice67 = 1010, the result is 0010.
			s.slice67 = ~s.slice34 & s.slice67;
			s.slice67 = s.slice139 ^ s.slice67;
			s.slice67 = s.slice105 | s.slice67;
			s.slice67 = s.slice69 ^ s.slice67;
			// The chain built in slice67 is folded into slice64 by XOR, and the new slice64 is
			// then folded into slice45, so slice45 depends on both. Swapping these two lines would
			// fold the old slice64 into slice45 instead.
			s.slice64 = s.slice67 ^ s.slice64;
			s.slice45 = s.slice64 ^ s.slice45;
			// slice114 folds slice2, slice94, slice34 and slice152 into its incoming value and is
			// then XORed into slice96. The AND with slice10 keeps only the bits where slice10 is
			// 1, before slice141 is mixed in and the result accumulates into slice43.
			s.slice114 = s.slice2 | s.slice114;
			s.slice114 = s.slice94 ^ s.slice114;
			s.slice114 = s.slice114 | s.slice34;
			s.slice114 = s.slice152 ^ s.slice114;
			s.slice96 = s.slice114 ^ s.slice96;
			s.slice96 = s.slice10 & s.slice96;
			s.slice96 = s.slice141 ^ s.slice96;
			s.slice43 = s.slice96 ^ s.slice43;
			// slice78 holds slice116 XOR slice78 only long enough to be folded into slice30. The
			// line after reuses slice78 as scratch for slice30 AND slice0, so the XOR into slice30
			// must run first.
			s.slice78 = s.slice116 ^ s.slice78;
			s.slice30 = s.slice78 ^ s.slice30;
			// For the next several dozen lines, slice0, slice30, slice54 and slice62 are only
			// read. Names such as slice78, slice96, slice114 and slice152 are reused as
			// temporaries for partial products.
			s.slice78 = s.slice30 & s.slice0;
			s.slice116 = s.slice62 & ~s.slice78;
			// This line and the next compute the same product, slice62 AND slice78, into two
			// names. slice141 is narrowed right away, while slice96 keeps the plain product for a
			// later XOR.
			s.slice96 = s.slice62 & s.slice78;
			s.slice141 = s.slice62 & s.slice78;
			s.slice141 = s.slice54 & ~s.slice141;
			s.slice114 = s.slice54 & s.slice78;
			// slice78 now equals slice30 AND slice0, so this result equals slice0 AND NOT slice30.
			// With slice0 = 1 and slice30 = 0 the bit survives; with both at 1 it is cleared.
			s.slice152 = s.slice0 & ~s.slice78;
			// The same value, slice62 AND NOT slice152, is taken three times into slice94, slice64
			// and slice67 before slice152 itself is overwritten with it. The self-overwrite has to
			// come last, because the earlier copies read the old slice152.
			s.slice94 = s.slice62 & ~s.slice152;
			s.slice64 = s.slice62 & ~s.slice152;
			s.slice64 = s.slice30 ^ s.slice64;
			s.slice67 = s.slice62 & ~s.slice152;
			s.slice67 = s.slice78 ^ s.slice67;
			s.slice67 = s.slice67 | s.slice54;
			s.slice152 = s.slice62 & ~s.slice152;
			// slice69 and slice139 build a second branch from slice30, slice38 and slice6,
			// together with slice108, slice160, slice163 and slice59. slice139 keeps its result
			// until it is folded into slice96 further on.
			s.slice69 = s.slice30 | s.slice160;
			s.slice69 = s.slice163 ^ s.slice69;
			s.slice69 = s.slice69 ^ s.slice38;
			s.slice139 = s.slice108 & ~s.slice30;
			s.slice139 = s.slice139 & s.slice38;
			s.slice139 = s.slice163 ^ s.slice139;
			s.slice139 = s.slice139 & ~s.slice6;
			s.slice139 = s.slice69 ^ s.slice139;
			s.slice69 = s.slice160 & ~s.slice30;
			s.slice69 = s.slice59 ^ s.slice69;
			s.slice69 = s.slice69 & s.slice38;
			// slice97 is set to slice30 OR slice0. The next two lines give slice97 XOR (slice62
			// AND NOT slice97), which equals slice97 OR slice62: a set bit of slice97 stays 1, and
			// a clear one takes slice62's bit.
			s.slice97 = s.slice30 | s.slice0;
			s.slice87 = s.slice62 & ~s.slice97;
			s.slice87 = s.slice97 ^ s.slice87;
			s.slice87 = s.slice54 & ~s.slice87;
			s.slice111 = s.slice62 & s.slice97;
			s.slice111 = s.slice30 ^ s.slice111;
			s.slice114 = s.slice111 ^ s.slice114;
			s.slice114 = s.slice38 | s.slice114;
			s.slice111 = s.slice54 & s.slice111;
			// slice162 reads slice97 while it still holds slice30 OR slice0, and the next line
			// XORs that same slice97 into slice116. Only after both of these is slice97
			// reassigned, so these reads must stay before it.
			s.slice162 = s.slice97 | s.slice54;
			s.slice116 = s.slice97 ^ s.slice116;
			s.slice97 = s.slice116 ^ s.slice54;
			// slice18 holds slice30 AND NOT slice0, the mirror image of slice0 AND NOT slice30.
			// With slice30 = 1 and slice0 = 0 it is 1; in every other case it is 0.
			s.slice18 = s.slice30 & ~s.slice0;
			s.slice152 = s.slice18 ^ s.slice152;
			s.slice152 = s.slice152 & ~s.slice54;
			s.slice152 = s.slice153 ^ s.slice152;
			s.slice130 = s.slice18 ^ s.slice62;
			s.slice111 = s.slice130 ^ s.slice111;
			s.slice130 = s.slice18 & ~s.slice54;
			s.slice130 = s.slice116 ^ s.slice130;
			s.slice130 = s.slice38 | s.slice130;
			s.slice96 = s.slice18 ^ s.slice96;
			s.slice116 = s.slice62 & s.slice18;
			s.slice116 = s.slice78 ^ s.slice116;
			s.slice116 = s.slice54 & ~s.slice116;
			s.slice116 = s.slice96 ^ s.slice116;
			s.slice116 = s.slice116 & ~s.slice38;
			s.slice116 = s.slice97 ^ s.slice116;
			s.slice18 = s.slice62 & s.slice18;
			// slice97 now changes meaning to slice30 XOR slice0. Every later step that reads
			// slice97 sees the XOR, not the earlier OR.
			s.slice97 = s.slice30 ^ s.slice0;
			s.slice18 = s.slice97 ^ s.slice18;
			s.slice67 = s.slice18 ^ s.slice67;
			s.slice67 = s.slice67 & ~s.slice38;
			s.slice96 = s.slice62 & s.slice97;
			s.slice96 = s.slice78 ^ s.slice96;
			s.slice99 = s.slice62 & ~s.slice97;
			s.slice99 = s.slice78 ^ s.slice99;
			// These two steps give slice60 XOR (slice60 AND NOT slice30), which equals slice60 AND
			// slice30. If slice30 is 1, the inner term is 0 and slice60 passes through; if slice30
			// is 0, the term equals slice60 and the XOR cancels it.
			s.slice78 = s.slice60 & ~s.slice30;
			s.slice78 = s.slice60 ^ s.slice78;
			s.slice78 = s.slice78 & s.slice38;
			s.slice78 = s.slice30 ^ s.slice78;
			s.slice78 = s.slice78 & ~s.slice6;
			s.slice78 = s.slice30 ^ s.slice78;
			s.slice78 = s.slice14 & ~s.slice78;
			// slice147 holds slice0 AND NOT slice30, the same value slice152 held right after it
			// was first rebuilt, because neither slice0 nor slice30 has changed in between. The
			// following steps read slice147 repeatedly.
			s.slice147 = s.slice0 & ~s.slice30;
			s.slice144 = s.slice62 & s.slice147;
			s.slice66 = s.slice54 & ~s.slice144;
			s.slice66 = s.slice64 ^ s.slice66;
			s.slice66 = s.slice38 | s.slice66;
			s.slice66 = s.slice111 ^ s.slice66;
			s.slice144 = s.slice54 & s.slice144;
			s.slice144 = s.slice99 ^ s.slice144;
			// slice62 AND slice147 is computed twice into slice99, because the first result is
			// consumed into slice141 before the name is reused. In the second use, XORing with
			// slice147 leaves slice147 AND NOT slice62.
			s.slice99 = s.slice62 & s.slice147;
			s.slice99 = s.slice97 ^ s.slice99;
			s.slice141 = s.slice99 ^ s.slice141;
			s.slice141 = s.slice38 | s.slice141;
			s.slice99 = s.slice62 & s.slice147;
			s.slice99 = s.slice147 ^ s.slice99;
			s.slice99 = s.slice54 & s.slice99;
			s.slice99 = s.slice18 ^ s.slice99;
			s.slice130 = s.slice99 ^ s.slice130;
			// slice46 acts as a per-bit gate here. Where slice46 is 0, the AND clears the partial
			// result and slice130 takes slice66's bit; where slice46 is 1, the XOR combines both
			// values.
			s.slice130 = s.slice46 & s.slice130;
			s.slice130 = s.slice66 ^ s.slice130;
			// The network result is XORed into slice121, and later steps read this updated value,
			// not the one the call started with. slice161 gains bits and slice76 loses bits
			// wherever the new slice121 is 1.
			s.slice121 = s.slice130 ^ s.slice121;
			s.slice161 = s.slice121 | s.slice161;
			s.slice76 = s.slice76 & ~s.slice121;
			// slice130 is reused to hold slice121 OR slice157. It keeps this value until another
			// term is XORed into it further on.
			s.slice130 = s.slice121 | s.slice157;
			s.slice66 = s.slice54 & s.slice147;
			s.slice66 = s.slice153 ^ s.slice66;
			s.slice66 = s.slice66 & ~s.slice38;
			s.slice66 = s.slice144 ^ s.slice66;
			// Unlike the earlier gate, the NOT sits on the partial result. Where slice46 is 0 the
			// outcome is just slice116; where it is 1 the outcome is slice116 XOR NOT slice66.
			s.slice66 = s.slice46 & ~s.slice66;
			s.slice66 = s.slice116 ^ s.slice66;
			// The result accumulates into slice9. The block that follows reads slice9 together
			// with slice134, slice115 and slice89, and reuses many names again as scratch.
			s.slice9 = s.slice66 ^ s.slice9;
			s.slice66 = s.slice9 & s.slice134;
			s.slice116 = s.slice66 & ~s.slice115;
			s.slice144 = s.slice66 & ~s.slice115;
			s.slice137 = s.slice66 ^ s.slice137;
			s.slice66 = s.slice9 & ~s.slice134;
			s.slice153 = s.slice66 & ~s.slice115;
			// slice66 XOR (slice66 AND NOT slice115) reduces to slice66 AND slice115. With both at
			// 1 the inner term is 0 and 1 remains; with slice115 = 0 the two terms cancel to 0.
			s.slice153 = s.slice66 ^ s.slice153;
			s.slice99 = s.slice66 ^ s.slice115;
			s.slice18 = s.slice89 & ~s.slice99;
			s.slice97 = s.slice89 & s.slice99;
			s.slice97 = s.slice137 ^ s.slice97;
			s.slice66 = s.slice66 & s.slice89;
			s.slice66 = s.slice153 ^ s.slice66;
			// slice153 = slice134 XOR slice9 is XORed into slice151. This flips slice151's
			// incoming bits exactly where one of slice134 and slice9 is 1.
			s.slice153 = s.slice134 ^ s.slice9;
			s.slice137 = s.slice153 & ~s.slice89;
			s.slice151 = s.slice153 ^ s.slice151;
			s.slice111 = s.slice89 & s.slice151;
			s.slice64 = s.slice89 & ~s.slice151;
			s.slice64 = s.slice9 ^ s.slice64;
			// slice74 is slice134 OR slice9, and removing slice9 from it leaves slice124 =
			// slice134 AND NOT slice9. For slice134 = 1 and slice9 = 0 the bit is 1, and any bit
			// where slice9 is 1 becomes 0.
			s.slice74 = s.slice134 | s.slice9;
			s.slice124 = s.slice74 & ~s.slice9;
			s.slice143 = s.slice89 | s.slice124;
			s.slice143 = s.slice99 ^ s.slice143;
			// slice164 accumulates slice124. slice124 then reads slice164 AND slice89, and only
			// after that is slice164 itself replaced by the same product. This order lets slice124
			// read the value before slice164 is cut down.
			s.slice164 = s.slice124 ^ s.slice164;
			s.slice124 = s.slice164 & s.slice89;
			s.slice124 = s.slice9 ^ s.slice124;
			s.slice164 = s.slice164 & s.slice89;
			s.slice116 = s.slice74 ^ s.slice116;
			s.slice164 = s.slice116 ^ s.slice164;
			s.slice86 = s.slice74 ^ s.slice86;
			s.slice86 = s.slice86 & ~s.slice89;
			s.slice116 = s.slice9 & ~s.slice115;
			s.slice116 = s.slice134 ^ s.slice116;
			s.slice116 = s.slice116 & ~s.slice89;
			s.slice116 = s.slice151 ^ s.slice116;
			s.slice151 = s.slice134 & ~s.slice9;
			s.slice144 = s.slice151 ^ s.slice144;
			s.slice18 = s.slice144 ^ s.slice18;
			s.slice144 = s.slice151 & ~s.slice115;
			s.slice144 = s.slice74 ^ s.slice144;
			s.slice111 = s.slice144 ^ s.slice111;
			s.slice137 = s.slice144 ^ s.slice137;
			s.slice151 = s.slice151 & ~s.slice115;
			s.slice151 = s.slice9 ^ s.slice151;
			s.slice158 = s.slice151 ^ s.slice158;
			s.slice151 = s.slice9 ^ s.slice115;
			s.slice151 = s.slice89 | s.slice151;
			s.slice151 = s.slice153 ^ s.slice151;
			// slice94 still holds slice62 AND NOT slice152 from the early copies. Here it is
			// combined with slice147 and slice54 and folded into slice67, and then the name is
			// reused.
			s.slice94 = s.slice147 ^ s.slice94;
			s.slice94 = s.slice54 & s.slice94;
			s.slice94 = s.slice96 ^ s.slice94;
			s.slice67 = s.slice94 ^ s.slice67;
			// The slice126 term is cleared where slice38 is 1 and then ORed with slice6. slice126
			// is reassigned a few lines below to slice60 AND NOT slice30, so this read must stay
			// before that line.
			s.slice94 = s.slice126 ^ s.slice30;
			s.slice94 = s.slice94 & ~s.slice38;
			s.slice94 = s.slice126 ^ s.slice94;
			s.slice94 = s.slice6 | s.slice94;
			s.slice126 = s.slice60 & ~s.slice30;
			s.slice65 = s.slice126 ^ s.slice65;
			s.slice65 = s.slice6 | s.slice65;
			s.slice96 = s.slice126 & s.slice38;
			s.slice96 = s.slice163 ^ s.slice96;
			s.slice96 = s.slice6 | s.slice96;
			s.slice96 = s.slice126 ^ s.slice96;
			s.slice96 = s.slice14 & s.slice96;
			s.slice96 = s.slice139 ^ s.slice96;
			// slice96 collects several terms and finally has slice33 XORed in. The following block
			// reads this value heavily, gating it against slice41, slice57 and slice3.
			s.slice96 = s.slice96 ^ s.slice33;
			// slice164 is cleared wherever the new slice96 is 1, and then slice137 is XORed in.
			// slice137 is reused right after as slice96 AND NOT slice41, so this step must read
			// the old slice137 first.
			s.slice164 = s.slice164 & ~s.slice96;
			s.slice164 = s.slice137 ^ s.slice164;
			s.slice137 = s.slice96 & ~s.slice41;
			// slice139 takes slice57 AND the new slice137 before slice57 is XORed into slice137 on
			// the next line. After that step, slice137 equals (slice96 AND NOT slice41) XOR
			// slice57.
			s.slice139 = s.slice57 & s.slice137;
			s.slice137 = s.slice137 ^ s.slice57;
			s.slice13 = s.slice137 ^ s.slice13;
			s.slice158 = s.slice158 | s.slice96;
			// slice137 switches to slice41 OR slice96. slice57 AND NOT slice137 is then taken
			// twice: one copy is XORed with slice96, and the other feeds slice153 and later
			// slice106.
			s.slice137 = s.slice41 | s.slice96;
			s.slice126 = s.slice57 & ~s.slice137;
			s.slice126 = s.slice96 ^ s.slice126;
			s.slice126 = s.slice126 & s.slice3;
			s.slice163 = s.slice57 & s.slice137;
			s.slice147 = s.slice57 & ~s.slice137;
			s.slice153 = s.slice3 & ~s.slice147;
			s.slice153 = s.slice128 ^ s.slice153;
			// (slice41 OR slice96) AND NOT slice96 equals slice41 AND NOT slice96.
			s.slice128 = s.slice137 & ~s.slice96;
			s.slice144 = s.slice137 ^ s.slice57;
			s.slice74 = s.slice3 | s.slice144;
			s.slice131 = s.slice137 ^ s.slice131;
			s.slice126 = s.slice131 ^ s.slice126;
			s.slice131 = s.slice96 & s.slice41;
			s.slice99 = s.slice3 | s.slice131;
			s.slice100 = s.slice131 ^ s.slice57;
			s.slice100 = s.slice100 ^ s.slice3;
			// slice131 holds slice96 AND slice41 here, so slice96 AND NOT slice131 equals slice96
			// AND NOT slice41.
			s.slice138 = s.slice96 & ~s.slice131;
			s.slice139 = s.slice138 ^ s.slice139;
			s.slice72 = s.slice138 ^ s.slice72;
			s.slice72 = s.slice3 | s.slice72;
			s.slice72 = s.slice57 ^ s.slice72;
			s.slice150 = s.slice138 ^ s.slice150;
			s.slice138 = s.slice3 & ~s.slice150;
			s.slice106 = s.slice41 ^ s.slice96;
			s.slice163 = s.slice106 ^ s.slice163;
			s.slice163 = s.slice3 | s.slice163;
			s.slice155 = s.slice57 & s.slice106;
			s.slice155 = s.slice131 ^ s.slice155;
			s.slice155 = s.slice155 & ~s.slice3;
			s.slice155 = s.slice150 ^ s.slice155;
			s.slice150 = s.slice57 & s.slice106;
			s.slice150 = s.slice128 ^ s.slice150;
			s.slice150 = s.slice3 & ~s.slice150;
			s.slice106 = s.slice57 & ~s.slice106;
			s.slice106 = s.slice137 ^ s.slice106;
			s.slice106 = s.slice3 | s.slice106;
			s.slice106 = s.slice147 ^ s.slice106;
			// slice79 accumulates the new slice96 and is then XORed into both slice163 and
			// slice127.
			s.slice79 = s.slice96 ^ s.slice79;
			s.slice163 = s.slice79 ^ s.slice163;
			s.slice127 = s.slice79 ^ s.slice127;
			s.slice124 = s.slice96 | s.slice124;
			s.slice124 = s.slice66 ^ s.slice124;
			s.slice66 = s.slice3 & ~s.slice96;
			s.slice66 = s.slice139 ^ s.slice66;
			s.slice18 = s.slice18 & ~s.slice96;
			s.slice18 = s.slice97 ^ s.slice18;
			s.slice64 = s.slice64 & ~s.slice96;
			s.slice64 = s.slice151 ^ s.slice64;
			s.slice151 = s.slice57 & ~s.slice96;
			s.slice151 = s.slice96 ^ s.slice151;
			s.slice150 = s.slice151 ^ s.slice150;
			s.slice151 = s.slice3 | s.slice151;
			s.slice111 = s.slice111 & ~s.slice96;
			s.slice111 = s.slice116 ^ s.slice111;
			s.slice86 = s.slice96 | s.slice86;
			s.slice86 = s.slice143 ^ s.slice86;
			// A branch on slice75, slice108, slice160 and slice59 starts here. slice59 is read
			// into slice143 before slice59 is overwritten, and slice143 is XORed into slice71
			// before the name is reused.
			s.slice143 = s.slice75 & ~s.slice30;
			s.slice143 = s.slice59 ^ s.slice143;
			s.slice59 = s.slice143 & s.slice38;
			s.slice71 = s.slice143 ^ s.slice71;
			s.slice143 = s.slice108 & ~s.slice30;
			s.slice143 = s.slice160 ^ s.slice143;
			s.slice59 = s.slice143 ^ s.slice59;
			s.slice59 = s.slice6 | s.slice59;
			s.slice75 = s.slice75 & ~s.slice30;
			s.slice75 = s.slice108 ^ s.slice75;
			s.slice75 = s.slice75 & s.slice38;
			// slice160 is reused as slice30 XOR slice62. It feeds slice162, which passes into
			// slice141, and slice87, which passes through slice114 into slice11.
			s.slice160 = s.slice30 ^ s.slice62;
			s.slice162 = s.slice160 ^ s.slice162;
			s.slice141 = s.slice162 ^ s.slice141;
			s.slice87 = s.slice160 ^ s.slice87;
			s.slice114 = s.slice87 ^ s.slice114;
			s.slice114 = s.slice46 & ~s.slice114;
			s.slice114 = s.slice67 ^ s.slice114;
			s.slice11 = s.slice114 ^ s.slice11;
			// slice30 OR slice60 is computed twice, into slice114 and slice75, because each copy
			// is XORed with a different field (slice92 and slice22) before use.
			s.slice114 = s.slice30 | s.slice60;
			s.slice114 = s.slice92 ^ s.slice114;
			s.slice69 = s.slice114 ^ s.slice69;
			s.slice75 = s.slice114 ^ s.slice75;
			s.slice59 = s.slice75 ^ s.slice59;
			s.slice75 = s.slice30 | s.slice60;
			s.slice75 = s.slice22 ^ s.slice75;
			s.slice75 = s.slice75 & ~s.slice38;
			s.slice75 = s.slice6 | s.slice75;
			s.slice75 = s.slice69 ^ s.slice75;
			s.slice75 = s.slice14 & ~s.slice75;
			s.slice69 = s.slice30 | s.slice108;
			s.slice69 = s.slice38 & s.slice69;
			s.slice69 = s.slice143 ^ s.slice69;
			s.slice94 = s.slice69 ^ s.slice94;
			s.slice78 = s.slice94 ^ s.slice78;
			// slice29 takes the accumulated slice78 and becomes a key input for the next block.
			// slice78 is reused right away as slice45 XOR slice29.
			s.slice29 = s.slice78 ^ s.slice29;
			s.slice78 = s.slice45 ^ s.slice29;
			s.slice95 = s.slice29 | s.slice95;
			s.slice95 = s.slice73 ^ s.slice95;
			// slice95 is split by slice121 into two disjoint parts. slice73 keeps slice95's bits
			// where slice121 is 0, and slice95 becomes slice121's bits where the old slice95 was
			// 0. Each part then gets slice113 XORed in; the first goes into slice34 and the second
			// into slice149.
			s.slice73 = s.slice95 & ~s.slice121;
			s.slice95 = s.slice121 & ~s.slice95;
			s.slice113 = s.slice113 & ~s.slice29;
			s.slice113 = s.slice110 ^ s.slice113;
			s.slice73 = s.slice113 ^ s.slice73;
			s.slice34 = s.slice73 ^ s.slice34;
			s.slice95 = s.slice113 ^ s.slice95;
			s.slice149 = s.slice95 ^ s.slice149;
			// slice145 goes through the same split by slice121. After slice107 is mixed into both
			// parts, one goes into slice62 and the other into slice52.
			s.slice145 = s.slice145 & ~s.slice29;
			s.slice145 = s.slice85 ^ s.slice145;
			s.slice85 = s.slice145 & ~s.slice121;
			s.slice145 = s.slice121 & ~s.slice145;
			// Three views of slice29 and slice45 follow: slice95 is slice45 AND NOT slice29,
			// slice110 is their AND, and slice94 becomes slice29 AND NOT slice45. slice113 and
			// slice73 get the same masked copy because each is extended differently later.
			s.slice95 = s.slice45 & ~s.slice29;
			s.slice113 = s.slice95 & ~s.slice37;
			s.slice73 = s.slice95 & ~s.slice37;
			s.slice110 = s.slice45 & s.slice29;
			s.slice94 = s.slice29 & ~s.slice110;
			s.slice69 = s.slice37 | s.slice94;
			// (slice29 OR slice45) AND NOT slice29 reduces to slice45 AND NOT slice29. With
			// slice45 = 1 and slice29 = 0 the bit is 1; whenever slice29 is 1 it is 0.
			s.slice143 = s.slice29 | s.slice45;
			s.slice143 = s.slice143 & ~s.slice29;
			s.slice107 = s.slice29 | s.slice107;
			s.slice107 = s.slice120 ^ s.slice107;
			s.slice85 = s.slice107 ^ s.slice85;
			s.slice62 = s.slice85 ^ s.slice62;
			s.slice145 = s.slice107 ^ s.slice145;
			s.slice52 = s.slice145 ^ s.slice52;
			// slice145 is reused as slice29 AND NOT slice45, the same value slice94 holds. Later
			// steps read the two names in different combinations.
			s.slice145 = s.slice29 & ~s.slice45;
			// slice122 picks up slice30 before slice68 accumulates it. After gating by slice46,
			// the result lands in slice61, which drives the next block together with slice15,
			// slice23, slice31 and slice7.
			s.slice122 = s.slice30 ^ s.slice122;
			s.slice68 = s.slice122 ^ s.slice68;
			s.slice68 = s.slice68 & ~s.slice38;
			s.slice68 = s.slice152 ^ s.slice68;
			s.slice68 = s.slice46 & s.slice68;
			s.slice68 = s.slice141 ^ s.slice68;
			s.slice61 = s.slice68 ^ s.slice61;
			s.slice68 = s.slice31 | s.slice61;
			// slice15 AND NOT slice61 and slice15 AND slice61 are each taken several times into
			// different names. Each copy is soon narrowed or XORed with something else, and
			// sharing one name would lose the plain product.
			s.slice141 = s.slice15 & ~s.slice61;
			s.slice152 = s.slice15 & ~s.slice61;
			s.slice122 = s.slice15 & s.slice61;
			s.slice122 = s.slice31 & ~s.slice122;
			s.slice133 = s.slice61 ^ s.slice133;
			s.slice107 = s.slice61 & ~s.slice23;
			s.slice85 = s.slice15 & s.slice107;
			s.slice120 = s.slice61 & ~s.slice107;
			s.slice114 = s.slice31 & ~s.slice120;
			s.slice92 = s.slice15 & ~s.slice107;
			s.slice92 = s.slice107 ^ s.slice92;
			// slice67 keeps slice61 AND slice23 until it is reassigned to slice15 AND NOT
			// slice133. Every read between those points, into slice87, slice107 and slice139, uses
			// the AND value.
			s.slice67 = s.slice61 & s.slice23;
			s.slice87 = s.slice67 ^ s.slice15;
			s.slice68 = s.slice87 ^ s.slice68;
			s.slice87 = s.slice87 & s.slice31;
			s.slice160 = s.slice15 & s.slice61;
			s.slice162 = s.slice15 & ~s.slice61;
			s.slice162 = s.slice162 & s.slice31;
			s.slice162 = s.slice140 ^ s.slice162;
			s.slice162 = s.slice7 & ~s.slice162;
			s.slice140 = s.slice15 & ~s.slice61;
			s.slice140 = s.slice107 ^ s.slice140;
			s.slice107 = s.slice15 & s.slice61;
			s.slice107 = s.slice67 ^ s.slice107;
			s.slice116 = s.slice107 & s.slice31;
			s.slice97 = s.slice107 & ~s.slice31;
			s.slice97 = s.slice107 ^ s.slice97;
			s.slice97 = s.slice7 & s.slice97;
			s.slice97 = s.slice39 | s.slice97;
			s.slice107 = s.slice15 & s.slice61;
			s.slice139 = s.slice15 & ~s.slice61;
			s.slice139 = s.slice67 ^ s.slice139;
			s.slice139 = s.slice139 & s.slice31;
			s.slice139 = s.slice133 ^ s.slice139;
			s.slice139 = s.slice7 & s.slice139;
			// slice133 becomes slice23 XOR slice61 here and is later reset to slice23 AND NOT
			// slice61. The reads in between see the XOR.
			s.slice133 = s.slice23 ^ s.slice61;
			s.slice107 = s.slice133 ^ s.slice107;
			s.slice107 = s.slice107 & ~s.slice31;
			s.slice107 = s.slice140 ^ s.slice107;
			s.slice67 = s.slice15 & ~s.slice133;
			s.slice67 = s.slice67 & s.slice31;
			s.slice141 = s.slice133 ^ s.slice141;
			s.slice116 = s.slice141 ^ s.slice116;
			s.slice116 = s.slice7 & s.slice116;
			s.slice116 = s.slice68 ^ s.slice116;
			s.slice87 = s.slice133 ^ s.slice87;
			s.slice136 = s.slice87 ^ s.slice136;
			s.slice87 = s.slice61 & ~s.slice110;
			s.slice133 = s.slice23 & ~s.slice61;
			s.slice68 = s.slice31 & ~s.slice133;
			s.slice68 = s.slice140 ^ s.slice68;
			s.slice68 = s.slice7 & s.slice68;
			s.slice152 = s.slice133 ^ s.slice152;
			s.slice140 = s.slice31 & ~s.slice152;
			s.slice140 = s.slice120 ^ s.slice140;
			s.slice68 = s.slice140 ^ s.slice68;
			s.slice68 = s.slice68 & ~s.slice39;
			s.slice68 = s.slice116 ^ s.slice68;
			// The combined result is folded into slice50. A later block reads slice50 together
			// with slice26 and slice4.
			s.slice50 = s.slice68 ^ s.slice50;
			s.slice152 = s.slice31 & ~s.slice152;
			s.slice152 = s.slice92 ^ s.slice152;
			s.slice162 = s.slice152 ^ s.slice162;
			s.slice152 = s.slice133 | s.slice61;
			s.slice160 = s.slice152 ^ s.slice160;
			s.slice122 = s.slice160 ^ s.slice122;
			s.slice122 = s.slice7 & s.slice122;
			s.slice122 = s.slice114 ^ s.slice122;
			s.slice122 = s.slice122 | s.slice39;
			s.slice122 = s.slice136 ^ s.slice122;
			// slice122 receives slice28 as a final XOR. The new slice122 is read later together
			// with slice60 and slice6.
			s.slice122 = s.slice122 ^ s.slice28;
			s.slice85 = s.slice152 ^ s.slice85;
			s.slice67 = s.slice85 ^ s.slice67;
			s.slice139 = s.slice67 ^ s.slice139;
			s.slice139 = s.slice139 & ~s.slice39;
			s.slice139 = s.slice162 ^ s.slice139;
			// slice54 is written only here. Every earlier read saw its incoming value, and the
			// masks built with slice0 further down see the new one.
			s.slice54 = s.slice139 ^ s.slice54;
			s.slice139 = s.slice15 & s.slice133;
			s.slice139 = s.slice133 ^ s.slice139;
			s.slice139 = s.slice7 & ~s.slice139;
			s.slice139 = s.slice107 ^ s.slice139;
			s.slice97 = s.slice139 ^ s.slice97;
			// slice32 accumulates this branch. Later steps build slice16 AND NOT slice32 from it.
			s.slice32 = s.slice97 ^ s.slice32;
			// slice108 is narrowed by slice30 before slice30 changes again. The result passes
			// through slice75 into slice55.
			s.slice108 = s.slice108 & ~s.slice30;
			s.slice108 = s.slice60 ^ s.slice108;
			s.slice108 = s.slice108 & s.slice38;
			s.slice108 = s.slice6 | s.slice108;
			s.slice108 = s.slice71 ^ s.slice108;
			s.slice75 = s.slice108 ^ s.slice75;
			s.slice55 = s.slice75 ^ s.slice55;
			// slice55 is not written again in this call. slice48 loses its bits where slice55 is
			// 1, and slice91 keeps only slice55's bits where slice91 was 0.
			s.slice48 = s.slice48 & ~s.slice55;
			s.slice91 = s.slice55 & ~s.slice91;
			s.slice75 = s.slice30 | s.slice60;
			s.slice75 = s.slice38 & ~s.slice75;
			s.slice65 = s.slice75 ^ s.slice65;
			s.slice65 = s.slice14 & s.slice65;
			s.slice65 = s.slice59 ^ s.slice65;
			// The result folds into slice51, which drives a block gated by slice5, slice27 and
			// slice121. slice142 first has the new slice51 XORed in.
			s.slice51 = s.slice65 ^ s.slice51;
			s.slice142 = s.slice51 ^ s.slice142;
			// slice65 starts as slice5 OR slice51. slice59 reads it before slice65 is itself
			// widened by slice27, so slice59 and slice65 end up with different sets of terms.
			s.slice65 = s.slice5 | s.slice51;
			s.slice59 = s.slice27 | s.slice65;
			s.slice59 = s.slice121 | s.slice59;
			s.slice65 = s.slice27 | s.slice65;
			// slice75 is slice51 AND NOT slice5 here and is later reset to slice5 AND NOT slice51.
			// Steps in between read the first meaning.
			s.slice75 = s.slice51 & ~s.slice5;
			s.slice108 = s.slice75 & ~s.slice27;
			s.slice71 = s.slice75 & ~s.slice121;
			s.slice97 = s.slice75 ^ s.slice27;
			s.slice97 = s.slice97 ^ s.slice121;
			s.slice139 = s.slice51 & ~s.slice75;
			s.slice107 = s.slice121 | s.slice139;
			s.slice107 = s.slice51 ^ s.slice107;
			s.slice133 = s.slice139 ^ s.slice27;
			s.slice133 = s.slice133 & ~s.slice121;
			s.slice133 = s.slice157 ^ s.slice133;
			s.slice65 = s.slice139 ^ s.slice65;
			s.slice65 = s.slice65 & ~s.slice121;
			s.slice65 = s.slice51 ^ s.slice65;
			s.slice139 = s.slice75 & ~s.slice27;
			s.slice157 = s.slice27 | s.slice75;
			s.slice76 = s.slice157 ^ s.slice76;
			s.slice157 = s.slice51 & ~s.slice27;
			s.slice162 = s.slice51 & s.slice5;
			// slice67 = slice5 XOR slice51. slice67 AND NOT slice27 is taken twice: the first copy
			// goes into slice161, and the second, XORed with slice75, stays in slice85.
			s.slice67 = s.slice5 ^ s.slice51;
			s.slice85 = s.slice67 & ~s.slice27;
			s.slice85 = s.slice162 ^ s.slice85;
			s.slice161 = s.slice85 ^ s.slice161;
			s.slice85 = s.slice67 & ~s.slice27;
			s.slice85 = s.slice75 ^ s.slice85;
			s.slice157 = s.slice67 ^ s.slice157;
			s.slice157 = s.slice121 | s.slice157;
			s.slice75 = s.slice5 & ~s.slice51;
			s.slice162 = s.slice27 | s.slice75;
			s.slice162 = s.slice67 ^ s.slice162;
			s.slice157 = s.slice162 ^ s.slice157;
			s.slice162 = s.slice27 | s.slice75;
			s.slice162 = s.slice5 ^ s.slice162;
			s.slice152 = s.slice121 | s.slice162;
			s.slice71 = s.slice162 ^ s.slice71;
			// With slice75 now slice5 AND NOT slice51, slice75 OR slice51 equals slice5 OR
			// slice51. Its AND NOT slice27 is formed three times into slice136, because each copy
			// is combined with a different term.
			s.slice162 = s.slice75 | s.slice51;
			s.slice136 = s.slice162 & ~s.slice27;
			s.slice130 = s.slice136 ^ s.slice130;
			s.slice59 = s.slice136 ^ s.slice59;
			s.slice136 = s.slice162 & ~s.slice27;
			s.slice136 = s.slice51 ^ s.slice136;
			s.slice152 = s.slice136 ^ s.slice152;
			s.slice136 = s.slice162 & ~s.slice27;
			s.slice136 = s.slice67 ^ s.slice136;
			s.slice136 = s.slice121 | s.slice136;
			s.slice139 = s.slice162 ^ s.slice139;
			s.slice136 = s.slice139 ^ s.slice136;
			s.slice139 = s.slice75 & ~s.slice27;
			s.slice139 = s.slice67 ^ s.slice139;
			s.slice139 = s.slice121 | s.slice139;
			s.slice139 = s.slice142 ^ s.slice139;
			s.slice108 = s.slice75 ^ s.slice108;
			s.slice108 = s.slice108 ^ s.slice121;
			// slice1 is rebuilt from its own incoming value: bits of slice17 survive only where
			// slice1 was 0. slice25 is then narrowed the same way, keeping the new slice1's bits
			// where slice25 was 0.
			s.slice1 = s.slice17 & ~s.slice1;
			s.slice25 = s.slice1 & ~s.slice25;
			s.slice25 = s.slice33 & ~s.slice25;
			s.slice80 = s.slice25 ^ s.slice80;
			s.slice80 = s.slice80 | s.slice63;
			s.slice80 = s.slice103 ^ s.slice80;
			// The result folds into slice12, which drives the next block along with slice4,
			// slice36, slice101, slice112 and slice146.
			s.slice12 = s.slice80 ^ s.slice12;
			s.slice80 = s.slice12 & ~s.slice101;
			s.slice80 = s.slice80 & ~s.slice36;
			s.slice103 = s.slice12 & s.slice4;
			s.slice103 = s.slice20 ^ s.slice103;
			s.slice25 = s.slice4 ^ s.slice12;
			s.slice33 = s.slice12 & ~s.slice112;
			s.slice33 = s.slice112 ^ s.slice33;
			s.slice33 = s.slice33 | s.slice36;
			s.slice1 = s.slice12 & s.slice4;
			s.slice1 = s.slice70 ^ s.slice1;
			s.slice70 = s.slice12 & ~s.slice146;
			s.slice70 = s.slice112 ^ s.slice70;
			s.slice17 = s.slice70 | s.slice36;
			s.slice17 = s.slice25 ^ s.slice17;
			s.slice70 = s.slice70 | s.slice36;
			s.slice70 = s.slice1 ^ s.slice70;
			// ORing slice28 forces a 1 wherever slice28 is 1. After slice104 is XORed in a few
			// lines down, those bits of slice70 equal NOT slice104.
			s.slice70 = s.slice28 | s.slice70;
			s.slice1 = s.slice12 & ~s.slice20;
			s.slice1 = s.slice98 ^ s.slice1;
			s.slice33 = s.slice1 ^ s.slice33;
			s.slice104 = s.slice12 & s.slice104;
			s.slice104 = s.slice36 | s.slice104;
			s.slice1 = s.slice12 & ~s.slice4;
			s.slice1 = s.slice146 ^ s.slice1;
			s.slice104 = s.slice1 ^ s.slice104;
			s.slice70 = s.slice104 ^ s.slice70;
			s.slice129 = s.slice12 & ~s.slice129;
			s.slice129 = s.slice101 ^ s.slice129;
			s.slice80 = s.slice129 ^ s.slice80;
			s.slice129 = s.slice12 & ~s.slice146;
			s.slice129 = s.slice129 & ~s.slice36;
			s.slice129 = s.slice103 ^ s.slice129;
			// Here slice28 acts as a clearing mask instead: bits where slice28 is 1 are dropped
			// before slice17 is XORed in.
			s.slice129 = s.slice129 & ~s.slice28;
			s.slice129 = s.slice17 ^ s.slice129;
			s.slice146 = s.slice12 & s.slice146;
			s.slice146 = s.slice112 ^ s.slice146;
			s.slice77 = s.slice146 ^ s.slice77;
			s.slice77 = s.slice28 | s.slice77;
			s.slice77 = s.slice33 ^ s.slice77;
			// Where slice58 is 0 the product is 0, and slice33 becomes slice70 alone. Where
			// slice58 is 1, slice33 becomes slice70 XOR NOT slice77. The result then goes into
			// slice63.
			s.slice33 = s.slice58 & ~s.slice77;
			s.slice33 = s.slice70 ^ s.slice33;
			s.slice63 = s.slice33 ^ s.slice63;
			// slice33 holds slice31 AND NOT slice63 until it is reassigned to slice39 AND NOT
			// slice63. Reads in between see the first value.
			s.slice33 = s.slice31 & ~s.slice63;
			s.slice112 = s.slice39 & ~s.slice33;
			s.slice17 = s.slice33 ^ s.slice39;
			s.slice17 = s.slice17 & ~s.slice55;
			s.slice103 = s.slice39 & s.slice33;
			s.slice103 = s.slice103 & ~s.slice55;
			s.slice103 = s.slice33 ^ s.slice103;
			// With slice33 = slice31 AND NOT slice63, slice31 AND NOT slice33 reduces to slice31
			// AND slice63.
			s.slice101 = s.slice31 & ~s.slice33;
			s.slice104 = s.slice39 & ~s.slice101;
			s.slice104 = s.slice101 ^ s.slice104;
			s.slice101 = s.slice39 & ~s.slice101;
			s.slice101 = s.slice55 | s.slice101;
			s.slice1 = s.slice39 & ~s.slice33;
			s.slice98 = s.slice63 ^ s.slice31;
			s.slice25 = s.slice39 & s.slice98;
			s.slice25 = s.slice33 ^ s.slice25;
			s.slice142 = s.slice39 & s.slice98;
			s.slice67 = s.slice98 ^ s.slice39;
			s.slice67 = s.slice67 & ~s.slice55;
			s.slice112 = s.slice98 ^ s.slice112;
			s.slice101 = s.slice112 ^ s.slice101;
			s.slice98 = s.slice39 & ~s.slice98;
			s.slice98 = s.slice33 ^ s.slice98;
			s.slice48 = s.slice98 ^ s.slice48;
			s.slice48 = s.slice47 & ~s.slice48;
			s.slice98 = s.slice63 & s.slice31;
			s.slice98 = s.slice39 & s.slice98;
			s.slice98 = s.slice31 ^ s.slice98;
			s.slice98 = s.slice55 | s.slice98;
			s.slice33 = s.slice39 & ~s.slice63;
			s.slice98 = s.slice33 ^ s.slice98;
			// slice124 is replaced by slice63's bits where the old slice124 was 0, XORed with
			// slice64, and folded into slice12. slice164 is cleared where slice63 is 1 and goes
			// the same way into slice30.
			s.slice124 = s.slice63 & ~s.slice124;
			s.slice124 = s.slice64 ^ s.slice124;
			s.slice12 = s.slice124 ^ s.slice12;
			s.slice164 = s.slice164 & ~s.slice63;
			s.slice164 = s.slice86 ^ s.slice164;
			// From this point slice30 holds a new value. Steps below that read it, such as those
			// built with slice60 and slice14, see this value rather than the earlier one.
			s.slice30 = s.slice164 ^ s.slice30;
			s.slice164 = s.slice63 | s.slice31;
			s.slice118 = s.slice164 ^ s.slice118;
			s.slice124 = s.slice55 & ~s.slice118;
			s.slice124 = s.slice104 ^ s.slice124;
			s.slice124 = s.slice47 & ~s.slice124;
			s.slice118 = s.slice55 | s.slice118;
			s.slice64 = s.slice55 & ~s.slice164;
			s.slice64 = s.slice112 ^ s.slice64;
			s.slice64 = s.slice47 & s.slice64;
			s.slice112 = s.slice39 & s.slice63;
			s.slice111 = s.slice63 & ~s.slice111;
			s.slice111 = s.slice86 ^ s.slice111;
			// slice26 accumulates this branch and is combined with slice50, then with slice34,
			// into several masks: XOR, AND, AND NOT in each direction, and OR.
			s.slice26 = s.slice111 ^ s.slice26;
			s.slice111 = s.slice50 & s.slice26;
			s.slice86 = s.slice34 ^ s.slice26;
			s.slice33 = s.slice34 & s.slice26;
			s.slice162 = s.slice34 & ~s.slice26;
			// slice26 OR (slice34 AND NOT slice26) equals slice26 OR slice34, the same value the
			// OR two lines below gives to slice92.
			s.slice114 = s.slice26 | s.slice162;
			s.slice160 = s.slice26 & ~s.slice34;
			s.slice92 = s.slice26 | s.slice34;
			s.slice68 = s.slice39 & ~s.slice63;
			s.slice68 = s.slice63 ^ s.slice68;
			s.slice116 = s.slice68 & ~s.slice55;
			s.slice158 = s.slice63 & s.slice158;
			s.slice158 = s.slice18 ^ s.slice158;
			s.slice40 = s.slice158 ^ s.slice40;
			s.slice123 = s.slice63 ^ s.slice123;
			s.slice91 = s.slice123 ^ s.slice91;
			s.slice67 = s.slice123 ^ s.slice67;
			s.slice67 = s.slice47 & s.slice67;
			s.slice67 = s.slice91 ^ s.slice67;
			s.slice91 = s.slice63 & ~s.slice31;
			s.slice142 = s.slice91 ^ s.slice142;
			s.slice17 = s.slice142 ^ s.slice17;
			s.slice48 = s.slice17 ^ s.slice48;
			s.slice125 = s.slice91 ^ s.slice125;
			s.slice125 = s.slice125 & ~s.slice55;
			s.slice125 = s.slice25 ^ s.slice125;
			s.slice125 = s.slice47 & s.slice125;
			s.slice125 = s.slice103 ^ s.slice125;
			// ORing slice89 sets every bit where slice89 is 1. Only bits where slice89 is 0 carry
			// the computed slice125 into slice8; the others contribute NOT slice112.
			s.slice125 = s.slice89 | s.slice125;
			s.slice112 = s.slice91 ^ s.slice112;
			s.slice112 = s.slice47 & ~s.slice112;
			s.slice112 = s.slice101 ^ s.slice112;
			s.slice125 = s.slice112 ^ s.slice125;
			s.slice8 = s.slice125 ^ s.slice8;
			s.slice125 = s.slice39 & s.slice91;
			s.slice125 = s.slice91 ^ s.slice125;
			s.slice125 = s.slice125 & ~s.slice55;
			s.slice125 = s.slice164 ^ s.slice125;
			s.slice124 = s.slice125 ^ s.slice124;
			s.slice124 = s.slice124 & ~s.slice89;
			s.slice124 = s.slice48 ^ s.slice124;
			s.slice124 = s.slice124 ^ s.slice58;
			s.slice1 = s.slice91 ^ s.slice1;
			s.slice116 = s.slice1 ^ s.slice116;
			s.slice64 = s.slice116 ^ s.slice64;
			s.slice91 = s.slice31 | s.slice91;
			s.slice116 = s.slice91 ^ s.slice39;
			s.slice116 = s.slice116 & ~s.slice55;
			s.slice116 = s.slice68 ^ s.slice116;
			s.slice116 = s.slice47 & ~s.slice116;
			s.slice116 = s.slice98 ^ s.slice116;
			s.slice116 = s.slice89 | s.slice116;
			s.slice116 = s.slice67 ^ s.slice116;
			// slice60 is written only here and is read right away against the new slice30.
			// (slice30 OR slice60) XOR slice60 equals slice30 AND NOT slice60. slice60 AND NOT
			// slice30 is taken into three names for separate later uses.
			s.slice60 = s.slice116 ^ s.slice60;
			s.slice116 = s.slice30 | s.slice60;
			s.slice116 = s.slice60 ^ s.slice116;
			s.slice67 = s.slice60 & ~s.slice30;
			s.slice98 = s.slice60 & ~s.slice122;
			s.slice68 = s.slice60 & ~s.slice30;
			s.slice1 = s.slice30 | s.slice60;
			s.slice48 = s.slice60 & ~s.slice30;
			s.slice91 = s.slice39 & s.slice91;
			s.slice91 = s.slice164 ^ s.slice91;
			s.slice118 = s.slice91 ^ s.slice118;
			s.slice118 = s.slice47 & s.slice118;
			s.slice91 = s.slice55 | s.slice91;
			s.slice91 = s.slice104 ^ s.slice91;
			s.slice118 = s.slice91 ^ s.slice118;
			s.slice118 = s.slice118 & ~s.slice89;
			s.slice118 = s.slice64 ^ s.slice118;
			s.slice10 = s.slice118 ^ s.slice10;
			s.slice77 = s.slice77 & ~s.slice58;
			s.slice77 = s.slice70 ^ s.slice77;
			// slice53 takes the result and drives the next block with slice29, slice45, slice37
			// and slice61. Masks from earlier, such as slice110, slice145 and slice94, are read
			// here as inputs.
			s.slice53 = s.slice77 ^ s.slice53;
			s.slice77 = s.slice29 ^ s.slice53;
			s.slice77 = s.slice77 & ~s.slice37;
			s.slice70 = s.slice53 & s.slice110;
			s.slice70 = s.slice70 & ~s.slice37;
			s.slice118 = s.slice53 & s.slice145;
			s.slice118 = s.slice78 ^ s.slice118;
			s.slice118 = s.slice118 & ~s.slice37;
			s.slice64 = s.slice53 & s.slice78;
			s.slice64 = s.slice78 ^ s.slice64;
			s.slice91 = s.slice53 & ~s.slice29;
			s.slice91 = s.slice91 & s.slice37;
			s.slice104 = s.slice53 & ~s.slice45;
			s.slice113 = s.slice104 ^ s.slice113;
			s.slice113 = s.slice61 & s.slice113;
			s.slice104 = s.slice53 & ~s.slice45;
			s.slice104 = s.slice94 ^ s.slice104;
			s.slice118 = s.slice104 ^ s.slice118;
			s.slice113 = s.slice118 ^ s.slice113;
			s.slice113 = s.slice113 | s.slice7;
			s.slice118 = s.slice95 ^ s.slice53;
			s.slice118 = s.slice118 ^ s.slice37;
			s.slice104 = s.slice53 & ~s.slice29;
			s.slice104 = s.slice29 ^ s.slice104;
			s.slice164 = s.slice104 & ~s.slice37;
			s.slice164 = s.slice78 ^ s.slice164;
			s.slice104 = s.slice37 | s.slice104;
			s.slice104 = s.slice53 ^ s.slice104;
			s.slice104 = s.slice61 & s.slice104;
			s.slice104 = s.slice164 ^ s.slice104;
			s.slice113 = s.slice104 ^ s.slice113;
			// slice2 accumulates this block, and the following lines gate it against slice149,
			// slice160, slice86 and slice10. slice2 AND NOT slice149 is stored three times because
			// each copy is used differently.
			s.slice2 = s.slice113 ^ s.slice2;
			s.slice113 = s.slice2 & ~s.slice149;
			s.slice104 = s.slice2 & ~s.slice149;
			s.slice164 = s.slice162 & s.slice2;
			s.slice164 = s.slice10 | s.slice164;
			s.slice125 = s.slice2 & ~s.slice149;
			// XORing slice2 with slice2 AND NOT slice149 leaves slice2 AND slice149.
			s.slice125 = s.slice2 ^ s.slice125;
			s.slice112 = s.slice86 & ~s.slice2;
			s.slice101 = s.slice2 & ~s.slice160;
			s.slice101 = s.slice101 & ~s.slice10;
			s.slice103 = s.slice53 & ~s.slice29;
			s.slice103 = s.slice110 ^ s.slice103;
			s.slice73 = s.slice103 ^ s.slice73;
			s.slice73 = s.slice61 & s.slice73;
			s.slice103 = s.slice53 & s.slice110;
			s.slice103 = s.slice78 ^ s.slice103;
			s.slice25 = s.slice53 & s.slice45;
			s.slice91 = s.slice25 ^ s.slice91;
			s.slice91 = s.slice61 & s.slice91;
			s.slice91 = s.slice70 ^ s.slice91;
			s.slice91 = s.slice7 | s.slice91;
			s.slice25 = s.slice37 | s.slice25;
			s.slice25 = s.slice64 ^ s.slice25;
			s.slice73 = s.slice25 ^ s.slice73;
			s.slice95 = s.slice53 & s.slice95;
			s.slice95 = s.slice29 ^ s.slice95;
			s.slice69 = s.slice95 ^ s.slice69;
			s.slice69 = s.slice61 & ~s.slice69;
			s.slice145 = s.slice145 ^ s.slice53;
			s.slice95 = s.slice53 & ~s.slice110;
			s.slice95 = s.slice143 ^ s.slice95;
			s.slice95 = s.slice37 & ~s.slice95;
			s.slice95 = s.slice103 ^ s.slice95;
			s.slice87 = s.slice95 ^ s.slice87;
			s.slice91 = s.slice87 ^ s.slice91;
			// slice4 is updated here and then combined with slice26 and slice50 into many masks.
			// slice50 AND slice143 is taken into four names because each is later XORed with a
			// different term.
			s.slice4 = s.slice91 ^ s.slice4;
			s.slice91 = s.slice12 & s.slice4;
			s.slice87 = s.slice4 & s.slice26;
			s.slice95 = s.slice50 & s.slice87;
			s.slice111 = s.slice87 ^ s.slice111;
			s.slice143 = s.slice4 & ~s.slice26;
			// slice4 AND NOT (slice4 AND NOT slice26) reduces to slice4 AND slice26.
			s.slice25 = s.slice4 & ~s.slice143;
			s.slice64 = s.slice50 & ~s.slice25;
			s.slice70 = s.slice50 & ~s.slice143;
			s.slice17 = s.slice50 & s.slice143;
			s.slice142 = s.slice50 & s.slice143;
			s.slice123 = s.slice50 & s.slice143;
			s.slice123 = s.slice26 ^ s.slice123;
			s.slice95 = s.slice143 ^ s.slice95;
			s.slice158 = s.slice50 & s.slice143;
			s.slice143 = s.slice50 & ~s.slice143;
			s.slice143 = s.slice26 ^ s.slice143;
			s.slice18 = s.slice50 & ~s.slice4;
			s.slice18 = s.slice4 ^ s.slice18;
			s.slice140 = s.slice26 ^ s.slice4;
			s.slice70 = s.slice140 ^ s.slice70;
			s.slice120 = s.slice50 & ~s.slice140;
			s.slice120 = s.slice87 ^ s.slice120;
			s.slice87 = s.slice50 & s.slice140;
			s.slice87 = s.slice25 ^ s.slice87;
			s.slice25 = s.slice26 | s.slice4;
			s.slice158 = s.slice25 ^ s.slice158;
			s.slice64 = s.slice25 ^ s.slice64;
			s.slice141 = s.slice50 & ~s.slice4;
			s.slice141 = s.slice140 ^ s.slice141;
			s.slice79 = s.slice50 & ~s.slice4;
			s.slice79 = s.slice25 ^ s.slice79;
			s.slice25 = s.slice26 & ~s.slice4;
			s.slice147 = s.slice50 & s.slice25;
			s.slice142 = s.slice25 ^ s.slice142;
			s.slice137 = s.slice25 | s.slice4;
			s.slice128 = s.slice50 & s.slice137;
			s.slice128 = s.slice140 ^ s.slice128;
			s.slice131 = s.slice50 & s.slice137;
			s.slice131 = s.slice26 ^ s.slice131;
			s.slice154 = s.slice53 & ~s.slice94;
			s.slice154 = s.slice78 ^ s.slice154;
			s.slice154 = s.slice37 | s.slice154;
			s.slice154 = s.slice103 ^ s.slice154;
			s.slice69 = s.slice154 ^ s.slice69;
			s.slice69 = s.slice69 & ~s.slice7;
			s.slice69 = s.slice73 ^ s.slice69;
			// slice16 takes the result. XORing slice32 into slice16 AND NOT slice32 gives slice16
			// OR slice32. slice16 AND NOT slice32, XOR, and AND complete the set read by later
			// steps.
			s.slice16 = s.slice69 ^ s.slice16;
			s.slice69 = s.slice16 & ~s.slice32;
			s.slice69 = s.slice32 ^ s.slice69;
			s.slice73 = s.slice16 & ~s.slice32;
			s.slice154 = s.slice32 ^ s.slice16;
			s.slice103 = s.slice16 & s.slice32;
			s.slice94 = s.slice53 & ~s.slice94;
			s.slice94 = s.slice110 ^ s.slice94;
			s.slice77 = s.slice94 ^ s.slice77;
			s.slice94 = s.slice61 & ~s.slice77;
			s.slice94 = s.slice118 ^ s.slice94;
			s.slice77 = s.slice61 & s.slice77;
			s.slice118 = s.slice45 ^ s.slice53;
			s.slice118 = s.slice118 & ~s.slice37;
			s.slice118 = s.slice145 ^ s.slice118;
			s.slice77 = s.slice118 ^ s.slice77;
			s.slice77 = s.slice77 & ~s.slice7;
			s.slice77 = s.slice94 ^ s.slice77;
			// slice22 takes the result and is combined with slice60 and slice30 into the masks
			// used next. slice77 is redefined several times in this stretch, so the value each
			// read gets depends on its position.
			s.slice22 = s.slice77 ^ s.slice22;
			s.slice77 = s.slice60 | s.slice22;
			s.slice48 = s.slice77 ^ s.slice48;
			s.slice94 = s.slice77 & ~s.slice60;
			s.slice94 = s.slice30 | s.slice94;
			s.slice118 = s.slice22 & s.slice60;
			s.slice145 = s.slice30 | s.slice118;
			s.slice145 = s.slice77 ^ s.slice145;
			s.slice110 = s.slice30 | s.slice118;
			s.slice78 = s.slice60 & ~s.slice118;
			s.slice132 = s.slice78 ^ s.slice30;
			s.slice68 = s.slice22 ^ s.slice68;
			s.slice82 = s.slice22 ^ s.slice60;
			s.slice81 = s.slice30 | s.slice82;
			s.slice81 = s.slice118 ^ s.slice81;
			s.slice102 = s.slice82 & ~s.slice30;
			s.slice102 = s.slice77 ^ s.slice102;
			s.slice77 = s.slice22 & ~s.slice60;
			s.slice110 = s.slice77 ^ s.slice110;
			s.slice56 = s.slice77 & ~s.slice30;
			s.slice56 = s.slice60 ^ s.slice56;
			s.slice119 = s.slice77 & ~s.slice30;
			s.slice77 = s.slice77 & ~s.slice30;
			s.slice77 = s.slice82 ^ s.slice77;
			// slice88 and slice80 bring slice146, slice28 and slice58 back in, and the result goes
			// into slice49. slice49 then sets bits through OR, or clears them through AND NOT, in
			// several earlier partial results before they are combined with slice134.
			s.slice88 = s.slice146 ^ s.slice88;
			s.slice88 = s.slice28 | s.slice88;
			s.slice88 = s.slice80 ^ s.slice88;
			s.slice80 = s.slice58 & ~s.slice88;
			s.slice80 = s.slice129 ^ s.slice80;
			s.slice49 = s.slice80 ^ s.slice49;
			s.slice138 = s.slice49 | s.slice138;
			s.slice138 = s.slice99 ^ s.slice138;
			s.slice138 = s.slice134 | s.slice138;
			s.slice72 = s.slice49 | s.slice72;
			s.slice72 = s.slice127 ^ s.slice72;
			s.slice150 = s.slice49 | s.slice150;
			s.slice150 = s.slice66 ^ s.slice150;
			s.slice150 = s.slice150 & ~s.slice134;
			s.slice144 = s.slice144 & ~s.slice49;
			s.slice144 = s.slice100 ^ s.slice144;
			s.slice74 = s.slice49 | s.slice74;
			s.slice74 = s.slice106 ^ s.slice74;
			s.slice74 = s.slice134 | s.slice74;
			s.slice74 = s.slice144 ^ s.slice74;
			s.slice14 = s.slice74 ^ s.slice14;
			s.slice74 = s.slice14 | s.slice30;
			s.slice144 = s.slice1 & ~s.slice14;
			s.slice155 = s.slice49 | s.slice155;
			s.slice155 = s.slice163 ^ s.slice155;
			s.slice138 = s.slice155 ^ s.slice138;
			// slice0 is written only here. The early block read its incoming value, and the masks
			// with slice54 just below read the new one.
			s.slice0 = s.slice138 ^ s.slice0;
			s.slice138 = s.slice32 & ~s.slice0;
			s.slice138 = s.slice8 & ~s.slice138;
			// slice54 AND NOT slice0 is stored into five names and slice54 AND slice0 into two.
			// Each copy is narrowed or combined differently afterwards.
			s.slice155 = s.slice54 & ~s.slice0;
			s.slice163 = s.slice54 & ~s.slice0;
			s.slice106 = s.slice54 & s.slice0;
			s.slice100 = s.slice54 & s.slice0;
			s.slice100 = s.slice30 & ~s.slice100;
			s.slice66 = s.slice54 & ~s.slice0;
			s.slice73 = s.slice0 & s.slice73;
			s.slice154 = s.slice154 & ~s.slice0;
			s.slice127 = s.slice54 & ~s.slice0;
			s.slice127 = s.slice127 & s.slice30;
			s.slice99 = s.slice54 & ~s.slice0;
			s.slice13 = s.slice13 & ~s.slice49;
			s.slice13 = s.slice153 ^ s.slice13;
			s.slice13 = s.slice134 | s.slice13;
			s.slice13 = s.slice72 ^ s.slice13;
			s.slice36 = s.slice13 ^ s.slice36;
			s.slice151 = s.slice151 & ~s.slice49;
			s.slice151 = s.slice126 ^ s.slice151;
			s.slice150 = s.slice151 ^ s.slice150;
			// slice105 takes the result and is combined with slice160, slice34, slice114, slice92
			// and slice86, the masks built from slice26 and slice34 earlier. slice2 and slice10
			// gate the outcome.
			s.slice105 = s.slice150 ^ s.slice105;
			s.slice150 = s.slice105 & s.slice160;
			s.slice150 = s.slice150 & ~s.slice2;
			s.slice151 = s.slice160 ^ s.slice105;
			s.slice151 = s.slice2 | s.slice151;
			s.slice126 = s.slice105 & s.slice34;
			s.slice126 = s.slice33 ^ s.slice126;
			s.slice33 = s.slice126 & ~s.slice2;
			s.slice13 = s.slice105 & s.slice114;
			s.slice13 = s.slice2 | s.slice13;
			s.slice72 = s.slice105 & ~s.slice92;
			s.slice72 = s.slice86 ^ s.slice72;
			s.slice112 = s.slice72 ^ s.slice112;
			s.slice112 = s.slice112 & ~s.slice10;
			s.slice112 = s.slice150 ^ s.slice112;
			s.slice150 = s.slice105 & ~s.slice34;
			s.slice150 = s.slice86 ^ s.slice150;
			s.slice13 = s.slice150 ^ s.slice13;
			s.slice150 = s.slice105 & s.slice34;
			s.slice150 = s.slice34 ^ s.slice150;
			s.slice150 = s.slice2 | s.slice150;
			s.slice162 = s.slice105 & s.slice162;
			s.slice151 = s.slice162 ^ s.slice151;
			s.slice151 = s.slice151 | s.slice10;
			s.slice162 = s.slice105 & s.slice34;
			s.slice162 = s.slice160 ^ s.slice162;
			s.slice162 = s.slice162 & ~s.slice2;
			s.slice162 = s.slice126 ^ s.slice162;
			s.slice162 = s.slice162 & ~s.slice10;
			s.slice162 = s.slice13 ^ s.slice162;
			s.slice13 = s.slice2 | s.slice105;
			s.slice13 = s.slice10 & s.slice13;
			s.slice126 = s.slice105 & ~s.slice86;
			s.slice126 = s.slice34 ^ s.slice126;
			s.slice153 = s.slice2 | s.slice126;
			s.slice80 = s.slice105 & ~s.slice34;
			s.slice80 = s.slice2 | s.slice80;
			s.slice80 = s.slice126 ^ s.slice80;
			s.slice92 = s.slice105 & ~s.slice92;
			s.slice92 = s.slice160 ^ s.slice92;
			s.slice126 = s.slice105 & s.slice160;
			s.slice126 = s.slice26 ^ s.slice126;
			s.slice126 = s.slice2 | s.slice126;
			s.slice126 = s.slice72 ^ s.slice126;
			s.slice101 = s.slice126 ^ s.slice101;
			s.slice126 = s.slice105 & ~s.slice26;
			s.slice126 = s.slice86 ^ s.slice126;
			s.slice150 = s.slice126 ^ s.slice150;
			s.slice13 = s.slice150 ^ s.slice13;
			s.slice150 = s.slice10 | s.slice150;
			s.slice150 = s.slice80 ^ s.slice150;
			s.slice33 = s.slice126 ^ s.slice33;
			s.slice33 = s.slice33 | s.slice10;
			s.slice33 = s.slice92 ^ s.slice33;
			s.slice92 = s.slice105 & ~s.slice160;
			s.slice92 = s.slice34 ^ s.slice92;
			s.slice92 = s.slice92 & ~s.slice2;
			s.slice151 = s.slice92 ^ s.slice151;
			s.slice114 = s.slice105 & s.slice114;
			s.slice114 = s.slice160 ^ s.slice114;
			s.slice153 = s.slice114 ^ s.slice153;
			s.slice164 = s.slice153 ^ s.slice164;
			s.slice58 = s.slice88 & ~s.slice58;
			s.slice58 = s.slice129 ^ s.slice58;
			// slice35 accumulates this branch and drives the last block with slice19, slice27,
			// slice57, slice3 and slice43.
			s.slice35 = s.slice58 ^ s.slice35;
			s.slice161 = s.slice35 | s.slice161;
			s.slice161 = s.slice133 ^ s.slice161;
			s.slice161 = s.slice161 & s.slice43;
			s.slice65 = s.slice65 & ~s.slice35;
			s.slice65 = s.slice108 ^ s.slice65;
			s.slice75 = s.slice35 | s.slice75;
			s.slice75 = s.slice97 ^ s.slice75;
			s.slice97 = s.slice19 & ~s.slice35;
			s.slice108 = s.slice19 & ~s.slice97;
			s.slice133 = s.slice3 | s.slice108;
			s.slice58 = s.slice27 | s.slice108;
			s.slice108 = s.slice27 | s.slice108;
			s.slice108 = s.slice57 & s.slice108;
			s.slice129 = s.slice97 & ~s.slice27;
			s.slice129 = s.slice97 ^ s.slice129;
			s.slice129 = s.slice57 & s.slice129;
			s.slice157 = s.slice157 & ~s.slice35;
			s.slice157 = s.slice152 ^ s.slice157;
			s.slice161 = s.slice157 ^ s.slice161;
			// slice6 is updated and read right away: slice122 XOR (slice6 OR slice122) equals
			// slice6 AND NOT slice122. That value is then ANDed with slice60 into two names.
			s.slice6 = s.slice161 ^ s.slice6;
			s.slice161 = s.slice6 | s.slice122;
			s.slice161 = s.slice122 ^ s.slice161;
			s.slice157 = s.slice161 & s.slice60;
			s.slice161 = s.slice161 & s.slice60;
			s.slice152 = s.slice60 & ~s.slice6;
			s.slice152 = s.slice52 & ~s.slice152;
			s.slice88 = s.slice6 | s.slice122;
			s.slice153 = s.slice88 & ~s.slice60;
			s.slice88 = s.slice60 | s.slice88;
			s.slice114 = s.slice35 ^ s.slice27;
			s.slice114 = s.slice57 & s.slice114;
			s.slice160 = s.slice35 & ~s.slice27;
			s.slice160 = s.slice19 ^ s.slice160;
			s.slice160 = s.slice57 & ~s.slice160;
			s.slice160 = s.slice19 ^ s.slice160;
			s.slice160 = s.slice3 | s.slice160;
			s.slice160 = s.slice129 ^ s.slice160;
			s.slice160 = s.slice160 & ~s.slice11;
			s.slice130 = s.slice35 | s.slice130;
			s.slice130 = s.slice59 ^ s.slice130;
			s.slice130 = s.slice43 & ~s.slice130;
			s.slice130 = s.slice65 ^ s.slice130;
			// slice135 takes the result. Where slice135 is 1, some partial results are cleared and
			// others are forced to 1 before each is folded into slice39, slice45, slice134 and
			// slice33.
			s.slice135 = s.slice130 ^ s.slice135;
			s.slice151 = s.slice151 & ~s.slice135;
			s.slice151 = s.slice13 ^ s.slice151;
			s.slice39 = s.slice151 ^ s.slice39;
			s.slice101 = s.slice101 & ~s.slice135;
			s.slice101 = s.slice164 ^ s.slice101;
			s.slice45 = s.slice101 ^ s.slice45;
			s.slice101 = s.slice2 & ~s.slice135;
			s.slice112 = s.slice135 | s.slice112;
			s.slice112 = s.slice162 ^ s.slice112;
			s.slice134 = s.slice112 ^ s.slice134;
			s.slice33 = s.slice135 | s.slice33;
			s.slice33 = s.slice150 ^ s.slice33;
			s.slice33 = s.slice33 ^ s.slice43;
			s.slice125 = s.slice125 & ~s.slice135;
			s.slice76 = s.slice35 | s.slice76;
			s.slice76 = s.slice107 ^ s.slice76;
			s.slice76 = s.slice76 & s.slice43;
			s.slice107 = s.slice35 ^ s.slice19;
			s.slice159 = s.slice107 ^ s.slice159;
			s.slice150 = s.slice159 ^ s.slice57;
			s.slice159 = s.slice57 | s.slice159;
			// slice112 = slice35 AND NOT slice19 is reused in several combinations with slice27
			// and slice57. slice112 AND NOT slice27 is stored twice, into slice164 and slice151.
			s.slice112 = s.slice35 & ~s.slice19;
			s.slice162 = s.slice112 ^ s.slice27;
			s.slice162 = s.slice162 ^ s.slice57;
			s.slice93 = s.slice112 ^ s.slice93;
			s.slice108 = s.slice93 ^ s.slice108;
			s.slice108 = s.slice108 & ~s.slice3;
			s.slice164 = s.slice112 & ~s.slice27;
			s.slice151 = s.slice112 & ~s.slice27;
			s.slice151 = s.slice97 ^ s.slice151;
			s.slice58 = s.slice112 ^ s.slice58;
			s.slice13 = s.slice57 & ~s.slice58;
			s.slice13 = s.slice151 ^ s.slice13;
			s.slice108 = s.slice13 ^ s.slice108;
			s.slice58 = s.slice57 & s.slice58;
			s.slice13 = s.slice35 & ~s.slice27;
			s.slice13 = s.slice97 ^ s.slice13;
			s.slice114 = s.slice13 ^ s.slice114;
			s.slice114 = s.slice114 & ~s.slice3;
			s.slice13 = s.slice35 & ~s.slice27;
			s.slice13 = s.slice57 & ~s.slice13;
			// The last steps leave slice130 as ((slice27 OR slice35) XOR slice97) OR slice57. The
			// values left in all fields at this point are what other holders of this CipherState
			// see.
			s.slice151 = s.slice27 | s.slice35;
			s.slice151 = s.slice97 ^ s.slice151;
			s.slice130 = s.slice151 | s.slice57;
		
	}
	
	
}
