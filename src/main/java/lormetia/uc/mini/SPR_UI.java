/*
 * Integer indices into one sprite resource: 25 animation numbers, 247 frame numbers and a module
 * count of 111. Interface fields are implicitly public, static and final compile-time constants,
 * so code that reads them gets the values inlined and must be recompiled when a value changes.
 * Each NUM_ value is one past the highest index of its range, which keeps each range contiguous
 * from zero.
 */
package lormetia.uc.mini;

/**
 * Package-private, so only classes in lormetia.uc.mini can use these names.
 */
interface SPR_UI {
	/**
	 * Animation indices run without gaps from 0 through 24. Numbered names such as ANIM_15 hold
	 * slots that have no descriptive name, and they keep later indices in place.
	 */
	int ANIM_LOADING = 0;
	int ANIM_STAR = 1;
	int ANIM_POUND = 2;
	int ANIM_ARROW = 3;
	int ANIM_ARROW_UP_DOWN = 4;
	/**
	 * The four NEWGUIDE_MOVE animations take consecutive indices 5 to 8, so the suffix digit is
	 * not the index: MOVE_d sits at 4 + d/2, e.g. MOVE_6 gives 4 + 3 = 7.
	 */
	int ANIM_NEWGUIDE_MOVE_2 = 5;
	int ANIM_NEWGUIDE_MOVE_4 = 6;
	int ANIM_NEWGUIDE_MOVE_6 = 7;
	int ANIM_NEWGUIDE_MOVE_8 = 8;
	int ANIM_NWGUIDE_ARROW = 9;
	int ANIM_YINZHANG = 10;
	int ANIM_SELECTED = 11;
	int ANIM_MISS_FIRST = 12;
	int ANIM_MISS_FINISH = 13;
	int ANIM_GUILDUP = 14;
	int ANIM_15 = 15;
	int ANIM_16 = 16;
	int ANIM_17 = 17;
	int ANIM_18 = 18;
	int ANIM_19 = 19;
	int ANIM_20 = 20;
	int ANIM_21 = 21;
	int ANIM_BIAOJI = 22;
	/**
	 * The right and left guide arrows are appended at 23 and 24 after ANIM_BIAOJI, not placed next
	 * to ANIM_NWGUIDE_ARROW at 9.
	 */
	int ANIM_NWGUIDE_ARROW_R = 23;
	int ANIM_NWGUIDE_ARROW_L = 24;

	/**
	 * This is a count only. No module index is named in this interface.
	 */
	int NUM_MODULES = 111;
	/**
	 * The highest frame is 246, and every value from 0 to 246 has exactly one name. A new frame
	 * would take 247 and raise this count to 248.
	 */
	int NUM_FRAMES = 247;
	/**
	 * This is ANIM_NWGUIDE_ARROW_L (24) plus one.
	 */
	int NUM_ANIMS = 25;

	int FRAME_HEAD_BAR = 0;
	int FRAME_INGAME_DIREN = 1;
	int FRAME_RD_MAP = 2;
	int FRAME_FUNCTION = 3;
	int FRAME_FUNCTION_FIGHT = 4;
	int FRAME_LIAOTIANTU = 5;
	int FRAME_LIAOTIANTU_2 = 6;
	int FRAME_ZHUANHUANTU = 7;
	int FRAME_ZHUANHUANTU_2 = 8;
	int FRAME_FAN = 9;
	int FRAME_FAN_2 = 10;
	int FRAME_CAIDANTU = 11;
	int FRAME_CAIDANTU_2 = 12;
	int FRAME_NUQI_BAR = 13;
	int FRAME_MP_BAR = 14;
	int FRAME_HP_BAR = 15;
	int FRAME_NUQI_FLASH = 16;
	int FRAME_17 = 17;
	int FRAME_CASE_CIRCLE = 18;
	int FRAME_INGAME_ZUDUI = 19;
	int FRAME_ZHUDUI_HP = 20;
	int FRAME_CASE_COVER = 21;
	/**
	 * The pressed frame of a pair sits one above its unpressed frame, here 22 and 23. CLOSE at
	 * 164/165 and BACK at 166/167 follow the same rule.
	 */
	int FRAME_SALVER_UNPRESSED = 22;
	int FRAME_SALVER_PRESSED = 23;
	int FRAME_ROLL_PAD = 24;
	/**
	 * FRAME_PAD is followed by eight direction frames at 26 to 33, named clockwise from up.
	 * Direction k, counting from 0 at up, sits at 26 + k, so left (k = 6) is 32.
	 */
	int FRAME_PAD = 25;
	int FRAME_PAD_U = 26;
	int FRAME_PAD_R_U = 27;
	int FRAME_PAD_R = 28;
	int FRAME_PAD_R_D = 29;
	int FRAME_PAD_D = 30;
	int FRAME_PAD_L_D = 31;
	int FRAME_PAD_L = 32;
	int FRAME_PAD_L_U = 33;
	int FRAME_EXP_BAR = 34;
	int FRAME_EXP = 35;
	int FRAME_BACKGROUND = 36;
	int FRAME_HELP = 37;
	int FRAME_SIGN = 38;
	int FRAME_LOADING = 39;
	int FRAME_LOGIN_BAR = 40;
	int FRAME_LOGIN_BAR_BIG = 41;
	int FRAME_LOGIN_ANNIU = 42;
	int FRAME_SELECT = 43;
	int FRAME_YUANBAO = 44;
	int FRAME_RONGYU = 45;
	int FRAME_DUOBI = 46;
	int FRAME_YUBI = 47;
	int FRAME_RENWULING = 48;
	int FRAME_DIANQUANBI = 49;
	int FRAME_FUBENBI = 50;
	int FRAME_HUODONGBI = 51;
	int FRAME_CHONGZHIBI = 52;
	int FRAME_BIND_GOLD = 53;
	int FRAME_DAI_BI = 54;
	int FRAME_WU_XUN = 55;
	int FRAME_SHANG_PIAO = 56;
	int FRAME_YUANQI = 57;
	int FRAME_GONGZI_ = 58;
	int FRAME_SCROLL_BUTTON = 59;
	int FRAME_STAR = 60;
	int FRAME_POUND = 61;
	int FRAME_MAP_SELECT = 62;
	int FRAME_EXCALMATORY_MARK = 63;
	int FRAME_INTERROGATION_MARK = 64;
	int FRAME_VERSUS = 65;
	/**
	 * LOADING_n equals 65 + n, so LOADING_1 is 66 and LOADING_10 is 75. These are separate from
	 * FRAME_LOADING at 39 and FRAME_LOADING_CREATE at 149.
	 */
	int FRAME_LOADING_1 = 66;
	int FRAME_LOADING_2 = 67;
	int FRAME_LOADING_3 = 68;
	int FRAME_LOADING_4 = 69;
	int FRAME_LOADING_5 = 70;
	int FRAME_LOADING_6 = 71;
	int FRAME_LOADING_7 = 72;
	int FRAME_LOADING_8 = 73;
	int FRAME_LOADING_9 = 74;
	int FRAME_LOADING_10 = 75;
	int FRAME_LIVE_SKILL_BAR = 76;
	int FRAME_LIVE_SKILL_BAR_FULL = 77;
	int FRAME_MAIN_WIDE = 78;
	int FRAME_MAIN_WIDE_WHITE = 79;
	int FRAME_CANGKU = 80;
	int FRAME_CANGKU_2 = 81;
	int FRAME_CANGKU_3 = 82;
	int FRAME_NPC_SKILL = 83;
	int FRAME_SKILL = 84;
	/**
	 * The selected tab frames for small, middle and big tabs are 85 to 87, and the unselected ones
	 * are 88 to 90. An unselected frame is therefore its selected frame plus 3, e.g. BIG gives 87
	 * + 3 = 90.
	 */
	int FRAME_TAB_SELECTED = 85;
	int FRAME_MIDDLE_TAB_SELECTED = 86;
	int FRAME_BIG_TAB_SELECTED = 87;
	int FRAME_TAB_UNSELECTED = 88;
	int FRAME_MIDDLE_TAB_UNSELECTED = 89;
	int FRAME_BIG_TAB_UNSELECTED = 90;
	int FRAME_SMALL_BG = 91;
	int FRAME_MAP_MESSAGE_BG = 92;
	int FRAME_ATTRIBUTE_BG = 93;
	int FRAME_ARROW_LEFT = 94;
	int FRAME_LOADING_BAR_SKILL = 95;
	int FRAME_LACK_MP = 96;
	/**
	 * The mark families keep one order: large exclamation, large interrogation, small exclamation,
	 * small interrogation. The gray set uses 178 to 181 and the blue set 227 to 230, while the
	 * base frames are split between 63/64 and 97/98.
	 */
	int FRAME_EXCALMATORY_MARK_SMALL = 97;
	int FRAME_INTERROGATION_MARK_SMALL = 98;
	int FRAME_NEWGUIDE_ARROW = 99;
	int FRAME_QIANGHUA_BACK = 100;
	int FRAME_QIANGHUA_BUTTON_UP = 101;
	int FRAME_QIANGHUA_BUTTON_DOWN = 102;
	int FRAME_QIANGHUA_GREYBUTTON_UP = 103;
	int FRAME_NEWGUIDE_ATT_AIM = 104;
	int FRAME_FINISH_FUBEN = 105;
	int FRAME_YINZHANG_S = 106;
	int FRAME_WORD_GONGXIGUOGUAN = 107;
	int FRAME_EXP_WORD = 108;
	int FRAME_SELECTED = 109;
	int FRAME_MAINMENU_BG = 110;
	int FRAME_PET_FRAME = 111;
	/**
	 * FRAME_112 and the run from 123 to 146 are slots without descriptive names. They keep their
	 * indices so that later frames such as FRAME_HUAWEN stay at 147.
	 */
	int FRAME_112 = 112;
	int FRAME_CHAR_NAME = 113;
	int FRAME_NAME_BAR = 114;
	int FRAME_115 = 115;
	int FRAME_116 = 116;
	int FRAME_117 = 117;
	int FRAME_MESSAGE = 118;
	int FRAME_119 = 119;
	int FRAME_SILIAO = 120;
	int FRAME_121 = 121;
	int FRAME_DUILIAO = 122;
	int FRAME_123 = 123;
	int FRAME_124 = 124;
	int FRAME_125 = 125;
	int FRAME_126 = 126;
	int FRAME_127 = 127;
	int FRAME_128 = 128;
	int FRAME_129 = 129;
	int FRAME_130 = 130;
	int FRAME_131 = 131;
	int FRAME_132 = 132;
	int FRAME_133 = 133;
	int FRAME_134 = 134;
	int FRAME_135 = 135;
	int FRAME_136 = 136;
	int FRAME_137 = 137;
	int FRAME_138 = 138;
	int FRAME_139 = 139;
	int FRAME_140 = 140;
	int FRAME_141 = 141;
	int FRAME_142 = 142;
	int FRAME_143 = 143;
	int FRAME_144 = 144;
	int FRAME_145 = 145;
	int FRAME_146 = 146;
	int FRAME_HUAWEN = 147;
	int FRAME_MAINMENU_BG_640 = 148;
	int FRAME_LOADING_CREATE = 149;
	int FRAME_CASE = 150;
	int FRAME_TRANGLE = 151;
	int FRAME_TRANGLE1 = 152;
	int FRAME_TRANGLE2 = 153;
	int FRAME_TRANGLE3 = 154;
	int FRAME_155 = 155;
	int FRAME_156 = 156;
	int FRAME_157 = 157;
	int FRAME_158 = 158;
	int FRAME_159 = 159;
	int FRAME_BIAOJI1 = 160;
	int FRAME_161 = 161;
	int FRAME_162 = 162;
	int FRAME_BACKGROUND1 = 163;
	int FRAME_CLOSE = 164;
	int FRAME_CLOSE_PRESSED = 165;
	int FRAME_BACK = 166;
	int FRAME_BACK_PRESSED = 167;
	int FRAME_LEFT1 = 168;
	int FRAME_LOGIN_BUTTON_TIANDI = 169;
	int FRAME_BIG_BG = 170;
	int FRAME_CHAR_SEL_BG_TIANDI = 171;
	int FRAME_CHAR_SEL_BG_TIANDI_B = 172;
	int FRAME_173 = 173;
	int FRAME_MAIL = 174;
	int FRAME_TAB1 = 175;
	int FRAME_TAB2 = 176;
	int FRAME_TAB3 = 177;
	int FRAME_EXCALMATORY_MARK_GRAY = 178;
	int FRAME_INTERROGATION_MARK_GRAY = 179;
	int FRAME_EXCALMATORY_MARK_SMALL_GRAY = 180;
	int FRAME_INTERROGATION_MARK_SMALL_GRAY = 181;
	int FRAME_PAGE_U = 182;
	int FRAME_183 = 183;
	int FRAME_PAGE_D = 184;
	int FRAME_185 = 185;
	int FRAME_PAGE_U_V = 186;
	int FRAME_187 = 187;
	int FRAME_PAGE_D_V = 188;
	int FRAME_189 = 189;
	int FRAME_TITLE_RECT = 190;
	/**
	 * The menu arrows for up, down, left and right take 191 to 198 in pairs, and each pressed
	 * frame is its normal frame plus one.
	 */
	int FRAME_MENU_UP_ARROW = 191;
	int FRAME_MENU_UP_ARROW_PRESSED = 192;
	int FRAME_MENU_DOWN_ARROW = 193;
	int FRAME_MENU_DOWN_ARROW_PRESSED = 194;
	int FRAME_MENU_LEFT_ARROW = 195;
	int FRAME_MENU_LEFT_ARROW_PRESSED = 196;
	int FRAME_MENU_RIGHT_ARROW = 197;
	int FRAME_MENU_RIGHT_ARROW_PRESSED = 198;
	int FRAME_GRID_CORNER = 199;
	int FRAME_BG_CORNER = 200;
	/**
	 * In the TIANDI groups, button1 is 201/202, label1 is 203/204, button2 is 205/206 and lable2
	 * is 207/208. The third group is declared button first but numbered label first (209/210) and
	 * then button (211/212), so declaration order here is not index order.
	 */
	int FRAME_TIANDI_BUTTON1 = 201;
	int FRAME_TIANDI_BUTTON1_PRESSED = 202;
	int FRAME_TIANDI_LABEL1 = 203;
	int FRAME_TIANDI_LABEL1_SEL = 204;
	int FRAME_TIANDI_BUTTON2 = 205;
	int FRAME_TIANDI_BUTTON2_PRESSED = 206;
	int FRAME_TIANDI_LABLE2 = 207;
	int FRAME_TIANDI_LABLE2_SEL = 208;
	int FRAME_TIANDI_BUTTON3 = 211;
	int FRAME_TIANDI_BUTTON3_PRESSED = 212;
	int FRAME_TIANDI_LABLE3 = 209;
	int FRAME_TIANDI_LABLE3_SEL = 210;
	int FRAME_QIANGHUA_COVER = 213;
	int FRAME_CHAR_SEL_FALSE = 214;
	int FRAME_CHAR_SEL_TRUE = 215;
	int FRAME_SEL_FLAG_TRUE = 216;
	int FRAME_SEL_FLAG_FALSE = 217;
	int FRAME_CHAR_NAME_BAR = 218;
	int FRAME_INPUT_COR = 219;
	int FRAME_INPUT_COR_2 = 220;
	int FRAME_INPUT_BG = 221;
	int FRAME_GAME_BG = 222;
	int FRAME_GAME_UI_VISIBLE = 223;
	int FRAME_224 = 224;
	int FRAME_WUXUN = 225;
	int FRAME_JINPIAO = 226;
	int FRAME_EXCALMATORY_MARK_BLUE = 227;
	int FRAME_INTERROGATION_MARK_BLUE = 228;
	int FRAME_EXCALMATORY_MARK_SMALL_BLUE = 229;
	int FRAME_INTERROGATION_MARK_SMALL_BLUE = 230;
	int FRAME_COLLECTION_PROCESS_BAR = 231;
	int FRAME_COLLECTION_PROCESS_BG = 232;
	int FRAME_CHAR_SEL_BG = 233;
	int FRAME_234 = 234;
	int FRAME_JOB_SEL_BG = 235;
	int FRAME_236 = 236;
	int FRAME_SEX_SEL_BG = 237;
	int FRAME_238 = 238;
	int FRAME_239 = 239;
	int FRAME_240 = 240;
	int FRAME_241 = 241;
	int FRAME_242 = 242;
	int FRAME_243 = 243;
	int FRAME_FRAME_PRESS_9 = 244;
	/**
	 * The right and left guide arrow frames sit at the end at 245 and 246, as the matching
	 * animations do at 23 and 24.
	 */
	int FRAME_NEWGUIDE_ARROW_R = 245;
	int FRAME_NEWGUIDE_ARROW_L = 246;
}
