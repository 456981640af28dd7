/*
 * Models a map object drawn from a sprite animation, and is also the base for players, monsters
 * and NPCs. The map-record constructor reads position, sprite, animation, flags, z-order and
 * palette, then files the object in CGame.s_GroundObjects if it animates or has positive z-order,
 * otherwise in CGame.s_StaticObjList. Its bounding rectangle _rect is kept in doubled map
 * coordinates and drives clipping, on-screen tests and intersection tests. SetAnim and the two
 * UpdateSpriteAnim variants advance the current animation frame and time.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class GroundObject implements DATA, Config {
    public static final int TYPE_PLAYER = 0;
    public static final int TYPE_MONSTER = TYPE_PLAYER + 1;
    public static final int TYPE_NPC = TYPE_MONSTER + 1;
    public static final int TYPE_OBJECT = TYPE_NPC + 1;
    public static final int TYPE_TRANSFERDOOR = TYPE_OBJECT + 1;
    
    static final int FACE_TO_UP = 0;
    static final int FACE_TO_RIGHT = 2;
    static final int FACE_TO_DOWN = 4;
    static final int FACE_TO_LEFT = 6;
    
    public int m_type = TYPE_OBJECT;
    public int _nCrtAnim = -1;
    public int _nCrtAFrame;				//Actor渲染帧：Sprite当前的帧
    public int _nCrtTime;				//Actor渲染的时间：Sprite当前的帧的时间
    public int _flags;							//Actor的公用Flags
    public int _OrinalFlags;					
    public int _rect[] = new int[4];		//Actor的与地图的相交区域
    public int m_animStartID=0;
    public int m_mouldMapping=-1;
    public int m_paletteId = 0;
    public int m_pX;						//Actor在地图上的逻辑坐标
    public int m_pY;
    public int m_pXYOffset;
    public short				m_SprId;            //Sprite的id
    public int m_zOrder;				//Actor渲染的层次顺序
    public boolean m_Cycle;
    public boolean mIsActived;
    public int				mClipRect[];
    public ASprite	_sprite;	
    static final int ACTOR_FLAG_NOT_ACTIVE = 1 << 5;
    static final int ACTOR_FLAG_IS_LINK_ACTOR = 1 << 8;
    static final int ACTOR_FLAG_STAY_LAST_FRAME = 1 << 6;
    static final int ACTOR_FLAG_NOT_DRAW = 1 << 7;
    public static final int OFFSET_DISTANCE = 12;
    public GroundObject(){
    }
    static final int ACTOR_FLAG_ALWAYS_ACTIVE = 1 << 4;
    /**
     * Map coordinates are halved, and each odd bit is kept in m_pXYOffset (x in bit 0, y in bit
     * 4). For example, map[2] = 13 gives m_pX = 6 with offset 1, and Paint draws it at 6*2+1 = 13.
     * If the sprite is missing, UpdateRect throws inside the try, and the object is logged and
     * added to neither list.
     */
    public GroundObject(short[] map,int version){
        m_type = TYPE_OBJECT;
        m_pX		= (map[2]*1/2);
        m_pY		= (map[3]*1/2);
        m_pXYOffset = (map[2]&0x1);
        m_pXYOffset |= ((map[3]&0x1)<<4);
        m_SprId		= map[4];
        _flags		= map[6];
        m_zOrder	= map[8];

        // Palette ids exist only in map records of version 9 and above.
        if(version >= 9)
        {
            this.m_paletteId = map[9];
        }
        else
        {
            this.m_paletteId = 0;
        }
        
        if( m_SprId != -1 ){
                this._sprite = CSpriteMgr.GetSpr(CGame.GetGroundObjSprId(m_SprId));
        }
        if( null == _sprite ){
            Utils.debugError("SPR ID:"+m_SprId+" NULL!");
        }
        // An animation index outside the sprite's range falls back to animation 0.
        if( null == _sprite || (map[5] >= 0 && map[5] < _sprite.GetAnimationCount()) )
            this.SetAnim(map[5]);
        else{
            this.SetAnim(0);
            Utils.debugError("set to actorType:" + m_SprId + " anim:" + map[5] + " is invlaid! please check!");
        }

        
        try
        {
            this.UpdateRect();
            if(_sprite.GetAFrames(_nCrtAnim)>1 || m_zOrder>0){
            	CGame.s_GroundObjects.addElement(this);
            } else {
            	// Only static-list objects get mClipRect, which AppendClip and SetClip use.
            	mClipRect = new int[4];
            	CGame.s_StaticObjList.addElement(this);
            }
        }catch(Exception ex)
        {
        	Utils.debugError("CreateActorError SPR = " + m_SprId + " Ani=" + _nCrtAnim + " Frame=" + _nCrtAFrame);
        }
    }
    
    
    /**
     * The first call copies the rectangle and marks the object active; later calls merge the new
     * rectangle in with GLLib.AppendRect.
     */
    public void AppendClip(int rect[]){
    	if(!mIsActived){
    		mClipRect[0] = rect[0];
    		mClipRect[1] = rect[1];  
    		mClipRect[2] = rect[2]; 
    		mClipRect[3] = rect[3];
    		mIsActived = true;
    		return;
    	}
    	mClipRect = GLLib.AppendRect(mClipRect, rect);
    }
    
    /**
     * Rectangles are [left, top, right, bottom] in doubled map coordinates; subtracting twice the
     * camera position gives screen coordinates.
     */
    public void SetClip(Graphics s_g){
    	mClipRect = GLLib.InsertRect(mClipRect, _rect);
    	int x = mClipRect[0] - CGame.s_cameraX * 2 + 0;
    	int y = mClipRect[1] - CGame.s_cameraY * 2 + 0;
    	int w = mClipRect[2] - mClipRect[0];
    	int h = mClipRect[3] - mClipRect[1];
    	s_g.setClip(x, y, w, h);
    }
    
    void UpdateRect()
    {
        _sprite.GetAFrameRect(_rect,_nCrtAnim,_nCrtAFrame,m_pX*2,m_pY*2,_flags);
    }

    void Paint(Graphics s_g,int staicX,int staicY){
    	if(mIsActived){
    		SetClip(s_g);
    	} 
        this.PaintSprite(s_g, staicX*2+0 + (m_pXYOffset&0xf),
        		staicY*2+0 + ((m_pXYOffset>>4)&0xf));
        // Resets the clip to the full 800x480 screen so the object's clip does not limit later
        // drawing.
        s_g.setClip(0, 0, 800, 480);
    }
    /**
     * Swaps in this object's palette only for the draw and then restores the previous one, so the
     * change does not carry over to later draws with the same ASprite; a negative _nCrtTime skips
     * drawing.
     */
    void PaintSprite(Graphics g, int staticX, int staticY) {
        if (_sprite != null && _nCrtTime >= 0) {
            if (m_mouldMapping >= 0)
                _sprite.SetCurrentMMapping(m_mouldMapping);
            int nCurPal = _sprite.GetCurrentPalette();
            _sprite.SetCurrentPalette(this.m_paletteId);
            _sprite.PaintAFrame(g, _nCrtAnim, _nCrtAFrame, staticX, staticY, _flags, 0, 0);
            _sprite.SetCurrentPalette(nCurPal);
        }
    }
    
    void PaintShadow(Graphics s_g, int staticX, int staticY, int shadowWidth, int shadowHeight) {
        CGame.RenderShadow(s_g, staticX, staticY, shadowWidth, shadowHeight);
    }
    
    //设置分组动画
    void SetAnim(int i)
    {
        SetAnimNoOffSet(i + m_animStartID);
    }
    
    /**
     * Players add their sex animation offset, and an index past the animation count is reset to 0.
     * Frame, time and the stay-on-last-frame flag are reset only when the animation actually
     * changes, so setting the current one again does not restart it.
     */
    void SetAnimNoOffSet(int i)
    {
        if(IsPlayer())
        {
            i += ((CPlayer)this).GetSexAniOff();
        }
        if(_sprite != null && i >= _sprite.GetAnimationCount())
        {
            Utils.debugError("AniOutOfBounds " + i + "SprId = " + m_SprId);
            i = 0;
        }
        if(i != _nCrtAnim){
        	_nCrtAnim = i;
        	_nCrtAFrame = 0;
            _nCrtTime = 0;   
            _flags &= ~ACTOR_FLAG_STAY_LAST_FRAME;
        }
        
    }
    
    /**
     * True on the last frame once the time has reached that frame's duration minus 1, which is
     * exactly the position setAnimEnd sets.
     */
    public boolean isAnimEnd()
    {
        return (_nCrtAFrame >= (_sprite.GetAFrames(_nCrtAnim)-1)) && (_sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame)-1 <= _nCrtTime);
    }
    public void setAnimEnd()
    {
        _nCrtAFrame = _sprite.GetAFrames(_nCrtAnim)-1;
        _nCrtTime = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame)-1;
    }
    
    /**
     * A frame time of 0 freezes the frame. Otherwise, with a duration of 3 the time counts 1, 2, 3
     * and the frame advances at 3. After the last frame the animation loops unless the
     * stay-on-last-frame flag holds it. Exceptions are ignored.
     */
    void UpdateSpriteAnim() {
        try{
            int time = _sprite.GetAFrameTime(_nCrtAnim,_nCrtAFrame);
            UpdateRect();
            if(time == 0) {
                return;
            }
            _nCrtTime++;
            if(time <= _nCrtTime){
                _nCrtTime = 0;
                _nCrtAFrame++;
                if(_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim)) {
                    if( (_flags & ACTOR_FLAG_STAY_LAST_FRAME) != 0 ) {
                        _nCrtAFrame--;
                    }
                    else {
                        _nCrtAFrame = 0;
                    }
                }
            }
        }catch(Exception e){
            
        }	
    }
    
    /**
     * Recomputes _rect only when its height is zero, so an unset rectangle is filled before
     * measuring.
     */
    int GetAFrameHeight()
    {
        if(_rect == null)
            _rect = new int[4];
        if(_rect[3] - _rect[1] == 0)
            this.UpdateRect();
        return _rect[3] - _rect[1];
    }
    int GetAFrameWidth()
    {
        if(_rect == null)
            _rect = new int[4];
        if(_rect[2] - _rect[0] == 0)
            this.UpdateRect();
        return _rect[2] - _rect[0];
    }
    int GetAnimHeight(){
        return _sprite.GetAnimMaxHeight(_nCrtAnim);
    }
    
    /**
     * Same as the other UpdateSpriteAnim, but a null sprite is skipped, and without the
     * stay-on-last-frame flag, bCycleAni chooses between looping and holding the last frame.
     */
    void UpdateSpriteAnim(boolean bCycleAni) {

        if(_sprite != null) {  
            int time = _sprite.GetAFrameTime(_nCrtAnim,_nCrtAFrame);
            this.UpdateRect();
            if(time == 0) 
            {            
                return;
            }
            _nCrtTime++;
            if(time <= _nCrtTime)
            {
                _nCrtTime = 0;
                _nCrtAFrame++;
                if(_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim)) {
                    if( (_flags & ACTOR_FLAG_STAY_LAST_FRAME) != 0 )
                    {
                        _nCrtAFrame--;
                    }
                    else
                    {
                        if(bCycleAni)
                        {
                            _nCrtAFrame = 0;
                        }
                        else
                        {
                            _nCrtAFrame = _sprite.GetAFrames(_nCrtAnim)-1;
                        }
                    }
                }
            }
        }
    }
    /**
     * Visible when the camera-relative rectangle overlaps the 800x480 screen; a rectangle whose
     * right edge is at 0 or whose left edge is at 800 counts as off screen.
     */
    public boolean onScreenTest() {
        boolean inp = true;

        int left = _rect[0] - CGame.s_cameraX * 2;
        int right = _rect[2] - CGame.s_cameraX * 2;
        int top = _rect[1] - CGame.s_cameraY * 2;
        int buttom = _rect[3] - CGame.s_cameraY * 2;
        
        if( (right <= 0)||(left >= 800) )
        {
            inp = false;
        }
        else
        {
            if(( (buttom )>0)&&((top )<480))
            {
            }
            else
            {
                inp = false;
            }
        }

        return inp;
    }
    
    public boolean IsInRectRang(int rect[])
    {
        return IsBoxInsert(rect,this._rect);
    }
    
    /**
     * Edges that touch count as intersecting: [0,0,10,10] and [10,10,20,20] share a corner and
     * return true.
     */
    public static boolean IsBoxInsert(int rect[],int _rect[]){
        boolean retN = true;
        if( rect[1] > _rect[3] || rect[3] < _rect[1] || rect[2] < _rect[0] || rect[0] > _rect[2])
            return false;
        
        return retN;
        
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
