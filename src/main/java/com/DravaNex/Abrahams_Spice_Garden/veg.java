/*
 * Lists six vegetables and opens a detail dialog on tap. onCreate runs deleteAllData, inserts rows
 * 41 to 46 with the category "vegetables", reads them back with fetchAllVeg into imageArry, and
 * binds them through ContactImageAdapter. The click handler maps positions 0 to 5 to fixed titles,
 * string resources and veg2 asset pictures. For that reason it depends on fetchAllVeg returning
 * the rows in insert order.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class veg extends Activity {
	/**
	 * Backing list for the adapter, filled from fetchAllVeg in onCreate.
	 */
	ArrayList<Garden_Table> imageArry = new ArrayList<Garden_Table>();
	ContactImageAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainsql);
		TextView ti=(TextView)findViewById(R.id.headd);
		ti.setText(R.string.head);

		SpiceGardenDBAdapter db = new SpiceGardenDBAdapter(this);

		// Called before the six inserts on every onCreate.
		db.deleteAllData();

		// Ids 41 to 46 follow the list order. The thumbnails come from veg1, while the dialog
		// pictures come from veg2.
		db.addContact(new Garden_Table(41, "Broad Bean", "veg1/bean.jpeg",
				R.string.desc41, R.string.med41, "vegetables"));
		db.addContact(new Garden_Table(42, "Bitter Melon", "veg1/bitter.jpg",
				R.string.desc42, R.string.med42, "vegetables"));
		db.addContact(new Garden_Table(43, "Egg Plant", "veg1/egg.jpeg",
				R.string.desc43, R.string.med43, "vegetables"));
		db.addContact(new Garden_Table(44, "Lady Finger", "veg1/lady.jpeg",
				R.string.desc44, R.string.med44, "vegetables"));
		db.addContact(new Garden_Table(45, "Pumkin", "veg1/pum.jpeg",
				R.string.desc45, R.string.med45, "vegetables"));
		db.addContact(new Garden_Table(46, "Tomato", "veg1/tom.jpeg",
				R.string.desc46, R.string.med46, "vegetables"));

		// Position 0 of this list must be Broad Bean and position 5 must be Tomato, or the dialog
		// content will not match the tapped row.
		List<Garden_Table> garden = db.fetchAllVeg();
		for (Garden_Table cn : garden) {
			imageArry.add(cn);
		}

		adapter = new ContactImageAdapter(this, R.layout.screen_list,
				imageArry);

		final ListView dataList = (ListView) findViewById(R.id.list1);
		dataList.setAdapter(adapter);

		dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Dialog dia= new Dialog(veg.this);
				dia.setContentView(R.layout.dialog_layout);
				// Replaced by the full-parent size set after show().
				dia.getWindow().setLayout(500, 800);
				TextView desc=(TextView)dia.findViewById(R.id.tv2);
				TextView med=(TextView)dia.findViewById(R.id.tv3);
				ImageView image=(ImageView)dia.findViewById(R.id.iv2);
				// One block each for positions 0 to 5. Any other position shows the dialog without
				// any title, text or picture set here.
				if(position==0){
					dia.setTitle("Broad Bean");
					desc.setText(R.string.desc41);
					med.setText(R.string.med41);

					String flname = "veg2/bean2.jpg";

					// The stream is closed by try-with-resources. An IOException leaves the image
					// view as dialog_layout defines it, while the text still shows.
					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if(position==1){
					dia.setTitle("Bitter Melon");
					desc.setText(R.string.desc42);
					med.setText(R.string.med42);

					String flname = "veg2/bitter2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}


				if(position==2){
					dia.setTitle("Egg Plant");
					desc.setText(R.string.desc43);
					med.setText(R.string.med43);

					// This asset ends in .jpeg, unlike the .jpg names in the other blocks, so the
					// extension must match the file in veg2.
					String flname = "veg2/egg2.jpeg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==3){
					dia.setTitle("Lady Finger");
					desc.setText(R.string.desc44);
					med.setText(R.string.med44);

					String flname = "veg2/lady2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}


				if(position==4){
					dia.setTitle("Pumkin");
					desc.setText(R.string.desc45);
					med.setText(R.string.med45);

					String flname = "veg2/pum2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==5){
					dia.setTitle("Tomatoes");
					desc.setText(R.string.desc46);
					med.setText(R.string.med46);

					String flname = "veg2/tom2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				dia.show();
				// Applied after show(), so the dialog ends up filling the parent in both
				// directions.
				dia.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			}
		});

		// The click handler reads only resources and assets, so closing the database here does not
		// affect later taps.
		db.close();

	}
}
