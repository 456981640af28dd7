/*
 * Fixed integer constants for a string table: two sizes, a string count, an identifier, and named
 * indices for 74 loading messages. The class has no methods or state and is package-private, so
 * only code in lormetia.uc.classic can reference these names. All members are static final int
 * constants set by literals, so the compiler copies their values into any class that uses them,
 * and changing a value here means recompiling those classes too.
 */
package lormetia.uc.classic;

class STR_LOGIN {
	/**
	 * Size constant; nothing in this class checks it against OFF_SIZE or NUM_STRINGS, so any
	 * change must be kept consistent with the data it describes.
	 */
	static final int BIN_SIZE = 6424;
	static final int OFF_SIZE = 152;
	/**
	 * Total number of strings, counting one more slot than the named loading-message indices,
	 * which run from 1 to 74 and leave index 0 without a name here.
	 */
	static final int NUM_STRINGS = 75;
	/**
	 * Identifier for this string table; any other table using the same integer would not be told
	 * apart by value alone.
	 */
	static final int ID = 2;
	/**
	 * Message indices start at 1 and increase by one per name, so LOADING_MESSAGE_n equals n for
	 * every name below.
	 */
	static final int LOADING_MESSAGE_1 = 1;
	static final int LOADING_MESSAGE_2 = 2;
	static final int LOADING_MESSAGE_3 = 3;
	static final int LOADING_MESSAGE_4 = 4;
	static final int LOADING_MESSAGE_5 = 5;
	static final int LOADING_MESSAGE_6 = 6;
	static final int LOADING_MESSAGE_7 = 7;
	static final int LOADING_MESSAGE_8 = 8;
	static final int LOADING_MESSAGE_9 = 9;
	static final int LOADING_MESSAGE_10 = 10;
	static final int LOADING_MESSAGE_11 = 11;
	static final int LOADING_MESSAGE_12 = 12;
	static final int LOADING_MESSAGE_13 = 13;
	static final int LOADING_MESSAGE_14 = 14;
	static final int LOADING_MESSAGE_15 = 15;
	static final int LOADING_MESSAGE_16 = 16;
	static final int LOADING_MESSAGE_17 = 17;
	static final int LOADING_MESSAGE_18 = 18;
	static final int LOADING_MESSAGE_19 = 19;
	static final int LOADING_MESSAGE_20 = 20;
	static final int LOADING_MESSAGE_21 = 21;
	static final int LOADING_MESSAGE_22 = 22;
	static final int LOADING_MESSAGE_23 = 23;
	static final int LOADING_MESSAGE_24 = 24;
	static final int LOADING_MESSAGE_25 = 25;
	static final int LOADING_MESSAGE_26 = 26;
	static final int LOADING_MESSAGE_27 = 27;
	static final int LOADING_MESSAGE_28 = 28;
	static final int LOADING_MESSAGE_29 = 29;
	static final int LOADING_MESSAGE_30 = 30;
	static final int LOADING_MESSAGE_31 = 31;
	static final int LOADING_MESSAGE_32 = 32;
	static final int LOADING_MESSAGE_33 = 33;
	static final int LOADING_MESSAGE_34 = 34;
	static final int LOADING_MESSAGE_35 = 35;
	static final int LOADING_MESSAGE_36 = 36;
	static final int LOADING_MESSAGE_37 = 37;
	static final int LOADING_MESSAGE_38 = 38;
	static final int LOADING_MESSAGE_39 = 39;
	static final int LOADING_MESSAGE_40 = 40;
	static final int LOADING_MESSAGE_41 = 41;
	static final int LOADING_MESSAGE_42 = 42;
	static final int LOADING_MESSAGE_43 = 43;
	static final int LOADING_MESSAGE_44 = 44;
	static final int LOADING_MESSAGE_45 = 45;
	static final int LOADING_MESSAGE_46 = 46;
	static final int LOADING_MESSAGE_47 = 47;
	static final int LOADING_MESSAGE_48 = 48;
	static final int LOADING_MESSAGE_49 = 49;
	static final int LOADING_MESSAGE_50 = 50;
	static final int LOADING_MESSAGE_51 = 51;
	static final int LOADING_MESSAGE_52 = 52;
	static final int LOADING_MESSAGE_53 = 53;
	static final int LOADING_MESSAGE_54 = 54;
	static final int LOADING_MESSAGE_55 = 55;
	static final int LOADING_MESSAGE_56 = 56;
	static final int LOADING_MESSAGE_57 = 57;
	static final int LOADING_MESSAGE_58 = 58;
	static final int LOADING_MESSAGE_59 = 59;
	static final int LOADING_MESSAGE_60 = 60;
	static final int LOADING_MESSAGE_61 = 61;
	static final int LOADING_MESSAGE_62 = 62;
	static final int LOADING_MESSAGE_63 = 63;
	static final int LOADING_MESSAGE_64 = 64;
	static final int LOADING_MESSAGE_65 = 65;
	static final int LOADING_MESSAGE_66 = 66;
	static final int LOADING_MESSAGE_67 = 67;
	static final int LOADING_MESSAGE_68 = 68;
	static final int LOADING_MESSAGE_69 = 69;
	static final int LOADING_MESSAGE_70 = 70;
	static final int LOADING_MESSAGE_71 = 71;
	static final int LOADING_MESSAGE_72 = 72;
	static final int LOADING_MESSAGE_73 = 73;
	/**
	 * Highest named index, one below NUM_STRINGS, so it is still a valid index when indices start
	 * at 0 and stop below the count.
	 */
	static final int LOADING_MESSAGE_74 = 74;

}
