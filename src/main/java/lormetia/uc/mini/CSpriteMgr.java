/*
 * Manages sprites and a fixed-size cache of images built from them. Sprites are loaded on demand
 * from pack "/4" into a table indexed by sprite id, and freeing one also evicts its cached images.
 * The cache is keyed by sprite index, module, palette and flag, and replaces entries in rotation.
 * Hits are marked so that CheckPool can lock the cache when nearly every slot was used since its
 * last clear pass. A command list collects unique sprite ids to batch-load or free. InitPool must
 * run before construction or any pool call, because the constructor's ClearPool uses the arrays it
 * allocates.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.VMRuntimeHack;

public class CSpriteMgr {
	static int sPoolCacheCounter;
	static boolean sPoolIsLocked = false;
	/**
	 * Parallel arrays sized from MAX_POOL_SIZE when InitPool runs; slot i holds the image for key
	 * sKeys[i], and -1 marks an empty key.
	 */
	static Image[] sImgs;
	static long[] sKeys;
	static boolean[] sBingonImg;
	static int sRollIndex;
	public static int MAX_POOL_SIZE = 360;

	public static final int MAX_SPR = 600;

	public static final byte RELEASED = 0;
	public static final byte NEEDLOAD = 1;
	public static final byte LOADED = 2;

	private static ASprite[] sSpr = new ASprite[MAX_SPR];
	private static byte[] sSprStatus = new byte[MAX_SPR];
	
	private static short[] sCmdList = new short[MAX_SPR];
	private static short sCmdLen = 0;

	/**
	 * Call with false to clear hit marks, then with true to count them. With 360 slots, 359 or
	 * more hits lock the pool, and AddImgToPool then adds nothing.
	 */
	public static void CheckPool(boolean isTail) {
		if (isTail) {
			int count = 0;
			for (int i = 0; i < MAX_POOL_SIZE; i++) {
				if (sBingonImg[i]) {
					count++;
				}
			}
			sPoolCacheCounter = count;
			if (count < MAX_POOL_SIZE - 1) {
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

	public static int GetPoolMemSize() {
		int tsize = 0;
		for (int i = 0; i < MAX_POOL_SIZE; i++) {
			if (sImgs[i] != null) {
				int w = sImgs[i].getWidth();
				int h = sImgs[i].getHeight();
				tsize += w * h;
			}
		}
		// Sums pixel counts and doubles them, i.e. two bytes per pixel.
		return tsize << 1;
	}

	static void ClearPool() {
		for (int i = 0; i < MAX_POOL_SIZE; i++) {
			sKeys[i] = -1;
			if (sImgs[i] != null) {
				sImgs[i].recycle();
			}
			sImgs[i] = null;
		}
		sRollIndex = 0;
	}

	static void InitPool() {
		VMRuntimeHack.isHackInitialized();
		sImgs = new Image[MAX_POOL_SIZE];
		sKeys = new long[MAX_POOL_SIZE];
		sBingonImg = new boolean[MAX_POOL_SIZE];
	}
	
	static void ClearPoolBySprite(ASprite spr) {
		for (int i = 0; i < sKeys.length; i++) {
			// Matches on the upper 32 bits, where GetHashKey stores the sprite index; empty keys
			// of -1 shift to -1 and never match.
			if (sKeys[i] >> 32 == (spr.m_index & 0xFFFFL)) {
				sKeys[i] = -1;
				if (sImgs[i] != null) {
					sImgs[i].recycle();
				}
				sImgs[i] = null;

			}
		}
	}

	static long GetHashKey(ASprite spr, int module, int pal, int imgFlag) {
		long key;
		// Sprite index goes in the high 32 bits and module, palette and flag in the low 32. Index
		// 3, module 5, palette 1, flag 0 gives 3<<32 | 0x00050100.
		key = (spr.m_index & 0xFFFFL) << 32
				| (int) (module << 16 | (int) (pal << 8 | imgFlag));
		return key;
	}

	static int GetPoolIndex(long key) {
		int i;
		// search from both ends toward the middle
		for (i = 0; i < MAX_POOL_SIZE / 2 + 1; i++) {
			if (sKeys[i] == key) {
				return i;
			}
			if (sKeys[MAX_POOL_SIZE - 1 - i] == key) {
				i = MAX_POOL_SIZE - 1 - i;
				return i;
			}

		}
		return -1;
	}

	static Image GetImgFromPool(ASprite spr, int module, int pal, int imgFlag) {
		Image image = null;
		long key = GetHashKey(spr, module, pal, imgFlag);
		int id = GetPoolIndex(key);
		if (id != -1) {
			sBingonImg[id] = true;
			image = sImgs[id];
		}
		return image;
	}

	static void AddImgToPool(Image img, ASprite spr, int module, int pal,
			int imgFlag) {
		if (!sPoolIsLocked) {
			long key = GetHashKey(spr, module, pal, imgFlag);
			int id = GetPoolIndex(key);
			if (id == -1) {
				// For a new key, the slot at sRollIndex is recycled and reused, and the index
				// wraps to 0 after the last slot, so the oldest insert is evicted first.
				if (sImgs[sRollIndex] != null) {
					sImgs[sRollIndex].recycle();
				}
				sImgs[sRollIndex] = null;
				sKeys[sRollIndex] = key;
				sImgs[sRollIndex] = img;
				sRollIndex++;
				if (sRollIndex >= MAX_POOL_SIZE) {
					sRollIndex = 0;
				}
			} else {
				if (sImgs[id] != null) {
					sImgs[id].recycle();
				}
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

	public static int CMD_LEN() {
		return sCmdLen;
	}

	public static void CMD_INIT() {
		for (int i = 0; i < sCmdList.length; i++) {
			sCmdList[i] = -1;
		}
		sCmdLen = 0;
	}

	/**
	 * Ignores negative ids and ids already listed, and keeps one slot unused: at most MAX_SPR - 1
	 * ids fit.
	 */
	public static void CMD_SET(int id) {
		if (id < 0) {
			return;
		}
		if (sCmdLen + 1 >= sCmdList.length) {
			Utils.debugError("SPR CMD OutOfBounds");
			return;
		}
		for (int i = 0; i < sCmdLen; i++) {
			if (sCmdList[i] == id) {
				return;
			}
		}
		sCmdList[sCmdLen++] = (short) id;
	}
	
	public static void CMD_SET(int si, int ei) {
		// Adds the inclusive range si..ei; nothing is added when ei < si.
		for (int i = 0; i < ei - si + 1; i++) {
			CMD_SET(si + i);
		}
	}
	
	public static void CMD_SET(int[] ids) {
		for (int i = 0; i < ids.length; i++) {
			CMD_SET(ids[i]);
		}
	}
	
	/**
	 * Frees each sprite id in [start, end) that is not in the command list.
	 */
	public static void CMD_FREE_SEG(int start, int end){
		for (int i = start; i < end; i++) {
			boolean needFree = true;
			for (int j = 0; j < sCmdLen; j++) {
				if (sCmdList[j] == i) {
					needFree = false;
					break;
				}
			}
			if (needFree) {
				CSpriteMgr.FreeSpr(i);
			}
		}
	}

	public static void DO_CMD(boolean isRelease, int id) {
		if (id < 0 || id >= sCmdLen) {
			return;
		}
		int sprId = sCmdList[id];
		if (sprId < 0 || sprId >= sSpr.length) {
			return;
		}
		if (isRelease == false) {
			// Opens the pack at entry 0 and closes it at the last entry, so loads must be issued
			// for ids 0 to CMD_LEN() - 1 in order.
			if (id == 0) {
				CGame.Pack_Open("/4");
			}
			LoadSpr(sprId);
			if (id == sCmdLen - 1) {
				CGame.Pack_Close();
			}
		} else {
			FreeSpr(sprId);
		}
	}

	public static ASprite GetSpr(int id) {
		if (id < 0 || id >= sSpr.length) {
			return null;
		}
		// Loads a missing sprite with its own pack open/close, so it can be called outside a
		// DO_CMD batch.
		if (sSpr[id] == null) {
			CGame.Pack_Open("/4");
			CSpriteMgr.LoadSpr(id);
			CGame.Pack_Close();
		}
		return sSpr[id];
	}

	public static void FreeSpr(int sprId) {
		if (sprId < 0 || sprId >= sSpr.length) {
			return;
		}
		if (sSpr[sprId] == null) {
			return;
		}
		// Evicts the sprite's cached images before unloading it, so no pool slot keeps an image
		// built from a freed sprite.
		ClearPoolBySprite(sSpr[sprId]);
		sSpr[sprId].FreeMemory();
		sSpr[sprId].unload();
		sSpr[sprId] = null;
		sSprStatus[sprId] = RELEASED;
	}

	public static ASprite LoadSpr(int sprId) {
		if (sprId < 0 || sprId >= sSpr.length) {
			return null;
		}
		if (sSpr[sprId] == null) {
			ASprite spr = new ASprite();
			// Reads the entry from whichever pack is currently open; callers open "/4" first.
			byte[] buffer = CGame.Pack_ReadData(sprId);
			spr.Load(buffer, 0, sprId);
			sSpr[sprId] = spr;
			sSprStatus[sprId] = LOADED;
		}
		return sSpr[sprId];
	}

}
