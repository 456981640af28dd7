/*
 * Keeps loaded sprites by id plus a fixed-size pool of images keyed by sprite, module, palette and
 * flag. LoadSpr and GetSpr read sprites from CGame's pack "/4", and FreeSpr drops a sprite
 * together with all pooled images keyed to it. CMD_SET builds a list of sprite ids that DO_CMD
 * loads or frees one position at a time, and CMD_FREE_SEG frees ids in a range not on the list.
 * InitPool must run before the constructor or any pool method, since it allocates the arrays they
 * index.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.VMRuntimeHack;

public class CSpriteMgr {

	/**
	 * Sizes the sprite table and the command list.
	 */
	public final static int	MAX_SPR = 600;

	static int		sRollIndex;
	static int		sPoolCacheCounter;
	static boolean		sPoolIsLocked   = false;
	/**
	 * InitPool sizes the pool arrays from this value, so it must not change after that call.
	 */
	public static int				MAX_POOL_SIZE   = 160;
	
	static Image[]	sImgs;
	static long[]		sKeys;
	static boolean[]sBingonImg;
	
	private static ASprite[] sSpr = new ASprite[MAX_SPR];
	private static byte[] sSprStatus = new byte[MAX_SPR];
	private static short[] sCmdList = new short[MAX_SPR];
	private static short sCmdLen = 0;

	public static final byte RELEASED = 0;
	public static final byte NEEDLOAD = 1;
	public static final byte LOADED = 2;
	
	/**
	 * With false, clears the per-slot hit flags; with true, counts slots fetched since then and
	 * locks the pool once at least MAX_POOL_SIZE - 1 were hit, e.g. 159 of 160.
	 */
	public static void CheckPool(boolean tail) {
		// Check if it's time to lock the pool
		if (tail) {
			int count = 0;
			for (int i = 0; i < MAX_POOL_SIZE; i++) {
				if (sBingonImg[i] == true) {
					count++;
				}
			}
			sPoolCacheCounter = count;
			if (sPoolCacheCounter < (MAX_POOL_SIZE - 1)) {
				sPoolIsLocked = false;
			} else {
				sPoolIsLocked = true;
			}
		} else {
			for (int i = 0; i < MAX_POOL_SIZE; i++) {
				sBingonImg[i] = false;
			}
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	// Imaging pool
	//////////////////////////////////////////////////////////////////////////////////
	public static int GetPoolMemSize() {
		int i, w, h, tsize;
		tsize = 0;
		for (i = 0; i < MAX_POOL_SIZE; i++) {
			if(sImgs[i]!=null) {
				w = sImgs[i].getWidth();
				h = sImgs[i].getHeight();
				tsize += w*h;
			}
			
		}
		// Counts two bytes per pixel, e.g. a 100x50 image adds 10000.
		tsize = tsize << 1;
		return tsize;
	}

	static void ClearPool() {
		for (int i = 0; i < MAX_POOL_SIZE; i++) {
			sKeys[i] = -1;
			if(sImgs[i]!=null)
				sImgs[i].recycle();
			sImgs[i] = null;
		}
		sRollIndex = 0;
	}
	
	static void InitPool() {
		
		//设置imageHack 的图片池数量
		if(VMRuntimeHack.isHackInitialized()){
			// Must run before the arrays below are allocated.
			MAX_POOL_SIZE = 320;
		}
		sImgs = new Image[MAX_POOL_SIZE];
		sKeys = new long[MAX_POOL_SIZE];
		sBingonImg = new boolean[MAX_POOL_SIZE];
	}
	
	//当前的 sPool按 SpriteID 清空
	static void ClearPoolBySprite(ASprite spr){
		for(int i=0; i<sKeys.length; i++) {
			// The key's high 32 bits hold the sprite index, so every module, palette and flag
			// variant of this sprite is freed.
			if((sKeys[i]>>32) == (long)(spr.m_index&0xFFFF)) {
				sKeys[i]=-1;
				if(sImgs[i]!=null)
					sImgs[i].recycle();
				sImgs[i]=null;
			}
		}
	}

	static long GetHashKey(ASprite spr, int module, int pal, int imgFlag) {
		// Sprite index in bits 32-47, module from bit 16, palette from bit 8 and flag in the low
		// byte; keys stay distinct only while pal and imgFlag are below 256.
		return (((long)(spr.m_index&0xFFFF))<<32)|(module<<16)|(pal<<8)|(imgFlag);
	}

	static int GetPoolIndex(long key) {
		// check which ever is less
		for (int i = 0; i < ((MAX_POOL_SIZE / 2) + 1); i++) {
			// check upper list
			if (sKeys[i] == key) {
				return i;
			}
			// check lower list
			if (sKeys[(MAX_POOL_SIZE - 1) - i] == key) {
				return ((MAX_POOL_SIZE - 1) - i);
			}
		}
		return -1;
	}

	static Image GetImgFromPool(ASprite spr, int module, int pal, int imgFlag) {
		Image img;
		long key = GetHashKey(spr, module, pal, imgFlag);
		int id = GetPoolIndex(key);
		if (id != -1) {
			// Marks the slot as hit for CheckPool.
			sBingonImg[id] = true;
			img = sImgs[id];
		} else
			img = null;

		return img;
	}

	static void AddImgToPool(Image img, ASprite spr, int module, int pal, int imgFlag) {
		//add img to pool
		if (sPoolIsLocked == false) //pool unlocked
		{
			long key = GetHashKey(spr, module, pal, imgFlag);
			int id = GetPoolIndex(key);
			if (id == -1) {

				// A new key takes the round-robin slot, recycling its old image; e.g. the 161st
				// new image in a 160-slot pool replaces slot 0.
				if(sImgs[sRollIndex]!=null)
					sImgs[sRollIndex].recycle();
				sImgs[sRollIndex] = null;
				
				sKeys[sRollIndex] = key;
				sImgs[sRollIndex] = img;

				sRollIndex++;
				if (sRollIndex >= MAX_POOL_SIZE) {
					sRollIndex = 0;
				}
			} else {
				// A known key replaces its image in place, so the round-robin position is not
				// advanced.
				if(sImgs[id]!=null)
					sImgs[id].recycle();
				sImgs[id] = null;
				
				sKeys[id] = key;
				sImgs[id] = img;
			}
		}
	}

	CSpriteMgr() {
		Init();
		ClearPool();
	}

	private void Init() {
	}

	/** return CMD list len */
	public static int CMD_LEN() {
		return sCmdLen;
	}

	/** clear CMD list */
	public static void CMD_INIT() {
		for (int i = 0; i < sCmdList.length; i++) {
			sCmdList[i] = -1;
		}
		sCmdLen = 0;
	}

	public static void CMD_SET(int sprId) {
		if (sprId < 0)
			return;
		// Keeps at most sCmdList.length - 1 ids; negative ids and duplicates are ignored.
		if (sCmdLen + 1 < sCmdList.length) {
			for (int i = 0; i < sCmdLen; i++) {
				if (sCmdList[i] == sprId)
					return;
			}
			sCmdList[sCmdLen++] = (short) sprId;
		} else
			Utils.debugError("SPR CMD OutOfBounds");
	}

	public static void CMD_SET(int si, int ei) {
		// Adds every id from si to ei inclusive.
		for (int i = 0; i < (ei - si + 1); i++) {
			CMD_SET(si + i);
		}
	}

	public static void CMD_SET(int[] sprIDs) {
		for (int i = 0; i < sprIDs.length; i++) {
			CMD_SET(sprIDs[i]);
		}
	}

	public static void CMD_FREE_SEG(int si, int ei) {
		// The end id ei is excluded here.
		for (int i = si; i < ei; i++) {
			boolean yes = true;
			for (int j = 0; j < sCmdLen; j++) {
				if (sCmdList[j] == i) {
					yes = false;
					break;
				}
			}
			if (yes) {
				FreeSpr(i);
			}
		}
	}

	/**
	 * id is a list position, not a sprite id; the pack opens at position 0 and closes at the last
	 * one, so loading must walk positions 0 to sCmdLen - 1 in order.
	 */
	public static void DO_CMD(boolean freeIt, int id) {
		if (id < 0 || id >= sCmdLen)
			return;
		int sprId = sCmdList[id];
		if (sprId < 0 || sprId >= sSpr.length)
			return;
		if (freeIt)	FreeSpr(sprId);
		else {
			if (id == 0) CGame.Pack_Open("/4");
			LoadSpr(sprId);
			if (id == (sCmdLen - 1)) CGame.Pack_Close();
		}
	}

	public static ASprite GetSpr(int sprId) {
		if (sprId < 0 || sprId >= sSpr.length)
			return null;
		// Loads on demand with its own pack open and close.
		if (sSpr[sprId] == null) {
			CGame.Pack_Open("/4");
			LoadSpr(sprId);
			CGame.Pack_Close();
		}
		return sSpr[sprId];
	}
	
	public static void FreeSpr(int sprId) {
		if (sprId < 0 || sprId >= sSpr.length)
			return;
		if (sSpr[sprId] != null) {
			// Pooled images are freed while sSpr[sprId] still supplies the sprite index.
			ClearPoolBySprite(sSpr[sprId]);

			sSpr[sprId].FreeMemory();
			sSpr[sprId].unload();

			sSpr[sprId] = null;
			sSprStatus[sprId] = RELEASED;
		}
	}

	public static ASprite LoadSpr(int sprId) {
		if (sprId < 0 || sprId >= sSpr.length)
			return null;
		if (sSpr[sprId] == null) {
			ASprite spr = new ASprite();
			// Expects the pack to be open already, as DO_CMD and GetSpr arrange.
			byte[] buffer = CGame.Pack_ReadData(sprId);
			spr.Load(buffer, 0, sprId);
			sSpr[sprId] = spr;
			sSprStatus[sprId] = LOADED;
		}
		return sSpr[sprId];
	}
}
