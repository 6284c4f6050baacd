/*
 * Each case starts by adding four rows, one for each plant type. The cases check filtering by
 * type, that a repeated id is ignored, which columns an update writes, and the counts that delete
 * and deleteAll report.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's rules that the plant screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SpiceGardenDBAdapterTest {
	private SpiceGardenDBAdapter db;

	@Before
	public void openStore() {
		db = new SpiceGardenDBAdapter(RuntimeEnvironment.getApplication());
		// The type strings fruit, spices, flower and vegetables are the values the four fetch
		// methods are expected to filter on.
		db.addContact(new Garden_Table(1, "Avacado", "images/avacado.jpeg", R.string.desc1, R.string.med1, "fruit"));
		db.addContact(new Garden_Table(15, "Basil", "spices1/basil1.gif", R.string.desc15, R.string.med15, "spices"));
		db.addContact(new Garden_Table(29, "Azalea", "flower1/azalea.jpeg", R.string.desc29, R.string.med29, "flower"));
		db.addContact(new Garden_Table(41, "Broad Bean", "veg1/bean.jpeg", R.string.desc41, R.string.med41, "vegetables"));
	}

	@Test
	public void fetchingByTypeKeepsGroupsApart() {
		assertEquals("Avacado", only(db.fetchAllFruits()).getName());
		assertEquals("Basil", only(db.fetchAllSpices()).getName());
		assertEquals("Azalea", only(db.fetchAllFlowers()).getName());
		Garden_Table veg = only(db.fetchAllVeg());
		assertEquals(41, veg.getID());
		assertEquals("veg1/bean.jpeg", veg.getImage_path());
	}

	@Test
	public void duplicateIdIsNotStored() {
		db.addContact(new Garden_Table(1, "Other", "images/other.png", R.string.desc2, R.string.med2, "fruit"));
		// The count stays at four and the first name stays, so adding id 1 again neither adds a
		// row nor replaces the stored one.
		assertEquals(4, db.getContactsCount());
		assertEquals("Avacado", db.getContact(1).getName());
	}

	@Test
	public void updateChangesOnlyNameAndImagePath() {
		// The new description, medicine and type "fruit" are passed on purpose. The checks that
		// follow show that an update leaves those columns as stored.
		Garden_Table changed = new Garden_Table(15, "Holy Basil", "spices1/tulsi.gif", R.string.desc16, R.string.med16, "fruit");
		assertEquals(1, db.updateContact(changed));
		Garden_Table stored = db.getContact(15);
		assertEquals("Holy Basil", stored.getName());
		assertEquals("spices1/tulsi.gif", stored.getImage_path());
		assertEquals(R.string.desc15, stored.desc1);
		assertEquals(R.string.med15, stored.med1);
		assertEquals("spices", stored.plant_type1);
		changed.setID(99);
		// No row has id 99, so the update reports zero rows changed.
		assertEquals(0, db.updateContact(changed));
	}

	@Test
	public void deleteRemovesOneRowAndDeleteAllEmptiesTable() {
		db.deleteContact(db.getContact(29));
		assertEquals(3, db.getContactsCount());
		assertEquals(0, db.fetchAllFlowers().size());
		// After one of the four rows is deleted, deleteAllData reports the three rows that
		// remained.
		assertEquals(3, db.deleteAllData());
		assertEquals(0, db.getContactsCount());
	}

	private static Garden_Table only(List<Garden_Table> rows) {
		assertEquals(1, rows.size());
		return rows.get(0);
	}
}
