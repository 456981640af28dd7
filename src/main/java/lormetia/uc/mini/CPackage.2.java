/*
 * Keeps one grid container's items in a Hashtable keyed by slot number, so an empty slot is just
 * an absent key. Adding goes through CheckAddItem, which calls SCheckAddItem again and again: each
 * call first tops up a same-id stack with room, otherwise fills a free or requested slot, and
 * returns what is left over. Lookups and removals turn client slot numbers into server ones when
 * m_Type is 1. The static s_includeSubTypeFlag, s_excludeSubTypeFlag and s_GridMaxStackAble arrays
 * hold per-slot rules shared by every instance. Removals from CGame.s_MyPackage also refresh
 * shortcut keys, mission item counts and the pet-tool view.
 */
package lormetia.uc.mini;

import java.util.Hashtable;

/**
 * 背包容器<br>
 * 背包储存的物品按位置编号存储，而不是按顺序。
 *
 */
public class CPackage implements DATA, IUnitDef {

	public int m_RoleRowIndex = 0;

	// 存储物品的表
	public Hashtable m_ItemMap = new Hashtable();
	/**
	 * When this is null, GetItemByLocalPos uses the local position as the storage slot unchanged.
	 */
	public Hashtable m_ItemPosMap = null; // Key:本地位置 ； Element:实际存储位置

	public int m_CurSelIndex = 0;
	public int m_Type;
	public int m_GridNum;
	/**
	 * Static, so it is shared by all type-2 containers; -1 marks a slot as unusable for
	 * IsLegalGrid, and otherwise it is the subtype mask the slot accepts.
	 */
	public static int[] s_includeSubTypeFlag;
	public static int[] s_excludeSubTypeFlag; // 不可用属性，为0时不限制
	public boolean m_IsFake = false;
	/**
	 * Per-slot capacity that replaces the item's own stack limit when m_Type is 2.
	 */
	public static short[] s_GridMaxStackAble;
	/**
	 * The one slot that SendIncreaseBagItemState flags with 0x01 as the selected position.
	 */
	public static int s_ItemBeChoosePos;

    /**
     * Performs one placement step. It returns 0 when everything fit, the leftover count when only
     * part fit, and -1 when no slot could take any. Example: a stack at 18 of 20 with num 5 gives
     * anum 23 > 20, so the stack is filled to 20, an add of 2 is recorded and 3 is returned.
     */
    public int SCheckAddItem(CItem item, int num,int dstPos)
	{
	    int res = 0;
	    int pos = 0;
		// Only the first same-id stack with room is topped up per call; CheckAddItem calls again
		// for the rest.
		if (dstPos == -1) // 自动从前往后放东西
		{
			for (int i = 0; i < m_GridNum; i++) {
				CItem it = GetItem(i);
				if (it != null && it.m_DefId == item.m_DefId) {
					int TotalStackable = it.m_TotalStackable;
					if (TotalStackable > it.m_CurStackable) {
						int anum = it.m_CurStackable + num;
						if (anum > TotalStackable) {
							it.SetAddRec(item.m_Pos, TotalStackable - it.m_CurStackable); // 设置加到哪个位置，增加多少数量
							it.m_CurStackable = (short) TotalStackable; // 设置增加数量
							return anum - it.m_TotalStackable;
						}

						it.SetAddRec(item.m_Pos, num); // 设置加到哪个位置，增加多少数量
						it.m_CurStackable = (short) anum; // 设置增加数量
						return res;
					}
				}
			}
		}
		
		// An explicit dstPos skips stacking entirely, so an occupied target slot yields -1 rather
		// than a merge.
		pos = (dstPos == -1) ? GetFreePos(item) : GetDstPos(item,dstPos);
		if (pos == -1 || GetItem(pos) != null) {
			return -1;
		}
		// For type 2 the slot's capacity wins; e.g. item limit 99 but slot capacity 20 caps the
		// new stack at 20.
		int TotalStackable = (m_Type == 2) ? s_GridMaxStackAble[pos]
				: item.m_TotalStackable;
		CItem it = new CItem();
		it.CopyProperty(item);
		it.m_TotalStackable = (short) TotalStackable;
		// The record is reset before SetAddRec so the new copy reports only this add, not records
		// copied from the source item.
		it.InitRec();
		it.m_Pos = (byte) pos;
		if (num <= TotalStackable) {
			it.m_CurStackable = (short) num;
			AddItem(it, it.m_Pos); // 加入背包
			it.SetAddRec(item.m_Pos, num); // 设置加到哪个位置，增加多少数量
		}
		else // 多出来的不加入，返回剩余数量
		{
			it.m_CurStackable = (short) TotalStackable;
			AddItem(it, it.m_Pos); // 加入背包
			it.SetAddRec(item.m_Pos, TotalStackable); // 设置加到哪个位置，增加多少数量
			// Example: num 30 into capacity 20 stores 20 and returns 10 for the next round.
			res = num - TotalStackable;
		}
		return res;   
	}
	
    /**
     * Returns how many items could not be added. Example: 25 items, two same-id stacks with 10
     * room each and no free slot: 25 becomes 15, then 5, then -1 stops the loop and 5 is returned.
     * With a fixed dstPos the second round finds that slot occupied, so any overflow is returned
     * at once.
     */
    public int CheckAddItem(CItem item, int num,int dstPos)
	{
	    if(CGame.CurSubStateIs(47))
        {
        	CGame.s_refreshFlag = 3;
        }
	    int anum = num;
	    do{
	        num = SCheckAddItem(item, anum, dstPos);
            if (num == -1)
            {
            	// 没有空位，返回未加入的数量
            	break;
            }
            
            if (num == 0)
            {
                anum = 0;
                break;
            }
            
            anum = num;
        }while(true);
	    
        return anum;
	}

	public boolean IsLegalGrid(int pos) {
		// Containers of any type other than 2 treat every slot as legal.
		return m_Type != 2 || s_includeSubTypeFlag[pos] != -1;
	}

	/**
	 * Counts only empty slots that IsLegalGrid accepts.
	 */
	public int GetFreeGridNum() {
		int count = 0;
		for (int i = 0; i < m_GridNum; i++) {
			if (IsLegalGrid(i)) {
				CItem temp = GetItem(i);
				if (temp == null) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * 查找空位置
	 */
	public int GetFreePos() {
		for (int i = 0; i < m_GridNum; i++) {
			if (IsLegalGrid(i)) {
				CItem temp = GetItem(i);
				if (temp == null) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 查找空位
	 */
	public int GetFreePos(CItem it) {
		// A slot qualifies if it holds a same-id stack with room, or is empty and, for type 2,
		// accepts the item's subtype. Items carrying subtype bit 262144 must pass OlnySubType
		// instead of HasSubType.
		for (int i = 0; i < m_GridNum; i++) {
			if (IsLegalGrid(i)) {
				CItem temp = GetItem(i);
				if (temp != null
						? ((it.m_DefId == temp.m_DefId) && (temp.m_TotalStackable > temp.m_CurStackable))
						: (m_Type != 2 || (it.HasSubType(262144)
								? it.OlnySubType(s_includeSubTypeFlag[i])
								: it.HasSubType(s_includeSubTypeFlag[i])))) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns dstPos unchanged, or -1 when a type-2 slot's subtype mask rejects the item; other
	 * types do no checking.
	 */
	public int GetDstPos(CItem it,int dstPos) {
		int rPos = dstPos;
		// 格子子类型不匹配时不能放入
		if (m_Type == 2) {
			if (!it.HasSubType(s_includeSubTypeFlag[dstPos]))
				rPos = -1;
		}
		return rPos;
	}

	/**
	 * Returns the free room of the first slot whose mask contains every bit of subType. Example:
	 * mask 6 and subType 2 match, and capacity 20 holding 7 gives 13. Returns 0 if no slot
	 * matches.
	 */
	public int GetIncreaseMaxNumInput(int subType) {
		for (int i = 0; i < m_GridNum; i++) {
			if (s_includeSubTypeFlag[i] >= 0
					&& (s_includeSubTypeFlag[i] & subType) == subType) {
				int hasNum = 0;
				CItem temp = GetItem(i);
				if (temp != null) {
					hasNum = temp.m_CurStackable;
				}
				return s_GridMaxStackAble[i] - hasNum;
			}
		}
		return 0;
	}

	/**
	 * Every stack of this definition id gets the same cooldown, not just the first one found.
	 */
	public void SetCdTimer(int id, int leftTime)
	{
		for (int i = 0; i < m_GridNum; i++) {
			CItem temp = GetItem(i);
			if (temp != null && temp.m_DefId == id) {
				temp.ResetCD(leftTime);
			}
		}
	}
	
	/**
	 * 取出可放入该物品的格子中的当前数量和总容量
	 */
	public int[] GetItemNums(CItem item) {
		// [0] 当前数量，[1] 总容量
        int[] result = new int[2];                                                                                                  
        // A null item gives {0, 0}. Otherwise it sums over all usable slots that accept the item's
        // subtype, skipping a slot whose nonzero exclude mask the item has.
        if (item != null) {

			for (int i = 0; i < m_GridNum; i++) {

				if (s_includeSubTypeFlag[i] >= 0
						&& item.HasSubType(s_includeSubTypeFlag[i])
						&& (s_excludeSubTypeFlag[i] == 0 || !item
								.HasSubType(s_excludeSubTypeFlag[i]))) {
					CItem temp = GetItem(i);
					if (temp != null) {
						result[0] += temp.m_CurStackable;
					}
					result[1] += s_GridMaxStackAble[i];
				}
			}

		}
		return result;
	}

	public void SendFakeReduceItemList() {
		// The count is taken in a first pass because the packet needs the count byte before the
		// entries.
		int count = 0;
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_FakeReduce > 0)) {
				count++;
			}
		}

		CGame.s_NetComm.bufSendConcat((byte) count);
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_FakeReduce > 0)) {
				CGame.s_NetComm.bufSendUShort(it.m_DefId); // 物品ID
				CGame.s_NetComm.bufSendConcat(it.m_Pos); // 物品槽
				CGame.s_NetComm.bufSendConcat(it.m_FakeReduce); // 消耗数量
			}
		}
		return;
	}

	/**
	 * Returns the first item in the player's bag with subtype bit 64, or null.
	 */
	public static CItem GetPlayerHorseInbag() {
		int playerBagSize = CGame.s_MyPackage.m_GridNum;
		CItem item = null;
		CItem horse = null;
		for (int j = 0; j < playerBagSize; j++) {
			item = CGame.s_MyPackage.GetItem(j);
			if (item != null && item.HasSubType(64)) {
				horse = item;
				break;
			}
		}
		return horse;
	}

	/**
	 * Writes the step byte and then the number of occupied slots. For each item it writes its id,
	 * and if it has modify records it also writes the record count followed by four bytes per
	 * nonzero record. Items with no records send only their id. Always returns true.
	 */
	public boolean SendIncreaseBagItemState(byte sendItemListStep) {
		int count = 0;
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if (it != null) {
				count++;
			}
		}
		CGame.s_NetComm.bufSendConcat(sendItemListStep);
		CGame.s_NetComm.bufSendConcat((byte) count);
		Utils.debugItem("strong goods' number " + count);
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if (it != null) {
				String debug = "ID:" + it.m_DefId;
				CGame.s_NetComm.bufSendUShort(it.m_DefId); // 物品ID
				int mNum = it.GetLocalModifyRecNum();

				if (mNum > 0) {
					debug += "number" + mNum;
					CGame.s_NetComm.bufSendConcat((byte) (mNum)); // 槽上的变化数

					for (int k = 0; k < it.m_LocalModifyRec.length; k++) {
						if (it.m_LocalModifyRec[k] != 0) {
							// A record packs source position in the high byte and amount in the
							// low byte; e.g. 0x0305 means position 3, amount 5.
							CGame.s_NetComm.bufSendConcat((byte) (it.m_LocalModifyRec[k] >> 8));// 高字节：位置
							CGame.s_NetComm.bufSendConcat((byte) (it.m_LocalModifyRec[k] & 0xff));// 低字节：数量
							CGame.s_NetComm.bufSendConcat((byte) (i)); // 本地位置
							CGame.s_NetComm.bufSendConcat((byte) ((i == s_ItemBeChoosePos) ? 0x01 : 0x00)); // 是否为选中的位置
							debug += " POS " + (it.m_LocalModifyRec[k] >> 8)
									+ " Num " + (it.m_LocalModifyRec[k] & 0xff)
									+ " | ";
						}
					}
					Utils.debugItem(debug);
				}
			}
		}
		return true;
	}

	/**
	 * Clears every pending fake reduction and leaves the container out of fake mode.
	 */
	public void RecoverAllFakeReduce() {
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_FakeReduce > 0)) {
				it.m_FakeReduce = 0;
			}
		}
		m_IsFake = false;
	}

	public boolean RemoveItem(int pos) {
		return RemoveItem(pos, false);
	}

	/**
	 * Returns true whether or not the slot held an item; only the debug text tells the two cases
	 * apart.
	 */
	public boolean RemoveItem(int pos, boolean isPosFromSever) {

		if (m_Type == 1 && !isPosFromSever) {
			pos = GetEuipPosClient2Sever(pos);
		}
		Integer iKey = new Integer(pos);

		if (m_ItemMap.containsKey(iKey)) {

			CItem item = (CItem) m_ItemMap.get(iKey);
			m_ItemMap.remove(iKey);
			if (this == CGame.s_MyPackage) // 只有从背包中删除物品，才能更新快捷栏
			{

				ShortcutKey.UpdateShortCutItem(item.m_DefId);

				CMission.UpdateItemCount(item.m_DefId, CGame.s_MyPackage
						.GetItemTotalNum(item.m_DefId));
				UpdatePetToolInBag();

			}

			Utils.debugItem("to delete goods is successful" + CGame.getNString(967)
					+ pos);
			return true;
		}

		Utils.debugItem("to delete goods fail" + CGame.getNString(967) + pos);
		return true;
	}

	/**
	 * A num at least equal to the current count removes the whole stack; otherwise only the count
	 * drops.
	 */
	public boolean RemoveItem(int pos, int num, boolean isPosFromSever) {
		CItem it = GetItem(pos, isPosFromSever);
		if (it != null) {
			if (it.m_CurStackable <= num) {
				RemoveItem(pos, isPosFromSever);
				Utils.debugItem("clear goods" + it.m_Name + "number" + num);
			} else {
				it.m_CurStackable -= num;
				if (this == CGame.s_MyPackage) // 只有从背包中删除物品，才能更新快捷栏
				{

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
			return true;

		}
		Utils.debugItem("delete goods" + "number" + num
				+ "not success  position" + pos);
		return true;
	}

	public int GetSize() {
		return m_ItemMap.size();
	}

	/**
	 * For type 2 this also resets the first ten entries of the static include flags, which affects
	 * every type-2 container.
	 */
	public void Clear() {
		m_ItemMap.clear();
		if (m_Type == 2) {
			for (int i = 0; i < 10; i++) {
				s_includeSubTypeFlag[i] = -1;
			}
		}
	}

	public void UpdateItemExtraDesc(int pos, int defineId, String s) {
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_DefId == defineId)
					&& (it.m_Pos == pos)) {
				it.m_ExtraDesc = s;
			}
		}
	}

	public void UpdateItemDescp(int id, String s) {
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_DefId == id)) {
				it.m_Descp = s;
			}
		}
	}

	/**
	 * Does nothing unless the pet-tool package is the bottom pack. It rebuilds that package from
	 * the player's bag, putting pet tools (bit 0x4000) and pet equipment with a positive count
	 * into consecutive slots from 0, then makes it the active pack again.
	 */
	public static void UpdatePetToolInBag() {
		if (CGame.s_BottomPack == CGame.s_PetToolPackage) {
			int playerBagSize = CGame.s_MyPackage.m_GridNum;
			CItem item = null;
			if (CGame.s_PetToolPackage == null) {
				CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
				CGame.s_PetToolPackage.SetPos(3, 8, 34, 188);
			} else {
				CGame.s_PetToolPackage.Clear();
				CGame.s_PetToolPackage.m_ItemMap.clear();
			}
			int bagPos = 0;
			for (int j = 0; j < playerBagSize; j++) {
				item = CGame.s_MyPackage.GetItem(j);
				if (item != null
						&& (((item.m_SubType & 0x4000) == 16384)||item.isPetEquip())
						&& item.m_CurStackable > 0) {
					CGame.s_PetToolPackage.AddItem(item, bagPos);

					bagPos++;
				}
			}

			CGame.s_BottomPack = CGame.s_PetToolPackage;
			CGame.s_ActivePack = CGame.s_BottomPack;
			CGame.s_ActivePack.SetCursorPos();
		}
	}

	/**
	 * Same rebuild as UpdatePetToolInBag, but selects bound equipment (m_IsBind 1) into the same
	 * pet-tool package.
	 */
	public static void UpdateBindToolInBag() {
		if (CGame.s_BottomPack == CGame.s_PetToolPackage) {
			int playerBagSize = CGame.s_MyPackage.m_GridNum;
			CItem item = null;
			if (CGame.s_PetToolPackage == null) {
				CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
				CGame.s_PetToolPackage.SetPos(3, 8, 34, 188);
			} else {
				CGame.s_PetToolPackage.Clear();
				CGame.s_PetToolPackage.m_ItemMap.clear();
			}
			int bagPos = 0;
			for (int j = 0; j < playerBagSize; j++) {
				item = CGame.s_MyPackage.GetItem(j);
				if (item != null
						&& item.IsEquip()
						&& item.m_IsBind == 1
						&& item.m_CurStackable > 0) {
					CGame.s_PetToolPackage.AddItem(item, bagPos);

					bagPos++;
				}
			}

			CGame.s_BottomPack = CGame.s_PetToolPackage;
			CGame.s_ActivePack = CGame.s_BottomPack;
			CGame.s_ActivePack.SetCursorPos();
		}
	}

	/**
	 * Returns the first item with subtype bit 8192, or null.
	 */
	public CItem GetEquipItem() {
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if (it != null && it.HasSubType(8192)) {
				return it;
			}
		}
		return null;
	}

	/**
	 * 获取本地背包的物品 使用客户端定义的位置
	 */
	public CItem GetItemByLocalPos(int pos) {
		// -1 means that a mapped container has no entry for pos, which yields null.
		int tops = -1;
		if (m_ItemPosMap == null) {
			tops = pos;
		} else if (m_ItemPosMap.get(new Integer(pos)) != null) {
			tops = ((Integer) m_ItemPosMap.get(new Integer(pos))).intValue();
		}

		return tops == -1 ? null : GetItem(tops);
	}

	public CItem GetItem(int pos, boolean isPosFromSever) {
		// Type-1 slots are stored by server position, so client positions are converted first.
		if (m_Type == 1 && !isPosFromSever) {
			pos = GetEuipPosClient2Sever(pos);

		}
		Integer iKey = new Integer(pos);
		if (m_ItemMap.containsKey(iKey)) {
			CItem it = (CItem) m_ItemMap.get(iKey);
			return it;
		}
		return null;
	}

	public CItem GetItem(int pos) {
		return GetItem(pos, false);
	}

	public CItem GetItemById(int Id) {
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if (it != null && it.m_DefId == Id) {
				return it;
			}
		}
		return null;
	}

	public CItem GetItemBySubType(int subType) {
		CItem temp;
		for (int i = 0; i < m_GridNum; i++) {
			temp = GetItem(i);
			// Uses exact equality, unlike the bit test HasSubType used elsewhere.
			if (temp != null && temp.m_SubType == subType) {
				return temp;
			}
		}
		return null;
	}

	public int GetItemTotalNum(int defId) {
		int num = 0;
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			// A defId of 0 or less always totals 0.
			if ((it != null) && (it.m_DefId == defId) && defId > 0) {
				num += it.m_CurStackable;
			}
		}
		return num;
	}

	public void SetSameIdUseTime(int defId, long useTime) // 更新Id相同物品的使用时间
	{
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.m_DefId == defId) && defId > 0) {
				it.m_LastUseTime = useTime;
			}
		}
	}

	public int GetTypeItemTotalNum(int subType) {
		int num = 0;
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			if ((it != null) && (it.HasSubType(subType))) {
				num += it.m_CurStackable;
			}
		}
		return num;
	}

	public int GetAllEquipMoneyByQuality(byte quality) {
		int money = 0;
		for (int i = 0; i < m_GridNum; i++) {
			CItem it = GetItem(i);
			// Only items with m_Type 1 count; each adds sell price times stack size.
			if ((it != null) && it.m_Quality == quality
					&& it.m_Type == 1) {
				money += it.m_SellPrice * it.m_CurStackable;
			}
		}
		return money;
	}

	public void Open() {

	}

	/**
	 * Resets the selection and the global package-state type, so reopening starts at the first
	 * slot.
	 */
	public void Close() {
		m_CurSelIndex = 0;
		m_RoleRowIndex = 0;
		CGame.s_StatePackageType = 0;
	}

}
