/*
 * Runs the scene loading sequence as a state machine. init resets step, each update call performs
 * one stage and moves step on, and paint draws the background, a random tip and a progress bar
 * whose frame follows step. The stages load the map and parse sprites, load sprites in five
 * slices, run the sprite manager's commands in three slices, and build the actor list. They then
 * garbage-collect, request the initial actors and wait for s_EnterOk. CGame.sLoadIndex is the
 * shared cursor for the slicing stages.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class GameServer
{
	final static boolean loadResOnNetwork = false;
	
	/**
	 * Stage ids in the order update walks them; paintLoadingBar divides by STEP_END, so the bar
	 * reaches its last frame only at the final stage.
	 */
	public final static int STEP_LOADMAP					= 0;
	public final static int STEP_PARSE_SPR				= 1;
	public final static int STEP_GROUND_OBJ_SPR		= 2;
	public final static int STEP_GROUND_OBJ_SPR_LOAD1		= 3;
	public final static int STEP_GROUND_OBJ_SPR_LOAD2		= 4;
	public final static int STEP_GROUND_OBJ_SPR_LOAD3		= 5;
	public final static int STEP_GROUND_OBJ_SPR_LOAD4		= 6;
	public final static int STEP_ACTOR					= 7;
	public final static int STEP_MONS_SPR					= 8;
	public final static int STEP_MODULEMAP				= 9;
	public final static int STEP_GC						= 10;
	public final static int STEP_NET_SEND					= 11;
	public final static int STEP_NET_CONFIRM				= 12;
	public final static int STEP_END						= 13;
	public final static int STEP_MAX						= 14;
	public final static int ZONE_SPR_START				= 84;
	public final static int ZONE_SPR_END					= 287;
	/**
	 * Cleared by startLoadActor before the request goes out; STEP_NET_CONFIRM waits until it
	 * becomes true.
	 */
	public static boolean s_EnterOk = false;
	public static boolean npcLoaded;
	
	
	public int m_charId;
	public int m_accountId;
	boolean	m_isSend = false;
	public boolean m_connectServer = true;
	
	static byte[] curMapData;
	public static final byte MD5_LENGTH = 32;
	public int step = 0;
	public boolean loadover = false;
	public int loading_X = 0; 
	public static boolean needInfo = false;
	public static boolean s_CharEntered = false;	//进入游戏后

	public static CPlayer s_NbChar1, s_NbChar2;

	/**
	 * Makes sure a NetComm exists, releases the screen buffer and requests a collection before
	 * loading; an interrupted sleep is reported through CGame.updateException.
	 */
	public GameServer()
	{
		if(CGame.s_NetComm == null)
			CGame.s_NetComm = new NetComm();
		CGame.freeScreenBuffer();
		System.gc();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			CGame.updateException("GameServer中GameServer()函数有异常", e.toString());
			e.printStackTrace();
		}
	}
	
	public void startLoadActor()
	{
		// Cleared before sending so that a true value left from an earlier load cannot end the
		// STEP_NET_CONFIRM wait early.
		s_EnterOk	= false;
		// send init actors msg
		if(CGame.s_NetComm != null)
			CGame.s_NetComm.sendInitActors();
	}
	
	/**
	 * Must run before the first update: it stops sound, empties the sprite pool, resets step and
	 * loadover and picks the tip shown while loading.
	 */
	public void init()
	{
		Sound.StopSounds();
		CSpriteMgr.ClearPool();
		CSpriteMgr.FreeSpr(8);
		loadover = false;
		// With sNoLoadMapRes set, the map load stage is skipped.
		step = sNoLoadMapRes ? STEP_PARSE_SPR : STEP_LOADMAP;
		CPlayer.s_StartFindPath	= false;
		CGame.key_resetKey();
		
		CGame.s_refreshFlag	= 3;
		s_TipId		= CGame.RAND(1, 74); 
		
		SetNbChars();
	}
	
	/**
	 * 更新
	 */
	public void update()
	{
		// An exception is logged with the current step; step is only advanced after a stage's
		// work, so the failed stage runs again on the next call.
		try {
		
			switch(step)
			{
			case STEP_LOADMAP:
				CGame.LoadMap();
				step = STEP_PARSE_SPR;
				break;
			case STEP_PARSE_SPR:
				CSpriteMgr.CMD_INIT();
				//解析用到的二进制文件
				CGame.ParseSprUsedInScence();
				//注册所用到的Spr
				CSpriteMgr.CMD_SET(CGame.usedSprInZone);
				// Resets the cursor that the next five stages advance through s_spr_ListinScence.
				CGame.sLoadIndex = 0;
				//释放非地图相关Spr占的缓存
				CSpriteMgr.CMD_FREE_SEG(ZONE_SPR_START, ZONE_SPR_END);
				//continue to STEP_GROUND_OBJ_SPR
				step = STEP_GROUND_OBJ_SPR;
				break;
			// The sprite list is loaded in five slices: this stage and the next three load
			// length/5 entries each, and STEP_GROUND_OBJ_SPR_LOAD4 loads the rest; with 23 entries
			// that is 4, 4, 4, 4 and 7.
			case STEP_GROUND_OBJ_SPR:
				CGame.Pack_Open("/4");
				for(int i = CGame.sLoadIndex ; i<CGame.s_spr_ListinScence.length/5 ;i++){
					CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.sLoadIndex++;
				}
				step ++;
				break;
			case STEP_GROUND_OBJ_SPR_LOAD1:
				for(int i=0 ;i<CGame.s_spr_ListinScence.length/5;i++){
					CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.sLoadIndex++;
				}
				step ++;
				break;
				
			case STEP_GROUND_OBJ_SPR_LOAD2:
				for(int i=0 ;i<CGame.s_spr_ListinScence.length/5;i++){
					CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.sLoadIndex++;
		        }
				step ++;
				break;

			case STEP_GROUND_OBJ_SPR_LOAD3:
				for(int i=0 ;i<CGame.s_spr_ListinScence.length/5;i++){
					CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.sLoadIndex++;
				}
				step ++;
				break;
				
			case STEP_GROUND_OBJ_SPR_LOAD4:
				// Loads from wherever the cursor stopped to the end of the list, so the remainder
				// of the division is covered here.
				for(int i = CGame.sLoadIndex; i < CGame.s_spr_ListinScence.length; i++){
					CSpriteMgr.LoadSpr(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.BuildSpriteModuleCache(CGame.s_spr_ListinScence[CGame.sLoadIndex]);
					CGame.sLoadIndex++;
				}
				// Reset because the next three stages reuse the cursor to index sprite manager
				// commands.
				CGame.sLoadIndex = 0;
				step =STEP_ACTOR;
				CGame.Pack_Close();
				break;
			// Commands run in three slices: half of CMD_LEN here, half in STEP_MONS_SPR and what
			// is left in STEP_MODULEMAP; with 7 commands that is 3, 3 and 1.
			case STEP_ACTOR:
				// 解压地表用到的素材
				for(int i = 0; i < CSpriteMgr.CMD_LEN() / 2; i++){
					CSpriteMgr.DO_CMD(false, CGame.sLoadIndex++);
				}
				step = STEP_MONS_SPR;
				break;
			case STEP_MONS_SPR:
				// 解压地表用到的素材
				for(int i = 0; i < CSpriteMgr.CMD_LEN() / 2; i++){
					CSpriteMgr.DO_CMD(false, CGame.sLoadIndex++);
				}
				//continue to STEP_MODULEMAP;
				step = STEP_MODULEMAP;
			
				break;
			case STEP_MODULEMAP:
				while( CGame.sLoadIndex < CSpriteMgr.CMD_LEN() ){
					CSpriteMgr.DO_CMD(false,CGame.sLoadIndex++);
				}
				// The actor list is built only after every sprite command has run.
				CGame.CreateActorList();
				step = STEP_GC;
				break;
			case STEP_GC:
				// 清理无用的内存
				CGame.Gc();
				Thread.sleep(1000);
				step = STEP_NET_SEND;
				break;
				
			case STEP_NET_SEND:
				startLoadActor();
				step = STEP_NET_CONFIRM;
				break;
	
			case STEP_NET_CONFIRM:
				if(s_EnterOk)
					step = STEP_END;
				break;
	
			case STEP_END:
				CGame.s_ShowBattleScoreInLoading = false;
				CGame.initGuide();
				CGame.s_refreshFlag = 3;
				CGame.unloadMainMenuRes();
				curMapData = null;
	
				// change state
				CGame.SWITCH_STATE(22);
				CGame.updateCrossMapRouting();
	
				// release npc
				s_NbChar1				= null;
				s_NbChar2				= null;
	
				boolean s_toChangeMapRes = CGame.s_toChangeMapRes;
                            
				CMainMenu.s_needSendRms = true;
	
				// send phone setting
				CGame.s_NetComm.SendPhoneSetting();
				// send chat setting
				CGame.s_NetComm.SendChatSetting();
				// send base config
				CGame.s_NetComm.SendBaseConfig();
		}
		} catch (Exception e) {
			Utils.debugError("loadErr at" + step + " " + e.toString());
		}
	}
	
	public static int	s_TipId;
	public static boolean	sNoLoadMapRes	= false;
	/**
	 * 绘制
	 */
	public void paint(Graphics g)
	{
		COMMON.paintIngameBG_Image(g, true);
		paintLoadingBorder(g);
		paintLoadingBar(g, 213);
	}
	
	public void paintLoadingBorder(Graphics g)
	{
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);

		// Tip text is the prefix string joined with tip s_TipId, wrapped to width 146 and drawn at
		// (47, 50).
		String r = CGame.getNString(608) + CGame.getString(4, s_TipId); 
		FontSprite.DrawPageB(g,r,FontSprite.WraptextB(r, 146, 0), 47, 50, 0, -1, 0,	false);
		
		// Only tips 46, 47 and 48 show an icon.
		if(s_TipId >= 46 && s_TipId <= 48) {
			int iconId = 0;
			switch(s_TipId) {
			case 46:
				iconId = 296;
				break;
			case 47:
				iconId = 298;
				break;
			case 48:
				iconId = 284;
				break;
			}
			CItem.PaintIcon(g, 60 + 51, 120, iconId, 0, 1, false, false, 0);
		}
	}
	
	public void paintLoadingBar(Graphics g, int y)
	{
		CFont.setBitMapFontTpye(g, 16179625, -5868702, -1);
		CFont.drawString(g, CGame.getNString(609), 120, y - 10, 1);
		PaintNbChars(g);
		// Scales step into the bar's frame range: with 14 frames, step 7 gives 7 * 13 / 13 = frame
		// 7, and STEP_END gives frame 13.
		CGame.s_sprUi.PaintAFrame(g, 0, step * (CGame.s_sprUi.GetAFrames(0) - 1) / STEP_END, 120, y);
	}

	public static void SetNbChars() {
	}
	public static void PaintNbChars(Graphics g) {
	}
}
