/*
 * Declares named compile-time constants and nothing else: pack path strings "/0" through "/93",
 * plus integer slot numbers for strings, sounds, the bitmap font, sprites, manual mapping entries
 * and the parts of each map zone. Several integer groups are chained, each value being the
 * previous one plus one, so a group's _MAX equals its slot count from 0 and inserting an entry
 * shifts every later value. Sprite numbers are also split into ranges bracketed by _START and _END
 * markers, which take numbers of their own. Callers read values by name or by implementing the
 * interface; there is no state and no call order.
 */
package lormetia.uc.classic;

/**
 * Package-private, so only types in lormetia.uc.classic can see it. Every field is implicitly
 * public, static and final, and each initializer is a constant expression. That lets javac copy
 * the values into the classes that use them, and lets them serve as switch case labels. After
 * changing any value here, recompile every class that reads it, or that class keeps the old
 * number.
 */
interface DATA {
    
    //////////////////////////////////////////////////// Data ////////////////////////////////////////////////////
    
    String PACK_MIME_TYPE = "/0";
    /**
     * The pack paths are a slash followed by consecutive decimal numbers, one per field in
     * declaration order: "/0" for PACK_MIME_TYPE, "/1" here, "/2" for sounds and so on. They are
     * plain literals, not computed values, so renumbering one path means editing each later
     * literal by hand.
     */
    String PACK_STRING = "/1";
    String PACK_SOUND = "/2";
    String PACK_BITMAPFONT = "/3";
    String PACK_SPRITE = "/4";
    /**
     * PACK_MMP at "/5" is the last non-map path, and the map zone paths start right after it at
     * "/6".
     */
    String PACK_MMP = "/5";
    /**
     * Zone paths follow the rule "/" plus (zone number + 5): zone 1 is "/6", zone 10 is "/15" and
     * zone 50 is "/55". Each zone has its own path, while the MAP_ZONEn part numbers declared
     * further down restart at 0 for every zone.
     */
    String PACK_MAP_ZONE1 = "/6";
    String PACK_MAP_ZONE2 = "/7";
    String PACK_MAP_ZONE3 = "/8";
    String PACK_MAP_ZONE4 = "/9";
    String PACK_MAP_ZONE5 = "/10";
    String PACK_MAP_ZONE6 = "/11";
    String PACK_MAP_ZONE7 = "/12";
    String PACK_MAP_ZONE8 = "/13";
    String PACK_MAP_ZONE9 = "/14";
    String PACK_MAP_ZONE10 = "/15";
    String PACK_MAP_ZONE11 = "/16";
    String PACK_MAP_ZONE12 = "/17";
    String PACK_MAP_ZONE13 = "/18";
    String PACK_MAP_ZONE14 = "/19";
    String PACK_MAP_ZONE15 = "/20";
    String PACK_MAP_ZONE16 = "/21";
    String PACK_MAP_ZONE17 = "/22";
    String PACK_MAP_ZONE18 = "/23";
    String PACK_MAP_ZONE19 = "/24";
    String PACK_MAP_ZONE20 = "/25";
    String PACK_MAP_ZONE21 = "/26";
    String PACK_MAP_ZONE22 = "/27";
    String PACK_MAP_ZONE23 = "/28";
    String PACK_MAP_ZONE24 = "/29";
    String PACK_MAP_ZONE25 = "/30";
    String PACK_MAP_ZONE26 = "/31";
    String PACK_MAP_ZONE27 = "/32";
    String PACK_MAP_ZONE28 = "/33";
    String PACK_MAP_ZONE29 = "/34";
    String PACK_MAP_ZONE30 = "/35";
    String PACK_MAP_ZONE31 = "/36";
    String PACK_MAP_ZONE32 = "/37";
    String PACK_MAP_ZONE33 = "/38";
    String PACK_MAP_ZONE34 = "/39";
    String PACK_MAP_ZONE35 = "/40";
    String PACK_MAP_ZONE36 = "/41";
    String PACK_MAP_ZONE37 = "/42";
    String PACK_MAP_ZONE38 = "/43";
    String PACK_MAP_ZONE39 = "/44";
    String PACK_MAP_ZONE40 = "/45";
    String PACK_MAP_ZONE41 = "/46";
    String PACK_MAP_ZONE42 = "/47";
    String PACK_MAP_ZONE43 = "/48";
    String PACK_MAP_ZONE44 = "/49";
    String PACK_MAP_ZONE45 = "/50";
    String PACK_MAP_ZONE46 = "/51";
    String PACK_MAP_ZONE47 = "/52";
    String PACK_MAP_ZONE48 = "/53";
    String PACK_MAP_ZONE49 = "/54";
    String PACK_MAP_ZONE50 = "/55";
    String PACK_MAP_ZONE51 = "/56";
    String PACK_MAP_ZONE52 = "/57";
    String PACK_MAP_ZONE53 = "/58";
    String PACK_MAP_ZONE54 = "/59";
    String PACK_MAP_ZONE55 = "/60";
    String PACK_MAP_ZONE56 = "/61";
    String PACK_MAP_ZONE57 = "/62";
    String PACK_MAP_ZONE58 = "/63";
    String PACK_MAP_ZONE59 = "/64";
    String PACK_MAP_ZONE60 = "/65";
    String PACK_MAP_ZONE61 = "/66";
    String PACK_MAP_ZONE62 = "/67";
    String PACK_MAP_ZONE63 = "/68";
    String PACK_MAP_ZONE64 = "/69";
    String PACK_MAP_ZONE65 = "/70";
    String PACK_MAP_ZONE66 = "/71";
    String PACK_MAP_ZONE67 = "/72";
    String PACK_MAP_ZONE68 = "/73";
    String PACK_MAP_ZONE69 = "/74";
    String PACK_MAP_ZONE70 = "/75";
    String PACK_MAP_ZONE71 = "/76";
    String PACK_MAP_ZONE72 = "/77";
    String PACK_MAP_ZONE73 = "/78";
    String PACK_MAP_ZONE74 = "/79";
    String PACK_MAP_ZONE75 = "/80";
    String PACK_MAP_ZONE76 = "/81";
    String PACK_MAP_ZONE77 = "/82";
    String PACK_MAP_ZONE78 = "/83";
    String PACK_MAP_ZONE79 = "/84";
    String PACK_MAP_ZONE80 = "/85";
    String PACK_MAP_ZONE81 = "/86";
    String PACK_MAP_ZONE82 = "/87";
    String PACK_MAP_ZONE83 = "/88";
    String PACK_MAP_ZONE84 = "/89";
    String PACK_MAP_ZONE85 = "/90";
    String PACK_MAP_ZONE86 = "/91";
    String PACK_MAP_ZONE87 = "/92";
    /**
     * Zone 88 at "/93" ends the list: six non-map paths plus 88 zone paths give 94 strings, "/0"
     * to "/93".
     */
    String PACK_MAP_ZONE88 = "/93";
    
    /**
     * String slots come in pairs, with each base name followed by an _OFF name one higher. Base
     * slots are therefore even (0, 2, 4, 6, 8) and _OFF slots odd (1, 3, 5, 7, 9).
     */
    int STRING_STR_MI = 0;
    /**
     * Written as the literal 0 + 1 rather than STRING_STR_MI + 1, so it equals 1 whatever
     * STRING_STR_MI holds. Changing STRING_STR_MI alone would stop the pair from being adjacent,
     * while every later slot stays where it is.
     */
    int STRING_STR_MI_OFF = 0 + 1;
    /**
     * From here each slot is the previous one plus one, so inserting a new pair shifts every slot
     * after it, STRING_MAX included.
     */
    int STRING_STR_INGAME = STRING_STR_MI_OFF + 1;
    int STRING_STR_INGAME_OFF = STRING_STR_INGAME + 1;
    int STRING_STR_LOGIN = STRING_STR_INGAME_OFF + 1;
    int STRING_STR_LOGIN_OFF = STRING_STR_LOGIN + 1;
    int STRING_STR_SCENE_INTRO = STRING_STR_LOGIN_OFF + 1;
    int STRING_STR_SCENE_INTRO_OFF = STRING_STR_SCENE_INTRO + 1;
    int STRING_STR_SERVER = STRING_STR_SCENE_INTRO_OFF + 1;
    int STRING_STR_SERVER_OFF = STRING_STR_SERVER + 1;
    /**
     * STRING_MAX is 10, one past STRING_STR_SERVER_OFF at 9. That equals the number of string
     * slots counted from 0, the size an array indexed by these values needs.
     */
    int STRING_MAX = STRING_STR_SERVER_OFF + 1;
    
    /**
     * Sound slots are written as literals rather than chained, and run from 0 to 19 without gaps:
     * five MID_ entries at 0 to 4, then fifteen SFX_ entries at 5 to 19.
     */
    int SOUND_MID_TITLE = 0;
    int SOUND_MID_BOSS = 1;
    int SOUND_MID_GENTLER = 2;
    int SOUND_MID_DARKSOME = 3;
    int SOUND_MID_HOLY = 4;
    /**
     * SFX_ entries start at 5, straight after SOUND_MID_HOLY at 4. Because these are literals,
     * adding a sound in the middle means renumbering each later entry by hand. SOUND_MAX follows
     * on its own only as long as SOUND_SFX_EXPLODE stays the highest value.
     */
    int SOUND_SFX_USE = 5;
    int SOUND_SFX_LVUP = 6;
    int SOUND_SFX_MAIL = 7;
    int SOUND_SFX_MSG = 8;
    int SOUND_SFX_SUCCESS = 9;
    int SOUND_SFX_HIT = 10;
    int SOUND_SFX_SHOOT = 11;
    int SOUND_SFX_MAGIC = 12;
    int SOUND_SFX_DIE_W = 13;
    int SOUND_SFX_DIE = 14;
    int SOUND_SFX_WATER = 15;
    int SOUND_SFX_TOXIC = 16;
    int SOUND_SFX_ICE = 17;
    int SOUND_SFX_LIGHTNING = 18;
    int SOUND_SFX_EXPLODE = 19;
    /**
     * Derived from SOUND_SFX_EXPLODE at 19, giving 20, the count of sound slots from 0.
     */
    int SOUND_MAX = SOUND_SFX_EXPLODE + 1;

    /**
     * The bitmap font group has a single slot, 0, so BITMAPFONT_MAX is 1.
     */
    int BITMAPFONT_BIT_MAP = 0;
    int BITMAPFONT_MAX = BITMAPFONT_BIT_MAP + 1;

    //////////////////////////////////////////////////// ResourcePack ////////////////////////////////////////////////////
    
    int SPRITE_CM_LOGO = -1;
    /**
     * Both this and SPRITE_CM_LOGO are -1, outside the 0 to SPRITE_MAX - 1 span that the chained
     * sprite numbers occupy, so neither collides with a real slot. Because their values are equal,
     * the two cannot be told apart at run time. Using both as case labels in one switch is a
     * compile-time error for duplicate labels.
     */
    int SPRITE_CM_EXIT = -1;

    /**
     * Sprite ranges are bracketed by _START and _END markers that each take a number of their own.
     * COMMON_START is 0 itself, and its first member starts one higher.
     */
    int SPRITE_COMMON_START = 0;
    
    /**
     * Font sprites fill 1 to 5: F_NORMAL 1, F_UI 2, F_ESMALL 3, F_EBIG 4 and F_EFIGHT 5.
     */
    int SPRITE_F_NORMAL = SPRITE_COMMON_START + 1;
    int SPRITE_F_UI = SPRITE_F_NORMAL + 1;
    int SPRITE_F_ESMALL = SPRITE_F_UI + 1;
    int SPRITE_F_EBIG = SPRITE_F_ESMALL + 1;
    int SPRITE_F_EFIGHT = SPRITE_F_EBIG + 1;
    
    // indices 6 and 7 are unused
    int SPRITE_SPLASH = SPRITE_F_EFIGHT + 3;
    /**
     * SPRITE_SPLASH adds 3 to SPRITE_F_EFIGHT rather than 1, giving 8, so the two-number gap stays
     * in place even if the font entries move. SPLASH_CLOUD is then 9.
     */
    int SPRITE_SPLASH_CLOUD = SPRITE_SPLASH + 1;
    
    /**
     * The common range continues one per entry: UI 10, UIY 11, TOUCH 12, BG 13, GAME_LOGO 14, HEAD
     * 15 and TITLE 16.
     */
    int SPRITE_UI = SPRITE_SPLASH_CLOUD + 1;
    
    int SPRITE_UIY = SPRITE_UI + 1;
    
    int SPRITE_TOUCH = SPRITE_UIY + 1;
    
    int SPRITE_BG = SPRITE_TOUCH + 1;
    
    int SPRITE_GAME_LOGO = SPRITE_BG + 1;
    
    int SPRITE_HEAD = SPRITE_GAME_LOGO + 1;
    
    int SPRITE_TITLE = SPRITE_HEAD + 1;
    
    /**
     * HTLOGO 17, SL 18, QIANGHUA 19 and WORLD_MAP 20 are the last members of the common range.
     */
    int SPRITE_HTLOGO = SPRITE_TITLE + 1;
    
    int SPRITE_SL = SPRITE_HTLOGO + 1;
    
    int SPRITE_QIANGHUA = SPRITE_SL + 1;
    
    int SPRITE_WORLD_MAP = SPRITE_QIANGHUA + 1;
    
    /**
     * COMMON_END is 21, one past WORLD_MAP. The common members are therefore exactly the values
     * strictly between the two markers, 1 to 20, with 6 and 7 inside that span but unnamed.
     */
    int SPRITE_COMMON_END = SPRITE_WORLD_MAP + 1;
    
    /**
     * Each new START is the previous END plus one, so neighbouring markers sit side by side, 21
     * and 22 here, and no member takes either number.
     */
    int SPRITE_ICON_START = SPRITE_COMMON_END + 1;
        
        /**
         * Icon members run from 23 to 27: ITEM 23, BIAOQING 24, SKILL 25, ITEM_RMB 26 and WARN 27.
         */
        int SPRITE_ITEM = SPRITE_ICON_START + 1;
        int SPRITE_BIAOQING = SPRITE_ITEM + 1;
        int SPRITE_SKILL = SPRITE_BIAOQING + 1;
        int SPRITE_ITEM_RMB = SPRITE_SKILL + 1;
        int SPRITE_WARN = SPRITE_ITEM_RMB + 1;
        
    /**
     * ICON_END is 28, one past SPRITE_WARN.
     */
    int SPRITE_ICON_END = SPRITE_WARN + 1;
        
    /**
     * EFFECT_START is 29. The effect range holds four named entries and then the run from E_OLD_5
     * to E_OLD_20.
     */
    int SPRITE_EFFECT_START = SPRITE_ICON_END + 1;
        
        /**
         * FONT_MINI 30, ARENA_BG 31, TOUCH_UI_SMALL 32 and JINGMAI 33 come before the numbered
         * entries in the effect range.
         */
        int SPRITE_FONT_MINI = SPRITE_EFFECT_START + 1;
        int SPRITE_ARENA_BG = SPRITE_FONT_MINI + 1;
        int SPRITE_TOUCH_UI_SMALL = SPRITE_ARENA_BG + 1;
        int SPRITE_JINGMAI = SPRITE_TOUCH_UI_SMALL + 1;
    
        /**
         * The suffix on E_OLD_ names is not the slot number. In this run E_OLD_n equals n + 29, so
         * E_OLD_5 is 34 and E_OLD_20 is 49.
         */
        int SPRITE_E_OLD_5 = SPRITE_JINGMAI + 1;
        int SPRITE_E_OLD_6 = SPRITE_E_OLD_5 + 1;
        int SPRITE_E_OLD_7 = SPRITE_E_OLD_6 + 1;
        int SPRITE_E_OLD_8 = SPRITE_E_OLD_7 + 1;
        int SPRITE_E_OLD_9 = SPRITE_E_OLD_8 + 1;
        int SPRITE_E_OLD_10 = SPRITE_E_OLD_9 + 1;
        int SPRITE_E_OLD_11 = SPRITE_E_OLD_10 + 1;
        int SPRITE_E_OLD_12 = SPRITE_E_OLD_11 + 1;
        /**
         * E_OLD_13 is 42, a mid-run check of the n + 29 rule; removing or doubling any entry above
         * would move it.
         */
        int SPRITE_E_OLD_13 = SPRITE_E_OLD_12 + 1;
        int SPRITE_E_OLD_14 = SPRITE_E_OLD_13 + 1;
        int SPRITE_E_OLD_15 = SPRITE_E_OLD_14 + 1;
        int SPRITE_E_OLD_16 = SPRITE_E_OLD_15 + 1;
        int SPRITE_E_OLD_17 = SPRITE_E_OLD_16 + 1;
        int SPRITE_E_OLD_18 = SPRITE_E_OLD_17 + 1;
        int SPRITE_E_OLD_19 = SPRITE_E_OLD_18 + 1;
        int SPRITE_E_OLD_20 = SPRITE_E_OLD_19 + 1;
        
    /**
     * EFFECT_END is 50, one past E_OLD_20 at 49.
     */
    int SPRITE_EFFECT_END = SPRITE_E_OLD_20 + 1;
    
    /**
     * HIGHEFFECTS_START is 51, directly after EFFECT_END.
     */
    int SPRITE_HIGHEFFECTS_START = SPRITE_EFFECT_END + 1;
        
        /**
         * The E_OLD_ numbering carries on from 21, but the END and START markers at 50 and 51 push
         * the offset up by two. Here E_OLD_n equals n + 31, so E_OLD_21 is 52 and E_OLD_35 is 66.
         */
        int SPRITE_E_OLD_21 = SPRITE_HIGHEFFECTS_START + 1;
        int SPRITE_E_OLD_22 = SPRITE_E_OLD_21 + 1;
        int SPRITE_E_OLD_23 = SPRITE_E_OLD_22 + 1;
        int SPRITE_E_OLD_24 = SPRITE_E_OLD_23 + 1;
        int SPRITE_E_OLD_25 = SPRITE_E_OLD_24 + 1;
        int SPRITE_E_OLD_26 = SPRITE_E_OLD_25 + 1;
        int SPRITE_E_OLD_27 = SPRITE_E_OLD_26 + 1;
        int SPRITE_E_OLD_28 = SPRITE_E_OLD_27 + 1;
        int SPRITE_E_OLD_29 = SPRITE_E_OLD_28 + 1;
        int SPRITE_E_OLD_30 = SPRITE_E_OLD_29 + 1;
        int SPRITE_E_OLD_31 = SPRITE_E_OLD_30 + 1;
        int SPRITE_E_OLD_32 = SPRITE_E_OLD_31 + 1;
        int SPRITE_E_OLD_33 = SPRITE_E_OLD_32 + 1;
        int SPRITE_E_OLD_34 = SPRITE_E_OLD_33 + 1;
        int SPRITE_E_OLD_35 = SPRITE_E_OLD_34 + 1;
        
    /**
     * HIGHEFFECTS_END is 67, one past E_OLD_35.
     */
    int SPRITE_HIGHEFFECTS_END = SPRITE_E_OLD_35 + 1;
        
    /**
     * UTILS_START is 68.
     */
    int SPRITE_UTILS_START = SPRITE_HIGHEFFECTS_END + 1;
    
        /**
         * The four TEXIAO entries fill 69 to 72 in the order declared.
         */
        int SPRITE_YIHUAGONG_TEXIAO = SPRITE_UTILS_START + 1;
        int SPRITE_RIYUESHENJIAO_TEXIAO = SPRITE_YIHUAGONG_TEXIAO + 1;
        int SPRITE_DALIDAUNSHI_TEXIAO = SPRITE_RIYUESHENJIAO_TEXIAO + 1;
        int SPRITE_XIAKEDAO_TEXIAO = SPRITE_DALIDAUNSHI_TEXIAO + 1;
    
        /* 移動への情報（位移＋行動動作等） */
        
        int SPRITE_QINGGONG_1 = SPRITE_XIAKEDAO_TEXIAO + 1;
        /**
         * The QINGGONG entries are 73 to 76, chained from SPRITE_XIAKEDAO_TEXIAO at 72, so this
         * one is 74.
         */
        int SPRITE_QINGGONG_2 = SPRITE_QINGGONG_1 + 1;
        int SPRITE_QINGGONG_3 = SPRITE_QINGGONG_2 + 1;
        int SPRITE_QINGGONG_4 = SPRITE_QINGGONG_3 + 1;
        
        /**
         * LEADGIRL is 77, the four PET_ entries fill 78 to 81, and HUMAN_PLAYER is 82.
         */
        int SPRITE_LEADGIRL = SPRITE_QINGGONG_4 + 1;
        int SPRITE_PET_FOX = SPRITE_LEADGIRL + 1;
        int SPRITE_PET_MONKEY = SPRITE_PET_FOX + 1;
        int SPRITE_PET_PANDA = SPRITE_PET_MONKEY + 1;
        int SPRITE_PET_PHINEX = SPRITE_PET_PANDA + 1;
        int SPRITE_HUMAN_PLAYER = SPRITE_PET_PHINEX + 1;
        /**
         * Set to -1 instead of chained, so this name takes no slot and shifts nothing after it.
         * The value lies outside the 0 to SPRITE_MAX - 1 span and equals SPRITE_CM_LOGO and
         * SPRITE_CM_EXIT.
         */
        int SPRITE_PRIESTESS_FEMALE = -1;
        
    /**
     * UTILS_END chains from SPRITE_HUMAN_PLAYER, not from the -1 entry declared just before it,
     * giving 83. If an entry is added after HUMAN_PLAYER, this reference has to move to the new
     * last entry, or the end marker will equal that entry's number.
     */
    int SPRITE_UTILS_END = SPRITE_HUMAN_PLAYER + 1;
    
    /**
     * MONSTER_START is 84.
     */
    int SPRITE_MONSTER_START = SPRITE_UTILS_END + 1;
    
        /**
         * For monster slots, MO_n equals 84 + n, so MO_01 is 85, MO_10 is 94 and MO_25 is 109. The
         * manual mapping numbers below also have 25 MO_ groups, numbered separately from 0.
         */
        int SPRITE_MO_01 = SPRITE_MONSTER_START + 1;
        int SPRITE_MO_02 = SPRITE_MO_01 + 1;
        int SPRITE_MO_03 = SPRITE_MO_02 + 1;
        int SPRITE_MO_04 = SPRITE_MO_03 + 1;
        int SPRITE_MO_05 = SPRITE_MO_04 + 1;
        int SPRITE_MO_06 = SPRITE_MO_05 + 1;
        int SPRITE_MO_07 = SPRITE_MO_06 + 1;
        int SPRITE_MO_08 = SPRITE_MO_07 + 1;
        int SPRITE_MO_09 = SPRITE_MO_08 + 1;
        int SPRITE_MO_10 = SPRITE_MO_09 + 1;
        int SPRITE_MO_11 = SPRITE_MO_10 + 1;
        int SPRITE_MO_12 = SPRITE_MO_11 + 1;
        int SPRITE_MO_13 = SPRITE_MO_12 + 1;
        int SPRITE_MO_14 = SPRITE_MO_13 + 1;
        int SPRITE_MO_15 = SPRITE_MO_14 + 1;
        int SPRITE_MO_16 = SPRITE_MO_15 + 1;
        int SPRITE_MO_17 = SPRITE_MO_16 + 1;
        int SPRITE_MO_18 = SPRITE_MO_17 + 1;
        int SPRITE_MO_19 = SPRITE_MO_18 + 1;
        int SPRITE_MO_20 = SPRITE_MO_19 + 1;
        int SPRITE_MO_21 = SPRITE_MO_20 + 1;
        int SPRITE_MO_22 = SPRITE_MO_21 + 1;
        int SPRITE_MO_23 = SPRITE_MO_22 + 1;
        int SPRITE_MO_24 = SPRITE_MO_23 + 1;
        int SPRITE_MO_25 = SPRITE_MO_24 + 1;
        
        /**
         * NPC entries follow the monsters with no marker in between. NPC_n equals 109 + n, so
         * NPC_01 is 110 and NPC_15 is 124, all inside the monster range.
         */
        int SPRITE_NPC_01 = SPRITE_MO_25 + 1;
        int SPRITE_NPC_02 = SPRITE_NPC_01 + 1;
        int SPRITE_NPC_03 = SPRITE_NPC_02 + 1;
        int SPRITE_NPC_04 = SPRITE_NPC_03 + 1;
        int SPRITE_NPC_05 = SPRITE_NPC_04 + 1;
        int SPRITE_NPC_06 = SPRITE_NPC_05 + 1;
        int SPRITE_NPC_07 = SPRITE_NPC_06 + 1;
        int SPRITE_NPC_08 = SPRITE_NPC_07 + 1;
        int SPRITE_NPC_09 = SPRITE_NPC_08 + 1;
        int SPRITE_NPC_10 = SPRITE_NPC_09 + 1;
        int SPRITE_NPC_11 = SPRITE_NPC_10 + 1;
        int SPRITE_NPC_12 = SPRITE_NPC_11 + 1;
        int SPRITE_NPC_13 = SPRITE_NPC_12 + 1;
        int SPRITE_NPC_14 = SPRITE_NPC_13 + 1;
        int SPRITE_NPC_15 = SPRITE_NPC_14 + 1;
        
    /**
     * MONSTER_END is 125, so the span from 85 to 124 holds both the 25 monsters and the 15 NPCs.
     */
    int SPRITE_MONSTER_END = SPRITE_NPC_15 + 1;
        
    /**
     * TILESET_START is 126.
     */
    int SPRITE_TILESET_START = SPRITE_MONSTER_END + 1;

        /**
         * A second START marker follows right after the first, at 127. Both markers take a number,
         * so the first tileset member is 128.
         */
        int SPRITE_TILESET_TIANDI_START = SPRITE_TILESET_START + 1;
            
            /**
             * Seven tileset entries fill 128 to 134: ST, ZZ, ZHUCHENG, MILIN, RONGDONG, MIGONG and
             * SNOW.
             */
            int SPRITE_TILESET_TIANTI_ST = SPRITE_TILESET_TIANDI_START + 1;
            int SPRITE_TILESET_TIANTI_ZZ = SPRITE_TILESET_TIANTI_ST + 1;
            int SPRITE_TILESET_TIANTI_ZHUCHENG = SPRITE_TILESET_TIANTI_ZZ + 1;
            int SPRITE_TILESET_TIANTI_MILIN = SPRITE_TILESET_TIANTI_ZHUCHENG + 1;
            int SPRITE_TILESET_TIANTI_RONGDONG = SPRITE_TILESET_TIANTI_MILIN + 1;
            int SPRITE_TILESET_TIANTI_MIGONG = SPRITE_TILESET_TIANTI_RONGDONG + 1;
            int SPRITE_TILESET_TIANTI_SNOW = SPRITE_TILESET_TIANTI_MIGONG + 1;
    
    /**
     * GROUNDOBJ_START chains straight from SPRITE_TILESET_TIANTI_SNOW at 134, giving 135, so the
     * tileset entries end where the ground object range begins.
     */
    int SPRITE_GROUNDOBJ_START = SPRITE_TILESET_TIANTI_SNOW + 1;
    
        /**
         * CO_OBJn equals 135 + n, so CO_OBJ1 is 136, CO_OBJ16 is 151 and CO_OBJ32 is 167.
         */
        int SPRITE_CO_OBJ1 = SPRITE_GROUNDOBJ_START + 1;
        int SPRITE_CO_OBJ2 = SPRITE_CO_OBJ1 + 1;
        int SPRITE_CO_OBJ3 = SPRITE_CO_OBJ2 + 1;
        int SPRITE_CO_OBJ4 = SPRITE_CO_OBJ3 + 1;
        int SPRITE_CO_OBJ5 = SPRITE_CO_OBJ4 + 1;
        int SPRITE_CO_OBJ6 = SPRITE_CO_OBJ5 + 1;
        int SPRITE_CO_OBJ7 = SPRITE_CO_OBJ6 + 1;
        int SPRITE_CO_OBJ8 = SPRITE_CO_OBJ7 + 1;
        int SPRITE_CO_OBJ9 = SPRITE_CO_OBJ8 + 1;
        int SPRITE_CO_OBJ10 = SPRITE_CO_OBJ9 + 1;
        int SPRITE_CO_OBJ11 = SPRITE_CO_OBJ10 + 1;
        int SPRITE_CO_OBJ12 = SPRITE_CO_OBJ11 + 1;
        int SPRITE_CO_OBJ13 = SPRITE_CO_OBJ12 + 1;
        int SPRITE_CO_OBJ14 = SPRITE_CO_OBJ13 + 1;
        int SPRITE_CO_OBJ15 = SPRITE_CO_OBJ14 + 1;
        int SPRITE_CO_OBJ16 = SPRITE_CO_OBJ15 + 1;
        int SPRITE_CO_OBJ17 = SPRITE_CO_OBJ16 + 1;
        int SPRITE_CO_OBJ18 = SPRITE_CO_OBJ17 + 1;
        int SPRITE_CO_OBJ19 = SPRITE_CO_OBJ18 + 1;
        int SPRITE_CO_OBJ20 = SPRITE_CO_OBJ19 + 1;
        int SPRITE_CO_OBJ21 = SPRITE_CO_OBJ20 + 1;
        int SPRITE_CO_OBJ22 = SPRITE_CO_OBJ21 + 1;
        int SPRITE_CO_OBJ23 = SPRITE_CO_OBJ22 + 1;
        int SPRITE_CO_OBJ24 = SPRITE_CO_OBJ23 + 1;
        int SPRITE_CO_OBJ25 = SPRITE_CO_OBJ24 + 1;
        int SPRITE_CO_OBJ26 = SPRITE_CO_OBJ25 + 1;
        int SPRITE_CO_OBJ27 = SPRITE_CO_OBJ26 + 1;
        int SPRITE_CO_OBJ28 = SPRITE_CO_OBJ27 + 1;
        int SPRITE_CO_OBJ29 = SPRITE_CO_OBJ28 + 1;
        int SPRITE_CO_OBJ30 = SPRITE_CO_OBJ29 + 1;
        int SPRITE_CO_OBJ31 = SPRITE_CO_OBJ30 + 1;
        int SPRITE_CO_OBJ32 = SPRITE_CO_OBJ31 + 1;
        
        /**
         * TIANDI_MAP_OBJn equals 167 + n, continuing straight after CO_OBJ32: OBJ1 is 168, OBJ50
         * is 217 and OBJ119 is 286.
         */
        int SPRITE_TIANDI_MAP_OBJ1 = SPRITE_CO_OBJ32 + 1;
        int SPRITE_TIANDI_MAP_OBJ2 = SPRITE_TIANDI_MAP_OBJ1 + 1;
        int SPRITE_TIANDI_MAP_OBJ3 = SPRITE_TIANDI_MAP_OBJ2 + 1;
        int SPRITE_TIANDI_MAP_OBJ4 = SPRITE_TIANDI_MAP_OBJ3 + 1;
        int SPRITE_TIANDI_MAP_OBJ5 = SPRITE_TIANDI_MAP_OBJ4 + 1;
        int SPRITE_TIANDI_MAP_OBJ6 = SPRITE_TIANDI_MAP_OBJ5 + 1;
        int SPRITE_TIANDI_MAP_OBJ7 = SPRITE_TIANDI_MAP_OBJ6 + 1;
        int SPRITE_TIANDI_MAP_OBJ8 = SPRITE_TIANDI_MAP_OBJ7 + 1;
        int SPRITE_TIANDI_MAP_OBJ9 = SPRITE_TIANDI_MAP_OBJ8 + 1;
        int SPRITE_TIANDI_MAP_OBJ10 = SPRITE_TIANDI_MAP_OBJ9 + 1;
        int SPRITE_TIANDI_MAP_OBJ11 = SPRITE_TIANDI_MAP_OBJ10 + 1;
        int SPRITE_TIANDI_MAP_OBJ12 = SPRITE_TIANDI_MAP_OBJ11 + 1;
        int SPRITE_TIANDI_MAP_OBJ13 = SPRITE_TIANDI_MAP_OBJ12 + 1;
        int SPRITE_TIANDI_MAP_OBJ14 = SPRITE_TIANDI_MAP_OBJ13 + 1;
        int SPRITE_TIANDI_MAP_OBJ15 = SPRITE_TIANDI_MAP_OBJ14 + 1;
        int SPRITE_TIANDI_MAP_OBJ16 = SPRITE_TIANDI_MAP_OBJ15 + 1;
        int SPRITE_TIANDI_MAP_OBJ17 = SPRITE_TIANDI_MAP_OBJ16 + 1;
        int SPRITE_TIANDI_MAP_OBJ18 = SPRITE_TIANDI_MAP_OBJ17 + 1;
        int SPRITE_TIANDI_MAP_OBJ19 = SPRITE_TIANDI_MAP_OBJ18 + 1;
        int SPRITE_TIANDI_MAP_OBJ20 = SPRITE_TIANDI_MAP_OBJ19 + 1;
        int SPRITE_TIANDI_MAP_OBJ21 = SPRITE_TIANDI_MAP_OBJ20 + 1;
        int SPRITE_TIANDI_MAP_OBJ22 = SPRITE_TIANDI_MAP_OBJ21 + 1;
        int SPRITE_TIANDI_MAP_OBJ23 = SPRITE_TIANDI_MAP_OBJ22 + 1;
        int SPRITE_TIANDI_MAP_OBJ24 = SPRITE_TIANDI_MAP_OBJ23 + 1;
        int SPRITE_TIANDI_MAP_OBJ25 = SPRITE_TIANDI_MAP_OBJ24 + 1;
        int SPRITE_TIANDI_MAP_OBJ26 = SPRITE_TIANDI_MAP_OBJ25 + 1;
        int SPRITE_TIANDI_MAP_OBJ27 = SPRITE_TIANDI_MAP_OBJ26 + 1;
        int SPRITE_TIANDI_MAP_OBJ28 = SPRITE_TIANDI_MAP_OBJ27 + 1;
        int SPRITE_TIANDI_MAP_OBJ29 = SPRITE_TIANDI_MAP_OBJ28 + 1;
        int SPRITE_TIANDI_MAP_OBJ30 = SPRITE_TIANDI_MAP_OBJ29 + 1;
        int SPRITE_TIANDI_MAP_OBJ31 = SPRITE_TIANDI_MAP_OBJ30 + 1;
        int SPRITE_TIANDI_MAP_OBJ32 = SPRITE_TIANDI_MAP_OBJ31 + 1;
        int SPRITE_TIANDI_MAP_OBJ33 = SPRITE_TIANDI_MAP_OBJ32 + 1;
        int SPRITE_TIANDI_MAP_OBJ34 = SPRITE_TIANDI_MAP_OBJ33 + 1;
        int SPRITE_TIANDI_MAP_OBJ35 = SPRITE_TIANDI_MAP_OBJ34 + 1;
        int SPRITE_TIANDI_MAP_OBJ36 = SPRITE_TIANDI_MAP_OBJ35 + 1;
        int SPRITE_TIANDI_MAP_OBJ37 = SPRITE_TIANDI_MAP_OBJ36 + 1;
        int SPRITE_TIANDI_MAP_OBJ38 = SPRITE_TIANDI_MAP_OBJ37 + 1;
        int SPRITE_TIANDI_MAP_OBJ39 = SPRITE_TIANDI_MAP_OBJ38 + 1;
        int SPRITE_TIANDI_MAP_OBJ40 = SPRITE_TIANDI_MAP_OBJ39 + 1;
        int SPRITE_TIANDI_MAP_OBJ41 = SPRITE_TIANDI_MAP_OBJ40 + 1;
        int SPRITE_TIANDI_MAP_OBJ42 = SPRITE_TIANDI_MAP_OBJ41 + 1;
        int SPRITE_TIANDI_MAP_OBJ43 = SPRITE_TIANDI_MAP_OBJ42 + 1;
        int SPRITE_TIANDI_MAP_OBJ44 = SPRITE_TIANDI_MAP_OBJ43 + 1;
        int SPRITE_TIANDI_MAP_OBJ45 = SPRITE_TIANDI_MAP_OBJ44 + 1;
        int SPRITE_TIANDI_MAP_OBJ46 = SPRITE_TIANDI_MAP_OBJ45 + 1;
        int SPRITE_TIANDI_MAP_OBJ47 = SPRITE_TIANDI_MAP_OBJ46 + 1;
        int SPRITE_TIANDI_MAP_OBJ48 = SPRITE_TIANDI_MAP_OBJ47 + 1;
        int SPRITE_TIANDI_MAP_OBJ49 = SPRITE_TIANDI_MAP_OBJ48 + 1;
        int SPRITE_TIANDI_MAP_OBJ50 = SPRITE_TIANDI_MAP_OBJ49 + 1;
        int SPRITE_TIANDI_MAP_OBJ51 = SPRITE_TIANDI_MAP_OBJ50 + 1;
        int SPRITE_TIANDI_MAP_OBJ52 = SPRITE_TIANDI_MAP_OBJ51 + 1;
        int SPRITE_TIANDI_MAP_OBJ53 = SPRITE_TIANDI_MAP_OBJ52 + 1;
        int SPRITE_TIANDI_MAP_OBJ54 = SPRITE_TIANDI_MAP_OBJ53 + 1;
        int SPRITE_TIANDI_MAP_OBJ55 = SPRITE_TIANDI_MAP_OBJ54 + 1;
        int SPRITE_TIANDI_MAP_OBJ56 = SPRITE_TIANDI_MAP_OBJ55 + 1;
        int SPRITE_TIANDI_MAP_OBJ57 = SPRITE_TIANDI_MAP_OBJ56 + 1;
        int SPRITE_TIANDI_MAP_OBJ58 = SPRITE_TIANDI_MAP_OBJ57 + 1;
        int SPRITE_TIANDI_MAP_OBJ59 = SPRITE_TIANDI_MAP_OBJ58 + 1;
        /**
         * TIANDI_MAP_OBJ60 is 227 by the 167 + n rule; removing or doubling an entry anywhere
         * earlier in this run would shift it and every later value.
         */
        int SPRITE_TIANDI_MAP_OBJ60 = SPRITE_TIANDI_MAP_OBJ59 + 1;
        int SPRITE_TIANDI_MAP_OBJ61 = SPRITE_TIANDI_MAP_OBJ60 + 1;
        int SPRITE_TIANDI_MAP_OBJ62 = SPRITE_TIANDI_MAP_OBJ61 + 1;
        int SPRITE_TIANDI_MAP_OBJ63 = SPRITE_TIANDI_MAP_OBJ62 + 1;
        int SPRITE_TIANDI_MAP_OBJ64 = SPRITE_TIANDI_MAP_OBJ63 + 1;
        int SPRITE_TIANDI_MAP_OBJ65 = SPRITE_TIANDI_MAP_OBJ64 + 1;
        int SPRITE_TIANDI_MAP_OBJ66 = SPRITE_TIANDI_MAP_OBJ65 + 1;
        int SPRITE_TIANDI_MAP_OBJ67 = SPRITE_TIANDI_MAP_OBJ66 + 1;
        int SPRITE_TIANDI_MAP_OBJ68 = SPRITE_TIANDI_MAP_OBJ67 + 1;
        int SPRITE_TIANDI_MAP_OBJ69 = SPRITE_TIANDI_MAP_OBJ68 + 1;
        int SPRITE_TIANDI_MAP_OBJ70 = SPRITE_TIANDI_MAP_OBJ69 + 1;
        int SPRITE_TIANDI_MAP_OBJ71 = SPRITE_TIANDI_MAP_OBJ70 + 1;
        int SPRITE_TIANDI_MAP_OBJ72 = SPRITE_TIANDI_MAP_OBJ71 + 1;
        int SPRITE_TIANDI_MAP_OBJ73 = SPRITE_TIANDI_MAP_OBJ72 + 1;
        int SPRITE_TIANDI_MAP_OBJ74 = SPRITE_TIANDI_MAP_OBJ73 + 1;
        int SPRITE_TIANDI_MAP_OBJ75 = SPRITE_TIANDI_MAP_OBJ74 + 1;
        int SPRITE_TIANDI_MAP_OBJ76 = SPRITE_TIANDI_MAP_OBJ75 + 1;
        int SPRITE_TIANDI_MAP_OBJ77 = SPRITE_TIANDI_MAP_OBJ76 + 1;
        int SPRITE_TIANDI_MAP_OBJ78 = SPRITE_TIANDI_MAP_OBJ77 + 1;
        int SPRITE_TIANDI_MAP_OBJ79 = SPRITE_TIANDI_MAP_OBJ78 + 1;
        int SPRITE_TIANDI_MAP_OBJ80 = SPRITE_TIANDI_MAP_OBJ79 + 1;
        int SPRITE_TIANDI_MAP_OBJ81 = SPRITE_TIANDI_MAP_OBJ80 + 1;
        int SPRITE_TIANDI_MAP_OBJ82 = SPRITE_TIANDI_MAP_OBJ81 + 1;
        int SPRITE_TIANDI_MAP_OBJ83 = SPRITE_TIANDI_MAP_OBJ82 + 1;
        int SPRITE_TIANDI_MAP_OBJ84 = SPRITE_TIANDI_MAP_OBJ83 + 1;
        int SPRITE_TIANDI_MAP_OBJ85 = SPRITE_TIANDI_MAP_OBJ84 + 1;
        int SPRITE_TIANDI_MAP_OBJ86 = SPRITE_TIANDI_MAP_OBJ85 + 1;
        int SPRITE_TIANDI_MAP_OBJ87 = SPRITE_TIANDI_MAP_OBJ86 + 1;
        int SPRITE_TIANDI_MAP_OBJ88 = SPRITE_TIANDI_MAP_OBJ87 + 1;
        int SPRITE_TIANDI_MAP_OBJ89 = SPRITE_TIANDI_MAP_OBJ88 + 1;
        int SPRITE_TIANDI_MAP_OBJ90 = SPRITE_TIANDI_MAP_OBJ89 + 1;
        int SPRITE_TIANDI_MAP_OBJ91 = SPRITE_TIANDI_MAP_OBJ90 + 1;
        int SPRITE_TIANDI_MAP_OBJ92 = SPRITE_TIANDI_MAP_OBJ91 + 1;
        int SPRITE_TIANDI_MAP_OBJ93 = SPRITE_TIANDI_MAP_OBJ92 + 1;
        int SPRITE_TIANDI_MAP_OBJ94 = SPRITE_TIANDI_MAP_OBJ93 + 1;
        int SPRITE_TIANDI_MAP_OBJ95 = SPRITE_TIANDI_MAP_OBJ94 + 1;
        int SPRITE_TIANDI_MAP_OBJ96 = SPRITE_TIANDI_MAP_OBJ95 + 1;
        int SPRITE_TIANDI_MAP_OBJ97 = SPRITE_TIANDI_MAP_OBJ96 + 1;
        int SPRITE_TIANDI_MAP_OBJ98 = SPRITE_TIANDI_MAP_OBJ97 + 1;
        int SPRITE_TIANDI_MAP_OBJ99 = SPRITE_TIANDI_MAP_OBJ98 + 1;
        /**
         * TIANDI_MAP_OBJ100 is 267, another check of the 167 + n rule.
         */
        int SPRITE_TIANDI_MAP_OBJ100 = SPRITE_TIANDI_MAP_OBJ99 + 1;
        int SPRITE_TIANDI_MAP_OBJ101 = SPRITE_TIANDI_MAP_OBJ100 + 1;
        int SPRITE_TIANDI_MAP_OBJ102 = SPRITE_TIANDI_MAP_OBJ101 + 1;
        int SPRITE_TIANDI_MAP_OBJ103 = SPRITE_TIANDI_MAP_OBJ102 + 1;
        int SPRITE_TIANDI_MAP_OBJ104 = SPRITE_TIANDI_MAP_OBJ103 + 1;
        int SPRITE_TIANDI_MAP_OBJ105 = SPRITE_TIANDI_MAP_OBJ104 + 1;
        int SPRITE_TIANDI_MAP_OBJ106 = SPRITE_TIANDI_MAP_OBJ105 + 1;
        int SPRITE_TIANDI_MAP_OBJ107 = SPRITE_TIANDI_MAP_OBJ106 + 1;
        int SPRITE_TIANDI_MAP_OBJ108 = SPRITE_TIANDI_MAP_OBJ107 + 1;
        int SPRITE_TIANDI_MAP_OBJ109 = SPRITE_TIANDI_MAP_OBJ108 + 1;
        int SPRITE_TIANDI_MAP_OBJ110 = SPRITE_TIANDI_MAP_OBJ109 + 1;
        int SPRITE_TIANDI_MAP_OBJ111 = SPRITE_TIANDI_MAP_OBJ110 + 1;
        int SPRITE_TIANDI_MAP_OBJ112 = SPRITE_TIANDI_MAP_OBJ111 + 1;
        int SPRITE_TIANDI_MAP_OBJ113 = SPRITE_TIANDI_MAP_OBJ112 + 1;
        int SPRITE_TIANDI_MAP_OBJ114 = SPRITE_TIANDI_MAP_OBJ113 + 1;
        int SPRITE_TIANDI_MAP_OBJ115 = SPRITE_TIANDI_MAP_OBJ114 + 1;
        int SPRITE_TIANDI_MAP_OBJ116 = SPRITE_TIANDI_MAP_OBJ115 + 1;
        int SPRITE_TIANDI_MAP_OBJ117 = SPRITE_TIANDI_MAP_OBJ116 + 1;
        int SPRITE_TIANDI_MAP_OBJ118 = SPRITE_TIANDI_MAP_OBJ117 + 1;
        int SPRITE_TIANDI_MAP_OBJ119 = SPRITE_TIANDI_MAP_OBJ118 + 1;
    
    /**
     * GROUNDOBJ_END is 287, one past TIANDI_MAP_OBJ119. The ground object range therefore holds 32
     * + 119 = 151 members, from 136 to 286.
     */
    int SPRITE_GROUNDOBJ_END = SPRITE_TIANDI_MAP_OBJ119 + 1;
            
    /**
     * ACTOR_START is 288.
     */
    int SPRITE_ACTOR_START = SPRITE_GROUNDOBJ_END + 1;
        
    /**
     * ACTOR_END adds 2 rather than 1, so it is 290, and the single number 289 between the markers
     * has no name of its own.
     */
    int SPRITE_ACTOR_END = SPRITE_ACTOR_START + 2;
    
    /**
     * EFF_START is 291.
     */
    int SPRITE_EFF_START = SPRITE_ACTOR_END + 1;
    
        /**
         * EF_n equals 291 + n, so EF_001 is 292, EF_018 is 309 and EF_035 is 326.
         */
        int SPRITE_EF_001 = SPRITE_EFF_START + 1;
        int SPRITE_EF_002 = SPRITE_EF_001 + 1;
        int SPRITE_EF_003 = SPRITE_EF_002 + 1;
        int SPRITE_EF_004 = SPRITE_EF_003 + 1;
        int SPRITE_EF_005 = SPRITE_EF_004 + 1;
        int SPRITE_EF_006 = SPRITE_EF_005 + 1;
        int SPRITE_EF_007 = SPRITE_EF_006 + 1;
        int SPRITE_EF_008 = SPRITE_EF_007 + 1;
        int SPRITE_EF_009 = SPRITE_EF_008 + 1;
        int SPRITE_EF_010 = SPRITE_EF_009 + 1;
        int SPRITE_EF_011 = SPRITE_EF_010 + 1;
        int SPRITE_EF_012 = SPRITE_EF_011 + 1;
        int SPRITE_EF_013 = SPRITE_EF_012 + 1;
        int SPRITE_EF_014 = SPRITE_EF_013 + 1;
        int SPRITE_EF_015 = SPRITE_EF_014 + 1;
        int SPRITE_EF_016 = SPRITE_EF_015 + 1;
        int SPRITE_EF_017 = SPRITE_EF_016 + 1;
        /**
         * EF_018 is 309, a mid-run check of the 291 + n rule.
         */
        int SPRITE_EF_018 = SPRITE_EF_017 + 1;
        int SPRITE_EF_019 = SPRITE_EF_018 + 1;
        int SPRITE_EF_020 = SPRITE_EF_019 + 1;
        int SPRITE_EF_021 = SPRITE_EF_020 + 1;
        int SPRITE_EF_022 = SPRITE_EF_021 + 1;
        int SPRITE_EF_023 = SPRITE_EF_022 + 1;
        int SPRITE_EF_024 = SPRITE_EF_023 + 1;
        int SPRITE_EF_025 = SPRITE_EF_024 + 1;
        int SPRITE_EF_026 = SPRITE_EF_025 + 1;
        int SPRITE_EF_027 = SPRITE_EF_026 + 1;
        int SPRITE_EF_028 = SPRITE_EF_027 + 1;
        int SPRITE_EF_029 = SPRITE_EF_028 + 1;
        int SPRITE_EF_030 = SPRITE_EF_029 + 1;
        int SPRITE_EF_031 = SPRITE_EF_030 + 1;
        int SPRITE_EF_032 = SPRITE_EF_031 + 1;
        int SPRITE_EF_033 = SPRITE_EF_032 + 1;
        int SPRITE_EF_034 = SPRITE_EF_033 + 1;
        int SPRITE_EF_035 = SPRITE_EF_034 + 1;
    
        /**
         * Five named effects chain on from EF_035: DROPING_THUNDER 327, LEVELUP 328, TRANSFER 329,
         * WARRIOR_NUQI 330 and SHINE 331.
         */
        int SPRITE_E_DROPING_THUNDER = SPRITE_EF_035 + 1;
        int SPRITE_E_LEVELUP = SPRITE_E_DROPING_THUNDER + 1;
        int SPRITE_E_TRANSFER = SPRITE_E_LEVELUP + 1;
        int SPRITE_E_WARRIOR_NUQI = SPRITE_E_TRANSFER + 1;
        int SPRITE_E_SHINE = SPRITE_E_WARRIOR_NUQI + 1;
        
    /**
     * EFF_END is 332, the highest number held by any sprite name.
     */
    int SPRITE_EFF_END = SPRITE_E_SHINE + 1;
        
    /**
     * SPRITE_MAX is 333, one past EFF_END, so an array of SPRITE_MAX elements has room for every
     * chained sprite number, markers included. The -1 names fall outside it and would throw
     * ArrayIndexOutOfBoundsException if used as an index.
     */
    int SPRITE_MAX = SPRITE_EFF_END + 1;
    
    //////////////////////////////////////////////////// Manual Mapping Pack ////////////////////////////////////////////////////
    
    int MMP_HUMAN_PLAYER_MMAPPING1 = 0;
    /**
     * Manual mapping numbers restart at 0 and are counted apart from the sprite numbers. The human
     * player group has ten entries, MMAPPING1 to MMAPPING10 at 0 to 9, so this one is 1.
     */
    int MMP_HUMAN_PLAYER_MMAPPING2 = MMP_HUMAN_PLAYER_MMAPPING1 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING3 = MMP_HUMAN_PLAYER_MMAPPING2 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING4 = MMP_HUMAN_PLAYER_MMAPPING3 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING5 = MMP_HUMAN_PLAYER_MMAPPING4 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING6 = MMP_HUMAN_PLAYER_MMAPPING5 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING7 = MMP_HUMAN_PLAYER_MMAPPING6 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING8 = MMP_HUMAN_PLAYER_MMAPPING7 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING9 = MMP_HUMAN_PLAYER_MMAPPING8 + 1;
    int MMP_HUMAN_PLAYER_MMAPPING10 = MMP_HUMAN_PLAYER_MMAPPING9 + 1;
    
    /**
     * Each monster group has nine entries, one fewer than the human player group. MO_k_MAPPINGm
     * equals 10 + 9*(k-1) + (m-1), so MO_01_MAPPING1 is 10 and MO_01_MAPPING9 is 18.
     */
    int MMP_MO_01_MAPPING1 = MMP_HUMAN_PLAYER_MMAPPING10 + 1;
    int MMP_MO_01_MAPPING2 = MMP_MO_01_MAPPING1 + 1;
    int MMP_MO_01_MAPPING3 = MMP_MO_01_MAPPING2 + 1;
    int MMP_MO_01_MAPPING4 = MMP_MO_01_MAPPING3 + 1;
    int MMP_MO_01_MAPPING5 = MMP_MO_01_MAPPING4 + 1;
    int MMP_MO_01_MAPPING6 = MMP_MO_01_MAPPING5 + 1;
    int MMP_MO_01_MAPPING7 = MMP_MO_01_MAPPING6 + 1;
    int MMP_MO_01_MAPPING8 = MMP_MO_01_MAPPING7 + 1;
    int MMP_MO_01_MAPPING9 = MMP_MO_01_MAPPING8 + 1;
    
    /**
     * MO_02_MAPPING1 is 19, the formula with k = 2 and m = 1: 10 + 9 + 0.
     */
    int MMP_MO_02_MAPPING1 = MMP_MO_01_MAPPING9 + 1;
    int MMP_MO_02_MAPPING2 = MMP_MO_02_MAPPING1 + 1;
    int MMP_MO_02_MAPPING3 = MMP_MO_02_MAPPING2 + 1;
    int MMP_MO_02_MAPPING4 = MMP_MO_02_MAPPING3 + 1;
    int MMP_MO_02_MAPPING5 = MMP_MO_02_MAPPING4 + 1;
    int MMP_MO_02_MAPPING6 = MMP_MO_02_MAPPING5 + 1;
    int MMP_MO_02_MAPPING7 = MMP_MO_02_MAPPING6 + 1;
    int MMP_MO_02_MAPPING8 = MMP_MO_02_MAPPING7 + 1;
    int MMP_MO_02_MAPPING9 = MMP_MO_02_MAPPING8 + 1;
    
    int MMP_MO_03_MAPPING1 = MMP_MO_02_MAPPING9 + 1;
    int MMP_MO_03_MAPPING2 = MMP_MO_03_MAPPING1 + 1;
    int MMP_MO_03_MAPPING3 = MMP_MO_03_MAPPING2 + 1;
    int MMP_MO_03_MAPPING4 = MMP_MO_03_MAPPING3 + 1;
    int MMP_MO_03_MAPPING5 = MMP_MO_03_MAPPING4 + 1;
    int MMP_MO_03_MAPPING6 = MMP_MO_03_MAPPING5 + 1;
    int MMP_MO_03_MAPPING7 = MMP_MO_03_MAPPING6 + 1;
    int MMP_MO_03_MAPPING8 = MMP_MO_03_MAPPING7 + 1;
    int MMP_MO_03_MAPPING9 = MMP_MO_03_MAPPING8 + 1;
    
    /**
     * MO_04_MAPPING1 is 10 + 9*3 = 37.
     */
    int MMP_MO_04_MAPPING1 = MMP_MO_03_MAPPING9 + 1;
    int MMP_MO_04_MAPPING2 = MMP_MO_04_MAPPING1 + 1;
    int MMP_MO_04_MAPPING3 = MMP_MO_04_MAPPING2 + 1;
    int MMP_MO_04_MAPPING4 = MMP_MO_04_MAPPING3 + 1;
    int MMP_MO_04_MAPPING5 = MMP_MO_04_MAPPING4 + 1;
    int MMP_MO_04_MAPPING6 = MMP_MO_04_MAPPING5 + 1;
    int MMP_MO_04_MAPPING7 = MMP_MO_04_MAPPING6 + 1;
    int MMP_MO_04_MAPPING8 = MMP_MO_04_MAPPING7 + 1;
    int MMP_MO_04_MAPPING9 = MMP_MO_04_MAPPING8 + 1;
    
    int MMP_MO_05_MAPPING1 = MMP_MO_04_MAPPING9 + 1;
    int MMP_MO_05_MAPPING2 = MMP_MO_05_MAPPING1 + 1;
    int MMP_MO_05_MAPPING3 = MMP_MO_05_MAPPING2 + 1;
    int MMP_MO_05_MAPPING4 = MMP_MO_05_MAPPING3 + 1;
    int MMP_MO_05_MAPPING5 = MMP_MO_05_MAPPING4 + 1;
    int MMP_MO_05_MAPPING6 = MMP_MO_05_MAPPING5 + 1;
    int MMP_MO_05_MAPPING7 = MMP_MO_05_MAPPING6 + 1;
    int MMP_MO_05_MAPPING8 = MMP_MO_05_MAPPING7 + 1;
    int MMP_MO_05_MAPPING9 = MMP_MO_05_MAPPING8 + 1;
    
    int MMP_MO_06_MAPPING1 = MMP_MO_05_MAPPING9 + 1;
    int MMP_MO_06_MAPPING2 = MMP_MO_06_MAPPING1 + 1;
    int MMP_MO_06_MAPPING3 = MMP_MO_06_MAPPING2 + 1;
    int MMP_MO_06_MAPPING4 = MMP_MO_06_MAPPING3 + 1;
    int MMP_MO_06_MAPPING5 = MMP_MO_06_MAPPING4 + 1;
    int MMP_MO_06_MAPPING6 = MMP_MO_06_MAPPING5 + 1;
    int MMP_MO_06_MAPPING7 = MMP_MO_06_MAPPING6 + 1;
    int MMP_MO_06_MAPPING8 = MMP_MO_06_MAPPING7 + 1;
    int MMP_MO_06_MAPPING9 = MMP_MO_06_MAPPING8 + 1;
    
    /**
     * MO_07_MAPPING1 is 10 + 9*6 = 64.
     */
    int MMP_MO_07_MAPPING1 = MMP_MO_06_MAPPING9 + 1;
    int MMP_MO_07_MAPPING2 = MMP_MO_07_MAPPING1 + 1;
    int MMP_MO_07_MAPPING3 = MMP_MO_07_MAPPING2 + 1;
    int MMP_MO_07_MAPPING4 = MMP_MO_07_MAPPING3 + 1;
    int MMP_MO_07_MAPPING5 = MMP_MO_07_MAPPING4 + 1;
    int MMP_MO_07_MAPPING6 = MMP_MO_07_MAPPING5 + 1;
    int MMP_MO_07_MAPPING7 = MMP_MO_07_MAPPING6 + 1;
    int MMP_MO_07_MAPPING8 = MMP_MO_07_MAPPING7 + 1;
    int MMP_MO_07_MAPPING9 = MMP_MO_07_MAPPING8 + 1;
    
    int MMP_MO_08_MAPPING1 = MMP_MO_07_MAPPING9 + 1;
    int MMP_MO_08_MAPPING2 = MMP_MO_08_MAPPING1 + 1;
    int MMP_MO_08_MAPPING3 = MMP_MO_08_MAPPING2 + 1;
    int MMP_MO_08_MAPPING4 = MMP_MO_08_MAPPING3 + 1;
    int MMP_MO_08_MAPPING5 = MMP_MO_08_MAPPING4 + 1;
    int MMP_MO_08_MAPPING6 = MMP_MO_08_MAPPING5 + 1;
    int MMP_MO_08_MAPPING7 = MMP_MO_08_MAPPING6 + 1;
    int MMP_MO_08_MAPPING8 = MMP_MO_08_MAPPING7 + 1;
    int MMP_MO_08_MAPPING9 = MMP_MO_08_MAPPING8 + 1;
    
    /**
     * MO_09_MAPPING1 is 10 + 9*8 = 82.
     */
    int MMP_MO_09_MAPPING1 = MMP_MO_08_MAPPING9 + 1;
    int MMP_MO_09_MAPPING2 = MMP_MO_09_MAPPING1 + 1;
    int MMP_MO_09_MAPPING3 = MMP_MO_09_MAPPING2 + 1;
    int MMP_MO_09_MAPPING4 = MMP_MO_09_MAPPING3 + 1;
    int MMP_MO_09_MAPPING5 = MMP_MO_09_MAPPING4 + 1;
    int MMP_MO_09_MAPPING6 = MMP_MO_09_MAPPING5 + 1;
    int MMP_MO_09_MAPPING7 = MMP_MO_09_MAPPING6 + 1;
    int MMP_MO_09_MAPPING8 = MMP_MO_09_MAPPING7 + 1;
    int MMP_MO_09_MAPPING9 = MMP_MO_09_MAPPING8 + 1;
    
    int MMP_MO_10_MAPPING1 = MMP_MO_09_MAPPING9 + 1;
    int MMP_MO_10_MAPPING2 = MMP_MO_10_MAPPING1 + 1;
    int MMP_MO_10_MAPPING3 = MMP_MO_10_MAPPING2 + 1;
    int MMP_MO_10_MAPPING4 = MMP_MO_10_MAPPING3 + 1;
    int MMP_MO_10_MAPPING5 = MMP_MO_10_MAPPING4 + 1;
    int MMP_MO_10_MAPPING6 = MMP_MO_10_MAPPING5 + 1;
    int MMP_MO_10_MAPPING7 = MMP_MO_10_MAPPING6 + 1;
    int MMP_MO_10_MAPPING8 = MMP_MO_10_MAPPING7 + 1;
    int MMP_MO_10_MAPPING9 = MMP_MO_10_MAPPING8 + 1;
    
    int MMP_MO_11_MAPPING1 = MMP_MO_10_MAPPING9 + 1;
    int MMP_MO_11_MAPPING2 = MMP_MO_11_MAPPING1 + 1;
    int MMP_MO_11_MAPPING3 = MMP_MO_11_MAPPING2 + 1;
    int MMP_MO_11_MAPPING4 = MMP_MO_11_MAPPING3 + 1;
    int MMP_MO_11_MAPPING5 = MMP_MO_11_MAPPING4 + 1;
    int MMP_MO_11_MAPPING6 = MMP_MO_11_MAPPING5 + 1;
    int MMP_MO_11_MAPPING7 = MMP_MO_11_MAPPING6 + 1;
    int MMP_MO_11_MAPPING8 = MMP_MO_11_MAPPING7 + 1;
    int MMP_MO_11_MAPPING9 = MMP_MO_11_MAPPING8 + 1;
    
    /**
     * MO_12_MAPPING1 is 10 + 9*11 = 109. Adding a tenth entry to any earlier monster group would
     * move this and every later group by one.
     */
    int MMP_MO_12_MAPPING1 = MMP_MO_11_MAPPING9 + 1;
    int MMP_MO_12_MAPPING2 = MMP_MO_12_MAPPING1 + 1;
    int MMP_MO_12_MAPPING3 = MMP_MO_12_MAPPING2 + 1;
    int MMP_MO_12_MAPPING4 = MMP_MO_12_MAPPING3 + 1;
    int MMP_MO_12_MAPPING5 = MMP_MO_12_MAPPING4 + 1;
    int MMP_MO_12_MAPPING6 = MMP_MO_12_MAPPING5 + 1;
    int MMP_MO_12_MAPPING7 = MMP_MO_12_MAPPING6 + 1;
    int MMP_MO_12_MAPPING8 = MMP_MO_12_MAPPING7 + 1;
    int MMP_MO_12_MAPPING9 = MMP_MO_12_MAPPING8 + 1;
    
    int MMP_MO_13_MAPPING1 = MMP_MO_12_MAPPING9 + 1;
    int MMP_MO_13_MAPPING2 = MMP_MO_13_MAPPING1 + 1;
    int MMP_MO_13_MAPPING3 = MMP_MO_13_MAPPING2 + 1;
    int MMP_MO_13_MAPPING4 = MMP_MO_13_MAPPING3 + 1;
    int MMP_MO_13_MAPPING5 = MMP_MO_13_MAPPING4 + 1;
    int MMP_MO_13_MAPPING6 = MMP_MO_13_MAPPING5 + 1;
    int MMP_MO_13_MAPPING7 = MMP_MO_13_MAPPING6 + 1;
    int MMP_MO_13_MAPPING8 = MMP_MO_13_MAPPING7 + 1;
    int MMP_MO_13_MAPPING9 = MMP_MO_13_MAPPING8 + 1;
    
    int MMP_MO_14_MAPPING1 = MMP_MO_13_MAPPING9 + 1;
    int MMP_MO_14_MAPPING2 = MMP_MO_14_MAPPING1 + 1;
    int MMP_MO_14_MAPPING3 = MMP_MO_14_MAPPING2 + 1;
    int MMP_MO_14_MAPPING4 = MMP_MO_14_MAPPING3 + 1;
    int MMP_MO_14_MAPPING5 = MMP_MO_14_MAPPING4 + 1;
    int MMP_MO_14_MAPPING6 = MMP_MO_14_MAPPING5 + 1;
    int MMP_MO_14_MAPPING7 = MMP_MO_14_MAPPING6 + 1;
    int MMP_MO_14_MAPPING8 = MMP_MO_14_MAPPING7 + 1;
    int MMP_MO_14_MAPPING9 = MMP_MO_14_MAPPING8 + 1;
    
    /**
     * MO_15_MAPPING1 is 10 + 9*14 = 136.
     */
    int MMP_MO_15_MAPPING1 = MMP_MO_14_MAPPING9 + 1;
    int MMP_MO_15_MAPPING2 = MMP_MO_15_MAPPING1 + 1;
    int MMP_MO_15_MAPPING3 = MMP_MO_15_MAPPING2 + 1;
    int MMP_MO_15_MAPPING4 = MMP_MO_15_MAPPING3 + 1;
    int MMP_MO_15_MAPPING5 = MMP_MO_15_MAPPING4 + 1;
    int MMP_MO_15_MAPPING6 = MMP_MO_15_MAPPING5 + 1;
    int MMP_MO_15_MAPPING7 = MMP_MO_15_MAPPING6 + 1;
    int MMP_MO_15_MAPPING8 = MMP_MO_15_MAPPING7 + 1;
    int MMP_MO_15_MAPPING9 = MMP_MO_15_MAPPING8 + 1;
    
    int MMP_MO_16_MAPPING1 = MMP_MO_15_MAPPING9 + 1;
    int MMP_MO_16_MAPPING2 = MMP_MO_16_MAPPING1 + 1;
    int MMP_MO_16_MAPPING3 = MMP_MO_16_MAPPING2 + 1;
    int MMP_MO_16_MAPPING4 = MMP_MO_16_MAPPING3 + 1;
    int MMP_MO_16_MAPPING5 = MMP_MO_16_MAPPING4 + 1;
    int MMP_MO_16_MAPPING6 = MMP_MO_16_MAPPING5 + 1;
    int MMP_MO_16_MAPPING7 = MMP_MO_16_MAPPING6 + 1;
    int MMP_MO_16_MAPPING8 = MMP_MO_16_MAPPING7 + 1;
    int MMP_MO_16_MAPPING9 = MMP_MO_16_MAPPING8 + 1;
    
    /**
     * MO_17_MAPPING1 is 10 + 9*16 = 154.
     */
    int MMP_MO_17_MAPPING1 = MMP_MO_16_MAPPING9 + 1;
    int MMP_MO_17_MAPPING2 = MMP_MO_17_MAPPING1 + 1;
    int MMP_MO_17_MAPPING3 = MMP_MO_17_MAPPING2 + 1;
    int MMP_MO_17_MAPPING4 = MMP_MO_17_MAPPING3 + 1;
    int MMP_MO_17_MAPPING5 = MMP_MO_17_MAPPING4 + 1;
    int MMP_MO_17_MAPPING6 = MMP_MO_17_MAPPING5 + 1;
    int MMP_MO_17_MAPPING7 = MMP_MO_17_MAPPING6 + 1;
    int MMP_MO_17_MAPPING8 = MMP_MO_17_MAPPING7 + 1;
    int MMP_MO_17_MAPPING9 = MMP_MO_17_MAPPING8 + 1;
    
    int MMP_MO_18_MAPPING1 = MMP_MO_17_MAPPING9 + 1;
    int MMP_MO_18_MAPPING2 = MMP_MO_18_MAPPING1 + 1;
    int MMP_MO_18_MAPPING3 = MMP_MO_18_MAPPING2 + 1;
    int MMP_MO_18_MAPPING4 = MMP_MO_18_MAPPING3 + 1;
    int MMP_MO_18_MAPPING5 = MMP_MO_18_MAPPING4 + 1;
    int MMP_MO_18_MAPPING6 = MMP_MO_18_MAPPING5 + 1;
    int MMP_MO_18_MAPPING7 = MMP_MO_18_MAPPING6 + 1;
    int MMP_MO_18_MAPPING8 = MMP_MO_18_MAPPING7 + 1;
    int MMP_MO_18_MAPPING9 = MMP_MO_18_MAPPING8 + 1;
    
    int MMP_MO_19_MAPPING1 = MMP_MO_18_MAPPING9 + 1;
    int MMP_MO_19_MAPPING2 = MMP_MO_19_MAPPING1 + 1;
    int MMP_MO_19_MAPPING3 = MMP_MO_19_MAPPING2 + 1;
    int MMP_MO_19_MAPPING4 = MMP_MO_19_MAPPING3 + 1;
    int MMP_MO_19_MAPPING5 = MMP_MO_19_MAPPING4 + 1;
    int MMP_MO_19_MAPPING6 = MMP_MO_19_MAPPING5 + 1;
    int MMP_MO_19_MAPPING7 = MMP_MO_19_MAPPING6 + 1;
    int MMP_MO_19_MAPPING8 = MMP_MO_19_MAPPING7 + 1;
    int MMP_MO_19_MAPPING9 = MMP_MO_19_MAPPING8 + 1;
    
    /**
     * MO_20_MAPPING1 is 10 + 9*19 = 181.
     */
    int MMP_MO_20_MAPPING1 = MMP_MO_19_MAPPING9 + 1;
    int MMP_MO_20_MAPPING2 = MMP_MO_20_MAPPING1 + 1;
    int MMP_MO_20_MAPPING3 = MMP_MO_20_MAPPING2 + 1;
    int MMP_MO_20_MAPPING4 = MMP_MO_20_MAPPING3 + 1;
    int MMP_MO_20_MAPPING5 = MMP_MO_20_MAPPING4 + 1;
    int MMP_MO_20_MAPPING6 = MMP_MO_20_MAPPING5 + 1;
    int MMP_MO_20_MAPPING7 = MMP_MO_20_MAPPING6 + 1;
    int MMP_MO_20_MAPPING8 = MMP_MO_20_MAPPING7 + 1;
    int MMP_MO_20_MAPPING9 = MMP_MO_20_MAPPING8 + 1;
    
    int MMP_MO_21_MAPPING1 = MMP_MO_20_MAPPING9 + 1;
    int MMP_MO_21_MAPPING2 = MMP_MO_21_MAPPING1 + 1;
    int MMP_MO_21_MAPPING3 = MMP_MO_21_MAPPING2 + 1;
    int MMP_MO_21_MAPPING4 = MMP_MO_21_MAPPING3 + 1;
    int MMP_MO_21_MAPPING5 = MMP_MO_21_MAPPING4 + 1;
    int MMP_MO_21_MAPPING6 = MMP_MO_21_MAPPING5 + 1;
    int MMP_MO_21_MAPPING7 = MMP_MO_21_MAPPING6 + 1;
    int MMP_MO_21_MAPPING8 = MMP_MO_21_MAPPING7 + 1;
    int MMP_MO_21_MAPPING9 = MMP_MO_21_MAPPING8 + 1;
    
    /**
     * MO_22_MAPPING1 is 10 + 9*21 = 199.
     */
    int MMP_MO_22_MAPPING1 = MMP_MO_21_MAPPING9 + 1;
    int MMP_MO_22_MAPPING2 = MMP_MO_22_MAPPING1 + 1;
    int MMP_MO_22_MAPPING3 = MMP_MO_22_MAPPING2 + 1;
    int MMP_MO_22_MAPPING4 = MMP_MO_22_MAPPING3 + 1;
    int MMP_MO_22_MAPPING5 = MMP_MO_22_MAPPING4 + 1;
    int MMP_MO_22_MAPPING6 = MMP_MO_22_MAPPING5 + 1;
    int MMP_MO_22_MAPPING7 = MMP_MO_22_MAPPING6 + 1;
    int MMP_MO_22_MAPPING8 = MMP_MO_22_MAPPING7 + 1;
    int MMP_MO_22_MAPPING9 = MMP_MO_22_MAPPING8 + 1;
    
    int MMP_MO_23_MAPPING1 = MMP_MO_22_MAPPING9 + 1;
    int MMP_MO_23_MAPPING2 = MMP_MO_23_MAPPING1 + 1;
    int MMP_MO_23_MAPPING3 = MMP_MO_23_MAPPING2 + 1;
    int MMP_MO_23_MAPPING4 = MMP_MO_23_MAPPING3 + 1;
    int MMP_MO_23_MAPPING5 = MMP_MO_23_MAPPING4 + 1;
    int MMP_MO_23_MAPPING6 = MMP_MO_23_MAPPING5 + 1;
    int MMP_MO_23_MAPPING7 = MMP_MO_23_MAPPING6 + 1;
    int MMP_MO_23_MAPPING8 = MMP_MO_23_MAPPING7 + 1;
    int MMP_MO_23_MAPPING9 = MMP_MO_23_MAPPING8 + 1;
    
    int MMP_MO_24_MAPPING1 = MMP_MO_23_MAPPING9 + 1;
    int MMP_MO_24_MAPPING2 = MMP_MO_24_MAPPING1 + 1;
    int MMP_MO_24_MAPPING3 = MMP_MO_24_MAPPING2 + 1;
    int MMP_MO_24_MAPPING4 = MMP_MO_24_MAPPING3 + 1;
    int MMP_MO_24_MAPPING5 = MMP_MO_24_MAPPING4 + 1;
    int MMP_MO_24_MAPPING6 = MMP_MO_24_MAPPING5 + 1;
    int MMP_MO_24_MAPPING7 = MMP_MO_24_MAPPING6 + 1;
    int MMP_MO_24_MAPPING8 = MMP_MO_24_MAPPING7 + 1;
    int MMP_MO_24_MAPPING9 = MMP_MO_24_MAPPING8 + 1;
    
    /**
     * MO_25_MAPPING1 is 10 + 9*24 = 226, and MO_25_MAPPING9 after it is 234.
     */
    int MMP_MO_25_MAPPING1 = MMP_MO_24_MAPPING9 + 1;
    int MMP_MO_25_MAPPING2 = MMP_MO_25_MAPPING1 + 1;
    int MMP_MO_25_MAPPING3 = MMP_MO_25_MAPPING2 + 1;
    int MMP_MO_25_MAPPING4 = MMP_MO_25_MAPPING3 + 1;
    int MMP_MO_25_MAPPING5 = MMP_MO_25_MAPPING4 + 1;
    int MMP_MO_25_MAPPING6 = MMP_MO_25_MAPPING5 + 1;
    int MMP_MO_25_MAPPING7 = MMP_MO_25_MAPPING6 + 1;
    int MMP_MO_25_MAPPING8 = MMP_MO_25_MAPPING7 + 1;
    int MMP_MO_25_MAPPING9 = MMP_MO_25_MAPPING8 + 1;
    
    /**
     * MMP_MAX is 235, which equals 10 human player entries plus 25 groups of 9, one past
     * MO_25_MAPPING9.
     */
    int MMP_MAX = MMP_MO_25_MAPPING9 + 1;
    
    //////////////////////////////////////////////////// Tile("map") Packages ////////////////////////////////////////////////////

    int MAP_ZONE1_LEVEL1_LAYERS = 3;
    /**
     * Every zone block has the same four part numbers, written as literals: 1B 0, 1B_FLAGS 1, P 2
     * and LAYERS 3. They are declared highest first, with LAYERS at the top.
     */
    int MAP_ZONE1_LEVEL1_P = 2;
    int MAP_ZONE1_LEVEL1_1B = 0;
    int MAP_ZONE1_LEVEL1_1B_FLAGS = 1;
    /**
     * MAX is derived from LAYERS because LAYERS holds the highest number, 3, not because it comes
     * last; the result is 4 parts. If a part numbered above 3 is added, MAX has to be rebased on
     * it.
     */
    int MAP_ZONE1_MAX = MAP_ZONE1_LEVEL1_LAYERS + 1;

    /**
     * Zone 2 repeats zone 1's numbers. No zone part number depends on the zone number, so
     * MAP_ZONE2_LEVEL2_P equals MAP_ZONE1_LEVEL1_P and every other zone's P, which is 2.
     */
    int MAP_ZONE2_LEVEL2_LAYERS = 3;
    int MAP_ZONE2_LEVEL2_P = 2;
    int MAP_ZONE2_LEVEL2_1B = 0;
    int MAP_ZONE2_LEVEL2_1B_FLAGS = 1;
    int MAP_ZONE2_MAX = MAP_ZONE2_LEVEL2_LAYERS + 1;

    int MAP_ZONE3_LEVEL3_LAYERS = 3;
    int MAP_ZONE3_LEVEL3_P = 2;
    int MAP_ZONE3_LEVEL3_1B = 0;
    int MAP_ZONE3_LEVEL3_1B_FLAGS = 1;
    int MAP_ZONE3_MAX = MAP_ZONE3_LEVEL3_LAYERS + 1;

    int MAP_ZONE4_LEVEL4_LAYERS = 3;
    int MAP_ZONE4_LEVEL4_P = 2;
    int MAP_ZONE4_LEVEL4_1B = 0;
    int MAP_ZONE4_LEVEL4_1B_FLAGS = 1;
    int MAP_ZONE4_MAX = MAP_ZONE4_LEVEL4_LAYERS + 1;

    int MAP_ZONE5_LEVEL5_LAYERS = 3;
    int MAP_ZONE5_LEVEL5_P = 2;
    int MAP_ZONE5_LEVEL5_1B = 0;
    int MAP_ZONE5_LEVEL5_1B_FLAGS = 1;
    int MAP_ZONE5_MAX = MAP_ZONE5_LEVEL5_LAYERS + 1;

    int MAP_ZONE6_LEVEL6_LAYERS = 3;
    int MAP_ZONE6_LEVEL6_P = 2;
    int MAP_ZONE6_LEVEL6_1B = 0;
    int MAP_ZONE6_LEVEL6_1B_FLAGS = 1;
    int MAP_ZONE6_MAX = MAP_ZONE6_LEVEL6_LAYERS + 1;

    int MAP_ZONE7_LEVEL7_LAYERS = 3;
    int MAP_ZONE7_LEVEL7_P = 2;
    int MAP_ZONE7_LEVEL7_1B = 0;
    int MAP_ZONE7_LEVEL7_1B_FLAGS = 1;
    int MAP_ZONE7_MAX = MAP_ZONE7_LEVEL7_LAYERS + 1;

    int MAP_ZONE8_LEVEL8_LAYERS = 3;
    int MAP_ZONE8_LEVEL8_P = 2;
    int MAP_ZONE8_LEVEL8_1B = 0;
    int MAP_ZONE8_LEVEL8_1B_FLAGS = 1;
    int MAP_ZONE8_MAX = MAP_ZONE8_LEVEL8_LAYERS + 1;

    int MAP_ZONE9_LEVEL9_LAYERS = 3;
    int MAP_ZONE9_LEVEL9_P = 2;
    int MAP_ZONE9_LEVEL9_1B = 0;
    int MAP_ZONE9_LEVEL9_1B_FLAGS = 1;
    int MAP_ZONE9_MAX = MAP_ZONE9_LEVEL9_LAYERS + 1;

    int MAP_ZONE10_LEVEL10_LAYERS = 3;
    int MAP_ZONE10_LEVEL10_P = 2;
    int MAP_ZONE10_LEVEL10_1B = 0;
    int MAP_ZONE10_LEVEL10_1B_FLAGS = 1;
    /**
     * MAP_ZONE10_MAX is 4, as in every zone. Between zones only the pack path changes with the
     * zone number; PACK_MAP_ZONE10 is "/15".
     */
    int MAP_ZONE10_MAX = MAP_ZONE10_LEVEL10_LAYERS + 1;

    int MAP_ZONE11_LEVEL11_LAYERS = 3;
    int MAP_ZONE11_LEVEL11_P = 2;
    int MAP_ZONE11_LEVEL11_1B = 0;
    int MAP_ZONE11_LEVEL11_1B_FLAGS = 1;
    int MAP_ZONE11_MAX = MAP_ZONE11_LEVEL11_LAYERS + 1;

    int MAP_ZONE12_LEVEL12_LAYERS = 3;
    int MAP_ZONE12_LEVEL12_P = 2;
    int MAP_ZONE12_LEVEL12_1B = 0;
    int MAP_ZONE12_LEVEL12_1B_FLAGS = 1;
    int MAP_ZONE12_MAX = MAP_ZONE12_LEVEL12_LAYERS + 1;

    int MAP_ZONE13_LEVEL13_LAYERS = 3;
    int MAP_ZONE13_LEVEL13_P = 2;
    int MAP_ZONE13_LEVEL13_1B = 0;
    int MAP_ZONE13_LEVEL13_1B_FLAGS = 1;
    int MAP_ZONE13_MAX = MAP_ZONE13_LEVEL13_LAYERS + 1;

    int MAP_ZONE14_LEVEL14_LAYERS = 3;
    int MAP_ZONE14_LEVEL14_P = 2;
    int MAP_ZONE14_LEVEL14_1B = 0;
    int MAP_ZONE14_LEVEL14_1B_FLAGS = 1;
    int MAP_ZONE14_MAX = MAP_ZONE14_LEVEL14_LAYERS + 1;

    int MAP_ZONE15_LEVEL15_LAYERS = 3;
    int MAP_ZONE15_LEVEL15_P = 2;
    int MAP_ZONE15_LEVEL15_1B = 0;
    int MAP_ZONE15_LEVEL15_1B_FLAGS = 1;
    int MAP_ZONE15_MAX = MAP_ZONE15_LEVEL15_LAYERS + 1;

    int MAP_ZONE16_LEVEL16_LAYERS = 3;
    int MAP_ZONE16_LEVEL16_P = 2;
    int MAP_ZONE16_LEVEL16_1B = 0;
    int MAP_ZONE16_LEVEL16_1B_FLAGS = 1;
    int MAP_ZONE16_MAX = MAP_ZONE16_LEVEL16_LAYERS + 1;

    int MAP_ZONE17_LEVEL17_LAYERS = 3;
    int MAP_ZONE17_LEVEL17_P = 2;
    int MAP_ZONE17_LEVEL17_1B = 0;
    int MAP_ZONE17_LEVEL17_1B_FLAGS = 1;
    int MAP_ZONE17_MAX = MAP_ZONE17_LEVEL17_LAYERS + 1;

    int MAP_ZONE18_LEVEL18_LAYERS = 3;
    int MAP_ZONE18_LEVEL18_P = 2;
    int MAP_ZONE18_LEVEL18_1B = 0;
    int MAP_ZONE18_LEVEL18_1B_FLAGS = 1;
    int MAP_ZONE18_MAX = MAP_ZONE18_LEVEL18_LAYERS + 1;

    int MAP_ZONE19_LEVEL19_LAYERS = 3;
    int MAP_ZONE19_LEVEL19_P = 2;
    int MAP_ZONE19_LEVEL19_1B = 0;
    int MAP_ZONE19_LEVEL19_1B_FLAGS = 1;
    int MAP_ZONE19_MAX = MAP_ZONE19_LEVEL19_LAYERS + 1;

    int MAP_ZONE20_LEVEL20_LAYERS = 3;
    int MAP_ZONE20_LEVEL20_P = 2;
    int MAP_ZONE20_LEVEL20_1B = 0;
    int MAP_ZONE20_LEVEL20_1B_FLAGS = 1;
    /**
     * Zone 20, whose pack path is "/25", uses the same four numbers 0 to 3 and a MAX of 4.
     */
    int MAP_ZONE20_MAX = MAP_ZONE20_LEVEL20_LAYERS + 1;

    int MAP_ZONE21_LEVEL21_LAYERS = 3;
    int MAP_ZONE21_LEVEL21_P = 2;
    int MAP_ZONE21_LEVEL21_1B = 0;
    int MAP_ZONE21_LEVEL21_1B_FLAGS = 1;
    int MAP_ZONE21_MAX = MAP_ZONE21_LEVEL21_LAYERS + 1;

    int MAP_ZONE22_LEVEL22_LAYERS = 3;
    int MAP_ZONE22_LEVEL22_P = 2;
    int MAP_ZONE22_LEVEL22_1B = 0;
    int MAP_ZONE22_LEVEL22_1B_FLAGS = 1;
    int MAP_ZONE22_MAX = MAP_ZONE22_LEVEL22_LAYERS + 1;

    int MAP_ZONE23_LEVEL23_LAYERS = 3;
    int MAP_ZONE23_LEVEL23_P = 2;
    int MAP_ZONE23_LEVEL23_1B = 0;
    int MAP_ZONE23_LEVEL23_1B_FLAGS = 1;
    int MAP_ZONE23_MAX = MAP_ZONE23_LEVEL23_LAYERS + 1;

    int MAP_ZONE24_LEVEL24_LAYERS = 3;
    int MAP_ZONE24_LEVEL24_P = 2;
    int MAP_ZONE24_LEVEL24_1B = 0;
    int MAP_ZONE24_LEVEL24_1B_FLAGS = 1;
    int MAP_ZONE24_MAX = MAP_ZONE24_LEVEL24_LAYERS + 1;

    int MAP_ZONE25_LEVEL25_LAYERS = 3;
    int MAP_ZONE25_LEVEL25_P = 2;
    int MAP_ZONE25_LEVEL25_1B = 0;
    int MAP_ZONE25_LEVEL25_1B_FLAGS = 1;
    int MAP_ZONE25_MAX = MAP_ZONE25_LEVEL25_LAYERS + 1;

    int MAP_ZONE26_LEVEL26_LAYERS = 3;
    int MAP_ZONE26_LEVEL26_P = 2;
    int MAP_ZONE26_LEVEL26_1B = 0;
    int MAP_ZONE26_LEVEL26_1B_FLAGS = 1;
    int MAP_ZONE26_MAX = MAP_ZONE26_LEVEL26_LAYERS + 1;

    int MAP_ZONE27_LEVEL27_LAYERS = 3;
    int MAP_ZONE27_LEVEL27_P = 2;
    int MAP_ZONE27_LEVEL27_1B = 0;
    int MAP_ZONE27_LEVEL27_1B_FLAGS = 1;
    int MAP_ZONE27_MAX = MAP_ZONE27_LEVEL27_LAYERS + 1;

    int MAP_ZONE28_LEVEL28_LAYERS = 3;
    int MAP_ZONE28_LEVEL28_P = 2;
    int MAP_ZONE28_LEVEL28_1B = 0;
    int MAP_ZONE28_LEVEL28_1B_FLAGS = 1;
    int MAP_ZONE28_MAX = MAP_ZONE28_LEVEL28_LAYERS + 1;

    int MAP_ZONE29_LEVEL29_LAYERS = 3;
    int MAP_ZONE29_LEVEL29_P = 2;
    int MAP_ZONE29_LEVEL29_1B = 0;
    int MAP_ZONE29_LEVEL29_1B_FLAGS = 1;
    int MAP_ZONE29_MAX = MAP_ZONE29_LEVEL29_LAYERS + 1;

    int MAP_ZONE30_LEVEL30_LAYERS = 3;
    int MAP_ZONE30_LEVEL30_P = 2;
    int MAP_ZONE30_LEVEL30_1B = 0;
    int MAP_ZONE30_LEVEL30_1B_FLAGS = 1;
    int MAP_ZONE30_MAX = MAP_ZONE30_LEVEL30_LAYERS + 1;

    int MAP_ZONE31_LEVEL31_LAYERS = 3;
    int MAP_ZONE31_LEVEL31_P = 2;
    int MAP_ZONE31_LEVEL31_1B = 0;
    int MAP_ZONE31_LEVEL31_1B_FLAGS = 1;
    int MAP_ZONE31_MAX = MAP_ZONE31_LEVEL31_LAYERS + 1;

    int MAP_ZONE32_LEVEL32_LAYERS = 3;
    int MAP_ZONE32_LEVEL32_P = 2;
    int MAP_ZONE32_LEVEL32_1B = 0;
    int MAP_ZONE32_LEVEL32_1B_FLAGS = 1;
    int MAP_ZONE32_MAX = MAP_ZONE32_LEVEL32_LAYERS + 1;

    int MAP_ZONE33_LEVEL33_LAYERS = 3;
    int MAP_ZONE33_LEVEL33_P = 2;
    int MAP_ZONE33_LEVEL33_1B = 0;
    int MAP_ZONE33_LEVEL33_1B_FLAGS = 1;
    int MAP_ZONE33_MAX = MAP_ZONE33_LEVEL33_LAYERS + 1;

    int MAP_ZONE34_LEVEL34_LAYERS = 3;
    int MAP_ZONE34_LEVEL34_P = 2;
    int MAP_ZONE34_LEVEL34_1B = 0;
    int MAP_ZONE34_LEVEL34_1B_FLAGS = 1;
    int MAP_ZONE34_MAX = MAP_ZONE34_LEVEL34_LAYERS + 1;

    int MAP_ZONE35_LEVEL35_LAYERS = 3;
    int MAP_ZONE35_LEVEL35_P = 2;
    int MAP_ZONE35_LEVEL35_1B = 0;
    int MAP_ZONE35_LEVEL35_1B_FLAGS = 1;
    int MAP_ZONE35_MAX = MAP_ZONE35_LEVEL35_LAYERS + 1;

    int MAP_ZONE36_LEVEL36_LAYERS = 3;
    int MAP_ZONE36_LEVEL36_P = 2;
    int MAP_ZONE36_LEVEL36_1B = 0;
    int MAP_ZONE36_LEVEL36_1B_FLAGS = 1;
    /**
     * Every MAX in this section is LAYERS + 1 with LAYERS 3, so every zone reports 4 parts.
     * Changing LAYERS in one zone block changes only that zone's MAX.
     */
    int MAP_ZONE36_MAX = MAP_ZONE36_LEVEL36_LAYERS + 1;

    int MAP_ZONE37_LEVEL37_LAYERS = 3;
    int MAP_ZONE37_LEVEL37_P = 2;
    int MAP_ZONE37_LEVEL37_1B = 0;
    int MAP_ZONE37_LEVEL37_1B_FLAGS = 1;
    int MAP_ZONE37_MAX = MAP_ZONE37_LEVEL37_LAYERS + 1;

    int MAP_ZONE38_LEVEL38_LAYERS = 3;
    int MAP_ZONE38_LEVEL38_P = 2;
    int MAP_ZONE38_LEVEL38_1B = 0;
    int MAP_ZONE38_LEVEL38_1B_FLAGS = 1;
    int MAP_ZONE38_MAX = MAP_ZONE38_LEVEL38_LAYERS + 1;

    int MAP_ZONE39_LEVEL39_LAYERS = 3;
    int MAP_ZONE39_LEVEL39_P = 2;
    int MAP_ZONE39_LEVEL39_1B = 0;
    int MAP_ZONE39_LEVEL39_1B_FLAGS = 1;
    int MAP_ZONE39_MAX = MAP_ZONE39_LEVEL39_LAYERS + 1;

    int MAP_ZONE40_LEVEL40_LAYERS = 3;
    int MAP_ZONE40_LEVEL40_P = 2;
    int MAP_ZONE40_LEVEL40_1B = 0;
    int MAP_ZONE40_LEVEL40_1B_FLAGS = 1;
    int MAP_ZONE40_MAX = MAP_ZONE40_LEVEL40_LAYERS + 1;

    int MAP_ZONE41_LEVEL41_LAYERS = 3;
    int MAP_ZONE41_LEVEL41_P = 2;
    int MAP_ZONE41_LEVEL41_1B = 0;
    int MAP_ZONE41_LEVEL41_1B_FLAGS = 1;
    int MAP_ZONE41_MAX = MAP_ZONE41_LEVEL41_LAYERS + 1;

    int MAP_ZONE42_LEVEL42_LAYERS = 3;
    int MAP_ZONE42_LEVEL42_P = 2;
    int MAP_ZONE42_LEVEL42_1B = 0;
    int MAP_ZONE42_LEVEL42_1B_FLAGS = 1;
    int MAP_ZONE42_MAX = MAP_ZONE42_LEVEL42_LAYERS + 1;

    int MAP_ZONE43_LEVEL43_LAYERS = 3;
    int MAP_ZONE43_LEVEL43_P = 2;
    int MAP_ZONE43_LEVEL43_1B = 0;
    int MAP_ZONE43_LEVEL43_1B_FLAGS = 1;
    int MAP_ZONE43_MAX = MAP_ZONE43_LEVEL43_LAYERS + 1;

    int MAP_ZONE44_LEVEL44_LAYERS = 3;
    int MAP_ZONE44_LEVEL44_P = 2;
    int MAP_ZONE44_LEVEL44_1B = 0;
    int MAP_ZONE44_LEVEL44_1B_FLAGS = 1;
    int MAP_ZONE44_MAX = MAP_ZONE44_LEVEL44_LAYERS + 1;

    int MAP_ZONE45_LEVEL45_LAYERS = 3;
    int MAP_ZONE45_LEVEL45_P = 2;
    int MAP_ZONE45_LEVEL45_1B = 0;
    int MAP_ZONE45_LEVEL45_1B_FLAGS = 1;
    int MAP_ZONE45_MAX = MAP_ZONE45_LEVEL45_LAYERS + 1;

    int MAP_ZONE46_LEVEL46_LAYERS = 3;
    int MAP_ZONE46_LEVEL46_P = 2;
    int MAP_ZONE46_LEVEL46_1B = 0;
    int MAP_ZONE46_LEVEL46_1B_FLAGS = 1;
    int MAP_ZONE46_MAX = MAP_ZONE46_LEVEL46_LAYERS + 1;

    int MAP_ZONE47_LEVEL47_LAYERS = 3;
    int MAP_ZONE47_LEVEL47_P = 2;
    int MAP_ZONE47_LEVEL47_1B = 0;
    int MAP_ZONE47_LEVEL47_1B_FLAGS = 1;
    int MAP_ZONE47_MAX = MAP_ZONE47_LEVEL47_LAYERS + 1;

    int MAP_ZONE48_LEVEL48_LAYERS = 3;
    int MAP_ZONE48_LEVEL48_P = 2;
    int MAP_ZONE48_LEVEL48_1B = 0;
    int MAP_ZONE48_LEVEL48_1B_FLAGS = 1;
    int MAP_ZONE48_MAX = MAP_ZONE48_LEVEL48_LAYERS + 1;

    int MAP_ZONE49_LEVEL49_LAYERS = 3;
    int MAP_ZONE49_LEVEL49_P = 2;
    int MAP_ZONE49_LEVEL49_1B = 0;
    int MAP_ZONE49_LEVEL49_1B_FLAGS = 1;
    int MAP_ZONE49_MAX = MAP_ZONE49_LEVEL49_LAYERS + 1;

    int MAP_ZONE50_LEVEL50_LAYERS = 3;
    int MAP_ZONE50_LEVEL50_P = 2;
    int MAP_ZONE50_LEVEL50_1B = 0;
    int MAP_ZONE50_LEVEL50_1B_FLAGS = 1;
    /**
     * Zone 50's block pairs with the pack path "/55" by the zone + 5 rule, and its part numbers
     * are again 0 to 3.
     */
    int MAP_ZONE50_MAX = MAP_ZONE50_LEVEL50_LAYERS + 1;

    int MAP_ZONE51_LEVEL51_LAYERS = 3;
    int MAP_ZONE51_LEVEL51_P = 2;
    int MAP_ZONE51_LEVEL51_1B = 0;
    int MAP_ZONE51_LEVEL51_1B_FLAGS = 1;
    int MAP_ZONE51_MAX = MAP_ZONE51_LEVEL51_LAYERS + 1;

    int MAP_ZONE52_LEVEL52_LAYERS = 3;
    int MAP_ZONE52_LEVEL52_P = 2;
    int MAP_ZONE52_LEVEL52_1B = 0;
    int MAP_ZONE52_LEVEL52_1B_FLAGS = 1;
    int MAP_ZONE52_MAX = MAP_ZONE52_LEVEL52_LAYERS + 1;

    int MAP_ZONE53_LEVEL53_LAYERS = 3;
    int MAP_ZONE53_LEVEL53_P = 2;
    int MAP_ZONE53_LEVEL53_1B = 0;
    int MAP_ZONE53_LEVEL53_1B_FLAGS = 1;
    int MAP_ZONE53_MAX = MAP_ZONE53_LEVEL53_LAYERS + 1;

    int MAP_ZONE54_LEVEL54_LAYERS = 3;
    int MAP_ZONE54_LEVEL54_P = 2;
    int MAP_ZONE54_LEVEL54_1B = 0;
    int MAP_ZONE54_LEVEL54_1B_FLAGS = 1;
    int MAP_ZONE54_MAX = MAP_ZONE54_LEVEL54_LAYERS + 1;

    int MAP_ZONE55_LEVEL55_LAYERS = 3;
    int MAP_ZONE55_LEVEL55_P = 2;
    int MAP_ZONE55_LEVEL55_1B = 0;
    int MAP_ZONE55_LEVEL55_1B_FLAGS = 1;
    int MAP_ZONE55_MAX = MAP_ZONE55_LEVEL55_LAYERS + 1;

    int MAP_ZONE56_LEVEL56_LAYERS = 3;
    int MAP_ZONE56_LEVEL56_P = 2;
    int MAP_ZONE56_LEVEL56_1B = 0;
    int MAP_ZONE56_LEVEL56_1B_FLAGS = 1;
    int MAP_ZONE56_MAX = MAP_ZONE56_LEVEL56_LAYERS + 1;

    int MAP_ZONE57_LEVEL57_LAYERS = 3;
    int MAP_ZONE57_LEVEL57_P = 2;
    int MAP_ZONE57_LEVEL57_1B = 0;
    int MAP_ZONE57_LEVEL57_1B_FLAGS = 1;
    int MAP_ZONE57_MAX = MAP_ZONE57_LEVEL57_LAYERS + 1;

    int MAP_ZONE58_LEVEL58_LAYERS = 3;
    int MAP_ZONE58_LEVEL58_P = 2;
    int MAP_ZONE58_LEVEL58_1B = 0;
    int MAP_ZONE58_LEVEL58_1B_FLAGS = 1;
    int MAP_ZONE58_MAX = MAP_ZONE58_LEVEL58_LAYERS + 1;

    int MAP_ZONE59_LEVEL59_LAYERS = 3;
    int MAP_ZONE59_LEVEL59_P = 2;
    int MAP_ZONE59_LEVEL59_1B = 0;
    int MAP_ZONE59_LEVEL59_1B_FLAGS = 1;
    int MAP_ZONE59_MAX = MAP_ZONE59_LEVEL59_LAYERS + 1;

    int MAP_ZONE60_LEVEL60_LAYERS = 3;
    int MAP_ZONE60_LEVEL60_P = 2;
    int MAP_ZONE60_LEVEL60_1B = 0;
    int MAP_ZONE60_LEVEL60_1B_FLAGS = 1;
    int MAP_ZONE60_MAX = MAP_ZONE60_LEVEL60_LAYERS + 1;

    int MAP_ZONE61_LEVEL61_LAYERS = 3;
    int MAP_ZONE61_LEVEL61_P = 2;
    int MAP_ZONE61_LEVEL61_1B = 0;
    int MAP_ZONE61_LEVEL61_1B_FLAGS = 1;
    int MAP_ZONE61_MAX = MAP_ZONE61_LEVEL61_LAYERS + 1;

    int MAP_ZONE62_LEVEL62_LAYERS = 3;
    int MAP_ZONE62_LEVEL62_P = 2;
    int MAP_ZONE62_LEVEL62_1B = 0;
    int MAP_ZONE62_LEVEL62_1B_FLAGS = 1;
    int MAP_ZONE62_MAX = MAP_ZONE62_LEVEL62_LAYERS + 1;

    int MAP_ZONE63_LEVEL63_LAYERS = 3;
    int MAP_ZONE63_LEVEL63_P = 2;
    int MAP_ZONE63_LEVEL63_1B = 0;
    int MAP_ZONE63_LEVEL63_1B_FLAGS = 1;
    int MAP_ZONE63_MAX = MAP_ZONE63_LEVEL63_LAYERS + 1;

    int MAP_ZONE64_LEVEL64_LAYERS = 3;
    int MAP_ZONE64_LEVEL64_P = 2;
    int MAP_ZONE64_LEVEL64_1B = 0;
    int MAP_ZONE64_LEVEL64_1B_FLAGS = 1;
    /**
     * Each zone block is separate, so adding a part for all zones means repeating the new entry in
     * all 88 blocks and rebasing each MAX if the new number is the highest.
     */
    int MAP_ZONE64_MAX = MAP_ZONE64_LEVEL64_LAYERS + 1;

    int MAP_ZONE65_LEVEL65_LAYERS = 3;
    int MAP_ZONE65_LEVEL65_P = 2;
    int MAP_ZONE65_LEVEL65_1B = 0;
    int MAP_ZONE65_LEVEL65_1B_FLAGS = 1;
    int MAP_ZONE65_MAX = MAP_ZONE65_LEVEL65_LAYERS + 1;

    int MAP_ZONE66_LEVEL66_LAYERS = 3;
    int MAP_ZONE66_LEVEL66_P = 2;
    int MAP_ZONE66_LEVEL66_1B = 0;
    int MAP_ZONE66_LEVEL66_1B_FLAGS = 1;
    int MAP_ZONE66_MAX = MAP_ZONE66_LEVEL66_LAYERS + 1;

    int MAP_ZONE67_LEVEL67_LAYERS = 3;
    int MAP_ZONE67_LEVEL67_P = 2;
    int MAP_ZONE67_LEVEL67_1B = 0;
    int MAP_ZONE67_LEVEL67_1B_FLAGS = 1;
    int MAP_ZONE67_MAX = MAP_ZONE67_LEVEL67_LAYERS + 1;

    int MAP_ZONE68_LEVEL68_LAYERS = 3;
    int MAP_ZONE68_LEVEL68_P = 2;
    int MAP_ZONE68_LEVEL68_1B = 0;
    int MAP_ZONE68_LEVEL68_1B_FLAGS = 1;
    int MAP_ZONE68_MAX = MAP_ZONE68_LEVEL68_LAYERS + 1;

    int MAP_ZONE69_LEVEL69_LAYERS = 3;
    int MAP_ZONE69_LEVEL69_P = 2;
    int MAP_ZONE69_LEVEL69_1B = 0;
    int MAP_ZONE69_LEVEL69_1B_FLAGS = 1;
    int MAP_ZONE69_MAX = MAP_ZONE69_LEVEL69_LAYERS + 1;

    int MAP_ZONE70_LEVEL70_LAYERS = 3;
    int MAP_ZONE70_LEVEL70_P = 2;
    int MAP_ZONE70_LEVEL70_1B = 0;
    int MAP_ZONE70_LEVEL70_1B_FLAGS = 1;
    int MAP_ZONE70_MAX = MAP_ZONE70_LEVEL70_LAYERS + 1;

    int MAP_ZONE71_LEVEL71_LAYERS = 3;
    int MAP_ZONE71_LEVEL71_P = 2;
    int MAP_ZONE71_LEVEL71_1B = 0;
    int MAP_ZONE71_LEVEL71_1B_FLAGS = 1;
    int MAP_ZONE71_MAX = MAP_ZONE71_LEVEL71_LAYERS + 1;

    int MAP_ZONE72_LEVEL72_LAYERS = 3;
    int MAP_ZONE72_LEVEL72_P = 2;
    int MAP_ZONE72_LEVEL72_1B = 0;
    int MAP_ZONE72_LEVEL72_1B_FLAGS = 1;
    int MAP_ZONE72_MAX = MAP_ZONE72_LEVEL72_LAYERS + 1;

    int MAP_ZONE73_LEVEL73_LAYERS = 3;
    int MAP_ZONE73_LEVEL73_P = 2;
    int MAP_ZONE73_LEVEL73_1B = 0;
    int MAP_ZONE73_LEVEL73_1B_FLAGS = 1;
    int MAP_ZONE73_MAX = MAP_ZONE73_LEVEL73_LAYERS + 1;

    int MAP_ZONE74_LEVEL74_LAYERS = 3;
    int MAP_ZONE74_LEVEL74_P = 2;
    int MAP_ZONE74_LEVEL74_1B = 0;
    int MAP_ZONE74_LEVEL74_1B_FLAGS = 1;
    int MAP_ZONE74_MAX = MAP_ZONE74_LEVEL74_LAYERS + 1;

    int MAP_ZONE75_LEVEL75_LAYERS = 3;
    int MAP_ZONE75_LEVEL75_P = 2;
    int MAP_ZONE75_LEVEL75_1B = 0;
    int MAP_ZONE75_LEVEL75_1B_FLAGS = 1;
    int MAP_ZONE75_MAX = MAP_ZONE75_LEVEL75_LAYERS + 1;

    int MAP_ZONE76_LEVEL76_LAYERS = 3;
    int MAP_ZONE76_LEVEL76_P = 2;
    int MAP_ZONE76_LEVEL76_1B = 0;
    int MAP_ZONE76_LEVEL76_1B_FLAGS = 1;
    /**
     * Zone 76, with pack path "/81", keeps the same part numbers 0 to 3 and MAX 4.
     */
    int MAP_ZONE76_MAX = MAP_ZONE76_LEVEL76_LAYERS + 1;

    int MAP_ZONE77_LEVEL77_LAYERS = 3;
    int MAP_ZONE77_LEVEL77_P = 2;
    int MAP_ZONE77_LEVEL77_1B = 0;
    int MAP_ZONE77_LEVEL77_1B_FLAGS = 1;
    int MAP_ZONE77_MAX = MAP_ZONE77_LEVEL77_LAYERS + 1;

    int MAP_ZONE78_LEVEL78_LAYERS = 3;
    int MAP_ZONE78_LEVEL78_P = 2;
    int MAP_ZONE78_LEVEL78_1B = 0;
    int MAP_ZONE78_LEVEL78_1B_FLAGS = 1;
    int MAP_ZONE78_MAX = MAP_ZONE78_LEVEL78_LAYERS + 1;

    int MAP_ZONE79_LEVEL79_LAYERS = 3;
    int MAP_ZONE79_LEVEL79_P = 2;
    int MAP_ZONE79_LEVEL79_1B = 0;
    int MAP_ZONE79_LEVEL79_1B_FLAGS = 1;
    int MAP_ZONE79_MAX = MAP_ZONE79_LEVEL79_LAYERS + 1;

    int MAP_ZONE80_LEVEL80_LAYERS = 3;
    int MAP_ZONE80_LEVEL80_P = 2;
    int MAP_ZONE80_LEVEL80_1B = 0;
    int MAP_ZONE80_LEVEL80_1B_FLAGS = 1;
    int MAP_ZONE80_MAX = MAP_ZONE80_LEVEL80_LAYERS + 1;

    int MAP_ZONE81_LEVEL81_LAYERS = 3;
    int MAP_ZONE81_LEVEL81_P = 2;
    int MAP_ZONE81_LEVEL81_1B = 0;
    int MAP_ZONE81_LEVEL81_1B_FLAGS = 1;
    int MAP_ZONE81_MAX = MAP_ZONE81_LEVEL81_LAYERS + 1;

    int MAP_ZONE82_LEVEL82_LAYERS = 3;
    int MAP_ZONE82_LEVEL82_P = 2;
    int MAP_ZONE82_LEVEL82_1B = 0;
    int MAP_ZONE82_LEVEL82_1B_FLAGS = 1;
    int MAP_ZONE82_MAX = MAP_ZONE82_LEVEL82_LAYERS + 1;

    int MAP_ZONE83_LEVEL83_LAYERS = 3;
    int MAP_ZONE83_LEVEL83_P = 2;
    int MAP_ZONE83_LEVEL83_1B = 0;
    int MAP_ZONE83_LEVEL83_1B_FLAGS = 1;
    int MAP_ZONE83_MAX = MAP_ZONE83_LEVEL83_LAYERS + 1;

    int MAP_ZONE84_LEVEL84_LAYERS = 3;
    int MAP_ZONE84_LEVEL84_P = 2;
    int MAP_ZONE84_LEVEL84_1B = 0;
    int MAP_ZONE84_LEVEL84_1B_FLAGS = 1;
    int MAP_ZONE84_MAX = MAP_ZONE84_LEVEL84_LAYERS + 1;

    int MAP_ZONE85_LEVEL85_LAYERS = 3;
    int MAP_ZONE85_LEVEL85_P = 2;
    int MAP_ZONE85_LEVEL85_1B = 0;
    int MAP_ZONE85_LEVEL85_1B_FLAGS = 1;
    int MAP_ZONE85_MAX = MAP_ZONE85_LEVEL85_LAYERS + 1;

    int MAP_ZONE86_LEVEL86_LAYERS = 3;
    int MAP_ZONE86_LEVEL86_P = 2;
    int MAP_ZONE86_LEVEL86_1B = 0;
    int MAP_ZONE86_LEVEL86_1B_FLAGS = 1;
    int MAP_ZONE86_MAX = MAP_ZONE86_LEVEL86_LAYERS + 1;

    int MAP_ZONE87_LEVEL87_LAYERS = 3;
    int MAP_ZONE87_LEVEL87_P = 2;
    int MAP_ZONE87_LEVEL87_1B = 0;
    int MAP_ZONE87_LEVEL87_1B_FLAGS = 1;
    int MAP_ZONE87_MAX = MAP_ZONE87_LEVEL87_LAYERS + 1;

    int MAP_ZONE88_LEVEL88_LAYERS = 3;
    int MAP_ZONE88_LEVEL88_P = 2;
    int MAP_ZONE88_LEVEL88_1B = 0;
    int MAP_ZONE88_LEVEL88_1B_FLAGS = 1;
    /**
     * MAP_ZONE88_MAX is 4 and closes the last zone block, whose pack path "/93" is the highest
     * path declared.
     */
    int MAP_ZONE88_MAX = MAP_ZONE88_LEVEL88_LAYERS + 1;
}
