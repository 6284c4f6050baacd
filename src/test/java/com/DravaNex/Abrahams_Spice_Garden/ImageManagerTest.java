/*
 * Each case builds an ImageManager over the application's cache folder and passes it ImageViews
 * tagged with the URL they expect. Nothing signals when a background load ends. loadAfter
 * therefore queues a readable load behind the one under test and waits for it, and only then is
 * the earlier outcome asserted. awaitImage pumps the main looper so that posted results reach
 * their views.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ImageManager's rules. Loads run one after another, so once a later view has its image, every
 * earlier load has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

	@Test
	public void viewRetaggedBeforeLoadIsLeftAlone() throws Exception {
		ImageManager manager = new ImageManager(RuntimeEnvironment.getApplication(), 60000);
		ImageView moved = view(TwitterListAdapterTest.AVATAR);
		manager.displayImage(TwitterListAdapterTest.AVATAR, moved, 0);
		// The tag changes before the posted result runs, so the tag check rejects it and the view
		// keeps no drawable.
		moved.setTag("another row's avatar");
		loadAfter(manager, TwitterListAdapterTest.AVATAR);
		assertNull(moved.getDrawable());
	}

	@Test
	public void unreadableUrlLeavesViewAsItWas() throws Exception {
		ImageManager manager = new ImageManager(RuntimeEnvironment.getApplication(), 60000);
		// A file URI with no file behind it makes openStream throw. load then returns null and
		// nothing is posted.
		String missing = new File("target/no-such-avatar.png").toURI().toString();
		ImageView view = view(missing);
		Drawable before = new ColorDrawable(0xFF888888);
		view.setImageDrawable(before);
		manager.displayImage(missing, view, 0);
		loadAfter(manager, TwitterListAdapterTest.AVATAR);
		assertSame(before, view.getDrawable());
	}

	@Test
	public void cachedFileIsReusedOnlyWhileFresh() throws Exception {
		File source = File.createTempFile("avatar", ".png");
		Files.copy(new File("src/main/assets/images/kiwi.jpeg").toPath(), source.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		String url = source.toURI().toString();
		// The first manager downloads the source into the shared cache folder. The source is then
		// deleted, so any later image can come only from that cached file.
		loadAfter(new ImageManager(RuntimeEnvironment.getApplication(), 60000), url);
		source.delete();

		ImageView fresh = view(url);
		// A new manager starts with an empty memory map. Its image must therefore come from the
		// disk file, which is still inside 60000 ms.
		new ImageManager(RuntimeEnvironment.getApplication(), 60000).displayImage(url, fresh, 0);
		assertNotNull(awaitImage(fresh));

		ImageView expired = view(url);
		// A duration of 0 makes the file stale, so load tries the deleted source, fails, deletes
		// the cached file and posts nothing.
		ImageManager noCache = new ImageManager(RuntimeEnvironment.getApplication(), 0);
		noCache.displayImage(url, expired, 0);
		loadAfter(noCache, TwitterListAdapterTest.AVATAR);
		assertNull(expired.getDrawable());
	}

	/** Queues a readable load behind the ones already asked for and waits until it is shown. */
	private static void loadAfter(ImageManager manager, String url) throws InterruptedException {
		ImageView last = view(url);
		manager.displayImage(url, last, 1);
		assertNotNull(awaitImage(last));
	}

	private static ImageView view(String tag) {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		view.setTag(tag);
		return view;
	}

	/** Runs the UI thread's queue, then again until the view shows an image, for at most five seconds. */
	static Drawable awaitImage(ImageView view) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (view.getDrawable() != null) {
				break;
			}
			Thread.sleep(50);
		}
		return view.getDrawable();
	}
}
