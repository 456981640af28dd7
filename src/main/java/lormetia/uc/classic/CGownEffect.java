/*
 * Runs short particle effects kept in five static slots, with slot 0 for one global effect and
 * slots 1 to 4 for others. Each effect is either a CAnimation or an array of Chip particles, and
 * mTypeFlag bits choose between colored squares and sprite frames. Chips start with random
 * velocities and gain 1 in Y speed per tick. PaintUpdate, called once per frame, steps and paints
 * each effect and frees it once mLoop drops below zero. Bounds and acceleration are static, so
 * each Init overwrites them for all live effects.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CGownEffect {
	public Chip[] mChips;// 粒子数组
	public int mTimer;// 持续时间
	public int mLoop;
	public int mTypeFlag;
	public int[] mRecords;// 循环时重新初始化用的参数
	public CAnimation mAnima;
	public ASprite mEffectSpr;

//======================================TypeFlag	
	public static final int FLAG_RECT = 0x0001; // 矩形颜色
	public static final int FLAG_SPRITE = 0x0002; // 精灵块
	public static final int FLAG_STAY = 0x0004; // 原地
	public static final int FLAG_UP = 0x0008; // 向上
	public static final int FLAG_BOUNDS = 0x0010; // 范围
	public static final int FLAG_XRANDOM = 0x0020; // X 随机在BOUNDS
	public static final int FLAG_NOCAM = 0x0040; // 不是相对摄像机的位置
	public static final int FLAG_INUI = 0x0080; // 是否必须在 UI中才显示
	public static final int FLAG_ANIMA = 0x0100; // 动画
	public static final int FLAG_GOLD = 0x0200; // 是否为金币 (..)

//======================================SCR_WH
	public static final int SCREEN_W = 800, SCREEN_H = 480;
//======================================Sprite Manager

	public static final byte X = 0, Y = 1;
	public static final int[] COLOR_CONST = { 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF, 0x00FFFF };

	public static final byte SPR_TYPE_NUMS = 4;
	public static final byte SPR_TYPE_FLOWER = 3;//花朵
  	public static final byte SPR_TYPE_GOLD = 4;//金币花朵

//单个粒子（矩形或精灵帧）
	public static class Chip {
		byte mTimer;
		short[] mPos = new short[2];
		short[] mV = new short[2];
		int mColor;// 如果是带有图片形式的，就设置成帧Id
		byte mSize;// 如果是带有图片形式的，就设置成radom size
		static short[] sAccel = new short[2];

		boolean IsDead() {
			return mTimer < 0;
		}

		// 更新速度以及位置.
		public void UpdatePos(boolean isSprite, boolean isStay) {
			// Ticks the chip's life first: at 0 or below it stops moving, and IsDead turns true
			// once the timer goes below 0.
			if (mTimer-- <= 0) {//大于0绘制，小于0不绘制
				return;
			}
			for (int i = 0; i < 2; ++i) {
				mV[i] += sAccel[i];
				mPos[i] += mV[i];//v+a，mPos=mPos+v
			}
			if (isSprite) {
				// Sprite chips re-pick mColor, their frame offset within a row, on each tick.
				mColor = CGame.RAND(0, 3);
			}
			// With isStay, a chip leaving the shared bounds is marked dead; if more than 15 ticks
			// remained, it is first moved to a random point inside the bounds.
			if (isStay && (mPos[X] < sBoundsMin[X] || mPos[X] > sBoundsMax[X] || mPos[Y] < sBoundsMin[Y] || mPos[Y] > sBoundsMax[Y])) {
				if(mTimer > 15){
					mPos[X] = (short) CGame.RAND(sBoundsMin[X], sBoundsMax[X]);
					mPos[Y] = (short) CGame.RAND(sBoundsMin[Y], sBoundsMax[Y]);
				}
				mTimer = -1;//死亡
			}
		}

		int GetX(boolean isNoCam) {// 不受摄像头影响时直接返回屏幕坐标，否则减去摄像头位置
			return !isNoCam ? mPos[X] - CGame.s_cameraX : mPos[X];
		}

		int GetY(boolean isNoCam) {
			return !isNoCam ? mPos[Y] - CGame.s_cameraY : mPos[Y];
		}

		void Paint(Graphics g) {

		}
	}

	// 判断Flag
	boolean HasFlag(int flag) {
		return (mTypeFlag & flag) != 0;
	}

	void SetFlag(int flag) {
		// Replaces the whole flag set rather than adding to it.
		mTypeFlag = flag;
	}

	public void Destroy() {
		mChips = null;
		mTimer = 0;
		mTypeFlag = 0;
		mAnima = null;
		mEffectSpr = null;
		mRecords = null;
		GLLib.Gc();
	}

	public void Init(int num, int timer, int type) {
		Init(num, timer, type, 10, 20, 0, SCREEN_W, 0, SCREEN_H);
	}

	public void Init(int num, int timer, int type, int powerX, int powerY, int loop) {
		// Parameters are stored only when looping, because PaintAndUpdate re-runs Init from them.
		if (loop > 0) {
			mRecords = new int[5];
			mRecords[0] = num;
			mRecords[1] = timer;
			mRecords[2] = type;
			mRecords[3] = powerX;
			mRecords[4] = powerY;
		}
		mLoop = loop;
		Init(num, timer, type, powerX, powerY, 0, SCREEN_W, 0, SCREEN_H);
	}

	public void Init(int num, int timer, int type, int powerX, int powerY, int bXmin, int bXmax, int bYmin, int bYmax) {
		SetFlag(type);
		mTimer = timer;
		// With NOCAM the bounds are in screen coordinates; otherwise they are world coordinates
		// offset by the camera.
		if (HasFlag(FLAG_NOCAM)) {
			sBoundsMin[X] = 0;
			sBoundsMin[Y] = 0;
			sBoundsMax[X] = SCREEN_W;
			sBoundsMax[Y] = SCREEN_H;
		} else {
			sBoundsMin[X] = (short) (CGame.s_cameraX + bXmin);
			sBoundsMin[Y] = (short) (CGame.s_cameraY + bYmin);
			sBoundsMax[X] = (short) (CGame.s_cameraX + bXmax);
			sBoundsMax[Y] = (short) (CGame.s_cameraY + bYmax);
		}

		if (HasFlag(FLAG_ANIMA)) {
			mAnima = new CAnimation(mEffectSpr, num);
			mAnima.setCycle(false);
		}

		else {
			mChips = new Chip[num];
			Chip.sAccel[X] = 0;
			Chip.sAccel[Y] = (short) 1;
			int offAddY = HasFlag(FLAG_UP) ? bYmax : 0;
			int iniX = HasFlag(FLAG_NOCAM) ? 0 : CGame.s_cameraX;
			int iniY = HasFlag(FLAG_NOCAM) ? 0 : CGame.s_cameraY;
			for (int i = 0; i < num; ++i) {// One To Add;
				mChips[i] = new Chip();// mColor 表示颜色或者是精灵里面的一帧
				// Each chip lives for part of the effect time, so timer 60 draws between 10 and 45
				// ticks; the byte cast wraps any value above 127.
				mChips[i].mTimer = (byte) CGame.RAND(timer / 6, timer * 3 / 4);
				// Without XRANDOM, every chip starts at half the bounds width plus the camera x,
				// so bounds 0 to 800 give 400.
				if (HasFlag(FLAG_XRANDOM))// 在X区域随机
					mChips[i].mPos[X] = (short) (CGame.RAND(bXmin, bXmax) + iniX);
				else
					mChips[i].mPos[X] = (short) ((bXmax - bXmin) / 2 + iniX);
				// UP chips start at bYmax and are thrown upward with a Y speed between -2*powerY
				// and 0; the others start at the top and fall.
				mChips[i].mPos[Y] = (short) (iniY + offAddY);
				mChips[i].mV[X] = (short) CGame.RAND(-powerX, powerX);
				mChips[i].mV[Y] = HasFlag(FLAG_UP) ? (short) CGame.RAND(-2 * powerY, 0) : (short) CGame.RAND(0, powerY);
				if (HasFlag(FLAG_RECT)) {
					int color = CGame.RAND(0, COLOR_CONST.length - 1);
					mChips[i].mColor = COLOR_CONST[color];
					mChips[i].mSize = (byte) CGame.RAND(1, 3);
				}

				else if (HasFlag(FLAG_SPRITE)) {
					// Sprite chips take mSize from CGame.RAND(0, 2) and gold chips take row 3;
					// painting uses mSize*SPR_TYPE_NUMS + mColor.
					mChips[i].mSize = (byte) CGame.RAND(0, 2);
				} else if (HasFlag(FLAG_GOLD)) {
					mChips[i].mSize = (byte) 3;
				}

			}
		}// end else
	}

	public void PaintAndUpdate(Graphics g, boolean isInUi) {
		// The timer is post-decremented, so the effect paints for timer+1 frames. Each expiry
		// decrements mLoop and restarts the effect from mRecords. With loop 1 it runs twice, and
		// the next expiry leaves mLoop at -1 so that PaintUpdate frees it.
		if (mTimer-- < 0) {

			if (mLoop-- >= 0) {
				if (mRecords != null)
					Init(mRecords[0], mRecords[1], mRecords[2], mRecords[3], mRecords[4], 0, SCREEN_W, 0, SCREEN_H);
			}
		}

		else if (HasFlag(FLAG_ANIMA) && mAnima != null) {
			mAnima.update();
			mAnima.draw(g, SCREEN_W / 2, SCREEN_H / 2, 0, 0);
			// Destroy zeroes mTimer, so two frames later the expiry branch drops mLoop below zero
			// and PaintUpdate frees the slot.
			if (mAnima.isAnimEnd() && mLoop <= 0) {
				Destroy();
			}
		}

		else if (mChips != null && mLoop >= 0) {
			for (int i = 0; i < mChips.length; ++i) {
				mChips[i].UpdatePos(HasFlag(FLAG_GOLD | FLAG_SPRITE), HasFlag(FLAG_STAY));
				// Dead chips are skipped unless STAY is set, and every chip is skipped when
				// drawing in the UI without FLAG_INUI.
				if (mChips[i].IsDead() && !HasFlag(FLAG_STAY)
						|| isInUi && !HasFlag(FLAG_INUI))// mTimer < 0
					continue;
				int xx = mChips[i].GetX(HasFlag(FLAG_NOCAM));
				int yy = mChips[i].GetY(HasFlag(FLAG_NOCAM));
				g.setClip(0, 0, SCREEN_W, SCREEN_H);
				if (HasFlag(FLAG_RECT)) {
					g.setColor(mChips[i].mColor);
					g.fillRect(xx, yy, mChips[i].mSize, mChips[i].mSize);
				} else if ((HasFlag(FLAG_SPRITE) || HasFlag(FLAG_GOLD)) && CGownEffect.this.mEffectSpr != null)
					{
					// For example, row 3 (gold) with mColor 2 paints frame 3*4+2 = 14.
					CGownEffect.this.mEffectSpr.PaintFrame(
							mChips[i].mSize * SPR_TYPE_NUMS + mChips[i].mColor, xx, yy, 0);
				}
			}
		}
	}

	public final static byte MAX_GOWNS = 5;
	public static short[] sBoundsMin = new short[2];
	public static short[] sBoundsMax = new short[2];
	public static CGownEffect[] sEffects = new CGownEffect[MAX_GOWNS];

	public static boolean AddEffect(boolean isGloble, int num, int time, int flag) {
		return AddEffect(isGloble, num, time, flag, 10, 20);
	}

	public static boolean AddEffect(boolean isGloble, int num, int time, int flag, int powerX, int powerY) {
		return AddEffect(isGloble, num, time, flag, powerX, powerY, 0);
	}

	public static boolean AddEffect(boolean isGloble, int num, int time, int flag, int powerX, int powerY, int loop) {
		// A global effect goes to slot 0 and is refused while that slot is occupied; other effects
		// take the first free slot from 1 to 4 and are refused when all four are used.
		if (isGloble && sEffects[0] != null)
			return false;
		int iID = -1;
		for (int i = 1; i < MAX_GOWNS; i++) {
			if (sEffects[i] == null) {
				iID = i;
				break;
			}
		}
		if (iID == -1 && !isGloble)
			return false;
		CGownEffect te = new CGownEffect();
		te.Init(num, time, flag, powerX, powerY, loop);
		if (isGloble)
			sEffects[0] = te;
		else
			sEffects[iID] = te;
		return true;
	}

	public static void PaintUpdate(Graphics g, boolean inUi) {
		for (int i = 0; i < MAX_GOWNS; i++) {
			if (sEffects[i] != null) {
				sEffects[i].PaintAndUpdate(g, inUi);
				if (sEffects[i].mLoop < 0) {
					sEffects[i].Destroy();
					sEffects[i] = null;
				}
			}
		}
	}
}
