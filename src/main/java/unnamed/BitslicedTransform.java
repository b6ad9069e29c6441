/*
 * Applies a fixed, branch-free sequence of AND, OR, AND-NOT and XOR steps to the numbered word
 * fields of one CipherState, changing them in place. The constructor binds the state and transform
 * walks the whole sequence top to bottom. Some words are folded into with ^= so they build on
 * earlier values, while others serve as scratch and are overwritten many times. Because these
 * operators act on each bit position on its own, every bit lane of the words goes through the same
 * circuit at once. Statement order carries meaning throughout, since a reused word holds a
 * different quantity at each point.
 */
package unnamed;

/**
 * Evaluates a fixed boolean circuit over the words of the shared cipher state.
 * The byte arrays passed to {@link #transform(byte[], byte[])} are not used.
 */
final class BitslicedTransform implements BlockTransform {

    /**
     * Holds the only data the circuit touches; every statement in transform reads and writes
     * fields of this object, so any other code holding the same CipherState reference sees the
     * changes.
     */
    private CipherState state;

    /**
     * Stores the given reference as is; a null is not rejected here and would surface as a
     * NullPointerException on the first field access inside transform.
     */
    BitslicedTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Neither array is dereferenced, so passing null for either does not fail. Nothing records how
     * often the method ran: each call applies the whole circuit again to whatever the words hold
     * at that moment, so repeated calls keep moving the state rather than reproducing one result.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
    // The value w160 holds on entry matters only for w148: w160 is XORed with w120 and w25, folded
    // into w148, and then overwritten with w150 ^ w39 a few steps later.
    state.w160 ^= state.w120;
    state.w160 ^= state.w25;
    state.w148 ^= state.w160;
    // w121 is narrowed to the lanes set in w25 and mixed with w150 before w150 is rebuilt as w1 ^
    // w55; swapping those two steps would feed the new w150 in instead of the old one.
    state.w121 &= state.w25;
    state.w121 ^= state.w150;
    state.w150 = state.w1 ^ state.w55;
    state.w160 = state.w150 ^ state.w39;
    // (w39 | w150) ^ w150 equals w39 & ~w150: for w39 = 1100 and w150 = 1010 the OR is 1110 and
    // the XOR leaves 0100. The XOR destroys the OR held in w120, so the OR is computed again right
    // after w73 takes the result.
    state.w120 = state.w39 | state.w150;
    state.w120 ^= state.w150;
    state.w73 ^= state.w120;
    state.w120 = state.w39 | state.w150;

    // The recomputed OR of w39 and w150 is reduced to lanes where w63 is clear and mixed with
    // w155, whose incoming value is read here before w155 is reassigned from w6 and w141 further
    // down.
    state.w120 = state.w120 & ~state.w63;
    state.w120 ^= state.w155;
    state.w145 ^= state.w120;
    // w120 is rebuilt once more; the chain ends by combining it with w73, which at that point
    // still holds the value it received from w120 just above, and w73 is reassigned only
    // afterwards.
    state.w120 = state.w1 & ~state.w39;
    state.w120 ^= state.w55;
    state.w120 = state.w63 | state.w120;
    state.w120 ^= state.w138;
    state.w120 = state.w47 | state.w120;
    state.w120 ^= state.w73;

    // w73 can be reused now that its previous value went into w120. The chain masks w1 ^ w17 by
    // w25, mixes in w147's incoming value, forms w63 & ~w73 to keep lanes set in w63 but clear in
    // the chain, and adds w121 before folding into w99 and then w26.
    state.w73 = state.w1 ^ state.w17;
    state.w73 = state.w73 & state.w25;
    state.w73 ^= state.w147;
    state.w73 = state.w63 & ~state.w73;
    state.w73 ^= state.w121;
    state.w99 ^= state.w73;
    state.w26 ^= state.w99;
    // w26 has just been updated by XOR, so w99 and the OR below are taken from the new w26, not
    // the one the method started with.
    state.w99 = state.w26 & ~state.w42;

    state.w73 = state.w42 | state.w26;
    // w147 is overwritten only after its incoming value was mixed into the w73 chain; from here it
    // means w55 & w1 and seeds both w138 and the update to w135.
    state.w147 = state.w55 & state.w1;
    state.w138 = state.w147 & state.w63;
    state.w138 ^= state.w141;
    state.w138 = state.w138 & ~state.w47;
    state.w135 ^= state.w147;

    // w70 absorbs w135 after w135 was XORed with w147 and before w135 is reassigned to w147 &
    // ~w39, so w70 gets the older w135 mixed with w147.
    state.w70 ^= state.w135;
    state.w70 = state.w47 | state.w70;
    state.w135 = state.w147 & ~state.w39;
    state.w135 ^= state.w150;
    state.w135 = state.w63 | state.w135;

    // This chain ends in w58, which then masks the next two words: w42 & ~w58 and w26 & ~w58 keep
    // lanes of w42 and w26 where the new w58 is clear.
    state.w135 ^= state.w160;
    state.w85 ^= state.w135;
    state.w85 = state.w85 | state.w31;
    state.w85 ^= state.w72;
    state.w58 ^= state.w85;
    state.w85 = state.w42 & ~state.w58;

    state.w72 = state.w26 & ~state.w58;
    // w91's incoming value goes into w135 before w91 becomes w147 & ~w39 XORed with w147, which
    // reduces to w147 & w39; for w147 = 1010 and w39 = 0110 that is 1000 ^ 1010 = 0010.
    state.w135 = state.w39 | state.w147;
    state.w135 ^= state.w91;
    state.w91 = state.w147 & ~state.w39;


    state.w91 ^= state.w147;
    // w89's incoming value is read into w150 here; w89 is replaced by w6 & w150 once w60 and w150
    // have new values.
    state.w150 = state.w91 & ~state.w63;
    state.w150 ^= state.w89;
    state.w138 ^= state.w150;

    // The result reaches w60, and the block after it is built from w6, w14, w38 and the new w60,
    // so w60 has to be updated before any of that block runs.
    state.w138 = state.w138 | state.w31;
    state.w138 ^= state.w120;
    state.w60 ^= state.w138;
    state.w138 = state.w6 & state.w60;

    state.w120 = state.w6 & ~state.w60;
    state.w120 = state.w120 & state.w14;
    state.w120 ^= state.w60;
    state.w111 ^= state.w60;

    // w89 and the rebuilt w150 hold the same expression, w6 & w60 & ~w38; two copies are kept
    // because w150 is modified at once while w89 stays unchanged until it is ORed with w30.
    state.w150 = state.w60 & ~state.w38;
    state.w89 = state.w6 & state.w150;
    state.w150 = state.w6 & state.w150;
    state.w150 ^= state.w60;

    state.w161 ^= state.w150;
    state.w150 = state.w150 & ~state.w14;
    state.w150 ^= state.w60;
    // w141 = w38 & ~w60 mirrors the w150 seed; w155 then becomes (w6 & w141) ^ w141, which equals
    // w141 & ~w6, and keeps only lanes where w14 is clear.
    state.w141 = state.w38 & ~state.w60;

    state.w155 = state.w6 & state.w141;
    state.w155 ^= state.w141;
    state.w155 = state.w155 & ~state.w14;
    // w141 is narrowed to w6 & w38 & ~w60, then w14 & ~w141 keeps lanes of w14 outside that
    // product, and the result absorbs w111 as it stood after its XOR with w60.
    state.w141 = state.w6 & state.w141;

    state.w141 = state.w14 & ~state.w141;
    state.w141 ^= state.w111;
    // w111 is scratch in this block, holding w38 | w60 and then w38 & w60; each value is consumed
    // by the steps right after it, so a read of w111 elsewhere in the block gets a different
    // quantity.
    state.w111 = state.w38 | state.w60;
    state.w106 = state.w6 & ~state.w111;
    state.w138 ^= state.w111;

    state.w138 = state.w14 & ~state.w138;
    // (w38 | w60) & ~w60 reduces to w38 & ~w60, so w132 becomes w6 & ~(w38 & ~w60) before being
    // mixed back with w38 | w60.
    state.w132 = state.w111 & ~state.w60;
    state.w132 = state.w6 & ~state.w132;
    state.w132 ^= state.w111;
    state.w111 = state.w38 & state.w60;

    // With w111 now w38 & w60, w108 = w60 & ~w111 reduces to w60 & ~w38; w110 and w66 both start
    // from w6 & ~w108, after which w66 is masked by w14 and w110 is widened by it.
    state.w97 = state.w111 ^ state.w6;
    state.w97 = state.w14 | state.w97;
    state.w108 = state.w60 & ~state.w111;
    state.w110 = state.w6 & ~state.w108;
    state.w66 = state.w110 & state.w14;

    state.w110 = state.w14 | state.w110;
    // w159's incoming value is read into w110 and w92 before w159 is reassigned to w38 ^ w60.
    state.w110 ^= state.w159;
    state.w108 = state.w6 & ~state.w108;
    state.w108 ^= state.w111;
    state.w97 ^= state.w108;

    state.w92 ^= state.w111;
    state.w92 = state.w14 & state.w92;
    state.w92 ^= state.w159;
    // w159 = w38 ^ w60 is later XORed with w6, giving the three-way parity that is folded into
    // w66.
    state.w159 = state.w38 ^ state.w60;
    state.w136 = state.w6 & ~state.w159;
    state.w136 ^= state.w111;
    state.w138 ^= state.w136;

    state.w159 ^= state.w6;
    state.w66 ^= state.w159;
    // This chain starts from w91 as set above and, through w47, w31 and w145, ends in w10; w10 is
    // used as a mask in the w34 block, so it must be current before that point.
    state.w157 ^= state.w91;
    state.w157 = state.w47 | state.w157;
    state.w157 ^= state.w109;
    state.w157 = state.w157 & ~state.w31;
    state.w157 ^= state.w145;
    state.w10 ^= state.w157;

    // w147 still holds w55 & w1, so w55 & ~w147 equals w55 & ~w1; the chain feeds w154 and then
    // w64 before w147 is restricted by w63.
    state.w147 = state.w55 & ~state.w147;
    state.w147 = state.w39 | state.w147;
    state.w147 ^= state.w154;
    state.w154 = state.w63 & ~state.w147;
    state.w154 ^= state.w160;
    state.w64 ^= state.w154;

    // The end of this chain is folded into w8, which together with w32 and w24 seeds the next
    // group of words.
    state.w147 = state.w147 & ~state.w63;
    state.w147 ^= state.w135;
    state.w70 ^= state.w147;
    state.w70 = state.w70 & ~state.w31;
    state.w70 ^= state.w64;
    state.w8 ^= state.w70;

    // Several words get identical values here: w70 and w145 are w8 & ~w32; w64, w154 and w157 are
    // w8 & w32; w147 and w135 are w8 & w32 & ~w24. Each copy is later combined with a different
    // word, so merging them would change the results.
    state.w70 = state.w8 & ~state.w32;
    state.w64 = state.w8 & state.w32;
    state.w147 = state.w64 & ~state.w24;
    state.w135 = state.w64 & ~state.w24;

    state.w154 = state.w8 & state.w32;
    // (w8 & ~w32) ^ w32 is w8 | w32, since the two terms never share a set bit: w8 = 0110 and w32
    // = 0011 give 0100 ^ 0011 = 0111.
    state.w160 = state.w8 & ~state.w32;
    state.w160 ^= state.w32;
    state.w157 = state.w8 & state.w32;
    state.w145 = state.w8 & ~state.w32;

    // w9 is not updated until much later in the method, so this reads its incoming value.
    state.w109 = state.w9 & ~state.w1;
    state.w126 ^= state.w109;
    state.w126 = state.w126 & ~state.w63;
    state.w126 ^= state.w121;
    state.w151 ^= state.w126;

    // w30 is updated from w151 and then used as a mask; w89, w132 and w155 are each ORed with the
    // new w30 before absorbing values from the w60 block.
    state.w30 ^= state.w151;
    state.w89 = state.w30 | state.w89;
    state.w89 ^= state.w120;
    state.w132 = state.w30 | state.w132;
    state.w132 ^= state.w108;

    state.w155 = state.w30 | state.w155;
    state.w155 ^= state.w97;
    state.w143 ^= state.w30;

    // With w97 = w0 | w30, w108 = w97 & ~w30 reduces to w0 & ~w30: w0 = 1100 and w30 = 1010 give
    // w97 = 1110 and w108 = 0100.
    state.w97 = state.w0 | state.w30;
    state.w108 = state.w97 & ~state.w30;
    state.w120 = state.w54 & ~state.w108;
    state.w120 ^= state.w0;

    // w54 acts as a selector in this block: w54 & x keeps x only in lanes where w54 is set. w151
    // becomes (w54 & ~w97) ^ w97, which is w54 | w97.
    state.w151 = state.w54 & ~state.w97;
    state.w151 ^= state.w97;
    state.w126 = state.w54 & ~state.w97;
    // w91, w159 and w136 all start as w54 & w0 & w30; separate copies are needed because w91 is
    // then changed by w0, w136 by w30, and w159 only later by w62.
    state.w121 = state.w0 & state.w30;
    state.w91 = state.w54 & state.w121;

    state.w91 ^= state.w0;
    state.w159 = state.w54 & state.w121;
    state.w136 = state.w54 & state.w121;
    state.w136 ^= state.w30;

    // w81 = w0 & ~w30 feeds w126 and w77 = w81 ^ w54, which need the unnarrowed value, so the
    // overwrite of w81 with w54 & w81 has to follow them.
    state.w81 = state.w0 & ~state.w30;
    state.w126 ^= state.w81;
    state.w119 = state.w54 & state.w81;
    state.w77 = state.w81 ^ state.w54;
    state.w87 = state.w54 & state.w81;

    state.w87 ^= state.w30;
    state.w96 = state.w54 & state.w81;
    state.w163 = state.w54 & state.w81;
    state.w163 ^= state.w121;

    state.w81 = state.w54 & state.w81;
    // w111 still holds w38 & w60; it is reduced to lanes where w30 is clear and mixed with w106
    // before w106 is reassigned to w54 & w30.
    state.w111 = state.w111 & ~state.w30;
    state.w111 ^= state.w106;
    state.w106 = state.w54 & state.w30;

    state.w106 ^= state.w121;
    // w164 = w30 & ~w0 mirrors w81; it goes into w119 first and only then is narrowed by w54, so
    // w119 gets the unmasked value.
    state.w164 = state.w30 & ~state.w0;
    state.w119 ^= state.w164;
    state.w164 = state.w54 & state.w164;

    // Words carried over from the w60 block (w138, w161, w110 and then w150) are each combined
    // with w30, either ORed or reduced to lanes where w30 is clear, and mixed with another block
    // word.
    state.w138 = state.w30 | state.w138;
    state.w138 ^= state.w141;
    state.w141 = state.w54 & state.w30;
    state.w141 ^= state.w0;

    state.w161 = state.w161 & ~state.w30;
    state.w161 ^= state.w92;
    state.w110 = state.w110 & ~state.w30;
    state.w110 ^= state.w66;

    // w66 = w0 ^ w30 is folded into w164 and w96 before being narrowed to w54 & ~w66 and mixed
    // with w0; w92 takes the narrowed value as its own copy.
    state.w66 = state.w0 ^ state.w30;
    state.w92 = state.w54 & ~state.w66;
    state.w164 ^= state.w66;
    state.w96 ^= state.w66;
    state.w66 = state.w54 & ~state.w66;

    state.w66 ^= state.w0;
    state.w150 = state.w150 & ~state.w30;
    state.w150 ^= state.w83;
    // w109 still holds w9 & ~w1; the chain runs through w67, w122 and w95, is masked using w33,
    // and lands in w40, which then pairs with w24 to seed w95, w13, w122 and w67 for use once w2
    // changes.
    state.w67 ^= state.w109;
    state.w122 ^= state.w67;

    state.w95 ^= state.w122;
    state.w95 = state.w33 & ~state.w95;
    state.w95 ^= state.w13;
    state.w40 ^= state.w95;
    state.w95 = state.w24 & ~state.w40;

    state.w13 = state.w24 & ~state.w40;
    state.w122 = state.w40 | state.w24;
    state.w67 = state.w40 | state.w24;
    // w109 is rebuilt as (w17 | w1) ^ w1, which is w17 & ~w1, then masked by w25; its old value
    // was already consumed into w67.
    state.w109 = state.w17 | state.w1;

    state.w109 ^= state.w1;
    state.w109 = state.w109 & state.w25;
    state.w109 ^= state.w156;
    state.w90 ^= state.w109;

    state.w90 = state.w33 & ~state.w90;
    state.w90 ^= state.w148;
    state.w12 ^= state.w90;
    // w104 is reduced to lanes where w2 is clear using w2's incoming value; w2 is updated only
    // once, much later, and reads after that see the new value.
    state.w104 = state.w104 & ~state.w2;
    state.w104 ^= state.w139;

    state.w80 ^= state.w104;
    state.w80 = state.w56 | state.w80;
    state.w80 ^= state.w124;
    state.w37 ^= state.w80;
    // w37 acts as a selector across this run: (w37 & x) ^ y leaves y in lanes where w37 is clear
    // and gives x ^ y where it is set. Results are then joined with w61 or w130 by OR or AND-NOT.
    state.w68 = state.w37 & state.w68;

    state.w68 ^= state.w18;
    state.w68 = state.w68 | state.w61;
    state.w18 = state.w37 & state.w75;
    state.w18 ^= state.w65;
    state.w18 = state.w130 | state.w18;

    state.w140 = state.w37 & state.w140;
    state.w140 ^= state.w94;
    state.w78 = state.w37 & ~state.w78;
    state.w78 ^= state.w128;

    state.w74 = state.w37 & state.w74;
    state.w74 ^= state.w76;
    state.w74 = state.w74 | state.w61;
    state.w76 = state.w37 & ~state.w118;
    state.w76 ^= state.w79;
    state.w18 ^= state.w76;

    state.w75 = state.w37 & state.w75;
    state.w75 ^= state.w144;
    state.w75 = state.w130 | state.w75;
    state.w125 = state.w37 & state.w125;
    state.w125 ^= state.w71;

    state.w125 = state.w125 & ~state.w61;
    state.w84 = state.w37 & ~state.w84;
    state.w84 ^= state.w69;
    state.w68 ^= state.w84;
    // w16 receives the w68 result, and the block that follows derives words from w8, w16, w24, w32
    // and w0, so w8 and w16 must both be current before it starts.
    state.w16 ^= state.w68;

    // w32 & ~w68 reduces to w32 & ~w16, so w84 becomes w8 & ~(w32 & ~w16) before w68 is XORed in.
    state.w68 = state.w32 & state.w16;
    state.w157 ^= state.w68;
    state.w157 = state.w24 | state.w157;
    state.w84 = state.w32 & ~state.w68;
    state.w84 = state.w8 & ~state.w84;

    state.w84 ^= state.w68;
    state.w69 = state.w8 & state.w68;
    state.w71 = state.w8 & state.w16;
    state.w144 = state.w71 & ~state.w24;
    state.w144 ^= state.w160;

    state.w71 = state.w24 | state.w71;
    // w76 = (w32 & ~w16) ^ w8 goes into w135, which is then reduced to lanes where w0 is clear,
    // and later into w145.
    state.w76 = state.w32 & ~state.w16;
    state.w76 = state.w76 ^ state.w8;
    state.w135 ^= state.w76;
    state.w135 = state.w135 & ~state.w0;

    state.w79 = state.w16 & ~state.w32;
    state.w128 = state.w8 & state.w79;
    state.w128 = state.w68 ^ state.w128;
    state.w128 = state.w24 | state.w128;
    state.w128 ^= state.w84;

    state.w154 ^= state.w79;
    state.w84 = state.w154 & ~state.w24;
    state.w84 = state.w70 ^ state.w84;
    state.w84 = state.w84 & ~state.w0;
    state.w84 ^= state.w144;

    // w154 held w8 & w32 XORed with w79; after feeding w84 it becomes w24 & ~w154, mixed with w70
    // and ORed with w0.
    state.w154 = state.w24 & ~state.w154;
    state.w154 ^= state.w70;
    state.w154 = state.w0 | state.w154;
    state.w144 = state.w79 & ~state.w0;
    state.w79 = state.w79 | state.w24;

    // w68 is reassigned to w16 | w32 after its last use as w32 & w16; w94 reads it as (w16 | w32)
    // ^ w8 and then as (w16 | w32) & ~w32, which is w16 & ~w32.
    state.w68 = state.w16 | state.w32;
    state.w94 = state.w68 ^ state.w8;
    state.w157 ^= state.w94;
    state.w94 = state.w68 & ~state.w32;
    state.w145 ^= state.w94;

    state.w65 = state.w145 | state.w24;
    state.w65 ^= state.w64;
    state.w65 = state.w65 & ~state.w0;
    state.w145 = state.w145 | state.w24;
    state.w145 ^= state.w76;

    state.w154 ^= state.w145;
    // (w8 & ~w68) ^ w68 equals w8 | w68, that is w8 | w16 | w32; w24 & ~ of that keeps lanes set
    // in w24 where all three are clear.
    state.w145 = state.w8 & ~state.w68;
    state.w145 ^= state.w68;
    state.w145 = state.w24 & ~state.w145;
    state.w145 ^= state.w160;
    state.w144 ^= state.w145;

    // w145 = w16 ^ w32 is read unmodified by w160, w71, w147 and w69 below, so it must not be
    // overwritten before the last of them.
    state.w145 = state.w16 ^ state.w32;
    state.w160 = state.w8 & state.w145;
    state.w160 ^= state.w94;
    state.w79 ^= state.w160;
    state.w79 = state.w79 & ~state.w0;

    state.w79 ^= state.w128;
    state.w71 ^= state.w145;
    state.w135 ^= state.w71;
    state.w147 ^= state.w145;
    state.w147 = state.w0 | state.w147;

    state.w147 ^= state.w157;
    state.w69 ^= state.w145;
    state.w69 = state.w24 & state.w69;
    state.w69 ^= state.w70;
    state.w65 ^= state.w69;

    // Further w37 selections feed w75 and w118; with w37 & ~w118, lanes where w37 is clear give
    // w133 unchanged.
    state.w115 = state.w37 & state.w115;
    state.w115 ^= state.w131;
    state.w75 ^= state.w115;
    state.w118 = state.w37 & ~state.w118;
    state.w118 ^= state.w133;
    state.w118 = state.w118 | state.w130;

    state.w107 = state.w37 & ~state.w107;
    state.w107 ^= state.w114;
    state.w107 = state.w107 & ~state.w61;
    state.w107 ^= state.w78;

    // w22 receives the w107 result and then gates four pending words: w111, w89, w132 and w161 are
    // each masked by w22 and mixed with a partner before being folded into w29, w33, w51 and w55
    // in turn.
    state.w22 ^= state.w107;

    state.w111 = state.w22 & ~state.w111;
    state.w111 = state.w110 ^ state.w111;
    state.w29 ^= state.w111;
    state.w89 = state.w89 & state.w22;
    state.w89 = state.w150 ^ state.w89;

    state.w33 ^= state.w89;
    state.w132 = state.w22 & ~state.w132;
    state.w132 ^= state.w138;
    state.w51 ^= state.w132;
    state.w161 = state.w22 & ~state.w161;
    state.w161 ^= state.w155;
    state.w55 ^= state.w161;

    // w59 & w118 selects lanes of w118 into w75, and the result is folded into w62, which steers
    // the next block.
    state.w117 = state.w37 & ~state.w117;
    state.w117 ^= state.w142;
    state.w118 ^= state.w117;
    state.w117 = state.w59 & state.w118;
    state.w117 = state.w75 ^ state.w117;
    state.w62 ^= state.w117;

    // w62 drives this block much as w54 drove the earlier one: words are masked by w62 or ORed
    // with it, then often restricted by w38 and finally joined with w46.
    state.w117 = state.w163 & ~state.w62;
    state.w117 = state.w66 ^ state.w117;
    state.w117 = state.w38 & ~state.w117;
    state.w66 = state.w120 & ~state.w62;
    state.w66 ^= state.w136;

    state.w97 = state.w97 & ~state.w62;
    state.w97 ^= state.w91;
    state.w97 = state.w38 & ~state.w97;
    state.w87 = state.w87 & ~state.w62;
    state.w87 ^= state.w120;

    state.w91 = state.w62 & ~state.w119;
    state.w91 ^= state.w121;
    state.w151 = state.w151 & ~state.w62;
    state.w151 ^= state.w30;

    // The w46-widened w97 is combined with w151, which is rebuilt from w120 & ~w62, w163 and w38
    // and joined with w62 | w141 mixed with w77; the total reaches w11.
    state.w97 ^= state.w151;
    state.w97 = state.w46 | state.w97;
    state.w151 = state.w120 & ~state.w62;
    state.w151 ^= state.w163;
    state.w151 = state.w38 & state.w151;
    state.w141 = state.w62 | state.w141;
    state.w141 ^= state.w77;
    state.w151 = state.w141 ^ state.w151;
    state.w97 ^= state.w151;
    state.w11 ^= state.w97;

    state.w65 = state.w65 & ~state.w62;
    state.w65 ^= state.w154;
    state.w31 ^= state.w65;
    // With w31 updated, its combinations with w55 are precomputed: w97 and w77 equal w31 & ~w55,
    // w141 and w142 equal w55 & ~w31, w151 is w31 & w55 and w136 is w31 ^ w55. For w31 = 1100 and
    // w55 = 1010 these give 0100, 0010, 1000 and 0110.
    state.w65 = state.w31 | state.w55;
    state.w97 = state.w65 & ~state.w55;

    state.w151 = state.w55 & state.w31;
    state.w141 = state.w55 & ~state.w151;
    state.w77 = state.w31 & ~state.w55;
    state.w136 = state.w31 ^ state.w55;
    state.w142 = state.w55 & ~state.w31;

    // w96 and w108 from the w54 block are masked by w62 here, and w108 also by w38 before it joins
    // w87.
    state.w96 = state.w96 & ~state.w62;
    state.w96 ^= state.w108;
    state.w108 = state.w62 | state.w164;
    state.w108 ^= state.w126;

    state.w108 = state.w38 & ~state.w108;
    state.w108 ^= state.w87;
    state.w84 = state.w62 | state.w84;
    state.w84 ^= state.w135;
    state.w84 ^= state.w130;

    // w135 is reused for w62 & ~w0 only after its previous value went into w84; it ends up
    // combined with w108 and folded into w9.
    state.w135 = state.w62 & ~state.w0;
    state.w135 = state.w163 ^ state.w135;
    state.w135 = state.w38 & state.w135;
    state.w135 ^= state.w91;
    state.w135 = state.w46 | state.w135;

    state.w135 ^= state.w108;
    state.w9 ^= state.w135;
    state.w159 = state.w159 & ~state.w62;
    state.w159 ^= state.w81;
    state.w159 = state.w38 & ~state.w159;

    state.w159 ^= state.w66;
    state.w106 = state.w62 | state.w106;
    state.w106 ^= state.w119;
    state.w117 ^= state.w106;
    state.w79 = state.w62 & ~state.w79;
    state.w79 ^= state.w154;
    state.w27 ^= state.w79;

    // w79 is rebuilt from w0 & ~w62 and w143, which was XORed with w30 in the w54 block.
    state.w79 = state.w0 & ~state.w62;
    state.w79 ^= state.w143;
    state.w79 = state.w38 & ~state.w79;
    state.w144 = state.w144 & ~state.w62;
    state.w144 ^= state.w147;
    state.w41 ^= state.w144;

    // w41 pairs with w33: w144, w147, w154, w119 and w66 all get w33 & w41, w143 gets w33 & ~w41,
    // and w106 gets (w33 & ~w41) ^ w41, which equals w33 | w41.
    state.w144 = state.w33 & state.w41;
    state.w147 = state.w33 & state.w41;
    state.w143 = state.w33 & ~state.w41;
    state.w154 = state.w33 & state.w41;
    state.w106 = state.w33 & ~state.w41;
    state.w106 ^= state.w41;
    state.w119 = state.w33 & state.w41;
    state.w66 = state.w33 & state.w41;
    state.w120 = state.w62 | state.w120;
    state.w120 ^= state.w92;

    state.w79 ^= state.w120;
    state.w79 = state.w79 & ~state.w46;
    state.w79 ^= state.w159;
    // w61 is updated and used at once: w79 becomes w61 ^ w31, later reduced to lanes where w23 is
    // clear.
    state.w61 ^= state.w79;
    state.w79 = state.w61 ^ state.w31;
    state.w121 = state.w62 | state.w121;

    state.w121 ^= state.w164;
    state.w121 = state.w38 & ~state.w121;
    state.w121 ^= state.w96;
    state.w121 = state.w46 | state.w121;
    state.w121 ^= state.w117;

    // The w62 block ends by mixing w59 into w121 and folding a result into w52; w52 then pairs
    // with w28, w36 and w44 in a block whose results reach w3, w5, w23 and w17.
    state.w121 ^= state.w59;
    state.w118 = state.w118 | state.w59;
    state.w118 ^= state.w75;
    state.w52 ^= state.w118;
    state.w118 = state.w28 | state.w52;

    state.w118 = state.w36 & ~state.w118;
    state.w118 ^= state.w52;
    // w75 = w52 & ~w28 and w117 = w52 & ~w75, which is w52 & w28, split w52 by w28; w96 is w44 |
    // w117.
    state.w75 = state.w52 & ~state.w28;
    state.w117 = state.w52 & ~state.w75;
    state.w96 = state.w44 | state.w117;

    state.w164 = state.w36 & state.w75;
    state.w164 ^= state.w75;
    state.w152 ^= state.w75;
    state.w152 = state.w152 & ~state.w44;
    state.w152 ^= state.w123;

    // Results in this block are restricted by w6 and then joined with w60 by OR or AND-NOT;
    // neither w6 nor w60 has changed since the w60 block, so both carry the values set there.
    state.w152 = state.w6 & state.w152;
    state.w159 = state.w36 & state.w75;
    state.w129 ^= state.w75;
    state.w152 = state.w129 ^ state.w152;
    state.w152 = state.w152 & ~state.w60;

    state.w129 = state.w36 & ~state.w52;
    state.w102 ^= state.w52;
    state.w102 = state.w102 & ~state.w44;
    state.w102 ^= state.w52;
    state.w102 = state.w6 & state.w102;
    state.w102 ^= state.w118;
    state.w102 = state.w60 | state.w102;

    state.w118 = state.w52 & ~state.w44;
    state.w118 = state.w164 ^ state.w118;
    state.w118 = state.w6 & state.w118;
    state.w118 ^= state.w112;
    state.w118 = state.w60 | state.w118;

    // w112 = w28 & ~w52 mirrors w75; w120, w159 and w92 are derived from it before w112 is
    // overwritten with w36 & w112.
    state.w112 = state.w28 & ~state.w52;
    state.w120 = state.w36 & ~state.w112;
    state.w120 ^= state.w52;
    state.w120 = state.w44 | state.w120;
    state.w120 = state.w159 ^ state.w120;

    state.w120 = state.w6 & state.w120;
    state.w159 = state.w36 & ~state.w112;
    state.w159 = state.w159 & ~state.w44;
    state.w92 = state.w112 & ~state.w44;
    state.w112 = state.w36 & state.w112;

    state.w112 ^= state.w28;
    state.w112 = state.w112 & state.w44;
    state.w112 = state.w6 & ~state.w112;
    state.w81 = state.w28 & state.w52;
    state.w135 = state.w36 & state.w81;

    state.w135 ^= state.w52;
    state.w135 = state.w135 & ~state.w44;
    state.w135 = state.w164 ^ state.w135;
    state.w135 = state.w6 & ~state.w135;
    state.w81 ^= state.w36;

    state.w81 = state.w81 & state.w44;
    state.w81 = state.w123 ^ state.w81;
    state.w81 = state.w6 & state.w81;
    // w123 = w28 ^ w52 and w96 = w123 ^ w36 are the parity words of this block; w164 = w96 ^ w44
    // adds the fourth input.
    state.w123 = state.w28 ^ state.w52;
    state.w164 = state.w36 & ~state.w123;

    state.w164 ^= state.w117;
    state.w96 = state.w164 ^ state.w96;
    state.w81 ^= state.w96;
    state.w96 = state.w123 ^ state.w36;
    state.w164 = state.w96 ^ state.w44;

    state.w112 ^= state.w164;
    state.w102 ^= state.w112;
    // w3 is updated and used at once: w106 loses lanes set in w3, and w102 is reassigned to w3 &
    // w33 after its value went into w3.
    state.w3 ^= state.w102;
    state.w106 = state.w106 & ~state.w3;
    state.w102 = state.w3 & state.w33;

    state.w129 ^= state.w123;
    state.w159 ^= state.w129;
    state.w135 ^= state.w159;
    state.w118 ^= state.w135;
    state.w5 ^= state.w118;

    // With w5 updated, w118 = w5 ^ w51, w159 and w129 both = w5 & ~w51, w112 = w5 & w51 and w164 =
    // w51 & ~w5 are held unchanged until the w43 block much later.
    state.w118 = state.w5 ^ state.w51;
    state.w135 = state.w5 | state.w51;
    state.w159 = state.w135 & ~state.w51;
    state.w129 = state.w5 & ~state.w51;
    state.w112 = state.w51 & state.w5;

    state.w164 = state.w51 & ~state.w112;
    // w117 is scratch here: it collects w36 & w123 with w75, passes through w92 and w6, is joined
    // with w60 and w81, and ends in w23.
    state.w117 = state.w36 & state.w123;
    state.w117 = state.w75 ^ state.w117;
    state.w92 ^= state.w117;
    state.w117 = state.w6 & state.w92;

    state.w117 ^= state.w92;
    state.w117 = state.w60 | state.w117;
    state.w117 = state.w81 ^ state.w117;
    state.w23 ^= state.w117;
    state.w79 = state.w79 & ~state.w23;

    state.w117 = state.w36 & ~state.w123;
    state.w117 ^= state.w123;
    state.w117 = state.w44 | state.w117;
    state.w117 = state.w96 ^ state.w117;
    state.w120 ^= state.w117;

    state.w152 ^= state.w120;

    // w17 takes the w152 result; w17 was read earlier for w73 and w109, so those reads saw its
    // incoming value.
    state.w17 ^= state.w152;
    state.w127 = state.w37 & ~state.w127;
    state.w127 ^= state.w82;

    state.w125 ^= state.w127;
    // w4 becomes the selector for the block below, together with w26, w42, w58 and w12. w149 is
    // (w4 | w149) ^ w153, then w12 & ~ of that, using w153's incoming value before w153 is
    // reassigned to w26 & w4.
    state.w4 ^= state.w125;

    state.w149 = state.w4 | state.w149;
    state.w149 = state.w153 ^ state.w149;
    state.w149 = state.w12 & ~state.w149;
    // w125 = w4 & ~w153 reduces to w4 & ~w26: w4 = 1100 and w26 = 1010 give w153 = 1000 and w125 =
    // 0100.
    state.w153 = state.w26 & state.w4;
    state.w125 = state.w4 & ~state.w153;
    state.w127 = state.w42 | state.w125;
    state.w127 ^= state.w153;

    state.w82 = state.w58 | state.w127;
    state.w152 = state.w58 | state.w125;
    state.w73 ^= state.w125;
    state.w125 ^= state.w42;

    // w42 | w153 is evaluated three separate times into w120 and w117 because w120 is overwritten
    // in between, and each copy is mixed differently.
    state.w120 = state.w42 | state.w153;
    state.w120 = state.w4 ^ state.w120;
    state.w99 ^= state.w153;
    state.w99 = state.w58 | state.w99;
    state.w99 ^= state.w120;

    state.w120 = state.w42 | state.w153;
    state.w120 ^= state.w153;
    state.w120 = state.w58 | state.w120;

    state.w117 = state.w42 | state.w153;
    // w101, w158, w103, w134, w98 and w100 use their incoming values here, each combined with w4
    // by AND, AND-NOT or OR and with a partner word before they are reassigned; w12 then masks the
    // second term.
    state.w96 = state.w101 & state.w4;
    state.w96 = state.w158 ^ state.w96;
    state.w96 = state.w12 & ~state.w96;
    state.w123 = state.w4 & ~state.w42;
    state.w81 = state.w58 | state.w123;
    state.w81 ^= state.w125;

    state.w101 = state.w101 & ~state.w4;
    state.w101 = state.w137 ^ state.w101;
    state.w149 ^= state.w101;
    state.w158 = state.w4 | state.w158;
    state.w158 = state.w116 ^ state.w158;

    state.w116 = state.w26 & ~state.w4;
    state.w103 = state.w4 | state.w103;
    state.w103 = state.w146 ^ state.w103;
    state.w96 ^= state.w103;
    state.w134 = state.w134 & state.w4;

    state.w134 = state.w137 ^ state.w134;
    // w137 = w26 ^ w4 is read by w117, w103, w101 and later w100 before w137 is rebuilt from w153.
    state.w137 = state.w26 ^ state.w4;
    state.w117 = state.w137 ^ state.w117;
    state.w117 = state.w117 & ~state.w58;
    state.w103 = state.w137 & ~state.w42;

    state.w101 = state.w42 | state.w137;
    state.w101 = state.w116 ^ state.w101;
    state.w72 ^= state.w101;
    state.w101 = state.w137 & ~state.w42;
    state.w101 = state.w26 ^ state.w101;

    state.w98 = state.w98 & ~state.w4;
    state.w98 = state.w146 ^ state.w98;
    state.w98 = state.w12 & state.w98;
    state.w98 = state.w158 ^ state.w98;
    // w58 & ~w98 and w98 & ~w58 are each mixed with w149 and folded into w63 and w53 respectively.
    state.w158 = state.w58 & ~state.w98;

    state.w158 ^= state.w149;
    state.w63 ^= state.w158;
    state.w98 = state.w98 & ~state.w58;
    state.w98 ^= state.w149;

    state.w53 ^= state.w98;
    // w98, w149 and w158 all receive w53 | w29; w158 then becomes (w53 | w29) ^ w29, which is w53
    // & ~w29.
    state.w98 = state.w53 | state.w29;
    state.w149 = state.w53 | state.w29;
    state.w158 = state.w53 | state.w29;

    state.w158 = state.w158 ^ state.w29;
    state.w146 = state.w29 ^ state.w53;
    state.w100 = state.w100 & ~state.w4;
    state.w100 = state.w162 ^ state.w100;

    state.w100 = state.w12 & state.w100;
    state.w100 = state.w134 ^ state.w100;
    state.w134 = state.w58 | state.w100;
    state.w134 = state.w96 ^ state.w134;
    state.w35 ^= state.w134;

    // With w35 updated, its combinations with w3 are precomputed: w162 and w116 are w3 & w35, w134
    // is w3 & ~w35, w125 is w35 & ~w3, w92 and w163 are w3 | w35, w91 is w3 ^ w35, and w11 masks
    // several of them.
    state.w134 = state.w3 & ~state.w35;
    state.w162 = state.w3 & ~state.w134;
    state.w116 = state.w35 & state.w3;
    state.w125 = state.w35 & ~state.w3;
    state.w92 = state.w3 | state.w125;

    state.w75 = state.w125 & state.w11;
    state.w108 = state.w125 & state.w11;

    state.w91 = state.w35 ^ state.w3;
    state.w163 = state.w35 | state.w3;
    state.w87 = state.w11 & ~state.w163;
    state.w126 = state.w11 & ~state.w163;

    state.w161 = state.w163 & state.w11;
    // w100 is kept only where w58 is set, mixed with w96 and folded into w49; from here w100 is
    // scratch reused several times, each value consumed by the next few steps.
    state.w100 = state.w100 & state.w58;
    state.w100 = state.w96 ^ state.w100;
    state.w49 ^= state.w100;
    state.w100 = state.w4 & ~state.w42;

    state.w100 = state.w137 ^ state.w100;
    state.w120 = state.w100 ^ state.w120;
    state.w100 = state.w4 & ~state.w26;
    state.w96 = state.w100 & ~state.w42;
    state.w96 = state.w153 ^ state.w96;

    state.w155 = state.w100 & ~state.w42;
    state.w155 = state.w100 ^ state.w155;
    state.w117 = state.w155 ^ state.w117;
    state.w100 = state.w100 & ~state.w42;
    state.w100 = state.w137 ^ state.w100;

    state.w82 = state.w100 ^ state.w82;
    state.w100 = state.w4 & ~state.w42;
    state.w100 = state.w153 ^ state.w100;
    state.w100 = state.w100 & ~state.w58;
    // w153 is reassigned to w4 | w26 only after its w26 & w4 value was read for the last time; the
    // steps below see the OR.
    state.w153 = state.w4 | state.w26;

    state.w100 = state.w153 ^ state.w100;
    state.w137 = state.w153 & ~state.w42;
    state.w137 = state.w153 ^ state.w137;
    state.w137 = state.w58 & state.w137;
    state.w137 = state.w123 ^ state.w137;

    state.w123 = state.w42 | state.w153;
    state.w123 = state.w153 ^ state.w123;
    state.w155 = state.w58 | state.w123;
    state.w155 = state.w127 ^ state.w155;
    state.w152 = state.w123 ^ state.w152;

    state.w127 = state.w123 & state.w58;
    // w132 = w153 & ~w4 reduces to w26 & ~w4, since w153 is w4 | w26 here.
    state.w132 = state.w153 & ~state.w4;
    state.w85 = state.w132 ^ state.w85;
    state.w127 = state.w132 ^ state.w127;
    state.w132 = state.w58 | state.w132;

    state.w132 = state.w123 ^ state.w132;
    state.w103 ^= state.w153;
    state.w103 = state.w58 | state.w103;
    state.w103 ^= state.w73;
    // The last w37 selection feeds w74 and then w2, which is written only here; reads of w2 below
    // use the new value, and w74 becomes (w26 & ~w2) ^ w2, which is w26 | w2.
    state.w93 = state.w37 & ~state.w93;
    state.w93 ^= state.w88;
    state.w74 ^= state.w93;
    state.w2 ^= state.w74;

    state.w74 = state.w26 & ~state.w2;
    state.w74 ^= state.w2;
    state.w93 = state.w2 & ~state.w40;
    state.w88 = state.w2 ^ state.w40;
    // This block crosses w2 with w24, w40 and w32, reusing w13, w67, w95 and w122, which still
    // hold the w24 and w40 products set before w2 changed.
    state.w73 = state.w2 & ~state.w24;
    state.w153 = state.w73 & ~state.w40;
    state.w122 = state.w73 ^ state.w122;
    state.w122 = state.w32 & ~state.w122;
    state.w73 = state.w2 & ~state.w10;

    state.w123 = state.w40 | state.w2;
    state.w138 = state.w24 & state.w2;
    state.w89 = state.w138 & ~state.w40;
    state.w153 = state.w138 ^ state.w153;
    state.w153 = state.w32 | state.w153;
    state.w123 = state.w138 ^ state.w123;
    state.w123 = state.w123 ^ state.w32;
    // With w138 = w24 & w2, w150 = w2 & ~w138 reduces to w2 & ~w24; w111 is w40 | w150, copied
    // into w110 with w32's lanes cleared and kept in w111 with w32 ORed in.
    state.w150 = state.w2 & ~state.w138;
    state.w111 = state.w40 | state.w150;
    state.w110 = state.w111 & ~state.w32;
    state.w111 = state.w111 | state.w32;
    state.w93 = state.w150 ^ state.w93;

    state.w107 = state.w138 & ~state.w32;
    state.w78 = state.w2 & ~state.w32;
    state.w114 = state.w24 & ~state.w2;
    state.w115 = state.w114 & ~state.w40;
    state.w131 = state.w114 & ~state.w40;

    state.w131 = state.w131 ^ state.w2;
    state.w131 = state.w32 & state.w131;
    state.w131 = state.w150 ^ state.w131;
    state.w95 = state.w114 ^ state.w95;
    state.w95 = state.w95 & ~state.w32;

    // w114 = w24 | w2 is widened again by w40 and then by w32, each form consumed before the next
    // overwrite.
    state.w114 = state.w24 | state.w2;
    state.w115 = state.w114 ^ state.w115;
    state.w78 = state.w115 ^ state.w78;
    state.w115 = state.w40 | state.w114;
    state.w115 = state.w138 ^ state.w115;

    state.w115 = state.w115 | state.w32;
    state.w115 = state.w114 ^ state.w115;
    state.w114 = state.w40 | state.w114;
    state.w122 = state.w114 ^ state.w122;
    state.w107 = state.w114 ^ state.w107;

    state.w114 = state.w114 | state.w32;
    state.w138 = state.w2 & ~state.w40;
    state.w69 = state.w138 & ~state.w32;
    state.w69 = state.w88 ^ state.w69;
    // w88 = w24 ^ w2 replaces w88 only after w69 used it; it is then read by w70, w145, w13, w67
    // and w89 before becoming w24 ^ w2 ^ w40.
    state.w88 = state.w24 ^ state.w2;

    state.w70 = state.w40 | state.w88;
    state.w70 = state.w70 | state.w32;
    state.w145 = state.w40 | state.w88;
    state.w145 = state.w2 ^ state.w145;
    state.w70 = state.w145 ^ state.w70;

    state.w13 = state.w88 ^ state.w13;
    state.w114 = state.w13 ^ state.w114;
    state.w13 = state.w88 & ~state.w40;
    state.w13 = state.w32 & state.w13;
    state.w13 = state.w138 ^ state.w13;

    state.w67 = state.w88 ^ state.w67;
    state.w95 = state.w67 ^ state.w95;
    state.w89 = state.w88 ^ state.w89;
    state.w153 = state.w89 ^ state.w153;
    state.w88 = state.w88 ^ state.w40;

    state.w110 = state.w88 ^ state.w110;
    // Here w37 is the cleared operand: w113 keeps lanes where w37 is clear before mixing with
    // w133, and w113 & ~w130 then keeps lanes of that result where w130 is clear.
    state.w113 = state.w113 & ~state.w37;
    state.w113 = state.w133 ^ state.w113;
    state.w130 = state.w113 & ~state.w130;
    state.w130 = state.w140 ^ state.w130;

    // w34 is updated from the w59-selected w130 and w18, and then drives a block with w2, w26,
    // w10, w86 and w105.
    state.w140 = state.w59 & state.w130;
    state.w140 = state.w18 ^ state.w140;
    state.w34 ^= state.w140;
    state.w103 = state.w34 | state.w103;
    state.w103 = state.w85 ^ state.w103;

    state.w132 = state.w132 & ~state.w34;
    state.w132 = state.w127 ^ state.w132;
    state.w132 = state.w50 & ~state.w132;
    state.w127 = state.w26 & state.w34;
    state.w85 = state.w127 & ~state.w10;

    // w88, w89 and w133 all start as w26 & ~(w140 & ~w2) with w140 = w34 | w2; w140 & ~w2 reduces
    // to w34 & ~w2.
    state.w140 = state.w34 | state.w2;
    state.w113 = state.w140 | state.w10;
    state.w133 = state.w140 & ~state.w2;
    state.w88 = state.w26 & ~state.w133;
    state.w89 = state.w26 & ~state.w133;

    state.w133 = state.w26 & ~state.w133;
    state.w133 = state.w2 ^ state.w133;
    state.w133 = state.w133 & ~state.w10;
    state.w67 = state.w26 & ~state.w140;
    state.w67 = state.w10 | state.w67;

    state.w138 = state.w2 & state.w34;
    state.w89 = state.w138 ^ state.w89;
    state.w145 = state.w89 & ~state.w10;
    state.w157 = state.w2 & ~state.w138;
    state.w71 = state.w26 & state.w138;

    state.w71 = state.w138 ^ state.w71;
    state.w113 = state.w71 ^ state.w113;
    state.w152 = state.w152 & ~state.w34;
    state.w152 = state.w81 ^ state.w152;
    state.w152 = state.w50 & ~state.w152;

    // w47 is updated from w152 and is used as a mask in the w39 block below, so it has to be
    // current before w39 changes.
    state.w152 = state.w103 ^ state.w152;
    state.w47 = state.w152 ^ state.w47;
    state.w152 = state.w47 & state.w65;
    state.w101 = state.w101 & ~state.w34;
    state.w101 = state.w137 ^ state.w101;

    state.w101 = state.w50 & ~state.w101;
    state.w137 = state.w34 & ~state.w2;
    state.w103 = state.w26 & state.w137;
    state.w103 = state.w138 ^ state.w103;
    state.w85 = state.w103 ^ state.w85;

    // w86 selects lanes from several words in this block, and w105 then clears lanes from w85 and
    // w74 or adds them to w81 and w103.
    state.w85 = state.w86 & state.w85;
    state.w85 = state.w113 ^ state.w85;
    state.w85 = state.w85 & ~state.w105;
    state.w103 = state.w86 & state.w103;
    state.w113 = state.w26 & state.w137;

    state.w113 = state.w140 ^ state.w113;
    state.w113 = state.w113 | state.w10;
    state.w113 = state.w74 ^ state.w113;
    state.w113 = state.w86 & ~state.w113;
    state.w96 = state.w34 | state.w96;

    state.w96 = state.w120 ^ state.w96;
    state.w101 = state.w96 ^ state.w101;
    // w21 is updated from w101, then w101 and w96 both get w29 & ~(w5 ^ w21), and w120 = (w21 &
    // ~w5) ^ w5 gives w21 | w5.
    state.w21 = state.w101 ^ state.w21;
    state.w101 = state.w5 ^ state.w21;
    state.w96 = state.w29 & ~state.w101;

    state.w101 = state.w29 & ~state.w101;
    state.w120 = state.w21 & ~state.w5;
    state.w120 = state.w5 ^ state.w120;
    state.w74 = state.w26 & ~state.w34;
    state.w74 = state.w138 ^ state.w74;

    state.w145 = state.w74 ^ state.w145;
    state.w145 = state.w86 & ~state.w145;
    state.w74 = state.w26 & ~state.w34;
    state.w74 = state.w2 ^ state.w74;
    state.w74 = state.w74 & ~state.w10;

    state.w74 = state.w89 ^ state.w74;
    state.w74 = state.w86 & state.w74;
    // w89 = w2 & ~w34 is read three ways: as w26 & w89, as w89 ^ w26, and as w26 & w89 written
    // back into itself.
    state.w89 = state.w2 & ~state.w34;
    state.w138 = state.w26 & state.w89;
    state.w138 = state.w34 ^ state.w138;

    state.w138 = state.w138 | state.w10;
    state.w140 = state.w89 ^ state.w26;
    state.w81 = state.w10 & state.w140;
    state.w81 = state.w127 ^ state.w81;
    state.w81 = state.w86 & state.w81;

    state.w127 = state.w140 & ~state.w10;
    state.w73 = state.w140 ^ state.w73;
    state.w74 = state.w73 ^ state.w74;
    state.w74 = state.w74 & ~state.w105;
    state.w89 = state.w26 & state.w89;

    state.w138 = state.w89 ^ state.w138;
    state.w138 = state.w86 & state.w138;
    // w89 becomes w34 ^ w2 and keeps that value until the final steps, where w26 & w89 and w157
    // finish the w45 update.
    state.w89 = state.w34 ^ state.w2;
    state.w73 = state.w26 & ~state.w89;
    state.w73 = state.w137 ^ state.w73;

    state.w73 = state.w10 & state.w73;
    state.w73 = state.w71 ^ state.w73;
    state.w73 = state.w86 & ~state.w73;
    state.w127 = state.w89 ^ state.w127;
    state.w81 = state.w127 ^ state.w81;

    state.w81 = state.w81 | state.w105;
    state.w127 = state.w89 ^ state.w10;
    state.w145 = state.w127 ^ state.w145;
    state.w74 = state.w145 ^ state.w74;
    // w39 is written only here; earlier reads saw its incoming value, and the block that follows
    // combines the new w39 with w31, w47, w61, w63 and w65.
    state.w39 = state.w74 ^ state.w39;

    state.w74 = state.w39 | state.w31;
    state.w74 = state.w74 & ~state.w47;
    state.w145 = state.w31 & ~state.w39;
    state.w152 = state.w145 ^ state.w152;
    state.w152 = state.w63 & ~state.w152;

    // w127 and w145 hold the same product, (w65 ^ (w39 | w31)) & w47, twice because w127 is later
    // XORed with w64 and w145 with w68.
    state.w145 = state.w39 | state.w31;
    state.w145 = state.w65 ^ state.w145;
    state.w127 = state.w145 & state.w47;
    state.w145 = state.w145 & state.w47;
    state.w71 = state.w39 | state.w31;

    state.w71 = state.w151 ^ state.w71;
    state.w137 = state.w47 & ~state.w71;
    state.w136 = state.w39 | state.w136;
    state.w136 = state.w31 ^ state.w136;
    // (w61 & ~w39) ^ w61 reduces to w61 & w39; w160 and w94 take it with lanes of w31 and w23
    // cleared respectively.
    state.w128 = state.w61 & ~state.w39;

    state.w128 = state.w61 ^ state.w128;
    state.w160 = state.w128 & ~state.w31;
    state.w94 = state.w128 & ~state.w23;
    state.w68 = state.w65 & ~state.w39;
    state.w68 = state.w97 ^ state.w68;

    state.w145 = state.w68 ^ state.w145;
    state.w145 = state.w63 & ~state.w145;
    // w68 = (w39 | w61) ^ w61 is w39 & ~w61; w76 and w68 both keep only its lanes shared with w31.
    state.w68 = state.w39 | state.w61;
    state.w68 = state.w61 ^ state.w68;
    state.w76 = state.w68 & state.w31;

    state.w68 = state.w68 & state.w31;
    state.w64 = state.w39 | state.w141;
    state.w80 = state.w47 | state.w64;
    state.w80 = state.w71 ^ state.w80;
    state.w152 = state.w80 ^ state.w152;

    state.w127 = state.w64 ^ state.w127;
    state.w127 = state.w63 & ~state.w127;
    state.w141 = state.w39 | state.w141;
    state.w141 = state.w65 ^ state.w141;
    state.w137 = state.w141 ^ state.w137;

    // w142 still holds w55 & ~w31, so w64 starts as (w55 & ~w31) ^ (w31 & ~w39).
    state.w64 = state.w31 & ~state.w39;
    state.w64 = state.w142 ^ state.w64;
    state.w64 = state.w64 & ~state.w47;
    state.w64 = state.w141 ^ state.w64;
    state.w64 = state.w63 & state.w64;

    state.w80 = state.w77 & ~state.w39;
    state.w80 = state.w55 ^ state.w80;
    state.w74 = state.w80 ^ state.w74;
    state.w145 = state.w74 ^ state.w145;
    state.w74 = state.w77 & ~state.w39;

    state.w71 = state.w39 | state.w61;
    state.w71 = state.w31 & ~state.w71;
    state.w71 = state.w23 | state.w71;
    state.w124 = state.w39 | state.w65;
    state.w56 = state.w39 | state.w97;

    state.w56 = state.w151 ^ state.w56;
    state.w56 = state.w47 & ~state.w56;
    state.w56 = state.w124 ^ state.w56;
    state.w64 = state.w56 ^ state.w64;
    // w65 is overwritten with w65 ^ w39 only after its last read as the plain w65 value in this
    // block.
    state.w65 = state.w65 ^ state.w39;

    state.w65 = state.w65 & state.w47;
    state.w56 = state.w39 | state.w97;
    state.w56 = state.w97 ^ state.w56;
    state.w65 = state.w56 ^ state.w65;
    state.w65 = state.w63 & state.w65;

    state.w124 = state.w56 & ~state.w47;
    state.w124 = state.w141 ^ state.w124;
    state.w127 = state.w124 ^ state.w127;
    state.w77 = state.w77 & ~state.w39;
    state.w77 = state.w151 ^ state.w77;

    state.w151 = state.w47 & ~state.w77;
    state.w151 = state.w136 ^ state.w151;
    state.w136 = state.w39 | state.w55;
    state.w136 = state.w47 & ~state.w136;
    state.w136 = state.w80 ^ state.w136;

    state.w65 = state.w136 ^ state.w65;
    state.w136 = state.w39 | state.w61;
    state.w80 = state.w47 & ~state.w39;
    state.w80 = state.w74 ^ state.w80;
    state.w80 = state.w63 & ~state.w80;

    state.w80 = state.w151 ^ state.w80;
    // w151 = w61 ^ w39 replaces the w31 & w55 value after its last use; w97, w137 and w142 follow
    // the same pattern, each rebuilt once its earlier value has been read.
    state.w151 = state.w61 ^ state.w39;
    state.w160 = state.w151 ^ state.w160;
    state.w160 = state.w23 | state.w160;
    state.w97 = state.w97 ^ state.w39;

    state.w97 = state.w97 & state.w47;
    state.w97 = state.w56 ^ state.w97;
    state.w97 = state.w63 & ~state.w97;
    state.w97 = state.w137 ^ state.w97;
    state.w137 = state.w142 ^ state.w39;

    state.w137 = state.w47 & ~state.w137;
    state.w137 = state.w77 ^ state.w137;
    state.w137 = state.w63 & state.w137;
    state.w142 = state.w142 & ~state.w39;
    state.w142 = state.w31 ^ state.w142;

    state.w142 = state.w47 & ~state.w142;
    state.w137 = state.w142 ^ state.w137;
    state.w142 = state.w61 & ~state.w39;
    state.w142 = state.w31 | state.w142;
    state.w142 = state.w151 ^ state.w142;

    state.w142 = state.w23 | state.w142;
    // These steps finish words left open from the w34 block (w88, w67, w113, w138, w81) and fold
    // the last of them into w43.
    state.w88 = state.w89 ^ state.w88;
    state.w67 = state.w88 ^ state.w67;
    state.w113 = state.w67 ^ state.w113;
    state.w67 = state.w10 & state.w89;

    state.w67 = state.w140 ^ state.w67;
    state.w138 = state.w67 ^ state.w138;
    state.w81 = state.w138 ^ state.w81;
    state.w43 = state.w81 ^ state.w43;
    // w43 drives the next block together with w5, w35, w121 and w27, using the w5 and w51 products
    // held since w5 changed; w81 and w138 both start as w135 & ~w43, where w135 is still w5 | w51.
    state.w81 = state.w135 & ~state.w43;

    state.w138 = state.w135 & ~state.w43;
    state.w138 = state.w159 ^ state.w138;
    state.w67 = state.w121 & state.w138;
    state.w140 = state.w112 & ~state.w43;
    state.w140 = state.w121 & state.w140;

    state.w88 = state.w129 & ~state.w43;
    state.w88 = state.w164 ^ state.w88;
    state.w88 = state.w35 & ~state.w88;
    state.w77 = state.w43 | state.w5;
    state.w77 = state.w51 ^ state.w77;

    state.w77 = state.w121 & state.w77;
    state.w56 = state.w5 & ~state.w43;
    state.w56 = state.w51 ^ state.w56;
    state.w74 = state.w5 & ~state.w43;
    state.w74 = state.w135 ^ state.w74;

    state.w74 = state.w121 & state.w74;
    state.w124 = state.w5 & ~state.w43;
    state.w124 = state.w159 ^ state.w124;
    state.w74 = state.w124 ^ state.w74;

    state.w74 = state.w35 & ~state.w74;
    // w124 = w43 | w112 serves w141 now and w135 a few steps later.
    state.w124 = state.w43 | state.w112;
    state.w141 = state.w121 & ~state.w124;
    state.w104 = state.w129 ^ state.w43;
    state.w140 = state.w104 ^ state.w140;

    state.w104 = state.w135 & ~state.w43;
    state.w104 = state.w5 ^ state.w104;
    state.w104 = state.w104 | state.w121;
    state.w104 = state.w56 ^ state.w104;
    state.w139 = state.w118 ^ state.w43;

    state.w139 = state.w121 & state.w139;
    state.w139 = state.w81 ^ state.w139;
    state.w139 = state.w35 & ~state.w139;
    state.w139 = state.w104 ^ state.w139;
    state.w104 = state.w43 | state.w118;

    state.w104 = state.w121 & state.w104;
    state.w104 = state.w138 ^ state.w104;
    state.w88 = state.w104 ^ state.w88;
    state.w104 = state.w5 & ~state.w43;
    state.w104 = state.w118 ^ state.w104;

    state.w104 = state.w121 & ~state.w104;
    state.w129 = state.w129 & ~state.w43;
    state.w129 = state.w135 ^ state.w129;
    // w135's w5 | w51 value was last read above; it now collects a result masked by w35, then w27
    // & ~ of it keeps lanes where w27 is set and the result is clear.
    state.w135 = state.w43 | state.w5;
    state.w135 = state.w112 ^ state.w135;

    state.w135 = state.w135 | state.w121;
    state.w135 = state.w124 ^ state.w135;
    state.w135 = state.w35 & state.w135;
    state.w135 = state.w140 ^ state.w135;
    state.w135 = state.w27 & ~state.w135;

    state.w159 = state.w43 | state.w159;
    state.w159 = state.w112 ^ state.w159;
    state.w67 = state.w159 ^ state.w67;
    state.w159 = state.w164 ^ state.w43;
    state.w140 = state.w121 & state.w159;

    state.w140 = state.w56 ^ state.w140;
    state.w56 = state.w159 ^ state.w121;
    state.w74 = state.w56 ^ state.w74;
    state.w135 = state.w74 ^ state.w135;
    // XORing w86 here, rather than selecting with it, flips each lane of w135 where w86 is set.
    state.w135 = state.w135 ^ state.w86;

    state.w159 = state.w121 & ~state.w159;
    state.w159 = state.w129 ^ state.w159;
    state.w159 = state.w35 & state.w159;
    state.w159 = state.w164 ^ state.w159;
    state.w159 = state.w27 & ~state.w159;

    // (w5 & ~w43) ^ w5 reduces to w5 & w43.
    state.w164 = state.w5 & ~state.w43;
    state.w164 = state.w5 ^ state.w164;
    state.w104 = state.w164 ^ state.w104;
    state.w104 = state.w35 & ~state.w104;
    state.w104 = state.w67 ^ state.w104;

    state.w159 = state.w104 ^ state.w159;
    // w46 is updated from the merged result; its earlier uses as a mask in the w62 block saw its
    // incoming value.
    state.w46 = state.w159 ^ state.w46;
    state.w159 = state.w43 | state.w51;
    state.w159 = state.w112 ^ state.w159;
    state.w77 = state.w159 ^ state.w77;

    state.w77 = state.w35 & ~state.w77;
    state.w77 = state.w140 ^ state.w77;
    state.w77 = state.w77 & state.w27;
    state.w77 = state.w139 ^ state.w77;
    // w6 is written only here, after all its uses as a mask in the w60 and w52 blocks, so those
    // saw the incoming w6.
    state.w6 = state.w77 ^ state.w6;

    state.w77 = state.w43 | state.w5;
    state.w141 = state.w77 ^ state.w141;
    state.w118 = state.w118 & ~state.w43;
    state.w118 = state.w35 & state.w118;
    state.w118 = state.w141 ^ state.w118;

    state.w118 = state.w27 & state.w118;
    state.w118 = state.w88 ^ state.w118;
    // w20 receives the w118 result, which merged terms masked by w35 with lanes selected by w27.
    state.w20 ^= state.w118;
    state.w89 = state.w26 & state.w89;
    state.w89 = state.w157 ^ state.w89;

    // w103 still holds w86 & w103 from the w34 block; it is widened by w105, mixed with w113 and
    // folded into w45.
    state.w103 = state.w89 ^ state.w103;
    state.w103 = state.w105 | state.w103;
    state.w103 = state.w113 ^ state.w103;
    state.w45 = state.w103 ^ state.w45;
    // The method ends by deriving words from the new w45 with w29 and w53: w103 = w45 | w29, w113
    // = (w53 | w103) ^ w29, w89 = (w53 | w45) ^ w45, which is w53 & ~w45, and w157 = w45 & ~w53;
    // none is combined further before return.
    state.w103 = state.w45 | state.w29;

    state.w113 = state.w53 | state.w103;
    state.w113 = state.w29 ^ state.w113;
    state.w89 = state.w53 | state.w45;
    state.w89 = state.w45 ^ state.w89;
    state.w157 = state.w45 & ~state.w53;
    }
}
