/*
 * Defines integer index constants for modules and animations, together with the counts that bound
 * them. Modules run from 0 to 287 with no gaps; four of them carry names that mark the ends of two
 * ranges, 235 to 242 and 248 to 287, and the module count is derived from the last of these.
 * Animations run from 0 to 94 in blocks of twelve, one block for each pairing of a number from 1
 * to 4 with MALE or FEMALE. Each block holds eleven named entries in a fixed order, followed by
 * one plain ANIM_n in all but the last block. No FRAME constants are declared, only their count.
 */
package lormetia.uc.classic;

/**
 * Only classes in lormetia.uc.classic can see these constants, because the interface is not
 * public. Each value is a compile-time constant, so it can serve as a case label in a switch, and
 * it is copied into any class that uses it; that class must be recompiled after a value here
 * changes.
 */
interface SPR_PLAYER {

    /**
     * MODULE_n holds n for each plain MODULE name. The plain names cover 0 through 234 and then
     * recur between and after the named bounds below, so every value from 0 to 287 has exactly one
     * constant.
     */
    public static final int MODULE_0 = 0;
    public static final int MODULE_1 = 1;
    public static final int MODULE_2 = 2;
    public static final int MODULE_3 = 3;
    public static final int MODULE_4 = 4;
    public static final int MODULE_5 = 5;
    public static final int MODULE_6 = 6;
    public static final int MODULE_7 = 7;
    public static final int MODULE_8 = 8;
    public static final int MODULE_9 = 9;
    public static final int MODULE_10 = 10;
    public static final int MODULE_11 = 11;
    public static final int MODULE_12 = 12;
    public static final int MODULE_13 = 13;
    public static final int MODULE_14 = 14;
    public static final int MODULE_15 = 15;
    public static final int MODULE_16 = 16;
    public static final int MODULE_17 = 17;
    public static final int MODULE_18 = 18;
    public static final int MODULE_19 = 19;
    public static final int MODULE_20 = 20;
    public static final int MODULE_21 = 21;
    public static final int MODULE_22 = 22;
    public static final int MODULE_23 = 23;
    public static final int MODULE_24 = 24;
    public static final int MODULE_25 = 25;
    public static final int MODULE_26 = 26;
    public static final int MODULE_27 = 27;
    public static final int MODULE_28 = 28;
    public static final int MODULE_29 = 29;
    public static final int MODULE_30 = 30;
    public static final int MODULE_31 = 31;
    public static final int MODULE_32 = 32;
    public static final int MODULE_33 = 33;
    public static final int MODULE_34 = 34;
    public static final int MODULE_35 = 35;
    public static final int MODULE_36 = 36;
    public static final int MODULE_37 = 37;
    public static final int MODULE_38 = 38;
    public static final int MODULE_39 = 39;
    public static final int MODULE_40 = 40;
    public static final int MODULE_41 = 41;
    public static final int MODULE_42 = 42;
    public static final int MODULE_43 = 43;
    public static final int MODULE_44 = 44;
    public static final int MODULE_45 = 45;
    public static final int MODULE_46 = 46;
    public static final int MODULE_47 = 47;
    public static final int MODULE_48 = 48;
    public static final int MODULE_49 = 49;
    public static final int MODULE_50 = 50;
    public static final int MODULE_51 = 51;
    public static final int MODULE_52 = 52;
    public static final int MODULE_53 = 53;
    public static final int MODULE_54 = 54;
    public static final int MODULE_55 = 55;
    public static final int MODULE_56 = 56;
    public static final int MODULE_57 = 57;
    public static final int MODULE_58 = 58;
    public static final int MODULE_59 = 59;
    public static final int MODULE_60 = 60;
    public static final int MODULE_61 = 61;
    public static final int MODULE_62 = 62;
    public static final int MODULE_63 = 63;
    public static final int MODULE_64 = 64;
    public static final int MODULE_65 = 65;
    public static final int MODULE_66 = 66;
    public static final int MODULE_67 = 67;
    public static final int MODULE_68 = 68;
    public static final int MODULE_69 = 69;
    public static final int MODULE_70 = 70;
    public static final int MODULE_71 = 71;
    public static final int MODULE_72 = 72;
    public static final int MODULE_73 = 73;
    public static final int MODULE_74 = 74;
    public static final int MODULE_75 = 75;
    public static final int MODULE_76 = 76;
    public static final int MODULE_77 = 77;
    public static final int MODULE_78 = 78;
    public static final int MODULE_79 = 79;
    public static final int MODULE_80 = 80;
    public static final int MODULE_81 = 81;
    public static final int MODULE_82 = 82;
    public static final int MODULE_83 = 83;
    public static final int MODULE_84 = 84;
    public static final int MODULE_85 = 85;
    public static final int MODULE_86 = 86;
    public static final int MODULE_87 = 87;
    public static final int MODULE_88 = 88;
    public static final int MODULE_89 = 89;
    public static final int MODULE_90 = 90;
    public static final int MODULE_91 = 91;
    public static final int MODULE_92 = 92;
    public static final int MODULE_93 = 93;
    public static final int MODULE_94 = 94;
    public static final int MODULE_95 = 95;
    public static final int MODULE_96 = 96;
    public static final int MODULE_97 = 97;
    public static final int MODULE_98 = 98;
    public static final int MODULE_99 = 99;
    public static final int MODULE_100 = 100;
    public static final int MODULE_101 = 101;
    public static final int MODULE_102 = 102;
    public static final int MODULE_103 = 103;
    public static final int MODULE_104 = 104;
    public static final int MODULE_105 = 105;
    public static final int MODULE_106 = 106;
    public static final int MODULE_107 = 107;
    public static final int MODULE_108 = 108;
    public static final int MODULE_109 = 109;
    public static final int MODULE_110 = 110;
    public static final int MODULE_111 = 111;
    public static final int MODULE_112 = 112;
    public static final int MODULE_113 = 113;
    public static final int MODULE_114 = 114;
    public static final int MODULE_115 = 115;
    public static final int MODULE_116 = 116;
    public static final int MODULE_117 = 117;
    public static final int MODULE_118 = 118;
    public static final int MODULE_119 = 119;
    public static final int MODULE_120 = 120;
    public static final int MODULE_121 = 121;
    public static final int MODULE_122 = 122;
    public static final int MODULE_123 = 123;
    public static final int MODULE_124 = 124;
    public static final int MODULE_125 = 125;
    public static final int MODULE_126 = 126;
    public static final int MODULE_127 = 127;
    public static final int MODULE_128 = 128;
    public static final int MODULE_129 = 129;
    public static final int MODULE_130 = 130;
    public static final int MODULE_131 = 131;
    public static final int MODULE_132 = 132;
    public static final int MODULE_133 = 133;
    public static final int MODULE_134 = 134;
    public static final int MODULE_135 = 135;
    public static final int MODULE_136 = 136;
    public static final int MODULE_137 = 137;
    public static final int MODULE_138 = 138;
    public static final int MODULE_139 = 139;
    public static final int MODULE_140 = 140;
    public static final int MODULE_141 = 141;
    public static final int MODULE_142 = 142;
    public static final int MODULE_143 = 143;
    public static final int MODULE_144 = 144;
    public static final int MODULE_145 = 145;
    public static final int MODULE_146 = 146;
    public static final int MODULE_147 = 147;
    public static final int MODULE_148 = 148;
    public static final int MODULE_149 = 149;
    public static final int MODULE_150 = 150;
    public static final int MODULE_151 = 151;
    public static final int MODULE_152 = 152;
    public static final int MODULE_153 = 153;
    public static final int MODULE_154 = 154;
    public static final int MODULE_155 = 155;
    public static final int MODULE_156 = 156;
    public static final int MODULE_157 = 157;
    public static final int MODULE_158 = 158;
    public static final int MODULE_159 = 159;
    public static final int MODULE_160 = 160;
    public static final int MODULE_161 = 161;
    public static final int MODULE_162 = 162;
    public static final int MODULE_163 = 163;
    public static final int MODULE_164 = 164;
    public static final int MODULE_165 = 165;
    public static final int MODULE_166 = 166;
    public static final int MODULE_167 = 167;
    public static final int MODULE_168 = 168;
    public static final int MODULE_169 = 169;
    public static final int MODULE_170 = 170;
    public static final int MODULE_171 = 171;
    public static final int MODULE_172 = 172;
    public static final int MODULE_173 = 173;
    public static final int MODULE_174 = 174;
    public static final int MODULE_175 = 175;
    public static final int MODULE_176 = 176;
    public static final int MODULE_177 = 177;
    public static final int MODULE_178 = 178;
    public static final int MODULE_179 = 179;
    public static final int MODULE_180 = 180;
    public static final int MODULE_181 = 181;
    public static final int MODULE_182 = 182;
    public static final int MODULE_183 = 183;
    public static final int MODULE_184 = 184;
    public static final int MODULE_185 = 185;
    public static final int MODULE_186 = 186;
    public static final int MODULE_187 = 187;
    public static final int MODULE_188 = 188;
    public static final int MODULE_189 = 189;
    public static final int MODULE_190 = 190;
    public static final int MODULE_191 = 191;
    public static final int MODULE_192 = 192;
    public static final int MODULE_193 = 193;
    public static final int MODULE_194 = 194;
    public static final int MODULE_195 = 195;
    public static final int MODULE_196 = 196;
    public static final int MODULE_197 = 197;
    public static final int MODULE_198 = 198;
    public static final int MODULE_199 = 199;
    public static final int MODULE_200 = 200;
    public static final int MODULE_201 = 201;
    public static final int MODULE_202 = 202;
    public static final int MODULE_203 = 203;
    public static final int MODULE_204 = 204;
    public static final int MODULE_205 = 205;
    public static final int MODULE_206 = 206;
    public static final int MODULE_207 = 207;
    public static final int MODULE_208 = 208;
    public static final int MODULE_209 = 209;
    public static final int MODULE_210 = 210;
    public static final int MODULE_211 = 211;
    public static final int MODULE_212 = 212;
    public static final int MODULE_213 = 213;
    public static final int MODULE_214 = 214;
    public static final int MODULE_215 = 215;
    public static final int MODULE_216 = 216;
    public static final int MODULE_217 = 217;
    public static final int MODULE_218 = 218;
    public static final int MODULE_219 = 219;
    public static final int MODULE_220 = 220;
    public static final int MODULE_221 = 221;
    public static final int MODULE_222 = 222;
    public static final int MODULE_223 = 223;
    public static final int MODULE_224 = 224;
    public static final int MODULE_225 = 225;
    public static final int MODULE_226 = 226;
    public static final int MODULE_227 = 227;
    public static final int MODULE_228 = 228;
    public static final int MODULE_229 = 229;
    public static final int MODULE_230 = 230;
    public static final int MODULE_231 = 231;
    public static final int MODULE_232 = 232;
    public static final int MODULE_233 = 233;
    /**
     * This is the last of the 235 plain modules that come before the first named bound, since 0
     * through 234 counts 235 values.
     */
    public static final int MODULE_234 = 234;
    /**
     * MODULE_BLEND_START takes slot 235, which a plain MODULE_235 would otherwise have had, so no
     * MODULE_235 exists and code must use this name for that index.
     */
    public static final int MODULE_BLEND_START = 235;
    /**
     * MODULE_236 to MODULE_241 lie strictly between the two BLEND bounds; counting both bounds,
     * the range 235 to 242 spans 242 - 235 + 1 = 8 modules.
     */
    public static final int MODULE_236 = 236;
    public static final int MODULE_237 = 237;
    public static final int MODULE_238 = 238;
    public static final int MODULE_239 = 239;
    public static final int MODULE_240 = 240;
    public static final int MODULE_241 = 241;
    /**
     * This takes the place of MODULE_242 in the same way. Moving either BLEND bound means editing
     * its literal and the plain names beside it, since none of these values is computed from
     * another.
     */
    public static final int MODULE_BLEND_END = 242;
    /**
     * Modules 243 to 247 sit outside both named ranges: five indices between the end of the BLEND
     * range and the start of the WEAPON range.
     */
    public static final int MODULE_243 = 243;
    public static final int MODULE_244 = 244;
    public static final int MODULE_245 = 245;
    public static final int MODULE_246 = 246;
    public static final int MODULE_247 = 247;
    /**
     * This holds 248 in place of a MODULE_248. The WEAPON range opens here and, counting both
     * ends, covers 287 - 248 + 1 = 40 modules.
     */
    public static final int MODULE_WEAPON_START = 248;
    public static final int MODULE_249 = 249;
    public static final int MODULE_250 = 250;
    public static final int MODULE_251 = 251;
    public static final int MODULE_252 = 252;
    public static final int MODULE_253 = 253;
    public static final int MODULE_254 = 254;
    public static final int MODULE_255 = 255;
    public static final int MODULE_256 = 256;
    public static final int MODULE_257 = 257;
    public static final int MODULE_258 = 258;
    public static final int MODULE_259 = 259;
    public static final int MODULE_260 = 260;
    public static final int MODULE_261 = 261;
    public static final int MODULE_262 = 262;
    public static final int MODULE_263 = 263;
    public static final int MODULE_264 = 264;
    public static final int MODULE_265 = 265;
    public static final int MODULE_266 = 266;
    public static final int MODULE_267 = 267;
    public static final int MODULE_268 = 268;
    public static final int MODULE_269 = 269;
    public static final int MODULE_270 = 270;
    public static final int MODULE_271 = 271;
    public static final int MODULE_272 = 272;
    public static final int MODULE_273 = 273;
    public static final int MODULE_274 = 274;
    public static final int MODULE_275 = 275;
    public static final int MODULE_276 = 276;
    public static final int MODULE_277 = 277;
    public static final int MODULE_278 = 278;
    public static final int MODULE_279 = 279;
    public static final int MODULE_280 = 280;
    public static final int MODULE_281 = 281;
    public static final int MODULE_282 = 282;
    public static final int MODULE_283 = 283;
    public static final int MODULE_284 = 284;
    public static final int MODULE_285 = 285;
    public static final int MODULE_286 = 286;
    /**
     * This is the highest module index in the interface, and NUM_MODULES is built from it, so
     * raising this value also raises the module count.
     */
    public static final int MODULE_WEAPON_END = 287;
    /**
     * The count is derived rather than written out: 287 + 1 = 288, the number of indices from 0 to
     * 287, so valid module indices run from 0 to NUM_MODULES - 1. A module added after the WEAPON
     * range falls outside this count unless MODULE_WEAPON_END moves with it.
     */
    public static final int NUM_MODULES = MODULE_WEAPON_END + 1;
    /**
     * This is a literal, 515, with no FRAME constants declared beside it, so nothing in this
     * interface ties the count to named frame indices; unlike NUM_MODULES, it does not follow any
     * other constant.
     */
    public static final int NUM_FRAMES = 515;

    /**
     * This is the first block, for the number 2 with MALE. Each block starts at a multiple of 12,
     * and its eleven named entries keep the same offsets from STAND_FRONT: STAND_FRONT 0,
     * STAND_SIDE 1, STAND_BACK 2, RUN_FRONT 3, RUN_SIDE 4, RUN_BACK 5, ATTACK_WEAPON 6,
     * ATTACK_OFFHAND 7, ATTACK_RANGE 8, DEATH 9, READY 10.
     */
    public static final int ANIM_2_MALE_STAND_FRONT = 0;
    public static final int ANIM_2_MALE_STAND_SIDE = 1;
    public static final int ANIM_2_MALE_STAND_BACK = 2;
    /**
     * The three RUN entries follow the three STAND entries in the same FRONT, SIDE, BACK order, so
     * within each block RUN_x is STAND_x + 3; here 3 = 0 + 3.
     */
    public static final int ANIM_2_MALE_RUN_FRONT = 3;
    public static final int ANIM_2_MALE_RUN_SIDE = 4;
    public static final int ANIM_2_MALE_RUN_BACK = 5;
    /**
     * The three ATTACK entries sit at offsets 6 to 8, after both facing groups. For example,
     * ANIM_4_FEMALE_STAND_FRONT is 36, and 36 + 6 = 42, which is ANIM_4_FEMALE_ATTACK_WEAPON.
     */
    public static final int ANIM_2_MALE_ATTACK_WEAPON = 6;
    public static final int ANIM_2_MALE_ATTACK_OFFHAND = 7;
    public static final int ANIM_2_MALE_ATTACK_RANGE = 8;
    /**
     * DEATH at offset 9 and READY at offset 10 close the named part of each block; for example,
     * ANIM_1_MALE_DEATH is 48 + 9 = 57.
     */
    public static final int ANIM_2_MALE_DEATH = 9;
    public static final int ANIM_2_MALE_READY = 10;
    /**
     * The twelfth slot of the block has only a plain name. It keeps the stride at 12, so the next
     * block starts at 11 + 1 = 12. The same plain slots appear at 23, 35, 47, 59, 71 and 83, and
     * SPR_ITEM declares fields with the same names.
     */
    public static final int ANIM_11 = 11;
    /**
     * FEMALE for the same number follows MALE directly, 12 higher: ANIM_2_FEMALE_STAND_FRONT is 0
     * + 12 = 12, and in all four pairs every FEMALE entry is its MALE twin plus 12.
     */
    public static final int ANIM_2_FEMALE_STAND_FRONT = 12;
    public static final int ANIM_2_FEMALE_STAND_SIDE = 13;
    public static final int ANIM_2_FEMALE_STAND_BACK = 14;
    public static final int ANIM_2_FEMALE_RUN_FRONT = 15;
    public static final int ANIM_2_FEMALE_RUN_SIDE = 16;
    public static final int ANIM_2_FEMALE_RUN_BACK = 17;
    public static final int ANIM_2_FEMALE_ATTACK_WEAPON = 18;
    public static final int ANIM_2_FEMALE_ATTACK_OFFHAND = 19;
    public static final int ANIM_2_FEMALE_ATTACK_RANGE = 20;
    public static final int ANIM_2_FEMALE_DEATH = 21;
    public static final int ANIM_2_FEMALE_READY = 22;
    /**
     * This plain slot closes the FEMALE block for the number 2, so the number 2 pair occupies 0
     * through 23.
     */
    public static final int ANIM_23 = 23;
    /**
     * The blocks are laid out in the order 2, 4, 1, 3, not in numeric order, so a block's base
     * cannot be worked out from the number in its name. The number 4 pair starts at 24, two blocks
     * of 12 after the start.
     */
    public static final int ANIM_4_MALE_STAND_FRONT = 24;
    public static final int ANIM_4_MALE_STAND_SIDE = 25;
    public static final int ANIM_4_MALE_STAND_BACK = 26;
    public static final int ANIM_4_MALE_RUN_FRONT = 27;
    public static final int ANIM_4_MALE_RUN_SIDE = 28;
    public static final int ANIM_4_MALE_RUN_BACK = 29;
    public static final int ANIM_4_MALE_ATTACK_WEAPON = 30;
    public static final int ANIM_4_MALE_ATTACK_OFFHAND = 31;
    public static final int ANIM_4_MALE_ATTACK_RANGE = 32;
    public static final int ANIM_4_MALE_DEATH = 33;
    public static final int ANIM_4_MALE_READY = 34;
    public static final int ANIM_35 = 35;
    public static final int ANIM_4_FEMALE_STAND_FRONT = 36;
    public static final int ANIM_4_FEMALE_STAND_SIDE = 37;
    public static final int ANIM_4_FEMALE_STAND_BACK = 38;
    public static final int ANIM_4_FEMALE_RUN_FRONT = 39;
    public static final int ANIM_4_FEMALE_RUN_SIDE = 40;
    public static final int ANIM_4_FEMALE_RUN_BACK = 41;
    public static final int ANIM_4_FEMALE_ATTACK_WEAPON = 42;
    public static final int ANIM_4_FEMALE_ATTACK_OFFHAND = 43;
    public static final int ANIM_4_FEMALE_ATTACK_RANGE = 44;
    public static final int ANIM_4_FEMALE_DEATH = 45;
    public static final int ANIM_4_FEMALE_READY = 46;
    /**
     * This slot ends the number 4 pair, which spans 24 through 47.
     */
    public static final int ANIM_47 = 47;
    /**
     * The number 1 pair starts at 48 = 4 × 12, even though 1 is the lowest number among the names.
     */
    public static final int ANIM_1_MALE_STAND_FRONT = 48;
    public static final int ANIM_1_MALE_STAND_SIDE = 49;
    public static final int ANIM_1_MALE_STAND_BACK = 50;
    public static final int ANIM_1_MALE_RUN_FRONT = 51;
    public static final int ANIM_1_MALE_RUN_SIDE = 52;
    public static final int ANIM_1_MALE_RUN_BACK = 53;
    public static final int ANIM_1_MALE_ATTACK_WEAPON = 54;
    public static final int ANIM_1_MALE_ATTACK_OFFHAND = 55;
    public static final int ANIM_1_MALE_ATTACK_RANGE = 56;
    public static final int ANIM_1_MALE_DEATH = 57;
    public static final int ANIM_1_MALE_READY = 58;
    public static final int ANIM_59 = 59;
    public static final int ANIM_1_FEMALE_STAND_FRONT = 60;
    public static final int ANIM_1_FEMALE_STAND_SIDE = 61;
    public static final int ANIM_1_FEMALE_STAND_BACK = 62;
    public static final int ANIM_1_FEMALE_RUN_FRONT = 63;
    public static final int ANIM_1_FEMALE_RUN_SIDE = 64;
    public static final int ANIM_1_FEMALE_RUN_BACK = 65;
    public static final int ANIM_1_FEMALE_ATTACK_WEAPON = 66;
    public static final int ANIM_1_FEMALE_ATTACK_OFFHAND = 67;
    public static final int ANIM_1_FEMALE_ATTACK_RANGE = 68;
    public static final int ANIM_1_FEMALE_DEATH = 69;
    public static final int ANIM_1_FEMALE_READY = 70;
    /**
     * This slot ends the number 1 pair, which spans 48 through 71; the next base is 72.
     */
    public static final int ANIM_71 = 71;
    /**
     * The last pair, for the number 3, starts at 72 = 6 × 12.
     */
    public static final int ANIM_3_MALE_STAND_FRONT = 72;
    public static final int ANIM_3_MALE_STAND_SIDE = 73;
    public static final int ANIM_3_MALE_STAND_BACK = 74;
    public static final int ANIM_3_MALE_RUN_FRONT = 75;
    public static final int ANIM_3_MALE_RUN_SIDE = 76;
    public static final int ANIM_3_MALE_RUN_BACK = 77;
    public static final int ANIM_3_MALE_ATTACK_WEAPON = 78;
    public static final int ANIM_3_MALE_ATTACK_OFFHAND = 79;
    public static final int ANIM_3_MALE_ATTACK_RANGE = 80;
    public static final int ANIM_3_MALE_DEATH = 81;
    public static final int ANIM_3_MALE_READY = 82;
    public static final int ANIM_83 = 83;
    /**
     * The final block starts at 84 = 7 × 12, and ANIM_3_FEMALE_READY at 84 + 10 = 94 ends it.
     */
    public static final int ANIM_3_FEMALE_STAND_FRONT = 84;
    public static final int ANIM_3_FEMALE_STAND_SIDE = 85;
    public static final int ANIM_3_FEMALE_STAND_BACK = 86;
    public static final int ANIM_3_FEMALE_RUN_FRONT = 87;
    public static final int ANIM_3_FEMALE_RUN_SIDE = 88;
    public static final int ANIM_3_FEMALE_RUN_BACK = 89;
    public static final int ANIM_3_FEMALE_ATTACK_WEAPON = 90;
    public static final int ANIM_3_FEMALE_ATTACK_OFFHAND = 91;
    public static final int ANIM_3_FEMALE_ATTACK_RANGE = 92;
    public static final int ANIM_3_FEMALE_DEATH = 93;
    /**
     * This is the last animation index. No plain ANIM_95 follows, so the final block has eleven
     * entries where the others have twelve.
     */
    public static final int ANIM_3_FEMALE_READY = 94;
    /**
     * The count is written as a literal: 94 + 1 = 95, the number of indices from 0 to 94, which
     * also equals 8 blocks × 12 - 1 for the missing plain slot at the end. Adding a block or a
     * trailing slot means raising it by hand.
     */
    public static final int NUM_ANIMS = 95;

}
