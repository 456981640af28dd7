/*
 * Drives the pet screens: a state machine in static fields picks which paint and update method
 * runs each frame, and every menu state repaints the pet list underneath its own popup. Update
 * methods read keys and touches, change state through changeState, and either send requests
 * through CGame.s_NetComm or open a number picker to buy more pet slots. s_petsList,
 * s_calledPetIndex and s_petSelectIndex are shared by all screens, while paintPetFrame also moves
 * and animates each listed pet. Instances are pets drawn in the world, and InitData fills the
 * static attribute table from a network buffer in a fixed read order.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

class CPet extends GroundObject implements DATA, Config, IUnitDef {

  static final int PET_ANIM_STAND_SIDE = 1;

  static final int PET_ANIM_RUN_SIDE = 4;

  static final int PET_ANIM_LIST_SHOW_SIDE = 6;
  static String[] PET_ATTRI_STRING;


  public static String s_petName;

  public static int s_petViewId;

  public static int s_petSex;

  public static int s_ExpAdd;

  public static int s_petMainAttr;

  /**
   * Menu entry ids; updatePetListMenu switches on these values, and the call variant below differs
   * only at index 2 (102 instead of 95).
   */
  static final int IGM_PET_MENU[] = {
      94, 103, 95, 104, 96, 98, 100, 101, // 0 1 2 3 4 5 6 7
  };
  static final int IGM_PET_MENU_CALL[] =
      {
          94, 103, 102, 104, 96, 98, 100, 101, // 0 1 2 3 4 5 6 7
      };

  /**
   * One of the PET_* screen constants; changeState is the only method here that writes it.
   */
  static int s_state = 0;
  static int s_subState=0;
  static int s_selectmenuID = 0;

  static int s_chooseID = 0;
  static int s_targetID = 0;
  public static final int PET_SUB_STATE_NORMAL = 0;
  public static final int PET_SUB_STATE_USE_ITEM = 1;
  public static final int PET_SUB_STATE_EQUIP = 2;

  public static final int PET_INIT = 0;
  public static final int PET_LIST = 1;
  public static final int PET_ATTRI = 2;
  public static final int PET_EQUIP = 3;
  public static final int PET_LIST_MENU = 4;
  public static final int PET_FEED_MENU = 5;
  public static final int PET_LEARN_SKILL_MENU = 6;
  public static final int PET_FREE_MENU = 7;
  public static final int PET_HUANTONG_MENU = 8;
  public static final int PET_EXPAND_CA = 9;
  static short s_petSelectIndex=0;
  static int s_firstShowIndex=0;
  static boolean s_equipSelectMode = true;

  /**
   * Filled by InitData: all 34 slots get a value, with slot 0 a copy of slot 3.
   */
  public static long[] s_attriValue=new long[34];

  /**
   * Holds CPet entries indexed by list row; s_calledPetIndex is an index into it, or -1 when no
   * pet is out.
   */
  public static Vector s_petsList=new Vector();
  public static int s_calledPetIndex=-1;

  public static int sInitPetCa=2;
  public static int sMaxPetCa=8;

  /**
   * Cost of each slot, indexed by the current slot count; getExpandCost sums entries starting at
   * CPlayer.s_petBarNumber.
   */
  public static int[] sExpandPetCost={
		  0, 0, 400, 2000,
		  8000, 15000, 30000, 50000
		  };
  /**
   * Sums costs from the current slot count upward and stops after expandNum entries, or at
   * sMaxPetCa. Example: 2 slots and expandNum 2 gives 400 + 2000 = 2400. Because the break test
   * comes after the add, an expandNum of 0 or 1 still adds one entry.
   */
  public static int getExpandCost(int expandNum){
	  int sum=0;
	  int j=0;
	  for(int i=CPlayer.s_petBarNumber;i<sMaxPetCa;i++){
		  sum+=sExpandPetCost[i];
		  if(++j<expandNum){
			  
		  }else{
			  break;
		  }
		  
	  }
	  return sum;
  }
  
	/**
	 * Clears the menu cursor and target so each screen opens on its first entry, and sets the
	 * refresh flag to 3, the value update methods set and paint methods reset to 0.
	 */
	public static void changeState(int state) {
		s_state = state;
		s_selectmenuID = 0;
		s_targetID = 0;

		CGame.s_refreshFlag = 3;

	}

	public static void setSubState(int state) {
		s_subState = state;
	}

	public static int getState() {
		return s_state;
	}

	/**
	 * Menu states paint the list first and then draw their popup over it. PET_INIT, PET_ATTRI,
	 * PET_EQUIP and PET_LEARN_SKILL_MENU draw nothing here.
	 */
	public static void PaintStatePet(Graphics g){
		switch(getState()){
		case PET_LIST:
			paintPetListInterface(g);			
			break;
			
		case PET_LIST_MENU:
			paintPetListInterface(g);
			paintPetListMenu(g);
			break;
			
		case PET_FEED_MENU:
			paintPetListInterface(g);
			paintPetFeedMenu(g);
			break;
			
		case PET_FREE_MENU:
			paintPetListInterface(g);
			paintPetFreeMenu(g);
			break;
			
		case PET_HUANTONG_MENU:
			paintPetListInterface(g);
			paintPetHuanTongMenu(g);
			break;
			
		case PET_EXPAND_CA:
			paintPetListInterface(g);
			CPackage.PaintGetNum(g);
			break;
		}
	}
	public static void UpdateStatePet(){
		// No key or touch handling runs in any pet state while gameplay keys are blocked.
		if(!CGame.canProcessGameplayKey()){
			return;
		}
		switch(getState()){
		case PET_LIST:
			updatePetListInterface();
			break;
			
		case PET_LIST_MENU:
			updatePetListMenu();
			break;
			
		case PET_FEED_MENU:
			updatePetFeedMenu();
			break;
			
		case PET_FREE_MENU:
			updatePetFreeMenu();
			break;
			
		case PET_HUANTONG_MENU:
			updatePetHuanTongMenu();
			break;
			
		case PET_EXPAND_CA:
			CPackage.UpdateGetNum();
			break;
		}
	}
  /**
   * A touched row becomes both the list line and the selected pet. Key mask 1<<18 leaves to
   * gameplay and resets the sub state; the confirm masks act according to s_subState.
   */
  public static void updatePetListInterface(){
	  CGame.updateAspect(25, 240);
	  
	  CGame.b_touchMenuChoosed = false;
	  int ActiveIndex = CGame.slipInstance.updateSlipTouch();
	  if ( ActiveIndex != -1 ){
		  CGame.s_CurLineIndex = ActiveIndex;
		  s_petSelectIndex = (short)ActiveIndex;
		  CGame.b_touchMenuChoosed = true;
	  }
	  
	  if(CGame.isKeyPressed(1<<18)){
		  setSubState(0);
		  CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
	  }else{

		  if(CGame.isKeyPressed((1<<17)|(1<<16)|(1<<5)) || CGame.isKeyPressed((1<<17)|(1<<16))){
			  switch(s_subState){
			  case PET_SUB_STATE_NORMAL:
				  // A row past the last pet is an empty slot. Confirming it opens a count picker
				  // capped at the slots still buyable: with 3 of 8 owned, the picker allows up to
				  // 5.
				  if(CGame.GetPageUninId() < s_petsList.size()){
					  changeState(PET_LIST_MENU);
				  }else{
					  if(CPlayer.s_petBarNumber < sMaxPetCa){
						  CPackage.InitGetNum(CGame.getNString(1277), 29, 1, sMaxPetCa-CPlayer.s_petBarNumber, false, true);
						  CPackage.s_CurSelItem=null;
						  changeState(PET_EXPAND_CA);
						  
					  }
				  }
				  break;
			  case PET_SUB_STATE_EQUIP:
				  CGame.s_NetComm.sendViewPetEquip(s_petSelectIndex);
				  break;
			  case PET_SUB_STATE_USE_ITEM:
				  if(CGame.GetPageUninId() < s_petsList.size()){
					  if(CPackage.s_CurSelItem != null){
						  // Item 30029 opens input form 13 and item 6012 goes to a confirm menu;
						  // any other item is sent for use on the pet straight away.
						  if(CPackage.s_CurSelItem.m_DefId == 30029){
							  CInputForm.Start((byte)13);
						  }else if(CPackage.s_CurSelItem.m_DefId==6012){
							  changeState(PET_HUANTONG_MENU);
						  }else{
							  CGame.s_NetComm.sendPetUseItem(CPackage.s_CurSelItem, s_petSelectIndex);
						  }
					  }else{
						  CGame.updateSysMsg(CGame.getNString(1490));
					  }
				  }
				  break;
			  }
		  }
	  }


      CGame.s_refreshFlag = 3;
  }

  public static void paintPetListInterface(Graphics g){
	  COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0,454));
	  COMMON.paintInforBorder(g, 100, 60, 600, 395, false, "", false);
	  CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
	  CFont.drawString(g, CGame.getString(268), 200, 90, 2);
	  CFont.drawString(g, CGame.getNString(523), 300, 90, 2);
	  CFont.drawString(g, CGame.getNString(279), 600, 90, 2);
	  CFont.drawString(g, CGame.getNString(524), 420, 90, 2);

	  // Always lays out sMaxPetCa rows, so owned and unowned slots appear together.
	  paintPetFrame(g, 120, 120, 560, sMaxPetCa);
	  CGame.paintAspect(g, 25, 240);
	  CGame.s_refreshFlag = 0;
  }
  public static void paintPetListMenu(Graphics g){
	  // The selected pet that is already out gets IGM_PET_MENU; any other pet gets
	  // IGM_PET_MENU_CALL.
	  if(s_calledPetIndex != -1 && s_petSelectIndex==s_calledPetIndex){
		  COMMON.paintInforBorder(g, 2, IGM_PET_MENU, 250, s_selectmenuID, true, true);
	  }else{
		  COMMON.paintInforBorder(g, 2, IGM_PET_MENU_CALL, 250, s_selectmenuID, true, true);
	  }
	  CGame.s_refreshFlag = 0;
  }
  public static void updatePetListMenu(){
	  int menuL = IGM_PET_MENU.length;
	  updateSelectMenuIDTouchRect(menuL,0);
	  
	  CGame.updateAspect(25, 240);
	  updateSelectMenuIDUD(menuL);
	  
	  if(CGame.isKeyPressed((1<<17)|(1<<16)|(1<<5)) || CGame.isKeyPressed((1<<17)|(1<<16))){
		  // The case is picked from IGM_PET_MENU by cursor position, whichever array
		  // paintPetListMenu drew.
		  switch(IGM_PET_MENU[s_selectmenuID]){
		  case 94:// 加点
			  CGame.s_NetComm.sendViewPlayerPet(0, s_petSelectIndex);
			  break;
		  case 95:// 出战／召回
			  // One entry toggles: it calls out the selected pet, or recalls it if it is the one
			  // already out.
			  if(s_petSelectIndex != s_calledPetIndex){
				  CGame.s_NetComm.sendCallPet(s_petSelectIndex);
			  }else{
				  CGame.s_NetComm.sendCallBackPet(s_petSelectIndex);
			  }
			  
			  break;
		  case 96:// 幻兽
			  CGame.s_NetComm.sendHuanTongPet(s_petSelectIndex);
			  break;
			  
		  case 98:// 学艺
			  CGame.s_NetComm.sendPetAllSkill(s_petSelectIndex);
			  
			  break;
		  case 100:// 放生
			  changeState(PET_FREE_MENU);
			  break;
		  case 101:// 返回
			  changeState(PET_LIST);
			  break;
		  case 103:// 装备
			  CGame.s_NetComm.sendViewPetEquip(s_petSelectIndex);
			  break;
			  
		  case 99:
			  CInputForm.Start((byte)13);
			  break;
		  case 104: //喂食
			  changeState(PET_FEED_MENU);
			  break;
		  }
	  }else if(CGame.isKeyPressed(1<<18)){
		  changeState(PET_LIST);
	  }
	  CGame.s_refreshFlag = 3;
  }
  // 喂食
  public static void paintPetFeedMenu(Graphics g){
    COMMON.paintInforBorder(g, CGame.getNString(1491), 
    		CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  } 
  public static void updatePetFeedMenu(){
	  int menuL = CGame.sMenuYC.length;
	  updateSelectMenuIDTouchRect(menuL,0);
	  
	  CGame.updateAspect(25, 240);
	  updateSelectMenuIDUD(menuL);
	  
	  if(CGame.isKeyPressed(1<<18)){
		  changeState(PET_LIST);
	  }else if(CGame.isKeyPressed((1<<17)|(1<<16)|(1<<5)) || CGame.isKeyPressed((1<<17)|(1<<16))){
		  if(s_selectmenuID == 0){
			  // Feeding is sent only while the package holds at least one item of type 2097152;
			  // otherwise a message box appears and the menu stays open.
			  int petFoodNum = CGame.s_MyPackage.GetTypeItemTotalNum(2097152);
			  if(petFoodNum > 0){
				  CGame.s_NetComm.sendFeedPet(s_petSelectIndex, 0);
				  changeState(PET_LIST);
			  }else{
				  CGame.showMessageBox(CGame.getNString(1251));
			  }
		  }else if(s_selectmenuID==1){
			  // 返回
			  changeState(PET_LIST_MENU);
		  }
	  }
  }
  
  /**
   * Same two-option confirm as feeding, used before freeing a pet.
   */
  public static void paintPetFreeMenu(Graphics g){
      COMMON.paintInforBorder(g, CGame.getNString(531), 
      		CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  }
  public static void updatePetFreeMenu(){
	  int menuL = CGame.sMenuYC.length;
	  updateSelectMenuIDTouchRect(menuL,0);
	  
	  CGame.updateAspect(25, 240);
	  updateSelectMenuIDUD(menuL);
	  
	  if(CGame.isKeyPressed(1<<18)){
		  changeState(PET_LIST);
	  }else if(CGame.isKeyPressed((1<<17)|(1<<16)|(1<<5)) || CGame.isKeyPressed((1<<17)|(1<<16))){
		  // The free request is sent without waiting for a reply, and the screen goes back to the
		  // list.
		  if(s_selectmenuID == 0){
			  CGame.s_NetComm.sendFreePet(s_petSelectIndex);
			  changeState(PET_LIST);
		  }else if(s_selectmenuID==1){
			  // 返回
			  changeState(PET_LIST_MENU);
		  }
	  }
  }
  
  /**
   * Moves the cursor with wraparound: with menuL 8, up from 0 goes to 7 and down from 7 goes to 0.
   */
  public static void updateSelectMenuIDUD(int menuL){
	  int menuN=menuL-1;
      if(CGame.isKeyPressed((1<<14)|(1<<2))){
    	  s_selectmenuID = s_selectmenuID -1>=0?s_selectmenuID-1:menuN;
      }else if(CGame.isKeyPressed((1<<15)|(1<<8))){
    	  s_selectmenuID = s_selectmenuID +1>menuN?0:s_selectmenuID+1;
      }
  }

  public static void paintPetHuanTongMenu(Graphics g){
      COMMON.paintInforBorder(g, CGame.getNString(1492), 
      		CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  }
  /**
   * Reached from the list when item 6012 is picked; confirming sends the request and returns to
   * the list.
   */
  public static void updatePetHuanTongMenu(){
	  int menuL = CGame.sMenuYC.length;
	  updateSelectMenuIDTouchRect(menuL,0);
	  
	  CGame.updateAspect(25, 240);
	  updateSelectMenuIDUD(menuL);
	  
	  if(CGame.isKeyPressed(1<<18)){
		  changeState(PET_LIST);
	  }else if(CGame.isKeyPressed((1<<17)|(1<<16)|(1<<5)) || CGame.isKeyPressed((1<<17)|(1<<16))){
		  if(s_selectmenuID == 0){
			  CGame.s_NetComm.sendHuanTongPet(s_petSelectIndex);
			  changeState(PET_LIST);
		  }else if(s_selectmenuID==1){
			  // 返回
			  changeState(PET_LIST_MENU);
		  }
	  }
  }
  
  
  /**
   * Also sets s_petSelectIndex from the current page and line, so the selection follows whatever
   * is highlighted. Pages hold 5 rows: 8 slots give (8-1)/5+1 = 2 pages.
   */
  public static void paintPetFrame(Graphics g,int x, int y,int w, int row)
  {
	  int petHeadHigh = 66;
	  int playerPetNum = s_petsList.size();
	  if(s_calledPetIndex != -1){
		  
	  }

	  s_petSelectIndex= (short)CGame.GetPageUninId();
      CFont.setBitMapFontTpye(g, 16179625, 0xffeed2, -1);
      
      CGame.s_TotalPage =  (CPlayer.s_petBarNumber - 1) / 5 + 1; 
      CGame.s_TextLine = 5;
      // First row on the current page, e.g. 5 on page 1; row positions below are measured from it.
      s_firstShowIndex = CGame.s_CurPage * CGame. s_TextLine;
      
      // Clipping to five 66-pixel rows hides rows scrolled off the page.
      g.setClip(x, y, w+1,CGame.s_TextLine * petHeadHigh + 1);
      // Scroll offset from the slip, applied before the grid and pets are placed.
      y += CGame.slipInstance.slip_Cur_Y;
      
      COMMON.PaintGrid(g, x, y, w, petHeadHigh*row, row, new int[]{1,0});
      CGame.slipInstance.paintChoice(g);
      CGame.slipInstance.paintIndicator(g);
            
      for(int petIndex = 0;petIndex<row;petIndex++)
      {     
    	  if(petIndex<playerPetNum){
    		  CPet tempPetInfo=null;
    		  ASprite petSprite = null;
    		  
			  tempPetInfo = (CPet)s_petsList.elementAt(petIndex);
			  
			  petSprite=CPet.GetPetSprite(tempPetInfo.m_petViewId);
	    		  
			  ((CPet)s_petsList.elementAt(petIndex)).m_pX = x+33 - (petSprite != null ? petSprite.GetAFramesOX(0,0) : 0);
			  ((CPet)s_petsList.elementAt(petIndex)).m_pY = y+petHeadHigh+(petIndex-s_firstShowIndex)*petHeadHigh;
			  
			  if ( ((CPet)s_petsList.elementAt(petIndex))._sprite != null )
				  ((CPet)s_petsList.elementAt(petIndex)).PaintSprite(g, ((CPet)s_petsList.elementAt(petIndex)).m_pX, ((CPet)s_petsList.elementAt(petIndex)).m_pY);
			  
			  
			  ((CPet)s_petsList.elementAt(petIndex)).UpdateSpriteAnim();

			  //品质
			  String qualityStr = tempPetInfo.getQualityByValue(tempPetInfo.m_petGenuis);
			  CFont.setBitMapFontTpye(g, 0xfff6e1a9, 0xff5d4a2c, 4);
			  CFont.drawString(g, qualityStr, 300, y+5+(petIndex-s_firstShowIndex)*petHeadHigh+33, 2);
			  //行格
			  CFont.drawString(g, CGame.getNString(1279+tempPetInfo.m_petXingGe), 420, y+5+(petIndex-s_firstShowIndex)*petHeadHigh+33, 2);
			  
			  CFont.drawString(g, new StringBuilder().append(tempPetInfo.m_petLv).append(CGame.getNString(321)).toString(), 
					  600, y+5+(petIndex-s_firstShowIndex)*petHeadHigh+33, 2);
			  
			  // The pet that is out has its name drawn in a different colour.
			  if(petIndex == s_calledPetIndex){
				  CFont.setBitMapFontTpye(g, 0x00bd11, 0xff5d4a2c, 4);
			  }else{
				  CFont.setBitMapFontTpye(g, 0xfff6e1a9, 0xff5d4a2c, 4);
			  }
			  
			  CFont.drawString(g, tempPetInfo.m_petName, 200, y+5+(petIndex-s_firstShowIndex)*petHeadHigh+33, 2);
			  CFont.setFontType((byte)1);
			  
    	  } 

    	  // Owned slots get a framed icon box; slots not yet bought show a text label instead.
    	  if(petIndex < CPlayer.s_petBarNumber){
    		  COMMON.PaintRectWithCorner(g, x, y + (petIndex-s_firstShowIndex)*petHeadHigh, 62, 62, 224, true, 0x382E494E); 
    	  }else{
        	  
    		  CFont.drawString(g, CGame.getNString(1493), x, (petIndex-s_firstShowIndex)*petHeadHigh + y);
    	  }
      }
  
      
  
    
  }

  public CPet()
  {
      // Marks the object as a pet for GroundObject.
      m_type = 3;
  }
  /**
   * Reads must follow the sender's field order: name length byte and name, view id, then short,
   * byte and short into slots 1 to 3. Slots 4 to 29 take 26 unsigned shorts, slots 30 and 31
   * unsigned ints, and slots 32 and 33 unsigned shorts, ending exactly at the array's 34 entries.
   */
  public static void InitData(CRWBuffer rwBuf)
  {
	  int petNameLen = rwBuf.readByte();
	  s_petName = rwBuf.readString(0, petNameLen);

	  s_petViewId = rwBuf.readByte();

	  int i = 1;
	  s_attriValue[i++] = rwBuf.readShort();
	  s_attriValue[i++] =  rwBuf.readByte();
	  s_attriValue[i++] =  rwBuf.readShort();
	  // Slot 0 mirrors slot 3.
	  s_attriValue[0] = s_attriValue[3];
	  //宠物属性
	  for ( ; i <= 29; i++ )
		  s_attriValue[i] =  rwBuf.readUShort();

	  s_attriValue[i++] = rwBuf.readUint();
	  s_attriValue[i++] = rwBuf.readUint();
	  s_attriValue[i++] = rwBuf.readUShort();
	  s_attriValue[i++] = rwBuf.readUShort();
	  s_petMainAttr = rwBuf.readByte();//幻兽属性


  }

  /**
   * Ranges run from 100 to 1000 without gaps. Any value outside them, such as 1200, returns a
   * label followed by the number itself.
   */
  public static String getQualityByValue(int qualityValue){
	  if(qualityValue>=100 && qualityValue <=499){
		  return CGame.getNString(247);
	  }else if(qualityValue>=500&&qualityValue<=699){
		  return CGame.getNString(533);
	  }else if(qualityValue>=700&&qualityValue<=899){
		  return CGame.getNString(534);
	  }else if(qualityValue>=900&&qualityValue<=990){
		  return CGame.getNString(535);
	  }else if(qualityValue>=991&&qualityValue<=1000){
		  return CGame.getNString(536);
	  }else{
		  return new StringBuilder().append(CGame.getNString(537)).append(qualityValue).toString();
	  }
  }
  /**
   * Values 0 to 6 map to PET_ATTRI_STRING entries 4 to 10; anything else gives the default string.
   */
  public static String GetAttriStrByValue(int value){
	  String str=CGame.getNString(538);
	  if(value>=0 && value <=6){
		 str= PET_ATTRI_STRING[value+4];  
	  }
	  return str;
  }

  
   // 通过View ID获得Sprite对象
 public static ASprite GetPetSprite(int viewId){
     // A view id of -1 means no sprite, and callers test the result for null.
     if(viewId == -1){
         return null;
     }

     return CSpriteMgr.GetSpr(viewId);
 }
 
// 宠物属性
ASprite m_sprite;
/**
 * Direction used by petStateSwitch to shift the animation index.
 */
int m_dir = 4;
public int m_petViewId;

public byte m_petPosOffsetX;
public byte m_petPosOffsetY;
public int m_petFullValue;
public int m_petGenuis;
public int m_petXingGe;
public int m_petLv;
public String m_petName;

public byte m_ShadowColorPal;

int m_animState = 0;


/**
 * Does nothing until a sprite is set. The side animation is shifted by +1 when m_dir is 0 and by
 * -1 when it is 4, so direction 4 running uses animation 3. States other than 0 and 1 are stored
 * but play no animation.
 */
void petStateSwitch(int newState)
{
    if(_sprite == null){
       return;
    }
    m_animState = newState;
    int anim_offset = 0;
    if(m_dir == 0){
       anim_offset = 1;
    }else if(m_dir == 4){
       anim_offset = -1;
    }

    switch(newState){
       case 0:
           SetAnim(anim_offset+PET_ANIM_STAND_SIDE);
           break;
       case 1:
           SetAnim(anim_offset+PET_ANIM_RUN_SIDE);
       break;
    }
}
/**
 * Reapplies the current animation state, picking up any change to m_dir.
 */
public void UpdatePetPos()
{
	switch(m_animState){
	case 1:
		petStateSwitch(1);
		break;
	case 0:
		petStateSwitch(0);
		break;
	}
}

/**
 * Looks up the sprite for the view id and starts the list showcase animation; the sprite stays
 * null for id -1.
 */
void SetPetView(int petViewId){
    m_petViewId = petViewId;
    _sprite = GetPetSprite(petViewId);
    SetAnim(PET_ANIM_LIST_SHOW_SIDE);
}
void SetSprite(ASprite spr){
    _sprite = spr;
}

//*****************************************************************************
//渲染函数
//*****************************************************************************
void Paint ( Graphics g )
{
	if ( _sprite != null )
	{
		// World coordinates relative to the camera, doubled to get screen pixels.
		int x = (m_pX - CGame.s_cameraX)*2;
		int y = (m_pY - CGame.s_cameraY)*2;

		// A shadow is drawn when the palette byte's high bit is set; the low four bits choose the
		// palette.
		if((m_ShadowColorPal>>7) != 0)
			CGame.RenderShadow(g, 75, x, y,_flags);
         
       m_paletteId = (int)(m_ShadowColorPal&15);
       
       CollectInfor.sCollectInforNum[5]++;
       CollectInfor.setPetType(this.m_petViewId);

		 PaintSprite ( g, x, y );
	}
}


/**
 * Places the name above the sprite's first frame with a 22-pixel gap, mirroring the frame's x
 * offset when the sprite is flipped. Any exception is caught, so the name is just not drawn.
 */
void PaintPetName(Graphics g, int fColor, int bColor)
{
	try
	{
		if ( m_petName != null && _sprite != null )
		{
			int offX = _sprite.GetAFramesOX(0) ;
			int height = _sprite.GetFrameHeight(0) ;
			int xx = ((m_pX - CGame.s_cameraX)*2) ;
			int yy = ((m_pY - CGame.s_cameraY)*2 - height - 22) ;

			// if flipped, mirror the x char
			if ( _flags == 1 )
			{
				xx -= offX ;
			}
			else
			{
				xx += offX ;
			}

			COMMON.PaintBorderSysFont(g, m_petName, xx, yy, fColor, bColor) ;
		}
	}
	catch ( Exception e )
	{
		
	}
}

  /**
   * A touch on the entry already under the cursor counts as choosing it; a touch on another entry
   * only moves the cursor and asks for a redraw.
   */
  public static void updateSelectMenuIDTouchRect(int menuL, int iSpace){
	  int i=CGame.GetInforBorderMenuTouchID(menuL, iSpace);
	  if(i != -1){
		  if(s_selectmenuID==i){
			  CGame.b_touchMenuChoosed = true;
		  }else{
			  s_selectmenuID=i;
			  CGame.s_refreshFlag=3;
		  }
	  }
  }
}
