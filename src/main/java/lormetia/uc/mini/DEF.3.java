package lormetia.uc.mini;

/**
 * Layout, size and timing constants for the UI, in logical coordinates of a LOGIC_WIDTH x
 * LOGIC_HEIGHT (240 x 320) screen. Every field is a compile-time constant, so javac copies the
 * value into each class that reads it, and a change here takes effect only after those classes are
 * recompiled too. G_H refers to LOGIC_HEIGHT as DEF.LOGIC_HEIGHT because a simple-name use before
 * the declaration would be an illegal forward reference. With integer division it evaluates to 320
 * * 3 / 5 * 4 = 192 * 4 = 768. Fields declared without public are visible only inside
 * lormetia.uc.mini.
 */
public class DEF implements FontColor, NearPlayer,
		CharacterAttribute, Society_System, Duplicate {

	/** 布幕竖直开始位置 */
	public static final int GRID_Y_START = 34;
	/** 新手引导箭头在指向立即go2bar上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_IGM_OFF_X = 0;
	/** 新手引导箭头在指向立即go2bar上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_IGM_OFF_Y = -14;
	/** 新手引导箭头在指向一级属性的加号上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_INCREASE_BUTTON_OFF_X = -12;
	/** 新手引导箭头在指向一级属性的加号上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_INCREASE_BUTTON_OFF_Y = -16;
	/** 新手引导箭头在完成任务的接受按钮上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_MISSIONACCEPT_OFF_X = -20;
	/** 新手引导箭头在完成任务的接受按钮上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_MISSIONACCEPT_OFF_Y = -26;
	/** 新手引导箭头在任务列表某一项上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_MISSTIPS_OFF_X = -74;
	/** 新手引导箭头在任务列表某一项上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_MISSTIPS_OFF_Y = -28;
	/** 新手引导箭头在指向tips栏上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_NEXTTOGOTIP_OFF_X = -74;
	/** 新手引导箭头在指向tips栏上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_NEXTTOGOTIP_OFF_Y = -28;
	/** 新手引导箭头在npc聊天页面的结束按钮上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_NPCCHAT_OFF_X = -2;
	/** 新手引导箭头在npc聊天页面的结束按钮上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_NPCCHAT_OFF_Y = -14;
	/** 新手引导箭头在某个npc选项上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_NPC_LIST_MENU_OFF_X = 0;
	/** 新手引导箭头在某个npc选项上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_NPC_LIST_MENU_OFF_Y = -14;
	/** 新手引导箭头在npc选项列表上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_NPC_LIST_OFF_X = -36;
	/** 新手引导箭头在npc选项列表上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_NPC_LIST_OFF_Y = -20;
	/** 新手引导箭头在怒气bar上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_NUQI_BUTTON_OFF_X = 0;
	/** 新手引导箭头在怒气bar上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_NUQI_BUTTON_OFF_Y = 0;
	/** 新手引导箭头在消耗品栏的选项上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_COMMON_OFF_X = -16;
	/** 新手引导箭头在消耗品栏的选项上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_COMMON_OFF_Y = -16; 
	/** 新手引导箭头在武器栏的某个装备上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_EQUIP_OFF_X = -16;
	/** 新手引导箭头在武器栏的某个装备上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_EQUIP_OFF_Y = -16;
	/** 新手引导箭头在强化那装备栏上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_INCREASE_OFF_X = -16;
	/** 新手引导箭头在强化那装备栏上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_INCREASE_OFF_Y = -16;
	/** 新手引导箭头在主菜单包裹项处箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_MENU_OFF_X = 0;
	/** 新手引导箭头在主菜单包裹项处箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_PACK_MENU_OFF_Y = -18; 
	/** 新手引导箭头在弹出对话框选项上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_POPDIALOG_OFF_X = -14;
	/** 新手引导箭头在弹出对话框选项上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_POPDIALOG_OFF_Y = -25; 
	/** 新手引导箭头在弹出菜单中某一项上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_POPMENU_OFF_X = 0;
	/** 新手引导箭头在弹出菜单中某一项上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_POPMENU_OFF_Y = 0;
	/** 新手引导箭头在主菜单技能项处箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_MENU_OFF_X = 0;
	/** 新手引导箭头在主菜单技能项处箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_MENU_OFF_Y = -18; 
	/** 新手引导箭头在技能页左侧某个技能上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_OFF_X = -22;
	/** 新手引导箭头在技能页左侧某个技能上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_OFF_Y = -14;
	/** 新手引导箭头在技能页标签上箭头相对坐标，X偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_TAB_OFF_X = 0;
	/** 新手引导箭头在技能页标签上箭头相对坐标，Y偏移 */
	public static final int GUIDE_ARROW_FOR_SKILL_TAB_OFF_Y = -28; 
	/** 新手引导箭头X */
	public static final int GUIDE_ARROW_POS_X = 33;
	/** 新手引导箭头Y */
	public static final int GUIDE_ARROW_POS_Y = 154;
	/** 新手引导相关对话框之一的按钮X */
	public static final int GUIDE_DIALOG_BUTTON_X = 12;
	/** 新手引导相关对话框之一的按钮Y */
	public static final int GUIDE_DIALOG_BUTTON_Y = 320;
	/** 新手引导相关对话框之一的背景高度 */
	public static final int GUIDE_DIALOG_B_H = 120;
	/** 新手引导相关对话框之一文字信息X相对坐标 */
	public static final int GUIDE_DIALOG_B_String_OFF_X = -8;
	/**
	 * Y offset of the same guide dialog's text, the counterpart of GUIDE_DIALOG_B_String_OFF_X. At
	 * 0 the text keeps the background's Y and moves only horizontally.
	 */
	public static final int GUIDE_DIALOG_B_String_OFF_Y = 0;
	/** 新手引导相关对话框之一资源背景Title高度 */
	public static final int GUIDE_DIALOG_B_TITLE_H = 20;
	/** 新手引导相关对话框之一的背景宽度 */
	public static final int GUIDE_DIALOG_B_W = 200;
	/** 新手引导相关对话框之一背景X */
	public static final int GUIDE_DIALOG_B_X = 20;
	/** 新手引导相关对话框之一背景Y */
	public static final int GUIDE_DIALOG_B_Y = 90;
	/** 新手引导相关对话框之一背景画布高度 */
	public static final int GUIDE_DIALOG_H = 80;
	/**
	 * Height correction paired with GUIDE_DIALOG_H. It is negative, so applying it shrinks the
	 * canvas: 80 + (-5) = 75.
	 */
	public static final int GUIDE_DIALOG_H_OFF = -5;
	/** 新手引导相关对话框之一图标偏移 */
	public static final int GUIDE_DIALOG_ICON_OFF = 0;
	/** 新手引导相关对话框之一图标X相对坐标 */
	public static final int GUIDE_DIALOG_ICON_X = 44;
	/** 新手引导相关对话框之一图标Y相对坐标 */
	public static final int GUIDE_DIALOG_ICON_Y = 161;
	/** 新手引导相关对话框之一资源背景画bar时画的行数 */
	public static final int GUIDE_DIALOG_TEXT_LINE = 5;
	/** 新手引导GUIDE_DIALOG_TIPS_RECT高度 */
	public static final int GUIDE_DIALOG_TIPS_H = 18;
	/** 新手引导GUIDE_DIALOG_TIPS_RECT附加宽度 */
	public static final int GUIDE_DIALOG_TIPS_W = 48;
	/** 新手引导相关对话框之一背景画布宽度 */
	public static final int GUIDE_DIALOG_W = 216;
	/**
	 * Width correction paired with GUIDE_DIALOG_W. It is negative, so applying it narrows the
	 * canvas: 216 + (-12) = 204.
	 */
	public static final int GUIDE_DIALOG_W_OFF = -12;
	/** 新手引导相关对话框之一背景X  */
	public static final int GUIDE_DIALOG_X = 12;
	/** 新手引导相关对话框X偏移  */
	public static final int GUIDE_DIALOG_X_OFF = 8;
	/** 新手引导相关对话框之一背景Y */
	public static final int GUIDE_DIALOG_Y = 176;
	/** 新手引导相关对话框Y偏移  */
	public static final int GUIDE_DIALOG_Y_OFF = 5;
	/** 新手引导杀敌信息Y坐标 */
	public static final int GUIDE_KILL_INFO1_POS_Y = 120;
	/**
	 * Y of the second guide kill-info line. It sits 40 below GUIDE_KILL_INFO1_POS_Y (160 - 120),
	 * so the two lines don't overlap while either is under 40 high.
	 */
	public static final int GUIDE_KILL_INFO2_POS_Y = 160;
	/** 新手引导tips栏的软键箭头index与背景的偏移 */
	public static final int GUIDE_SOFTLABEL_ARROW_H_OFFSET = 48;

	/** 帮派聊天裁剪区域 */
	public static final int GUILD_CHAT_CLIP_H = 190;
	/**
	 * Offset that belongs to the guild chat clip area, alongside GUILD_CHAT_CLIP_H and
	 * GUILD_CHAT_CLIP_W.
	 */
	public static final int GUILD_CHAT_CLIP_OF = 60;
	/**
	 * Width of the guild chat clip area. Together with GUILD_CHAT_CLIP_H the area is 200 x 190,
	 * which fits inside the 240-wide logical screen.
	 */
	public static final int GUILD_CHAT_CLIP_W = 200;
	/** 帮派列表条数 */
	public static final int GUILD_LIST_SIZE = 6;
	/** 帮派经营按钮高度 */
	public static final int GUILD_MANAGE_BUTTON_H = 23;
	/** 帮派经营宽度 */
	public static final int GUILD_MANAGE_BUTTON_W = 33;
	/** 帮派经营按钮x坐标 */
	public static final int GUILD_MANAGE_BUTTON_X = 84;
	/** 帮派经营按钮y坐标 */
	public static final int GUILD_MANAGE_BUTTON_Y = 294;
	/** 帮派公告高度 */
	public static final int GUILD_NOTICE_H = 28;
	/** 帮派公告宽度 */
	public static final int GUILD_NOTICE_W = 190;
	/** 帮派公告y坐标偏移量 */
	public static final int GUILD_NOTICE_Y_OFFSET = 28;
	/** 帮派公告——面板字符串y坐标 偏移量 */
	public static final int GUILD_String_Y1_OFFSET = 13;
	/** 帮派公告——面板字符串y坐标 偏移量 */
	public static final int GUILD_String_Y2_OFFSET = 43;
	/** 帮派公告——面板字符串y坐标 偏移量 */
	public static final int GUILD_String_Y3_OFFSET = 73;

	/** 全局高度 */
	public static final int G_H = DEF.LOGIC_HEIGHT * 3 / 5 * 4;

	/** 半个屏幕高度 */
	public static final int HALF_SCREEN_H = 160;

	/** 半个屏幕宽度 */
	public static final int HALF_SCREEN_W = DEF.LOGIC_WIDTH / 2;

	/** 拥有杀敌数的字符串，坐标相对Y 偏移 */
	public static final int HAVEKILLNUMBER_STRING_POS_Y_OFFSET = 60;

	/** 帮助内容高度 */
	public static final int HELP_CONTENT_H = 180;

	/** 帮助内容最多显示行数 */
	public static final int HELP_CONTENT_MAX_LINE = 16;

	/** 帮助内容宽度 */
	public static final int HELP_CONTENT_W = 210;

	/** 帮助内容x */
	public static final int HELP_CONTENT_X = 15;

	/** 帮助内容y */
	public static final int HELP_CONTENT_Y = 72;

	/**
	 * 帮助按键翻页速度
	 */
	public static final int HELP_KEY_PAGE_SPEED = 10;

	/**
	 * 帮助小标签附加宽度
	 */
	public static final int HELP_LITTLE_ADD_TAB_W = 5;
	/** 帮助小标签高度 */
	public static final int HELP_LITTLE_TAB_H = 20;
	/** 帮助小标签宽度 */
	public static final int HELP_LITTLE_TAB_W = 30;
	/** 帮助第一个标签横坐标 */
	public static final int HELP_ONE_TAB_X = 34;
	/** 帮助行宽度 */
	public static final int HELP_ROW_W = 190;
	/** 帮助系统高度 */
	public static final int HELP_SYSTEM_H = 13;

	/** 帮助系统移动速度 */
	public static final int HELP_SYSTEM_SPEED = 2;

	/** 帮助系统宽度 */
	public static final int HELP_SYSTEM_W = 200;

	/** 帮助系统x坐标 */
	public static final int HELP_SYSTEM_X = 18;

	/** 帮助系统y坐标 */
	public static final int HELP_SYSTEM_Y = 65;

	/** 帮助标签间隔 */
	public static final int HELP_TAB_FSPACE = 16;

	/** 帮助一共有几类 */
	public static final int HELP_TAB_NUM = 5;

	/** 帮助标签栏宽度 */
	public static final int HELP_TAB_W = 220;

	/**
	 * 左右标tab x坐标
	 */
	public static final int HELP_TAB_X = 10;
	/** 帮助标签X偏移 */
	public static final int HELP_TAB_X_OFFSET = 18;

	/** 留给底层绘图的水平边框宽度 */
	public static final int HORIZIONTAL_MARGIN = 2;

	
	/** 受伤显示结束Y偏移 */
	static final int HURT_DISP_END_OFFY = 30;

	/** 受伤显示触发时Y偏移 */
	static final int HURT_DISP_FIRE_OFFY = 0;

	/** 受伤显示开始Y偏移 */
	static final int HURT_DISP_START_OFFY = 0;
	
	/** 受到攻击后屏幕震动 X方向力度*/
	static final int HURT_SHAKE_FORCEATT_OFFX = 1;

	/** 受到攻击后屏幕震动 Y方向力度*/
	static final int HURT_SHAKE_FORCEATT_OFFY = 1;
	
	/** 受到攻击后屏幕震动 BottomY边*/
	static final int HURT_SHAKE_RANGE_BY = 2;
	
	/** 受到攻击后屏幕震动 LeftX边*/
	static final int HURT_SHAKE_RANGE_LX = 0;
	
	/** 受到攻击后屏幕震动 RightX边*/
	static final int HURT_SHAKE_RANGE_RX = 0;
	
	/** 受到攻击后屏幕震动 TopY边*/
	static final int HURT_SHAKE_RANGE_TY = -1;

	/** 受到攻击后屏幕震动 持续时间*/
	static final int HURT_SHAKE_TIME = 500;

	/** 强化动画X */
	public static final int INCREASE_ANIM_X = 0;
	/** 强化动画Y */
	public static final int INCREASE_ANIM_Y = 0;
	/** 强化界面底部按钮Y偏移 */
	public static final int INCREASE_BOTTOM_BUTTON_Y_OFFSET = 2;
	/** 强化界面背包列数 */
	public static final int INCREASE_PACKAGE_LINE = 8;
	/** 强化界面背包行数 */
	public static final int INCREASE_PACKAGE_ROW = 4;
	/** 强化界面背包X */
	public static final int INCREASE_PACKAGE_X = 43;
	/** 强化界面背包Y */
	public static final int INCREASE_PACKAGE_Y = 205;
	/** 强化界面宽度 */
	public static final int INCREASE_W = 60;
	/** 强化界面X */
	public static final int INCREASE_X = 53;
	/** 强化界面X偏移 */
	public static final int INCREASE_X_OF = 75;
	/** 索引高度 */
	public static final int INDEX_H = 39;
	/** 武器信息X偏移 */
	public static final int INFORMATION_OF_WUQI_OFFSET_X = 0;
	/** 信息框箭头长度 */
	public static final int INFOR_ARROW_L = 50;
	/** 信息框标题附加Y */
	public static final int INFOR_BORDER_TITLE_ADD_Y = 5;
	/** 信息框边框宽度 */
	public static final int INFOR_BORDER_W = 100;
	/** 切换地图信息框宽度 */
	public static final int INFOR_CHANGEMAP_W = 150;
	/** 信息框下箭头Y */
	public static final int INFOR_DOWN_Y = 290; 
	/** 信息框下箭头Y（另一布局） */
	public static final int INFOR_DOWN_YY = 235;
	/** 信息框高度 */
	public static final int INFOR_H = 50;
	/** 信息框上下箭头X */
	public static final int INFOR_UP_DOWN_X = 105;
	/** 上下翻页X坐标（另一布局） */
	public static final int INFOR_UP_DOWN_XX = 105;
	/** 信息框上箭头Y */
	public static final int INFOR_UP_Y = 110;
	/** 信息框上箭头Y（另一布局） */
	public static final int INFOR_UP_YY = 65;
	/** 信息框宽度 */
	public static final int INFOR_W = 50;
	/** 信息框字符串偏移 */
	public static final int INFO_BORDER_STR_OFFSET = 10;
	/** 说明框里面   Y  间距 */
	public static final int INFO_BORDER_TEXT_ADDH = 15;
	/** 信息框X */
	public static final int INFO_BORDER_X = 10;
	/** 信息框X间隔 */
	public static final int INFO_BORDER_X_SPACE = 0;
	/** 信息框Y间隔 */
	public static final int INFO_BORDER_Y_SPACE = 13;
	/**  信息面板默认栏数*/
	public static final int INFO_PANEL_DEFAULT_NUM = 6;
	/** 游戏内图标X坐标 */
	public static final int INGAME_ICON_X = 10;
	/** 游戏内图标Y坐标 */
	public static final int INGAME_ICON_Y = 315;
	/** 数字输入坐标step */
	public static final int INPUT_DIGIT_STEP_X = 12;
	/** 数字输入Y步长 */
	public static final int INPUT_DIGIT_STEP_Y = 10;
	/** 界面X坐标 */
	public static final int INTERFACE_X = 0;
	/**  担保虚框X*/
	public static final int ITEMUI_BG_X = 14;
	/**  担保虚框Y*/
	public static final int ITEMUI_BG_Y = 40;
	/** 交易左侧信息框X坐标 */
	public static final int ITEMUI_LEFT_X = 20;
	/**  交易左侧信息面板Y坐标*/
	public static final int ITEMUI_LEFT_Y = 184;
	/**  交易担保提示文本区高度*/
	public static final int ITEMUI_M_H = 21;
	/**  交易担保提示文本区宽度*/
	public static final int ITEMUI_M_W = 217;
	/** 担保文本区X */
	public static final int ITEMUI_M_X = 38;
	/**  担保文本区Y*/
	public static final int ITEMUI_M_Y = 142;
	/** 交易右侧信息框X坐标 */
	public static final int ITEMUI_RIGHT_X = 220;
	/** 交易右侧信息框Y坐标  */
	public static final int ITEMUI_RIGHT_Y = 184;
	/** 交易显示页面高度 */
	public static final int ITEMUI_SHEET_H = 78;
	/**  交易显示页面宽度*/
	public static final int ITEMUI_SHEET_W = 192;
	/** 物品界面分页下方区域高度 */
	public static final int ITEMUI_TAB_D_H = 96;
	/** 物品界面分页下方区域宽度 */
	public static final int ITEMUI_TAB_D_W = 216;
	/** 交易系统分页UI高度 */
	public static final int ITEMUI_TAB_H = 14;
	/** 交易系统分页UI宽度 */
	public static final int ITEMUI_TAB_W = 54;
	/**  交易分页UI竖直X*/
	public static final int ITEMUI_TAB_X = 36;
	/**  交易分页UI竖直Y*/
	public static final int ITEMUI_TAB_Y = 164;
	/** 交易UI基础X */
	public static final int ITEMUI_X = 120;
	/**  交易UI基础Y*/
	public static final int ITEMUI_Y = 81;

	/** 信息框选中OK按钮坐标相对于inforHandBoard的坐标 */
	public static final int InforBorder_OK_CANCE_OFFX = 0;
	/**
	 * Y offset of the OK/cancel selection relative to inforHandBoard, the counterpart of
	 * InforBorder_OK_CANCE_OFFX.
	 */
	public static final int InforBorder_OK_CANCE_OFFY = 0;
	/**
	 * Width offset of the OK/cancel selection. At 0 its width is not adjusted.
	 */
	public static final int InforBorder_OK_CANCE_OFFW = 0;
	/**
	 * Height offset of the OK/cancel selection. With all four offsets at 0 the selection coincides
	 * with inforHandBoard.
	 */
	public static final int InforBorder_OK_CANCE_OFFH = 0;
	/**
	 * 加强选择左上角坐标相对于itemList坐标的偏移量
	 */
	public static final int JIAQIANG_SELECT_OFFSET_W = 4;
	/**
	 * X part of the top-left offset described above. JIAQIANG_SELECT_OFFSET_W is twice this value
	 * (4 = 2 * 2), so an inset of 2 on the left matches an inset of 2 on the right. Keep that
	 * ratio if either value changes.
	 */
	public static final int JIAQIANG_SELECT_OFFSET_X = 2;
	/**
	 * Y part of the same top-left offset. There is no height counterpart here, so only the width
	 * carries the doubled margin.
	 */
	public static final int JIAQIANG_SELECT_OFFSET_Y = 2;

	/**
	 * 加强选择位置左上角坐标相对于itemList坐标的偏移量
	 */
	public static final int JIAQIANG_SELECT_POS_OFFSET_X = 1;
	/**
	 * Y counterpart of JIAQIANG_SELECT_POS_OFFSET_X, one logical pixel like the X value.
	 */
	public static final int JIAQIANG_SELECT_POS_OFFSET_Y = 1;

	/** 生活技能最大条数 */
	public static final int JOB_SKILL_SIZE = 8;
	/** 魔兽攻城,防守信息 行间隔高度 */
	public static final int KING_BATTLE_GUARD_HP_SPACE_H = 14;

	/** 魔兽攻城,防守信息 XY */
	public static final int KING_BATTLE_GUARD_HP_X = 4;

	/** 魔兽攻城,防守信息 XY */
	public static final int KING_BATTLE_GUARD_HP_Y = 35;

	/** 左侧带标签信息框起始Y */
	public static final int LEFT_INFORBORDER_WITH_LABEL_START_Y = 58;

	/** 左侧中间框X */
	public static final int LEFT_MIDDLE_FRAME_X = -30;

	public static final int LEVEL_X = 45;

	/**
	 * Zero, so it leaves LEVEL_X unchanged wherever it is added to it.
	 */
	public static final int LEVEL_X_OFFSET = 0;

	/** 行间距 */
	public static final int LINE_HANG = 10;
	
	/** 每行高度 */
	public static final int LINE_HEIGHT = 25;

	/** 换行时，改变的y坐标 */
	public static final int LINE_SPACE = 19;


	/** 列表边框大小 */
	public static final int LIST_BORDER_SIZE = 2;
	
	/** 列表头X */
	public static final int LIST_HEAD_X = 0;

	/** 列表X偏移 */
	public static final int LIST_OFF_X = 55;

	/** 列表 基本 宽度 */
	public static final int LIST_UI_BASE_W = 240;

	/** 列表 基本 Y */
	public static final int LIST_UI_BASE_Y = 40;

	/** 列表行高 */
	public static final int LIST_UI_LINE_H = 33;

	/** 列表行数 */
	public static final int LIST_UI_LINE_NUM = 6;

	/** List中标题栏的高度 */
	public static final int LIST_UI_TITLE_BAR_H = 21;
	
	/** 列表宽度 */
	public static final int LIST_WIDTH = 130;

	/** 生活技能属性名 X坐标 */
	public static final int LIVE_SKILL_ATTRIBUT_NAME_X = 100;

	/** 生活技能条间隔高度 */
	public static final int LIVE_SKILL_BAR_SPACE_H = 48;

	/** 生活技能条起始X坐标 */
	public static final int LIVE_SKILL_BAR_START_X = 124;

	/** 生活技能条起始Y坐标 */
	public static final int LIVE_SKILL_BAR_STATT_Y = 40;

	/* 生活技能详细按钮坐标 */
 
	public static final int LIVE_SKILL_DETAIL_BUTTON_X = 198;

	/**
	 * Y of the live-skill detail button, the counterpart of LIVE_SKILL_DETAIL_BUTTON_X.
	 */
	public static final int LIVE_SKILL_DETAIL_BUTTON_Y = 123;

	/** 生活技能行起始Y坐标 */
	public static final int LIVE_SKILL_LINE_START_Y = 78;
	/**生活技能名 X坐标 */
	public static final int LIVE_SKILL_NAME_X = 36;

	/** 生活技能表格间隔宽度 */
	public static final int LIVE_SKILL_TABLE_SPACE_W = 11;
	/** 生活技能体力栏 大小与坐标 */
	public static final int LIVE_SKILL_TILI_H = 18;
	/**
	 * Width of the live-skill stamina bar. The bar spans x 96 to 176 (96 + 80).
	 */
	public static final int LIVE_SKILL_TILI_W = 80;
	/**
	 * X of the stamina bar.
	 */
	public static final int LIVE_SKILL_TILI_X = 96;
	/**
	 * Y of the stamina bar. With LIVE_SKILL_TILI_H it spans y 297 to 315, which stays inside
	 * LOGIC_HEIGHT (320).
	 */
	public static final int LIVE_SKILL_TILI_Y = 297; 

	/**
	 * Clip height for the loading screen variant numbered 5. Width and height are equal, so the
	 * clip is a 23 x 23 square.
	 */
	static final int LOADING_5_SETCLIP_H = 23;
	/**
	 * Clip width for the variant 5 loading clip.
	 */
	static final int LOADING_5_SETCLIP_W = 23;
	/**
	 * Clip X for the variant 5 loading clip. It covers x 160 to 183.
	 */
	static final int LOADING_5_SETCLIP_X = 160;
	/**
	 * Clip Y for the variant 5 loading clip. It covers y 245 to 268.
	 */
	static final int LOADING_5_SETCLIP_Y = 245;
	
	/* 读条界面裁剪区域 */
	static final int LOADING_6_SETCLIP_H = 110;
	/**
	 * Clip width of the loading screen clip described above.
	 */
	static final int LOADING_6_SETCLIP_W = 130;
	/**
	 * Clip X of that clip. Its right edge is 96 + 130 = 226, inside LOGIC_WIDTH (240).
	 */
	static final int LOADING_6_SETCLIP_X = 96;
	/**
	 * Clip Y of that clip. Its bottom edge is 198 + 110 = 308, inside LOGIC_HEIGHT (320).
	 */
	static final int LOADING_6_SETCLIP_Y = 198;

	/* 地图读条条的xywh值 */
	static final int LOADING_BAR_SETCLIP_H = 55;
	/**
	 * Width of the loading bar clip.
	 */
	static final int LOADING_BAR_SETCLIP_W = 145;
	/**
	 * X of the loading bar clip. It spans x 47 to 192 (47 + 145).
	 */
	static final int LOADING_BAR_SETCLIP_X = 47;
	/**
	 * Y of the loading bar clip. It spans y 213 to 268 (213 + 55).
	 */
	static final int LOADING_BAR_SETCLIP_Y = 213; 

	/**
	 * 读条界面 底框裁剪高度
	 */
	public static final int LOADING_BORDER_CLIPH = 73;

	/**
	 * 读条界面 底框裁剪宽度
	 */
	public static final int LOADING_BORDER_CLIPW = 169;

	/**
	 * 读条界面 底框裁剪X
	 */
	public static final int LOADING_BORDER_CLIPX = 44;

	/**
	 * 读条界面 底框裁剪Y
	 */
	public static final int LOADING_BORDER_CLIPY = 197;

	/**
	 * 读条界面提示相对X坐标的偏移
	 */
	static final int LOADING_HINT_OFFX = 90;
	/**
	 * 读条界面提示相对Y坐标的偏移
	 */
	static final int LOADING_HINT_OFFY = 95;

	/**
	 * 读条界面提示X坐标
	 */
	static final int LOADING_HINT_X = 50;

	/**
	 * 读条界面提示Y坐标
	 */
	static final int LOADING_HINT_Y = 80;

	/* 提示信息绘制Y坐标 */
	static final int LOADING_MESSAGE_Y = HORIZIONTAL_MARGIN + 1;
	/** 读条页面宽度 */
	static final int LOADING_PAGE_W = 146; 
	/** 读条页面Y坐标 */
	static final int LOADING_PAGE_Y = 50;
	/** 读条进度X坐标 */
	static final int LOADING_STEP_X = 120;
	/** 读条进度Y坐标 */
	static final int LOADING_STEP_Y = 250;
	/** 读条界面漫游绘字 X */
	static final int LOADING_WORD_X = 120;
	/** 读条界面漫游绘字 Y */
	static final int LOADING_WORD_Y = 10;
	/** 逻辑高度 */
	public static final int LOGIC_HEIGHT = 320;
	/** 逻辑宽度 */
	public static final int LOGIC_WIDTH = 240;
	/** 登录账号背景X */
	public static final int LOGIN_ACCOUNT_BG_X = 0;
	/** 登录账号背景Y */
	public static final int LOGIN_ACCOUNT_BG_Y = 0;

	/** 登录 弹出按钮横坐标偏移量 */
	public static final int LOGIN_BUTTON_OFFX = 7;
	/** 登录按钮Y坐标 */
	public static final int LOGIN_BUTTON_TIANDI_Y = 307;
	/** 登录选择框宽度修正 */
	public static final int LOGIN_CHOICE_AMEND_W = -25;
	/** 登录选择框X修正 */
	public static final int LOGIN_CHOICE_AMEND_X = 87;
	/**  登录选择框修正*/
	public static final int LOGIN_CHOICE_AMEND_Y = -4;
	/** 登录选择项高度 */
	public static final int LOGIN_CHOICE_H = 13;
	/** 登录选择项间隔 */
	public static final int LOGIN_CHOICE_H_SPACE = 23;
	/** 登录选择项宽度 */
	public static final int LOGIN_CHOICE_W = 24;
	/** 登录选择项X */
	public static final int LOGIN_CHOICE_X = 78;
	/** 登录选择项Y */
	public static final int LOGIN_CHOICE_Y = 73;
	/**  下拉UIbar高度*/
	public static final int LOGIN_DISPLAY_H = 60;
	/**  下拉UIbar宽度*/
	public static final int LOGIN_DISPLAY_W = 120;
	/**  登录ID修正*/
	public static final int LOGIN_ID_AMEND_OFFSET = 15;
	/**
	 * X correction for the login ID, used together with LOGIN_ID_AMEND_OFFSET and
	 * LOGIN_ID_AMEND_Y.
	 */
	public static final int LOGIN_ID_AMEND_X = 95;
	/**
	 * Y correction for the login ID. It is tied to HORIZIONTAL_MARGIN (2), so changing that margin
	 * moves this position too.
	 */
	public static final int LOGIN_ID_AMEND_Y = HORIZIONTAL_MARGIN;
	/** 登录ID栏高度 */
	public static final int LOGIN_ID_H = 25;
	/** 登录ID的Y */
	public static final int LOGIN_ID_Y = 80;
	/**
	 * X correction for the enter-game element, the counterpart of LOGIN_INTO_AMEND_Y. It is
	 * negative, so it shifts the element 57 to the left.
	 */
	public static final int LOGIN_INTO_AMEND_X = -57;
	/** 登录进入游戏修正 */
	public static final int LOGIN_INTO_AMEND_Y = -5;
	/** 登录-进入游戏 文字偏移量 */
	public static final int LOGIN_INTO_STRING_OFFSETX = 25;
	/** 登录-进入游戏 文字偏移量 */
	public static final int LOGIN_INTO_STRING_OFFSETY = 13;
	/**  登录记忆最后选定服务器*/
	public static final int LOGIN_LAST_CHOOSE_SERVER = 60;
	/**
	 * Size value for the login loading display. It is a count-like small integer, unlike the
	 * coordinates around it.
	 */
	public static final int LOGIN_LOADING_SIZE = 4;
	/** 登录网络设置横坐标 */
	public static final int LOGIN_NETSET_X = 45;
	/** 登录网络设置纵坐标 */
	public static final int LOGIN_NETSET_Y = 300;
	/**  密码修正y*/
	public static final int LOGIN_PASSWORD_AMEND_Y = 1;
	/**  密码框内文字的偏移坐标*/
	public static final int LOGIN_PASSWORD_OFFSET = 3;
	/** 登录排队拦的横坐标 */
	public static final int LOGIN_QUEUE_X = 95;
	/**
	 * Y of the login queue bar, the counterpart of LOGIN_QUEUE_X. At 296 it lies in the lower part
	 * of the 320-high screen, near LOGIN_NETSET_Y (300).
	 */
	public static final int LOGIN_QUEUE_Y = 296;
	/**  密码框内保存账号 快速登录 矩形框的W*/
	public static final int LOGIN_QUICK_BAR_W = 40;
	/**  登录状态信息背景高度*/
	public static final int LOGIN_RECT_H = 20;
	/**
	 * X of the login status background. With LOGIN_RECT_W (108) it ends at x 189.
	 */
	public static final int LOGIN_RECT_POSX = 81;
	/**  登录状态信息背景坐标*/
	public static final int LOGIN_RECT_POSY = 75;
	/**  登录方框修正*/
	public static final int LOGIN_RECT_POS_OFFX = 44;
	/** 登录状态信息背景宽度 */
	public static final int LOGIN_RECT_W = 108;
	/** 注册选择栏坐标与大小 */
	public static final int LOGIN_REGISTER_CHOICE_BAR_H = 22;
	/**
	 * Width of the register choice bar, from the size and coordinate group described above.
	 */
	public static final int LOGIN_REGISTER_CHOICE_BAR_W = 114;
	/**
	 * X of the register choice bar. With the width it ends at x 203 (89 + 114).
	 */
	public static final int LOGIN_REGISTER_CHOICE_BAR_X = 89;
	/**
	 * Y of the register choice bar.
	 */
	public static final int LOGIN_REGISTER_CHOICE_BAR_Y = 3;
	/** 注册区域高度 */
	public static final int LOGIN_REGISTER_H = 40;
	/** 注册输入框X坐标 */
	public static final int LOGIN_REGISTER_INPUT_BAR_X = 85;
	/** 注册输入框Y坐标 */
	public static final int LOGIN_REGISTER_INPUT_BAR_Y = HORIZIONTAL_MARGIN - 1;
	/** 注册字符串X修正 */
	public static final int LOGIN_REGISTER_STRING_AMEND_X = 90;
	/** 注册字符串是时候需要修正坐标 */
	public static final int LOGIN_REGISTER_STRING_AMEND_Y = 5;
	/** 注册界面显示的所有字符串坐标 */
	public static final int LOGIN_REGISTER_STRING_X = 15;
	/** 注册界面显示的所有字符串坐标 */
	public static final int LOGIN_REGISTER_STRING_Y = 5;
	/** 注册 矩形横坐标 */
	public static final int LOGIN_REGISTER_X = 23;
	/** 注册 矩形纵坐标 */
	public static final int LOGIN_REGISTER_Y = 60;
	/** 保存密码修正横坐标 */
	public static final int LOGIN_SAVE_AMEND_X = 125;
	/** 保存密码矩形高度 */
	public static final int LOGIN_SAVE_RECT_H = 16;
	/** 保存密码矩形宽度 */
	public static final int LOGIN_SAVE_RECT_W = 16;
	/**  选择服务器字符串的修正*/
	public static final int LOGIN_SELECT_AMEND_X = -1;
	/** 登录选择框背景宽度 */
	public static final int LOGIN_SELECT_W = 121;
	/** 登录起始Y偏移 */
	public static final int LOGIN_START_OFFY = 0;
	/** 登录-名字横坐标和字符串 之间的偏移 */
	public static final int LOGIN_TEXT_X = 90;
	/** 登录-名字纵坐标和字符串 之间的偏移 */
	public static final int LOGIN_TEXT_Y = 154;
	/** 登录Tips矩形条背景H   */
	public static final int LOGIN_TIPS_RECH = 18;
	/**  登录Tips矩形条背景W*/
	public static final int LOGIN_TIPS_RECW = 200;
	/** 公告Tips矩形条背景横坐标 */
	public static final int LOGIN_TIPS_RECX = 20;
	/**  公告Tips矩形条背景纵坐标*/
	public static final int LOGIN_TIPS_RECY = 222;
	/** Tips文字Y偏移 */
	public static final int LOGIN_TIPS_TEXT_OFFY = 3;
	/** 登录中版本号字符串X坐标 */
	public static final int LOGIN_VERSUS_AMEND_X = 88;
	/** 登录中版本号字符串Y坐标 */
	public static final int LOGIN_VERSUS_AMEND_Y_OFFSET = 0;
	/** 登录中版本号字符串Y坐标 */
	public static final int LOGIN_VERSUS_STR_Y_OFFSET = 0;

	/**
	 * LOGO 调整X
	 */
	static final int LOGO_ADJUST_X = 60;

	/**
	 * LOGO 调整Y
	 */
	static final int LOGO_ADJUST_Y = 60;
	/** LOGO帧 */
	static final int LOGO_FRAME = 0;
	/**
	 * LOGO屏幕 Splash
	 */
	public static final int LOGO_SLPASH_X = 35;
	/**
	 * LOGO屏幕 Splash
	 */
	public static final int LOGO_SLPASH_Y = 220;
	/** Logo等待时间 500ms */
	static final int LOGO_WAIT_TIME = 500;

	/** 邮件系统下按钮 Y 坐标 */
	public static final int MAIL_BUTTON_D_Y = 210;
	/** 邮件系统按钮 高度 */
	public static final int MAIL_BUTTON_H = 40;
	/** 邮件系统上按钮 Y 坐标 */
	public static final int MAIL_BUTTON_U_Y = 140;
	/** 邮件系统按钮 宽度 */
	public static final int MAIL_BUTTON_W = 30; 
	/** 邮件系统按钮 X坐标 */
	public static final int MAIL_BUTTON_X = 600;
	/** 邮件单页高度 */
	public static final int MAIL_ONE_PAGE_H = 100;
	/** 邮件单页宽度 */
	public static final int MAIL_ONE_PAGE_W = 190;
	/** 邮件页面高度 */
	public static final int MAIL_TAB_H = 260;
	/** 邮件 两页的隔的距离 */
	public static final int MAIL_TAB_SPACE = 20;
	/** 邮件页面宽度 */
	public static final int MAIL_TAB_W = 230;
	/** 邮件页面X坐标 */
	public static final int MAIL_TAB_X = 5;
	/** 邮件页面Y坐标 */
	public static final int MAIL_TAB_Y = 30;
	/** 主菜单选择框高度 */
	public static final int MAIN_MENU_CHOICE_H = 25;
	/** 主菜单选择框X */
	public static final int MAIN_MENU_CHOICE_X = 0;
	/** 主菜单选择框Y */
	public static final int MAIN_MENU_CHOICE_Y = 100;
	/** 主菜单焦点区域 */
	public static final int MAIN_MENU_FOUCUSAREA = 3;
	/** 主页面高度 */
	public static final int MAIN_MENU_H = 125;

	/** 主菜单项高度 */
	public static final int MAIN_MENU_ITEM_H = 25;

	/** 主菜单项宽度 */
	public static final int MAIN_MENU_ITEM_W = 95;

	/**
	 * 主菜单的显示条数
	 */
	public static final int MAIN_MENU_SHOW_MAX_LINES = 5;

	/**
	 * 主菜单文字Y偏移
	 */
	public static final int MAIN_MENU_STRING_OFF_Y = 18;

	/** 主菜单文字Y坐标 */
	public static final int MAIN_MENU_STRING_Y = 158;

	/** 主界面宽度 */
	public static final int MAIN_MENU_W = 95;

	/** 主界面X坐标 */
	public static final int MAIN_MENU_X = 98;

	/** 主界面Y坐标 */
	public static final int MAIN_MENU_Y = 159;

	/** 地图缓存高度 */
	static final int MAPBUFF_HEIGHT = 360;

	/** 地图缓存需要存储的高度 以块为单位 */
	static final int MAPBUFF_THEIGHT = 15;

	/** 地图缓存需要存储的宽度 以块为单位 */
	static final int MAPBUFF_TWIDTH = 11;

	/** 地图缓存宽度 */
	static final int MAPBUFF_WIDTH = 264;

}
