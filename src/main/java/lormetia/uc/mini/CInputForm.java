/*
 * Builds and shows one MIDP input form for one of many game prompts picked by a type code, checks
 * the typed text and hands it to the rest of the game. Start sets the title, labels, length limits
 * and constraints for the type, appends any extra choice lists, and calls SetupDisplay, which
 * pauses the game canvas and makes the form current. On confirm, commandAction checks each field
 * and copies the text into m_InputString. ShutDownDisplay then restores the game screen and, when
 * sNeedDoAction is set, runs DoConfirmAction. All state is static, so each Start replaces the
 * previous form.
 */
package lormetia.uc.mini;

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
 * commandAction receives both soft commands and the chat insert commands, and itemStateChanged
 * copies a picked recent chat line into the first field. Start creates a new instance each time;
 * it serves as the form's listener and carries SetupDisplay and ShutDownDisplay.
 */
public class CInputForm implements CommandListener, DATA, ItemStateListener{

    /**
     * Type codes passed to Start and kept in m_Type; Start, commandAction, DoConfirmAction and
     * DoBackAction branch on them by equality only. The values are not contiguous, so a new code
     * needs a distinct value and its own branch in each of those methods that should treat it
     * specially. Codes with no branch in Start get one text field with the caller's form and label
     * names.
     */
    static public final byte TYPE_LOGIN_ACC = 0;
    static public final byte TYPE_LOGIN_PASS = 1;
    static public final byte TYPE_REG_ACC = 2;
    static public final byte TYPE_ACCOUNT_ACTIVE = 3;
    static public final byte TYPE_CP_ACC = 6;
    static public final byte TYPE_CHAR_NAME = 10;
    static public final byte TYPE_DEPOT_IN = 11;
    static public final byte TYPE_DEPOT_OUT = 12;
    static public final byte TYPE_PET_RENAME = 13;
    static public final byte TYPE_CHAT = 14;
    static public final byte TYPE_CHAT_SFRIEND = 15;
    static public final byte TYPE_QUICK_PROMT = 16;
    static public final byte TYPE_QUICK_VERIFY = 17;
    static public final byte TYPE_GUID_CREATE = 18;
    static public final byte TYPE_FRIEND_MSG = 19;
    static public final byte TYPE_CHAT_FIND = 20;
    static public final byte TYPE_GM = 21;
    static public final byte TYPE_TRANS_GOLD = 22;
    static public final byte TYPE_SCRIPT_TEXTBOX = 23;
    static public final byte TYPE_SCRIPT_TEXTBOX_EX = 51;
    static public final byte TYPE_MAIL_ADDRESS = 24;
    static public final byte TYPE_MAIL_TEXT = 25;
    static public final byte TYPE_MAIL_MONEY = 26;
    static public final byte TYPE_MAIL_COST = 27;
    static public final byte TYPE_CONTACK_GM = 28;
    static public final byte TYPE_CITY_NAME = 50;
    static public final byte TYPE_AUCTION_SEARCH = 52;
    static public final byte TYPE_AUCTION_SEAL_PUB = 53;
    static public final byte TYPE_AUCTION_CURPRICE = 54;

    static public final byte TYPE_CM_ACCOUNT_RECHARGE = 55;
    static public final byte TYPE_CM_RECHARGE_HISTORY = 56;
    static public final byte TYPE_CM_CONSUME_HISTORY = 57;
    static public final byte TYPE_CM_RECHARGE_HISTORY_MONTH = 58;
    static public final byte TYPE_CM_CONSUME_HISTORY_MONTH = 59;
    static public final byte TYPE_BIND_ACC = 60; // 绑定通行证
    static public final byte TYPE_FREE_BIND_ACC = 61; // 免费通行证
    static public final byte TYPE_FIND_PASSWORD = 62; // 找回密码
    static public final byte TYPE_FIND_ACCOUNT = 63; // 找回通行证
    static public final byte TYPE_BIND_91 = 64; // 91绑定 
    
    /**
     * Labels for the TYPE_CONTACK_GM choice list; they must be set before Start is called with
     * that type, because Start passes the array straight to the ChoiceGroup.
     */
    public static String[] CHOICE_MENU;
    /**
     * Listener of the current form; Start ignores a new request while this is non-null and
     * CGameBackThread still reports running.
     */
    public static CInputForm s_InputFormInstance;
    /**
     * Type of the form open now or shown last; DoConfirmAction and DoBackAction read it after the
     * form closes and return at once when it is -1.
     */
    public static byte m_Type;
    public static Form m_Form;
    /**
     * A single alert is reused for every validation message; commandAction shows it over the form
     * for 5000 ms and then returns to the form.
     */
    public static Alert m_Alert = new Alert( "" );
    public static TextField[] m_TextField;
    /**
     * Text of each field as copied on confirm, with the same index as m_TextField; an entry is ""
     * when its field returned null, and the array is null when the form has no text field.
     */
    public static String[] m_InputString;
    public static Command m_LeftCommand,m_RightCommand;
    public static Command m_InsertItem,m_InsertFace;
    public static ChoiceGroup sChoiceGroup;
    /**
     * Chat recipient taken from Start and passed to sendChat; it is reset to 0 after a message is
     * sent.
     */
    public static int m_ToId = 0;
    /**
     * Set only after every check passes on confirm; ShutDownDisplay uses it to tell a confirmed
     * close from a cancel or an insert-face or insert-item close. Start clears it for each new
     * form.
     */
    public static boolean sNeedDoAction = false;
    public static long m_CurTime = 0;

    CInputForm(){
    }

    /**
     * Closes only the background thread; it changes neither the current display nor runs any
     * confirm or back action.
     */
    public static void Close(){
    	CGameBackThread.Close();
    }
    /**
     * Opens the form with chat target 0 and empty names, which the type's branch in Start replaces
     * where it sets its own.
     */
    public static void Start( byte type )
    {
    	Start( type,0 );
    }
    
    /**
     * 开始TextBox
     */
    public static void Start( byte type,String formName,String labelName )
    {    	
    	// Passes the caller's title and label through, which suits types whose branch in Start
    	// sets neither, such as TYPE_SCRIPT_TEXTBOX and TYPE_CITY_NAME.
    	Start( type,0,formName,labelName,null);
    }
    
    ///开始chat
    public static void Start( byte type,int toId  ){
    	// toId is kept in m_ToId and used by TYPE_CHAT as the recipient of the message.
    	Start( type,toId,"","",null );
    }
    
    /**
     * Works in three stages: per-type settings (title, label or labels, length limits,
     * constraints), construction of the Form with its text fields, then type-specific extras added
     * after the form is already current. labelStrings is read only for TYPE_SCRIPT_TEXTBOX_EX,
     * where it must be non-null and its length sets the number of fields. formName and labelName
     * are overwritten by any branch that sets them.
     */
    public static void Start( byte type,int toId,String formName,String labelName,String[] labelStrings ){
    	CGame.endWait();
    	// While a form exists and the background thread still runs, a second Start is ignored, so
    	// the open form and its static state stay intact.
    	if( s_InputFormInstance != null && CGameBackThread.GetBackThreadIsRun() ){
    		Utils.debugInfo( "" );
    		return;
    	}
    	// Clearing key state and the touch-menu flag keeps the key or touch that opened the form
    	// from being handled again when the game resumes.
    	CGame.key_resetKey();
    	CGame.b_touchMenuChoosed = false;
    	
    	// Must run before the branches below, because the form builder appends sChoiceGroup
    	// whenever it is non-null and only the TYPE_CONTACK_GM branch sets it; without this reset
    	// an earlier contact-GM list would appear on an unrelated form.
    	ClearData();
        sNeedDoAction = false;
    	m_Type = type;
    	m_ToId = toId;
    	// Single-field defaults: one field that uses maxLen and constraints[0], which starts at 0
    	// (TextField.ANY). Multi-field branches replace labels, maxLens and constraints with
    	// arrays of numTextField entries that share one index per field.
    	int maxLen = 0,numTextField = 1;
        int[] constraints = new int[ 1 ],maxLens = new int[0];
        String[] labels = new String[0];
        if(type == TYPE_CONTACK_GM){
        	formName = CGame.getNString( 1084 );
        	labelName = CGame.getNString( 1085 );
        	maxLen = 50;
        	sChoiceGroup =  new ChoiceGroup(CGame.getNString( 1086 ), 0, CHOICE_MENU, null);
        }
        else if( type == TYPE_LOGIN_ACC ){
            formName   =   CGame.getString( 0,25 );
            labelName   =   CGame.getString( 0,24 );
            maxLen = 15;
        }
        else if( type == TYPE_LOGIN_PASS ){
            formName   =   CGame.getString( 0,27 );
            labelName   =   CGame.getString( 0,26 );
            constraints[0] = 1;
            maxLen = 15;
        }
        else if( type == TYPE_BIND_ACC ){
            numTextField = 4;
            formName   =   CGame.getNString( 382 );
            labels = new String[numTextField];
            labels[0]   =   CGame.getString( 0,25 );
            labels[1]   =   CGame.getNString( 1087 );
            labels[2] = CGame.getNString( 1088 );
            labels[3] = CGame.getNString( 1089 );
            maxLens = new int[numTextField];
            constraints = new int[numTextField];
            maxLens[0] = 15;
            constraints[0] = TextField.ANY;
            maxLens[1] = 15;
            constraints[1] = 1;
            maxLens[2] = 15;
            constraints[2] = 1;
            maxLens[3] = 11;
            constraints[3] = 1;
        }
        else if( type == TYPE_FREE_BIND_ACC ){
            numTextField = 3;
            formName   =   CGame.getNString( 1090 );
            labels = new String[numTextField];
            labels[0]   =   CGame.getString( 0,25 );
            labels[1]   =   CGame.getNString( 1087 );
            labels[2] = CGame.getNString( 1088 );
            maxLens = new int[numTextField];
            constraints = new int[numTextField];
            maxLens[0] = 15;
            constraints[0] = TextField.ANY;
            maxLens[1] = 15;
            constraints[1] = 1;
            maxLens[2] = 15;
            constraints[2] = 1;
        }
        else if( type == TYPE_FIND_PASSWORD ){
            formName   =   CGame.getString( 0,25 );
            labelName   =   CGame.getString( 0,24 );
            maxLen = 15;
        }
        else if( type == TYPE_FIND_ACCOUNT ){
            formName   =   CGame.getString( 0,25 );
            labelName   =   CGame.getString( 0,24 );
            maxLen = 15;
        }
        else if( type == TYPE_REG_ACC ){
        	// The three fields are read back by commandAction as account, password and repeated
        	// password, in that order. The blank-field check is skipped for this type, so the
        	// length checks there are what reject an empty account or password.
        	numTextField = 3;
        	formName   =   CGame.getString( 0,16 );
        	labels = new String[numTextField];
        	constraints = new int[numTextField];
            labels[0]   =   CGame.getString( 0,25 );
            labels[1]   =   CGame.getString( 0,27 );
            labels[2] = CGame.getNString( 1091 );
            maxLens = new int[numTextField];
             maxLens[0] = 15;
            constraints[0] = TextField.ANY;
            maxLens[1] = 15;
            constraints[1] = 1;
            maxLens[2] = 15;
            constraints[2] = 1;
            
        }
        else if(type == TYPE_AUCTION_SEARCH)
        {
        	// The title and label follow CAuction.s_AuctionSearchType 0 to 3; any other value
        	// keeps the caller's names. The extra choice lists for the same search type are
        	// appended after the form is shown.
        	numTextField = 1;
        	if(CAuction.s_AuctionSearchType ==0)
        	{
            	formName   =   CGame.getNString( 1093 );
            	labelName   =   CGame.getNString( 1094 );
				
			}
			else if(CAuction.s_AuctionSearchType ==1)
			{
            	formName   =   CGame.getNString( 1095 );
            	labelName   =   CGame.getNString( 1096 );
				
			}
			else if(CAuction.s_AuctionSearchType ==2)
			{
            	formName   =   CGame.getNString( 1097 );
            	labelName   =   CGame.getNString( 1098 );
				
			}
			else if(CAuction.s_AuctionSearchType ==3)
			{
            	formName   =   CGame.getNString( 1099 );
            	labelName   =   CGame.getNString( 1100 );
				
			}
            
             // The 6-character limit applies to the typed name for every search type.
             maxLen = 6;
        }
        else if(type == TYPE_AUCTION_SEAL_PUB)
        {
        	// Indexes 0, 1 and 2 are read back as sale amount, heelPrice and fixPrice. The NUMERIC
        	// limit of at most 9 characters keeps each value below 2147483647, so Integer.parseInt
        	// on a field that passed the checks cannot overflow.
        	numTextField = 3;
        	formName   =   CGame.getNString( 1101 );
        	labels = new String[numTextField];
        	constraints = new int[numTextField];
            labels[0]   =   CGame.getNString( 1102 );
            labels[1]   =   CGame.getNString( 1103 );
            labels[2] = CGame.getNString( 1104 );
            maxLens = new int[numTextField];
             maxLens[0] = 2;
            constraints[0] = TextField.NUMERIC;
            maxLens[1] = 9;
            constraints[1] = TextField.NUMERIC;
            maxLens[2] = 9;
            constraints[2] = TextField.NUMERIC;
        	
        }
        else if(type == TYPE_AUCTION_CURPRICE)
        {
        	// Uses the same 9-character NUMERIC limit as the seal form, so the bid parsed in
        	// DoConfirmAction fits in an int. A suggested bid is filled in after the form is
        	// shown.
        	numTextField = 1;
             maxLen = 9;
             constraints[0] = TextField.NUMERIC;
        	formName   =   CGame.getNString( 1105 );
        	labelName   =   CGame.getNString( 1106 );
        	
        }
        else if( type == TYPE_ACCOUNT_ACTIVE ){
            numTextField = 1;
            formName   =   CGame.getNString(  1107);
            labelName   =   CGame.getNString(  943);
            maxLen = 32;
        }
        else if( type == TYPE_CP_ACC ){
            numTextField = 4;
            
            formName   =   CGame.getNString( 1108 );
            labels = new String[numTextField];
            labels[0]   =   CGame.getString( 0,25);
            labels[1]   =   CGame.getNString( 1109 );
            labels[2] = CGame.getNString( 1110 );
            labels[3] = CGame.getNString( 1091 );
            maxLens = new int[numTextField];
            constraints = new int[numTextField];
             maxLens[0] = 15;
            constraints[0] = TextField.ANY;
            maxLens[1] = 15;
            constraints[1] = 1;
            maxLens[2] = 15;
            constraints[2] = 1;
            maxLens[3] = 15;
            constraints[3] = 1;
        }
        else if( type == TYPE_CHAR_NAME ){
            formName   =   CGame.getString( 0,31 );
            labelName   =   CGame.getString( 0,31 );
            maxLen = 6;
        }
        else if( type == TYPE_MAIL_ADDRESS ){
            formName   =   CGame.getNString( 312 );
            labelName   =   CGame.getNString( 1111 );
            maxLen = 6;
        }
        else if( type == TYPE_MAIL_MONEY ){
            formName   =   CGame.getNString( 1112 );
            labelName   =   CGame.getNString( 1113 );
            maxLen = 9;
            constraints[0] = TextField.NUMERIC;
        }
        else if( type == TYPE_MAIL_COST ){
            formName   =   CGame.getNString( 451 );
            labelName   =   CGame.getNString( 1114 );
            maxLen = 9;
            constraints[0] = TextField.NUMERIC;
        }
        else if( type == TYPE_MAIL_TEXT ){
            formName   =   CGame.getNString( 1115 );
            labelName   =   CGame.getNString( 1116 );
            maxLen = 80;
        }
        else if( type == TYPE_DEPOT_IN ){
            formName   =   CGame.getNString( 1117 );
            labelName   =   CGame.getNString( 1113 );
            maxLen = 16;
            constraints[0] = TextField.NUMERIC;
        }
        else if( type == TYPE_DEPOT_OUT ){
            formName   =   CGame.getNString( 1118 );
            labelName   =   CGame.getNString( 1113 );
            maxLen = 16;
            constraints[0] = TextField.NUMERIC;
        }
        else if( type == TYPE_PET_RENAME ){
            formName   =   CGame.getNString( 1119 );
            labelName   =   CGame.getNString( 1120 );
            maxLen = 3;
        }
        else if( type == TYPE_CHAT ){
            formName   =   CGame.getString( 0,57 );
            labelName   =   CGame.getString( 0,58 );
            maxLen = 40;
        }
        else if( type == TYPE_CHAT_SFRIEND ){
        	formName   =   CGame.getNString( 1121 );
        	labelName   =   CGame.getNString( 1122 );
            maxLen = 12;
        }
        else if( type == TYPE_GUID_CREATE ){
            numTextField = 2;
            constraints = new int[numTextField];
            formName   =   CGame.getString( 0,251 );
            labels = new String[numTextField];
            labels[0]   =   CGame.getString( 0,253 );
            labels[1]   =   CGame.getString( 0,254 );
            maxLens = new int[numTextField];
             maxLens[0] = 6;
            constraints[0] = TextField.ANY;
            maxLens[1] = 50;
            constraints[1] = TextField.ANY;
            
        }
        else if( type == TYPE_FRIEND_MSG ){
        	formName   =   CGame.getNString( 107 );
        	labelName   =   CGame.getString( 0,178 );
            maxLen = 50;
        }
        else if( type == TYPE_CHAT_FIND ){
        	formName   =   CGame.getNString( 1123 );
        	labelName   =   CGame.getNString( 1121 );
            maxLen = 12;
        }
        else if( type == TYPE_GM ){
        	formName   =   CGame.getNString( 1124 );
        	labelName   =   CGame.getNString( 271 );
            maxLen = 20;
        }
        else if( type == TYPE_TRANS_GOLD ){
        	formName   =   CGame.getNString( 487 );
        	labelName   =   CGame.getNString( 1125 );
            maxLen = 16;
            constraints[0] = TextField.NUMERIC;
        }
        else if( type == TYPE_SCRIPT_TEXTBOX ){
    	    // Only the length limit is set here; the title and label come from the caller.
    	    maxLen = 32;
        }
        else if( type == TYPE_SCRIPT_TEXTBOX_EX ){
    	    // The caller's labels array is used directly as the field labels, and every field gets
    	    // length 32 and TextField.ANY. An empty array gives no text field, m_InputString stays
    	    // null and DoConfirmAction sends nothing.
    	    labels = labelStrings;
    	    numTextField = labels.length;
            maxLens = new int[numTextField];
            constraints = new int[numTextField];
            for(int i=0; i<numTextField; i++){
            	maxLens[i] = 32;
            	constraints[i] = TextField.ANY;
            }
        }
        else if( type == TYPE_CITY_NAME ){
    	    maxLen = 15;
        }

        m_Form = new Form( formName );
        // Only a contact-GM form reaches this with a list, because ClearData nulled sChoiceGroup
        // earlier.
        if( sChoiceGroup != null )
        	m_Form.append(sChoiceGroup);
        m_TextField = new TextField[numTextField];
        // This path takes labels, lengths and constraints per index for forms with several fields,
        // and also for a script form with exactly one field, because that form's values are in the
        // arrays and not in labelName and maxLen.
        if( numTextField > 1 || (type == TYPE_SCRIPT_TEXTBOX_EX && numTextField > 0)){
        	for( int i = 0 ; i < numTextField ; i++ ){
        		m_TextField[i] = new TextField( labels[i],null,maxLens[i],constraints[i] );
        	}
        }else if(numTextField != 0){
        	m_TextField[0]= new TextField( labelName,null,maxLen,constraints[0] );
        }
        
        // commandAction identifies commands by reference, so these fields must hold the very
        // objects added to the form at the end of Start.
        m_LeftCommand   =   new Command( CGame.getNString( 283 ),0,0 );
        m_RightCommand  =   new Command( CGame.getNString( 232 ),0,0 );

        // Fields are appended in index order, so their order on screen matches the m_InputString
        // indexes that later code reads.
        m_InputString = numTextField == 0 ? null :new String[numTextField];
        for( int i = 0 ; i < numTextField ; i ++ ){
            m_Form.append( m_TextField[i] );
            m_InputString[i] = null;
        }
        
        // SetupDisplay runs before the extras below, so the chat and auction-search lists and the
        // chat history are appended to a form that is already on screen.
        s_InputFormInstance = new CInputForm();
        m_Form.setCommandListener( s_InputFormInstance );
        s_InputFormInstance.SetupDisplay();

        if( type == TYPE_CHAT ){
        	m_InsertItem = new Command( CGame.getNString( 1126 ),0,0 );
        	m_InsertFace = new Command( CGame.getNString( 1127 ),0,0 );
        	m_Form.addCommand( m_InsertFace );
        	m_Form.addCommand( m_InsertItem );
        	CreateChoice();
        	// Appends the saved history of the selected chat tab as plain lines under the choice
        	// lists. It then puts back any draft kept in s_uiTempMsg from an earlier insert-face
        	// or insert-item round trip.
        	AppendStrAry( CChat.GetMgsArray( CChat.s_playerMsg[CChat.s_tipBarSelected], CChat.s_msgQueHead[CChat.s_tipBarSelected], CChat.s_msgQueEnd[CChat.s_tipBarSelected], CChat.s_isMsgQueFull[CChat.s_tipBarSelected] ) );
        	m_TextField[0].setString( CChat.s_uiTempMsg );
        }
        else if( type == TYPE_AUCTION_SEARCH ){
        	// Level and quality lists are added for every search type. The job list is added for
        	// types 1 and 2, the place and pet lists for type 2, and the shipping place list for
        	// type 3. DoConfirmAction reads these lists under the same conditions, so a change
        	// here must be mirrored there or it reads a null list.
        	CAuction.setAuctionSearchLvlList();
        	s_auctionLvlChoice = new ChoiceGroup( CGame.getNString( 279 ) + ":", 0, CAuction.auction_search_lvl_list, null );
        	s_auctionQualityChoice = new ChoiceGroup( CGame.getNString( 523 ) + ":", 0, CAuction.AUCTION_SEARCH_QUALITY, null );
        	m_Form.append( s_auctionLvlChoice );
        	m_Form.append( s_auctionQualityChoice );
        	if( CAuction.s_AuctionSearchType == 1 || CAuction.s_AuctionSearchType == 2 ){
        		s_auctionJobChoice = new ChoiceGroup( CGame.getNString( 292 ) + ":", 0, CAuction.AUCTION_SEARCH_JOB, null );
        		m_Form.append( s_auctionJobChoice );
        	}
        	if( CAuction.s_AuctionSearchType == 2 ){
        		s_auctionPlaceChoice = new ChoiceGroup( CGame.getNString( 1128 ), 0, CAuction.AUCTION_SEARCH_PLACE, null );
        		m_Form.append( s_auctionPlaceChoice );
        		s_auctionIsPetChoice = new ChoiceGroup( CGame.getNString( 1129 ), 0, CAuction.AUCTION_SEARCH_ISPET, null );
        		m_Form.append( s_auctionIsPetChoice );
        	}
        	if( CAuction.s_AuctionSearchType == 3 ){
        		s_auctionPlaceChoice = new ChoiceGroup( CGame.getNString( 1128 ), 0, CAuction.AUCTION_SEARCH_PLACE_SHIPING, null );
        		m_Form.append( s_auctionPlaceChoice );
        	}
        	// itemStateChanged acts only on the chat recent-message list, so changes to these
        	// auction lists have no immediate effect.
        	m_Form.setItemStateListener( s_InputFormInstance );
        }
        else if( type == TYPE_MAIL_TEXT ){
        	// Joins the wrapped lines saved by an earlier TYPE_MAIL_TEXT confirm, with no
        	// separator, so the player edits the previous mail text. With no saved text the field
        	// starts empty.
        	String temp = "";
        	for( int i = 0 ; CMail.mailText != null && i < CMail.mailText.length ; i ++ ){
        		temp = temp + CMail.mailText[i];
        	}
        	m_TextField[0].setString( temp );
        }
        else if( type == TYPE_AUCTION_SEAL_PUB ){
        	// The defaults of amount 1 and both prices 0 pass the checks in commandAction, because
        	// a fixed price of 0 skips the price comparison.
        	m_TextField[0].setString( "1" );
        	m_TextField[1].setString( "0" );
        	m_TextField[2].setString( "0" );
        }
        else if( type == TYPE_AUCTION_CURPRICE ){
        	// The suggested bid is the current price plus a tenth of the starting price, using
        	// integer division; a starting price of 0 uses a step of 1. For example, starting
        	// price 250 and current price 300 give 300 + 25 = 325. A starting price of 5 gives a
        	// step of 0 and fills in the current price unchanged. Both arrays are indexed by
        	// CGame.s_CurLineIndex.
        	int addPrice = CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex] / 10;
        	if( CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex] == 0 )
        		addPrice = 1;
        	String curprice = "" + ( CAuction.s_AuctionCurPrice[CGame.s_CurLineIndex] + addPrice );
        	m_TextField[0].setString( curprice );
        }
        m_Form.addCommand( m_LeftCommand );
        m_Form.addCommand( m_RightCommand );
    }
    
    /**
     * The insert commands save the draft and close the form without running the confirm action.
     * Cancel runs DoBackAction and clears the draft. Confirm checks the input and closes the form
     * only when no warning was produced. Key state is reset after every command.
     */
    @Override
    public void commandAction( Command c,Displayable d ) {

    	if ( c == m_InsertFace ) {
    		CChat.InitStateInsertFace();
    		// The draft goes to CChat.s_uiTempMsg so that the next TYPE_CHAT Start can put it back
    		// in the field; sNeedDoAction is still false, so closing here sends nothing.
    		CChat.s_uiTempMsg = m_TextField[0].getString( );
    		s_InputFormInstance .ShutDownDisplay();

    	}
    	else if ( c == m_InsertItem ) {
    		CChat.InitStateInsertItem();
    		CChat.s_uiTempMsg = m_TextField[0].getString( );
    		s_InputFormInstance .ShutDownDisplay();

    	}
    	else if( c == m_LeftCommand ){
    		// warningMsg stays empty while every check passes; any non-empty value blocks the
    		// confirm and is shown in the alert. Each field is checked in this order: blank,
    		// numeric, forbidden characters.
    		String warningMsg = "";
    		for( int j = 0; j < m_TextField.length; j++ ) {
		    	// Blank fields are allowed for mail text, auction search, registration and
		    	// TYPE_BIND_91. For every other type, a null or whitespace-only field stops the
		    	// loop with warning 650.
		    	if( m_Type != TYPE_MAIL_TEXT && m_Type != TYPE_AUCTION_SEARCH && m_Type != TYPE_REG_ACC && m_Type != TYPE_BIND_91 ){
			    	if( m_TextField[j].getString() == null || m_TextField[j].getString().trim().equals( "" ) ) {
			            warningMsg = CGame.getNString( 650 );
			            break;
			        }
		    	}
		    	
		        // Only fields whose constraint has the NUMERIC bit are checked with
		        // Utils.isNumberInput; a failure stops the loop.
		        if( ( m_TextField[j].getConstraints() & TextField.NUMERIC ) != 0 )
		            if( !Utils.isNumberInput( m_TextField[j].getString() ) ){
		                warningMsg = CGame.getNString( 1130 );
		                break;
					}
				if( m_TextField[j].getString() != null ){
					byte[] tString = m_TextField[j].getString().getBytes();
					for( int i = 0 ; i < tString.length ; i ++ ){
						// Any of ^, ', \ or % sets warning 1131 but leaves only the byte loop. The
						// field is still copied and later fields are still checked, and the
						// confirm is blocked either way because warningMsg is no longer empty.
						if( tString[i] == '^' || tString[i] == '\'' || tString[i] == '\\' || tString[i] == '%' ){
							warningMsg = CGame.getNString( 1131 );
							break;
						}
					}
					m_InputString[j] = m_TextField[j].getString();
				}else{
					m_InputString[j] = "";
				}
			}

			if( warningMsg.equals( "" ) ){
				/**检测注册信息合法性*/
				if( m_Type == TYPE_REG_ACC || m_Type == TYPE_CP_ACC ) {
					// Registration reads fields 0, 1 and 2 as account, password and repeat;
					// TYPE_CP_ACC compares fields 2 and 3 instead, so field 1 is not checked here.
					String useId = m_InputString[ 0 ];
		            String pwd = m_InputString[ 1 ];
		            String rpwd = m_InputString[ 2 ];
		            if( m_Type == TYPE_CP_ACC ){
		            	pwd = m_InputString[ 2 ];
		            	rpwd = m_InputString[ 3 ];
		            }
		            // Checks stop at the first failure, in this order: account shorter than 6,
		            // passwords differ, account or password rejected by Login.inspectString,
		            // password shorter than 6. For example, account "abc" gives warning 660 before
		            // the passwords are compared.
		            if( useId.length() < 6 )
		                warningMsg = CGame.getNString( 660 );
		            else if( !pwd.equals( rpwd ) )
		                warningMsg = CGame.getString( 0 , 80 );
		            else if( !Login.inspectString( useId ) || !Login.inspectString( pwd ) )
		                warningMsg = CGame.getNString( 658 );
		            else if( pwd.length() < 6 )
		                warningMsg = CGame.getNString( 659 );
				}
				else if( m_Type == TYPE_AUCTION_SEAL_PUB )
				{
		            // parseInt is reached only after the blank and numeric checks have passed for
		            // these fields. A fixed price of 0 skips the comparison; otherwise heelPrice
		            // must be below it. For example, heelPrice 100 with fixed price 80 is
		            // rejected, while a fixed price of 0 or 150 passes.
		            int heelPrice = Integer.parseInt( m_InputString[ 1 ] );
		            int fixPrice = Integer.parseInt( m_InputString[ 2 ] );
					if(heelPrice>=fixPrice&&fixPrice!=0)
					{
						warningMsg=CGame.getNString(1132);
					}

				}
				
			}

			if( !warningMsg.equals( "" ) ){
				m_Alert.setString( warningMsg );
				m_Alert.setTimeout( 5000 );
				m_Alert.setType( 0 );
				// The two-argument setCurrent shows the alert and then goes back to the form, so
				// the player can correct the input; the return keeps the form open.
				CMidlet.s_display.setCurrent( m_Alert,m_Form );
				return;
			}

			// Must be set before ShutDownDisplay, which reads it to decide whether to run
			// DoConfirmAction.
			sNeedDoAction = true;
			s_InputFormInstance .ShutDownDisplay();
			CGame.s_refreshFlag = 3;
		 
		}
		else if ( c == m_RightCommand ) {
			// sNeedDoAction is false here, so closing runs only DoBackAction and never the confirm
			// action.
			DoBackAction();
			CChat.s_uiTempMsg = "";
			s_InputFormInstance .ShutDownDisplay();
		}
		CGame.key_resetKey();
	}
    
    /**
     * Stops the background thread, gives the display back to the game, and only after that runs
     * DoConfirmAction when the confirm set sNeedDoAction. The confirm action therefore runs with
     * the game screen already current.
     */
    public void ShutDownDisplay(){
        CGameBackThread.Close();
        CGame.s_refreshFlag = 3;
        CMidlet.s_game.SetupDisplay();
        if( sNeedDoAction )
            DoConfirmAction();
    }
    
    /**
     * Counterpart of ShutDownDisplay: pauses the game canvas, clears keys, makes the form current
     * and starts the background thread. The guard in Start queries the same CGameBackThread class
     * before it opens another form.
     */
    public void SetupDisplay(){
    	CGame.s_refreshFlag = 3;
        CGame.key_resetKey();
        CGame.s_is_display = false;
        CMidlet.s_game.Pause();
        CMidlet.s_display.setCurrent( m_Form );
        CGameBackThread.Start();
    }
    
	/**
	 * Single-field types use toStr, which is the first entry of m_InputString or "" when there is
	 * no field; multi-field types read m_InputString by index. Parse failures in the numeric cases
	 * are caught and either ignored or turned into 0. The auction cases do not catch them and rely
	 * on the checks in commandAction.
	 */
	public static void DoConfirmAction(){
        if( m_Type == -1 )
        	return;
        
        String toStr = "";
        if( m_InputString != null )
        	toStr = m_InputString[ 0 ];
        
        int toInt;
        switch( m_Type ){
        case TYPE_CHAR_NAME:
            Char.s_InputName = toStr;
            break;
        case TYPE_DEPOT_IN:
            // Sends byte 1 for a deposit and 0 for a withdrawal; a value that does not parse sends
            // nothing.
            try {
                toInt = Integer.valueOf( toStr );
                CGame.s_NetComm.sendDepotGold( (byte)1,toInt );
            }
            catch( Exception ex ) {
            }
            break;
        case TYPE_DEPOT_OUT:
            try {
                toInt = Integer.valueOf( toStr );
                CGame.s_NetComm.sendDepotGold( (byte)0,toInt );
            }
            catch( Exception ex ) {
            }
            break;
        case TYPE_PET_RENAME:
            CGame.s_NetComm.sendChangePetName( CPet.s_petSelectIndex,toStr );
            break;
        case TYPE_CHAT:
            // "/FPS" and "/PING" toggle CGame.s_toShowFPS and s_toShowNetPing locally and are
            // never sent as chat.
            if( toStr.equals( "/FPS" ) ) {
                CGame.s_toShowFPS = !CGame.s_toShowFPS;
                break;
            }
            else if( toStr.equals( "/PING" ) ) {
                CGame.s_toShowNetPing = !CGame.s_toShowNetPing;
                break;
            }
            byte channle;
            // The channel comes from the selected entry of s_choice, mapped by getChanlByStr. Tab
            // 5 has no channel list, because CreateChoice returns early for it, so it always uses
            // channel 5.
            if( CChat.s_tipBarSelected != 5 )
            	channle = getChanlByStr( s_choice.getString( s_choice.getSelectedIndex() ) );
            else
            	channle = 5;
            // Time since the last send is measured on the background thread's clock in
            // milliseconds. Channel 2 must wait s_chat_timer[0] seconds, channel 5 must wait
            // s_chat_timer[1], and every channel must also wait s_chat_timer[2]; & 0xff reads each
            // byte as 0 to 255. For example, with s_chat_timer[2] = 3, a message 2500 ms after the
            // last one is refused with message 1134.
            if(   ( channle == 2 && ( CGameBackThread.GetThreadTime() - CChat.s_sendMsgTimer ) < ( CChat.s_chat_timer[0] & 0xff ) * 1000 )
            	||( channle == 5 && ( CGameBackThread.GetThreadTime() - CChat.s_sendMsgTimer ) < ( CChat.s_chat_timer[1] & 0xff ) * 1000 )
            	||( CGameBackThread.GetThreadTime() - CChat.s_sendMsgTimer ) < ( CChat.s_chat_timer[2] & 0xff ) * 1000 ){
            	CGame.updateSysMsg( CGame.getNString( 1134 ) );
            	break;
            }
            CGame.s_NetComm.sendChat( m_ToId , channle , toStr );
            m_ToId = 0;
            CChat.s_uiTempMsg = "";
            // The timer is stamped only after a successful send, so a refused message does not
            // restart the wait.
            CChat.s_sendMsgTimer = CGameBackThread.GetThreadTime();
            break;
        case TYPE_GUID_CREATE:
            Faction.name = m_InputString[ 0 ];
            Faction.common = m_InputString[ 1 ];
            CGame.s_NetComm.sendCreateGuild( CGame.s_MainChar.m_CharId,Faction.name,Faction.common );
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            break;
        case TYPE_FRIEND_MSG:
        	CGame.s_NetComm.sendGuildPlacard( CGame.s_MainChar.m_CharId,toStr );
        	break;
        case TYPE_GM:
        	CGame.m_Gm_Cmd = toStr;
        	break;
        case TYPE_TRANS_GOLD:
            try {
                // Amounts above the player's gold, or too large to parse, reset to 0 with a
                // reminder.
                CPackage.s_MyTransGold = Integer.valueOf( m_InputString[ 0 ] );
                if( CPackage.s_MyTransGold > CPlayer.s_Gold ){
                	CPackage.s_MyTransGold = 0;
                	CPackage.InitRemind( CGame.getNString( 1040 ),0 );
                }
            }
            catch( Exception ex ) {
            	CPackage.s_MyTransGold = 0;
            	CPackage.InitRemind( CGame.getNString( 1040 ),0 );
            }
            break;
        case TYPE_MAIL_ADDRESS:
            CMail.mailAddress = toStr;
            CMail.mailCharId = 0;
            break;
        case TYPE_MAIL_TEXT:
            // The text is wrapped to width 200, breaking at space , . ? or !, and stored as lines;
            // the TYPE_MAIL_TEXT branch of Start joins those lines when the mail form opens again.
            CMail.mailText = Utils.SysFonts_TextFitToFixedWidth( toStr, 200, " ,.?!");
            break;
        case TYPE_MAIL_MONEY:
            try {
                CMail.mailMoney= Integer.valueOf( toStr ).intValue();
            }
            catch( Exception ex ) {
                CMail.mailMoney = 0;
            }
            break;
        case TYPE_MAIL_COST:
        	try {
        		CMail.s_mailCost = Integer.valueOf( toStr ).intValue();
        	}catch( Exception ex ) {
        		CMail.s_mailCost = 0;
        	}
        	break;
        case TYPE_CONTACK_GM:
        	// Sends the selected index of the contact-GM list together with the text, then shows a
        	// confirmation box.
        	int index = sChoiceGroup.getSelectedIndex();
        	CGame.s_NetComm.sendIssueToGM( index, toStr );
        	CGame.showMessageBox( CGame.getNString( 1133 ) );
        	break;
        case TYPE_LOGIN_ACC:
            Login.m_loginUser = toStr;
            break;
        case TYPE_LOGIN_PASS:
            Login.m_loginPassword = toStr;
            break;    
        // The registration, activation and account-change confirms switch to state 9 with a
        // Login.m_state value, and the bind and recovery forms switch to state 5 with a
        // CMainMenu.state value; none of these cases sends anything from here.
        case TYPE_REG_ACC:
            ///<　提交数据
        	CGame.SWITCH_STATE(9);
        	Login.m_state = 11;
        	break;
        case TYPE_BIND_ACC:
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
        case TYPE_ACCOUNT_ACTIVE:
            Login.m_ActiveCode = toStr;
            ///<　激活账号
        	CGame.SWITCH_STATE(9);
        	Login.m_state = 12;
            break;
        case TYPE_CP_ACC:
        	CGame.SWITCH_STATE(9);
        	Login.m_state = 1;
            break;
        case TYPE_SCRIPT_TEXTBOX:
        	///<　执行脚本回调
        	CGame.s_NetComm.sendAdvanceUI( toStr );
        	break;
        // Sends the whole m_InputString array, one entry per labelled field; a form without fields
        // sends nothing.
        case TYPE_SCRIPT_TEXTBOX_EX:
        	///<　执行脚本回调
        	if(m_InputString != null && m_InputString.length > 0)
        		CGame.s_NetComm.sendAdvanceUI( m_InputString );
        	break;
        
        case TYPE_AUCTION_SEARCH:
        	// Search filters are reset first, then rebuilt from the trimmed name field and from
        	// the choice lists that Start added for the current search type.
        	CAuction.InitSeachTiaojian();
        	if(m_InputString[0]!=null)
        		CAuction.s_AuctionSearchName = m_InputString[ 0 ].trim();
        	CAuction.s_AuctionSearchLvlType = (byte)s_auctionLvlChoice.getSelectedIndex() ;
        	CAuction.s_AuctionSearchQualityType = CAuction.getSearchQualityByIdx(s_auctionQualityChoice.getSelectedIndex());
        	if( CAuction.s_AuctionSearchType == 1 || CAuction.s_AuctionSearchType == 2)
    			CAuction.s_AuctionSearchJob = CAuction.getSearchJobByIdx(s_auctionJobChoice.getSelectedIndex());
    		if( CAuction.s_AuctionSearchType == 2)
    			CAuction.s_AuctionSerchPlace = CAuction.getSearchPlaceByIdx(s_auctionPlaceChoice.getSelectedIndex());
    		else if( CAuction.s_AuctionSearchType == 3)
    			CAuction.s_AuctionSerchPlace = CAuction.getSearchPlaceSHIPINGByIdx(s_auctionPlaceChoice.getSelectedIndex());
    		
    		if( CAuction.s_AuctionSearchType == 2)
    			CAuction.s_AuctionSerchIsPet = CAuction.getSearchPlaceISPETByIdx(s_auctionIsPetChoice.getSelectedIndex());
    		
    		CGame.showWait();
    		
        	CGame.s_NetComm.sendAuctionSearch
    		(
    			CAuction.s_AuctionSearchType,   
    			CAuction.s_AuctionSearchName,
    			CAuction.s_AuctionSearchLvlType,
    			CAuction.s_AuctionSearchOderby,
    			0,
    			(byte)7,
    			CAuction.s_AuctionSearchJob,
    			CAuction.s_AuctionSerchPlace,
    			CAuction.s_AuctionSerchIsPet,
    			CAuction.s_AuctionSearchQualityType,
    			-1
    		);
        	
        	break;
        case TYPE_AUCTION_SEAL_PUB:
            int saleAmount = Integer.parseInt( m_InputString[ 0 ] );
            int heelPrice = Integer.parseInt( m_InputString[ 1 ] );
            int fixPrice = Integer.parseInt( m_InputString[ 2 ] );
            // Repeats the price rule from commandAction; a pair that breaks it sends nothing.
            if((heelPrice>=fixPrice&&fixPrice!=0))
            {
            	break;
            }

        	CGame.s_NetComm.sendAuctionPub(CPackage.s_CurSelItem.m_Pos,saleAmount ,heelPrice ,fixPrice);
        	
        	break;
        case TYPE_AUCTION_CURPRICE:
            // Bids on the auction at the current line, then refreshes the list the player came
            // from. It repeats the last search when s_preInfor is 11, or loads the player's own
            // bids when it is 14; any other value sends only the bid.
            int CurPrice = Integer.parseInt( m_InputString[ 0 ] );
            int auctionId = CAuction.s_AuctionId[CGame.s_CurLineIndex];
        	CGame.s_NetComm.sendAuctionBid(auctionId ,CurPrice);
        	 if(CSocialUi.s_preInfor == 11)
 			{
 				CGame.s_NetComm.sendAuctionSearch
 				(
 						CAuction.s_AuctionSearchType,   
 		    			CAuction.s_AuctionSearchName,
 		    			CAuction.s_AuctionSearchLvlType,
 		    			CAuction.s_AuctionSearchOderby,
 		    			0,
 		    			(byte)7,
 						CAuction.s_AuctionSearchJob,
 		    			CAuction.s_AuctionSerchPlace,
 		    			CAuction.s_AuctionSerchIsPet,
 						CAuction.s_AuctionSearchQualityType,
 						-1
 				);
 			}
 			else if(CSocialUi.s_preInfor == 14)
 			{
 				CGame.s_NetComm.sendAuctionMyBid
 		    	(
 		    			0,
 		    			(byte)7
 		    	);
 			}
        	
			CGame.showWait();
        	break;
        }

	}
	
	/**
	 * Only pet rename and guild creation react to cancel, going back to pet state 1 or to
	 * gameplay; other types just close the form.
	 */
	public static void DoBackAction(){
        if( m_Type == -1 )
        	return;
        switch( m_Type ){
        case TYPE_PET_RENAME:
            CPet.changeState( 1 );
            break;
        case TYPE_GUID_CREATE:
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            break;
        }
    }
	/**
	 * Choice lists built for the current form by the chat and auction-search branches of Start and
	 * read back in DoConfirmAction.
	 */
	static ChoiceGroup s_auctionLvlChoice=null;
	static ChoiceGroup s_auctionQualityChoice=null;
	static ChoiceGroup s_auctionJobChoice=null;
	static ChoiceGroup s_auctionPlaceChoice=null;
	static ChoiceGroup s_auctionIsPetChoice=null;
	static ChoiceGroup s_CMTimeChoice=null;
	static ChoiceGroup s_CMTypeChoice=null;
	static ChoiceGroup s_choice = null,s_msgChoice = null;
	static TextField s_CMMonth = null;
	/**
	 * Builds the channel list and the recent-message list for the chat form. The channel listed
	 * first depends on the chat tab: through getChanlByStr it maps to channel 1 for tab 1, 3 for
	 * tab 3, 4 for tab 4, and 2 for tabs 0, 2 and 6.
	 */
	static void CreateChoice(){
		Vector v = new Vector();
		switch( CChat.s_tipBarSelected ){
		case 0:
			v.addElement( CGame.getString( 0,51 ) );
			v.addElement( CGame.getString( 0,47 ) );
			v.addElement( CGame.getString( 0,53 ) );
			v.addElement( CGame.getString( 0,50 ) );
			break;
	    case 1:
	    	v.addElement( CGame.getString( 0,47 ) );
	    	v.addElement( CGame.getString( 0,51 ) );
	    	v.addElement( CGame.getString( 0,53 ) );
	    	v.addElement( CGame.getString( 0,50 ) );
			break;
	    case 2:
	    	v.addElement( CGame.getString( 0,51 ) );
	    	v.addElement( CGame.getString( 0,47 ) );
	    	v.addElement( CGame.getString( 0,53 ) );
	    	v.addElement( CGame.getString( 0,50 ) );
			break;
	    case 3:
	    	v.addElement( CGame.getString( 0,53 ) );
	    	v.addElement( CGame.getString( 0,47 ) );
	    	v.addElement( CGame.getString( 0,51 ) );
	    	v.addElement( CGame.getString( 0,50 ) );
			break;
	    case 4:
	    	v.addElement( CGame.getString( 0,50 ) );
	    	v.addElement( CGame.getString( 0,47 ) );
	    	v.addElement( CGame.getString( 0,51 ) );
	    	v.addElement( CGame.getString( 0,53 ) );
			break;
	    case 6:
	    	v.addElement( CGame.getString( 0,51 ) );
			break;
		}
		// Team and guild entries are dropped when the player has no team or no guild.
		// removeElement compares with equals, so the fresh string from getString matches the one
		// added above.
		if( !CPlayer.IsMcHasTeam() ){
			v.removeElement( CGame.getString( 0,50 ) );
		}
		if( CGame.s_MainChar.m_guild == 0 ){
			v.removeElement( CGame.getString( 0,53 ) );
		}
		// When nothing is left, as on tab 5, which has no case, neither list is created and
		// s_choice stays null.
		if( v.size() == 0 )
			return;
		String[] str = new String[ v.size() ];
		for( int i = 0;i < v.size(); i ++ ){
			str[i] = (String)v.elementAt( i );
		}
    	s_choice =  new ChoiceGroup(CGame.getNString( 1135 ), 0, str, null);        
    	m_Form.append(s_choice);
    	
		String[] s_TempZuijinMsglist = CChat.GetMgsArray( CChat.s_queMsg[2], CChat.s_queHead[2], CChat.s_queEnd[2], CChat.s_isQueFull[2] );
		// The recent list holds at most 10 entries. Saved recent messages fill the front and the
		// CHAT_TEMP_LIST phrases fill the end in reverse order. For example, 8 recent messages and
		// 4 phrases give 10 slots: the first 6 messages go at 0 to 5, phrase 0 at index 9, down to
		// phrase 3 at index 6.
		int listSize =  s_TempZuijinMsglist.length+CChat.CHAT_TEMP_LIST.length;
		if(listSize>10)	listSize=10;
		String[] s_ZuijinMsglist = new String[listSize];
		for(int i=0;i<listSize-CChat.CHAT_TEMP_LIST.length;i++)
			s_ZuijinMsglist[i] = s_TempZuijinMsglist[i];
    	for(int j=0,i=listSize-1;j<CChat.CHAT_TEMP_LIST.length;j++,i--)
    	{
    		s_ZuijinMsglist[i]=CGame.getString(0,CChat.CHAT_TEMP_LIST[j]);
    	}
    	s_msgChoice =  new ChoiceGroup(CGame.getNString( 1136 ), 0, s_ZuijinMsglist, null);        
    	m_Form.append(s_msgChoice);
    	// Registering the listener lets itemStateChanged copy a picked recent message into the
    	// text field.
    	m_Form.setItemStateListener(s_InputFormInstance);

	}
	
	/**
	 * Maps a channel label back to its number by comparing it with the same getString entries that
	 * CreateChoice used: 47 gives 1, 51 gives 2, 53 gives 3, 50 gives 4 and 55 gives 7; an unknown
	 * label gives 0.
	 */
	static byte getChanlByStr( String str ){
		int i = 0;
		if( str.equals( CGame.getString( 0,47 ) ) ){
			i = 1;
		}else if( str.equals( CGame.getString( 0,51 ) ) ){
			i = 2;
		}else if( str.equals( CGame.getString( 0,53 ) ) ){
			i = 3;
		}else if( str.equals( CGame.getString( 0,50 ) ) ){
			i = 4;
		}else if( str.equals( CGame.getString( 0,55 ) ) ){
			i = 7;
		}
		return (byte)i;
	}
	
	/**
	 * Each entry is formatted by CChat.ChatRecordSuperUi and appended as its own string item
	 * ending in a newline; a null array adds nothing.
	 */
	public static void  AppendStrAry( String[] strAry ){
		if( strAry != null )
		for( int i = 0 ; i < strAry.length ; i ++ ){
			m_Form.append( CChat.ChatRecordSuperUi( strAry[i] ) + "\n" );
		}
	}

	/**
	 * Only the recent-message list reacts: its selected text replaces the whole first field and
	 * discards what was typed. The auction lists use the same listener but are ignored here.
	 */
	@Override
	public void itemStateChanged( ChoiceGroup item, int which ) {
		if( item == s_msgChoice ){
			int idx = s_msgChoice.getSelectedIndex();
			m_TextField[0].setString( s_msgChoice.getString( idx ) );
		}
	}
	
	/**
	 * Drops the references left by the previous form, so the sChoiceGroup null check in Start and
	 * the reference comparisons of commands in commandAction see only objects of the new form.
	 */
	static void ClearData(){
		s_choice = null;
		s_msgChoice = null;
		/// auction set null
		s_auctionLvlChoice=null;
		s_auctionQualityChoice=null;
		s_auctionJobChoice=null;
		s_auctionPlaceChoice=null;
		sChoiceGroup = null;
		m_RightCommand = null;
		m_LeftCommand = null;
		m_InsertFace = null;
		m_InsertItem = null;
		s_CMTimeChoice = null;
		s_CMTypeChoice = null;
	}
}
