/*
 * Runs screen particle effects: up to five live in static sEffects, slot 0 for a global effect and
 * 1 to 4 for local ones. AddEffect creates and initializes an effect; PaintUpdate, called each
 * frame, moves and draws each one through PaintAndUpdate and frees those whose mLoop fell below
 * zero. An effect is either an animation or an array of Chips falling under a shared acceleration
 * inside static bounds that each Init overwrites for all effects. The flags in mTypeFlag pick
 * shape, direction, bounds, camera use and whether chips stay after dying.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CGownEffect
{
	public static final byte X  = 0;
	public static final byte Y = 1;
	public static final int SCREEN_W = 240;
	public static final int SCREEN_H = 320;
	/**
	 * Shared by all effects; the most recent Init decides the bounds every staying chip is checked
	 * against.
	 */
	public static short[]  sBoundsMin = new short[2];
	public static short[]  sBoundsMax = new short[2];
	
	public static final int FLAG_RECT                            = 0x01;  //类型，矩形
	public static final int FLAG_SPRITE                          = 0x02;  //类型，精灵
	public static final int FLAG_STAY                            = 0x04;  //滞留，不销毁
	public static final int FLAG_UP                               = 0x08;  //从上往下 
	public static final int FLAG_BOUNDS                      = 0x10; //边界限制
	public static final int FLAG_XRANDOM                  = 0x20;  //x轴 随机
	public static final int FLAG_NOCAM                        = 0x40;  //Camera 偏移
	public static final int FLAG_INUI                               = 0x80;  //允许在icon上空画
	public static final int FLAG_ANIMA                           = 0x100; //用动画
	public static final int FLAG_GOLD                            = 0x200;  //用经验+钱的特效
	
	public static final byte  MAX_GOWNS               = 4+1;                 //最大数量
	public static final byte  SPR_TYPE_FLOWER        = 3;                        //用的spr				
	public static final byte  SPR_TYPE_NUMS            = 4;                        //用的spr NUMS
	public static final byte  SPR_TYPE_GOLD             = 4;                       //钱等资源的id
	public static final int[]    COLOR_CONST         = { 0xff0000, 0x00ff00, 0x0000ff, 0xffff00, 0xff00ff, 0xffff };        //颜色
	
	public int  mTimer;  
	public int  mTypeFlag;  
	public CAnimation  mAnima;
	public ASprite         mEffectSpr;
	public Chip            []  mChips;
	public int  mLoop;
	public int[] mRecords; 
	
	public static CGownEffect[]        sEffects = new CGownEffect[ MAX_GOWNS ];

	public static class  Chip
	{
		/**
		 * Acceleration shared by every chip, set to (0, 1) by Init.
		 */
		static short[]  sA = new short[2];
		short[]  mPos = new short[2];
		short[]  mV = new short[2];
		byte  mTimer;
		int      mColor;
		byte   mSize;  //可以是短片 大小

		boolean         IsDead()
		{
			return mTimer < 0;
		}

		public void  UpdatePos( boolean isSprite, boolean isStay )
		{
			// Post-decrement: a chip with timer 3 moves at 3, 2 and 1, and at 0 its timer becomes
			// -1 so IsDead turns true.
			if( mTimer -- > 0 )
			{
				for( int i=0; i<2; i++ )
				{
					// Velocity changes before position, so from vy 0 a chip falls 1, 2, 3 pixels
					// on successive steps.
					mV[i]       += sA[i];
					mPos[i]  += mV[i];
				}
				if( isSprite ) //是精灵
				{
					mColor = CGame.RAND( 0, 3 );
				}
				// A staying chip that leaves the bounds is moved to a random spot inside them if
				// more than 15 steps remain, and in either case its timer is set to -1, which
				// stops its motion while FLAG_STAY keeps it drawn.
				if( isStay &&  ( mPos[X] < sBoundsMin[X] || mPos[X] > sBoundsMax[X] || mPos[Y] < sBoundsMin[Y] || 
						mPos[Y] > sBoundsMax[Y] ))
				{
					if(mTimer > 15){
						mPos[X] = (short)CGame.RAND( sBoundsMin[X], sBoundsMax[X] );
						mPos[Y] = (short)CGame.RAND( sBoundsMin[Y], sBoundsMax[Y] );
					}
					mTimer = -1; //只减一下，让他重生
				}
			}
		}
		/**
		 * Converts world to screen position unless the effect ignores the camera.
		 */
		int GetX(boolean isNoCam) {return isNoCam ? (short)mPos[X] : (short)mPos[X] - CGame.s_cameraX;}
		int GetY(boolean isNoCam){ return isNoCam ? (short)mPos[Y] : (short)mPos[Y] - CGame.s_cameraY;}
		
		void Paint( Graphics g )
		{
			//用于实现，单片 更复杂的效果
			
		}
	}
	
	/**
	 * True if any bit of flag is set, so HasFlag(FLAG_SPRITE | FLAG_GOLD) means either.
	 */
	boolean  HasFlag( int flag )
	{
		return ( ( mTypeFlag & flag ) != 0 );
	}
	
	/**
	 * Replaces all flags rather than adding one.
	 */
	void  SetFlag( int flag )
	{
		mTypeFlag = flag;
	}
	
	public static boolean AddEffect (boolean isGloble, int num, int time, int flag) {
  		return AddEffect(isGloble, num, time, flag, 10, 20) ;
  	}
	public static boolean AddEffect (boolean isGloble, int num, int time, int flag, int powerX, int powerY) {
  		return AddEffect(isGloble, num, time, flag, powerX, powerY, 0) ;
  	}
	/**
	 * A global effect goes to slot 0 only while it is empty and otherwise fails; a local one takes
	 * the first free slot from 1 to 4 and fails when none is free.
	 */
	public static boolean AddEffect (boolean isGloble, int num, int time, int flag, int powerX, int powerY, int loop) {
  		if(!isGloble || sEffects[0] == null){
  			int iID = -1;
  			for( int i = 1; i < MAX_GOWNS; i++ )
  			{
  				if( sEffects[i] == null )
  				{
  					iID = i;
  					break;
  				}
  			}
  			if( iID == -1 && !isGloble ) 		//特效都正在使用 
  			{
  				return false;
  			}
  			CGownEffect te = new CGownEffect();
  			te.Init(num, time, flag, powerX, powerY, loop);
  			if(isGloble){
  				sEffects[0] = te;
  			}else {
  				sEffects[ iID ] = te;
  			}
  			return true;
  		}
  		return false;
  	}
	
	public static void PaintUpdate (Graphics g, boolean inUi) {        	
	    	
	    	for( int i = 0; i < MAX_GOWNS; i++ )
			{
				if( sEffects[ i ] != null )
				{
					sEffects[ i ].PaintAndUpdate( g, inUi );
					if( sEffects[ i ].mLoop < 0 ){//当前没有
						
						sEffects[ i ].Destroy();
						sEffects[ i ] = null;
						
					}
				}
			}
	    }
  	public void  Destroy()
  	{
  		mChips = null;
  		mTimer = 0;
  		mTypeFlag = 0;
  		mAnima = null;
  		mEffectSpr = null;
  		mRecords = null;
  		GLLib.Gc();
  	}
  	
  	public void  Init( int num, int timer, int type )
  	{
		Init( num, timer, type, 10, 20, 0, SCREEN_W, 0, SCREEN_H );
	}
	
  	/**
  	 * A positive loop stores the arguments so PaintAndUpdate can re-Init; mLoop counts the replays
  	 * left.
  	 */
  	public void  Init( int num, int timer, int type, int powerX, int powerY, int loop )
  	{
  		if(loop > 0){
  			mRecords = new int[5];
	  		mRecords[0] = num;
	  		mRecords[1] = timer;
	  		mRecords[2] = type;
	  		mRecords[3] = powerX; 
	  		mRecords[4] = powerY;
  		}
  		mLoop = loop;
  		Init( num, timer, type, powerX, powerY, 0, SCREEN_W, 0, SCREEN_H );
  	}
  	
	public void  Init( int num, int timer, int type, int powerX, int powerY, int bXmin, int bXmax,   int bYmin, int bYmax )
	{
		SetFlag( type );
		mTimer = timer;
		// Without the camera the bounds are the fixed screen; otherwise the given rectangle
		// shifted by the camera into world coordinates.
		if( HasFlag( FLAG_NOCAM ) )
		{
			sBoundsMin[X] = 0;
			sBoundsMin[Y] = 0;
			sBoundsMax[X] = SCREEN_W;
			sBoundsMax[Y] = SCREEN_H;
		}else{
			sBoundsMin[X] = (short)(CGame.s_cameraX + bXmin);
			sBoundsMin[Y] = (short)(CGame.s_cameraY + bYmin);
			sBoundsMax[X] = (short)(CGame.s_cameraX + bXmax);
			sBoundsMax[Y] = (short)(CGame.s_cameraY + bYmax);
		}
		
		if( HasFlag( FLAG_ANIMA) ) //动画
		{
			mAnima = new CAnimation( mEffectSpr, num );
			mAnima.setCycle( false );
		}else{
			mChips        = new Chip[ num ];
			Chip.sA[X] = 0;
			Chip.sA[Y] = 1; //简单重力模拟
			int i;
			int offAddY;		//Y 起始偏移
			// FLAG_UP starts chips at bYmax with vy up to 2*powerY upward; otherwise they start at
			// the top edge and fall.
			offAddY = HasFlag( FLAG_UP )? bYmax : 0;
			int  iniX = HasFlag( FLAG_NOCAM )? 0 : CGame.s_cameraX;    //初始值
			int  iniY = HasFlag( FLAG_NOCAM )? 0 :  CGame.s_cameraY;

				for(  i=0; i<num; i++ )
				{
					mChips[i] = new Chip();
					// Lifetime lies between timer/6 and 3*timer/4, e.g. timer 60 gives 10 to 45;
					// the byte cast wraps values above 127.
					mChips[i].mTimer  = ( byte )CGame.RAND(timer/6, (timer*3)/4) ; // 木有动画，需要一段时间 
					if( HasFlag( FLAG_XRANDOM) )//  x 随机
					{
						mChips[i].mPos[X] = (short)(CGame.RAND(bXmin, bXmax)+iniX);
						
					}else{ 
						// Without FLAG_XRANDOM all chips start at half the bounds width from the
						// left edge, e.g. 120 for 0 to 240.
						mChips[i].mPos[X]  = ( short )( (bXmax - bXmin)/2 + iniX );
					}
					mChips[i].mPos[Y]  = ( short )(  (iniY + offAddY) );
					mChips[i].mV[X]  = ( short )( CGame.RAND( -powerX, powerX ) ); // 最大X 速度
					if( HasFlag( FLAG_UP ) )
					{
						mChips[i].mV[Y]  = ( short )( CGame.RAND( powerY * -2, 0 ) ); // 向上飞 Y 速度,可以飞得高一点，才好包括，整个屏幕
					}else{
						mChips[i].mV[Y]  = ( short )( CGame.RAND( 0, powerY ) ); // 最大Y 速度
					}
				
					if( HasFlag( FLAG_RECT ) )
					{
						int  color = CGame.RAND(0, 5);
						mChips[i].mColor = COLOR_CONST[color];
						mChips[i].mSize= ( byte )CGame.RAND( 1, 3 ); // 最大 3;  
					}else if( HasFlag( FLAG_SPRITE )){ //特效
						mChips[i].mSize= ( byte )CGame.RAND( 0, 2 );  //简单色，三色  flower_clor
					}
					else if(HasFlag(FLAG_GOLD )){ 	
						mChips[i].mSize= 3;
					}
				}
			
		}	
	}
	
	
	public void PaintAndUpdate( Graphics g, boolean isInUi )
	{
		
		// When the effect timer runs out, mLoop is decremented and, if it was 0 or more and
		// arguments were stored, the chips restart with screen bounds. E.g. loop 2 re-inits as
		// mLoop goes 2 to 1 and 1 to 0, and after 0 to -1 PaintUpdate removes the effect; with
		// loop 0 it is removed at the first expiry.
		if( mTimer -- < 0 )
		{
			if(mLoop -- >= 0 && mRecords!= null){
				Init( mRecords[0] , mRecords[1], mRecords[2], mRecords[3], mRecords[4], 0, SCREEN_W, 0, SCREEN_H );
			}
			return ;
		}
		if( HasFlag( FLAG_ANIMA ) && mAnima != null )   //动画更新
		{
			mAnima.update();
			mAnima.draw( g, (SCREEN_W>>1), ( SCREEN_H>>1),0, 0);
			// Destroy only drops this effect's references; the slot is freed by PaintUpdate once
			// mLoop is negative.
			if(mAnima.isAnimEnd() && mLoop <= 0){
				Destroy();
			}
			return;
		}else if( mChips == null ){
			return;
		}
		if(mLoop < 0) return;//bug预防
		for( int i = 0; i < mChips.length; i++ )
		{
			mChips[i].UpdatePos( HasFlag( FLAG_SPRITE | FLAG_GOLD), HasFlag( FLAG_STAY ) );
			// A chip is drawn while alive or if the effect stays, and in the UI pass only with
			// FLAG_INUI.
			if( (!mChips[i].IsDead() || HasFlag( FLAG_STAY )) && (!isInUi ||HasFlag( FLAG_INUI )) )         //icon 不能通行
			{
				int	xx = mChips[i].GetX( HasFlag( FLAG_NOCAM ) );
				int	yy = mChips[i].GetY( HasFlag( FLAG_NOCAM ) );
				g.setClip( 0, 0, SCREEN_W, SCREEN_H );
			
				if( HasFlag( FLAG_RECT ) )
				{
                                    g.setColor( mChips[i].mColor );
                                    g.fillRect( xx, yy, mChips[i].mSize, mChips[i].mSize );
				}else if(  HasFlag( FLAG_SPRITE | FLAG_GOLD ) && mEffectSpr != null ) {
					// Frame is size*4 plus the color offset, e.g. size 2 and color 1 give frame 9.
					mEffectSpr.PaintFrame( (int)mChips[i].mSize *4+ (int)mChips[i].mColor,
							xx, yy, 0 );
				}
				

			}
		}
	}

	
		
}
