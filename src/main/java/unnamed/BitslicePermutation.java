/*
 * Runs a fixed, branch-free boolean circuit over the words of a shared CipherState, so the only
 * effect of a call is the new contents of those fields. The constructor stores the state
 * reference, and transform then executes straight-line assignments built only from AND, OR, XOR,
 * NOT and AND-NOT. Each of these acts on every bit position separately, so each bit index of the
 * words carries its own independent evaluation of the circuit. The circuit runs in stages: a stage
 * folds a newly computed value into one word with XOR, then uses that updated word as the selector
 * in a run of masked combinations that feed the next stage. Many fields are reused as scratch, and
 * their old value must be read before it is overwritten, so the order of the assignments is part
 * of the result.
 */
package unnamed;

// Bitsliced boolean circuit that updates the state words in place.
final class BitslicePermutation implements BlockTransform {
/**
 * The one object that transform reads and mutates. Its fields are the circuit's inputs and outputs
 * and also hold intermediate values between steps, so after a call each field holds whatever its
 * last assignment produced. In the code shown, only the constructor sets it.
 */
private CipherState state;

/**
 * Keeps the given reference rather than a copy, so every write in transform lands in the caller's
 * CipherState. A null argument is accepted here and only fails with a NullPointerException on the
 * first field access in transform.
 */
BitslicePermutation(CipherState st){
    this.state = st;
}

/**
 * Runs the circuit once over the current state. Every field is read at its current value, so a
 * second call starts from what the first left behind rather than from the earlier inputs. There is
 * no branch, loop, shift or arithmetic, so the work done does not depend on the word values, and
 * bit i of any result depends only on bit i of the words it reads.
 */
@Override
public final void transform(byte[] input, byte[] output) {

// The byte arrays are not read; the circuit consists of 1000 instructions.


    this.state.w91 = this.state.w95 ^ this.state.w91; // instruction 1
    this.state.w91 = this.state.w91 & (~ this.state.w121); // instruction 2
    this.state.w91 = this.state.w28 ^ this.state.w91; // instruction 3
    // w66 = w177 ^ (w123 & ~(w91 ^ w66)). In a lane where w123 is 0 the AND-NOT clears the term
    // and w66 simply takes w177. Only where w123 is 1 does the inverted mix of w91 and w66 show
    // through.
    this.state.w66 = this.state.w91 ^ this.state.w66; // instruction 4
    this.state.w66 = this.state.w123 & (~ this.state.w66); // instruction 5
    this.state.w66 = this.state.w177 ^ this.state.w66; // instruction 6

    // Folding w66 into w46 gives the first selector word. Many of the following lines mask w38,
    // w76, w164 or w30 by w46 or its complement, so w46 must be updated before any of them.
    this.state.w46 = this.state.w66 ^ this.state.w46; // instruction 7
    // w66 is reused as scratch from here, because its previous value is already folded into w46.
    // It now holds w46 & ~w164, which later lines read, until it is replaced by w86 ^ w24 further
    // down.
    this.state.w66 = this.state.w46 & (~ this.state.w164); // instruction 8
    this.state.w177 = this.state.w38 & this.state.w66; // instruction 9
    this.state.w123 = this.state.w38 & (~ this.state.w46); // instruction 10
    this.state.w91 = this.state.w38 & this.state.w46; // instruction 11
    // w28 = w46 & w164, and then w95 = w164 & ~w28, which reduces to w164 & ~w46. A lane with w46
    // = 1 and w164 = 1 gives w28 = 1 and w95 = 0. A lane with w46 = 0 and w164 = 1 gives w28 = 0
    // and w95 = 1.
    this.state.w28 = this.state.w46 & this.state.w164; // instruction 12
    this.state.w95 = this.state.w164 & (~ this.state.w28); // instruction 13
    this.state.w131 = this.state.w28 ^ this.state.w131; // instruction 14
    // At this point w91 holds w38 & w46, so XORing in w28 gives w46 & (w38 ^ w164). w33 keeps its
    // AND with w76, and w91 is then widened by an OR with w76. Both are read much later, when the
    // rewritten w46 is mixed in.
    this.state.w91 = this.state.w28 ^ this.state.w91; // instruction 15
    this.state.w33 = this.state.w76 & this.state.w91; // instruction 16
    this.state.w91 = this.state.w91 | this.state.w76; // instruction 17
    // w185 = (w46 ^ (w38 & w28)) | w76. In any lane where w76 is 1, the result is 1 whatever the
    // other inputs are.
    this.state.w185 = this.state.w38 & this.state.w28; // instruction 18
    this.state.w185 = this.state.w46 ^ this.state.w185; // instruction 19
    this.state.w185 = this.state.w185 | this.state.w76; // instruction 20
    // w173 first takes w173 ^ w28. It is then replaced by w46 | w164, narrowed to w46 & ~w164, and
    // finally set to w46 ^ w164. Each form is read only between its own write and the next one.
    this.state.w173 = this.state.w28 ^ this.state.w173; // instruction 21
    this.state.w74 = this.state.w76 & this.state.w173; // instruction 22
    this.state.w74= this.state.w131 ^ this.state.w74; // instruction 23
    this.state.w85 = this.state.w173 | this.state.w76; // instruction 24
    this.state.w85 = this.state.w131 ^ this.state.w85; // instruction 25
    // w58 = (w173 ^ (w76 & (w46 ^ w58))) & ~w30. Its value for this stage is completed when w185
    // is XORed into it further down. It is consumed only as the last term before w9 is updated.
    this.state.w58 = this.state.w46 ^ this.state.w58; // instruction 26
    this.state.w58 = this.state.w76 & this.state.w58; // instruction 27
    this.state.w58 = this.state.w173 ^ this.state.w58; // instruction 28
    this.state.w58 = this.state.w58 & (~ this.state.w30); // instruction 29
    this.state.w173 = this.state.w46 | this.state.w164; // instruction 30
    this.state.w131 = this.state.w38 & (~ this.state.w173); // instruction 31
    this.state.w131 = this.state.w164 ^ this.state.w131; // instruction 32
    this.state.w131 = this.state.w76 & this.state.w131; // instruction 33
    this.state.w187 = this.state.w38 & this.state.w173; // instruction 34
    this.state.w187 = this.state.w95 ^ this.state.w187; // instruction 35
    this.state.w94 = this.state.w76 | this.state.w187; // instruction 36
    this.state.w94 = this.state.w119 ^ this.state.w94; // instruction 37
    this.state.w131 = this.state.w187 ^ this.state.w131; // instruction 38
    this.state.w131 = this.state.w131 & (~ this.state.w30); // instruction 39
    this.state.w187 = this.state.w38 & this.state.w173; // instruction 40
    this.state.w173 = this.state.w173 & (~ this.state.w164); // instruction 41
    this.state.w187 = this.state.w173 ^ this.state.w187; // instruction 42
    this.state.w187 = this.state.w76 | this.state.w187; // instruction 43
    this.state.w119 = this.state.w38 & (~ this.state.w173); // instruction 44
    this.state.w119 = this.state.w66 ^ this.state.w119; // instruction 45
    this.state.w119 = this.state.w119 & (~ this.state.w76); // instruction 46
    // w99 = w164 & ~w46 is XORed into w6 next. It is kept for the w173 chain that later leads into
    // w9.
    this.state.w99 = this.state.w164 & (~ this.state.w46); // instruction 47
    this.state.w6 = this.state.w99 ^ this.state.w6; // instruction 48
    // w73 = w94 ^ (w30 | (w123 ^ (w6 & ~w76))), which consumes the w94 built just above. w94 is
    // then rebuilt as w30 | (w46 ^ (w6 & ~w76)), the same shape with w46 in place of w123. In a
    // lane where w30 is 1, the rebuilt w94 is 1 and w73 is the inverse of the old w94 bit.
    this.state.w73 = this.state.w6 & (~ this.state.w76); // instruction 49
    this.state.w73 = this.state.w123 ^ this.state.w73; // instruction 50
    this.state.w73 = this.state.w30 | this.state.w73; // instruction 51
    this.state.w73 = this.state.w94 ^ this.state.w73; // instruction 52
    this.state.w94 = this.state.w6 & (~ this.state.w76); // instruction 53
    this.state.w94 = this.state.w46 ^ this.state.w94; // instruction 54
    this.state.w94 = this.state.w30 | this.state.w94; // instruction 55
    this.state.w123 = this.state.w38 & this.state.w99; // instruction 56
    this.state.w123 = this.state.w173 ^ this.state.w123; // instruction 57
    this.state.w119 = this.state.w123 ^ this.state.w119; // instruction 58
    this.state.w119 = this.state.w30 | this.state.w119; // instruction 59
    // w173 now becomes w46 ^ w164 and keeps that form until the w9 chain reads it. Before then it
    // is used through w177, w185, w187 and w165.
    this.state.w173 = this.state.w46 ^ this.state.w164; // instruction 60
    this.state.w177 = this.state.w173 ^ this.state.w177; // instruction 61
    this.state.w185 = this.state.w177 ^ this.state.w185; // instruction 62
    this.state.w58 = this.state.w185 ^ this.state.w58; // instruction 63
    this.state.w185 = this.state.w38 & (~ this.state.w173); // instruction 64
    this.state.w185 = this.state.w95 ^ this.state.w185; // instruction 65
    this.state.w187 = this.state.w185 ^ this.state.w187; // instruction 66
    this.state.w119 = this.state.w187 ^ this.state.w119; // instruction 67
    this.state.w187 = this.state.w38 & (~ this.state.w173); // instruction 68
    this.state.w187 = this.state.w66 ^ this.state.w187; // instruction 69
    this.state.w187 = this.state.w76 & this.state.w187; // instruction 70
    this.state.w187 = this.state.w6 ^ this.state.w187; // instruction 71
    this.state.w187 = this.state.w187 & (~ this.state.w30); // instruction 72
    this.state.w187 = this.state.w74 ^ this.state.w187; // instruction 73
    // w187 = w54 & ~w187, so this whole chain reaches w121 only in lanes where w54 is 1. In a lane
    // with w54 = 0 the term is 0, and w121 there is changed only through w131.
    this.state.w187 = this.state.w54 & (~ this.state.w187); // instruction 74
    this.state.w74 = this.state.w38 & this.state.w173; // instruction 75
    this.state.w74 = this.state.w66 ^ this.state.w74; // instruction 76
    this.state.w74 = this.state.w74 & (~ this.state.w76); // instruction 77
    this.state.w74 = this.state.w28 ^ this.state.w74; // instruction 78
    this.state.w74 = this.state.w74 & (~ this.state.w30); // instruction 79
    this.state.w74 = this.state.w85 ^ this.state.w74; // instruction 80
    // The same w54 gate as for w187 above. After it, the w119 term is added and the result is
    // folded into w129, the next selector word.
    this.state.w74 = this.state.w74 & this.state.w54; // instruction 81
    this.state.w74 = this.state.w119 ^ this.state.w74; // instruction 82
    // w129 is updated here and, together with w161, drives the next group. w143, w49, w60, w128,
    // w150, w65 and w146 each combine their own previous value with w129 before being overwritten.
    this.state.w129 = this.state.w74 ^ this.state.w129; // instruction 83
    this.state.w143 = this.state.w143 & this.state.w129; // instruction 84
    this.state.w143 = this.state.w52 ^ this.state.w143; // instruction 85
    // w52 takes w90 ^ (w129 & w126) while w126 still has its incoming value. The OR form of w60
    // two steps later also reads that incoming w126, so both must stay ahead of the write that
    // turns w126 into w64 & ~w60.
    this.state.w52 = this.state.w129 & this.state.w126; // instruction 86
    this.state.w52 = this.state.w90 ^ this.state.w52; // instruction 87
    // w49 = w161 & ((w129 & w49) ^ w8), then XORed with the w60 term and with w38. In a lane where
    // w161 is 0 this reduces to w60 ^ w38, so w161 acts as an enable for the w8 contribution.
    this.state.w49 = this.state.w129 & this.state.w49; // instruction 88
    this.state.w49 = this.state.w8 ^ this.state.w49; // instruction 89
    this.state.w49 = this.state.w161 & this.state.w49; // instruction 90
    this.state.w60 = this.state.w129 | this.state.w60; // instruction 91
    this.state.w60 = this.state.w126 ^ this.state.w60; // instruction 92
    this.state.w49 = this.state.w60 ^ this.state.w49; // instruction 93
    this.state.w49 = this.state.w49 ^ this.state.w38; // instruction 94
    // The new w49 and w64 are expanded into a small table of products (AND, AND-NOT both ways,
    // XOR, OR) that the w132 section below picks from. w126 and w85 both equal w64 & ~w49. Lane
    // w49 = 0, w64 = 1 gives w60 = 0, w126 = 1, w8 = 0, w74 = 1, w119 = 1 and w85 = 1.
    this.state.w60 = this.state.w49 & this.state.w64; // instruction 95
    this.state.w126 = this.state.w64 & (~ this.state.w60); // instruction 96
    this.state.w8 = this.state.w49 & (~ this.state.w64); // instruction 97
    this.state.w90 = this.state.w14 & this.state.w49; // instruction 98
    this.state.w74 = this.state.w49 ^ this.state.w64; // instruction 99
    this.state.w119 = this.state.w64 | this.state.w49; // instruction 100
    this.state.w85 = this.state.w64 & (~ this.state.w49); // instruction 101
    // w128 = w143 ^ (w161 & ~(w3 ^ (w129 & ~w128))) is folded into w24. w143 is read as just
    // computed and w3 at its incoming value, before both are reassigned a few lines on.
    this.state.w128 = this.state.w129 & (~ this.state.w128); // instruction 102
    this.state.w128 = this.state.w3 ^ this.state.w128; // instruction 103
    this.state.w128 = this.state.w161 & (~ this.state.w128); // instruction 104
    this.state.w128 = this.state.w143 ^ this.state.w128; // instruction 105
    // w24 is updated and, with w86 and w44, yields the masks used later in the w159 and w2
    // sections. w66 = w86 ^ w24 stays unchanged until it is read for w80, and w185 = w24 | w86.
    this.state.w24 = this.state.w128 ^ this.state.w24; // instruction 106
    // (w24 | w86) ^ w86 equals w24 & ~w86, so w128 ends as w24 & ~w86 & ~w44. A lane with w24 = 1,
    // w86 = 0 and w44 = 0 gives 1; any other combination gives 0.
    this.state.w128 = this.state.w24 | this.state.w86; // instruction 107
    this.state.w128 = this.state.w86 ^ this.state.w128; // instruction 108
    this.state.w128 = this.state.w128 & (~ this.state.w44); // instruction 109
    this.state.w143 = ~ this.state.w24; // instruction 110
    this.state.w3 = this.state.w86 & (~ this.state.w24); // instruction 111
    this.state.w3 = this.state.w44 | this.state.w3; // instruction 112
    this.state.w66 = this.state.w86 ^ this.state.w24; // instruction 113
    this.state.w6 = this.state.w66 & this.state.w44; // instruction 114
    this.state.w185 = this.state.w24 | this.state.w86; // instruction 115
    this.state.w150 = this.state.w150 & this.state.w129; // instruction 116
    this.state.w150 = this.state.w168 ^ this.state.w150; // instruction 117
    this.state.w150 = this.state.w161 & (~ this.state.w150); // instruction 118
    this.state.w65 = this.state.w129 & (~ this.state.w65); // instruction 119
    this.state.w65 = this.state.w17 ^ this.state.w65; // instruction 120
    this.state.w150 = this.state.w65 ^ this.state.w150; // instruction 121
    // w93 is updated with w65 ^ (w161 & ~(w168 ^ (w150 & w129))), where w65 first became w17 ^
    // (w129 & ~w65). w168 and w17 are read here at their incoming values, before the w34 table
    // reuses both names.
    this.state.w93 = this.state.w150 ^ this.state.w93; // instruction 122
    this.state.w150 = this.state.w93 & (~ this.state.w122); // instruction 123
    this.state.w65 = this.state.w93 & (~ this.state.w122); // instruction 124
    this.state.w146 = this.state.w146 & this.state.w129; // instruction 125
    this.state.w146 = this.state.w165 ^ this.state.w146; // instruction 126
    this.state.w146 = this.state.w161 & (~ this.state.w146); // instruction 127
    this.state.w146 = this.state.w52 ^ this.state.w146; // instruction 128
    // w42 is updated with w52 ^ (w161 & ~(w165 ^ (w146 & w129))). Its complement and w124 & ~w42
    // are taken next. Later, w42 gates the w26 selections through AND-NOT and OR.
    this.state.w42 = this.state.w146 ^ this.state.w42; // instruction 129
    this.state.w146 = this.state.w124 & (~ this.state.w42); // instruction 130
    this.state.w52 = ~ this.state.w42; // instruction 131
    // w165 is rebuilt from first-stage words: w38, w173 in its w46 ^ w164 form, w164, w76 and
    // w123. Through w131 and w187 it combines with the w54-gated chain to decide the new w121.
    this.state.w165 = this.state.w38 & (~ this.state.w173); // instruction 132
    this.state.w165 = this.state.w164 ^ this.state.w165; // instruction 133
    this.state.w165 = this.state.w165 | this.state.w76; // instruction 134
    this.state.w165 = this.state.w123 ^ this.state.w165; // instruction 135
    this.state.w131 = this.state.w165 ^ this.state.w131; // instruction 136
    this.state.w187 = this.state.w131 ^ this.state.w187; // instruction 137
    // w121 is updated here. The very first step read w121 at its incoming value, so the two reads
    // see different values. From here on, w121 selects between pairs of words for w183, w179, w96,
    // w142, w138, w92, w48 and others.
    this.state.w121 = this.state.w187 ^ this.state.w121; // instruction 138
    // w183 = w179 ^ (w183 & ~w121) consumes the incoming w179 before the next assignment
    // overwrites w179 with w121 | w88. These two steps cannot be swapped.
    this.state.w183 = this.state.w183 & (~ this.state.w121); // instruction 139
    this.state.w183 = this.state.w179 ^ this.state.w183; // instruction 140
    // w179 = (w0 ^ (w97 & ~(w125 ^ (w121 | w88)))) | w83, so it is 1 in any lane where w83 is 1.
    // w88, w125 and w0 are read at their incoming values here, before later reuse.
    this.state.w179 = this.state.w121 | this.state.w88; // instruction 141
    this.state.w179 = this.state.w125 ^ this.state.w179; // instruction 142
    this.state.w179 = this.state.w97 & (~ this.state.w179); // instruction 143
    this.state.w179 = this.state.w0 ^ this.state.w179; // instruction 144
    this.state.w179 = this.state.w179 | this.state.w83; // instruction 145
    this.state.w96 = this.state.w96 & (~ this.state.w121); // instruction 146
    this.state.w96 = this.state.w138 ^ this.state.w96; // instruction 147
    this.state.w96 = this.state.w97 & (~ this.state.w96); // instruction 148
    this.state.w142 = this.state.w121 & (~ this.state.w142); // instruction 149
    this.state.w142 = this.state.w163 ^ this.state.w142; // instruction 150
    this.state.w138 = this.state.w88 & (~ this.state.w121); // instruction 151
    this.state.w138 = this.state.w163 ^ this.state.w138; // instruction 152
    this.state.w92 = this.state.w121 | this.state.w92; // instruction 153
    this.state.w92 = this.state.w180 ^ this.state.w92; // instruction 154
    this.state.w92 = this.state.w97 & (~ this.state.w92); // instruction 155
    this.state.w92 = this.state.w142 ^ this.state.w92; // instruction 156
    // w48 = w92 ^ ((w138 ^ (w97 & (w43 ^ (w121 | w48)))) | w83), and the result is folded into
    // w132 next. Here w138 is w163 ^ (w88 & ~w121), and w92 is w142 ^ (w97 & ~(w180 ^ (w121 |
    // w92))).
    this.state.w48 = this.state.w121 | this.state.w48; // instruction 157
    this.state.w48 = this.state.w43 ^ this.state.w48; // instruction 158
    this.state.w48 = this.state.w48 & this.state.w97; // instruction 159
    this.state.w48 = this.state.w138 ^ this.state.w48; // instruction 160
    this.state.w48 = this.state.w48 | this.state.w83; // instruction 161
    this.state.w48 = this.state.w92 ^ this.state.w48; // instruction 162
    // w132 is updated and becomes the selector for the w49/w64 table. Each following pair chooses,
    // per lane, between a w132-masked product and an unmasked one, with w14 mixed in by AND,
    // AND-NOT or OR.
    this.state.w132 = this.state.w48 ^ this.state.w132; // instruction 163
    // w92 = w49 ^ (w132 & ~w49), which is w49 | w132. w48 becomes w92 ^ (w14 & (w85 ^ (w132 &
    // ~w49))). For lane w49 = 0, w132 = 1, w14 = 1, w85 = 1: w92 = 1, the AND-NOT is 1, w85 ^ 1 =
    // 0, so w48 = 1.
    this.state.w48 = this.state.w132 & (~ this.state.w49); // instruction 164
    this.state.w48 = this.state.w85 ^ this.state.w48; // instruction 165
    this.state.w48 = this.state.w14 & this.state.w48; // instruction 166
    this.state.w92 = this.state.w132 & (~ this.state.w49); // instruction 167
    this.state.w92 = this.state.w49 ^ this.state.w92; // instruction 168
    this.state.w48 = this.state.w92 ^ this.state.w48; // instruction 169
    this.state.w138 = this.state.w132 & this.state.w60; // instruction 170
    this.state.w138 = this.state.w74 ^ this.state.w138; // instruction 171
    this.state.w90 = this.state.w138 ^ this.state.w90; // instruction 172
    this.state.w43 = this.state.w132 & (~ this.state.w60); // instruction 173
    this.state.w142 = this.state.w43 & (~ this.state.w14); // instruction 174
    this.state.w142 = this.state.w138 ^ this.state.w142; // instruction 175
    this.state.w43 = this.state.w14 | this.state.w43; // instruction 176
    this.state.w43 = this.state.w92 ^ this.state.w43; // instruction 177
    // w119 still holds w64 | w49 here. So w92 = (w119 ^ (w132 & ~w119)) | w14 reduces to w64 | w49
    // | w132 | w14, which is 0 only in lanes where all four are 0.
    this.state.w92 = this.state.w132 & (~ this.state.w119); // instruction 178
    this.state.w92 = this.state.w119 ^ this.state.w92; // instruction 179
    this.state.w92 = this.state.w92 | this.state.w14; // instruction 180
    this.state.w138 = this.state.w132 & this.state.w119; // instruction 181
    this.state.w138 = this.state.w8 ^ this.state.w138; // instruction 182
    this.state.w180 = this.state.w132 & this.state.w49; // instruction 183
    this.state.w180 = this.state.w74 ^ this.state.w180; // instruction 184
    // w64 ^ (w132 & ~w64) is w64 | w132. The same AND-NOT is recomputed for w163 and cleared by
    // ~w14, so w163 ends as w64 | (w132 & w14). With w14 = 0 it is just w64; with w14 = 1 it is
    // w64 | w132.
    this.state.w74 = this.state.w132 & (~ this.state.w64); // instruction 185
    this.state.w74 = this.state.w64 ^ this.state.w74; // instruction 186
    this.state.w163 = this.state.w132 & (~ this.state.w64); // instruction 187
    this.state.w163 = this.state.w163 & (~ this.state.w14); // instruction 188
    this.state.w163 = this.state.w74 ^ this.state.w163; // instruction 189
    // w74 is reassigned to w132 & w60 and keeps that value until w126 and w60 read it at the end
    // of this table. w60 itself still holds w49 & w64 until its own rewrite.
    this.state.w74 = this.state.w132 & this.state.w60; // instruction 190
    this.state.w0 = this.state.w132 & this.state.w85; // instruction 191
    this.state.w0 = this.state.w64 ^ this.state.w0; // instruction 192
    this.state.w125 = this.state.w132 & (~ this.state.w60); // instruction 193
    this.state.w125 = this.state.w85 ^ this.state.w125; // instruction 194
    this.state.w187 = this.state.w132 & this.state.w8; // instruction 195
    this.state.w131 = this.state.w132 & this.state.w64; // instruction 196
    this.state.w131 = this.state.w8 ^ this.state.w131; // instruction 197
    this.state.w131 = this.state.w131 & (~ this.state.w14); // instruction 198
    this.state.w131 = this.state.w180 ^ this.state.w131; // instruction 199
    // w180 = w49 ^ w132 ^ w14 replaces the partial w180 only after w131 has consumed it.
    this.state.w180 = this.state.w49 ^ this.state.w132; // instruction 200
    this.state.w180 = this.state.w180 ^ this.state.w14; // instruction 201
    // w126 still equals w64 & ~w49 here, so w126 ^ w132 is taken before w126 is replaced. The
    // AND-NOT with w14 keeps only lanes where w14 is 1 and that XOR is 0, and w74 (w132 & w60) is
    // added on top.
    this.state.w126 = this.state.w126 ^ this.state.w132; // instruction 202
    this.state.w126 = this.state.w14 & (~ this.state.w126); // instruction 203
    this.state.w126 = this.state.w74 ^ this.state.w126; // instruction 204
    // w119 = w0 ^ (w14 | (w132 & ~w119)), using w0 = w64 ^ (w132 & w85) from just above. In a lane
    // with w14 = 1, w119 is the inverse of the w0 bit.
    this.state.w119 = this.state.w132 & (~ this.state.w119); // instruction 205
    this.state.w119 = this.state.w14 | this.state.w119; // instruction 206
    this.state.w119 = this.state.w0 ^ this.state.w119; // instruction 207
    this.state.w60 = this.state.w132 & this.state.w60; // instruction 208
    this.state.w60 = this.state.w64 ^ this.state.w60; // instruction 209
    this.state.w60 = this.state.w14 & this.state.w60; // instruction 210
    this.state.w60 = this.state.w74 ^ this.state.w60; // instruction 211
    // w88 absorbs w121 and is passed into w96, which earlier became w97 & ~(w138 ^ (w96 & ~w121))
    // with the incoming w138. w96 is read again when w19 is formed.
    this.state.w88 = this.state.w88 ^ this.state.w121; // instruction 212
    this.state.w96 = this.state.w88 ^ this.state.w96; // instruction 213
    // w141 is updated with w18 ^ (w121 | w181) and then cleared in lanes where w83 is 1. w18 and
    // w181 are read at their incoming values, before the w34 and w26 tables reuse those names.
    this.state.w88 = this.state.w121 | this.state.w181; // instruction 214
    this.state.w88 = this.state.w18 ^ this.state.w88; // instruction 215
    this.state.w141 = this.state.w88 ^ this.state.w141; // instruction 216
    this.state.w141 = this.state.w141 & (~ this.state.w83); // instruction 217
    // w164 receives w184 ^ (w182 & ~w121), and its complement goes to w88. The same two inputs
    // return below as w184 ^ (w121 & ~w182) for w108, so w182 and w184 must keep their incoming
    // values until both are read. In lane w121 = 0, w164 takes w184 ^ w182 and w108 takes w184. In
    // lane w121 = 1, w164 takes w184 and w108 takes w184 ^ ~w182.
    this.state.w88 = this.state.w182 & (~ this.state.w121); // instruction 218
    this.state.w88 = this.state.w184 ^ this.state.w88; // instruction 219
    this.state.w164 = this.state.w88 ^ this.state.w164; // instruction 220
    this.state.w88 = ~ this.state.w164; // instruction 221
    // w34 is updated with w57 ^ (w87 & w121), then expanded with w124 into products later selected
    // by w26 and w4. w165 and w0 both equal w124 & ~w34, and w177 equals w18 (w34 & ~w124). Lane
    // w34 = 1, w124 = 0 gives w18 = 1, w0 = 0, w8 = 0, w123 = 1, w95 = 1 and w168 = 0.
    this.state.w18 = this.state.w87 & this.state.w121; // instruction 222
    this.state.w18 = this.state.w57 ^ this.state.w18; // instruction 223
    this.state.w34 = this.state.w18 ^ this.state.w34; // instruction 224
    this.state.w18 = this.state.w34 & (~ this.state.w124); // instruction 225
    this.state.w0 = this.state.w124 & (~ this.state.w34); // instruction 226
    this.state.w8 = this.state.w34 & this.state.w124; // instruction 227
    this.state.w165 = this.state.w124 & (~ this.state.w8); // instruction 228
    this.state.w123 = this.state.w34 ^ this.state.w124; // instruction 229
    this.state.w17 = this.state.w123 & this.state.w42; // instruction 230
    this.state.w168 = ~ this.state.w34; // instruction 231
    this.state.w95 = this.state.w34 | this.state.w124; // instruction 232
    this.state.w177 = this.state.w95 & (~ this.state.w124); // instruction 233
    // w157 = w97 & (w114 ^ (w121 | w157)). It later absorbs the rebuilt w162 and is folded into
    // w179.
    this.state.w157 = this.state.w121 | this.state.w157; // instruction 234
    this.state.w157 = this.state.w114 ^ this.state.w157; // instruction 235
    this.state.w157 = this.state.w157 & this.state.w97; // instruction 236
    this.state.w182 = this.state.w121 & (~ this.state.w182); // instruction 237
    this.state.w182 = this.state.w184 ^ this.state.w182; // instruction 238
    this.state.w108 = this.state.w182 ^ this.state.w108; // instruction 239
    this.state.w182 = this.state.w108 & this.state.w122; // instruction 240
    this.state.w184 = this.state.w108 & (~ this.state.w93); // instruction 241
    // w166 = w162 ^ (w121 | w166) passes through w144 into w141 and then into w20. So w20 is
    // updated with the new w144 XOR the w83-gated w141 term.
    this.state.w166 = this.state.w121 | this.state.w166; // instruction 242
    this.state.w166 = this.state.w162 ^ this.state.w166; // instruction 243
    this.state.w144 = this.state.w166 ^ this.state.w144; // instruction 244
    this.state.w141 = this.state.w144 ^ this.state.w141; // instruction 245
    this.state.w20 = this.state.w141 ^ this.state.w20; // instruction 246
    // w135 receives w96 ^ ((w183 ^ (w97 & ~(w181 ^ (w19 & w121)))) & ~w83). In a lane with w83 = 1
    // the bracketed term is cleared, and w135 there changes only by w96. w19 is then reused as
    // w135 & w24.
    this.state.w19 = this.state.w19 & this.state.w121; // instruction 247
    this.state.w19 = this.state.w181 ^ this.state.w19; // instruction 248
    this.state.w19 = this.state.w97 & (~ this.state.w19); // instruction 249
    this.state.w19 = this.state.w183 ^ this.state.w19; // instruction 250
    this.state.w19 = this.state.w19 & (~ this.state.w83); // instruction 251
    this.state.w19 = this.state.w96 ^ this.state.w19; // instruction 252
    this.state.w135 = this.state.w19 ^ this.state.w135; // instruction 253
    this.state.w19 = this.state.w135 & this.state.w24; // instruction 254
    // w179 collects w157 and the w162 chain and is then XORed with w46, which still has its
    // first-stage value. w46 is rewritten a few steps later, so this read must stay ahead of that
    // write.
    this.state.w162 = this.state.w162 & (~ this.state.w121); // instruction 255
    this.state.w162 = this.state.w70 ^ this.state.w162; // instruction 256
    this.state.w157 = this.state.w162 ^ this.state.w157; // instruction 257
    this.state.w179 = this.state.w157 ^ this.state.w179; // instruction 258
    this.state.w179 = this.state.w179 ^ this.state.w46; // instruction 259
    // w179 combined with w44 gives w157 (OR), w162 (AND) and w70 (NOT). w179 then stays unchanged
    // until near the end of the w54 section, where it is a mask for many terms.
    this.state.w157 = this.state.w179 | this.state.w44; // instruction 260
    this.state.w162 = this.state.w179 & this.state.w44; // instruction 261
    this.state.w70 = ~ this.state.w179; // instruction 262
    this.state.w87 = this.state.w121 | this.state.w87; // instruction 263
    this.state.w87 = this.state.w57 ^ this.state.w87; // instruction 264
    this.state.w149 = this.state.w87 ^ this.state.w149; // instruction 265
    this.state.w87 = ~ this.state.w149; // instruction 266
    // The w9 chain. w173 still holds w46 ^ w164, so this step gives w76 & (w99 ^ (w38 & (w46 ^
    // w164))). w38, w76 and w46 are read here for the last time at their first-stage values,
    // before they are reassigned.
    this.state.w173 = this.state.w38 & this.state.w173; // instruction 267
    this.state.w173 = this.state.w99 ^ this.state.w173; // instruction 268
    this.state.w173 = this.state.w76 & this.state.w173; // instruction 269
    // w46 = w28 ^ (w38 & ~w46), where w28 is still w46 & w164. Lane w46 = 0, w38 = 1 gives 1. Lane
    // w46 = 1, w164 = 1 gives 1. Lane w46 = 1, w164 = 0 gives 0.
    this.state.w46 = this.state.w38 & (~ this.state.w46); // instruction 270
    this.state.w46 = this.state.w28 ^ this.state.w46; // instruction 271
    this.state.w173 = this.state.w46 ^ this.state.w173; // instruction 272
    this.state.w173 = this.state.w30 | this.state.w173; // instruction 273
    this.state.w33 = this.state.w46 ^ this.state.w33; // instruction 274
    this.state.w173 = this.state.w33 ^ this.state.w173; // instruction 275
    // w54 gates the term: w173 = w58 ^ (w54 & ~(...)). In lanes where w54 is 0, w9 is updated by
    // w58 alone.
    this.state.w173 = this.state.w54 & (~ this.state.w173); // instruction 276
    this.state.w173 = this.state.w58 ^ this.state.w173; // instruction 277
    // w9 is updated. With w89, w115, w112, w134 and w63 it drives the chain that leads to w35,
    // w26, w30, w40 and w12.
    this.state.w9 = this.state.w173 ^ this.state.w9; // instruction 278
    this.state.w173 = this.state.w9 | this.state.w89; // instruction 279
    this.state.w58 = this.state.w115 | this.state.w173; // instruction 280
    this.state.w58 = this.state.w9 ^ this.state.w58; // instruction 281
    this.state.w33 = this.state.w173 & this.state.w112; // instruction 282
    this.state.w173 = this.state.w112 & (~ this.state.w173); // instruction 283
    this.state.w173 = this.state.w58 ^ this.state.w173; // instruction 284
    // w58 = w89 & ~w9, and w28 = w89 & ~w58 then equals w89 & w9. For a lane with w89 = 1 and w9 =
    // 0 these give w58 = 1 and w28 = 0; with w9 = 1 they swap.
    this.state.w58 = this.state.w89 & (~ this.state.w9); // instruction 285
    this.state.w28 = this.state.w89 & (~ this.state.w58); // instruction 286
    this.state.w133 = this.state.w58 ^ this.state.w133; // instruction 287
    this.state.w133 = this.state.w133 & (~ this.state.w112); // instruction 288
    this.state.w133 = this.state.w158 ^ this.state.w133; // instruction 289
    this.state.w118 = this.state.w58 ^ this.state.w118; // instruction 290
    // w38 is taken over as scratch for w9 & ~w89, because its first-stage reads are done. w76 is
    // likewise reused for a w112-masked term that is folded into w35.
    this.state.w38 = this.state.w9 & (~ this.state.w89); // instruction 291
    this.state.w76 = this.state.w112 & (~ this.state.w38); // instruction 292
    this.state.w76 = this.state.w118 ^ this.state.w76; // instruction 293
    this.state.w35 = this.state.w76 ^ this.state.w35; // instruction 294
    this.state.w153 = this.state.w38 ^ this.state.w153; // instruction 295
    this.state.w153 = this.state.w112 & (~ this.state.w153); // instruction 296
    this.state.w153 = this.state.w28 ^ this.state.w153; // instruction 297
    this.state.w153 = this.state.w134 & (~ this.state.w153); // instruction 298
    // w28 and w76 are rebuilt as w89 | w38 (equal to w89 | w9) and as w9 ^ w89. They are used for
    // w69 and for the w118, w109 and w58 chains.
    this.state.w28 = this.state.w89 | this.state.w38; // instruction 299
    this.state.w76 = this.state.w9 ^ this.state.w89; // instruction 300
    // w118 = w76 ^ (w76 & ~w115) reduces to w76 & w115 before the w112 mask. The result passes the
    // w134 and w63 gates on its way into w26.
    this.state.w118 = this.state.w76 & (~ this.state.w115); // instruction 301
    this.state.w118 = this.state.w76 ^ this.state.w118; // instruction 302
    this.state.w118 = this.state.w118 & this.state.w112; // instruction 303
    this.state.w118 = this.state.w158 ^ this.state.w118; // instruction 304
    this.state.w118 = this.state.w134 & (~ this.state.w118); // instruction 305
    this.state.w118 = this.state.w173 ^ this.state.w118; // instruction 306
    // The OR with w63 makes this term 1 in lanes where w63 is 1. In those lanes the XOR into w26
    // is the inverse of the combined w153 bit.
    this.state.w118 = this.state.w63 | this.state.w118; // instruction 307
    this.state.w109 = this.state.w76 ^ this.state.w109; // instruction 308
    this.state.w173 = this.state.w109 & (~ this.state.w112); // instruction 309
    this.state.w173 = this.state.w109 ^ this.state.w173; // instruction 310
    this.state.w158 = this.state.w109 & this.state.w112; // instruction 311
    this.state.w109 = this.state.w112 & (~ this.state.w109); // instruction 312
    this.state.w109 = this.state.w58 ^ this.state.w109; // instruction 313
    this.state.w58 = this.state.w115 | this.state.w76; // instruction 314
    this.state.w58 = this.state.w38 ^ this.state.w58; // instruction 315
    this.state.w58 = this.state.w112 & (~ this.state.w58); // instruction 316
    // w33 still holds (w9 | w89) & w112 here. Adding w9 ^ w89 ^ w115 and the w134-gated w153 gives
    // most of the w26 update.
    this.state.w38 = this.state.w76 ^ this.state.w115; // instruction 317
    this.state.w33 = this.state.w38 ^ this.state.w33; // instruction 318
    this.state.w153 = this.state.w33 ^ this.state.w153; // instruction 319
    this.state.w118 = this.state.w153 ^ this.state.w118; // instruction 320
    // w26 is updated. It selects, per lane, between the w34 and w124 products prepared earlier,
    // building words that w4 and w50 later combine. It also pairs with w135 to give masks for the
    // w2 section.
    this.state.w26 = this.state.w118 ^ this.state.w26; // instruction 321
    // w118 = w135 & ~w26 is consumed by w101 and w25 in the w2 section, and again by its own
    // update before w154.
    this.state.w118 = this.state.w135 & (~ this.state.w26); // instruction 322
    this.state.w33 = this.state.w26 & this.state.w95; // instruction 323
    this.state.w38 = this.state.w26 & this.state.w18; // instruction 324
    this.state.w38 = this.state.w177 ^ this.state.w38; // instruction 325
    this.state.w99 = this.state.w26 & this.state.w34; // instruction 326
    this.state.w99 = this.state.w123 ^ this.state.w99; // instruction 327
    this.state.w99 = this.state.w99 & this.state.w42; // instruction 328
    // w57 is reused here as w26 ^ w135, after both earlier reads of its incoming value.
    this.state.w57 = this.state.w26 ^ this.state.w135; // instruction 329
    this.state.w96 = this.state.w26 & this.state.w124; // instruction 330
    this.state.w96 = this.state.w34 ^ this.state.w96; // instruction 331
    this.state.w183 = this.state.w96 & (~ this.state.w42); // instruction 332
    this.state.w181 = this.state.w26 & (~ this.state.w34); // instruction 333
    this.state.w181 = this.state.w18 ^ this.state.w181; // instruction 334
    this.state.w181 = this.state.w181 & (~ this.state.w42); // instruction 335
    this.state.w177 = this.state.w26 & (~ this.state.w177); // instruction 336
    this.state.w177 = this.state.w0 ^ this.state.w177; // instruction 337
    this.state.w177 = this.state.w177 & (~ this.state.w42); // instruction 338
    this.state.w18 = this.state.w26 & (~ this.state.w8); // instruction 339
    this.state.w18 = this.state.w95 ^ this.state.w18; // instruction 340
    this.state.w141 = this.state.w26 & this.state.w124; // instruction 341
    this.state.w183 = this.state.w141 ^ this.state.w183; // instruction 342
    this.state.w141 = this.state.w26 & (~ this.state.w165); // instruction 343
    this.state.w141 = this.state.w123 ^ this.state.w141; // instruction 344
    this.state.w144 = this.state.w42 | this.state.w141; // instruction 345
    this.state.w166 = this.state.w26 & (~ this.state.w34); // instruction 346
    this.state.w166 = this.state.w124 ^ this.state.w166; // instruction 347
    // w114 and w166 start from the same value, w42 | w166, and then diverge through the different
    // words XORed into each.
    this.state.w114 = this.state.w42 | this.state.w166; // instruction 348
    this.state.w166 = this.state.w42 | this.state.w166; // instruction 349
    this.state.w0 = this.state.w26 & this.state.w0; // instruction 350
    this.state.w0 = this.state.w42 | this.state.w0; // instruction 351
    // w26 and w135 are expanded into w175 (AND), w71 (w135 & ~w26), w127 (OR), w101 and w139 (both
    // w26 & ~w135), and w104, w147 and w154 as w105-masked copies. Lane w26 = 1, w135 = 0 gives
    // w175 = 0, w71 = 0, w127 = 1, w101 = 1 and w139 = 1.
    this.state.w175 = this.state.w26 & this.state.w135; // instruction 352
    this.state.w71 = this.state.w135 & (~ this.state.w175); // instruction 353
    this.state.w104 = this.state.w105 & this.state.w175; // instruction 354
    this.state.w127 = this.state.w26 | this.state.w135; // instruction 355
    this.state.w101 = this.state.w127 & (~ this.state.w135); // instruction 356
    this.state.w139 = this.state.w26 & (~ this.state.w135); // instruction 357
    this.state.w147 = this.state.w105 & this.state.w139; // instruction 358
    this.state.w154 = this.state.w105 & this.state.w139; // instruction 359
    this.state.w156 = this.state.w26 & (~ this.state.w165); // instruction 360
    this.state.w156 = this.state.w95 ^ this.state.w156; // instruction 361
    this.state.w0 = this.state.w156 ^ this.state.w0; // instruction 362
    this.state.w144 = this.state.w156 ^ this.state.w144; // instruction 363
    // w156 ends as w33 ^ (w42 | (w95 ^ (w26 & ~w95))), and w95 ^ (w26 & ~w95) is w95 | w26. Here
    // w95 still equals w34 | w124.
    this.state.w156 = this.state.w26 & (~ this.state.w95); // instruction 364
    this.state.w156 = this.state.w95 ^ this.state.w156; // instruction 365
    this.state.w156 = this.state.w42 | this.state.w156; // instruction 366
    this.state.w156 = this.state.w33 ^ this.state.w156; // instruction 367
    this.state.w33 = this.state.w26 & (~ this.state.w165); // instruction 368
    this.state.w72 = this.state.w42 | this.state.w33; // instruction 369
    this.state.w72 = this.state.w141 ^ this.state.w72; // instruction 370
    this.state.w114 = this.state.w33 ^ this.state.w114; // instruction 371
    this.state.w33 = this.state.w26 & (~ this.state.w123); // instruction 372
    this.state.w141 = this.state.w33 & (~ this.state.w42); // instruction 373
    this.state.w141 = this.state.w18 ^ this.state.w141; // instruction 374
    this.state.w17 = this.state.w33 ^ this.state.w17; // instruction 375
    this.state.w33 = this.state.w26 & (~ this.state.w124); // instruction 376
    this.state.w33 = this.state.w124 ^ this.state.w33; // instruction 377
    this.state.w33 = this.state.w33 & (~ this.state.w42); // instruction 378
    this.state.w33 = this.state.w96 ^ this.state.w33; // instruction 379
    this.state.w96 = this.state.w26 & (~ this.state.w34); // instruction 380
    this.state.w96 = this.state.w123 ^ this.state.w96; // instruction 381
    this.state.w166 = this.state.w96 ^ this.state.w166; // instruction 382
    // w42 is read as a mask one last time and then overwritten with w38 ^ (w96 & ~w42). Every read
    // of the updated w42 as a mask must come before this step.
    this.state.w42 = this.state.w96 & (~ this.state.w42); // instruction 383
    this.state.w42 = this.state.w38 ^ this.state.w42; // instruction 384
    this.state.w177 = this.state.w96 ^ this.state.w177; // instruction 385
    // w146 is updated with w8 ^ (w26 & w95), where w95 still equals w34 | w124. After that, w95 is
    // free to take w9 & ~w115.
    this.state.w95 = this.state.w26 & this.state.w95; // instruction 386
    this.state.w95 = this.state.w8 ^ this.state.w95; // instruction 387
    this.state.w146 = this.state.w95 ^ this.state.w146; // instruction 388
    this.state.w95 = this.state.w9 & (~ this.state.w115); // instruction 389
    // w8 = w63 | (w173 ^ (w134 & w95 & w112)), where w173 at this point is w109 ^ (w109 & ~w112),
    // which is w109 & w112.
    this.state.w8 = this.state.w95 & this.state.w112; // instruction 390
    this.state.w8 = this.state.w134 & this.state.w8; // instruction 391
    this.state.w8 = this.state.w173 ^ this.state.w8; // instruction 392
    this.state.w8 = this.state.w63 | this.state.w8; // instruction 393
    // w36 is updated with w9 & w89 and then masked by w112. It reaches w12 through the w69 and
    // w158 terms below.
    this.state.w173 = this.state.w9 & this.state.w89; // instruction 394
    this.state.w36 = this.state.w173 ^ this.state.w36; // instruction 395
    this.state.w36 = this.state.w36 & this.state.w112; // instruction 396
    // w58 = w153 ^ (w63 & (w109 ^ (w134 & ~(w173 ^ w58)))), with w173 now w76 ^ (w9 & ~w115). The
    // result is XORed into w30.
    this.state.w173 = this.state.w9 & (~ this.state.w115); // instruction 397
    this.state.w173 = this.state.w76 ^ this.state.w173; // instruction 398
    this.state.w58 = this.state.w173 ^ this.state.w58; // instruction 399
    this.state.w58 = this.state.w134 & (~ this.state.w58); // instruction 400
    this.state.w58 = this.state.w109 ^ this.state.w58; // instruction 401
    this.state.w58 = this.state.w63 & this.state.w58; // instruction 402
    this.state.w58 = this.state.w153 ^ this.state.w58; // instruction 403
    // w30 is updated here. It was read at its incoming value throughout the first stage and the w9
    // chain, so all of those reads must come earlier. With w44 it now forms the w54-section masks:
    // w96 = w30 & ~w76 equals w30 & w44, and w173 = (w30 | w109) & ~w179 equals (w30 | w44) &
    // ~w179.
    this.state.w30 = this.state.w58 ^ this.state.w30; // instruction 404
    // Lane w44 = 1, w30 = 0 gives w58 = 1, w153 = 0, w109 = 1, w76 = 0, w96 = 0, w18 = 1 and w111
    // = 1.
    this.state.w58 = this.state.w44 ^ this.state.w30; // instruction 405
    this.state.w153 = this.state.w44 & this.state.w30; // instruction 406
    this.state.w109 = this.state.w44 & (~ this.state.w30); // instruction 407
    this.state.w173 = this.state.w30 | this.state.w109; // instruction 408
    this.state.w173 = this.state.w173 & (~ this.state.w179); // instruction 409
    this.state.w76 = this.state.w30 & (~ this.state.w44); // instruction 410
    this.state.w96 = this.state.w30 & (~ this.state.w76); // instruction 411
    this.state.w38 = this.state.w96 & (~ this.state.w179); // instruction 412
    this.state.w123 = this.state.w179 | this.state.w96; // instruction 413
    this.state.w18 = this.state.w44 | this.state.w30; // instruction 414
    this.state.w111 = ~ this.state.w30; // instruction 415
    this.state.w69 = this.state.w115 | this.state.w9; // instruction 416
    this.state.w69 = this.state.w28 ^ this.state.w69; // instruction 417
    this.state.w28 = this.state.w112 | this.state.w69; // instruction 418
    this.state.w28 = this.state.w95 ^ this.state.w28; // instruction 419
    this.state.w28 = this.state.w134 & this.state.w28; // instruction 420
    this.state.w28 = this.state.w133 ^ this.state.w28; // instruction 421
    this.state.w8 = this.state.w28 ^ this.state.w8; // instruction 422
    // w40 is updated with w28 ^ w8, and w8 becomes its complement. w40 then serves as an AND-NOT
    // and OR mask in the w2 section.
    this.state.w40 = this.state.w8 ^ this.state.w40; // instruction 423
    this.state.w8 = ~ this.state.w40; // instruction 424
    this.state.w36 = this.state.w69 ^ this.state.w36; // instruction 425
    this.state.w36 = this.state.w134 & this.state.w36; // instruction 426
    this.state.w158 = this.state.w69 ^ this.state.w158; // instruction 427
    this.state.w36 = this.state.w158 ^ this.state.w36; // instruction 428
    this.state.w36 = this.state.w36 & (~ this.state.w63); // instruction 429
    this.state.w36 = this.state.w35 ^ this.state.w36; // instruction 430
    // w12 is updated and combined with w20 into the products that the w140 section uses. w28 =
    // (w12 & ~w20) | w20 reduces to w12 | w20. Lane w12 = 1, w20 = 1 gives w36 = 0, w158 = 0, w69
    // = 0, w28 = 1, w133 = 0 and w95 = 1.
    this.state.w12 = this.state.w36 ^ this.state.w12; // instruction 431
    this.state.w36 = this.state.w20 & (~ this.state.w12); // instruction 432
    this.state.w35 = this.state.w36 & (~ this.state.w122); // instruction 433
    this.state.w158 = this.state.w12 ^ this.state.w20; // instruction 434
    this.state.w69 = this.state.w12 & (~ this.state.w20); // instruction 435
    this.state.w28 = this.state.w69 | this.state.w20; // instruction 436
    this.state.w133 = ~ this.state.w12; // instruction 437
    this.state.w95 = this.state.w20 & this.state.w12; // instruction 438
    // w91, which is (w46 & (w38 ^ w164)) | w76 built from first-stage values, is XORed with the
    // rewritten w46. It then passes through w94 and the w54 gate into w61.
    this.state.w91 = this.state.w46 ^ this.state.w91; // instruction 439
    this.state.w94 = this.state.w91 ^ this.state.w94; // instruction 440
    this.state.w94 = this.state.w54 & this.state.w94; // instruction 441
    this.state.w94 = this.state.w73 ^ this.state.w94; // instruction 442
    // w61 is updated and becomes the selector for the largest group. Many words from here on are
    // formed as w61 ANDed with, or against, a word read at its incoming value, such as w100, w39,
    // w136, w171, w186, w151, w148, w81, w110 or w102.
    this.state.w61 = this.state.w94 ^ this.state.w61; // instruction 443
    this.state.w94 = this.state.w61 & (~ this.state.w100); // instruction 444
    this.state.w94 = this.state.w136 ^ this.state.w94; // instruction 445
    // w73 = w81 ^ ((w1 ^ (w61 & ~w39)) & ~w15). It is later used as the innermost term of w176
    // before w54 is updated.
    this.state.w73 = this.state.w61 & (~ this.state.w39); // instruction 446
    this.state.w73 = this.state.w1 ^ this.state.w73; // instruction 447
    this.state.w73 = this.state.w73 & (~ this.state.w15); // instruction 448
    this.state.w73 = this.state.w81 ^ this.state.w73; // instruction 449
    this.state.w91 = this.state.w61 & (~ this.state.w39); // instruction 450
    this.state.w91 = this.state.w39 ^ this.state.w91; // instruction 451
    this.state.w91 = this.state.w31 | this.state.w91; // instruction 452
    this.state.w46 = this.state.w61 & this.state.w136; // instruction 453
    this.state.w46 = this.state.w39 ^ this.state.w46; // instruction 454
    // w113 is updated with w155 ^ (w61 & w171). It is read again when w1 is rebuilt for w54.
    this.state.w98 = this.state.w61 & this.state.w171; // instruction 455
    this.state.w98 = this.state.w155 ^ this.state.w98; // instruction 456
    this.state.w113 = this.state.w98 ^ this.state.w113; // instruction 457
    this.state.w98 = this.state.w61 & (~ this.state.w136); // instruction 458
    this.state.w98 = this.state.w1 ^ this.state.w98; // instruction 459
    this.state.w68 = this.state.w61 & this.state.w171; // instruction 460
    this.state.w91 = this.state.w68 ^ this.state.w91; // instruction 461
    this.state.w91 = this.state.w23 & this.state.w91; // instruction 462
    this.state.w68 = this.state.w61 & (~ this.state.w186); // instruction 463
    this.state.w68 = this.state.w15 | this.state.w68; // instruction 464
    this.state.w68 = this.state.w46 ^ this.state.w68; // instruction 465
    this.state.w46 = this.state.w61 & (~ this.state.w100); // instruction 466
    this.state.w46 = this.state.w155 ^ this.state.w46; // instruction 467
    this.state.w13 = this.state.w61 & this.state.w171; // instruction 468
    this.state.w13 = this.state.w100 ^ this.state.w13; // instruction 469
    this.state.w13 = this.state.w31 | this.state.w13; // instruction 470
    // w159 is updated with w130 ^ (w61 & ~w151). w130 and w151 are then reused for products of
    // w159, w86 and w24.
    this.state.w151 = this.state.w61 & (~ this.state.w151); // instruction 471
    this.state.w151 = this.state.w130 ^ this.state.w151; // instruction 472
    this.state.w159 = this.state.w151 ^ this.state.w159; // instruction 473
    // w151 = w86 ^ (w159 & w86 & ~w24). In lanes where w24 is 1 or w159 is 0 it equals w86;
    // otherwise it is 0. It is folded into w6 and later into w152.
    this.state.w151 = this.state.w159 & this.state.w86; // instruction 474
    this.state.w151 = this.state.w151 & (~ this.state.w24); // instruction 475
    this.state.w151 = this.state.w86 ^ this.state.w151; // instruction 476
    this.state.w6 = this.state.w151 ^ this.state.w6; // instruction 477
    // w130 mirrors w151 with w159 inverted: w86 ^ (w86 & ~w159 & ~w24), which is w86 & (w159 |
    // w24). It is kept until it is folded into the final w159 below.
    this.state.w130 = this.state.w86 & (~ this.state.w159); // instruction 478
    this.state.w130 = this.state.w130 & (~ this.state.w24); // instruction 479
    this.state.w130 = this.state.w86 ^ this.state.w130; // instruction 480
    // w137 = w159 & ~w86. w116 then becomes w137 ^ (w137 & ~w24), which is w137 & w24, and is
    // folded into w128, whose earlier value is w24 & ~w86 & ~w44.
    this.state.w137 = this.state.w159 & (~ this.state.w86); // instruction 481
    this.state.w116 = this.state.w137 & (~ this.state.w24); // instruction 482
    this.state.w116 = this.state.w137 ^ this.state.w116; // instruction 483
    this.state.w128 = this.state.w116 ^ this.state.w128; // instruction 484
    this.state.w116 = this.state.w24 | this.state.w137; // instruction 485
    this.state.w116 = this.state.w86 ^ this.state.w116; // instruction 486
    this.state.w137 = this.state.w24 | this.state.w137; // instruction 487
    // w79 = ((w159 | w86) ^ w24) & w44, then XORed with w106 = w86 ^ (w159 & ~w24). In a lane
    // where w44 is 0 the AND term vanishes and w79 is just w106.
    this.state.w79 = this.state.w159 | this.state.w86; // instruction 488
    this.state.w79 = this.state.w79 ^ this.state.w24; // instruction 489
    this.state.w79 = this.state.w79 & this.state.w44; // instruction 490
    this.state.w106 = this.state.w159 & (~ this.state.w24); // instruction 491
    this.state.w106 = this.state.w86 ^ this.state.w106; // instruction 492
    this.state.w152 = this.state.w44 | this.state.w106; // instruction 493
    this.state.w152 = this.state.w151 ^ this.state.w152; // instruction 494
    this.state.w151 = this.state.w106 & (~ this.state.w44); // instruction 495
    this.state.w151 = this.state.w86 ^ this.state.w151; // instruction 496
    this.state.w79 = this.state.w106 ^ this.state.w79; // instruction 497
    this.state.w106 = ~ this.state.w159; // instruction 498
    // w80 = w159 ^ w86 is added to w185, which still holds w24 | w86 from the w24 table. w80 keeps
    // its value until its own rewrite, where it is masked by w44.
    this.state.w80 = this.state.w159 ^ this.state.w86; // instruction 499
    this.state.w185 = this.state.w80 ^ this.state.w185; // instruction 500
    // w59 = w137 ^ (w44 | w185) reads w137 as w24 | (w159 & ~w86), before w137 is rebuilt from
    // w80.
    this.state.w59 = this.state.w44 | this.state.w185; // instruction 501
    this.state.w59 = this.state.w137 ^ this.state.w59; // instruction 502
    this.state.w185 = this.state.w185 & (~ this.state.w44); // instruction 503
    this.state.w137 = this.state.w24 | this.state.w80; // instruction 504
    this.state.w137 = this.state.w159 ^ this.state.w137; // instruction 505
    this.state.w16 = this.state.w44 | this.state.w137; // instruction 506
    this.state.w16 = this.state.w86 ^ this.state.w16; // instruction 507
    this.state.w137 = this.state.w44 | this.state.w137; // instruction 508
    this.state.w137 = this.state.w116 ^ this.state.w137; // instruction 509
    // w116 = w86 ^ (w24 | w80), and w86 becomes w116 ^ (w116 & ~w44), which is w116 & w44. This
    // overwrites w86, so every read of its incoming value in this section must come first. This
    // new w86 is read only when w32 is applied.
    this.state.w116 = this.state.w24 | this.state.w80; // instruction 510
    this.state.w116 = this.state.w86 ^ this.state.w116; // instruction 511
    this.state.w86 = this.state.w116 & (~ this.state.w44); // instruction 512
    this.state.w86 = this.state.w116 ^ this.state.w86; // instruction 513
    this.state.w116 = this.state.w80 ^ this.state.w24; // instruction 514
    this.state.w3 = this.state.w116 ^ this.state.w3; // instruction 515
    this.state.w116 = this.state.w80 & (~ this.state.w24); // instruction 516
    this.state.w116 = this.state.w159 ^ this.state.w116; // instruction 517
    this.state.w185 = this.state.w116 ^ this.state.w185; // instruction 518
    // w80 = w66 ^ (w80 & w44). w66 still holds w86 ^ w24 from the w24 table, computed with the
    // incoming w86 rather than the one just rewritten.
    this.state.w80 = this.state.w80 & this.state.w44; // instruction 519
    this.state.w80 = this.state.w66 ^ this.state.w80; // instruction 520
    this.state.w159 = this.state.w159 & (~ this.state.w44); // instruction 521
    this.state.w159 = this.state.w130 ^ this.state.w159; // instruction 522
    // w2 is updated with w172 ^ (w61 & ~w148). From here to the w134 update, w2 is combined with
    // w24, w135, w149, w105, w10 and w40 into many intermediate terms.
    this.state.w148 = this.state.w61 & (~ this.state.w148); // instruction 523
    this.state.w148 = this.state.w172 ^ this.state.w148; // instruction 524
    this.state.w2 = this.state.w148 ^ this.state.w2; // instruction 525
    // w148 first becomes w57 ^ (w105 & w2), where w57 is w26 ^ w135, and that form feeds w104. It
    // is then rebuilt as (w2 | w127) ^ w127, which is w2 & ~w127, for w147 and the w24 rewrite.
    this.state.w148 = this.state.w105 & this.state.w2; // instruction 526
    this.state.w148 = this.state.w57 ^ this.state.w148; // instruction 527
    this.state.w172 = this.state.w135 & this.state.w2; // instruction 528
    this.state.w101 = this.state.w2 | this.state.w101; // instruction 529
    this.state.w101 = this.state.w118 ^ this.state.w101; // instruction 530
    // w130 = w2 & ~w24 and w66 = w130 ^ w135. w116 = (w130 ^ (w135 & w130)) & w149 reduces to w130
    // & ~w135 & w149.
    this.state.w130 = this.state.w2 & (~ this.state.w24); // instruction 531
    this.state.w66 = this.state.w130 ^ this.state.w135; // instruction 532
    this.state.w116 = this.state.w135 & this.state.w130; // instruction 533
    this.state.w116 = this.state.w130 ^ this.state.w116; // instruction 534
    this.state.w116 = this.state.w116 & this.state.w149; // instruction 535
    this.state.w130 = this.state.w127 & (~ this.state.w2); // instruction 536
    this.state.w130 = this.state.w139 ^ this.state.w130; // instruction 537
    // w75 = w10 & ~(w2 | w71). It is 1 only in lanes where w10 is 1 and both w2 and w71 are 0.
    this.state.w75 = this.state.w2 | this.state.w71; // instruction 538
    this.state.w75 = this.state.w10 & (~ this.state.w75); // instruction 539
    // w175 (w26 & w135) is XORed with w2 and then with w104 (w105 & w175) before the w10 mask.
    // w104 ends as the first w148 form XOR that masked value.
    this.state.w175 = this.state.w175 ^ this.state.w2; // instruction 540
    this.state.w104 = this.state.w175 ^ this.state.w104; // instruction 541
    this.state.w104 = this.state.w10 & (~ this.state.w104); // instruction 542
    this.state.w104 = this.state.w148 ^ this.state.w104; // instruction 543
    this.state.w148 = this.state.w2 | this.state.w127; // instruction 544
    this.state.w148 = this.state.w127 ^ this.state.w148; // instruction 545
    this.state.w147 = this.state.w148 ^ this.state.w147; // instruction 546
    this.state.w147 = this.state.w10 & this.state.w147; // instruction 547
    // w175 is reused as w2 | w24, the base of the w169, w120, w103 and w25 terms that follow.
    this.state.w175 = this.state.w2 | this.state.w24; // instruction 548
    // w175 ^ (w135 & ~w175) is w175 | w135, so before the OR with w149 this term is w2 | w24 |
    // w135. XORed with w25 = w24 ^ (w135 & w175), it is cleared wherever w40 is 1.
    this.state.w169 = this.state.w135 & (~ this.state.w175); // instruction 549
    this.state.w169 = this.state.w175 ^ this.state.w169; // instruction 550
    this.state.w169 = this.state.w149 | this.state.w169; // instruction 551
    this.state.w116 = this.state.w175 ^ this.state.w116; // instruction 552
    this.state.w120 = this.state.w135 & this.state.w175; // instruction 553
    this.state.w103 = this.state.w149 | this.state.w175; // instruction 554
    this.state.w25 = this.state.w135 & this.state.w175; // instruction 555
    this.state.w25 = this.state.w24 ^ this.state.w25; // instruction 556
    this.state.w169 = this.state.w25 ^ this.state.w169; // instruction 557
    this.state.w169 = this.state.w169 & (~ this.state.w40); // instruction 558
    // This narrows w175 from w2 | w24 to w2 & ~w24. It keeps that value until the w127 rebuild
    // reads it.
    this.state.w175 = this.state.w175 & (~ this.state.w24); // instruction 559
    // w25 = w57 ^ (w118 & ~w2), with w118 = w135 & ~w26. w145 and w77 are its w105-masked forms,
    // AND-NOT and AND respectively.
    this.state.w25 = this.state.w118 & (~ this.state.w2); // instruction 560
    this.state.w25 = this.state.w57 ^ this.state.w25; // instruction 561
    this.state.w145 = this.state.w105 & (~ this.state.w25); // instruction 562
    this.state.w77 = this.state.w105 & this.state.w25; // instruction 563
    this.state.w107 = ~ this.state.w2; // instruction 564
    // w188 = w101 ^ (w105 & (w71 ^ (w2 | w127))). Here w101 is the value formed from w118 above;
    // w101 is rebuilt just after.
    this.state.w188 = this.state.w2 | this.state.w127; // instruction 565
    this.state.w188 = this.state.w71 ^ this.state.w188; // instruction 566
    this.state.w188 = this.state.w105 & this.state.w188; // instruction 567
    this.state.w188 = this.state.w101 ^ this.state.w188; // instruction 568
    this.state.w101 = this.state.w2 | this.state.w135; // instruction 569
    this.state.w101 = this.state.w127 ^ this.state.w101; // instruction 570
    this.state.w170 = this.state.w105 & (~ this.state.w101); // instruction 571
    // w62 = w24 & ~w2 seeds w189 (w135 & w62 & ~w149), w190 (w66 ^ (w149 | w62)) and w66 (w135 &
    // w62). Only then does w62 narrow to w62 & w149.
    this.state.w62 = this.state.w24 & (~ this.state.w2); // instruction 572
    this.state.w189 = this.state.w135 & this.state.w62; // instruction 573
    this.state.w189 = this.state.w189 & (~ this.state.w149); // instruction 574
    this.state.w190 = this.state.w149 | this.state.w62; // instruction 575
    this.state.w190 = this.state.w66 ^ this.state.w190; // instruction 576
    this.state.w66 = this.state.w135 & this.state.w62; // instruction 577
    this.state.w62 = this.state.w62 & this.state.w149; // instruction 578
    this.state.w191 = this.state.w139 & (~ this.state.w2); // instruction 579
    this.state.w191 = this.state.w10 & (~ this.state.w191); // instruction 580
    // w192 = w2 ^ w24 stays unchanged to the end of this section. It is reused for w193, w194,
    // w66, w120 and w145.
    this.state.w192 = this.state.w2 ^ this.state.w24; // instruction 581
    this.state.w193 = this.state.w192 & (~ this.state.w149); // instruction 582
    this.state.w194 = this.state.w135 & (~ this.state.w192); // instruction 583
    this.state.w194 = this.state.w24 ^ this.state.w194; // instruction 584
    // w62 = w116 ^ (w40 | (w194 ^ w62)), with w194 = w24 ^ (w135 & ~w192). In a lane with w40 = 1
    // the OR is 1, so w62 there is the inverse of the w116 bit.
    this.state.w62 = this.state.w194 ^ this.state.w62; // instruction 585
    this.state.w62 = this.state.w40 | this.state.w62; // instruction 586
    this.state.w62 = this.state.w116 ^ this.state.w62; // instruction 587
    this.state.w66 = this.state.w192 ^ this.state.w66; // instruction 588
    this.state.w193 = this.state.w66 ^ this.state.w193; // instruction 589
    this.state.w193 = this.state.w193 & (~ this.state.w40); // instruction 590
    this.state.w66 = this.state.w127 & (~ this.state.w2); // instruction 591
    this.state.w66 = this.state.w57 ^ this.state.w66; // instruction 592
    this.state.w66 = this.state.w105 & this.state.w66; // instruction 593
    this.state.w66 = this.state.w25 ^ this.state.w66; // instruction 594
    // w75 takes w66 = w25 ^ (w105 & (w57 ^ (w127 & ~w2))) and is then ORed with w34. Later it
    // absorbs w191 ^ w66 before it updates w45. In lanes where w34 is 1 the OR makes this
    // intermediate 1.
    this.state.w75 = this.state.w66 ^ this.state.w75; // instruction 595
    this.state.w75 = this.state.w34 | this.state.w75; // instruction 596
    // w57 is cleared where w2 is 1 and then folded into w77 (w105 & w25). Its earlier value, w26 ^
    // w135, had to be read first by w148, w25 and w66.
    this.state.w57 = this.state.w57 & (~ this.state.w2); // instruction 597
    this.state.w77 = this.state.w57 ^ this.state.w77; // instruction 598
    this.state.w71 = this.state.w2 | this.state.w71; // instruction 599
    this.state.w71 = this.state.w135 ^ this.state.w71; // instruction 600
    this.state.w66 = this.state.w71 | this.state.w105; // instruction 601
    this.state.w66 = this.state.w25 ^ this.state.w66; // instruction 602
    this.state.w191 = this.state.w66 ^ this.state.w191; // instruction 603
    this.state.w75 = this.state.w191 ^ this.state.w75; // instruction 604
    this.state.w45 = this.state.w75 ^ this.state.w45; // instruction 605
    this.state.w145 = this.state.w71 ^ this.state.w145; // instruction 606
    // w127 = w135 ^ ((w26 | w135) & ~w2). Lane w2 = 1 gives w135; lane w2 = 0 gives w26 & ~w135.
    // It is added to w170 and, after a w105 AND-NOT, to w147, which is then set to 1 where w34 is
    // 1.
    this.state.w127 = this.state.w127 & (~ this.state.w2); // instruction 607
    this.state.w127 = this.state.w135 ^ this.state.w127; // instruction 608
    this.state.w170 = this.state.w127 ^ this.state.w170; // instruction 609
    this.state.w127 = this.state.w127 & (~ this.state.w105); // instruction 610
    this.state.w127 = this.state.w101 ^ this.state.w127; // instruction 611
    this.state.w147 = this.state.w127 ^ this.state.w147; // instruction 612
    this.state.w147 = this.state.w34 | this.state.w147; // instruction 613
    // w127 is reused as w2 & w24. It feeds w101, w120, w19 and w172 before being rebuilt again for
    // w169.
    this.state.w127 = this.state.w2 & this.state.w24; // instruction 614
    // w101 = w19 ^ (w40 | (w19 ^ (w149 | w127))). The inner w19 is still w135 & w24 from the w24
    // table; the outer one is w135 & w127, computed next.
    this.state.w101 = this.state.w149 | this.state.w127; // instruction 615
    this.state.w101 = this.state.w19 ^ this.state.w101; // instruction 616
    this.state.w101 = this.state.w40 | this.state.w101; // instruction 617
    this.state.w120 = this.state.w127 ^ this.state.w120; // instruction 618
    this.state.w19 = this.state.w135 & this.state.w127; // instruction 619
    this.state.w71 = this.state.w40 | this.state.w19; // instruction 620
    this.state.w101 = this.state.w19 ^ this.state.w101; // instruction 621
    this.state.w19 = this.state.w135 & (~ this.state.w127); // instruction 622
    this.state.w19 = this.state.w2 ^ this.state.w19; // instruction 623
    this.state.w19 = this.state.w19 & (~ this.state.w149); // instruction 624
    this.state.w19 = this.state.w120 ^ this.state.w19; // instruction 625
    this.state.w120 = this.state.w135 & (~ this.state.w127); // instruction 626
    this.state.w120 = this.state.w149 | this.state.w120; // instruction 627
    this.state.w120 = this.state.w192 ^ this.state.w120; // instruction 628
    this.state.w71 = this.state.w120 ^ this.state.w71; // instruction 629
    this.state.w172 = this.state.w127 ^ this.state.w172; // instruction 630
    this.state.w120 = this.state.w135 & (~ this.state.w127); // instruction 631
    this.state.w120 = this.state.w24 ^ this.state.w120; // instruction 632
    this.state.w189 = this.state.w120 ^ this.state.w189; // instruction 633
    this.state.w189 = this.state.w189 & (~ this.state.w40); // instruction 634
    this.state.w189 = this.state.w190 ^ this.state.w189; // instruction 635
    // w127 = w149 & ~(w175 ^ (w135 & ~(w24 & ~w127))), with w175 = w2 & ~w24 at this point. Since
    // w127 was w2 & w24, w24 & ~w127 equals w24 & ~w2.
    this.state.w127 = this.state.w24 & (~ this.state.w127); // instruction 636
    this.state.w127 = this.state.w135 & (~ this.state.w127); // instruction 637
    this.state.w127 = this.state.w175 ^ this.state.w127; // instruction 638
    this.state.w127 = this.state.w149 & (~ this.state.w127); // instruction 639
    // w175 is rebuilt as w172 ^ ((w2 ^ (w135 & w2)) & ~w149), which is w172 ^ (w2 & ~w135 &
    // ~w149). Here w172 = (w2 & w24) ^ (w135 & w2).
    this.state.w175 = this.state.w135 & this.state.w2; // instruction 640
    this.state.w175 = this.state.w2 ^ this.state.w175; // instruction 641
    this.state.w175 = this.state.w175 & (~ this.state.w149); // instruction 642
    this.state.w175 = this.state.w172 ^ this.state.w175; // instruction 643
    // w172 = w135 ^ (w135 & ~w2), which is w135 & w2. It seeds the w24 rewrite and then reaches
    // w56 through the w10 and w34 masks.
    this.state.w172 = this.state.w135 & (~ this.state.w2); // instruction 644
    this.state.w172 = this.state.w135 ^ this.state.w172; // instruction 645
    // w24 is overwritten here, so every read of its old value as a selector must come earlier. The
    // new w24 is w188 ^ (w10 & ~(w148 ^ (w172 & ~w105))) and is folded straight into w147.
    this.state.w24 = this.state.w172 & (~ this.state.w105); // instruction 646
    this.state.w24 = this.state.w148 ^ this.state.w24; // instruction 647
    this.state.w24 = this.state.w10 & (~ this.state.w24); // instruction 648
    this.state.w24 = this.state.w188 ^ this.state.w24; // instruction 649
    this.state.w147 = this.state.w24 ^ this.state.w147; // instruction 650
    // w147 is XORed with w39 while w39 still holds its incoming value. w39 is rewritten later, in
    // the w61 group.
    this.state.w147 = this.state.w147 ^ this.state.w39; // instruction 651
    this.state.w172 = this.state.w105 & this.state.w172; // instruction 652
    this.state.w172 = this.state.w130 ^ this.state.w172; // instruction 653
    this.state.w172 = this.state.w10 & this.state.w172; // instruction 654
    this.state.w172 = this.state.w170 ^ this.state.w172; // instruction 655
    this.state.w172 = this.state.w172 & (~ this.state.w34); // instruction 656
    this.state.w172 = this.state.w104 ^ this.state.w172; // instruction 657
    // w56 is updated and then inverted, so each lane stores the XNOR of its old bit and w172. An
    // old 1 with w172 = 1 gives 1; an old 1 with w172 = 0 gives 0.
    this.state.w56 = this.state.w172 ^ this.state.w56; // instruction 658
    this.state.w56 = ~ this.state.w56; // instruction 659
    // w118 = w26 ^ (w135 & ~w26 & ~w2), and w154 = w145 ^ (w10 & ~(w118 ^ (w105 & w139))). Here
    // w145 is w71 ^ (w105 & ~w25) from above.
    this.state.w118 = this.state.w118 & (~ this.state.w2); // instruction 660
    this.state.w118 = this.state.w26 ^ this.state.w118; // instruction 661
    this.state.w154 = this.state.w118 ^ this.state.w154; // instruction 662
    this.state.w154 = this.state.w10 & (~ this.state.w154); // instruction 663
    this.state.w154 = this.state.w145 ^ this.state.w154; // instruction 664
    // w145 is reused as w192 ^ (w135 & w2) and feeds w127, w103 and w149. w149 is read as a mask
    // one last time inside its own rewrite.
    this.state.w145 = this.state.w135 & this.state.w2; // instruction 665
    this.state.w145 = this.state.w192 ^ this.state.w145; // instruction 666
    this.state.w127 = this.state.w145 ^ this.state.w127; // instruction 667
    this.state.w169 = this.state.w127 ^ this.state.w169; // instruction 668
    // w103 still holds w149 | (w2 | w24) from its first write. It now becomes w175 ^ ((w145 ^
    // w103) & ~w40), and is later ORed with w32.
    this.state.w103 = this.state.w145 ^ this.state.w103; // instruction 669
    this.state.w103 = this.state.w103 & (~ this.state.w40); // instruction 670
    this.state.w103 = this.state.w175 ^ this.state.w103; // instruction 671
    this.state.w149 = this.state.w145 & (~ this.state.w149); // instruction 672
    this.state.w149 = this.state.w194 ^ this.state.w149; // instruction 673
    this.state.w149 = this.state.w40 | this.state.w149; // instruction 674
    this.state.w149 = this.state.w19 ^ this.state.w149; // instruction 675
    // w2 is consumed by its own final chain, w154 ^ (w34 | (w77 ^ (w10 & (w57 ^ (w105 & ~(w139 ^
    // w2)))))), and the result is folded into w134. After this, w2 serves only as scratch.
    this.state.w2 = this.state.w139 ^ this.state.w2; // instruction 676
    this.state.w2 = this.state.w105 & (~ this.state.w2); // instruction 677
    this.state.w2 = this.state.w57 ^ this.state.w2; // instruction 678
    this.state.w2 = this.state.w10 & this.state.w2; // instruction 679
    this.state.w2 = this.state.w77 ^ this.state.w2; // instruction 680
    this.state.w2 = this.state.w34 | this.state.w2; // instruction 681
    this.state.w2 = this.state.w154 ^ this.state.w2; // instruction 682
    this.state.w134 = this.state.w2 ^ this.state.w134; // instruction 683
    // w136 = w61 & ~w136 replaces the incoming w136 after its reads in the w61 group. It is read
    // again when w186 is rebuilt.
    this.state.w136 = this.state.w61 & (~ this.state.w136); // instruction 684
    // w81 = w23 & ~(w98 ^ (w31 | (w7 ^ (w61 & ~w81)))). Here w98 is still w1 ^ (w61 & ~w136),
    // built with the incoming w136, and w7 is read at its incoming value.
    this.state.w81 = this.state.w61 & (~ this.state.w81); // instruction 685
    this.state.w81 = this.state.w7 ^ this.state.w81; // instruction 686
    this.state.w81 = this.state.w31 | this.state.w81; // instruction 687
    this.state.w81 = this.state.w98 ^ this.state.w81; // instruction 688
    this.state.w81 = this.state.w23 & (~ this.state.w81); // instruction 689
    // w2 = w61 ^ (w61 & ~w7 & ~w15), which is w61 & (w7 | w15); lane w61 = 1, w7 = 0, w15 = 0
    // gives 0. It is combined with w13, which is w31 | (w100 ^ (w61 & w171)), and the result is
    // masked by ~w23.
    this.state.w98 = this.state.w61 & (~ this.state.w7); // instruction 690
    this.state.w2 = this.state.w98 & (~ this.state.w15); // instruction 691
    this.state.w2 = this.state.w61 ^ this.state.w2; // instruction 692
    this.state.w13 = this.state.w2 ^ this.state.w13; // instruction 693
    this.state.w13 = this.state.w23 & (~ this.state.w13); // instruction 694
    this.state.w98 = this.state.w15 | this.state.w98; // instruction 695
    // w1 = (w39 ^ (w61 & w1)) & w15 reads the incoming w1 and w39 for the last time, before both
    // are rewritten.
    this.state.w1 = this.state.w61 & this.state.w1; // instruction 696
    this.state.w1 = this.state.w39 ^ this.state.w1; // instruction 697
    this.state.w1 = this.state.w1 & this.state.w15; // instruction 698
    // w39 nests five terms: w68 ^ (w31 | (w94 ^ (w15 | (w7 ^ (w61 & ~w155))))). In a lane with w31
    // = 1 it is the inverse of the w68 bit. The result joins w81 before w50 is updated.
    this.state.w39 = this.state.w61 & (~ this.state.w155); // instruction 699
    this.state.w39 = this.state.w7 ^ this.state.w39; // instruction 700
    this.state.w39 = this.state.w15 | this.state.w39; // instruction 701
    this.state.w39 = this.state.w94 ^ this.state.w39; // instruction 702
    this.state.w39 = this.state.w31 | this.state.w39; // instruction 703
    this.state.w39 = this.state.w68 ^ this.state.w39; // instruction 704
    this.state.w81 = this.state.w39 ^ this.state.w81; // instruction 705
    // w50 is updated, and w81 then takes its complement. w50 itself becomes an AND-NOT and OR mask
    // in the w4 group.
    this.state.w50 = this.state.w81 ^ this.state.w50; // instruction 706
    this.state.w81 = ~ this.state.w50; // instruction 707
    // w155 takes w61 into itself only after its reads for w98, w46 and w39. w98 = w155 ^ (w15 |
    // (w61 & ~w7)) is read again when w183 is rebuilt.
    this.state.w155 = this.state.w155 ^ this.state.w61; // instruction 708
    this.state.w98 = this.state.w155 ^ this.state.w98; // instruction 709
    // w22 is updated with w78 ^ (w61 & ~w110). Together with w30, it selects the terms for w55,
    // w29, w112 and w51.
    this.state.w110 = this.state.w61 & (~ this.state.w110); // instruction 710
    this.state.w110 = this.state.w78 ^ this.state.w110; // instruction 711
    this.state.w22 = this.state.w110 ^ this.state.w22; // instruction 712
    // Each output in this group has the form A ^ (w22 AND or AND-NOT B), XOR a w30-masked (C ^
    // (w22 AND or AND-NOT D)). w187 (w132 & w8) and w142 are carried over from the w132 table. For
    // lane w22 = 0, w30 = 0: w90 becomes 0 and w48 becomes w126, so w55 there is ~(w126 ^ w55).
    this.state.w187 = this.state.w22 & (~ this.state.w187); // instruction 713
    this.state.w187 = this.state.w142 ^ this.state.w187; // instruction 714
    this.state.w90 = this.state.w22 & (~ this.state.w90); // instruction 715
    this.state.w90 = this.state.w92 ^ this.state.w90; // instruction 716
    this.state.w90 = this.state.w30 & this.state.w90; // instruction 717
    this.state.w48 = this.state.w22 & this.state.w48; // instruction 718
    this.state.w48 = this.state.w126 ^ this.state.w48; // instruction 719
    this.state.w90 = this.state.w48 ^ this.state.w90; // instruction 720
    this.state.w55 = this.state.w90 ^ this.state.w55; // instruction 721
    this.state.w55 = ~ this.state.w55; // instruction 722
    this.state.w125 = this.state.w22 & this.state.w125; // instruction 723
    this.state.w125 = this.state.w119 ^ this.state.w125; // instruction 724
    this.state.w85 = this.state.w22 & this.state.w85; // instruction 725
    this.state.w85 = this.state.w43 ^ this.state.w85; // instruction 726
    this.state.w85 = this.state.w30 & (~ this.state.w85); // instruction 727
    // w29 gets w142 ^ (w22 & ~w187) ^ (w30 & ~(w43 ^ (w22 & w85))). Unlike w55 and w51, it is not
    // complemented afterwards.
    this.state.w85= this.state.w187 ^ this.state.w85; // instruction 728
    this.state.w29 = this.state.w85 ^ this.state.w29; // instruction 729
    this.state.w163 = this.state.w22 & (~ this.state.w163); // instruction 730
    this.state.w163 = this.state.w180 ^ this.state.w163; // instruction 731
    this.state.w74 = this.state.w22 & (~ this.state.w74); // instruction 732
    this.state.w74 = this.state.w60 ^ this.state.w74; // instruction 733
    this.state.w74 = this.state.w74 & this.state.w30; // instruction 734
    this.state.w74 = this.state.w163 ^ this.state.w74; // instruction 735
    // w112 is updated here, after all of its reads as a mask in the w9 chain.
    this.state.w112 = this.state.w74 ^ this.state.w112; // instruction 736
    this.state.w138 = this.state.w22 & this.state.w138; // instruction 737
    this.state.w138 = this.state.w131 ^ this.state.w138; // instruction 738
    this.state.w138 = this.state.w30 & (~ this.state.w138); // instruction 739
    this.state.w138 = this.state.w125 ^ this.state.w138; // instruction 740
    this.state.w51 = this.state.w138 ^ this.state.w51; // instruction 741
    this.state.w51 = ~ this.state.w51; // instruction 742
    // w4 is updated with w27 ^ (w61 & w102). With w50 it selects among the w34 and w26 products
    // for w7, w161, w47 and w21.
    this.state.w102 = this.state.w61 & this.state.w102; // instruction 743
    this.state.w102 = this.state.w27 ^ this.state.w102; // instruction 744
    this.state.w4 = this.state.w102 ^ this.state.w4; // instruction 745
    this.state.w156 = this.state.w4 & (~ this.state.w156); // instruction 746
    this.state.w156 = this.state.w72 ^ this.state.w156; // instruction 747
    this.state.w17 = this.state.w4 & this.state.w17; // instruction 748
    this.state.w17 = this.state.w42 ^ this.state.w17; // instruction 749
    // w17 = w50 | (w42 ^ (w4 & w17)), where w17 came from w33 ^ (w123 & w42) in the w26 table. In
    // a lane with w50 = 1 it is 1, so w17 becomes ~w144 there, and w7 ends as w144 ^ w7 after its
    // final inversion.
    this.state.w17 = this.state.w50 | this.state.w17; // instruction 750
    this.state.w114 = this.state.w4 & (~ this.state.w114); // instruction 751
    this.state.w114 = this.state.w146 ^ this.state.w114; // instruction 752
    // w114 is cleared in lanes where w50 is 1, while w141 and w183 are set to 1 there by OR. So in
    // a lane with w50 = 1, w47 takes only w0 ^ (w4 & ~w181).
    this.state.w114 = this.state.w114 & (~ this.state.w50); // instruction 753
    this.state.w144 = this.state.w4 & (~ this.state.w144); // instruction 754
    this.state.w144 = this.state.w177 ^ this.state.w144; // instruction 755
    this.state.w17 = this.state.w144 ^ this.state.w17; // instruction 756
    this.state.w7 = this.state.w17 ^ this.state.w7; // instruction 757
    this.state.w7 = ~ this.state.w7; // instruction 758
    this.state.w99 = this.state.w4 & (~ this.state.w99); // instruction 759
    this.state.w99 = this.state.w33 ^ this.state.w99; // instruction 760
    this.state.w141 = this.state.w4 & this.state.w141; // instruction 761
    this.state.w141 = this.state.w165 ^ this.state.w141; // instruction 762
    this.state.w141 = this.state.w50 | this.state.w141; // instruction 763
    this.state.w141 = this.state.w156 ^ this.state.w141; // instruction 764
    this.state.w161 = this.state.w141 ^ this.state.w161; // instruction 765
    this.state.w161 = ~ this.state.w161; // instruction 766
    this.state.w181 = this.state.w4 & (~ this.state.w181); // instruction 767
    this.state.w181 = this.state.w0 ^ this.state.w181; // instruction 768
    this.state.w114 = this.state.w181 ^ this.state.w114; // instruction 769
    this.state.w47 = this.state.w114 ^ this.state.w47; // instruction 770
    this.state.w183 = this.state.w4 & this.state.w183; // instruction 771
    this.state.w183 = this.state.w166 ^ this.state.w183; // instruction 772
    this.state.w183 = this.state.w50 | this.state.w183; // instruction 773
    this.state.w183 = this.state.w99 ^ this.state.w183; // instruction 774
    this.state.w21 = this.state.w183 ^ this.state.w21; // instruction 775
    // w183 = w100 ^ (w61 & ~w100), which is w61 | w100, read before w100 is rewritten in the w54
    // section. It feeds w176 and w1, and later its own rebuild before w32.
    this.state.w183 = this.state.w61 & (~ this.state.w100); // instruction 776
    this.state.w183 = this.state.w100 ^ this.state.w183; // instruction 777
    this.state.w176 = this.state.w183 ^ this.state.w176; // instruction 778
    this.state.w176 = this.state.w176 & (~ this.state.w31); // instruction 779
    this.state.w176 = this.state.w73 ^ this.state.w176; // instruction 780
    this.state.w176 = this.state.w23 & (~ this.state.w176); // instruction 781
    this.state.w1 = this.state.w183 ^ this.state.w1; // instruction 782
    this.state.w1 = this.state.w31 | this.state.w1; // instruction 783
    this.state.w1 = this.state.w113 ^ this.state.w1; // instruction 784
    this.state.w176 = this.state.w1 ^ this.state.w176; // instruction 785
    // w54 is updated. Its incoming value gated several first-stage terms, so all of those reads
    // come before this step. From here it combines with w30, w44, w76 (w30 & ~w44), w18 and w179
    // to build the terms for w157, w9, w121 and w129.
    this.state.w54 = this.state.w176 ^ this.state.w54; // instruction 786
    // For lane w54 = 1, w44 = 0, w30 = 1: w176 = 1, the OR w54 | w18 inside w1 is 1, w113 = w76 &
    // ~w54 = 0, and w100 = w58 & ~w54 = 0.
    this.state.w176 = this.state.w44 ^ this.state.w54; // instruction 787
    this.state.w1 = this.state.w54 | this.state.w18; // instruction 788
    this.state.w1 = this.state.w58 ^ this.state.w1; // instruction 789
    this.state.w1 = this.state.w179 | this.state.w1; // instruction 790
    this.state.w113 = this.state.w54 | this.state.w30; // instruction 791
    this.state.w113 = this.state.w58 ^ this.state.w113; // instruction 792
    this.state.w38 = this.state.w113 ^ this.state.w38; // instruction 793
    this.state.w113 = this.state.w76 & (~ this.state.w54); // instruction 794
    this.state.w173 = this.state.w113 ^ this.state.w173; // instruction 795
    this.state.w173 = this.state.w164 | this.state.w173; // instruction 796
    this.state.w73 = this.state.w54 | this.state.w76; // instruction 797
    this.state.w73 = this.state.w30 ^ this.state.w73; // instruction 798
    this.state.w100 = this.state.w58 & (~ this.state.w54); // instruction 799
    // w18 is widened to w54 | w18 and XORed with w44. It is then reused by w99, w157 and w44
    // itself.
    this.state.w18 = this.state.w54 | this.state.w18; // instruction 800
    this.state.w18 = this.state.w44 ^ this.state.w18; // instruction 801
    this.state.w99 = this.state.w179 | this.state.w18; // instruction 802
    this.state.w157 = this.state.w18 ^ this.state.w157; // instruction 803
    this.state.w157 = this.state.w164 | this.state.w157; // instruction 804
    // w50 = w164 | (w153 & ~w54 & ~w179), then XORed with w1. Here w164 is the value updated in
    // the w121 group, and w153 is still w44 & w30.
    this.state.w50 = this.state.w153 & (~ this.state.w54); // instruction 805
    this.state.w50 = this.state.w50 & (~ this.state.w179); // instruction 806
    this.state.w50 = this.state.w164 | this.state.w50; // instruction 807
    this.state.w166 = this.state.w54 | this.state.w30; // instruction 808
    this.state.w166 = this.state.w96 ^ this.state.w166; // instruction 809
    this.state.w96 = this.state.w76 & (~ this.state.w54); // instruction 810
    this.state.w96 = this.state.w76 ^ this.state.w96; // instruction 811
    this.state.w96 = this.state.w179 | this.state.w96; // instruction 812
    this.state.w114 = this.state.w30 & (~ this.state.w54); // instruction 813
    this.state.w96 = this.state.w114 ^ this.state.w96; // instruction 814
    this.state.w114 = this.state.w54 | this.state.w30; // instruction 815
    this.state.w114 = this.state.w30 ^ this.state.w114; // instruction 816
    this.state.w114 = this.state.w114 & (~ this.state.w179); // instruction 817
    this.state.w114 = this.state.w100 ^ this.state.w114; // instruction 818
    this.state.w100 = this.state.w109 & (~ this.state.w54); // instruction 819
    this.state.w100 = this.state.w109 ^ this.state.w100; // instruction 820
    this.state.w181 = this.state.w179 | this.state.w100; // instruction 821
    this.state.w181 = this.state.w176 ^ this.state.w181; // instruction 822
    this.state.w176 = this.state.w44 & (~ this.state.w54); // instruction 823
    this.state.w176 = this.state.w30 ^ this.state.w176; // instruction 824
    this.state.w1 = this.state.w176 ^ this.state.w1; // instruction 825
    this.state.w50 = this.state.w1 ^ this.state.w50; // instruction 826
    this.state.w176 = this.state.w179 & this.state.w176; // instruction 827
    this.state.w176 = this.state.w113 ^ this.state.w176; // instruction 828
    this.state.w157 = this.state.w176 ^ this.state.w157; // instruction 829
    this.state.w157 = this.state.w157 & (~ this.state.w49); // instruction 830
    // w44 is taken over as scratch once its last read as an input is done. It ends as ~w54.
    this.state.w44 = this.state.w54 | this.state.w44; // instruction 831
    this.state.w44 = this.state.w76 ^ this.state.w44; // instruction 832
    this.state.w99 = this.state.w44 ^ this.state.w99; // instruction 833
    this.state.w44 = this.state.w54 | this.state.w76; // instruction 834
    this.state.w44 = this.state.w44 & (~ this.state.w179); // instruction 835
    this.state.w44 = this.state.w18 ^ this.state.w44; // instruction 836
    this.state.w44 = this.state.w164 | this.state.w44; // instruction 837
    this.state.w44 = this.state.w114 ^ this.state.w44; // instruction 838
    this.state.w157 = this.state.w44 ^ this.state.w157; // instruction 839
    // w157 collects the w49-cleared term, the w44 chain and w61, and is then complemented, so each
    // lane holds the inverse of that combined XOR.
    this.state.w157 = this.state.w157 ^ this.state.w61; // instruction 840
    this.state.w157 = ~ this.state.w157; // instruction 841
    this.state.w44 = ~ this.state.w54; // instruction 842
    this.state.w114 = this.state.w76 & (~ this.state.w54); // instruction 843
    this.state.w114 = this.state.w153 ^ this.state.w114; // instruction 844
    this.state.w153 = this.state.w179 | this.state.w114; // instruction 845
    this.state.w153 = this.state.w100 ^ this.state.w153; // instruction 846
    this.state.w153 = this.state.w153 & (~ this.state.w164); // instruction 847
    this.state.w153 = this.state.w38 ^ this.state.w153; // instruction 848
    this.state.w114 = this.state.w114 & (~ this.state.w179); // instruction 849
    this.state.w114 = this.state.w166 ^ this.state.w114; // instruction 850
    this.state.w114 = this.state.w114 & (~ this.state.w164); // instruction 851
    this.state.w114 = this.state.w181 ^ this.state.w114; // instruction 852
    this.state.w181 = this.state.w109 & (~ this.state.w54); // instruction 853
    this.state.w181 = this.state.w58 ^ this.state.w181; // instruction 854
    this.state.w162 = this.state.w181 ^ this.state.w162; // instruction 855
    this.state.w162 = this.state.w164 | this.state.w162; // instruction 856
    this.state.w162 = this.state.w96 ^ this.state.w162; // instruction 857
    this.state.w162 = this.state.w49 | this.state.w162; // instruction 858
    this.state.w162 = this.state.w153 ^ this.state.w162; // instruction 859
    // w9 receives its second update, and w121 and w129 follow. The first update's value is part of
    // each current word, so the two contributions combine by XOR.
    this.state.w9 = this.state.w162 ^ this.state.w9; // instruction 860
    // w179 is read as a mask one last time inside its own rewrite, w73 ^ (w181 & ~w179). Here w73
    // is w30 ^ (w54 | w76).
    this.state.w179 = this.state.w181 & (~ this.state.w179); // instruction 861
    this.state.w179 = this.state.w73 ^ this.state.w179; // instruction 862
    this.state.w173 = this.state.w179 ^ this.state.w173; // instruction 863
    this.state.w173 = this.state.w173 & (~ this.state.w49); // instruction 864
    this.state.w173 = this.state.w114 ^ this.state.w173; // instruction 865
    this.state.w121 = this.state.w173 ^ this.state.w121; // instruction 866
    this.state.w76 = this.state.w54 | this.state.w76; // instruction 867
    this.state.w76 = this.state.w109 ^ this.state.w76; // instruction 868
    this.state.w123 = this.state.w76 ^ this.state.w123; // instruction 869
    this.state.w123 = this.state.w123 & (~ this.state.w164); // instruction 870
    this.state.w123 = this.state.w99 ^ this.state.w123; // instruction 871
    this.state.w123 = this.state.w49 | this.state.w123; // instruction 872
    this.state.w123 = this.state.w50 ^ this.state.w123; // instruction 873
    this.state.w129 = this.state.w123 ^ this.state.w129; // instruction 874
    this.state.w129 = ~ this.state.w129; // instruction 875
    // w183 still holds w61 | w100. The new w183 = w98 ^ ((w15 | w183) & ~w31) joins w13 and
    // updates w32. w32 then selects among the w24/w86/w159 products and the w2-section terms.
    this.state.w183 = this.state.w15 | this.state.w183; // instruction 876
    this.state.w183 = this.state.w183 & (~ this.state.w31); // instruction 877
    this.state.w183 = this.state.w98 ^ this.state.w183; // instruction 878
    this.state.w13 = this.state.w183 ^ this.state.w13; // instruction 879
    this.state.w32 = this.state.w13 ^ this.state.w32; // instruction 880
    // w37 gets w149 ^ (w32 | w193), where w193 from the w2 section was cleared wherever w40 is 1.
    // In a lane with w32 = 1, the XOR into w37 is the inverse of the w149 bit.
    this.state.w193 = this.state.w32 | this.state.w193; // instruction 881
    this.state.w193 = this.state.w149 ^ this.state.w193; // instruction 882
    this.state.w37 = this.state.w193 ^ this.state.w37; // instruction 883
    this.state.w137 = this.state.w32 & (~ this.state.w137); // instruction 884
    this.state.w137 = this.state.w6 ^ this.state.w137; // instruction 885
    this.state.w137 = this.state.w164 & (~ this.state.w137); // instruction 886
    // Lane w32 = 0: w152 becomes w79 & ~w164 and w86 becomes w3. So w83 there is ~(w3 ^ (w79 &
    // ~w164) ^ w83).
    this.state.w152 = this.state.w32 & this.state.w152; // instruction 887
    this.state.w152 = this.state.w79 ^ this.state.w152; // instruction 888
    this.state.w152 = this.state.w152 & (~ this.state.w164); // instruction 889
    this.state.w159 = this.state.w32 & this.state.w159; // instruction 890
    this.state.w159 = this.state.w164 | this.state.w159; // instruction 891
    this.state.w103 = this.state.w103 | this.state.w32; // instruction 892
    this.state.w103 = this.state.w169 ^ this.state.w103; // instruction 893
    // w89 is updated here, after all of its reads as a mask in the w9 chain.
    this.state.w89 = this.state.w103 ^ this.state.w89; // instruction 894
    this.state.w86 = this.state.w32 & (~ this.state.w86); // instruction 895
    this.state.w86 = this.state.w3 ^ this.state.w86; // instruction 896
    this.state.w152 = this.state.w86 ^ this.state.w152; // instruction 897
    this.state.w83 = this.state.w152 ^ this.state.w83; // instruction 898
    this.state.w83 = ~ this.state.w83; // instruction 899
    // w137 combines the new w86 with w164 & ~(w6 ^ (w32 & ~w137)) and with w31, and is then
    // complemented. w31 is read here at its incoming value.
    this.state.w137 = this.state.w86 ^ this.state.w137; // instruction 900
    this.state.w137 = this.state.w137 ^ this.state.w31; // instruction 901
    this.state.w137 = ~ this.state.w137; // instruction 902
    this.state.w59 = this.state.w32 & this.state.w59; // instruction 903
    this.state.w59 = this.state.w185 ^ this.state.w59; // instruction 904
    this.state.w159 = this.state.w59 ^ this.state.w159; // instruction 905
    this.state.w41 = this.state.w159 ^ this.state.w41; // instruction 906
    this.state.w62 = this.state.w62 & (~ this.state.w32); // instruction 907
    this.state.w62 = this.state.w189 ^ this.state.w62; // instruction 908
    this.state.w67 = this.state.w62 ^ this.state.w67; // instruction 909
    this.state.w16 = this.state.w32 & (~ this.state.w16); // instruction 910
    this.state.w16 = this.state.w128 ^ this.state.w16; // instruction 911
    // w164 is overwritten with w16 & ~w164 only after its reads as a mask for w137, w152 and w159.
    // w84 then receives w80 ^ (w32 & ~w151) XOR that term.
    this.state.w164 = this.state.w16 & (~ this.state.w164); // instruction 912
    this.state.w151 = this.state.w32 & (~ this.state.w151); // instruction 913
    this.state.w151 = this.state.w80 ^ this.state.w151; // instruction 914
    this.state.w164 = this.state.w151 ^ this.state.w164; // instruction 915
    this.state.w84 = this.state.w164 ^ this.state.w84; // instruction 916
    this.state.w101 = this.state.w101 & (~ this.state.w32); // instruction 917
    this.state.w101 = this.state.w71 ^ this.state.w101; // instruction 918
    this.state.w101 = this.state.w101 ^ this.state.w15; // instruction 919
    this.state.w101 = ~ this.state.w101; // instruction 920
    // w171 = w186 ^ (w61 & w171) uses both words at their incoming values. From it, w186 becomes
    // w136 ^ (w171 & ~w15) and w31 becomes w186 & ~w31. The w140 input is then (w46 ^ (w15 |
    // w171)) ^ w31 ^ w91.
    this.state.w171 = this.state.w61 & this.state.w171; // instruction 921
    this.state.w171 = this.state.w186 ^ this.state.w171; // instruction 922
    this.state.w186 = this.state.w171 & (~ this.state.w15); // instruction 923
    this.state.w186 = this.state.w136 ^ this.state.w186; // instruction 924
    this.state.w31 = this.state.w186 & (~ this.state.w31); // instruction 925
    this.state.w171 = this.state.w15 | this.state.w171; // instruction 926
    this.state.w171 = this.state.w46 ^ this.state.w171; // instruction 927
    this.state.w31 = this.state.w171 ^ this.state.w31; // instruction 928
    this.state.w91 = this.state.w31 ^ this.state.w91; // instruction 929
    // w140 is updated. With w122, w108, w93, w20 and w12 it drives the last group of terms, which
    // ends in the updates to w11 and w97.
    this.state.w140 = this.state.w91 ^ this.state.w140; // instruction 930
    this.state.w91 = this.state.w108 & (~ this.state.w140); // instruction 931
    this.state.w95 = this.state.w95 & (~ this.state.w140); // instruction 932
    this.state.w95 = this.state.w20 ^ this.state.w95; // instruction 933
    this.state.w95 = this.state.w95 & this.state.w122; // instruction 934
    this.state.w31 = this.state.w93 & this.state.w140; // instruction 935
    this.state.w171 = this.state.w31 & (~ this.state.w122); // instruction 936
    this.state.w171 = this.state.w108 & this.state.w171; // instruction 937
    this.state.w171 = this.state.w132 & (~ this.state.w171); // instruction 938
    // w46 = w20 ^ (w28 & ~w140), where w28 is w12 | w20. Lane w140 = 0, w12 = 1, w20 = 0 gives 1,
    // and any lane with w140 = 1 gives w20.
    this.state.w46 = this.state.w28 & (~ this.state.w140); // instruction 939
    this.state.w46 = this.state.w20 ^ this.state.w46; // instruction 940
    // w15 is reused only now, after its reads as a mask in the w61 group and for w171. It becomes
    // w122 | w140, and then w108 is ORed in.
    this.state.w15 = this.state.w122 | this.state.w140; // instruction 941
    this.state.w186 = this.state.w15 & (~ this.state.w108); // instruction 942
    this.state.w15 = this.state.w15 | this.state.w108; // instruction 943
    this.state.w136 = this.state.w20 & (~ this.state.w140); // instruction 944
    this.state.w136 = this.state.w69 ^ this.state.w136; // instruction 945
    this.state.w136 = this.state.w122 & (~ this.state.w136); // instruction 946
    // w61 is rewritten as w4 & ~(w158 ^ (w122 | (w20 ^ (w12 & ~w140)))) and then gains w95. All of
    // its reads as the w61 selector are above.
    this.state.w61 = this.state.w12 & (~ this.state.w140); // instruction 947
    this.state.w61 = this.state.w20 ^ this.state.w61; // instruction 948
    this.state.w61 = this.state.w122 | this.state.w61; // instruction 949
    this.state.w61 = this.state.w158 ^ this.state.w61; // instruction 950
    this.state.w61 = this.state.w4 & (~ this.state.w61); // instruction 951
    this.state.w71 = this.state.w140 | this.state.w20; // instruction 952
    this.state.w71 = this.state.w158 ^ this.state.w71; // instruction 953
    this.state.w164 = this.state.w71 & (~ this.state.w122); // instruction 954
    this.state.w164 = this.state.w46 ^ this.state.w164; // instruction 955
    this.state.w95 = this.state.w71 ^ this.state.w95; // instruction 956
    this.state.w61 = this.state.w95 ^ this.state.w61; // instruction 957
    this.state.w95 = this.state.w93 & (~ this.state.w140); // instruction 958
    this.state.w71 = this.state.w95 & (~ this.state.w122); // instruction 959
    this.state.w71 = this.state.w31 ^ this.state.w71; // instruction 960
    this.state.w91 = this.state.w71 ^ this.state.w91; // instruction 961
    this.state.w71 = this.state.w108 & this.state.w95; // instruction 962
    this.state.w46 = this.state.w95 & (~ this.state.w122); // instruction 963
    this.state.w184 = this.state.w46 ^ this.state.w184; // instruction 964
    // w184 = (w186 ^ (w132 & (w46 ^ w184))) & ~w64, where w184 is still w108 & ~w93. The result is
    // cleared in any lane where w64 is 1.
    this.state.w184 = this.state.w132 & this.state.w184; // instruction 965
    this.state.w184 = this.state.w186 ^ this.state.w184; // instruction 966
    this.state.w184 = this.state.w184 & (~ this.state.w64); // instruction 967
    this.state.w95 = this.state.w95 ^ this.state.w122; // instruction 968
    this.state.w95 = this.state.w95 ^ this.state.w108; // instruction 969
    this.state.w186 = this.state.w140 | this.state.w158; // instruction 970
    this.state.w186 = this.state.w20 ^ this.state.w186; // instruction 971
    this.state.w46 = this.state.w140 | this.state.w20; // instruction 972
    this.state.w46 = this.state.w36 ^ this.state.w46; // instruction 973
    this.state.w46 = this.state.w46 & (~ this.state.w122); // instruction 974
    this.state.w151 = this.state.w140 | this.state.w12; // instruction 975
    this.state.w151 = this.state.w20 ^ this.state.w151; // instruction 976
    this.state.w151 = this.state.w122 & (~ this.state.w151); // instruction 977
    this.state.w151 = this.state.w158 ^ this.state.w151; // instruction 978
    this.state.w151 = this.state.w4 & this.state.w151; // instruction 979
    this.state.w80 = this.state.w140 & (~ this.state.w122); // instruction 980
    this.state.w80 = this.state.w31 ^ this.state.w80; // instruction 981
    this.state.w36 = this.state.w36 & (~ this.state.w140); // instruction 982
    this.state.w36 = this.state.w122 | this.state.w36; // instruction 983
    this.state.w36 = this.state.w186 ^ this.state.w36; // instruction 984
    this.state.w151 = this.state.w36 ^ this.state.w151; // instruction 985
    this.state.w158 = this.state.w140 | this.state.w158; // instruction 986
    this.state.w158 = this.state.w12 ^ this.state.w158; // instruction 987
    this.state.w46 = this.state.w158 ^ this.state.w46; // instruction 988
    this.state.w46 = this.state.w4 & this.state.w46; // instruction 989
    this.state.w46 = this.state.w164 ^ this.state.w46; // instruction 990
    // Lane w124 = 1 gives w164 = w61 ^ w46, so w11 receives w61 ^ w46, and since w124 | w46 is 1,
    // w97 receives ~w61. Lane w124 = 0 gives w11 the plain w61 and w97 the value w61 ^ w46.
    this.state.w164 = this.state.w46 & this.state.w124; // instruction 991
    this.state.w164 = this.state.w61 ^ this.state.w164; // instruction 992
    this.state.w11 = this.state.w164 ^ this.state.w11; // instruction 993
    this.state.w46 = this.state.w124 | this.state.w46; // instruction 994
    this.state.w46 = this.state.w61 ^ this.state.w46; // instruction 995
    this.state.w97 = this.state.w46 ^ this.state.w97; // instruction 996
    // w136 = w4 & ~(w158 ^ w136) reads w158 before the next step replaces it with w122 | w140.
    this.state.w136 = this.state.w158 ^ this.state.w136; // instruction 997
    this.state.w136 = this.state.w4 & (~ this.state.w136); // instruction 998
    this.state.w158 = this.state.w122 | this.state.w140; // instruction 999
    // w46 ends as the complement of w140, so any lane where w140 is 1 leaves w46 at 0 when the
    // call returns.
    this.state.w46 = ~ this.state.w140; // instruction 1000

}



}
