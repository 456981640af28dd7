package lormetia.uc.classic;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Grid container of items keyed by Integer position in m_ItemMap. m_Type selects the layout: 1
 * equipment, 2 increase pack, 3 pet equipment, anything else a common grid (see Paint).
 */
public class CPackage implements DATA, IUnitDef {
	public static int[][] CharacterResPos;
	public static String s_CmpStr;
	public static CItem s_CurSelItem;
	public static String s_NameExtr;
	public static int[] s_includeSubTypeFlag;
	public static int[] s_excludeSubTypeFlag;
	public static short[] s_GridMaxStackAble;
	public static int[] s_GridPos;
	public static int s_ItemBeChoosePos;
	public int m_NumLine;
	public int m_StartX;
	public int m_StartY;
	public Hashtable m_ItemMap = new Hashtable();
	public Hashtable m_ItemPosMap = null;
	public int m_RoleRowIndex = 0;
	public int m_CurSelIndex = 0;
	public boolean m_Show = true;
	public boolean m_IsFake = false;
	public int m_Type;
	public int m_GridNum;

	/**
	 * Places one batch of num copies of item. Returns what is left over, 0 when everything fit, or
	 * -1 when no slot could be used.
	 */
	public int SCheckAddItem(CItem item, int num, int dstPos) {
		int i = 0;
		int anum;
		CItem it;
		int TotalStackable;
		if (dstPos == -1) {
			// With no target slot, it first tops up the first partial stack of the same
			// definition. Only one stack is touched per call; the caller loops for the rest.
			for (int i1 = 0; i1 < this.m_GridNum; ++i1) {
				it = GetItem(i1);
				if ((it == null) || (it.m_DefId != item.m_DefId))
					continue;
				int TotalStackable1 = it.m_TotalStackable;
				if (TotalStackable1 <= it.m_CurStackable)
					continue;
				anum = it.m_CurStackable + num;
				// Example: total 20, current 15, num 8 gives anum 23. The stack is filled to 20
				// and 3 is returned.
				if (anum > TotalStackable1) {
					it.SetAddRec(item.m_Pos, TotalStackable1
							- it.m_CurStackable);
					it.m_CurStackable = (short) TotalStackable1;
					return (anum - it.m_TotalStackable);
				}
				it.SetAddRec(item.m_Pos, num);
				it.m_CurStackable = (short) anum;
				return 0;
			}
		}

		if (dstPos == -1)
			anum = GetFreePos(item);
		else
			anum = GetDstPos(item, dstPos);
		if (anum == -1)
			return -1;
		// An occupied slot is refused even when it holds the same definition.
		if (GetItem(anum) != null)
			return -1;
		// Increase-pack grids take their capacity per grid from s_GridMaxStackAble, not from the
		// item.
		if (this.m_Type == 2)
			TotalStackable = s_GridMaxStackAble[anum];
		else {
			TotalStackable = item.m_TotalStackable;
		}
		it = new CItem();
		it.CopyProperty(item);
		it.m_TotalStackable = (short) TotalStackable;
		it.InitRec();
		it.m_Pos = (byte) anum;
		if (num <= TotalStackable) {
			it.m_CurStackable = (short) num;
			AddItem(it, it.m_Pos);
			it.SetAddRec(item.m_Pos, num);
		} else {
			it.m_CurStackable = (short) TotalStackable;
			AddItem(it, it.m_Pos);
			it.SetAddRec(item.m_Pos, TotalStackable);
			i = num - TotalStackable;
		}
		return i;
	}

	/**
	 * Repeats SCheckAddItem until all copies are placed or no slot is left. Returns the count not
	 * placed, so 0 means all went in. Example: num 30 with capacity 20 places 20, then 10, and
	 * returns 0.
	 */
	public int CheckAddItem(CItem item, int num, int dstPos) {
		if (CGame.CurSubStateIs(47)) {
			CGame.s_refreshFlag = 3;
		}
		int ii = num;
		for (;;) {
			int re = SCheckAddItem(item, ii, dstPos);
			// No room: what is still unplaced is returned, which is num itself if the first call
			// fails.
			if (re == -1)
				return ii;
			if (re == 0)
				break;
			ii = re;
		}
		ii = 0;

		return ii;
	}

	/**
	 * On increase-pack grids a flag of -1 marks a closed grid. All grids of other types are legal.
	 */
	public boolean IsLegalGrid(int pos) {
		return ((this.m_Type != 2) || (s_includeSubTypeFlag[pos] != -1));
	}

	public int GetFreeGridNum() {
		int count = 0;
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp == null)
				++count;
		}
		return count;
	}

	public int GetFreePos() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp == null) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the first legal slot that is either a partial stack of the same definition or, for
	 * increase packs, an empty grid whose subtype flag accepts the item. Other types take any
	 * empty slot.
	 */
	public int GetFreePos(CItem it) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp != null) {
				if (it.m_DefId != temp.m_DefId)
					continue;
				if (temp.m_TotalStackable <= temp.m_CurStackable)
					continue;
				return i;
			}
			if (this.m_Type != 2) {
				return i;
			}
			// Items with subtype 262144 must match the grid through OlnySubType, not just share a
			// subtype bit.
			if (it.HasSubType(262144)) {
				if (!(it.OlnySubType(s_includeSubTypeFlag[i])))
					continue;
			} else if (!(it.HasSubType(s_includeSubTypeFlag[i])))
				continue;
			return i;
		}

		return -1;
	}

	/**
	 * Only increase packs check the target grid's subtype. -1 means refused.
	 */
	public int GetDstPos(CItem it, int dstPos) {
		int rPos = dstPos;
		if ((this.m_Type == 2) && (!(it.HasSubType(s_includeSubTypeFlag[dstPos]))))
			rPos = -1;
		return rPos;
	}

	/**
	 * Finds the first open grid whose flag holds every bit of subType and returns its free
	 * capacity. Example: capacity 50 holding 12 gives 38. Returns 0 if no grid matches.
	 */
	public int GetIncreaseMaxNumInput(int subType) {
		int i = 0;
		int temp;
		 while (i < this.m_GridNum) {
		      if ((s_includeSubTypeFlag[i] < 0) || ((s_includeSubTypeFlag[i] & subType) != subType))
		      {
		        i++; continue;
		      }
		      int hasNum = 0;
		      CItem temp1 = GetItem(i);
		      if (temp1 != null) {
		        hasNum = temp1.m_CurStackable;
		      }
		      return s_GridMaxStackAble[i] - hasNum;
		    }
		 temp=0;
		 return temp;
	}

	public void SetCdTimer(int id, int leftTime) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem temp = GetItem(i);
			if ((temp == null) || (temp.m_DefId != id))
				continue;
			temp.ResetCD(leftTime);
		}
	}

	/**
	 * result[0] is the count held and result[1] the total capacity over grids that accept item. An
	 * exclude flag of 0 excludes nothing. A null item gives {0, 0}.
	 */
	public int[] GetItemNums(CItem item) {
		int[] result = { 0, 0 };
		if (item != null) {
			for (int i = 0; i < this.m_GridNum; ++i) {
				if ((s_includeSubTypeFlag[i] < 0)
						|| (!(item.HasSubType(s_includeSubTypeFlag[i])))
						|| ((s_excludeSubTypeFlag[i] != 0) && (item
								.HasSubType(s_excludeSubTypeFlag[i]))))
					continue;
				CItem temp = GetItem(i);
				if (temp != null) {
					result[0] += temp.m_CurStackable;
				}
				result[1] += s_GridMaxStackAble[i];
			}
		}
		return result;
	}

	/**
	 * Two passes, so the byte count goes out before the entries: per item a ushort id, then a byte
	 * position and a byte reduce amount.
	 */
	public void SendFakeReduceItemList() {
		int count = 0;
		int i = 0;
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			++count;
		}
		CGame.s_NetComm.bufSendConcat((byte) count);
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			CGame.s_NetComm.bufSendUShort(it.m_DefId);
			CGame.s_NetComm.bufSendConcat(it.m_Pos);
			CGame.s_NetComm.bufSendConcat(it.m_FakeReduce);
		}
	}

	public static CItem GetPlayerHorseInbag() {
		CItem horse = null;
		int playerBagSize = CGame.s_MyPackage.m_GridNum;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			if ((item == null) || (!(item.HasSubType(64))))
				continue;
			horse = item;
			break;
		}

		return horse;
	}

	public boolean SendIncreaseBagItemState(byte sendItemListStep) {
		int count = 0;

		int i = 0;
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if (it == null)
				continue;
			++count;
		}

		// Every non-empty slot is counted and sends its id. The record count and the records
		// follow only when it has local modify records.
		CGame.s_NetComm.bufSendConcat(sendItemListStep);
		CGame.s_NetComm.bufSendConcat((byte) count);
		Utils.debugItem("strong goods' number " + count);

		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if (it == null)
				continue;
			String debug = "ID:" + it.m_DefId;

			CGame.s_NetComm.bufSendUShort(it.m_DefId);
			int mNum = it.GetLocalModifyRecNum();
			if (mNum <= 0)
				continue;
			debug = new StringBuilder(String.valueOf(debug)).append("number")
					.append(mNum).toString();
			CGame.s_NetComm.bufSendConcat((byte) mNum);
			for (int k = 0; k < it.m_LocalModifyRec.length; ++k) {
				if (it.m_LocalModifyRec[k] == 0)
					continue;
				// Each record packs position in the high byte and amount in the low byte, followed
				// by the grid index and a flag for s_ItemBeChoosePos.
				CGame.s_NetComm
						.bufSendConcat((byte) (it.m_LocalModifyRec[k] >> 8));
				CGame.s_NetComm.bufSendConcat((byte) (it.m_LocalModifyRec[k] & 0xFF));
				CGame.s_NetComm.bufSendConcat((byte) i);
				CGame.s_NetComm
						.bufSendConcat((byte) ((i == s_ItemBeChoosePos) ? 1
								: 0));
				debug = new StringBuilder(String.valueOf(debug)).append(" POS ")
						.append(it.m_LocalModifyRec[k] >> 8).append(" Num ")
						.append(it.m_LocalModifyRec[k] & 0xFF).append(" | ")
						.toString();
			}

			Utils.debugItem(debug);
		}

		return true;
	}

	public void RecoverAllFakeReduce() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			it.m_FakeReduce = 0;
		}
		this.m_IsFake = false;
	}

	public boolean RemoveItem(int pos) {
		return RemoveItem(pos, false);
	}

	/**
	 * Equipment positions are converted to server numbering unless they already come from the
	 * server. Always returns true, even when nothing was removed.
	 */
	public boolean RemoveItem(int pos, boolean isPosFromSever) {
		if ((this.m_Type == 1) && (!(isPosFromSever)))
			pos = GetEuipPosClient2Sever(pos);
		Integer iKey = new Integer(pos);
		if (this.m_ItemMap.containsKey(iKey)) {
			CItem item = (CItem) this.m_ItemMap.get(iKey);
			this.m_ItemMap.remove(iKey);
			// Only the player's own bag updates shortcuts, mission counts and the pet tool view.
			if (this == CGame.s_MyPackage) {
				ShortcutKey.UpdateShortCutItem(item.m_DefId);
				CMission.UpdateItemCount(item.m_DefId,
						CGame.s_MyPackage.GetItemTotalNum(item.m_DefId));
				UpdatePetToolInBag();
			}
			Utils.debugItem("to delete goods is successful"
					+ CGame.getNString(967) + pos);
		} else {
			Utils.debugItem("to delete goods fail" + CGame.getNString(967) + pos);
		}

		return true;
	}

	public boolean RemoveItem(int pos, int num, boolean isPosFromSever) {
		CItem it = GetItem(pos);
		if (it != null) {
			// Asking for at least the whole stack removes the slot entirely.
			if (it.m_CurStackable <= num) {
				RemoveItem(pos, isPosFromSever);
				Utils.debugItem("clear goods" + it.m_Name + "number" + num);
			} else {
				it.m_CurStackable = (short) (it.m_CurStackable - num);
				if (this == CGame.s_MyPackage) {
					ShortcutKey.UpdateShortCutItem(it.m_DefId);
					CMission.UpdateItemCount(it.m_DefId,
							CGame.s_MyPackage.GetItemTotalNum(it.m_DefId));
				}
				Utils.debugItem("the number of goods decrease" + it.m_Name
						+ "number" + num);
			}
			if (this == CGame.s_MyPackage) {
				UpdatePetToolInBag();
			}
		} else {
			Utils.debugItem("delete goods" + "number" + num
					+ "not success  position" + pos);
		}
		return true;
	}

	public int GetSize() {
		return this.m_ItemMap.size();
	}

	/**
	 * Increase packs also close their first 10 grids by setting the flags back to -1.
	 */
	public void Clear() {
		this.m_ItemMap.clear();
		if (this.m_Type == 2)
			for (int i = 0; i < 10; ++i)
				s_includeSubTypeFlag[i] = -1;

		else
			return;
	}

	public void UpdateItemExtraDesc(int pos, int defineId, String s) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defineId) || (it.m_Pos != pos))
				continue;
			it.m_ExtraDesc = s;
		}
	}

	public void UpdateItemDescp(int id, String s) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != id))
				continue;
			it.m_Descp = s;
		}
	}

	/**
	 * Rebuilds only while the pet tool pack is the bottom pack. Matching bag items are packed into
	 * positions 0, 1, 2 and so on, whatever their bag slot was.
	 */
	public static void UpdatePetToolInBag() {
		if (CGame.s_BottomPack != CGame.s_PetToolPackage)
			return;

		int playerBagSize = CGame.s_MyPackage.m_GridNum;
		if (CGame.s_PetToolPackage == null) {
			CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
			CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
		}

		else {
			CGame.s_PetToolPackage.Clear();
			CGame.s_PetToolPackage.m_ItemMap.clear();
		}

		int bagPos = 0;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			if ((item == null)
					|| (((item.m_SubType & 0x4000) != 16384) && (!(item
							.isPetEquip()))) || (item.m_CurStackable <= 0))
				continue;
			CGame.s_PetToolPackage.AddItem(item, bagPos);
			++bagPos;
		}

		CGame.s_BottomPack = CGame.s_PetToolPackage;
		CGame.s_ActivePack = CGame.s_BottomPack;
		CGame.s_ActivePack.SetCursorPos();
	}

	/**
	 * Uses the same s_PetToolPackage as UpdatePetToolInBag, filled here with bound equipment.
	 */
	public static void UpdateBindToolInBag() {
		if (CGame.s_BottomPack != CGame.s_PetToolPackage)
			return;

		int playerBagSize = CGame.s_MyPackage.m_GridNum;
		if (CGame.s_PetToolPackage == null) {
			CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
			CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
		}

		else {
			CGame.s_PetToolPackage.Clear();
			CGame.s_PetToolPackage.m_ItemMap.clear();
		}

		int bagPos = 0;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			if ((item == null) || (!(item.IsEquip())) || (item.m_IsBind != 1)
					|| (item.m_CurStackable <= 0))
				continue;
			CGame.s_PetToolPackage.AddItem(item, bagPos);
			++bagPos;
		}

		CGame.s_BottomPack = CGame.s_PetToolPackage;
		CGame.s_ActivePack = CGame.s_BottomPack;
		CGame.s_ActivePack.SetCursorPos();
	}

	public CItem GetEquipItem() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (!(it.HasSubType(8192))))
				continue;
			return it;
		}

		return null;
	}

	/**
	 * m_ItemPosMap maps display index to stored position. A null map means they are equal, and an
	 * index with no entry gives null.
	 */
	public CItem GetItemByLocalPos(int pos) {
		int tops = -1;
		if (this.m_ItemPosMap == null)
			tops = pos;

		else if (this.m_ItemPosMap.get(new Integer(pos)) != null)
			tops = ((Integer) this.m_ItemPosMap.get(new Integer(pos)))
					.intValue();

		return ((tops == -1) ? null : GetItem(tops));
	}

	public CItem GetItem(int pos, boolean isPosFromSever) {
		int i = pos;
		if ((this.m_Type == 1) && (!(isPosFromSever)))
			i = GetEuipPosClient2Sever(pos);

		Integer iKey = new Integer(i);
		return ((this.m_ItemMap.containsKey(iKey)) ? (CItem) this.m_ItemMap
				.get(iKey) : null);
	}

	public CItem GetItem(int pos) {
		return GetItem(pos, false);
	}

	public CItem GetItemById(int Id) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != Id))
				continue;
			return it;
		}

		return null;
	}

	public CItem GetItemBySubType(int subType) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem temp = GetItem(i);
			if (temp != null && temp.m_SubType == subType) {
				return temp;
			}
		}
		return null;
	}

	/**
	 * A defId of 0 or less always totals 0.
	 */
	public int GetItemTotalNum(int defId) {
		int num = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defId) || (defId <= 0))
				continue;
			num += it.m_CurStackable;
		}

		return num;
	}

	public void SetSameIdUseTime(int defId, long useTime) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defId) || (defId <= 0))
				continue;
			it.m_LastUseTime = useTime;
		}
	}

	public int GetTypeItemTotalNum(int subType) {
		int num = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (!(it.HasSubType(subType))))
				continue;
			num += it.m_CurStackable;
		}

		return num;
	}

	public int GetAllEquipMoneyByQuality(byte quality) {
		int money = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_Quality != quality)
					|| (it.m_Type != 1))
				continue;
			money += it.m_SellPrice * it.m_CurStackable;
		}

		return money;
	}

	public void Open() {
	}

	public void Close() {
		this.m_CurSelIndex = 0;
		this.m_RoleRowIndex = 0;
		CGame.s_StatePackageType = 0;
	}

	/**
	 * Setting m_Descp to "" before the request keeps later calls from sending it again.
	 */
	public void SetCursorPos() {
		COMMON.RollX = 22;
		s_CmpStr = "";
		s_NameExtr = "";

		s_CurSelItem = GetItemByLocalPos(this.m_CurSelIndex);
		// Soft key 4 is offered only when some of the stack is left after m_FakeReduce.
		if ((s_CurSelItem != null)
				&& (s_CurSelItem.m_CurStackable
						- s_CurSelItem.m_FakeReduce > 0)) {
			if (s_CurSelItem.m_Descp == null) {
				s_CurSelItem.m_Descp = "";
				CGame.s_NetComm.SendItemDescpReq(s_CurSelItem.m_DefId);
			}

			s_NameExtr = new StringBuilder(String.valueOf(s_CurSelItem
					.GetWuXingStr(true))).append("^").append(
					s_CurSelItem.m_Quality).append(s_CurSelItem.m_Name)
					.append("^").append(s_CurSelItem.m_Quality).toString();
			SetCmpStr();
			if (s_CurSelItem.m_SubType == 536870912) {
				String s_NameExtr = CPackage.s_NameExtr;
				CPackage.s_NameExtr = new StringBuilder(
						String.valueOf(s_NameExtr)).append(" ")
						.append(s_CurSelItem.m_ExpandData[0]).append("/")
						.append("^g").append(s_CurSelItem.m_ExpandData[1])
						.append("^g").append(" ")
						.append(s_CurSelItem.m_ExpandData[2]).append("/")
						.append("^r").append(s_CurSelItem.m_ExpandData[3])
						.append("^r").toString();
			}

			CGame.SetSoftKeys(4, 5);
		} else {
			CGame.SetSoftKeys(-1, 5);
		}

		if (this.m_Type == 1) {
			if (this.m_CurSelIndex != 13)
				CGame
						.SetCursorPos(
								CharacterResPos[this.m_CurSelIndex][0] + 0,
								CharacterResPos[this.m_CurSelIndex][1] + 0);
		} else if (this.m_Type == 2) {
			if (this.m_CurSelIndex < 0) {
				this.m_CurSelIndex = 0;
			}
			// s_GridPos holds x,y pairs per grid, so index i reads entries 2i and 2i+1.
			CGame.SetCursorPos(s_GridPos[(this.m_CurSelIndex * 2)] + 25 - 3,
					s_GridPos[(this.m_CurSelIndex * 2 + 1)] + 110 - 3);
		} else if (this.m_Type == 3) {
			if (this.m_CurSelIndex < 0) {
				this.m_CurSelIndex = 0;
			}
			CGame.SetCursorPos(
					CharacterAttribute.PET_EQUIP_CURSOR_POS[this.m_CurSelIndex][0],
					CharacterAttribute.PET_EQUIP_CURSOR_POS[this.m_CurSelIndex][1]);
		} else {
			// Example: m_NumLine 5, index 7 gives row 1, column 2. The step per cell is
			// slotVul[0]+slotVul[2] across and slotVul[1]+slotVul[3] down.
			int index = this.m_CurSelIndex;
			int row = index / this.m_NumLine;
			int line = index % this.m_NumLine;

			int[] slotVul = getGridRect();
			CGame.SetCursorPos(this.m_StartX
					+ ((slotVul[0] + slotVul[2]) * line), this.m_StartY
					+ ((slotVul[1] + slotVul[3]) * row));
		}
	}

	/**
	 * Only the grid count changes. Items at positions beyond it stay in m_ItemMap.
	 */
	public void Expand(int num) {
		this.m_GridNum = num;
	}

	public void Paint(Graphics g) {
		if (!(this.m_Show)) {
			return;
		}

		if (this.m_Type == 1)
			PaintEquip(g);
		else if (this.m_Type == 2)
			PaintIncreasePack(g);
		else if (this.m_Type == 3)
			PaintPetEquip(g);
		else
			PaintCommon(g);
	}
}
