/*
 * Builds outgoing packets for the game server and decodes its replies for pets, titles, paid-item
 * requests, UI lists, reminders and login steps. Each CMD_SC handler reads its fields one after
 * another in a fixed order, and then updates static game state on CGame, CPet, CTitle, CPlayer or
 * Login. Each send method writes a header with a command code, appends typed fields and calls
 * sendBuffer. Several senders pair with a handler: a request that shows a wait indicator is
 * answered by a handler that calls CGame.endWait. The network lifecycle runs init, connect,
 * repeated run calls that poll parseData, and free.
 */
package lormetia.uc.mini;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * The packet headers passed to bufSendHead in this class count the 4-byte header plus the payload,
 * so a single int payload gives 8 and an empty payload gives 4.
 */
public class NetComm implements DATA, IUnitDef, ICmdDef {


    /**
     * Holds the needReconnect flag given to the most recent connect call.
     */
    boolean mIsGameServerConnection;


    public GameNet m_netConn;
    public int m_netState;
    public int m_recvBufferPos;
    public int m_recvBufferStart;
    /**
     * Allocated at 1024 bytes by init and set to null by free, so init must run again before
     * packets are built after a free.
     */
    public byte[] m_sendBuffer;
    public short m_sendBufferPos = 0;
    /**
     * Starts at construction time, so the 30-second silence check in run counts from object
     * creation until the value is updated; free sets it to 0, which turns that check off.
     */
    public long s_lastDataRectTime = CGame.GetSysTime();

    public void CMD_SC_CALL_PET() {
        // A status byte of 1 means success; for any other status the rest of the packet is left
        // unread.
        int state = bufReadByte();
        if (state == 1) {
            CGame.updateSysMsg(CGame.getNString(982), true);
            int viewId = bufReadShort();
            CPet.s_calledPetIndex = bufReadByte();

            // The pet name is prefixed by a single length byte, so a name longer than 127 bytes
            // would give a negative length from this signed read.
            int petNameLen = bufReadByte();

            String petName = bufReadString(0, petNameLen);
            byte offsetX = bufReadByte();
            byte offsetY = bufReadByte();
            // One byte carries both the shadow and the palette, and it is passed through unchanged
            // to CallPet.
            byte petShadowAndPalette = bufReadByte();

            CGame.s_MainChar.CallPet(viewId, petName, offsetX, offsetY, petShadowAndPalette);

        }
    }

    public void CMD_SC_CALLBACK_PET() {
        int state = bufReadByte();
        if (state == 1) {
            CGame.updateSysMsg(CGame.getNString(983), true);
            CGame.s_MainChar.CallBackPet();
            // Setting the index to -1 marks that no pet is summoned; CMD_SC_PET_RENAME compares
            // against this value before it reads a new name.
            CPet.s_calledPetIndex = -1;

        }
    }

    public void CMD_SC_CALL_PET_BROADCAST() {
        // Same layout as CMD_SC_CALL_PET, with a character id first, but it applies to any player
        // found by id. If no player has that id, the fields are still read and then ignored.
        byte state = bufReadByte();
        if (state == 1) {
            int iCharID = bufReadInt();
            int iViewID = bufReadShort();

            int petNameLen = bufReadByte();
            String petName = bufReadString(0, petNameLen);

            byte petOffsetX = bufReadByte();
            byte petOffsetY = bufReadByte();

            byte petShadowAndPalette = bufReadByte();
            CPlayer temp = CActor.GetPlayerById(iCharID);
            if (temp != null) {
                temp.CallPet(iViewID, petName, petOffsetX, petOffsetY, petShadowAndPalette);
            }
        }
    }

    public void CMD_SC_CALLBACK_PET_BROADCAST() {
        byte state = bufReadByte();
        if (state == 1) {
            int iCharID = bufReadInt();
            CPlayer temp = CActor.GetPlayerById(iCharID);
            if (temp != null) {
                temp.CallBackPet();
            }
        }
    }

    public void CMD_SC_ALL_PET_SKILL() {

    }

    public void CMD_SC_UPDATE_PET_LVUP() {
        int state = bufReadByte();
        if (state == 1) {
            int petIndx = bufReadShort();
            int petLv = bufReadByte();

            CPet petInfo = null;
            // An index at or past the list size leaves the pet unchanged, but the level-up message
            // is still shown with the level that was received.
            if (petIndx < CPet.s_petsList.size()) {
                petInfo = (CPet) CPet.s_petsList.elementAt(petIndx);
            }
            if (petInfo != null) {
                petInfo.m_petLv = petLv;
            }
            CGame.updateSysMsg(Utils.formatString(CGame.getNString(984), String.valueOf(petLv)), true);

        }
    }

    public void CMD_SC_FEED_PET() {
        int state = bufReadByte();
        if (state == 1) {
            // This byte is skipped; only the fed value and the character id that follow are used.
            bufReadByte();
            int value = bufReadInt();
            int iCharID = bufReadInt();

            CPlayer temp = CActor.GetPlayerById(iCharID);
            if (temp != null) {
                if (temp == CGame.s_MainChar) {
                    CGame.updateSysMsg(CGame.getNString(985) + value + "！", true);
                    // A feed above 10 by the main character clears remind 3.
                    if (value > 10) {
                        CGame.RemoveRemind(3);
                    }
                }
            }
        }
    }

    public void CMD_SC_UPDATE_PET_FULL_VALUE() {
        int state = bufReadByte();
        if (state == 1) {
            int petIndex = bufReadInt();
            int fullValue = bufReadInt();

            // Both bounds are checked here, so an index of -1 or one equal to the list size writes
            // nothing. The reminder logic below still runs in those cases.
            if ((petIndex < CPet.s_petsList.size()) && petIndex >= 0) {
                CPet tempPetInfo = (CPet) CPet.s_petsList.elementAt(petIndex);
                if (tempPetInfo != null) {
                    tempPetInfo.m_petFullValue = fullValue;
                }
            }
            // A full value of 10 or less adds reminder 3 and, for characters below level 30, a
            // 5000-length popup. A value of 11 or more removes the reminder again.
            if (fullValue <= 10) {
                CGame.AddRemind(3);
                if (CGame.s_MainChar.m_Level < 30) {
                    CPopBox.AddBox(215, 67, 180, 2, 5000, CGame.getString(395));
                }
            } else if (fullValue > 10) {
                CGame.RemoveRemind(3);
            }
        }
    }

    public void CMD_SC_FREE_PET() {
        int state = bufReadByte();
        if (state == 1) {
            CGame.updateSysMsg(CGame.getNString(986), true);
            // After a pet is freed, the whole pet list is requested again instead of removing one
            // entry locally.
            sendQueryAllPetInfo();
        }
    }

    public void CMD_SC_LEARN_PET_SKILLS() {

    }

    public void CMD_SC_PET_RENAME() {
        int state = bufReadByte();
        if (state == 1) {
            int petIndex = bufReadShort();
            // The new name is only read when the renamed pet is the summoned one. Otherwise the
            // name bytes are left unread and only the list is refreshed.
            if (petIndex != -1 && petIndex == CPet.s_calledPetIndex) {
                int petNameLen = bufReadByte();
                CGame.s_MainChar.m_calledPet.m_petName = bufReadString(0, petNameLen);
            }
            CGame.updateSysMsg(CGame.getNString(987), true);
            sendQueryAllPetInfo();
        } else {
            CGame.updateSysMsg(CGame.getNString(988), true);
            // On a failed rename, the pet UI goes back to state 1 so the player can try again.
            CPet.changeState(1);

        }
    }

    public void CMD_SC_PET_RENAME_BROADCAST() {
        byte state = bufReadByte();
        if (state == 1) {
            int charId = bufReadInt();
            CPlayer temp = CActor.GetPlayerById(charId);
            // The name is read only when the player is known and has a summoned pet; in every
            // other case the packet ends unread.
            if (temp != null && temp.m_calledPet != null) {
                int petNameLen = bufReadByte();
                temp.m_calledPet.m_petName = bufReadString(0, petNameLen);
            }
        }
    }

    public void sendQueryTitleList(byte type) {
        // Length 5 is the 4-byte header plus the single type byte. The wait indicator shown here
        // is cleared by CMD_SC_TITLE_LIST.
        bufSendHead(5, (short) 2600);
        bufSendConcat(type);
        sendBuffer();
        CGame.showWait();
    }

    public void sendQueryTitleDetail(int titleId) {
        // Length 8 is the header plus the int title id; the select and drop requests below use the
        // same layout.
        bufSendHead(8, (short) 2602);
        bufSendConcat(titleId);
        sendBuffer();
    }

    public void sendSelectTitle(int titleId) {
        bufSendHead(8, (short) 2604);
        bufSendConcat(titleId);
        sendBuffer();
    }

    public void sendDropTitle(int titleId) {
        bufSendHead(8, (short) 2606);
        bufSendConcat(titleId);
        sendBuffer();
    }

    public void CMD_SC_TITLE_LIST() {
        // The wait is ended before the status is checked, so a failed reply also clears the
        // indicator.
        CGame.endWait();
        int state = bufReadByte();
        if (state == 1) {
            byte type = bufReadByte();
            Vector temp1 = new Vector();
            Vector temp2 = new Vector();
            int size = bufReadShort();
            for (int i = 0; i < size; i++) {
                // Type 2 entries are pairs of strings that go into the two parallel vectors. All
                // other types read a full CTitle record for each entry.
                if (type == 2) {
                    temp1.addElement(bufReadString8());
                    temp2.addElement(bufReadString8());

                } else {
                    CTitle title = new CTitle();
                    title.m_TitleId = bufReadUnsignedShort();
                    title.m_TitleFColor = bufReadInt();
                    title.m_TitleBColor = bufReadInt();
                    title.m_TitleName = bufReadString8();
                    title.m_TitleEffortPoint = bufReadInt();
                    temp1.addElement(title);
                }
            }

            // Type 1 fills the list of titles that can be obtained, type 2 fills the attribute
            // pairs, and type 0 replaces the player's own titles and opens the title screen.
            if (type == 1) {
                CTitle.s_cangetTitleList = temp1;
            }
            if (type == 2) {
                CTitle.s_titleArrtP = temp1;
                CTitle.s_titleArrtA = temp2;
                // For type 2, an extra int follows the last pair and must be read after the loop.
                CTitle.s_titlePoint = bufReadInt();
            } else if(type == 0){
                CTitle.s_myTitleList = temp1;
                CTitle.s_titleSelectIndex = 0;
                CTitle.s_firstShowIndex = 0;
                CGame.SetSubState(70);
                CTitle.changeState(1);
                CSocialUi.s_selTabIdx = 0;
                CSocialUi.s_Buttons = new UiFrame.uiBox[1];
                CSocialUi.s_Buttons[0] = new UiFrame.uiBox(201, 202);
            }
            // The scroll list is rebuilt with the received count for every type, including types
            // whose entries are not stored.
            CSocialUi.s_SocialSlip = new CSlip(30, 90, 180, 39, size, 4, 2);
        }
    }

    public void CMD_SC_SELECT_TITLE() {
        // A first byte of 4 marks the XiuZhen variant, which carries an icon short and a string
        // instead of title data.
        if (bufReadByte() != 4) {

            // This int is only compared with -1 and then discarded. A value of -1 clears the
            // title, and any other value is followed by the two colours and a title whose length
            // is given by a byte.
            if (bufReadInt() != -1) {
                CGame.s_MainChar.m_TitleFColor = bufReadInt();
                CGame.s_MainChar.m_TitleBColor = bufReadInt();
                int titleLen = bufReadByte();
                CGame.s_MainChar.m_Title = bufReadString(0, titleLen);
            } else {
                CGame.s_MainChar.m_Title = null;
            }
            CTitle.changeState(1);
        } else {
            CGame.s_MainChar.m_XiuZhenIcon = bufReadShort();
            CGame.s_MainChar.m_XiuZhenName = bufReadString8();
        }
    }

    public void CMD_SC_DROP_TITLE() {

    }

    public void CMD_SC_UPDATE_TITLE() {

    }

    public void CMD_SC_GET_TITLE() {

    }

    public void CMD_SC_LOST_TITLE() {
        // Only the XiuZhen variant, first byte 4, is handled; for any other first byte the rest of
        // the packet is ignored.
        if (bufReadByte() == 4) {
            CGame.s_MainChar.m_XiuZhenIcon = -1;
        }
    }

    public void CMD_SC_SELECT_TITLE_BROADCASE() {
        // Same layout as CMD_SC_SELECT_TITLE with a character id added. For an unknown id the
        // remaining fields stay unread.
        if (bufReadByte() != 4) {
            int iCharID = bufReadInt();
            CPlayer temp = CActor.GetPlayerById(iCharID);
            if (temp != null) {

                if (bufReadInt() != -1) {
                    temp.m_TitleFColor = bufReadInt();
                    temp.m_TitleBColor = bufReadInt();
                    int titleLen = bufReadByte();
                    temp.m_Title = bufReadString(0, titleLen);
                } else {
                    temp.m_Title = null;
                }
            }
        } else {
            int iCharID = bufReadInt();
            CPlayer temp = CActor.GetPlayerById(iCharID);
            if (temp != null) {
                temp.m_XiuZhenIcon = bufReadShort();
            }
        }
    }

    public void sendRMBItemGive(int defineId, int num, String targName, int targCharId, byte intiactive) {
        bufSendHead((short) 1204);
        // With a targeted actor, flag 1 and that actor's id are sent; with no target, flag 0 and
        // the current NPC shop id are sent.
        if (CGame.m_targActor != null) {
            bufSendConcat((byte) 1);
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat((byte) 0);
            bufSendConcat(CPackage.s_NpcShopId);
        }
        // The casts truncate silently: defineId must fit in 16 bits and num in a signed byte, so a
        // count of 200 would go out as -56.
        bufSendUShort((short) defineId);
        bufSendConcat((byte) num);
        bufSendConcat((byte) intiactive);
        bufSendConcat((int) targCharId);
        sendBuffer();
    }

    public void sendRMBItemAskFor(int defineId, int num, String targName, int targCharId) {
        bufSendHead((short) 1200);
        bufSendConcat((int) defineId);
        bufSendConcat((byte) num);
        bufSendConcat((int) targCharId);
        sendBuffer();
    }

    public void sendRMBItemReject(String targName, int targCharId) {
        bufSendHead((short) 1203);
        bufSendConcat((int) targCharId);
        sendBuffer();
    }

    public void sendAutoFight(boolean autoState) {
        bufSendHead((short) 646);
        // The on/off state goes out as a single byte, 1 or 0.
        if (autoState) {
            bufSendConcat((byte) 1);
        } else {
            bufSendConcat((byte) 0);
        }
        sendBuffer();
    }

    public void CMD_SC_RMBITEM_ASKFOR_APPLY() {

        // The fields are read in packet order: item id, count, total cost, the requester's name
        // with a byte length, the requester's id, and the item name with a byte length.
        CGame.s_askForItemId = bufReadUint();
        CGame.s_askForNum = bufReadByte();
        CGame.s_totalCoseDobi = bufReadUint();

        int strLen = bufReadByte();
        CGame.s_reqPlayerName = bufReadString(0, strLen);

        CGame.s_reqPlayerId = bufReadInt();

        strLen = bufReadByte();
        CGame.s_reqItemName = bufReadString(0, strLen);

        CGame.enterPopMenu(23, CGame.getNString(239), "^b" + CGame.s_reqPlayerName + CGame.getNString(991) + CGame.s_askForNum + CGame.getNString(992) + CGame.s_reqItemName + "^b", 302, 30000L);
    }

    public void CMD_SC_UI_LIST() {
        Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_LIST");
        String CMG_STR = bufReadString();
        Utils.debugNetLog("TempDebug Start receive CMG_STR = " + CMG_STR);
        String[] as = Utils.SplitStr(CMG_STR, ";");
        // The row and column counts are stored as bytes, so more than 127 rows or columns would
        // wrap to a negative size.
        CGame.s_ListRow = (byte) as.length;
        // Rows are separated by ';' and fields by ','. The column count comes from the first row
        // only, so for "a,b;c" the table is 2 by 2 and cell [1][1] stays null, while fields beyond
        // the first row's width are dropped.
        CGame.s_ListLine = (byte) Utils.SplitStr(as[0], ",").length;
        int[] is = {CGame.s_ListRow, CGame.s_ListLine};
        CGame.s_ListInfor = (String[][]) Array.newInstance(String.class, is);
        for (int i = 0; i < CGame.s_ListRow; i++) {
            for (int j = 0; j < CGame.s_ListLine; j++) {
                if (j < Utils.SplitStr(as[i], ",").length) {
                    CGame.s_ListInfor[i][j] = Utils.SplitStr(as[i], ",")[j];
                }
            }
        }
        CGame.endWait();
        Utils.debugNetLog("TempDebug receive CMD_SC_UI_LIST Success");
    }


    public void CMD_SC_UI_COIN() {
        Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_COIN");
        int uiStyle = bufReadInt();
        Utils.debugNetLog("receive uiStyle = " + uiStyle);
        // Both ints are read only so they can be logged; nothing is stored.
        int CMG_COIN = bufReadInt();
        Utils.debugNetLog("receive CMG_COIN = " + CMG_COIN);
        Utils.debugNetLog("TempDebug receive CMD_SC_UI_COIN Success");
        CGame.endWait();
    }

    public void CMD_SC_CM_ACCOUNT_SERVER() {
        Utils.debugNetLog("TempDebug Start receive CMD_SC_CM_ACCOUNT_SERVER");
        byte isSuccess = bufReadByte();
        // 1 continues to the login server with mode 3, 0 shows an error box, and any other value
        // only ends the wait.
        if (isSuccess == 1) {
            Utils.debugNetLog("connect CMG success");
            Login.StartConnectLoginServer(3);
        } else if (isSuccess == 0) {
            CGame.showMessageBox(CGame.getNString(993));
            Utils.debugNetLog("fail to connect CMG");
        }
        Utils.debugNetLog("TempDebug receive CMD_SC_CM_ACCOUNT_SERVER Success");
        CGame.endWait();
    }

    public void CMD_SC_NOTIFY_PAYOFF() {
        byte isNotify = bufReadByte();
        int frameID = bufReadInt();
        byte off = bufReadByte();
        String s = null;
        // The message string is present only when this flag is 1; otherwise the popup below
        // receives null.
        if (off == 1) {
            s = bufReadString8();
        }

        if (isNotify == 0) {
            CGame.AddRemind(frameID);
            CPopBox.AddBox(215, 67, 180, 2, 5000, s);
            // For frame 20, the current time is also stored in slot 3 of StartTime.
            if (frameID == 20) {
                CGame.StartTime[3] = CGame.GetSysTime();
            }
        } else if (isNotify == 1) {
            CGame.RemoveRemind(frameID);
        }
    }

    public void CMD_SC_QUIKE_REG() {
        Login.m_loginUser = bufReadString8();
        Login.m_loginPassword = bufReadString8();
        CGame.initPopMenu();
        // The received account name and password are both shown in the popup after the pop menu is
        // reset.
        CGame.enterPopMenu(26, CGame.getNString(994), Utils.formatString(CGame.getNString(995), Login.m_loginUser, Login.m_loginPassword), 0);
    }

    public void sendBeginGather() {
        // Nothing is sent when there is no selection, the main character is dead, has a buff of
        // type 8, or the selected actor is not an NPC.
        if (CPlayer.s_SelActor == null || CGame.s_MainChar.isDead() || CGame.s_MainChar.Buff_CheckHasType(8) || !CPlayer.s_SelActor.IsNpc()) {
            return;
        }
        bufSendHead(8, (short) 643);
        bufSendConcat(CPlayer.s_SelActor.m_CharId);
        sendBuffer();
    }

    public void sendShareMission(byte shareType, int missId, int targetId) {
        // Length 13 is the 4-byte header, 1 share-type byte, the 4-byte mission id and the 4-byte
        // target id.
        bufSendHead(13, (short) 644);
        bufSendConcat((byte) shareType);
        bufSendConcat(missId);
        bufSendConcat((int) targetId);
        sendBuffer();
    }

    public void sendUseAngrySkill(int targetId) {
        bufSendHead(8, (short) 645);
        bufSendConcat(targetId);
        sendBuffer();
    }

    public void sendAdvanceUI(String str) {
        // A null string is sent as empty, giving a length field of 0 and a total length of 12.
        String advanceui = "";
        if (str != null) {
            advanceui = str;
        }
        byte[] user = getCSBytes(advanceui);
        final int tlen = user.length;
        // Length 12 + tlen is the header, the callback id int, the length int and the string
        // bytes; a 5-byte string gives 17.
        bufSendHead(12 + tlen, (short) 2153);
        bufSendConcat(CGame.m_ScriptDialogCallbackId);
        bufSendConcat(tlen);
        bufSendConcat(user);
        sendBuffer();
    }

    public void sendAdvanceUI(String[] strs) {
        if (strs != null) {
            bufSendHead(0, (short) 2154);
            bufSendConcat(CGame.m_ScriptDialogCallbackId);
            bufSendConcat((byte) strs.length);
            for (int i = 0; i < strs.length; i++) {
                // Each string is written with bufSendString8 after a one-byte count, so more than
                // 127 strings would give a negative count.
                bufSendString8(strs[i]);
            }
            sendBuffer();
        }
    }

    public void sendSearchPlayer(String UserName) {
        String inputUserName = "";
        if (UserName != null) {
            inputUserName = UserName;
        }
        byte[] user = getCSBytes(inputUserName);
        // Length 8 + n is the header, the int length and the n name bytes.
        bufSendHead(8 + user.length, (short) 1500);
        bufSendConcat(user.length);
        bufSendConcat(user);
        sendBuffer();
    }

    public void sendQuickRegister(String TuiGuang) {
        String linkGuang = "";
        if (TuiGuang != null) {
            linkGuang = TuiGuang;
        }
        byte[] user = getCSBytes(linkGuang);
        // Written as 4 + 4 + n: the header, the int length and the n bytes of the code, which is
        // empty when null is passed.
        bufSendHead(4 + 4 + user.length, (short) 2);
        bufSendConcat(user.length);
        bufSendConcat(user);
        sendBuffer();
    }

    public void sendGMCommond(String command) {
        // A null command sends nothing.
        if (command != null) {
            byte[] content = getCSBytes(command);
            bufSendHead(8 + content.length, (short) 336);
            bufSendConcat(content.length);
            bufSendConcat(content);
            sendBuffer();
        }
    }

    public void sendIssueToGM(int type, String msg) {
        if (msg != null) {
            byte[] content = getCSBytes(msg);
            // Length 12 + n is the header, the type int, the length int and the n message bytes.
            bufSendHead(12 + content.length, (short) 338);
            bufSendConcat(type);
            bufSendConcat(content.length);
            bufSendConcat(content);
            sendBuffer();
        }
    }

    public void sendChangeName(String charName, int RMBItemID) {
        if (charName != null) {
            byte[] content = getCSBytes(charName);
            // The name comes before the item id; both sendKillChar and this method use header,
            // length int, name bytes and item id int.
            bufSendHead(4 + 4 + 4 + content.length, (short) 1099);
            bufSendConcat(content.length);
            bufSendConcat(content);
            bufSendConcat(RMBItemID);
            sendBuffer();
        }
    }

    public void sendExamineCharPos(String charName, int RMBItemID) {
        if (charName != null) {
            byte[] content = getCSBytes(charName);
            // The name goes into a fixed 33-byte field, so the length is 4 + 33 + 4 = 41 whatever
            // the length of the name.
            bufSendHead(8 + 33, (short) 1111);
            bufSendString(content, 33);
            bufSendConcat(RMBItemID);
            sendBuffer();
        }
    }

    public void sendKillChar(String charName, int RMBItemID) {
        if (charName != null) {
            byte[] content = getCSBytes(charName);
            bufSendHead(4 + 4 + 4 + content.length, (short) 1101);
            bufSendConcat(content.length);
            bufSendConcat(content);
            bufSendConcat(RMBItemID);
            sendBuffer();
        }
    }

    public void sendAddAttribute(int RMBItemID, int type) {
        bufSendHead(12, (short) 1105);
        bufSendConcat(RMBItemID);
        bufSendConcat(type);
        sendBuffer();
    }

    public void sendMoveToTeamMate(int charID, int targetID, int RMBItemID) {
        bufSendHead(16, (short) 1117);
        bufSendConcat(charID);
        bufSendConcat(targetID);
        bufSendConcat(RMBItemID);
        sendBuffer();
    }

    public void sendLowerBOSS(int charID, int targetID, int RMBItemID) {
        bufSendHead(16, (short) 1122);
        bufSendConcat(charID);
        bufSendConcat(targetID);
        bufSendConcat(RMBItemID);
        sendBuffer();
    }

    public void sendSureMoveToTeamMate(int charID, int targetID, int RMBItemID) {
        bufSendHead(16, (short) 1119);
        bufSendConcat(charID);
        bufSendConcat(targetID);
        bufSendConcat(RMBItemID);
        sendBuffer();
    }

    public void sendMoveToMissionPos(int missionId, int lineID, int zoneID, int x, int y) {
        // Length 16 is the header, the 4-byte mission id and four shorts; line, zone and
        // coordinates must each fit in 16 bits.
        bufSendHead(16, (short) 1125);
        bufSendConcat(missionId);
        bufSendConcat((short) lineID);
        bufSendConcat((short) zoneID);
        bufSendConcat((short) x);
        bufSendConcat((short) y);
        sendBuffer();
    }

    public void SendCancelNewPlayer() {
        // The packet is only the 4-byte header with no payload.
        bufSendHead(4, (short) 1400);
        sendBuffer();
    }


    public void init() {
        m_recvBufferPos = 0;
        m_recvBufferStart = 0;
        // The send buffer is allocated here; packets built before init, or after free, have no
        // buffer to write into.
        m_sendBuffer = new byte[1024];
        m_sendBufferPos = 0;
    }

    public boolean connect(String strUrl, boolean needReconnect) {
        return connect(strUrl, needReconnect, null);
    }

    public boolean connect(String strUrl, boolean needReconnect, String[] urlList) {
        // An existing connection is stopped only when it reports being connected before it is
        // replaced.
        if (m_netConn != null && m_netConn.isConnected()) {
            m_netConn.stopConnection();
            m_netConn = null;
        }
        mIsGameServerConnection = needReconnect;
        m_netConn = new GameNet(strUrl, needReconnect, urlList);
        // The result is always false; callers learn the connection state through IsConnected.
        return false;

    }

    public boolean IsConnected() {
        return m_netConn == null ? false : m_netConn.isConnected();
    }

    public void run() {
        // The silence check applies only while the connection's mState equals 2. The check is
        // skipped when the timestamp is 0, the value free sets: with the last data at 100000 and
        // the time now 131000, the gap of 31000 exceeds 30000, so the connection is stopped.
        if (m_netConn != null && m_netConn.mState == 2) {
            // drop the connection when no data has arrived for 30 seconds
            if (s_lastDataRectTime > 0 && CGame.GetSysTime() - s_lastDataRectTime > 30 * 1000) {
                m_netConn.stopConnection();
            }
        }
        // Received data is parsed on every call, whether or not the timeout above fired.
        parseData();
    }

    public void setState(int state) {
        m_netState = state;
    }

    public int getState() {
        return m_netState;
    }

    /**
     * The connection is stopped and its receiver closed before the reference is dropped. The
     * pending login and game-server action flags are also cleared, so no deferred step runs after
     * a teardown.
     */
    public void free() {
        if (m_netConn != null) {
            m_netConn.stopConnection();
            m_netConn.ColseReceive();
            m_netConn.mIsRunning = false;
            m_netConn = null;
        }
        s_lastDataRectTime = 0;
        m_sendBuffer = null;
        Login.sNeedDoLoginAction = false;
        Char.sNeedDoGameserverAction = false;
    }

    public void sendLearnSkill(int SkillID, int Lv) {
        // Length 12 is the header plus the skill id int and the level int.
        bufSendHead(12, (short) 1222);
        bufSendConcat(SkillID);
        bufSendConcat(Lv);
        sendBuffer();
    }

    public void sendForgetSkill(int SkillID) {
        bufSendHead(8, (short) 1229);
        bufSendConcat(SkillID);
        sendBuffer();
    }

    public void ParseNpcIn() {
        // The no-argument form always passes false to the overload.
        ParseNpcIn(false);
    }


}
