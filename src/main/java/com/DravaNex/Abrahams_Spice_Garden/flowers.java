/*
 * Lists twelve flowers and, on a tap, opens a dialog with that flower's description, medicinal
 * text and a larger picture. onCreate first writes the flower rows through SpiceGardenDBAdapter,
 * reads them back with fetchAllFlowers, and hands them to a ContactImageAdapter bound to the list
 * view. The click listener never reads the database. It maps the tapped position to hard-coded
 * titles, string resources and asset paths, so the list order must line up with the order of the
 * addContact calls. The database adapter is closed at the end of onCreate, once the list has its
 * data.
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

public class flowers extends Activity {
	/**
	 * Rows shown by the list, filled once in onCreate from fetchAllFlowers and then passed to
	 * ContactImageAdapter.
	 */
	ArrayList<Garden_Table> imageArry = new ArrayList<Garden_Table>();
	ContactImageAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainsql);
		TextView ti=(TextView)findViewById(R.id.headd);
		ti.setText(R.string.head);

		// A new database adapter is made on each onCreate and closed at the end of this method,
		// after its rows have been copied into imageArry.
		SpiceGardenDBAdapter db = new SpiceGardenDBAdapter(this);

		// Called before the inserts, so the rows below are added on every onCreate, including each
		// time the activity is re-created.
		db.deleteAllData();

		// Each row carries an id, a name, a thumbnail asset path under flower1, two string
		// resource ids and the category label "flower". Ids 29 to 40 follow the order the list is
		// expected to show.
		db.addContact(new Garden_Table(29, "Azalea", "flower1/azalea.jpeg",
				R.string.desc29, R.string.med29, "flower"));
		db.addContact(new Garden_Table(30, "Bigonia", "flower1/bigonia.jpeg",
				R.string.desc30, R.string.med30, "flower"));
		db.addContact(new Garden_Table(31, "Dahlia", "flower1/dahlia.jpeg",
				R.string.desc31, R.string.med31, "flower"));
		db.addContact(new Garden_Table(32, "Fuschia", "flower1/fuschia.jpeg",
				R.string.desc32, R.string.med32, "flower"));
		db.addContact(new Garden_Table(33, "Heliconia", "flower1/heliconia.jpeg",
				R.string.desc33, R.string.med33, "flower"));
		db.addContact(new Garden_Table(34, "Impatiens", "flower1/impatiens.jpeg",
				R.string.desc34, R.string.med34, "flower"));
		db.addContact(new Garden_Table(35, "Jasmine", "flower1/jasmine.jpeg",
				R.string.desc35, R.string.med35, "flower"));
		db.addContact(new Garden_Table(36, "Orchid", "flower1/orchid.jpeg",
				R.string.desc36, R.string.med36, "flower"));
		db.addContact(new Garden_Table(37, "Passion Flower", "flower1/passion.jpeg",
				R.string.desc37, R.string.med37, "flower"));
		db.addContact(new Garden_Table(38, "Powder Puff", "flower1/powderpuff.jpeg",
				R.string.desc38, R.string.med38, "flower"));
		db.addContact(new Garden_Table(39, "Rose", "flower1/rose.jpeg",
				R.string.desc39, R.string.med39, "flower"));
		db.addContact(new Garden_Table(40, "Salvia", "flower1/salvia.jpeg",
				R.string.desc40, R.string.med40, "flower"));



		// The click handler below assumes the rows come back in insert order. For example,
		// position 0 must be Azalea (id 29) and position 11 must be Salvia (id 40), or the dialog
		// shows another flower's text.
		List<Garden_Table> garden = db.fetchAllFlowers();
		// Copies each fetched row into imageArry, the list handed to the adapter.
		for (Garden_Table cn : garden) {
			imageArry.add(cn);
		}

		adapter = new ContactImageAdapter(this, R.layout.screen_list,
				imageArry);

		final ListView dataList = (ListView) findViewById(R.id.list1);
		dataList.setAdapter(adapter);

		// Each tap builds a fresh Dialog, so nothing carries over from an earlier tap.
		dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Dialog dia= new Dialog(flowers.this);
				dia.setContentView(R.layout.dialog_layout);
				// This fixed 500 by 800 size is replaced by the full-parent size set after show()
				// below.
				dia.getWindow().setLayout(500, 800);
				TextView desc=(TextView)dia.findViewById(R.id.tv2);
				TextView med=(TextView)dia.findViewById(R.id.tv3);
				ImageView image=(ImageView)dia.findViewById(R.id.iv2);
				// Twelve separate if blocks cover positions 0 to 11. Any other position shows the
				// dialog with only what dialog_layout itself contains, with no title, text or
				// picture set here.
				if(position==0){
					dia.setTitle("Azalea");
					desc.setText(R.string.desc29);
					med.setText(R.string.med29);

					// The dialog picture comes from the flower2 asset folder, apart from the
					// flower1 thumbnail stored in the row.
					String flname = "flower2/azalea2.jpg";

					// try-with-resources closes the asset stream after decoding. If open fails,
					// the trace is printed, the image view keeps its layout content, and the
					// dialog is still shown with its text.
					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						// No source name is given, so the drawable is decoded from the stream
						// alone.
						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if(position==1){
					dia.setTitle("Bigonia");
					desc.setText(R.string.desc30);
					med.setText(R.string.med30);

					String flname = "flower2/bigonia2.jpg";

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
					dia.setTitle("Dahlia");
					desc.setText(R.string.desc31);
					med.setText(R.string.med31);

					String flname = "flower2/dahlia2.jpg";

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
					dia.setTitle("Fuschia");
					desc.setText(R.string.desc32);
					med.setText(R.string.med32);

					String flname = "flower2/fuschia2.jpg";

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
					dia.setTitle("Heliconia");
					desc.setText(R.string.desc33);
					med.setText(R.string.med33);

					String flname = "flower2/heliconia2.jpg";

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
					dia.setTitle("Impatiens");
					desc.setText(R.string.desc34);
					med.setText(R.string.med34);

					// Asset lookups are case-sensitive, so this capitalised name must match the
					// packaged file exactly.
					String flname = "flower2/Impatiens2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==6){
					dia.setTitle("Jasmine");
					desc.setText(R.string.desc35);
					med.setText(R.string.med35);

					String flname = "flower2/jasmine2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==7){
					dia.setTitle("Orchid");
					desc.setText(R.string.desc36);
					med.setText(R.string.med36);

					String flname = "flower2/orchid2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==8){
					dia.setTitle("Passion Flower");
					desc.setText(R.string.desc37);
					med.setText(R.string.med37);

					String flname = "flower2/passion2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==9){
					dia.setTitle("Powderpuff");
					desc.setText(R.string.desc38);
					med.setText(R.string.med38);

					String flname = "flower2/powderpuff2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==10){
					dia.setTitle("Rose");
					desc.setText(R.string.desc39);
					med.setText(R.string.med39);

					String flname = "flower2/rose2.jpg";

					try (InputStream ims = getApplicationContext().getAssets().open(flname)) {

						Drawable picture = Drawable.createFromStream(
								ims,
								null);
						image.setImageDrawable(picture);

					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				if(position==11){
					dia.setTitle("Salvia");
					desc.setText(R.string.desc40);
					med.setText(R.string.med40);

					String flname = "flower2/salvia2.jpg";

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
				// Applied after show(), so the dialog ends up filling the parent window in both
				// directions.
				dia.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);


			}
		});

		// The click listener uses only resources and assets, so it does not need the database
		// after this close.
		db.close();

	}
}
