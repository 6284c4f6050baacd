/*
 * Builds a TwitterListAdapter on a Home activity from two JSON tweets, one dated and one with an
 * empty date. It checks what each row's text view shows. On the dated row it collects every
 * URLSpan and expects links for the mention, the tweet id, the hashtag and the plain URL. On the
 * undated row only the text and the author are checked.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tweet-row adapter as a caller uses it: a list of tweet objects handed in by an activity. */
@RunWith(RobolectricTestRunner.class)
public class TwitterListAdapterTest {
	/**
	 * A file URI lets URL.openStream read a bundled asset from disk. ImageManagerTest reuses this
	 * as its known readable image.
	 */
	static final String AVATAR = new File("src/main/assets/images/grapes.png").toURI().toString();

	@Test
	public void datedRowIsLinkedAndUndatedRowIsPlain() throws Exception {
		TwitterListAdapter adapter = new TwitterListAdapter(
				Robolectric.buildActivity(Home.class).setup().get(), Arrays.asList(
						tweet("Hi @alice, see #garden at http://example.org/basil", "bob", "4242", "1 Dec 2026"),
						tweet("Plain words", "carol", "4243", "")));

		View dated = adapter.getView(0, null, null);
		TextView datedText = (TextView) dated.findViewById(R.id.job_text);
		String shown = datedText.getText().toString();
		// A dated row shows the tweet id and the date joined by " - ", as in "4242 - 1 Dec 2026".
		assertTrue(shown, shown.contains("Hi @alice, see #garden") && shown.contains("4242 - 1 Dec 2026"));
		List<String> links = new ArrayList<String>();
		for (URLSpan span : ((Spanned) datedText.getText()).getSpans(0, shown.length(), URLSpan.class)) {
			links.add(span.getURL());
		}
		assertTrue(links.toString(), links.containsAll(Arrays.asList("http://www.twitter.com/@alice",
				"http://www.twitter.com/4242", "http://www.twitter.com/search/#garden",
				"http://example.org/basil")));

		String plain = ((TextView) adapter.getView(1, null, null).findViewById(R.id.job_text)).getText().toString();
		assertTrue(plain, plain.contains("Plain words") && plain.contains("carol"));

		// The avatar loads on ImageManager's background thread, so it is checked last, through
		// awaitImage.
		assertNotNull(ImageManagerTest.awaitImage((ImageView) dated.findViewById(R.id.last_build_stat)));
	}

	private static JSONObject tweet(String text, String author, String id, String date) throws Exception {
		return new JSONObject().put("tweet", text).put("author", author).put("tweetId", id)
				.put("tweetDate", date).put("avatar", AVATAR);
	}
}
