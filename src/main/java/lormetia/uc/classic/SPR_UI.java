/*
 * Holds only int constants for package lormetia.uc.classic: 24 ANIM_ values that fill 0 to 23, and
 * 245 FRAME_ values from 0 to 244. NUM_ANIMS and NUM_FRAMES match those counts. Members appear in
 * name order, so related values, such as a button and its pressed form, must be found by name
 * rather than on neighbouring lines. NUM_MODULES, 143, is smaller than many FRAME values. As
 * compile-time constants, the values are copied into every class that reads them, so renumbering
 * one means rebuilding those classes.
 */
package lormetia.uc.classic;

/**
 * A class that implements this interface together with SPR_SKILL or SPR_WARN inherits two fields
 * with names such as ANIM_15 or FRAME_5. Any unqualified use of such a name fails to compile as
 * ambiguous, so it must be written as SPR_UI.ANIM_15.
 */
interface SPR_UI{
/**
 * The numbered ANIM names 15 to 21 and 23 each equal their number; the named ones fill the rest of
 * 0 to 23, that is 0 to 14 and 22.
 */
public static final int ANIM_15=15;
public static final int ANIM_16=16;
public static final int ANIM_17=17;
public static final int ANIM_18=18;
public static final int ANIM_19=19;
public static final int ANIM_20=20;
public static final int ANIM_21=21;
public static final int ANIM_23=23;
public static final int ANIM_ARROW=3;
public static final int ANIM_ARROW_UP_DOWN=4;
public static final int ANIM_BIAOJI=22;
public static final int ANIM_GUILDUP=14;
/**
 * ANIM_LOADING is 0, while FRAME_LOADING is 43 and FRAME_LOADING_1 to _10 are 70 to 79, so an ANIM
 * value is not the FRAME value of the same name.
 */
public static final int ANIM_LOADING=0;
public static final int ANIM_MISS_FINISH=13;
public static final int ANIM_MISS_FIRST=12;
/**
 * The four NEWGUIDE_MOVE values run 5 to 8 in the order of their suffixes 2, 4, 6, 8, so each
 * value is 4 + suffix / 2. For _6 that gives 4 + 3 = 7.
 */
public static final int ANIM_NEWGUIDE_MOVE_2=5;
public static final int ANIM_NEWGUIDE_MOVE_4=6;
public static final int ANIM_NEWGUIDE_MOVE_6=7;
public static final int ANIM_NEWGUIDE_MOVE_8=8;
public static final int ANIM_NWGUIDE_ARROW=9;
public static final int ANIM_POUND=2;
public static final int ANIM_SELECTED=11;
public static final int ANIM_STAR=1;
public static final int ANIM_YINZHANG=10;
/**
 * Each numbered FRAME_n equals n. The numbers leave gaps that the named frames fill; for example,
 * 117 and 118 are FRAME_CHAR_NAME and FRAME_NAME_BAR.
 */
public static final int FRAME_116=116;
public static final int FRAME_119=119;
public static final int FRAME_120=120;
public static final int FRAME_121=121;
public static final int FRAME_123=123;
public static final int FRAME_125=125;
public static final int FRAME_127=127;
public static final int FRAME_128=128;
public static final int FRAME_129=129;
public static final int FRAME_130=130;
public static final int FRAME_131=131;
public static final int FRAME_132=132;
public static final int FRAME_133=133;
public static final int FRAME_134=134;
public static final int FRAME_135=135;
public static final int FRAME_136=136;
public static final int FRAME_137=137;
public static final int FRAME_138=138;
public static final int FRAME_139=139;
public static final int FRAME_140=140;
public static final int FRAME_141=141;
public static final int FRAME_142=142;
public static final int FRAME_143=143;
public static final int FRAME_144=144;
public static final int FRAME_145=145;
public static final int FRAME_146=146;
public static final int FRAME_147=147;
public static final int FRAME_148=148;
public static final int FRAME_149=149;
public static final int FRAME_150=150;
public static final int FRAME_159=159;
public static final int FRAME_160=160;
public static final int FRAME_161=161;
public static final int FRAME_162=162;
public static final int FRAME_163=163;
public static final int FRAME_165=165;
public static final int FRAME_166=166;
public static final int FRAME_177=177;
public static final int FRAME_187=187;
public static final int FRAME_189=189;
public static final int FRAME_191=191;
public static final int FRAME_193=193;
public static final int FRAME_21=21;
public static final int FRAME_228=228;
public static final int FRAME_237=237;
public static final int FRAME_238=238;
public static final int FRAME_239=239;
public static final int FRAME_240=240;
public static final int FRAME_5=5;
public static final int FRAME_6=6;
public static final int FRAME_7=7;
public static final int FRAME_8=8;
public static final int FRAME_ARROW_LEFT=98;
public static final int FRAME_ATTRIBUTE_BG=97;
/**
 * As for every _PRESSED name in this list, the pressed value is its partner's value plus one: BACK
 * is 170/171, CLOSE is 168/169, and SALVER_UNPRESSED/SALVER_PRESSED is 26/27.
 */
public static final int FRAME_BACK=170;
public static final int FRAME_BACKGROUND=40;
public static final int FRAME_BACKGROUND1=167;
public static final int FRAME_BACK_PRESSED=171;
public static final int FRAME_BG_CORNER=204;
public static final int FRAME_BIAOJI1=164;
public static final int FRAME_BIG_BG=174;
public static final int FRAME_BIG_TAB_SELECTED=91;
public static final int FRAME_BIG_TAB_UNSELECTED=94;
public static final int FRAME_BIND_GOLD=57;
public static final int FRAME_BUTTON_TASK=241;
public static final int FRAME_BUTTON_TEAM=242;
public static final int FRAME_CAIDANTU=15;
public static final int FRAME_CAIDANTU_2=16;
public static final int FRAME_CANGKU=84;
public static final int FRAME_CANGKU_2=85;
public static final int FRAME_CANGKU_3=86;
public static final int FRAME_CASE=154;
public static final int FRAME_CASE_CIRCLE=22;
public static final int FRAME_CASE_COVER=25;
public static final int FRAME_CHAR_NAME=117;
public static final int FRAME_CHAR_NAME_BAR=222;
public static final int FRAME_CHAR_SEL_BG_TIANDI=175;
public static final int FRAME_CHAR_SEL_BG_TIANDI_B=176;
/**
 * The two true/false pairs run in opposite directions. CHAR_SEL_FALSE 218 sits below CHAR_SEL_TRUE
 * 219, while SEL_FLAG_TRUE 220 sits below SEL_FLAG_FALSE 221, so no single offset turns a flag
 * into its frame in both pairs.
 */
public static final int FRAME_CHAR_SEL_FALSE=218;
public static final int FRAME_CHAR_SEL_TRUE=219;
public static final int FRAME_CHONGZHIBI=56;
public static final int FRAME_CLOSE=168;
public static final int FRAME_CLOSE_PRESSED=169;
public static final int FRAME_COLLECTION_PROCESS_BAR=235;
public static final int FRAME_COLLECTION_PROCESS_BG=236;
public static final int FRAME_DAI_BI=58;
public static final int FRAME_DIANQUANBI=53;
public static final int FRAME_DUILIAO=126;
public static final int FRAME_DUOBI=50;
/**
 * For each size and colour, the INTERROGATION_MARK value is the EXCALMATORY_MARK value plus one:
 * 67/68, GRAY 182/183 and BLUE 231/232, and for SMALL 101/102, 184/185 and 233/234.
 */
public static final int FRAME_EXCALMATORY_MARK=67;
public static final int FRAME_EXCALMATORY_MARK_BLUE=231;
public static final int FRAME_EXCALMATORY_MARK_GRAY=182;
public static final int FRAME_EXCALMATORY_MARK_SMALL=101;
public static final int FRAME_EXCALMATORY_MARK_SMALL_BLUE=233;
public static final int FRAME_EXCALMATORY_MARK_SMALL_GRAY=184;
public static final int FRAME_EXP=39;
public static final int FRAME_EXP_BAR=38;
public static final int FRAME_EXP_WORD=112;
public static final int FRAME_FAN=13;
public static final int FRAME_FAN_2=14;
public static final int FRAME_FINISH_FUBEN=109;
public static final int FRAME_FUBENBI=54;
public static final int FRAME_FUNCTION=3;
public static final int FRAME_FUNCTION_FIGHT=4;
public static final int FRAME_GAME_BG=226;
public static final int FRAME_GAME_UI_VISIBLE=227;
public static final int FRAME_GONGZI_=62;
public static final int FRAME_GRID_CORNER=203;
public static final int FRAME_HEAD_BAR=0;
public static final int FRAME_HELP=41;
public static final int FRAME_HP_BAR=19;
public static final int FRAME_HUAWEN=151;
public static final int FRAME_HUODONGBI=55;
public static final int FRAME_INGAME_DIREN=1;
public static final int FRAME_INGAME_ZUDUI=23;
public static final int FRAME_INPUT_BG=225;
public static final int FRAME_INPUT_COR=223;
public static final int FRAME_INPUT_COR_2=224;
public static final int FRAME_INTERROGATION_MARK=68;
public static final int FRAME_INTERROGATION_MARK_BLUE=232;
public static final int FRAME_INTERROGATION_MARK_GRAY=183;
public static final int FRAME_INTERROGATION_MARK_SMALL=102;
public static final int FRAME_INTERROGATION_MARK_SMALL_BLUE=234;
public static final int FRAME_INTERROGATION_MARK_SMALL_GRAY=185;
public static final int FRAME_JINPIAO=230;
public static final int FRAME_LACK_MP=100;
public static final int FRAME_LEFT1=172;
public static final int FRAME_LIAOTIANTU=9;
public static final int FRAME_LIAOTIANTU_2=10;
public static final int FRAME_LIVE_SKILL_BAR=80;
public static final int FRAME_LIVE_SKILL_BAR_FULL=81;
public static final int FRAME_LOADING=43;
/**
 * FRAME_LOADING_n is 69 + n for n from 1 to 10, so LOADING_4 is 73 and LOADING_10 is 79, even
 * though name order lists _10 second.
 */
public static final int FRAME_LOADING_1=70;
public static final int FRAME_LOADING_10=79;
public static final int FRAME_LOADING_2=71;
public static final int FRAME_LOADING_3=72;
public static final int FRAME_LOADING_4=73;
public static final int FRAME_LOADING_5=74;
public static final int FRAME_LOADING_6=75;
public static final int FRAME_LOADING_7=76;
public static final int FRAME_LOADING_8=77;
public static final int FRAME_LOADING_9=78;
public static final int FRAME_LOADING_BAR_SKILL=99;
public static final int FRAME_LOADING_CREATE=153;
public static final int FRAME_LOGIN_ANNIU=46;
public static final int FRAME_LOGIN_BAR=44;
public static final int FRAME_LOGIN_BAR_BIG=45;
public static final int FRAME_LOGIN_BUTTON_TIANDI=173;
public static final int FRAME_MAIL=178;
public static final int FRAME_MAINMENU_BG=114;
public static final int FRAME_MAINMENU_BG_640=152;
public static final int FRAME_MAIN_WIDE=82;
public static final int FRAME_MAIN_WIDE_WHITE=83;
public static final int FRAME_MAP_MESSAGE_BG=96;
public static final int FRAME_MAP_SELECT=66;
/**
 * The menu arrows take 195 to 202 as four pairs, each a base value followed by its _PRESSED value,
 * in the order UP, DOWN, LEFT, RIGHT.
 */
public static final int FRAME_MENU_DOWN_ARROW=197;
public static final int FRAME_MENU_DOWN_ARROW_PRESSED=198;
public static final int FRAME_MENU_LEFT_ARROW=199;
public static final int FRAME_MENU_LEFT_ARROW_PRESSED=200;
public static final int FRAME_MENU_RIGHT_ARROW=201;
public static final int FRAME_MENU_RIGHT_ARROW_PRESSED=202;
public static final int FRAME_MENU_UP_ARROW=195;
public static final int FRAME_MENU_UP_ARROW_PRESSED=196;
public static final int FRAME_MESSAGE=122;
/**
 * TAB, MIDDLE_TAB and BIG_TAB take 89, 90 and 91 when SELECTED and 92, 93 and 94 when UNSELECTED,
 * so each unselected value is its selected value plus three.
 */
public static final int FRAME_MIDDLE_TAB_SELECTED=90;
public static final int FRAME_MIDDLE_TAB_UNSELECTED=93;
public static final int FRAME_MP_BAR=18;
public static final int FRAME_NAME_BAR=118;
public static final int FRAME_NEWGUIDE_ARROW=103;
public static final int FRAME_NEWGUIDE_ATT_AIM=108;
public static final int FRAME_NPC_SKILL=87;
public static final int FRAME_NUQI_BAR=17;
public static final int FRAME_NUQI_FLASH=20;
/**
 * FRAME_PAD is 29, and its eight suffixed forms take 30 to 37 in the order U, R_U, R, R_D, D, L_D,
 * L, L_U.
 */
public static final int FRAME_PAD=29;
public static final int FRAME_PAD_D=34;
public static final int FRAME_PAD_L=36;
public static final int FRAME_PAD_L_D=35;
public static final int FRAME_PAD_L_U=37;
public static final int FRAME_PAD_R=32;
public static final int FRAME_PAD_R_D=33;
public static final int FRAME_PAD_R_U=31;
public static final int FRAME_PAD_U=30;
/**
 * PAGE_U, PAGE_D, PAGE_U_V and PAGE_D_V are 186, 188, 190 and 192; the odd values between them
 * belong to the numbered frames 187, 189, 191 and 193.
 */
public static final int FRAME_PAGE_D=188;
public static final int FRAME_PAGE_D_V=192;
public static final int FRAME_PAGE_U=186;
public static final int FRAME_PAGE_U_V=190;
public static final int FRAME_PET_FRAME=115;
public static final int FRAME_POUND=65;
/**
 * QIANGHUA_BACK, BUTTON_UP, BUTTON_DOWN and GREYBUTTON_UP run 104 to 107 in that order, while
 * QIANGHUA_COVER sits apart at 217.
 */
public static final int FRAME_QIANGHUA_BACK=104;
public static final int FRAME_QIANGHUA_BUTTON_DOWN=106;
public static final int FRAME_QIANGHUA_BUTTON_UP=105;
public static final int FRAME_QIANGHUA_COVER=217;
public static final int FRAME_QIANGHUA_GREYBUTTON_UP=107;
public static final int FRAME_RD_MAP=2;
public static final int FRAME_RENWULING=52;
public static final int FRAME_ROLL_PAD=28;
public static final int FRAME_RONGYU=49;
public static final int FRAME_SALVER_PRESSED=27;
public static final int FRAME_SALVER_UNPRESSED=26;
public static final int FRAME_SCROLL_BUTTON=63;
public static final int FRAME_SELECT=47;
public static final int FRAME_SELECTED=113;
public static final int FRAME_SEL_FLAG_FALSE=221;
public static final int FRAME_SEL_FLAG_TRUE=220;
public static final int FRAME_SHANG_PIAO=60;
public static final int FRAME_SIGN=42;
public static final int FRAME_SILIAO=124;
public static final int FRAME_SKILL=88;
public static final int FRAME_SMALL_BG=95;
public static final int FRAME_STAR=64;
public static final int FRAME_TAB1=179;
public static final int FRAME_TAB2=180;
public static final int FRAME_TAB3=181;
public static final int FRAME_TAB_SELECTED=89;
public static final int FRAME_TAB_UNSELECTED=92;
/**
 * Each TIANDI button or label is followed by its _PRESSED or _SEL value at the next number. The
 * base values are BUTTON1 205, LABEL1 207, BUTTON2 209, LABLE2 211, LABLE3 213 and BUTTON3 215,
 * with BUTTON4 set apart at 243.
 */
public static final int FRAME_TIANDI_BUTTON1=205;
public static final int FRAME_TIANDI_BUTTON1_PRESSED=206;
public static final int FRAME_TIANDI_BUTTON2=209;
public static final int FRAME_TIANDI_BUTTON2_PRESSED=210;
public static final int FRAME_TIANDI_BUTTON3=215;
public static final int FRAME_TIANDI_BUTTON3_PRESSED=216;
public static final int FRAME_TIANDI_BUTTON4=243;
public static final int FRAME_TIANDI_BUTTON4_PRESSED=244;
public static final int FRAME_TIANDI_LABEL1=207;
public static final int FRAME_TIANDI_LABEL1_SEL=208;
public static final int FRAME_TIANDI_LABLE2=211;
public static final int FRAME_TIANDI_LABLE2_SEL=212;
public static final int FRAME_TIANDI_LABLE3=213;
public static final int FRAME_TIANDI_LABLE3_SEL=214;
public static final int FRAME_TITLE_RECT=194;
/**
 * TRANGLE to TRANGLE3 run from 155 to 158 in suffix order.
 */
public static final int FRAME_TRANGLE=155;
public static final int FRAME_TRANGLE1=156;
public static final int FRAME_TRANGLE2=157;
public static final int FRAME_TRANGLE3=158;
public static final int FRAME_VERSUS=69;
public static final int FRAME_WORD_GONGXIGUOGUAN=111;
public static final int FRAME_WUXUN=229;
public static final int FRAME_WU_XUN=59;
public static final int FRAME_YINZHANG_S=110;
public static final int FRAME_YUANBAO=48;
public static final int FRAME_YUANQI=61;
public static final int FRAME_YUBI=51;
public static final int FRAME_ZHUANHUANTU=11;
public static final int FRAME_ZHUANHUANTU_2=12;
public static final int FRAME_ZHUDUI_HP=24;
public static final int NUM_ANIMS=24;
/**
 * One past FRAME_TIANDI_BUTTON4_PRESSED, 244, the largest FRAME value, so adding a frame above it
 * means raising this count to keep it one past the top.
 */
public static final int NUM_FRAMES=245;
/**
 * 143 is below many FRAME values here, such as 244, so it does not bound them.
 */
public static final int NUM_MODULES=143;
}
