/*
 * Holds only int constants, in a package-private interface, so only types in lormetia.uc.classic
 * can implement it or name it. Each ANIM_n and each numbered FRAME_n equals n, so the values run
 * from 0 to 88, and all three NUM_ constants are 89. Every field has a literal initializer and so
 * is a compile-time constant. Java copies such values into each class that reads them when that
 * class is compiled, so a changed value reaches a class only after that class is recompiled.
 */
package lormetia.uc.classic;

/**
 * Interface fields are public, static and final whether or not the modifiers are written, so the
 * explicit modifiers on each line change nothing.
 */
interface SPR_SKILL{
/**
 * A class that implements this interface and another one here that also declares ANIM_0
 * (SPR_TOUCH) or FRAME_0 inherits two fields with that name. An unqualified use of the name then
 * fails to compile as ambiguous, so it must be written as SPR_SKILL.ANIM_0.
 */
public static final int ANIM_0=0;
public static final int ANIM_1=1;
public static final int ANIM_10=10;
public static final int ANIM_11=11;
public static final int ANIM_12=12;
public static final int ANIM_13=13;
public static final int ANIM_14=14;
public static final int ANIM_15=15;
public static final int ANIM_16=16;
public static final int ANIM_17=17;
public static final int ANIM_18=18;
public static final int ANIM_19=19;
/**
 * Members are sorted as strings, so ANIM_10 to ANIM_19 come before ANIM_2. Find a value by its
 * name, not by its position in the list.
 */
public static final int ANIM_2=2;
public static final int ANIM_20=20;
public static final int ANIM_21=21;
public static final int ANIM_22=22;
public static final int ANIM_23=23;
public static final int ANIM_24=24;
public static final int ANIM_25=25;
public static final int ANIM_26=26;
public static final int ANIM_27=27;
public static final int ANIM_28=28;
public static final int ANIM_29=29;
public static final int ANIM_3=3;
public static final int ANIM_30=30;
public static final int ANIM_31=31;
public static final int ANIM_32=32;
public static final int ANIM_33=33;
public static final int ANIM_34=34;
public static final int ANIM_35=35;
public static final int ANIM_36=36;
public static final int ANIM_37=37;
public static final int ANIM_38=38;
public static final int ANIM_39=39;
public static final int ANIM_4=4;
public static final int ANIM_40=40;
public static final int ANIM_41=41;
public static final int ANIM_42=42;
public static final int ANIM_43=43;
public static final int ANIM_44=44;
public static final int ANIM_45=45;
public static final int ANIM_46=46;
public static final int ANIM_47=47;
public static final int ANIM_48=48;
public static final int ANIM_49=49;
public static final int ANIM_5=5;
public static final int ANIM_50=50;
public static final int ANIM_51=51;
public static final int ANIM_52=52;
public static final int ANIM_53=53;
public static final int ANIM_54=54;
public static final int ANIM_55=55;
public static final int ANIM_56=56;
public static final int ANIM_57=57;
public static final int ANIM_58=58;
public static final int ANIM_59=59;
public static final int ANIM_6=6;
public static final int ANIM_60=60;
public static final int ANIM_61=61;
public static final int ANIM_62=62;
public static final int ANIM_63=63;
public static final int ANIM_64=64;
public static final int ANIM_65=65;
public static final int ANIM_66=66;
public static final int ANIM_67=67;
public static final int ANIM_68=68;
public static final int ANIM_69=69;
public static final int ANIM_7=7;
public static final int ANIM_70=70;
public static final int ANIM_71=71;
public static final int ANIM_72=72;
public static final int ANIM_73=73;
public static final int ANIM_74=74;
public static final int ANIM_75=75;
public static final int ANIM_76=76;
public static final int ANIM_77=77;
public static final int ANIM_78=78;
public static final int ANIM_79=79;
public static final int ANIM_8=8;
public static final int ANIM_80=80;
public static final int ANIM_81=81;
public static final int ANIM_82=82;
public static final int ANIM_83=83;
public static final int ANIM_84=84;
public static final int ANIM_85=85;
public static final int ANIM_86=86;
public static final int ANIM_87=87;
public static final int ANIM_88=88;
public static final int ANIM_9=9;
/**
 * FRAME_n equals ANIM_n for every n from 0 to 88 except 71, where no numbered frame is declared.
 */
public static final int FRAME_0=0;
public static final int FRAME_1=1;
public static final int FRAME_10=10;
public static final int FRAME_11=11;
public static final int FRAME_12=12;
public static final int FRAME_13=13;
public static final int FRAME_14=14;
public static final int FRAME_15=15;
public static final int FRAME_16=16;
public static final int FRAME_17=17;
public static final int FRAME_18=18;
public static final int FRAME_19=19;
public static final int FRAME_2=2;
public static final int FRAME_20=20;
public static final int FRAME_21=21;
public static final int FRAME_22=22;
public static final int FRAME_23=23;
public static final int FRAME_24=24;
public static final int FRAME_25=25;
public static final int FRAME_26=26;
public static final int FRAME_27=27;
public static final int FRAME_28=28;
public static final int FRAME_29=29;
public static final int FRAME_3=3;
public static final int FRAME_30=30;
public static final int FRAME_31=31;
public static final int FRAME_32=32;
public static final int FRAME_33=33;
public static final int FRAME_34=34;
public static final int FRAME_35=35;
public static final int FRAME_36=36;
public static final int FRAME_37=37;
public static final int FRAME_38=38;
public static final int FRAME_39=39;
public static final int FRAME_4=4;
public static final int FRAME_40=40;
public static final int FRAME_41=41;
public static final int FRAME_42=42;
public static final int FRAME_43=43;
public static final int FRAME_44=44;
public static final int FRAME_45=45;
public static final int FRAME_46=46;
public static final int FRAME_47=47;
public static final int FRAME_48=48;
public static final int FRAME_49=49;
public static final int FRAME_5=5;
public static final int FRAME_50=50;
public static final int FRAME_51=51;
public static final int FRAME_52=52;
public static final int FRAME_53=53;
public static final int FRAME_54=54;
public static final int FRAME_55=55;
public static final int FRAME_56=56;
public static final int FRAME_57=57;
public static final int FRAME_58=58;
public static final int FRAME_59=59;
public static final int FRAME_6=6;
public static final int FRAME_60=60;
public static final int FRAME_61=61;
public static final int FRAME_62=62;
public static final int FRAME_63=63;
public static final int FRAME_64=64;
public static final int FRAME_65=65;
public static final int FRAME_66=66;
public static final int FRAME_67=67;
public static final int FRAME_68=68;
public static final int FRAME_69=69;
public static final int FRAME_7=7;
public static final int FRAME_70=70;
/**
 * FRAME_72 directly follows FRAME_70 because no FRAME_71 exists; the value 71 is held by
 * FRAME_FUNTION_START.
 */
public static final int FRAME_72=72;
public static final int FRAME_73=73;
public static final int FRAME_74=74;
public static final int FRAME_75=75;
public static final int FRAME_76=76;
public static final int FRAME_77=77;
public static final int FRAME_78=78;
public static final int FRAME_79=79;
public static final int FRAME_8=8;
public static final int FRAME_80=80;
public static final int FRAME_81=81;
public static final int FRAME_82=82;
public static final int FRAME_83=83;
public static final int FRAME_84=84;
public static final int FRAME_85=85;
public static final int FRAME_86=86;
public static final int FRAME_87=87;
public static final int FRAME_88=88;
public static final int FRAME_9=9;
/**
 * This is the only FRAME name here without a number. With it, the FRAME values fill 0 to 88 with
 * no gap and no repeat, 89 names in all.
 */
public static final int FRAME_FUNTION_START=71;
/**
 * Equals the number of ANIM_ constants and is one past the largest, 88, so a value v is among them
 * exactly when 0 <= v < NUM_ANIMS. For example, 88 passes and 89 fails.
 */
public static final int NUM_ANIMS=89;
/**
 * Likewise equals the number of FRAME_ names and is one past the largest FRAME value, 88.
 */
public static final int NUM_FRAMES=89;
/**
 * Also 89, though no MODULE_ constants are declared here to check it against.
 */
public static final int NUM_MODULES=89;
}
