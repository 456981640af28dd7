/*
 * Keeps client data in one MIDP record store that holds a fixed number of record slots, one per
 * ID_RMS_* constant. initRMS rebuilds the store when its record count is wrong. RMS loads or saves
 * one slot, moving bytes between the record and static fields of other game classes. hasRecord
 * guards loads, resetRMS empties a slot and clears the matching in-memory state, and cleanRMS
 * deletes the whole store. Failures are swallowed or reported only through the boolean that RMS
 * returns.
 */
package lormetia.uc.mini;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

class RMS_RecordStore {
	static final int ID_RMS_VERSION = 0;
	static final int ID_RMS_LOGIN = 1;
	static final int ID_RMS_FIRST_IN_GAME = 2;
	static final int ID_RMS_SET = 3;
	static final int ID_RMS_CHAT_SET = 4;

	static final int ID_RMS_QUICK_ENTER = 5;
	static final int ID_RMS_NET_SET = 6;
	/**
	 * Any other record count makes initRMS rebuild the store.
	 */
	static final int ID_RMS_CNT = 7;

	static final String CONST_RMS_FILENAME = "TDOL10006";

	static void initRMS() {
		try {
			RecordStore rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
			int recordNum = rs.getNumRecords();
			// A store with any other record count, including a newly created empty store, is
			// treated as a first run. Empty slots are added, and the settings, chat and
			// quick-enter slots are written from the current in-memory values.
			if (recordNum != ID_RMS_CNT) {
				CGame.s_isFirstInGame = true;
				if (recordNum != 0) {
					RecordStore.deleteRecordStore(CONST_RMS_FILENAME);
				}
				for (int i = 0; i < ID_RMS_CNT; i++)
					rs.addRecord(new byte[0], 0, 0);
				RMS(true, ID_RMS_SET);
				RMS(true, ID_RMS_CHAT_SET);
				RMS(true, ID_RMS_QUICK_ENTER);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	static boolean hasRecord(int rmsId) {
		boolean hasRecord = true;
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
			// A slot counts as present only when it holds at least one byte, and any exception
			// also yields false.
			if (rs.getRecordSize(rmsId) == 0 || rs.getRecord(rmsId) == null) {
				hasRecord = false;
			}
		} catch (Exception e) {
			hasRecord = false;
		} finally {
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}
		return hasRecord;
	}

	static void resetRMS(int rmsId) {
		switch (rmsId) {
		case ID_RMS_LOGIN:
			resetLogin();
			break;
		case ID_RMS_FIRST_IN_GAME:
			resetFirstInGame();
			break;
		}
		try {
			// The store is opened without creating it, so when it is missing only the in-memory
			// reset takes effect.
			RecordStore rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, false);
			rs.setRecord(rmsId, new byte[0], 0, 0);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	static void resetLogin() {
		Login.m_loginUser = "";
		Login.m_save = false;
		Login.m_loginPassword = "";
		Login.m_tempCount = 1;
	}

	static void resetFirstInGame() {
		CGame.firstEnterGame = true;
	}

	static boolean RMS(boolean save, int rmsId) {
		boolean ok;
		// Loading an empty slot returns false; saves always go ahead. Any exception in the switch
		// returns false, and the store is closed in every case.
		if (!save && !hasRecord(rmsId)) {
			ok = false;
		} else {
			RecordStore rs = null;
			try {
				ok = true;
				rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
				switch (rmsId) {
				case ID_RMS_LOGIN: {
					if (save) {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						DataOutputStream outputStream = new DataOutputStream(baos);
						try {
							// The layout is an int marker, then a length byte and the transformed
							// user bytes, the save flag, a length byte and the transformed
							// password bytes, and finally the count.
							outputStream.writeInt(0XFFFF);
							byte[] userbyte = CGame.TransForm(Login.m_loginUser.getBytes());
							outputStream.writeByte(userbyte.length);
							outputStream.write(userbyte, 0, userbyte.length);
							outputStream.writeBoolean(Login.m_save);
							byte[] keybyte = CGame.TransForm(Login.m_loginPassword.getBytes());
							outputStream.writeByte(keybyte.length);
							outputStream.write(keybyte, 0, keybyte.length);
							// The count is saved plus one and loaded as stored, so each save and
							// reload raises Login.m_tempCount by one.
							outputStream.writeInt(Login.m_tempCount + 1);

						} catch (IOException e) {
							e.printStackTrace();
						}
						rs.setRecord(rmsId, baos.toByteArray(), 0, baos.toByteArray().length);
						baos.close();
						outputStream.close();
					} else {
						ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(rmsId));
						DataInputStream inputStream = new DataInputStream(bais);
						try {
							int marker = inputStream.readInt();
							// Without the marker, the record is read again from the start as UTF
							// user, boolean, UTF password and int count.
							if (marker == 0XFFFF) {
								int len = inputStream.readByte();
								byte[] sa = new byte[len];
								inputStream.read(sa, 0, len);
								String tempString = Login.m_loginUser;
								Login.m_loginUser = new String(CGame.TransForm(sa));
								if (tempString != null && tempString != Login.m_loginUser)
									Login.m_loginUser = tempString;
								Login.m_save = inputStream.readBoolean();
								len = inputStream.readByte();
								sa = new byte[len];
								inputStream.read(sa, 0, len);
								tempString = Login.m_loginPassword;
								Login.m_loginPassword = new String(CGame.TransForm(sa));
								if (tempString != null && tempString != Login.m_loginPassword)
									Login.m_loginPassword = tempString;

								Login.m_tempCount = inputStream.readInt();

							} else {
								// record without the marker: older plain format
								bais.close();
								inputStream.close();
								bais = new ByteArrayInputStream(rs.getRecord(rmsId));
								inputStream = new DataInputStream(bais);

								Login.m_loginUser = inputStream.readUTF();
								Login.m_save = inputStream.readBoolean();
								Login.m_loginPassword = inputStream.readUTF();
								Login.m_tempCount = inputStream.readInt();
								
							}
						} catch (Exception e) {
							ok = false;
						}
					}
					break;
				}
				// Copies the record into the existing array, and a record longer than the array
				// makes the load return false.
				case ID_RMS_FIRST_IN_GAME: {
					if (save)
						rs.setRecord(rmsId, Char.recordFirstInGame, 0, Char.recordFirstInGame.length);
					else
						rs.getRecord(rmsId, Char.recordFirstInGame, 0);
					break;
				}
				case ID_RMS_SET: {
					if (save)
						rs.setRecord(rmsId, CMainMenu.coverTableToArray(), 0,
								CMainMenu.coverTableToArray().length);
					else {
						// Settings are applied only when the record length matches; otherwise the
						// slot is rewritten from the current settings.
						if (rs.getRecord(rmsId).length == CMainMenu.GAME_SETTING_GROUP.length)
							CMainMenu.coverArrayToTable(rs.getRecord(rmsId));
						else
							RMS(true, ID_RMS_SET);
					}
					break;
				}
				case ID_RMS_QUICK_ENTER: {
					if (save) {
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						DataOutputStream ds = new DataOutputStream(bos);
						try {
							// The layout is int server id, UTF name, int and byte. On load, a
							// nonzero byte sets s_HasSendSpCode, and read errors reach the outer
							// catch.
							ds.writeInt(Char.sCurGameServerId);
							ds.writeUTF(Char.LastChooseServerName);
							ds.writeInt(Login.s_QERms[1]);

							ds.writeByte(Login.s_QERms[2]);
						} catch (IOException e) {
							e.printStackTrace();
						}
						rs.setRecord(rmsId, bos.toByteArray(), 0, bos.toByteArray().length);
						bos.close();
						ds.close();
					} else {
						ByteArrayInputStream bis = new ByteArrayInputStream(rs.getRecord(rmsId));
						DataInputStream ds = new DataInputStream(bis);
						Char.sCurGameServerId = ds.readInt();
						Char.LastChooseServerName = ds.readUTF();
						Login.s_QERms[1] = ds.readInt();
						Login.s_QERms[2] = ds.readByte();
						if (Login.s_QERms[2] != 0){
							CGame.s_HasSendSpCode = true;
						}else{
							CGame.s_HasSendSpCode = false;
						}
					}
					break;
				}
				case ID_RMS_CHAT_SET:
					if (save)
						rs.setRecord(rmsId, CMainMenu.recordChatSet, 0, CMainMenu.recordChatSet.length);
					else
						rs.getRecord(rmsId, CMainMenu.recordChatSet, 0);
					break;
				// Holds no data, and a save or load returns true.
				case ID_RMS_VERSION:
					break;
				case ID_RMS_NET_SET: {
					if (save)
						rs.setRecord(rmsId, Login.sNetsetRms, 0, Login.sNetsetRms.length);
					else {
						rs.getRecord(rmsId, Login.sNetsetRms, 0);
						// A first byte of 1 enables the socket CMWAP setting, while sIsWapProxy is
						// set on every load.
						CGame.NET_CONFIG_USE_SOCKETCMWAP = Login.sNetsetRms[0] == 1;
						Char.sIsWapProxy = true;
					}
					break;
				}
				}
			} catch (Exception e) {
				ok = false;
			} finally {
				if (rs != null) {
					try {
						rs.closeRecordStore();
					} catch (Exception e) {
					}
				}
			}
		}
		return ok;
	}

	static void cleanRMS() {
		try {
			// Errors such as a missing or still-open store are ignored.
			RecordStore.deleteRecordStore(CONST_RMS_FILENAME);
		} catch (Exception e) {
		}
	}

}
