/*
 * Models a map NPC: it classifies itself by m_npcType, and the four collect types get special
 * handling for shadow, selection and mission signs. Paint draws, in order, a shadow, the selection
 * effect, then either the statue character or the sprite, and finally a mission-state sign above
 * the head. Update advances the animation and an idle/walk state each frame. PaintName colours the
 * name from the selection, or from the gap between the player's life-skill level and
 * m_npcStoreType. Static fields are shared by every NPC instance.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CNpc extends CActor implements DATA, Config, IUnitDef {

    /**
     * Distinct codes in one block starting at 20000; none of them is read by the methods in this
     * class.
     */
    public final static int     NPC_AUCTION_SELECT_DEFENSE  = 20016;
    public final static int     NPC_AUCTION_SELECT_ITEM     = 20018;
    public final static int     NPC_AUCTION_SELECT_RING     = 20017;
    public final static int     NPC_AUCTION_BUY_NEAR        = 20019;
    public final static int     NPC_AUCTION_SEAL_NEAR       = 20020;
    public final static int     NPC_UCTION_SELECT_WEAPON    = 20015;
    public final static int     NPC_AUCTION_CODE            = 20012;
    public final static int     NPC_AUCTION_SEAL_PUB        = 20014;
    public final static int     NPC_BINDSTORE_INDEX_CODE    = 20013;
    public final static int     NPC_DIRECTOR_SKIP_TUTORIAL  = 20011;
    public final static int     NPC_DOCTOR_INDEX_CODE       = 20010;
    public final static int     SCRIPT_DIALOG_CODE          = 20009;
    public final static int     NPC_BATTLEFIELD_CANNEL_CODE = 20008;
    public final static int     NPC_BATTLEFIELD_CODE        = 20007;
    public final static int     CANNEL_NEW_GUIDE            = 20006;
    public final static int     NPC_FACTION_INDEX_CODE      = 20005;
    public final static int     NPC_DEPOT_INDEX_CODE        = 20004;
    public final static int     NPC_FIXER_SHOP_FIXER        = 20003;
    public final static int     NPC_FIXER_INDEX_CODE        = 20002;
    public final static int     NPC_SKILL_INDEX_CODE        = 20001;
    public final static int     NPC_STORE_INDEX_CODE        = 20000;
    /**
     * Values compared against m_npcType; 18 and 19 are not assigned.
     */
    public final static int     NPC_TYPE_MISS_ONLY          = 0;
    public final static int     NPC_TYPE_MISS_STORE         = 1;
    public final static int     NPC_TYPE_MISS_SKILL         = 2;
    public final static int     NPC_TYPE_MISS_FIXER         = 3;
    public final static int     NPC_TYPE_MISS_SHOP_FIXER    = 4;
    public final static int     NPC_TYPE_DEPOT              = 5;
    public final static int     NPC_TYPE_FACTION            = 6;
    public final static int     NPC_TYPE_BATTLEFIEL         = 7;
    public final static int     NPC_TYPE_KUDOS              = 8;
    public final static int     NPC_TYPE_DOCTOR             = 9;
    public final static int     NPC_TYPE_MISS_SHOP          = 10;
    public final static int     NPC_TYPE_NORMAL_COLLECT     = 11;
    public final static int     NPC_TYPE_SPECIAL_COLLECT    = 12;
    public final static int     NPC_TYPE_DIRECTOR           = 13;
    public final static int     NPC_TYPE_AUCTION            = 14;
    public final static int     NPC_TYPE_GUILD_OFFER_SHOP   = 15;
    public final static int     NPC_TYPE_STATUES            = 16;
    public final static int     NPC_TYPE_PET_EQUIP_SHOP     = 17;
    public final static int     NPC_TYPE_SERVER_DEFINE_SHOP = 20;
    public final static int     NPC_TYPE_MEDICINE_COLLECT   = 21; // 草药
    public final static int     NPC_TYPE_MINING_COLLECT     = 22;
    /**
     * Values for m_MissState; PaintNpcMissSign draws a sign for only four of them.
     */
    public final static int     MISSION_STATE_FINISHED      = 0;
    public final static int     MISSION_STATE_FIRST         = 1;
    public final static int     MISSION_STATE_UNFINISH      = 2;
    public final static int     MISSION_STATE_UNFINISH_SNPC = 3;
    public final static int     MISSION_STATE_FORBIDDEN     = 4;
    public final static int     MISSION_STATE_FAR_FORBIDDEN = 5;
    public final static int     MISSION_RESPONSE_STATE_HAS_COMPLET = 6;
    public final static int     MISSION_STATE_FINISHED_OVER = 7;
    public final static int     MISSION_STATE_FAILED        = 8;
    
    public int                  m_npcType;
    public int                  m_npcStoreType;
    public short                m_portraitFrame;
    public int                  anim_offset                 = 0;
    public int                  anim_move                   = 0;
    /**
     * The default -1 matches no case in PaintNpcMissSign, so no sign is drawn until it is set.
     */
    public int                  m_MissState                 = -1;
    /**
     * Matched against the ids of type-1 mission conditions in CanNpcBeSelected.
     */
    public int                  m_NpcGatherItemId           = 0;
    public int                  m_NpcGatherLoadingTime      = 0;
    /**
     * When non-null, Paint and PaintName draw this character, its title and the name in the system
     * font instead of the sprite.
     */
    public CPlayer              m_Statue;
    /**
     * Static, so one list is shared by all NPCs.
     */
    public static               Vector s_UnvisibleNpcIdList = new Vector();
    public byte                 m_invisibleInMiniMap;
    public static CPackage[]    s_ShopPack;
    public static int[]         s_ShopTabId;
    public static String[]      s_ShopTabName;
    /**
     * NPC_IDLE and NPC_WALK are m_State values; the ANIM values are added to anim_offset, so
     * anim_offset 4 gives idle animation 4 and walk animation 5.
     */
    final static byte           NPC_IDLE                    = 0;
    final static byte           NPC_ANIM_IDLE               = 0;
    final static byte           NPC_WALK                    = 1;
    final static byte           NPC_ANIM_WALK               = 1;

    public CNpc(){
        m_type = 2;
    }

    /**
     * True for types 11, 12, 21 and 22.
     */
    boolean IsItemCollectNpc() {
        return m_npcType == NPC_TYPE_NORMAL_COLLECT
                    || m_npcType == NPC_TYPE_SPECIAL_COLLECT
                    || m_npcType == NPC_TYPE_MEDICINE_COLLECT
                    || m_npcType == NPC_TYPE_MINING_COLLECT;
    }

    /**
     * Collect NPCs are drawn without a ground shadow.
     */
    boolean IsNoneedShadow() {
        return IsItemCollectNpc();
    }

    /**
     * Compares by m_DefineId, not by reference, so any NPC sharing the selected actor's define id
     * counts; false when nothing is selected or the selection is not an NPC.
     */
    boolean IsSelectedByPlayer() {
        boolean result = false;

        if(CPlayer.s_SelActor!=null && CPlayer.s_SelActor.IsNpc()){
            if(this.m_DefineId == CPlayer.s_SelActor.m_DefineId) result = true;
            else result = false;
        }

        return result;
    }

    /**
     * Invisible NPCs are never selectable; a special-collect NPC needs a current mission with a
     * type-1 condition whose id equals m_NpcGatherItemId; every other type is selectable while
     * visible.
     */
    boolean CanNpcBeSelected() {
        boolean result = false;
        if(!m_invisible){
            boolean hasMissionCollectItem = false;
            // The break leaves only the inner loop; the outer loop keeps scanning, but once the
            // flag is true it cannot go back to false.
            for(int i=0,curMissNum = CMission.s_CurMisses.size(); i<curMissNum; i++){
                CMission miss = (CMission)CMission.s_CurMisses.elementAt(i);
                if(miss!=null){
                    for(int j=0,missCondNum = miss.m_MissCond.size(); j<missCondNum; j++){
                        CMission.MissCond missCond = (CMission.MissCond)miss.m_MissCond.elementAt(j);
                        if(missCond.m_CondType == 1){
                            if(missCond.m_CondTypeID == m_NpcGatherItemId){
                                hasMissionCollectItem = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Reads as (special-collect and matched) or (not special-collect).
            if((m_npcType == NPC_TYPE_SPECIAL_COLLECT)&&hasMissionCollectItem
                    || (m_npcType!=NPC_TYPE_SPECIAL_COLLECT))
                result = true;
        }
        return result;
    }

    @Override
    void Paint(Graphics g, int x, int y) {
        if(m_invisible) return;
        x += 0;
        y += 0;
        // CanNpcBeSelected rescans all current missions on every paint.
        if((CanNpcBeSelected()) && !IsNoneedShadow()) CGame.RenderShadow(g, 34, x, y, _flags );
        PaintSelEffect(g,x,y);

        if(m_Statue!=null){
            m_Statue.PaintCharMode(g,x,y,true,false);
            if(m_Statue.m_Title!=null){
                // The title sits one font height above the statue's name, which PaintName draws at
                // y - 80.
                COMMON.PaintBorderSysFont(g, m_Statue.m_Title, x, y - 80 - CGame.SYS_FONT_HEIGHT, m_Statue.m_TitleFColor, m_Statue.m_TitleBColor);
            }
        }else{
            PaintSprite(g, x, y);
        }

        // Collect NPCs show their mission sign only while selected; all others always show it.
        if(!IsItemCollectNpc() || IsSelectedByPlayer()){
            PaintNpcMissSign(g, x, y);
        }

        // Same condition Update uses before EffectUpdate, so the effect is drawn only while it is
        // also being updated.
        if(m_npcType == NPC_TYPE_SPECIAL_COLLECT && CanNpcBeSelected()){
            paintEffectsInterface(g, x, y);
       }

    }

    void Update() {
        // Any exception is swallowed, so a failing step just skips the rest of this frame's
        // update.
        try{
            UpdateSpriteAnim();
            if(m_npcType == NPC_TYPE_SPECIAL_COLLECT && CanNpcBeSelected())EffectUpdate();
            
            switch (m_State) {
            case NPC_IDLE:
                // The idle animation is re-applied every frame while idle.
                SetAnim(anim_offset + NPC_ANIM_IDLE);
                break;
            case NPC_WALK:
                // Once auto-walking ends, the NPC falls back to idle with the idle animation.
                if (IsAutoWalking()) {
                    AutoWalking_Update();
                    updateMove();
                } else
                    StateSwitch(NPC_IDLE, anim_offset + NPC_ANIM_IDLE);
                break;
            }
        }catch(Exception e){}
    }

    void PaintName(Graphics g, int x, int y) {
        if(m_invisible) return;
        // Selection colour takes priority over the level-based colours below.
        if (CPlayer.s_SelActor == this)
            CFont.setBitMapFontTpye(g, 0xffffff, 0xFFEE4C16, 4);
        else if(m_npcType == NPC_TYPE_MEDICINE_COLLECT){
            int levelX = CPlayer.s_LiveSkillMediLV - m_npcStoreType;
            if(levelX == 0) CFont.setBitMapFontTpye(g, 0xff9600, 0x000000, 4);
            else if(levelX<=3) CFont.setBitMapFontTpye(g, 0xffff00, 0x000000, 4);
            else if(levelX>3) CFont.setBitMapFontTpye(g, 0xA8A8A8, 0x000000, 4);
            if(levelX < 0) CFont.setBitMapFontTpye(g, 0xff0000, 0x000000, 4);
        }else if(m_npcType == NPC_TYPE_MINING_COLLECT){
            // The ranges here are explicit, so a negative gap goes straight to red.
            int levelX = CPlayer.s_LiveSkillMiningLV - m_npcStoreType;
            if(levelX == 0) CFont.setBitMapFontTpye(g, 0xff9600, 0x000000, 4);
            else if(levelX<=3 && levelX>=0 )CFont.setBitMapFontTpye(g, 0xffff00, 0x000000, 4);
            else if(levelX < 0) CFont.setBitMapFontTpye(g, 0xff0000, 0x000000, 4);
            else if(levelX > 3) CFont.setBitMapFontTpye(g, 0xA8A8A8, 0x000000, 4);
        }else
            CFont.setBitMapFontTpye(g, 0xffffff, 0xFF004EA6, 4);
        // Statue names use the system font at the same 80-pixel offset as the statue title.
        if(m_Statue!=null)
            COMMON.PaintBorderSysFont(g,m_Name,x,y-80,0xFF004EA6,0xffffff);
        else{
            // The name is placed at the top of the current animation's height.
            CFont.drawString(g, m_Name, x, y - GetAnimHeight() + 0 , 3);
        }
    }

    void PaintNpcMissSign(Graphics g, int xx, int yy) {
        int state = -1;
        int ani=-1;
        int x = xx;
        // The sign sits above the animation height, the height of UI frame 63 and a 13-pixel gap.
        int y = yy-GetAnimHeight()-CGame.s_sprUi.GetFrameHeight( 63 )-13;
        // FINISHED and FIRST play animations 1 and 0; UNFINISH and FORBIDDEN draw frames 179 and
        // 178, shifted left by the frame width; the remaining states fall through and draw
        // nothing.
        switch (m_MissState) {
        case MISSION_STATE_FINISHED:
            CGame.s_sprUi.SetCurrentPalette(0);
            ani = 1;
            break;
        case MISSION_STATE_FIRST:
            CGame.s_sprUi.SetCurrentPalette(0);
            ani = 0;
            break;
        case MISSION_STATE_UNFINISH:
            state = 179;
            x -= CGame.s_sprUi.GetFrameWidth(state);
            break;
        case MISSION_STATE_FORBIDDEN:
            state = 178;
            x -= CGame.s_sprUi.GetFrameWidth(state);
            break;
        case MISSION_RESPONSE_STATE_HAS_COMPLET:
        case MISSION_STATE_FINISHED_OVER:
        case MISSION_STATE_FAILED:
        case MISSION_STATE_FAR_FORBIDDEN:
        case MISSION_STATE_UNFINISH_SNPC:
        }
        if(state!=-1)
            CGame.s_sprUi.PaintFrame(g, state, x, y, 0);
        if(ani!=-1){
            CGame.s_NpcMissStateAni[ani].draw( g, x, y );
            // The animation advances only while it is drawn.
            CGame.s_NpcMissStateAni[ani].update();
        }

        // Resets the palette so the shared UI sprite is left on palette 0 for later drawing.
        CGame.s_sprUi.SetCurrentPalette(0);
    }

}
