package javax.microedition.rms;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * A record store kept in the app's SharedPreferences file "rms_" + name: the next record id
 * under "next", each record Base64-encoded under "r" + id. Ids start at 1. Every change is
 * committed at once, since the game may end its process right after saving.
 * Opening an open store gives the same instance, which stays open until closed as many times.
 */
public class RecordStore {
	static final String KEY_NEXT_ID = "next";
	static final String KEY_RECORD = "r";

	static Hashtable<String, RecordStore> s_open = new Hashtable<String, RecordStore>();

	String m_name;
	SharedPreferences m_prefs;
	int m_openCount;

	RecordStore(String name, SharedPreferences prefs) {
		m_name = name;
		m_prefs = prefs;
	}

	static SharedPreferences prefs(String name) {
		return MIDlet.s_App.getSharedPreferences("rms_" + name, Context.MODE_PRIVATE);
	}

	public static RecordStore openRecordStore(String name, boolean createIfNecessary) throws RecordStoreException {
		synchronized (s_open) {
			RecordStore rs = s_open.get(name);
			if (rs == null) {
				SharedPreferences p = prefs(name);
				if (!p.contains(KEY_NEXT_ID)) {
					if (!createIfNecessary)
						throw new RecordStoreNotFoundException(name);
					p.edit().putInt(KEY_NEXT_ID, 1).commit();
				}
				rs = new RecordStore(name, p);
				s_open.put(name, rs);
			}
			rs.m_openCount++;
			return rs;
		}
	}

	/**
	 * Allowed while the store is open: the open instance is left empty, and its next record
	 * gets id 1 again.
	 */
	public static void deleteRecordStore(String name) throws RecordStoreException {
		synchronized (s_open) {
			SharedPreferences p = prefs(name);
			if (!p.contains(KEY_NEXT_ID))
				throw new RecordStoreNotFoundException(name);
			p.edit().clear().commit();
		}
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (s_open) {
			if (--m_openCount == 0)
				s_open.remove(m_name);
		}
	}

	public int getNumRecords() {
		synchronized (s_open) {
			int n = 0;
			for (String key : m_prefs.getAll().keySet()) {
				if (key.startsWith(KEY_RECORD))
					n++;
			}
			return n;
		}
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		synchronized (s_open) {
			int id = m_prefs.getInt(KEY_NEXT_ID, 1);
			m_prefs.edit().putString(KEY_RECORD + id, Base64.encodeToString(data, offset, numBytes, Base64.NO_WRAP))
					.putInt(KEY_NEXT_ID, id + 1).commit();
			return id;
		}
	}

	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
		synchronized (s_open) {
			read(recordId);
			m_prefs.edit().putString(KEY_RECORD + recordId,
					Base64.encodeToString(newData, offset, numBytes, Base64.NO_WRAP)).commit();
		}
	}

	/**
	 * Null for an empty record.
	 */
	public byte[] getRecord(int recordId) throws RecordStoreException {
		synchronized (s_open) {
			return read(recordId);
		}
	}

	/**
	 * Copies the record into buffer at offset and returns its length. A buffer too small throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getRecord(int recordId, byte[] buffer, int offset) throws RecordStoreException {
		byte[] data = getRecord(recordId);
		if (data == null)
			return 0;
		System.arraycopy(data, 0, buffer, offset, data.length);
		return data.length;
	}

	public int getRecordSize(int recordId) throws RecordStoreException {
		byte[] data = getRecord(recordId);
		return data == null ? 0 : data.length;
	}

	byte[] read(int recordId) throws InvalidRecordIDException {
		String s = m_prefs.getString(KEY_RECORD + recordId, null);
		if (s == null)
			throw new InvalidRecordIDException(m_name + " " + recordId);
		return s.length() == 0 ? null : Base64.decode(s, Base64.NO_WRAP);
	}
}
