/*
 * Builds and runs one modal LCDUI text-entry form for many game situations, chosen by a type code,
 * and routes the confirmed text into game state or network requests. Start clears the previous
 * form's static items through ClearData, picks title, row labels, length limits and input
 * constraints for the type, builds the text fields and two commands, then shows the form through
 * SetupDisplay, which pauses the game and starts the background thread. On the left command
 * commandAction validates every row, copies the texts into m_InputString and either shows an Alert
 * over the form or sets sNeedDoAction and calls ShutDownDisplay. ShutDownDisplay restores the game
 * display and only then runs DoConfirmAction, while the right command runs DoBackAction instead.
 * All state is static and shared with the single listener instance that Start creates, so a second
 * Start is refused while a form is up and the back thread runs.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

/**
 * Listens to the form's commands and, for chat and auction search forms, to its choice-group
 * changes; every field it reads is static.
 */
public class CInputForm implements CommandListener, DATA, ItemStateListener {
	
	public static Form m_Form;
	/**
	 * One Alert is reused for every validation message and is shown over m_Form for 5000 ms.
	 */
	public static Alert m_Alert = new Alert("");; 
	/**
	 * Holds one field per input row; its length is the numTextField chosen in Start.
	 */
	public static TextField[] m_TextField;
	/**
	 * Holds the raw row texts copied on confirm, index-aligned with m_TextField; it is null when
	 * Start builds no rows.
	 */
	public static String [] m_InputString;
	/**
	 * Selects the branch taken in Start, commandAction, DoConfirmAction and DoBackAction; the
	 * value -1 turns both action methods into no-ops.
	 */
	public static byte m_Type;
	/**
	 * Holds the recipient id passed to sendChat; a public chat send resets it to 0, but a private
	 * message keeps it.
	 */
	public static int m_ToId = 0;
	public static Command m_LeftCommand;
	public static Command m_RightCommand;
     
    /**
     * The codes are compared by equality in Start and as switch labels, so each one must stay
     * distinct.
     */
    public static final byte TYPE_LOGIN_ACC 				= 0x00;	//登陆界面，帐号输入
    public static final byte TYPE_LOGIN_PASS 				= 0x01;	//登陆界面，密码输入
    public static final byte TYPE_REG_ACC					= 0x02;	//注册界面，帐号密码输入
    public static final byte TYPE_ACCOUNT_ACTIVE			= 0x03;	//激活账号，输入激活码
    public static final byte TYPE_CP_ACC					= 0x06;	//登陆界面，修改密码
    public static final byte TYPE_CHAR_NAME					= 0x0A;	//输入角色名称
    public static final byte TYPE_DEPOT_IN					= 0x0B;	//交易，将金币存入仓库
    public static final byte TYPE_DEPOT_OUT					= 0x0C;	//交易，从仓库取出金币
    public static final byte TYPE_PET_RENAME                = 0x0D; // 宠物，改名
    public static final byte TYPE_CHAT                      = 0x0E; // 聊天
    public static final byte TYPE_CHAT_SFRIEND              = 0x0F; // 密聊
    public static final byte TYPE_QUICK_PROMT               = 0x10; // 快捷提示输入
    public static final byte TYPE_QUICK_VERIFY              = 0x11; // 快捷校验
    public static final byte TYPE_GUID_CREATE               = 0x12; // 帮会，创建
    public static final byte TYPE_FRIEND_MSG                = 0x13; // 帮会，公告
    public static final byte TYPE_CHAT_FIND                 = 0x14; // 聊天查找
    public static final byte TYPE_GM                        = 0x15; // 输入GM内容
    public static final byte TYPE_TRANS_GOLD				= 0x16;	// 交易，输入金币数量
    public static final byte TYPE_SCRIPT_TEXTBOX			= 0x17;	// 剧本文本框
    public static final byte TYPE_MAIL_ADDRESS 				= 0x18;	//邮件界面，输入收件人地址
	public static final byte TYPE_MAIL_TEXT 				= 0x19;	//邮件界面，输入文本内容
	public static final byte TYPE_MAIL_MONEY 				= 0x1A;	//邮件界面，输入付款金额
	public static final byte TYPE_MAIL_COST 				= 0x1B;	//邮件界面，输入邮件费用
	public static final byte TYPE_CONTACK_GM 				= 0x1C;	//输入联系GM的内容
	public static final byte TYPE_AUCTION_SEARCH			= 0x34;	//拍卖行中搜索
	public static final byte TYPE_AUCTION_SEAL_PUB          = 0x35; //上架拍卖
	public static final byte TYPE_AUCTION_CURPRICE          = 0x36; //出价
	public static final byte TYPE_SCRIPT_TEXTBOX_EX			= 0x33;	// 剧本文本框
	
	//----------------防沉迷充值部分----------------
	public static final byte TYPE_CITY_NAME					= 0x32;	//输入城市的名称
	public static final byte TYPE_CM_ACCOUNT_RECHARGE		= 0x37; // 充值，输入充值点数
	public static final byte TYPE_CM_RECHARGE_HISTORY		= 0x38; // 用户充值记录
	public static final byte TYPE_CM_CONSUME_HISTORY		= 0x39; // 用户消费记录
	public static final byte TYPE_CM_RECHARGE_HISTORY_MONTH	= 0x3A; // 用户充值记录_按月
	public static final byte TYPE_CM_CONSUME_HISTORY_MONTH	= 0x3B; // 用户消费记录_按月
	//----------------------------------------------
	
	//----------------绑定账号----------------
	public static final byte TYPE_BIND_ACC 					= 0x3C; // 首次绑定
	public static final byte TYPE_FREE_BIND_ACC 			= 0x3D; // 自由绑定
	public static final byte TYPE_FIND_PASSWORD				= 0x3E; // 找回密码输入
	public static final byte TYPE_FIND_ACCOUNT 				= 0x3F; // 找回账号输入
	//---------------------------------------
	public static final byte TYPE_BIND_91					= 0x40; // 绑定91账号
	//---------------------------------------
	
	static ChoiceGroup s_choice = null;
	/**
	 * Holds the recent messages and preset phrases; picking one copies it into the first row
	 * through itemStateChanged.
	 */
	static ChoiceGroup s_msgChoice = null;
	/**
	 * These auction filters are only read by DoConfirmAction, and only the ones that Start created
	 * for the current search type.
	 */
	static ChoiceGroup s_auctionLvlChoice = null;
	static ChoiceGroup s_auctionQualityChoice = null;
	static ChoiceGroup s_auctionJobChoice = null;
	static ChoiceGroup s_auctionPlaceChoice = null;
	static ChoiceGroup s_auctionIsPetChoice = null;
	/**
	 * Holds the category list for the contact-GM form; Start appends it above the text field and
	 * its selected index is sent with the issue.
	 */
	public static ChoiceGroup sChoiceGroup;
	static ChoiceGroup s_CMTimeChoice = null;
	static ChoiceGroup s_CMTypeChoice = null;
	public static Command m_InsertItem;
	public static Command m_InsertFace;
	static TextField s_CMMonth = null; 
	
	/**
	 * Is set only after validation passes; ShutDownDisplay checks it, so cancelling or leaving
	 * through the insert commands never applies the input.
	 */
	public static boolean sNeedDoAction = false;
	
	
	/**
	 * Supplies the options for the contact-GM category choice and must be filled before Start is
	 * called with TYPE_CONTACK_GM.
	 */
	public static String [] CHOICE_MENU;
	// Time毫秒
	public static long m_CurTime = 0;
	/**
	 * Is replaced on every Start; while it is non-null and the back thread runs, a new Start
	 * returns at once.
	 */
	public static CInputForm s_InputFormInstance;
	
	/**
	 * Start creates one instance per form to serve as its listener.
	 */
	CInputForm(){
	}
	
	/**
	 * Stops the background thread only; it neither restores the game display nor runs any action.
	 */
	public static void Close() {
		CGameBackThread.Close();
	}
	
	/**
	 * The shorter overloads pass toID 0, empty names and null labels; most types replace the empty
	 * names with their own strings.
	 */
	public static void Start(byte type) {
		Start(type , 0 , "" , "", null);
	}
	
	public static void Start(byte type ,  String formName , String labelName) {
		Start(type , 0 , formName , labelName, null);
	}
	
	/**
	 * A null inputLabels suits every type except TYPE_SCRIPT_TEXTBOX_EX, which reads the row count
	 * from that array, so callers must use the five-argument form for it.
	 */
	public static void Start(byte type ,  int toID) {
		Start(type , toID , "" , "", null);
	}
	
	public static void Start(byte type , int toID, String aFormName , String aLabelName , String[] inputLabels) {
		CGame.endWait();
		// Refuses to open a form while the previous one is still up, and leaves all state
		// unchanged.
		if (s_InputFormInstance != null && CGameBackThread.GetBackThreadIsRun()) {
			Utils.debugInfo("");
			return;
		}
		
		CGame.key_resetKey();
		CGame.b_touchMenuChoosed =false;
		// Clears the previous form's choice groups and commands; without this a stale sChoiceGroup
		// would be appended to the new form at the check below.
		ClearData();
		sNeedDoAction = false;
		m_Type = type;
		m_ToId = toID;
		String formName = aFormName;
		String labelName = aLabelName;
		// Defaults describe one row built from labelName, maxLen and textFormat[0] = 0; labels and
		// numMax are read only on the multi-row path.
		int maxLen = 0;
		int[] textFormat = new int[1];
		
		int numTextField = 1;
		int[] numMax = new int[0];
		String[] labels = new String[0];
		if(type == TYPE_CONTACK_GM) {
			formName = CGame.getNString(1084);
			labelName = CGame.getNString(1085);
			maxLen = 50;
			sChoiceGroup = new ChoiceGroup(CGame.getNString(1086), 0, CHOICE_MENU, null);
		}else if (type == TYPE_LOGIN_ACC){
			formName = CGame.getString(0,25);
			labelName = CGame.getString(0,24);
			maxLen = 15;
		} else if (type == TYPE_LOGIN_PASS){
			formName = CGame.getString(0,27);
			labelName = CGame.getString(0,26);
			textFormat[0] = 1;  
			maxLen = 15;

		} else if (type ==TYPE_BIND_ACC) {	//第一次绑定账号
			// Multi-row types must fill labels, numMax and textFormat with exactly numTextField
			// entries, because the loop below indexes all three.
			numTextField = 4;
			formName = CGame.getNString(382);
			labels = new String[numTextField];
			labels[0] = CGame.getString(0,25);
			labels[1] = CGame.getNString(1087);
			labels[2] = CGame.getNString(1088);
			labels[3] = CGame.getNString(1089);
			numMax = new int[numTextField];
			textFormat = new int[numTextField];
			numMax[0] = 15;
			textFormat[0] = 0;
			numMax[1] = 15;
			textFormat[1] = 1;
			numMax[2] = 15;
			textFormat[2] = 1;
			numMax[3] = 11;
			textFormat[3] = 1;
		}else if (type ==TYPE_FREE_BIND_ACC) { //自由绑定帐号
			numTextField = 3;
			formName = CGame.getNString(1090);
			labels = new String[numTextField];
			labels[0] = CGame.getString(0,25);
			labels[1] = CGame.getNString(1087);
			labels[2] = CGame.getNString(1088);
			numMax = new int[numTextField];
			textFormat = new int[numTextField];
			numMax[0] = 15;
			textFormat[0] = 0;
			numMax[1] = 15;
			textFormat[1] = 1;
			numMax[2] = 15;
			textFormat[2] = 1;
		}else if (type ==TYPE_FIND_PASSWORD) {
			formName = CGame.getString(0,25);
			labelName = CGame.getString(0,24);
			maxLen = 15;
		}else if (type ==TYPE_FIND_ACCOUNT) {
			formName = CGame.getString(0,25);
			labelName = CGame.getString(0,24);
			maxLen = 15;
		} else if(type == TYPE_REG_ACC) { //注册账号
			numTextField = 3;
			formName =  CGame.getString(0,16);
			labels = new String[numTextField]; 
			textFormat = new int[numTextField];
			labels[0] = CGame.getString(0,25);
			labels[1] = CGame.getString(0,27);
			labels[2] = CGame.getNString(1091);
			numMax = new int[numTextField];
			numMax[0] = 15;
			textFormat[0] = 0;
			numMax[1] = 15;  
			textFormat[1] = 1;  
			numMax[2] = 15;
			textFormat[2] = 1;
		} else if(type == TYPE_AUCTION_SEARCH) {
			numTextField = 1;
			// Title and label follow CAuction.s_AuctionSearchType 0 to 3; any other value keeps
			// the caller's names.
			if(CAuction.s_AuctionSearchType == 0) {
				formName = CGame.getNString(1093);
				labelName = CGame.getNString(1094);
			}
			else if(CAuction.s_AuctionSearchType == 1) {
				formName = CGame.getNString(1095);
				labelName = CGame.getNString(1096);
			}
			else if(CAuction.s_AuctionSearchType == 2) {
				formName = CGame.getNString(1097);
				labelName = CGame.getNString(1098);
			}
			else if(CAuction.s_AuctionSearchType == 3) {
				formName = CGame.getNString(1099);
				labelName = CGame.getNString(1100);
			}
			maxLen = 6;
		}
		else if(type == TYPE_AUCTION_SEAL_PUB) {
			numTextField = 3;
			formName = CGame.getNString(1101);
			labels = new String[numTextField];
			textFormat = new int[numTextField];
			labels[0] = CGame.getNString(1102);
			labels[1] = CGame.getNString(1103);
			labels[2] = CGame.getNString(1104);
			numMax = new int[numTextField];

			// Constraint 2 is TextField.NUMERIC; prices are limited to 9 characters, which keeps
			// them below 1,000,000,000, so the later Integer.parseInt calls stay inside int range.
			numMax[0] = 2;
			textFormat[0] = 2;
			numMax[1] = 9;
			textFormat[1] = 2;
			numMax[2] = 9;
			textFormat[2] = 2;
		}
		else if(type == TYPE_AUCTION_CURPRICE) {
			numTextField = 1;
			formName = CGame.getNString(1105);
			labelName = CGame.getNString(1106);
			maxLen = 9;
			textFormat[0] = 2;
		}
		else if (type == TYPE_ACCOUNT_ACTIVE) {
			numTextField = 1;
			formName = CGame.getNString(1107);
			labelName = CGame.getNString(943);
			maxLen = 32;
		} else if (type == TYPE_CP_ACC) {
			// change password
			numTextField = 4;
			formName = CGame.getNString(1108);
			labels = new String[numTextField];
			labels[0] = CGame.getString(0,25);
			labels[1] = CGame.getNString(1109);
			labels[2] = CGame.getNString(1110);
			labels[3] = CGame.getNString(1091);
			numMax = new int[numTextField];
			textFormat = new int[numTextField];
			numMax[0] = 15;
			textFormat[0] = 0;
			numMax[1] = 15;
			textFormat[1] = 1;
			numMax[2] = 15;
			textFormat[2] = 1;
			numMax[3] = 15;
			textFormat[3] = 1; 
		} else if (type == TYPE_CHAR_NAME) {
			formName = CGame.getString(0,31);
			labelName = CGame.getString(0,31);
			maxLen = 6;
		} else if (type == TYPE_MAIL_ADDRESS) {
			formName = CGame.getNString(312);
			labelName = CGame.getNString(1111);
			maxLen = 6;
		} else if (type == TYPE_MAIL_MONEY) {
			formName = CGame.getNString(1112);
			labelName = CGame.getNString(1113);
			maxLen = 9;
			textFormat[0] = 2;
		} else if (type == TYPE_MAIL_COST) {
			formName = CGame.getNString(451);
			labelName = CGame.getNString(1114);
			maxLen = 9;
			textFormat[0] = 2;
		} else if (type == TYPE_MAIL_TEXT) {
			formName = CGame.getNString(1115);
			labelName = CGame.getNString(1116);
			maxLen = 80;
		} else if (type == TYPE_DEPOT_IN) {
			formName = CGame.getNString(1117);
			labelName = CGame.getNString(1113);
			// Sixteen digits can exceed int range; DoConfirmAction parses inside a try block and
			// sends nothing when parsing fails.
			maxLen = 16;
			textFormat[0] = 2;
		} else if (type == TYPE_DEPOT_OUT) {
			formName = CGame.getNString(1118);
			labelName = CGame.getNString(1113);
			maxLen = 16;
			textFormat[0] = 2;
		} else if (type == TYPE_PET_RENAME) {
			formName = CGame.getNString(1119);
			labelName = CGame.getNString(1120);
			maxLen = 3;
		} else if (type == TYPE_CHAT) {
			formName = CGame.getString(0,57);
			labelName = CGame.getString(0,58);
			maxLen = 40;
		} else if (type == TYPE_CHAT_SFRIEND) {
			formName = CGame.getNString(1121);
			labelName = CGame.getNString(1122);
			maxLen = 12;
		} else if (type == TYPE_GUID_CREATE) {
			numTextField = 2;
			textFormat = new int[numTextField]; 
			formName = CGame.getString(0,251);
			labels = new String[numTextField];
			labels[0] = CGame.getString(0,253);  
			labels[1] = CGame.getString(0,254);
			numMax = new int[numTextField];
			numMax[0] = 6;
			textFormat[0] = 0;
			numMax[1] = 50; 
			textFormat[1] = 0; 
		} else if (type == TYPE_FRIEND_MSG) {
			formName = CGame.getNString(107);
			labelName = CGame.getString(0,178);
			maxLen = 50;
		} else if (type == TYPE_CHAT_FIND) {
			formName = CGame.getNString(1123);
			labelName = CGame.getNString(1121);
			maxLen = 12;
		} else if (type == TYPE_GM) {
			formName = CGame.getNString(1124);
			labelName = CGame.getNString(271);
			maxLen = 20;
		} else if (type == TYPE_TRANS_GOLD) {
			formName = CGame.getNString(487);
			labelName = CGame.getNString(1125);
			// A value that is too large to parse, or larger than the player's gold, is turned into
			// 0 plus a reminder in DoConfirmAction.
			maxLen = 16;
			textFormat[0] = 2;
		} else if(type == TYPE_SCRIPT_TEXTBOX) {
			maxLen = 32;
		} else if (type == TYPE_SCRIPT_TEXTBOX_EX) {
			// Labels come from the caller, and every row gets 32 characters with constraint 0.
			labels = inputLabels;
			numTextField = labels.length;
			numMax = new int[numTextField];
			textFormat = new int[numTextField];
			for (int i = 0; i < numTextField; i++) {
				numMax[i] = 32;
				textFormat[i] = 0;
			}
		}else if (type == TYPE_CITY_NAME) {
			maxLen = 15;
		}

		// The contact-GM category is appended first, so it sits above the text row.
		m_Form = new Form(formName);
		if (sChoiceGroup!=null) {
			m_Form.append(sChoiceGroup);
		}
		m_TextField = new TextField[numTextField];
		// TYPE_SCRIPT_TEXTBOX_EX takes the array path even with one label, so that row's label
		// comes from inputLabels; for example {"A"} gives numTextField 1 and the second clause
		// holds.
		if ((numTextField > 1) || ((type == TYPE_SCRIPT_TEXTBOX_EX) && numTextField > 0)) {
			for (int i = 0 ; i < numTextField ; i++)
				m_TextField[i] = new TextField(labels[i] , null , numMax[i] , textFormat[i]);	
		}
		else if(numTextField!=0) {
			// With numTextField 0, which an empty inputLabels array gives, no field is built.
			m_TextField[0] = new TextField(labelName , null , maxLen , textFormat[0]);
		}
			
		// commandAction treats the left command as confirm and the right one as cancel.
		m_LeftCommand  = new Command(CGame.getNString(283) , 0 ,0);
		m_RightCommand = new Command(CGame.getNString(232) , 0 ,0);

		// DoConfirmAction checks the null before reading index 0.
		m_InputString = numTextField==0?null: new String[numTextField];
		int i;
		for ( i = 0 ; i < numTextField ; i++) {
			m_Form.append(m_TextField[i]);
			m_InputString[i] = null;
		}
		
		// The listener is attached before SetupDisplay makes the form current; items appended
		// later still appear on the shown form.
		s_InputFormInstance = new CInputForm();
		m_Form.setCommandListener(s_InputFormInstance);
		
		s_InputFormInstance.SetupDisplay();
		
		// Chat adds the insert commands, channel and phrase choices and recent history, then
		// restores the draft saved when the player left to insert a face or item.
		if (type == TYPE_CHAT) {
			m_InsertItem  = new Command(CGame.getNString(1126) , 0 ,0);
			m_InsertFace  = new Command(CGame.getNString(1127) , 0 ,0);
			m_Form.addCommand(m_InsertFace);
			m_Form.addCommand(m_InsertItem);
			CreateChoice();
			AppendStrAry(CChat.GetMgsArray(CChat.s_playerMsg[CChat.s_tipBarSelected],
					CChat.s_msgQueHead[CChat.s_tipBarSelected],CChat.s_msgQueEnd[CChat.s_tipBarSelected],
					CChat.s_isMsgQueFull[CChat.s_tipBarSelected]));
			m_TextField[0].setString(CChat.s_uiTempMsg);
		}
		else if (type == TYPE_AUCTION_SEARCH) {
			CAuction.setAuctionSearchLvlList();
			// Level and quality are always added; job is added for types 1 and 2, place for types
			// 2 and 3 from different lists, and is-pet only for type 2. DoConfirmAction reads
			// these under the same conditions, so the two must change together.
			s_auctionLvlChoice = new ChoiceGroup(CGame.getNString(279) + ":", 0 , CAuction.auction_search_lvl_list, null);			
			s_auctionQualityChoice = new ChoiceGroup(CGame.getNString(523) + ":", 0 , CAuction.AUCTION_SEARCH_QUALITY, null);
			m_Form.append(s_auctionLvlChoice);
			m_Form.append(s_auctionQualityChoice);
			
			if((CAuction.s_AuctionSearchType == 1) || (CAuction.s_AuctionSearchType == 2)) {
			s_auctionJobChoice = new ChoiceGroup(CGame.getNString(292) + ":", 0 , CAuction.AUCTION_SEARCH_JOB, null);
			m_Form.append(s_auctionJobChoice);
			}
			if(CAuction.s_AuctionSearchType == 2) {
			s_auctionPlaceChoice = new ChoiceGroup(CGame.getNString(1128), 0 , CAuction.AUCTION_SEARCH_PLACE, null);
			m_Form.append(s_auctionPlaceChoice);
			s_auctionIsPetChoice = new ChoiceGroup(CGame.getNString(1129), 0 , CAuction.AUCTION_SEARCH_ISPET, null);
			m_Form.append(s_auctionIsPetChoice);
			}
			if(CAuction.s_AuctionSearchType == 3) {
				s_auctionPlaceChoice = new ChoiceGroup(CGame.getNString(1128), 0 , CAuction.AUCTION_SEARCH_PLACE_SHIPING, null);
				m_Form.append(s_auctionPlaceChoice);
			}
			
			// itemStateChanged ignores these groups; they are read only on confirm.
			m_Form.setItemStateListener(s_InputFormInstance);
		}
		else if(type == TYPE_MAIL_TEXT) {
			String temp="";
			// Joins the stored mail lines back into one string for editing; DoConfirmAction wraps
			// the text into lines again.
			for (i = 0 ; CMail.mailText != null && i < CMail.mailText.length ; i++) 	
				temp += CMail.mailText[i];
			m_TextField[0].setString(temp);
		}
		else if(type == TYPE_AUCTION_SEAL_PUB)
		{
			// Defaults are an amount of 1 and both prices 0; a fixed price of 0 is exempt from the
			// price-order check.
			m_TextField[0].setString("1");
			m_TextField[1].setString("0");
			m_TextField[2].setString("0");
		}
		else if(type == TYPE_AUCTION_CURPRICE)
		{
			// The suggested bid is the current price plus a tenth of the begin price, using
			// integer division: begin 95 and current 120 give 120 + 9 = 129. A begin price of 0
			// adds 1, but a begin price of 5 adds 0.
			int addPrice = CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex]/10;
			if(CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex] == 0)
				addPrice = 1;
			String curprice = ""+ (CAuction.s_AuctionCurPrice[CGame.s_CurLineIndex] + addPrice);
			m_TextField[0].setString(curprice);
		}
		
		// The confirm and cancel commands are added last, after any chat insert commands.
		m_Form.addCommand(m_LeftCommand);
		m_Form.addCommand(m_RightCommand);
	}
	// Commands
	@Override
	public void commandAction(Command c, Displayable d) {

		// Both insert commands save the draft in CChat.s_uiTempMsg before closing; sNeedDoAction
		// is still false, so ShutDownDisplay sends nothing, and the next chat Start restores the
		// draft.
		if (c == m_InsertFace) {
			CChat.InitStateInsertFace();
			CChat.s_uiTempMsg = m_TextField[0].getString();
			s_InputFormInstance.ShutDownDisplay();
		}else if(c ==  m_InsertItem) {
			CChat.InitStateInsertItem();
			CChat.s_uiTempMsg = m_TextField[0].getString();
			s_InputFormInstance.ShutDownDisplay();
		}else if (c == m_LeftCommand) {
			// warningMsg stays empty on success. The first blank or non-numeric row breaks out of
			// the loop, so later m_InputString entries keep the null that Start gave them.
			String warningMsg =""; 
			for (int j = 0 ; j < m_TextField.length ; j++) {
				// Mail text, auction search, registration and TYPE_BIND_91 rows may be left blank;
				// registration length is checked further down.
				if( (m_Type != TYPE_MAIL_TEXT) && (m_Type != TYPE_AUCTION_SEARCH) 
						&& (m_Type != TYPE_REG_ACC) && (m_Type != TYPE_BIND_91)) {
					if ((m_TextField[j].getString() == null) || 
							((m_TextField[j].getString() != null) &&
									(m_TextField[j].getString().trim()).equals(""))) {
						warningMsg =  CGame.getNString(650);
						break;
					}
				}
				// Rows whose constraints include bit value 2, here only TextField.NUMERIC, must
				// also pass Utils.isNumberInput.
				if ((m_TextField[j].getConstraints()&2) != 0) {
					if (!Utils.isNumberInput(m_TextField[j].getString())) {
						warningMsg =  CGame.getNString(1130);
						break;
					}
				}
				if (m_TextField[j].getString() != null) {
					// This break leaves only the byte loop, so the row is still stored and the row
					// loop goes on; the forbidden-character message is shown afterwards.
					byte[] tString = m_TextField[j].getString().getBytes();
					for (int i = 0 ; i < tString.length; i++) {
						if (tString[i] == '^' || tString[i] == '\'' || 
								tString[i]=='\\' || tString[i] == '%') {
							warningMsg = CGame.getNString(1131);
							break;
						}
					}
					// The raw, untrimmed text is stored; only auction search trims it later.
					m_InputString[j] = m_TextField[j].getString();
				} else {
					m_InputString[j] = "";
				}
			}
			
			// Cross-field checks run only when every row passed the checks above.
			if (warningMsg.equals("")) {
				if((m_Type==TYPE_REG_ACC)||(m_Type==TYPE_CP_ACC)) {
					//账号密码判断逻辑
					String useId = m_InputString[0];
					String pwd = m_InputString[1];
					String rpwd = m_InputString[2];
					if(m_Type==TYPE_CP_ACC) {
						pwd = m_InputString[2];
						rpwd = m_InputString[3];						
					}

					if(useId.length() < 6) {
						warningMsg = CGame.getNString(660);				
					} else if(!pwd.equals(rpwd)){
						warningMsg = CGame.getString(0,80);
					} else if(!Login.inspectString(useId) || !Login.inspectString(pwd)) {
						warningMsg = CGame.getNString(658);
					} else {
						if (pwd.length() < 6) {
							warningMsg = CGame.getNString(659);
						}
					}
				}
				else if((m_Type == TYPE_AUCTION_SEAL_PUB)) {
					// Both rows passed the blank and numeric checks, so parsing works: heel 500
					// with fixed 400 is rejected, while any heel with fixed 0 passes.
					int heelPrice = Integer.parseInt(m_InputString[1]);
					int fixPrice = Integer.parseInt(m_InputString[2]);
					if(heelPrice >= fixPrice && fixPrice!=0)
						warningMsg = CGame.getNString(1132);
				}
			}
			
			// The alert times out back to m_Form; the return also skips the key reset at the end.
			if (!warningMsg.equals("")) {
				m_Alert.setString(warningMsg);
				m_Alert.setTimeout(5000);
				m_Alert.setType(0);
				CMidlet.s_display.setCurrent(m_Alert , m_Form);
				return;
			} else {
				// The flag must be set before ShutDownDisplay, because ShutDownDisplay decides
				// from it whether to call DoConfirmAction.
				sNeedDoAction = true;
				s_InputFormInstance.ShutDownDisplay();
				CGame.s_refreshFlag = 3;
			}
		} else if (c == m_RightCommand) {
			// Runs the type's cancel effect, then throws away any chat draft.
			DoBackAction();
			CChat.s_uiTempMsg = "";
			s_InputFormInstance.ShutDownDisplay();
		}
		CGame.key_resetKey();
	}

	/**
	 * Order matters: the back thread stops and the game display returns before the input is
	 * applied, so DoConfirmAction's effects land on the running game. Start, not this method,
	 * resets the flag.
	 */
	public void ShutDownDisplay() {
		CGameBackThread.Close();
		CGame.s_refreshFlag = 3;
		
		CMidlet.s_game.SetupDisplay();
		if (sNeedDoAction) {
			DoConfirmAction();
		}
	}

	/**
	 * Pauses the game, makes the form current and starts the back thread; ShutDownDisplay or Close
	 * stops that thread again.
	 */
	public void SetupDisplay() {
		CGame.s_refreshFlag = 3;		
		CGame.key_resetKey();
		CGame.s_is_display = false;
		CMidlet.s_game.Pause();
		CMidlet.s_display.setCurrent(m_Form);
		CGameBackThread.Start();
	}

	/**
	 * Single-row types read toStr from row 0, while multi-row types index m_InputString directly.
	 */
	public static void DoConfirmAction() {
		if (m_Type == -1) {
			return;
		}
		String toStr = "";
		int toInt;
		if (m_InputString!= null) {
			toStr = m_InputString[0];
		}
		switch (m_Type) {
			case TYPE_CHAR_NAME:
				Char.s_InputName = toStr;
				break;
			case TYPE_LOGIN_ACC:
				Login.m_loginUser = toStr;
				break;
			case TYPE_LOGIN_PASS:
				Login.m_loginPassword = toStr;
				break;
			case TYPE_CP_ACC:
				CGame.SWITCH_STATE(9);
				Login.m_state = 1;
				break;
			case TYPE_REG_ACC:
				CGame.SWITCH_STATE(9);
				Login.m_state = 11;
				break;
			case TYPE_ACCOUNT_ACTIVE:
				Login.m_ActiveCode = toStr;
				CGame.SWITCH_STATE(9);
				Login.m_state = 12;
				break;
			case TYPE_DEPOT_IN:
				try {
					// Sends 1 for a deposit and 0 for a withdrawal; a parse failure is swallowed,
					// so nothing is sent.
					toInt = Integer.valueOf(toStr).intValue();
					CGame.s_NetComm.sendDepotGold((byte) 1,
							toInt);
				} catch (Exception e) {
				}
				break;
			case TYPE_DEPOT_OUT:
				try {
					toInt = Integer.valueOf(toStr).intValue();
					CGame.s_NetComm.sendDepotGold((byte) 0,
							toInt);
				} catch (Exception e) {
				}
				break;
			case TYPE_PET_RENAME:
				CGame.s_NetComm.sendChangePetName(CPet.s_petSelectIndex , toStr);
				break; 
			case TYPE_CHAT:
				// These two commands toggle the FPS and ping display flags and are never sent as
				// chat.
				if (toStr.equals("/FPS")) {
					CGame.s_toShowFPS = !CGame.s_toShowFPS;
					break;
				}else if (toStr.equals("/PING")) {
					CGame.s_toShowNetPing = !CGame.s_toShowNetPing;
					break;

				}
				byte channle;
				// The channel comes from the selected label, except on tip tab 5, which always
				// uses channel 5.
				if (CChat.s_tipBarSelected != 5 ) {
					channle = getChanlByStr(s_choice.getString(s_choice.getSelectedIndex()));
				} else {
					channle =  5;
				}
				// chat_timer holds per-channel cooldowns in seconds (unsigned bytes)
				if (channle == 2  && CGameBackThread
						.GetThreadTime() - CChat.s_sendMsgTimer < (CChat.s_chat_timer[0] & 0xff)*1000
						|| channle == 5  && CGameBackThread
						.GetThreadTime() - CChat.s_sendMsgTimer < (CChat.s_chat_timer[1] & 0xff)*1000
						|| CGameBackThread.GetThreadTime() - CChat.s_sendMsgTimer < (CChat.s_chat_timer[2] & 0xff)*1000) {
					// Reached on a cooldown breach; the third clause applies to every channel
					// because && binds tighter than ||. For example, with s_chat_timer[2] = 3 any
					// message within 3000 ms of the last is refused.
					CGame.updateSysMsg(CGame.getNString(1134));
					break;
				}
				CGame.s_NetComm.sendChat(m_ToId , channle ,
						toStr);
				m_ToId = 0;
				CChat.s_uiTempMsg = "";
				// The cooldown restarts only after a send has gone out.
				CChat.s_sendMsgTimer = CGameBackThread.GetThreadTime();
				break;
			case TYPE_CHAT_FIND:
				CGame.s_NetComm.sendSearchPlayer(toStr);
				CGame.showWait();
				break;
			case TYPE_CHAT_SFRIEND:
				// the player the search found (1500) is talked to on the private channel
				CGame.s_NetComm.sendChat(m_ToId, (byte) 5, toStr);
				break;
			case TYPE_GUID_CREATE:
				// Row 0 holds the guild name and row 1 its notice text.
				Faction.name = m_InputString[0];
				Faction.common = m_InputString[1];
				CGame.s_NetComm.sendCreateGuild(CGame.s_MainChar.m_CharId ,Faction.name,Faction.common);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				break;
			case TYPE_FRIEND_MSG:
				CGame.s_NetComm.sendGuildPlacard(CGame.s_MainChar.m_CharId,toStr);
				break;
			case TYPE_GM:
				// Only stores the text, and returns without further action.
				CGame.m_Gm_Cmd = toStr;
				return;
			case TYPE_TRANS_GOLD:
				try {
					// An amount above CPlayer.s_Gold is reset to 0 with a reminder, the same as an
					// unparsable one.
					CPackage.s_MyTransGold = Integer.valueOf(m_InputString[0]).intValue();
					if(CPackage.s_MyTransGold > CPlayer.s_Gold) {
						CPackage.s_MyTransGold = 0;
						CPackage.InitRemind(CGame.getNString(1040), 0);
					}
				} catch (Exception e) {
					CPackage.s_MyTransGold = 0;
					CPackage.InitRemind(CGame.getNString(1040), 0);
				}
				break;
			case TYPE_SCRIPT_TEXTBOX:
				CGame.s_NetComm.sendAdvanceUI(toStr);
				return;
			case TYPE_MAIL_ADDRESS:
				CMail.mailAddress = toStr;
				CMail.mailCharId = 0;					
				break;
			case TYPE_MAIL_TEXT:
				// Wraps the text into lines at most 560 wide, breaking at the listed characters;
				// Start joins them again.
				CMail.mailText = Utils.SysFonts_TextFitToFixedWidth(toStr , 560 ," ,.?!");
				break;
			case TYPE_MAIL_MONEY:
				try {
					CMail.mailMoney = Integer.valueOf(toStr).intValue(); 
				} catch (Exception e) {
					CMail.mailMoney = 0;
				}
				break;
			case TYPE_MAIL_COST:
				try {
					CMail.s_mailCost = Integer.valueOf(toStr).intValue(); 
				} catch (Exception e) {
					CMail.s_mailCost = 0;
				}
				break;
			case TYPE_CONTACK_GM:
				// The selected category's index is sent together with the text.
				int index = sChoiceGroup.getSelectedIndex();
				CGame.s_NetComm.sendIssueToGM(index,toStr);
				CGame.showMessageBox(CGame.getNString(1133));
				break;
			case TYPE_SCRIPT_TEXTBOX_EX:
				// Sends every row at once, unlike TYPE_SCRIPT_TEXTBOX, which sends one string.
				if(m_InputString!=null&&m_InputString.length>0)
					CGame.s_NetComm.sendAdvanceUI(m_InputString);
				return;
			case TYPE_AUCTION_SEARCH:
				// Resets the search criteria, then reads only the choice groups that Start built
				// for this search type.
				CAuction.InitSeachTiaojian();
				if(m_InputString[0] != null)
					CAuction.s_AuctionSearchName = m_InputString[0].trim();
				CAuction.s_AuctionSearchLvlType = 	(byte)s_auctionLvlChoice.getSelectedIndex();
				CAuction.s_AuctionSearchQualityType = CAuction.getSearchQualityByIdx(s_auctionQualityChoice.getSelectedIndex());
				if((CAuction.s_AuctionSearchType == 1)|| (CAuction.s_AuctionSearchType == 2)) {
					CAuction.s_AuctionSearchJob = CAuction.getSearchJobByIdx(s_auctionJobChoice.getSelectedIndex());
				}
				if(CAuction.s_AuctionSearchType == 2) {
					CAuction.s_AuctionSerchPlace = CAuction.getSearchPlaceByIdx(s_auctionPlaceChoice.getSelectedIndex());
				}else if(CAuction.s_AuctionSearchType == 3) {
					CAuction.s_AuctionSerchPlace = CAuction.getSearchPlaceSHIPINGByIdx(s_auctionPlaceChoice.getSelectedIndex());
				}
				if(CAuction.s_AuctionSearchType == 2) {
					CAuction.s_AuctionSerchIsPet = CAuction.getSearchPlaceISPETByIdx(s_auctionIsPetChoice.getSelectedIndex());
				}
				CGame.showWait();
				CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType,CAuction.s_AuctionSearchName, CAuction.s_AuctionSearchLvlType, 
						CAuction.s_AuctionSearchOderby, 0, (byte)6, CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, CAuction.s_AuctionSerchIsPet, 
						CAuction.s_AuctionSearchQualityType, -1);
				return;
			case TYPE_AUCTION_SEAL_PUB:
				int saleAmount = Integer.parseInt(m_InputString[0]);
				int heelPrice = Integer.parseInt(m_InputString[1]);
				int fixPrice = Integer.parseInt(m_InputString[2]);
				// Repeats the price-order rule from commandAction and sends nothing when it fails.
				if(heelPrice >= fixPrice && fixPrice != 0) {
					return;
				}
				CGame.s_NetComm.sendAuctionPub(CPackage.s_CurSelItem.m_Pos, saleAmount, heelPrice, fixPrice);
				return;
			case TYPE_AUCTION_CURPRICE:
				int CurPrice = Integer.parseInt(m_InputString[0]);
				int auctionId= CAuction.s_AuctionId[CGame.s_CurLineIndex];
				CGame.s_NetComm.sendAuctionBid(auctionId,CurPrice);
				// After bidding, the list is refreshed according to CSocialUi.s_preInfor, 11 or
				// 14; other values send only the bid.
				if(CSocialUi.s_preInfor == 11)
					CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType,CAuction.s_AuctionSearchName, CAuction.s_AuctionSearchLvlType, 
							CAuction.s_AuctionSearchOderby, 0, (byte)6, CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, CAuction.s_AuctionSerchIsPet, 
							CAuction.s_AuctionSearchQualityType, -1);
				else if(CSocialUi.s_preInfor == 14)
					CGame.s_NetComm.sendAuctionMyBid(0, (byte)6);
				CGame.showWait();
				return;
			case TYPE_BIND_ACC:
				// Each binding and recovery type switches to game state 5 with its own
				// CMainMenu.state.
				CGame.SWITCH_STATE(5);
				CMainMenu.state = 7;
				break;
			case TYPE_FREE_BIND_ACC:
				CGame.SWITCH_STATE(5);
				CMainMenu.state = 8;
				break;
			case TYPE_FIND_PASSWORD:
				CGame.SWITCH_STATE(5);
				CMainMenu.state = 9;
				break;
			case TYPE_FIND_ACCOUNT:
				CGame.SWITCH_STATE(5);
				CMainMenu.state = 10;
				break;
			default:
				break;
		}
	}
	
	/**
	 * Only pet rename and guild creation have cancel effects; every other type just closes.
	 */
	public static void DoBackAction() {
		if (m_Type == -1) {
			return;
		}
		switch (m_Type) {
			case TYPE_PET_RENAME:
				CPet.changeState(1);
				break;
			case TYPE_GUID_CREATE:
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				break;  
		}
	}
	
	/**
	 * Orders the channel labels so the current tab's own channel is first and therefore selected
	 * by default; tabs 0 and 2 share one order, tab 6 has a single entry, and any other tab gets
	 * none.
	 */
	static void CreateChoice() {
		Vector v = new Vector();
		switch (CChat.s_tipBarSelected) {
		case 0:
			v.addElement(CGame.getString(0,51));
			v.addElement(CGame.getString(0,47));
			v.addElement(CGame.getString(0,53));
			v.addElement(CGame.getString(0,50));
			break;
		case 1:
			v.addElement(CGame.getString(0,47));
			v.addElement(CGame.getString(0,51));
			v.addElement(CGame.getString(0,53));
			v.addElement(CGame.getString(0,50));
			break;
		case 2:
			v.addElement(CGame.getString(0,51));
			v.addElement(CGame.getString(0,47));
			v.addElement(CGame.getString(0,53));
			v.addElement(CGame.getString(0,50));
			break;
		case 3:
			v.addElement(CGame.getString(0,53));
			v.addElement(CGame.getString(0,47));
			v.addElement(CGame.getString(0,51));
			v.addElement(CGame.getString(0,50));
			break;
		case 4:
			v.addElement(CGame.getString(0,50));
			v.addElement(CGame.getString(0,47));
			v.addElement(CGame.getString(0,51));
			v.addElement(CGame.getString(0,53));
			break;
		case 6:
			v.addElement(CGame.getString(0,51));
			break;
		}
		
		// Team and guild channels are dropped when the player has neither; removeElement matches
		// by equals.
		if (!CPlayer.IsMcHasTeam()) {
			v.removeElement(CGame.getString(0,50));
		}
		if (CGame.s_MainChar.m_guild == 0) {
			v.removeElement(CGame.getString(0,53));
		}
		
		// With no channels, neither choice group is added and s_choice stays null.
		if (v.size() == 0)
			return;
		String[] str = new String[v.size()];
		int i;
		for ( i = 0 ; i< v.size(); i++) {
			str[i] = (String)v.elementAt(i); 
		}
		
		s_choice = new ChoiceGroup(CGame.getNString(1135), 0 , str, null);
		
		m_Form.append(s_choice);
		
		String[] s_TempZuijinMsglist = CChat.GetMgsArray(CChat.s_queMsg[2], 
				CChat.s_queHead[2],CChat.s_queEnd[2],
				CChat.s_isQueFull[2]);
	    // The list is capped at 10: with 12 recent messages and 3 presets, 7 recent ones are
	    // copied and the last 3 slots hold the presets. With 2 recent messages and 3 presets the
	    // size is 5.
	    int listSize = s_TempZuijinMsglist.length + CChat.CHAT_TEMP_LIST.length;
	   
	    if(listSize  > 10 )
	     listSize = 10;
	   
	    String[] s_ZuijinMsglist = new String[listSize];
	    for (i = 0 ; i < (listSize-CChat.CHAT_TEMP_LIST.length) ; i++) {
		    s_ZuijinMsglist[i] = s_TempZuijinMsglist[i];
	    }
	    
	    // preset phrases fill the list from the end backwards
	    int j;
	    // Presets fill from the last slot backwards, so preset j lands at listSize-1-j.
	    for (i = (listSize-1) ,  j = 0 ; j < CChat.CHAT_TEMP_LIST.length ; j++ , i--) {
	     s_ZuijinMsglist[i] = CGame.getString(0,CChat.CHAT_TEMP_LIST[j]);
	    }
	    
	    s_msgChoice = new ChoiceGroup(CGame.getNString(1136), 0 , s_ZuijinMsglist, null);
	    m_Form.append(s_msgChoice);
	    // The listener copies a chosen phrase into the text row.
	    m_Form.setItemStateListener(s_InputFormInstance);
    }
    /**
     * Maps a label back to its channel: 47 gives 1, 50 gives 4, 53 gives 3, 51 gives 2, 55 gives
     * 7, and anything else 0. This relies on getString returning the same text that CreateChoice
     * used.
     */
    static byte getChanlByStr(String str) {
		int i = 0;
		if (str.equals(CGame.getString(0,47))) {
			i = 1;
		} else if (str.equals(CGame.getString(0,50))) {
			i = 4;
		} else if (str.equals(CGame.getString(0,53))) {
			i = 3;
		} else if (str.equals(CGame.getString(0,51))) {
			i = 2;
		} else if (str.equals(CGame.getString(0,55))) {
			i = 7;
		}
		return (byte)i;
	}
	/**
	 * Appends each record, formatted by CChat.ChatRecordSuperUi, as its own line; a null array
	 * adds nothing.
	 */
	public static void AppendStrAry(String[] strAry) {
		if (strAry != null) {
			for (int i = 0; i < strAry.length; i++) {
				m_Form.append(CChat.ChatRecordSuperUi(strAry[i])+"\n");
			}
		}
	}
	/**
	 * Copies the chosen recent message or phrase into row 0, replacing the draft; changes to other
	 * groups are ignored.
	 */
	@Override
	public void itemStateChanged(ChoiceGroup item, int which) {
		if (item == s_msgChoice) {
			int idx = s_msgChoice.getSelectedIndex();
			m_TextField[0].setString(s_msgChoice.getString(idx));
		}
	}
	/**
	 * Clears only item and command references; Start reassigns the text fields, strings and type
	 * itself.
	 */
	static void ClearData() {
		s_choice = null;
		s_msgChoice = null;
		s_auctionLvlChoice = null;
		s_auctionQualityChoice = null;
		s_auctionJobChoice = null;
		s_auctionPlaceChoice = null;
		sChoiceGroup = null;
		m_RightCommand = null;
		m_LeftCommand = null;
		m_InsertFace  = null;
		m_InsertItem  = null;
		s_CMTimeChoice = null;
		s_CMTypeChoice = null;
	}
}
