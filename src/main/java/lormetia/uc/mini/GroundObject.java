/*
 * Represents an object placed on the map that draws one animation of a sprite at a world position.
 * The array constructor reads position, sprite, animation, flags, z-order and palette from an
 * actor record. It then registers the object with CGame as either drawn each frame or static. The
 * UpdateSpriteAnim methods advance the animation, frame and tick count and keep _rect current. The
 * clip, on-screen and overlap tests read _rect. SetAnimNoOffSet casts to CPlayer when m_type is
 * TYPE_PLAYER.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class GroundObject implements DATA, Config
{
	public static final int OFFSET_DISTANCE = 12;

	public static final int TYPE_PLAYER	= 0;
	public static final int TYPE_MONSTER = 1;
	public static final int TYPE_NPC	= 2;
	public static final int TYPE_OBJECT	= 3;
	public static final int TYPE_TRANSFERDOOR	= 4;

	public int m_type = TYPE_OBJECT;
	
	//-------------------------------------
	public short m_SprId;
	public int m_pX;
	public int m_pY;
	public int m_zOrder;			///<  Zorder
	
	public int _flags; 				///<  图素标识
	//-------------------------------------

	public boolean m_Cycle;
    /**
     * Bits kept in _flags and passed to PaintAFrame; ACTOR_FLAG_STAY_LAST_FRAME makes the
     * animation hold its last frame instead of wrapping.
     */
    static final int ACTOR_FLAG_IS_LINK_ACTOR			= 0x0100;
	
	static final int ACTOR_FLAG_NOT_DRAW				= 0x0080;
	static final int ACTOR_FLAG_STAY_LAST_FRAME			= 0x0040;
	static final int ACTOR_FLAG_NOT_ACTIVE				= 0x0020;
	static final int ACTOR_FLAG_ALWAYS_ACTIVE			= 0x0010; // always active
	
	static final int FACE_TO_UP		= 0;
	static final int FACE_TO_RIGHT	= 2;
	static final int FACE_TO_DOWN	= 4;
	static final int FACE_TO_LEFT	= 6;

	public int m_pXYOffset;
    public int _OrinalFlags;
	/**
	 * -1 means no animation yet, so the first SetAnim call always differs and resets frame and
	 * time.
	 */
	public int _nCrtAnim = -1;

	public int _nCrtAFrame;
	public int _nCrtTime;
	//-------------------------------------
	public int[] _rect = new int[4];
	public ASprite _sprite;
	public boolean mIsActived;
	public int[] mClipRect;
	//-------------------------------------
	
	public int m_animStartID = 0;
	
	public int m_mouldMapping = -1;
    public int m_paletteId = 0;

	public GroundObject()
	{
		
	}	
	
	/**
	 * Reads ActorTid as [2] x, [3] y, [4] sprite id, [5] animation, [6] flags, [8] z-order and [9]
	 * palette when size allows.
	 */
	public GroundObject(short[] ActorTid, int size)
	{
		{
			m_type = TYPE_OBJECT;
			m_pX = ActorTid[2] * 1;
			m_pY = ActorTid[3] * 1;

			m_SprId = ActorTid[4];

			_flags	= ActorTid[6];
			
			m_zOrder = ActorTid[8];

			if(size >= 9)
				m_paletteId = ActorTid[9];
			else
				m_paletteId = 0;

			// A sprite id of -1 leaves _sprite null, which ends construction below without adding
			// the object to either list.
			if(m_SprId != -1)
			_sprite = CSpriteMgr.GetSpr(CGame.GetGroundObjSprId(m_SprId));

			if(_sprite == null)
			{
				Utils.debugError("SPR ID:" + m_SprId + " NULL!");
				return;
            }

			if(ActorTid[5] >= 0 && ActorTid[5] < _sprite.GetAnimationCount())
			{
				SetAnim(ActorTid[5]);
			}
			else
			{
				SetAnim(0);
				Utils.debugError("set to actorType:" + m_SprId + " anim:" + ActorTid[5] + " is invlaid! "
						+ "please check!");
			}

			try
			{
		       	UpdateRect();
				// animated or z-ordered objects are drawn each frame, the rest are static
        		if(_sprite.GetAFrames(_nCrtAnim) > 1 || m_zOrder > 0)
					CGame.s_GroundObjects.addElement(this);
        		else {
                    // Only static objects get a clip rectangle, which AppendClip and SetClip write
                    // into.
                    mClipRect = new int[4];
                    CGame.s_StaticObjList.addElement(this);
                }
        	}
			catch(Exception e)
			{
				Utils.debugError("CreateActorError SPR = " + m_SprId + " Ani=" + _nCrtAnim + " Frame=" + _nCrtAFrame);
			}
		}
	}
	
	/**
	 * The first call copies the rectangle and switches clipping on; later calls merge the new
	 * rectangle into the current one through GLLib.AppendRect.
	 */
	public void AppendClip(int[] appendRect)
    {
    	if(!mIsActived){
    		mClipRect[0] = appendRect[0]; 
    		mClipRect[1] = appendRect[1]; 
    		mClipRect[2] = appendRect[2]; 
    		mClipRect[3] = appendRect[3]; 
    		mIsActived = true;
    		return;
    	} 
    	
    	mClipRect = GLLib.AppendRect(mClipRect, appendRect);
    }
    
    public void SetClip(Graphics g)
    {
		// The clip is combined with _rect, then moved from world to screen by subtracting the
		// camera: a result of {100, 50, 140, 90} with camera (80, 40) becomes x 20, y 10, width
		// 40, height 40.
		mClipRect = GLLib.InsertRect(mClipRect, _rect);
		final int left = mClipRect[0] - CGame.s_cameraX;
		final int top = mClipRect[1] - CGame.s_cameraY;
		final int width = mClipRect[2] - mClipRect[0];
		final int height = mClipRect[3] - mClipRect[1];
		g.setClip(left, top, width, height);
    }
  
	/**
	 * Uses the object's clip only once AppendClip has set one, and afterwards restores the full
	 * 240 by 320 clip for whatever is drawn next.
	 */
	void Paint(Graphics s_g, int cameraX, int cameraY)
	{
		if(mIsActived)
    		SetClip(s_g);
    	
		PaintSprite(s_g, cameraX, cameraY);

		//恢复Clip区域
		s_g.setClip(0, 0, 240, 320);
	}
	
	void PaintShadow(Graphics g, int v, int cameraX, int cameraY, int FlipState)
	{
		CGame.RenderShadow(g, v, cameraX, cameraY, FlipState);
	}
	
	void PaintSprite(Graphics g, int cameraX, int cameraY)
	{
		if(_sprite != null && _nCrtTime >= 0)
		{
			if(m_mouldMapping >= 0)
    			_sprite.SetCurrentMMapping(m_mouldMapping);
    		// The sprite's palette is put back after drawing, so it is left as it was before.
    		int oldPal = _sprite.GetCurrentPalette();
    		_sprite.SetCurrentPalette(m_paletteId);
            _sprite.PaintAFrame(g, _nCrtAnim, _nCrtAFrame, cameraX, cameraY, _flags, 0, 0);
    		_sprite.SetCurrentPalette(oldPal);
		}
	}

	/**
	 * Indices are relative to m_animStartID.
	 */
	void SetAnim(int index)
	{
		SetAnimNoOffSet(index + m_animStartID);
	}
	
	void SetAnimNoOffSet(int index)
	{
		// Players add their offset from CPlayer; an index past the sprite's animation count
		// becomes 0.
		if (IsPlayer()) {
			index += ((CPlayer)this).GetSexAniOff();
		}
		
		if(_sprite != null && (index >= _sprite.GetAnimationCount()))
		{
			Utils.debugError("AniOutOfBounds " + index + "SprId = " + m_SprId);
			index = 0;
		}

		// only a different animation restarts from the first frame
		if(index != _nCrtAnim)
		{
			_nCrtAnim = index;
			_nCrtAFrame = 0;
			_nCrtTime = 0;
			
			_flags &= ~ACTOR_FLAG_STAY_LAST_FRAME;
		}
	}

	/**
	 * True only on the last frame once the tick count reaches that frame's time minus one;
	 * setAnimEnd puts the state exactly there.
	 */
	public boolean isAnimEnd()
	{
		if((_nCrtAFrame < _sprite.GetAFrames(_nCrtAnim) - 1) ||
				(_sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame) - 1 > _nCrtTime))
			return false;

		return true;
	}

	public void setAnimEnd()
	{
		_nCrtAFrame = _sprite.GetAFrames(_nCrtAnim) - 1;
		_nCrtTime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame) - 1;
	}

	/**
	 * Each call is one tick: with a frame time of 3, the frame advances on the third call and the
	 * count resets, while a time of 0 holds the frame. Past the last frame it wraps to 0 unless
	 * the hold flag is set. Exceptions are swallowed.
	 */
	void UpdateSpriteAnim()
	{
		try
		{
			int time = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			UpdateRect();
			if(time != 0)
			{
				_nCrtTime++;
				if(time <= _nCrtTime)
				{
					_nCrtTime = 0;
					_nCrtAFrame++;
					if(_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim))
					{
						if ( ( _flags & ACTOR_FLAG_STAY_LAST_FRAME ) != 0x0 )
							_nCrtAFrame -- ;
						else
							_nCrtAFrame = 0;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Recomputes _rect lazily when the stored height is 0.
	 */
	int GetAFrameHeight()
	{
		if(_rect == null)
			_rect	= new int[4];
		if(_rect[3] - _rect[1] == 0)
			UpdateRect();
		return _rect[3] - _rect[1];
	}
	
	int GetAFrameWidth()
	{
		if(_rect == null)
			_rect	= new int[4];
		if(_rect[2] - _rect[0] == 0)
			UpdateRect();
		return _rect[2] - _rect[0];
	}
	
	//动画中每帧帧高的最大值
	int GetAnimHeight()
	{
		return _sprite.GetAnimMaxHeight(_nCrtAnim);
	}
	
	void UpdateRect()
	{
		_sprite.GetAFrameRect(_rect, _nCrtAnim, _nCrtAFrame, m_pX, m_pY, _flags);
	}

	/**
	 * Ticks like the no-argument version but is skipped when _sprite is null; without the hold
	 * flag, IsCycle chooses between wrapping to frame 0 and stopping on the last frame.
	 */
	void UpdateSpriteAnim(boolean IsCycle)
	{
		if(_sprite != null)
		{
			int time = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			UpdateRect();
			if(time != 0)
			{
				_nCrtTime++;
				if(time <= _nCrtTime)
				{
					_nCrtTime = 0;
					_nCrtAFrame++;
					if(_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim))
					{
						if((_flags & ACTOR_FLAG_STAY_LAST_FRAME) != 0x0)
							_nCrtAFrame--;
						else
						{
							if(IsCycle)
								_nCrtAFrame = 0;
							else
								_nCrtAFrame = _sprite.GetAFrames(_nCrtAnim) - 1;
						}
					}
				}
			}
		}
	}

	/**
	 * Strict comparisons against the 240 by 320 screen mean that bounds only touching a screen
	 * edge count as off screen.
	 */
	public boolean onScreenTest(){
		int sx = _rect[0] - CGame.s_cameraX;
        int ex = _rect[2] - CGame.s_cameraX;
        int sy = _rect[1] - CGame.s_cameraY;
        int ey = _rect[3] - CGame.s_cameraY;
        if(ex > 0 && sx < 240 && ey > 0 && sy < 320)
        	return true;
		return false;
	}

	public boolean IsInRectRang(int[] rect)
	{
		return IsBoxInsert(rect, _rect);
	}

	/**
	 * Edges are inclusive: {0, 0, 10, 10} and {10, 10, 20, 20} overlap because they share a
	 * corner.
	 */
	public static boolean IsBoxInsert(int[] rect1, int[] rect2)
	{
		return rect1[1] <= rect2[3] && rect1[3] >= rect2[1] && rect1[2] >= rect2[0] && rect1[0] <= rect2[2];
	}
	
	public boolean IsNpc()
	{
		return m_type == TYPE_NPC;
	}
	
	public boolean IsMonster()
	{
		return m_type == TYPE_MONSTER;
	}
	
	public boolean IsPlayer()
	{
		return m_type == TYPE_PLAYER;
	}
}
