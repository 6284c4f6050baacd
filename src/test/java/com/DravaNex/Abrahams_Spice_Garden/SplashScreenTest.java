/*
 * Each case launches Splash_screen with a launcher intent and checks the content view's first
 * child. That child must be a LinearLayout of the expected orientation, and its first child must
 * show the app name. The case then polls for a started activity and checks that it is Home and
 * that the splash is finishing. The land qualifier selects the horizontal layout. The portrait
 * case also builds Home from the returned intent.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Starts the app as the launcher does and follows the splash screen to Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void portraitSplashOpensHome() throws Exception {
		Intent next = showsLayoutThenStartsHome(LinearLayout.VERTICAL);
		// Building Home from the splash's intent shows that the intent really opens the home
		// screen with its buttons.
		assertNotNull(Robolectric.buildActivity(Home.class, next).setup().get().findViewById(R.id.fruits));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeSplashOpensHome() throws Exception {
		showsLayoutThenStartsHome(LinearLayout.HORIZONTAL);
	}

	/**
	 * Launches Splash_screen, checks which layout it shows, waits out its delay, and checks that it
	 * started Home and is finishing. Returns the intent that starts Home.
	 */
	private Intent showsLayoutThenStartsHome(int orientation) throws InterruptedException {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<Splash_screen> controller =
				Robolectric.buildActivity(Splash_screen.class, launch).setup();
		Splash_screen splash = controller.get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		LinearLayout layout = (LinearLayout) content.getChildAt(0);
		assertEquals(orientation, layout.getOrientation());
		assertEquals(splash.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
		// The splash's delay is not driven here, so the loop waits in real time for up to ten
		// seconds.
		long deadline = System.currentTimeMillis() + 10000;
		// peek leaves the intent queued, so getNextStartedActivity below still returns it.
		while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Home.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return next;
	}
}
