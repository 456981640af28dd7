/*
 * Runs the level-loading sequence as a state machine and draws the loading screen while it runs.
 * init() resets the machine, and each update() call performs one step: it loads the map, parses
 * and loads the scene's sprites in slices, runs the sprite manager's command list in three parts
 * and builds the actor list. It then asks the server for actors and waits for s_EnterOk before the
 * final hand-over. paint() draws a tip, an optional item icon and a progress bar whose frame
 * follows the current step. State is shared with CGame through statics such as sLoadIndex and
 * s_NetComm.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class GameServer{
	
	//加载关卡
	static public final int STEP_GC 					= 10;
	static public final int STEP_NET_SEND 				= 11;
	static public final int STEP_NET_CONFIRM 			= 12;
	static public final int STEP_END 					= 13;
	static public final int STEP_MAX 					= STEP_END+1;
	
	/**
	 * Loading steps 0 to 9 run in numeric order; the ground-object steps advance with step++, so
	 * their values must stay consecutive.
	 */
	static public final int STEP_LOADMAP 				= 0;
	static public final int STEP_PARSE_SPR 				= 1;
	static public final int STEP_GROUND_OBJ_SPR			= 2;
	static public final int STEP_GROUND_OBJ_SPR_LOAD1	= 3;
	static public final int STEP_GROUND_OBJ_SPR_LOAD2	= 4;
	static public final int STEP_GROUND_OBJ_SPR_LOAD3	= 5;
	static public final int STEP_GROUND_OBJ_SPR_LOAD4	= 6;
	static public final int STEP_ACTOR		            = 7;
	static public final int STEP_MONS_SPR			    = 8;
	static public final int STEP_MODULEMAP				= 9;
	
	/**
	 * Segment bounds passed to CSpriteMgr.CMD_FREE_SEG during STEP_PARSE_SPR.
	 */
	static public final int ZONE_SPR_START		        = 84;
	static public final int ZONE_SPR_END			    = 287;
	public static boolean s_CharEntered = false;
	static public final byte MD5_LENGTH = 32;
	
	static public boolean sNoLoadMapRes = false;
	
	
	public static boolean npcLoaded=false;
	public int step						= STEP_LOADMAP;	
	public  boolean loadover			= false;
	public int loading_X				= 0;
	
	public int m_accountId;
	public int m_charId;
	
	static final boolean loadResOnNetwork = false;	//联网下载资源相关
	/**
	 * Released in STEP_END once loading finishes.
	 */
	static byte[] curMapData;	//联网下载的资源包
	
	/**
	 * STEP_NET_CONFIRM polls this flag on every update and stays put until it becomes true.
	 */
	static public boolean s_EnterOk  = false;
	
	/**
	 * Clears s_EnterOk before sending, so an old confirmation cannot end STEP_NET_CONFIRM; without
	 * a NetComm nothing is sent and the wait continues.
	 */
	public void  startLoadActor(){
	    s_EnterOk  = false;
	    if(CGame.s_NetComm != null)
	    {
	        CGame.s_NetComm.sendInitActors();
	    }
	}
	
	/**
	 * Creates the shared CGame.s_NetComm only if none exists, then requests garbage collection and
	 * pauses 100 ms; an interrupt is reported through CGame.updateException.
	 */
	public GameServer(){
	    if(CGame.s_NetComm == null)
	    {
	        CGame.s_NetComm = new NetComm();
	    }

		System.gc();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		    CGame.updateException("GameServer中GameServer()函数有异常", e.toString());
			e.printStackTrace();
		}
	}
	
	
	boolean 	m_isSend			= false;
	public      boolean 		m_connectServer 			= true;
	
	
	/**
	 * Must be called before update(): it frees sounds and sprites and restarts the machine. It
	 * skips STEP_LOADMAP when sNoLoadMapRes is set, and picks the tip that paintLoadingBorder
	 * shows.
	 */
	public void init(){
	    
		Sound.StopSounds();
		CSpriteMgr.ClearPool();
		CSpriteMgr.FreeSpr(8);
		CSpriteMgr.FreeSpr(9);
		CSpriteMgr.FreeSpr(14);
		loadover = false;
		step = sNoLoadMapRes ? STEP_PARSE_SPR : STEP_LOADMAP;
		
		CPlayer.s_StartFindPath	= false;
		CGame.key_resetKey();		//防止重新加载过程中 游戏层继续捕捉按键！！！！
		CGame.s_refreshFlag    = 3;
		s_TipId					= CGame.RAND(1,74);

		SetNbChars();
	}
	
	public static boolean needInfo = false;

	static public void SetNbChars(){
	}
	
	/**
	 * Performs one step per call. If a step throws, the exception is logged and step is not
	 * reassigned, so the next call retries that step.
	 */
	public void update(){
		try{
			switch(step){
				case STEP_LOADMAP:
					CGame.LoadMap();
					step = STEP_PARSE_SPR;
					break;
				case STEP_PARSE_SPR: {
					CSpriteMgr.CMD_INIT();
					CGame.ParseSprUsedInScence();
					CGame.sLoadIndex = 0;
					CSpriteMgr.CMD_FREE_SEG(ZONE_SPR_START, ZONE_SPR_END);
					step = STEP_GROUND_OBJ_SPR;
					
				}break;
				
				case STEP_GROUND_OBJ_SPR:{
				    CGame.Pack_Open("/4");
					// sLoadIndex was reset to 0 in the previous step, so this loop loads the first
					// length/5 scene sprites.
					for(int i = CGame.sLoadIndex;i < CGame.s_spr_ListinScence.length/5;i++) 
					{
						CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.sLoadIndex++;
					}
					step++;
				}break;
				
				case STEP_GROUND_OBJ_SPR_LOAD1:{
				    // Each middle slice loads another length/5 sprites from the shared sLoadIndex.
				    // With 23 sprites, the first four steps load 4 each, which is 16.
				    for(int i = 0;i < CGame.s_spr_ListinScence.length/5;i++)
					{
						CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.sLoadIndex++;
					}
					step++;
				}break;
				case STEP_GROUND_OBJ_SPR_LOAD2: {
				    for(int i = 0;i < CGame.s_spr_ListinScence.length/5;i++)
					{
						CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.sLoadIndex++;
					}
					step++;
				}break;
				case STEP_GROUND_OBJ_SPR_LOAD3: {
				    for(int i = 0;i < CGame.s_spr_ListinScence.length/5;i++)
					{
						CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.sLoadIndex++;
					}
					step++;
				}break;
				case STEP_GROUND_OBJ_SPR_LOAD4:{
				    // The last slice loads whatever is left; with 23 sprites that is indices 16 to
				    // 22, seven sprites. sLoadIndex is then zeroed for the command phase.
				    for(int i = CGame.sLoadIndex;i < CGame.s_spr_ListinScence.length;i++)  
					{
						CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
						CGame.sLoadIndex++;
					}
					
					
					CGame.sLoadIndex = 0;
					step = STEP_ACTOR;
					CGame.Pack_Close();
				}break;
				case STEP_ACTOR:{
				    // STEP_ACTOR and STEP_MONS_SPR each run CMD_LEN()/2 commands, and
				    // STEP_MODULEMAP runs the rest. With 7 commands that is 3, 3 and then 1.
				    for(int i = 0;i < CSpriteMgr.CMD_LEN() / 2;i++)	
					{
						CSpriteMgr.DO_CMD(false,CGame.sLoadIndex++);
					}
					step = STEP_MONS_SPR;
				}break;
				case STEP_MONS_SPR:{
				    for(int i = 0;i < CSpriteMgr.CMD_LEN() / 2;i++)
					{
						CSpriteMgr.DO_CMD(false,CGame.sLoadIndex++);
					}
					step = STEP_MODULEMAP;
				}break;	
				case STEP_MODULEMAP:{
				    for(;CGame.sLoadIndex < CSpriteMgr.CMD_LEN();)
					{
						CSpriteMgr.DO_CMD(false,CGame.sLoadIndex++);
					}
					CGame.CreateActorList();
					step = STEP_GC;
				}break;
				case STEP_GC:{
				    CGame.Gc();
				    // Sleeps a full second on the update thread after collecting garbage.
				    Thread.sleep(1000);
					step = STEP_NET_SEND;
					
				}break;
				case STEP_NET_SEND: {
				    startLoadActor();
					step = STEP_NET_CONFIRM;
				}break;
				case STEP_NET_CONFIRM:{
				    // No timeout: the step stays here until s_EnterOk is true.
				    if(s_EnterOk)
					{
						step = STEP_END;
					}
				}break;
				
				// Clears loading-only flags and data, switches CGame to state 22, then sends the
				// phone, chat and base settings through NetComm.
				case STEP_END:{
					CGame.s_ShowBattleScoreInLoading=false;
					CGame.initGuide();
					CGame.s_refreshFlag = 3;
					CGame.unloadMainMenuRes();
					if(curMapData != null){
						curMapData = null;
					}
					CGame.SWITCH_STATE(22);
					
                    CGame.updateCrossMapRouting();
 					s_NbChar1 = null;
 					s_NbChar2 = null;
                    boolean _t = CGame.s_toChangeMapRes;
                    CMainMenu.s_needSendRms = true;
                    CGame.s_NetComm.SendPhoneSetting();
                    CGame.s_NetComm.SendChatSetting();
                    CGame.s_NetComm.SendBaseConfig();
				}break;
			}
		}catch(Exception e){
			Utils.debugError("loadErr at" + step + " " + e.toString());
		}
	}


	public static int 	s_TipId=0;
	/**
	 * Draws the in-game background first, then the tip border and the progress bar at y 320.
	 */
	public void paint(Graphics g){
	    COMMON.paintIngameBG_Image(g,true);
		paintLoadingBorder(g);
		paintLoadingBar(g,320);
	}
	/**载入界面边框*/
	public void paintLoadingBorder(Graphics g){
		CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
		String message = CGame.getNString(608);
		
		String fmessage = CGame.getString(4, s_TipId);
		message += fmessage;
		FontSprite.DrawPageB(g, message, FontSprite.WraptextB(message, 260, 0), 270, 70, 0, -1 , 0, false);
		// Tips 46, 47 and 48 each have a matching item icon drawn beside the text.
		if( s_TipId >= 46 && s_TipId <= 48 )
		{
			int itemid = 0;
			switch( s_TipId )
			{
			case 47:
				itemid = 298;
				break;
			case 46:
				itemid = 296;
				break;
			case 48:
				itemid = 284;
				break;
			}
			CItem.PaintIcon(g, 371, 180, itemid, 0, 1 , false, false, 0);
		}
	}

	public void paintLoadingBar(Graphics g,int y){
		String message = CGame.getNString(609);
		
		CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xffa67362, -1);
		CFont.drawString(g, message, 400, y - 20, 1);
		PaintNbChars(g);
		// Maps the step onto the bar's animation frames: with 14 frames, step 7 gives 7*13/13 =
		// frame 7, and STEP_END gives the last frame.
		CGame.s_sprUi.PaintAFrame(g, 0, step*(CGame.s_sprUi.GetAFrames(0)-1)/STEP_END, 400, y);
	}
	
	static public CPlayer s_NbChar1 = null;
	static public CPlayer s_NbChar2 = null;

	
	static public void PaintNbChars(Graphics g){
	}
}
