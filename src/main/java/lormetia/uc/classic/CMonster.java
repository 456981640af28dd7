/*
 * Monster actor: SetMonsData binds its sprite and identity, StateUpdate advances a small idle,
 * walk, attack, die and dead state machine each tick, and Paint and PaintName draw it. A monster
 * that isDead reports as dead jumps straight to the dead state, unless a die animation is playing.
 * In that case the die branch waits for the animation to end before hiding it.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CMonster extends CActor implements DATA, Config, IUnitDef {
	boolean m_IsDead;
	int m_OrgId;
	byte m_Level;

	byte m_Boss = 0;
	
	int m_MaxHp = 100;
	int m_MaxMp = 100;
	
	byte m_EliteMon = 0;
	
	
	static final byte MONS_IDLE = 0;
	static final byte MONS_WALK = 1;
	static final byte MONS_ATT = 2;
	static final byte MONS_DIE = 3;
	static final byte MONS_DEAD = 4;

	public CMonster() {
		m_type = 1;
	}

	/**
	 * The stored sprite ID is mapped through CGame before loading, so the drawn sprite may differ
	 * from the ID kept in m_SprId.
	 */
	public void SetMonsData(String name, int tid, int id, int sprid) {
		m_SprId = (short) sprid;
		int realSprid = CGame.GetMonsterMapSprId(m_SprId);
		_sprite = CSpriteMgr.GetSpr(realSprid);
		SetData(name, tid, id);
		InitDisplayEffect();
	}

	public void SetHurtEffect() {
	}

	/**
	 * A dead monster returns at once, skipping the buff and effect updates too. An exception in
	 * the state logic is swallowed, and buffs and effects still update afterwards.
	 */
	void StateUpdate() {
		try {
			if (m_State == MONS_DEAD)
				return;
	
			if (m_State == MONS_ATT || m_State == MONS_DIE)
				UpdateSpriteAnim(false);
			else
				UpdateSpriteAnim(true);
			if (isDead()) {
				if (m_State != MONS_DIE) {
					StateSwitch(MONS_DEAD, 0);
					m_invisible = true;
				}
			}
	
			switch (m_State) {
			case MONS_IDLE:
				break;
			case MONS_WALK:
				if (IsAutoWalking()) {
					AutoWalking_Update();
					updateMove();
				} else {
					StateSwitch(MONS_IDLE, 0);
				}
				break;
			case MONS_ATT:
				if (isAnimEnd()) {
					StateSwitch(MONS_IDLE, 0);
				}
				break;
			case MONS_DIE:
				if (isAnimEnd()) {
					InitDisplayEffect();
					m_invisible = true;
					StateSwitch(MONS_DEAD, 0);
				}
				
				break;
			}
		} catch (Exception e) {}
		UpdateBuffEffects();
		EffectUpdate();
	}

	@Override
	void Paint(Graphics g, int camx, int camy) {
		// Camera offsets are doubled before any drawing.
		camx = camx * 2 + 0;
		camy = camy * 2 + 0;
		
		paintEffectsButton(g, camx, camy);
		
		if (m_State != MONS_DEAD) {
			CGame.RenderShadow(g, 75, camx, camy, _flags);
			PaintSelEffect(g, camx, camy);
			PaintSprite(g, camx, camy);
		}

		paintEffectsInterface(g, camx, camy);
		paintBuffEffects(g, camx, camy);
	}

	/**
	 * Bosses and elites always show their name; an ordinary monster shows it only while selected,
	 * in one colour pair when it is not an enemy and another when it is.
	 */
	void PaintName(Graphics g, int camx, int camy) {
		if(m_Boss != 0 || m_EliteMon != 0)
		{
			CFont.setBitMapFontTpye(g, 0xff00f6, 0xffffffff, 4);
			CFont.drawString(g, m_Name, camx, camy - _sprite.GetFrameHeight(0) - 10, 0x21);
		}
		else if(CPlayer.s_SelActor == this){
			if(!CActor.CheckTargetIsEnemy(CPlayer.s_SelActor))
			{
				CFont.setBitMapFontTpye(g, 0x00bd11, 0xff965719, 4);
				CFont.drawString(g, m_Name, camx, camy - _sprite.GetFrameHeight(0) - 10, 0x21);
				return;
			}
			CFont.setBitMapFontTpye(g, 0xffffff, 0xfff71717, 4);
			CFont.drawString(g, m_Name, camx, camy - _sprite.GetFrameHeight(0) - 10, 0x21);
		}
	}
}
