/*
 * Builds Home under Robolectric and clicks the four buttons in turn. After each click it checks
 * that the next started activity is the matching screen. The two arrays pair by index, so their
 * order must match.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eachButtonOpensItsList() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] buttons = {R.id.fruits, R.id.spices, R.id.flowers, R.id.vegetables};
		Class<?>[] screens = {SQLiteDemoActivity.class, Spices.class, flowers.class, veg.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
