/*
 * A monster actor: SetMonsData picks its sprite from a character type, and StateUpdate runs a
 * small state machine of idle, walking, attacking, dying and corpse states. Paint and PaintName
 * draw it with effects, a shadow and a name colored by kind or target status.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CMonster extends CActor implements DATA, Config, IUnitDef
{
	/**
	 * MONS_DEAD is the corpse state: StateUpdate returns at once and Paint draws only effects.
	 */
	static final byte	MONS_IDLE = 0;
	static final byte	MONS_WALK = 1;
	static final byte	MONS_ATT = 2;
	static final byte	MONS_DIE = 3;
	static final byte	MONS_DEAD = 4;	// 尸体

	boolean m_IsDead;

	byte	m_Level;
	byte	m_Boss = 0;
	int		m_MaxHp = 100;	// boss 用
	int		m_MaxMp = 100;
	
	int	m_OrgId;	// 服务器发来原始数据-Id
	
	byte	m_EliteMon = 0;
	
	public CMonster()
	{
		// Sets the actor kind to 1 for monsters.
		m_type = 1;
	}

	public void SetMonsData(String name, int id, int monId, int charType)
	{	
		// m_SprId must be set before the lookup, since the map sprite ID is derived from it.
		m_SprId	= (short) charType;
		
		_sprite = CSpriteMgr.GetSpr(CGame.GetMonsterMapSprId( m_SprId ));

		SetData(name, id, monId);
		
		// 怪物也启用？
		InitDisplayEffect();
	}

	public void SetHurtEffect()
	{
	}

	void  StateUpdate()
	{
		try{
			// This return leaves the method, so dead monsters also skip the buff and effect
			// updates at the end.
			if( m_State == MONS_DEAD )
			{
				return;
			}
			// UpdateSpriteAnim gets false for attacking and dying and true for every other state.
			if( m_State == MONS_ATT || m_State == MONS_DIE )
				UpdateSpriteAnim( false );
			else
			{
				UpdateSpriteAnim( true );
			}

			
			// A dead monster that is not already dying jumps straight to the corpse state, so only
			// one that entered MONS_DIE plays its death animation.
			if( isDead() && m_State != MONS_DIE )
			{
				StateSwitch( MONS_DEAD, 0 );
				m_invisible = true;
			}

			switch( m_State )
			{
				case MONS_WALK:
					// Walking continues only while auto-walk is active; otherwise the monster
					// returns to idle.
					if( IsAutoWalking() )
					{
						AutoWalking_Update();
						updateMove();
					}
					else
						StateSwitch( MONS_IDLE, 0 );
					break;
					
				case MONS_ATT:
					if (isAnimEnd()) 
					{
						StateSwitch( MONS_IDLE, 0 );
					}
					break;

				case MONS_DIE:
					if ( isAnimEnd() )
					{
						InitDisplayEffect();
						m_invisible = true;
						StateSwitch( MONS_DEAD, 0 );
					}
					break;
					
				default:
					break;
			}//switch
		}catch(Exception e){
		}

		// Runs even when the state code throws, because the catch swallows the exception.
		UpdateBuffEffects();
		EffectUpdate();
	}
	
	@Override
	void	Paint( Graphics g, int screenX, int screenY )
	{
		screenX += 0;
		screenY += 0;
		
    paintEffectsButton(g, screenX, screenY);
		
		// Corpses skip the shadow, selection mark and sprite, but effects and buffs are still
		// drawn.
		if( m_State != MONS_DEAD )
		{
			CGame.RenderShadow( g, 34, screenX, screenY, this._flags );
			PaintSelEffect( g, screenX, screenY );
			PaintSprite( g, screenX, screenY );
		}
		
		paintEffectsInterface(g, screenX, screenY);
    paintBuffEffects(g, screenX, screenY);
		
	}
	
	void	PaintName( Graphics g, int x, int y )
	{
		// Boss and elite names are always drawn; other names appear only for the selected monster,
		// colored by whether it counts as an enemy. The name sits 10 pixels above the height of
		// frame 0.
		if( m_Boss != 0 || m_EliteMon != 0 )
		{
			CFont.setBitMapFontTpye(g,0xff00f6, 0xffffffff, 4);
			CFont.drawString(g,m_Name, x, y - (_sprite.GetFrameHeight(0)+10),33);
		}
		else if( CPlayer.s_SelActor == this ) 
		{
			if( !CActor.CheckTargetIsEnemy( CPlayer.s_SelActor ) )
			{
				CFont.setBitMapFontTpye(g,48401, -6924519, 4);
				CFont.drawString(g,m_Name, x, y - (_sprite.GetFrameHeight(0)+10),33);
			}
			else
			{
				
				CFont.setBitMapFontTpye(g,0xffffff, -583913, 4);
				CFont.drawString(g,m_Name, x, y - (_sprite.GetFrameHeight(0)+10),33);
			}
		}
	}
	
}
