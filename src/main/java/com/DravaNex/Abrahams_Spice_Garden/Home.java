/*
 * Shows the home layout and ties each of four buttons to one plant screen. opens attaches a
 * listener that starts a new Intent for that screen's class on every tap.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen after the splash: one button per plant list.
 */
public class Home extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		opens(R.id.fruits, SQLiteDemoActivity.class);
		opens(R.id.spices, Spices.class);
		opens(R.id.flowers, flowers.class);
		opens(R.id.vegetables, veg.class);
	}

	private void opens(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Home.this is needed because a bare this here would be the anonymous listener,
				// not a Context.
				startActivity(new Intent(Home.this, screen));
			}
		});
	}
}
