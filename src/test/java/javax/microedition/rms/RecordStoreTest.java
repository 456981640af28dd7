/*
 * Checks RecordStore cases that the game's RMS code relies on: a store reopened while open, a
 * store deleted while still open, and an empty record. It also checks partial copies in and out,
 * and errors for an unknown record id or store name. Each test opens its own store name.
 */
package javax.microedition.rms;

import static org.junit.Assert.*;

import javax.microedition.midlet.TestMidlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import lormetia.uc.J2meTestRunner;

@RunWith(J2meTestRunner.class)
public class RecordStoreTest {
	@Before
	public void setUp() {
		Robolectric.buildActivity(TestMidlet.class).setup();
	}

	/** RMS_RecordStore.initRMS: the store is deleted while open, then filled again from id 1. */
	@Test
	public void deletedWhileOpenRefillsFromIdOne() throws Exception {
		RecordStore rs = RecordStore.openRecordStore("S", true);
		assertEquals(1, rs.addRecord(new byte[] { 1 }, 0, 1));
		assertEquals(2, rs.addRecord(new byte[] { 2 }, 0, 1));
		RecordStore again = RecordStore.openRecordStore("S", false);
		// Opening a store that is already open returns the same object, and closing that second
		// handle leaves rs usable.
		assertSame(rs, again);
		again.closeRecordStore();

		// Deleting while open empties the store, and ids start again at 1.
		RecordStore.deleteRecordStore("S");
		assertEquals(0, rs.getNumRecords());
		assertEquals(1, rs.addRecord(new byte[0], 0, 0));
		assertEquals(2, rs.addRecord(new byte[0], 0, 0));
		rs.closeRecordStore();
		// After closing, a reopen finds the two records added since the deletion.
		assertEquals(2, RecordStore.openRecordStore("S", false).getNumRecords());
	}

	/** hasRecord and RMS(false, id): an empty record reads as null and size 0. */
	@Test
	public void emptyRecordAndRecordIds() throws Exception {
		RecordStore rs = RecordStore.openRecordStore("E", true);
		int id = rs.addRecord(new byte[0], 0, 0);
		assertNull(rs.getRecord(id));
		assertEquals(0, rs.getRecordSize(id));

		// Stores bytes 1..2 of the source, {8,7}; the read then copies them to buf[1] and returns
		// the count, 2.
		rs.setRecord(id, new byte[] { 9, 8, 7 }, 1, 2);
		byte[] buf = new byte[4];
		assertEquals(2, rs.getRecord(id, buf, 1));
		assertArrayEquals(new byte[] { 0, 8, 7, 0 }, buf);
		try {
			// No record was added with this id.
			rs.getRecord(id + 1);
			fail();
		} catch (InvalidRecordIDException e) {
		}
		try {
			RecordStore.openRecordStore("missing", false);
			fail();
		} catch (RecordStoreNotFoundException e) {
		}
	}
}
