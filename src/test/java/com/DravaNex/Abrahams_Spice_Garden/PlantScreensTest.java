/*
 * Each case builds one plant activity and passes check the expected row count, a row position with
 * its plant name, and the string resources its dialog should show. check asserts the heading and
 * the list size, then the row's name and a non-null thumbnail. It then taps row 1 followed by the
 * chosen row, and reads the title, both texts and the image of the latest dialog.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each plant screen, launched as Home launches it: its list, and the dialog a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class PlantScreensTest {

	@Test
	public void fruitsListAndDialog() {
		// Resource numbers need not follow list position: fruit row 14 is Banana, with desc0 and
		// med0.
		check(SQLiteDemoActivity.class, 16, 14, "Banana", R.string.desc0, R.string.med0);
	}

	@Test
	public void spicesListAndDialog() {
		check(Spices.class, 14, 0, "Basil", R.string.desc15, R.string.med15);
	}

	@Test
	public void flowersListAndDialog() {
		check(flowers.class, 12, 5, "Impatiens", R.string.desc34, R.string.med34);
	}

	@Test
	public void vegetablesListAndDialog() {
		check(veg.class, 6, 2, "Egg Plant", R.string.desc43, R.string.med43);
	}

	private void check(Class<? extends Activity> screen, int rows, int position, String name,
			int desc, int med) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		assertEquals(activity.getString(R.string.head),
				((TextView) activity.findViewById(R.id.headd)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.list1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(rows, adapter.getCount());
		View row = adapter.getView(position, null, list);
		assertEquals(name, ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
		// A non-null drawable shows that the asset at the row's image path opened and decoded.
		assertNotNull(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable());

		// An earlier tap first, so the later dialog must show only its own plant.
		list.performItemClick(adapter.getView(1, null, list), 1, adapter.getItemId(1));
		list.performItemClick(row, position, adapter.getItemId(position));
		// getLatestDialog returns the dialog opened by the second tap. Its fields must therefore
		// match the chosen plant, not row 1.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(name, shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(desc), ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());
		assertEquals(activity.getString(med), ((TextView) dialog.findViewById(R.id.tv3)).getText().toString());
		assertNotNull(((ImageView) dialog.findViewById(R.id.iv2)).getDrawable());
	}
}
