/*
 * Keeps game state in one MIDP record store, with one fixed slot for each ID_RMS_* constant.
 * initRMS rebuilds the store with ID_RMS_CNT empty records whenever the count differs, then writes
 * default values. RMS saves or loads one slot, moving login, settings, chat, quick-enter and
 * network data between the store and static fields of Login, CGame, Char and CMainMenu. hasRecord
 * treats an empty slot as absent, resetRMS clears a slot along with its in-memory state, and
 * cleanRMS deletes the whole store. Every method opens and closes the store itself and ignores
 * exceptions.
 */
package lormetia.uc.classic;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

class RMS_RecordStore {
	static void initRMS() {
		try {
			RecordStore rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
			int recordNum = rs.getNumRecords();
			// Any count other than ID_RMS_CNT is treated as a first run, and the store is refilled
			// with zero-length placeholder records that later setRecord calls overwrite.
			if(recordNum != ID_RMS_CNT) {
				CGame.s_isFirstInGame = true;
				if(recordNum != 0) {
					RecordStore.deleteRecordStore(CONST_RMS_FILENAME);
				}
				for (int i = 0; i < ID_RMS_CNT; i++) {
					rs.addRecord(new byte[0], 0, 0);
				}

				// Only these three slots get defaults, taken from the current in-memory values;
				// the others stay empty, so hasRecord reports them absent until something saves
				// them.
				RMS(true, ID_RMS_SET);
				RMS(true, ID_RMS_CHAT_SET);
				RMS(true, ID_RMS_QUICK_ENTER);
	
			}
			rs.closeRecordStore();
		} catch (Exception e) {}
	}
	
	static boolean hasRecord(int rmsId) {
		boolean hasRecord = true;
		try {
			RecordStore rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
			// A placeholder has size zero, so a slot that was never saved counts as missing; any
			// exception, such as an unknown record ID, also yields false.
			if(rs.getRecordSize(rmsId) == 0 || rs.getRecord(rmsId) == null)
				hasRecord = false;
			rs.closeRecordStore();
		} catch (Exception e) {
			hasRecord = false;
		}
		return hasRecord;
	}
	
	static void resetRMS(int rmsId)
	{
		switch( rmsId )
		{
			case ID_RMS_LOGIN:
				resetLogin();
				break;
				
			case ID_RMS_FIRST_IN_GAME:
				resetFirstInGame();
				break;	
		}
				
		try
		{
			// The store is opened without create, so if it does not exist the call throws and the
			// stored slot stays as it was, although the in-memory reset above has already
			// happened.
			RecordStore rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, false);
			rs.setRecord(rmsId, new byte[0], 0, 0);
			rs.closeRecordStore();
		}
		catch( Exception e ){}		
	}
	
	static void resetLogin()
	{
		Login.m_loginUser = "";
		Login.m_save = false;
		Login.m_loginPassword = "";
		Login.m_tempCount = 1;
	}
	
	static void resetFirstInGame()
	{
		CGame.firstEnterGame = true;
	}
	
	static boolean RMS(boolean save, int rmsId)
	{
		boolean result = true;
		
		// Loading an absent slot returns false without opening the store; saving always goes
		// ahead.
		if( !save && !hasRecord(rmsId) )
		{
			result = false;
		}
		else
		{
			RecordStore rs = null;
			try {
				rs = RecordStore.openRecordStore(CONST_RMS_FILENAME, true);
				DataInputStream inputStream;
				ByteArrayInputStream bais;
				DataOutputStream outputStream;
				ByteArrayOutputStream baos;
				switch (rmsId) {
				case ID_RMS_VERSION :
					break;
				case ID_RMS_LOGIN:
					if (save) {
						baos = new ByteArrayOutputStream();
						outputStream = new DataOutputStream(baos);
						try {

							// The 0xffff marker tags the newer layout: marker int, user length
							// byte, transformed user bytes, save flag, password length byte,
							// transformed password bytes, then the counter int.
							outputStream.writeInt(0xffff);

							byte[] userbyte = CGame.TransForm(Login.m_loginUser
									.getBytes());
							outputStream.writeByte(userbyte.length);

							outputStream.write(userbyte, 0, userbyte.length);
							outputStream.writeBoolean(Login.m_save);
							byte[] keybyte = CGame
									.TransForm(Login.m_loginPassword.getBytes());

							outputStream.writeByte(keybyte.length);
							outputStream.write(keybyte, 0, keybyte.length);

							// The counter is stored one higher than the current value, so a count
							// of 1 is saved as 2 and read back as 2 on the next load.
							outputStream.writeInt(Login.m_tempCount + 1);
						} catch (IOException e) {
							e.printStackTrace();
						}
						rs.setRecord(rmsId, baos.toByteArray(), 0, baos
								.toByteArray().length);
						baos.close();
						outputStream.close();

					} else {
						bais = new ByteArrayInputStream(rs.getRecord(rmsId));
						inputStream = new DataInputStream(bais);
						try {
							int marker = inputStream.readInt();// new file mark

							// A record without the marker is read again from its first byte using
							// the older readUTF layout.
							if (marker != 0xffff) { // old save
								bais.close();
								inputStream.close();
								bais = new ByteArrayInputStream(rs
										.getRecord(rmsId));
								inputStream = new DataInputStream(bais);
								Login.m_loginUser = inputStream.readUTF();
								Login.m_save = inputStream.readBoolean();
								Login.m_loginPassword = inputStream.readUTF();
								Login.m_tempCount = inputStream.readInt();

							} else {
								int len = inputStream.readByte();
								byte[] data = new byte[len];
								inputStream.read(data, 0, len);
								String tempString = Login.m_loginUser;
								// saved username
								Login.m_loginUser = new String(CGame
										.TransForm(data));
								// The decoded string is always a new object, so any non-null
								// in-memory name is kept instead of the stored one; the password
								// below follows the same rule.
								if (tempString != null
										&& tempString != Login.m_loginUser)
									Login.m_loginUser = tempString;

								// save-password state
								Login.m_save = inputStream.readBoolean();
								len = inputStream.readByte();
								// saved password
								data = new byte[len];
								inputStream.read(data, 0, len);

								tempString = Login.m_loginPassword;
								Login.m_loginPassword = new String(CGame
										.TransForm(data));
								if (tempString != null
										&& tempString != Login.m_loginPassword)
									Login.m_loginPassword = tempString;

								Login.m_tempCount = inputStream.readInt();

							}
						} catch (Exception e) {
							result = false;
						}

					}
					break;

				case ID_RMS_FIRST_IN_GAME:
					if(save)
					{
						rs.setRecord(rmsId, Char.recordFirstInGame, 0, Char.recordFirstInGame.length);
					}
					else
					{
						// This copies the record into an existing buffer, which must be at least
						// as long as the record; otherwise the exception makes the result false.
						rs.getRecord(rmsId, Char.recordFirstInGame, 0);
					}
					break;
					
					
				case ID_RMS_SET:
					if(save)
					{
						rs.setRecord(rmsId, CMainMenu.coverTableToArray(), 0, CMainMenu.coverTableToArray().length);
					}
					else
					{
						// A length that differs from the settings group means the stored layout no
						// longer matches, so the current settings are written back instead of
						// being loaded.
						if(rs.getRecord(rmsId).length == CMainMenu.GAME_SETTING_GROUP.length)
						{
							CMainMenu.coverArrayToTable(rs.getRecord(rmsId));
						}
						else
						{
							RMS(true, ID_RMS_SET);
						}
					}
					break;
					
				case ID_RMS_CHAT_SET:
					if(save)
					{
						rs.setRecord(rmsId, CMainMenu.recordChatSet, 0, CMainMenu.recordChatSet.length);
					}
					else
					{
						rs.getRecord(rmsId, CMainMenu.recordChatSet, 0);
					}
					break;
				case ID_RMS_QUICK_ENTER:
				{
					if (save) {
						baos = new ByteArrayOutputStream();
						outputStream = new DataOutputStream(baos);
						try {

							// The load branch below must read these four fields in the same order
							// and with the same widths: int, UTF, int, byte.
							outputStream.writeInt(Char.sCurGameServerId);
							outputStream.writeUTF(Char.LastChooseServerName);

							outputStream
									.writeInt(Login.s_QERms[1]);
							outputStream
									.writeByte(Login.s_QERms[2]);
						} catch (IOException e) {
							e.printStackTrace();
						}
						rs.setRecord(rmsId, baos.toByteArray(), 0, baos
								.toByteArray().length);

						baos.close();
						outputStream.close();
					} else {
						bais = new ByteArrayInputStream(rs.getRecord(rmsId));
						inputStream = new DataInputStream(bais);
						Char.sCurGameServerId = inputStream.readInt();
						Char.LastChooseServerName = inputStream.readUTF();

						Login.s_QERms[1] = inputStream
								.readInt();
						Login.s_QERms[2] = inputStream
								.readByte();
						// A stored zero marks the code as not yet sent; any other value marks it
						// as sent.
						if (Login.s_QERms[2] == 0)
							CGame.s_HasSendSpCode = false;
						else
							CGame.s_HasSendSpCode = true;

					}
					break;
				}
				case ID_RMS_NET_SET:
				{
					if(save)
					{
							rs.setRecord(rmsId, Login.sNetsetRms, 0, Login.sNetsetRms.length);
					}
					else
					{
							rs.getRecord(rmsId, Login.sNetsetRms, 0);
							// A first byte of 1 turns the socket option on; sIsWapProxy is set to
							// true on every load, whatever the byte holds.
							CGame.NET_CONFIG_USE_SOCKETCMWAP = (Login.sNetsetRms[0] == 1) ? true : false;
							Char.sIsWapProxy = true;
					}
					break;
				}
				}
			} catch (Exception e) {
				// Any failure, including a failed close in the finally block, makes the call
				// return false.
				result = false;
			} finally {
				if (rs != null) {
					try {
						rs.closeRecordStore();
					} catch (Exception e) {
						result = false;
					}
				}
			}
		}
		return result;
	}
	
	static void cleanRMS() {
		try {
			// This removes every slot at once; initRMS then finds zero records on its next run and
			// recreates them.
			RecordStore.deleteRecordStore(CONST_RMS_FILENAME);
		} catch (Exception e) {}
	}
	
	/**
	 * These are the slot IDs passed to RMS, hasRecord and resetRMS; ID_RMS_CNT is the number of
	 * records that initRMS creates and expects to find.
	 */
	static final int ID_RMS_VERSION = 0;
	static final int ID_RMS_LOGIN = 1;
	static final int ID_RMS_FIRST_IN_GAME = 2;
	static final int ID_RMS_SET = 3;
	static final int ID_RMS_CHAT_SET = 4;
	static final int ID_RMS_QUICK_ENTER = 5;
	static final int ID_RMS_NET_SET = 6;
	static final int ID_RMS_CNT = 7;
	
	static final String CONST_RMS_FILENAME = "TDOL10006";
}
