/*
 * A map NPC actor whose per-frame Update advances its sprite animation, holds it idle or steps
 * auto-walking, and whose Paint draws shadow, selection effect, body, mission sign and gather
 * effects at doubled coordinates. A CPlayer held in m_Statue, when set, replaces the sprite body
 * and moves the name and title to fixed heights. CanNpcBeSelected is shared by painting and
 * update: special-collect NPCs become selectable and animated only while a current mission needs
 * their gather item. PaintName colours gathering NPCs by the player's life-skill level against
 * m_npcStoreType.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CNpc extends CActor implements DATA, Config, IUnitDef {

	/**
	 * The twenty-one codes below are distinct, running 20000 to 20020, so any one identifies a
	 * single entry.
	 */
	public final static int NPC_FIXER_INDEX_CODE = 20002;
	public final static int NPC_STORE_INDEX_CODE = 20000;
	public final static int NPC_SKILL_INDEX_CODE = 20001;
	public final static int NPC_DEPOT_INDEX_CODE = 20004;
	public final static int NPC_FIXER_SHOP_FIXER = 20003;
	public final static int NPC_FACTION_INDEX_CODE = 20005;
	public final static int NPC_BATTLEFIELD_CODE = 20007;
	public final static int NPC_DOCTOR_INDEX_CODE = 20010;
	public final static int NPC_DIRECTOR_SKIP_TUTORIAL = 20011;
	public final static int NPC_AUCTION_CODE = 20012;
	public final static int NPC_BINDSTORE_INDEX_CODE = 20013;
	public final static int NPC_AUCTION_SEAL_PUB = 20014;
	public final static int NPC_UCTION_SELECT_WEAPON = 20015;
	public final static int NPC_AUCTION_SELECT_DEFENSE = 20016;
	public final static int NPC_AUCTION_SELECT_RING = 20017;
	public final static int NPC_AUCTION_SELECT_ITEM = 20018;
	public final static int NPC_AUCTION_BUY_NEAR = 20019;
	public final static int NPC_AUCTION_SEAL_NEAR = 20020;
	public final static int CANNEL_NEW_GUIDE = 20006;
	public final static int SCRIPT_DIALOG_CODE = 20009;
	public final static int NPC_BATTLEFIELD_CANNEL_CODE = 20008;

	/**
	 * Values of m_State switched on in Update.
	 */
	static final byte NPC_IDLE = 0x0;
	static final byte NPC_WALK = 0x1;

	/**
	 * Base animation indices; Update adds anim_offset to them.
	 */
	static final byte NPC_ANIM_IDLE = 0;
	static final byte NPC_ANIM_WALK = 1;

	// 剧情npc
	public static final int NPC_TYPE_MISS_ONLY = 0x0;
	public static final int NPC_TYPE_MISS_STORE = 0x1;
	public static final int NPC_TYPE_MISS_SKILL = 0x2;
	public static final int NPC_TYPE_MISS_FIXER = 0x3;
	public static final int NPC_TYPE_MISS_SHOP_FIXER = 0x4;
	public static final int NPC_TYPE_DEPOT = 0x5;
	public static final int NPC_TYPE_FACTION = 0x6;
	public static final int NPC_TYPE_BATTLEFIEL = 0x7;
	public static final int NPC_TYPE_KUDOS = 0x8;

	public static final int NPC_TYPE_DOCTOR = 0x9;

	public static final int NPC_TYPE_MISS_SHOP = 0xA;

	public static final int NPC_TYPE_NORMAL_COLLECT = 0xB;
	public static final int NPC_TYPE_SPECIAL_COLLECT = 0xC;

	// 上任村长
	public static final int NPC_TYPE_DIRECTOR = 0xD;

	public static final int NPC_TYPE_AUCTION = 0xE;

	// 公会礼包兑换商店
	public static final int NPC_TYPE_GUILD_OFFER_SHOP = 0xF;

	public static final int NPC_TYPE_STATUES = 0x10;

	public static final int NPC_TYPE_PET_EQUIP_SHOP = 0x11;

	public static final int NPC_TYPE_SERVER_DEFINE_SHOP = 0x14;

	/** 治疗Npc */
	public static final int NPC_TYPE_MEDICINE_COLLECT = 0x15;

	/** 挖矿Npc */
	public static final int NPC_TYPE_MINING_COLLECT = 0x16;

	public CNpc() {
		super();
		this.m_type = 0x2;
	}

	/**
	 * Four types count as collect NPCs: normal, special, medicine and mining.
	 */
	boolean IsItemCollectNpc() {
		return m_npcType == NPC_TYPE_NORMAL_COLLECT
				|| m_npcType == NPC_TYPE_SPECIAL_COLLECT
				|| this.m_npcType == NPC_TYPE_MEDICINE_COLLECT
				|| this.m_npcType == NPC_TYPE_MINING_COLLECT;
	}

	boolean IsNoneedShadow() {
		return IsItemCollectNpc();
	}

	/**
	 * Matches by m_DefineId rather than identity, so any NPC sharing the selected actor's define
	 * id counts; false when nothing or a non-NPC is selected.
	 */
	boolean IsSelectedByPlayer() {
		boolean r = false;
		if (CPlayer.s_SelActor != null && CPlayer.s_SelActor.IsNpc())
			if (m_DefineId == CPlayer.s_SelActor.m_DefineId) {
				r = true;
			} else {
				r = false;
			}
		return r;
	}

	/**
	 * Invisible NPCs are never selectable, other non-special-collect types always are. A
	 * special-collect NPC with m_NpcGatherItemId 305 becomes selectable once any current mission
	 * holds a type-1 condition whose m_CondTypeID is 305.
	 */
	boolean CanNpcBeSelected() {

		boolean canBeSelected = false;

		if (m_invisible) {
			return canBeSelected;
		} else {
			boolean hasMissionCollectItem = false;

			for (int i = 0, curMissNum = CMission.s_CurMisses.size(); i < curMissNum; i++) {

				CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);

				if (miss != null) {
					for (int j = 0, missCondNum = miss.m_MissCond.size(); j < missCondNum; j++) {
						CMission.MissCond missCond = (CMission.MissCond) miss.m_MissCond
								.elementAt(j);

						// condition type 1: collect an item
						if (missCond.m_CondType == 1
								&& missCond.m_CondTypeID == this.m_NpcGatherItemId) {
							hasMissionCollectItem = true;
							// Leaves only the condition loop; the mission loop keeps scanning,
							// which cannot clear the flag.
							break;
						}
					}
				}
			}

			if ((m_npcType == NPC_TYPE_SPECIAL_COLLECT && hasMissionCollectItem)
					|| (m_npcType != NPC_TYPE_SPECIAL_COLLECT)) {
				canBeSelected = true;
			}
		}

		return canBeSelected;
	}

	@Override
	void Paint(Graphics g, int x, int y) {
		if (m_invisible)
			return;
		// Scales map coordinates to screen scale before every draw call, e.g. (10, 20) becomes
		// (20, 40).
		x = x * 2 + 0;
		y = y * 2 + 0;

		// Collect NPCs never get a shadow, so in practice every visible non-collect NPC does.
		if (CanNpcBeSelected() && !IsNoneedShadow()) {
			CGame.RenderShadow(g, 75, x, y, _flags);
		}
		PaintSelEffect(g, x, y);

		if (m_Statue != null) {
			m_Statue.PaintCharMode(g, x, y, true, false);
			if (m_Statue.m_Title != null) {
				COMMON.PaintBorderSysFont(g, m_Statue.m_Title, x, y - 46 * 3
						- CGame.SYS_FONT_HEIGHT, m_Statue.m_TitleFColor,
						m_Statue.m_TitleBColor);
			}

		} else {
			PaintSprite(g, x, y);
		}

		// Collect NPCs show their mission sign only while selected.
		if (!IsItemCollectNpc() || IsSelectedByPlayer()) {
			PaintNpcMissSign(g, x, y);
		}
		// Gather effects appear only while the NPC is selectable, matching the EffectUpdate
		// condition in Update.
		if (m_npcType == NPC_TYPE_SPECIAL_COLLECT && CanNpcBeSelected()) {
			paintEffectsInterface(g, x, y);
		}
	}

	/**
	 * Shifts the base animation indices; with offset 2, idle plays animation 2 and walk animation
	 * 3.
	 */
	public int anim_offset = 0;
	public int anim_move = 0;

	void Update() {
		// Any exception is swallowed, so a failing step simply skips the rest of this frame's
		// update.
		try {
			UpdateSpriteAnim();
			if (m_npcType == NPC_TYPE_SPECIAL_COLLECT && CanNpcBeSelected()) {
				EffectUpdate();
			}
			switch (m_State) {
			case NPC_IDLE:
				SetAnim(anim_offset + NPC_ANIM_IDLE);
				break;
			case NPC_WALK:
				if (IsAutoWalking()) {
					AutoWalking_Update();
					updateMove();
				} else
					StateSwitch(NPC_IDLE, anim_offset + NPC_ANIM_IDLE);
				break;
			}
		} catch (Exception e) {
		}
	}

	void PaintName(Graphics g, int x, int y) {
		if(m_invisible){
			return ;
		}
		if (CPlayer.s_SelActor == this) {
			CFont.setBitMapFontTpye(g, 0xffffff, 0xffee4c16, 4);
		} else {
			if (this.m_npcType == NPC_TYPE_MEDICINE_COLLECT) {
				// levelX 0 is orange, 1 to 3 yellow, above 3 grey; a negative value first takes
				// the yellow branch and is then overridden to red below. Skill 5 against store
				// type 3 gives 2, yellow.
				int levelX = CPlayer.s_LiveSkillMediLV - this.m_npcStoreType;
				if (levelX == 0) {
					CFont.setBitMapFontTpye(g, 0xff9600, 0x000000,
							4);
				} else if (levelX <= 3) {
					CFont.setBitMapFontTpye(g, 0xffff00, 0x000000,
							4);
				} else if (levelX > 3) {
					CFont.setBitMapFontTpye(g, 0xa8a8a8, 0x000000,
							4);
				}
				if (levelX < 0) {
					CFont.setBitMapFontTpye(g, 0xff0000, 0x000000,
							4);
				}
			} else if (this.m_npcType == NPC_TYPE_MINING_COLLECT) {
				// Same colour mapping as the medicine branch, written with explicit ranges so red
				// needs no override.
				int levelX = CPlayer.s_LiveSkillMiningLV - this.m_npcStoreType;
				if (levelX == 0) {
					CFont.setBitMapFontTpye(g, 0xff9600, 0x000000,
							4);
				} else if (levelX <= 3 && levelX >= 0) {
					CFont.setBitMapFontTpye(g, 0xffff00, 0x000000,
							4);
				} else if (levelX < 0) {
					CFont.setBitMapFontTpye(g, 0xff0000, 0x000000,
							4);
				} else if (levelX > 3) {
					CFont.setBitMapFontTpye(g, 0xa8a8a8, 0x000000,
							4);
				}
			} else {
				CFont.setBitMapFontTpye(g, 0xffffff, 0xff004ea6, 4);
			}
		}
		// Statue NPCs use a fixed 138-pixel lift since their height does not come from this
		// sprite.
		if (m_Statue != null) {
			COMMON.PaintBorderSysFont(g, m_Name, x, y - 46 * 3, 0xff004ea6,
					0xffffff);
		} else {
			CFont.drawString(g, m_Name, x, y - GetAnimHeight() + 0, 3);
		}
	}

	public CPlayer m_Statue;
	public short m_portraitFrame; // 头像frameID
	public int m_npcType; // NPC 的类型 0 为 只触发任务的note, 1为 商店 2 为 技能师傅 ,3 为装备修理师傅
	public int m_npcStoreType;// NPC store 的类型
	public byte m_invisibleInMiniMap;// NPC 在小地图上是否可见
	/**
	 * One NPC can appear several times here, once per map it is hidden on.
	 */
	public static Vector s_UnvisibleNpcIdList = new Vector();// 小地图上不可见的NPC
																// ID列表,一个不可见的NPC会份多个数据(在不同MAP)
	public static CPackage[] s_ShopPack;
	public static String[] s_ShopTabName;
	public static int[] s_ShopTabId;
	/**
	 * Values of m_MissState; PaintNpcMissSign draws something only for states 0, 1, 2 and 4, state
	 * 5 explicitly draws nothing.
	 */
	public final static int MISSION_STATE_FAILED = 8;
	public final static int MISSION_STATE_FINISHED_OVER = 7;
	public final static int MISSION_RESPONSE_STATE_HAS_COMPLET = 6;
	public final static int MISSION_STATE_FAR_FORBIDDEN = 5;
	public final static int MISSION_STATE_FORBIDDEN = 4;
	public final static int MISSION_STATE_UNFINISH_SNPC = 3;
	public final static int MISSION_STATE_UNFINISH = 2;
	public final static int MISSION_STATE_FIRST = 1;
	public final static int MISSION_STATE_FINISHED = 0;
	public int m_MissState = -1;
	public int m_NpcGatherItemId = 0;
	public int m_NpcGatherLoadingTime = 0;

	void PaintNpcMissSign(Graphics g, int xx, int yy) {
		// The sign sits above the head: animation height, the height of frame 0x43 and a 22-pixel
		// gap.
		int state = -1, ani = -1, x = xx, y = yy - GetAnimHeight()
				- CGame.s_sprUi.GetFrameHeight(0x43) - 22;
		switch (m_MissState) {
		case MISSION_STATE_FAR_FORBIDDEN:
			break;
		case MISSION_STATE_FORBIDDEN:
			state = 0xb6;
			// Shifts left by the frame width so the frame ends at the NPC's x.
			x -= CGame.s_sprUi.GetFrameWidth(state);
			break;
		case MISSION_STATE_FIRST:
			CGame.s_sprUi.SetCurrentPalette(0);
			ani = 0;
			break;
		case MISSION_STATE_UNFINISH:
			state = 0xb7;
			x -= CGame.s_sprUi.GetFrameWidth(state);
			break;
		case MISSION_STATE_FINISHED:
			CGame.s_sprUi.SetCurrentPalette(0);
			ani = 1;
			break;
		}
		if (state != -1)
			CGame.s_sprUi.PaintFrame(g, state, x, y, 0);
		if (ani != -1) {
			CGame.s_NpcMissStateAni[ani].draw(g, x, y);
			// Advancing after drawing steps the shared animation once per paint of this NPC.
			CGame.s_NpcMissStateAni[ani].update();
		}
		// Leaves the shared UI sprite on palette 0 for whatever paints next.
		CGame.s_sprUi.SetCurrentPalette(0);
	}
}
