/*
 * Shows a list of fourteen spices and, when one is tapped, a dialog with a larger picture, a
 * description and a medicinal note for it. onCreate writes fixed spice rows through
 * SpiceGardenDBAdapter, reads them back with fetchAllSpices, copies them into imageArry and gives
 * that list to a ContactImageAdapter on the list view. The click listener never reads the rows. It
 * picks the title, text resources and a second asset image from the list position alone, so the
 * positions must stay in step with the order the rows come back in.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Spices extends Activity{
    /** Called when the activity is first created. */
	ContactImageAdapter adapter;
	/**
	 * Backs the list adapter and is filled once in onCreate from the fetched rows, so index i here
	 * is the position i that the click listener receives.
	 */
	ArrayList<Garden_Table> imageArry = new ArrayList<Garden_Table>();
    
      @Override
  	  public void onCreate(Bundle savedInstanceState) {
  	    
  	    super.onCreate(savedInstanceState);
  	    setContentView(R.layout.mainsql);
  	    TextView head=(TextView)findViewById(R.id.headd);
		head.setText(R.string.head);

  	    // db - points to DB Adapter class object
  	    SpiceGardenDBAdapter db = new SpiceGardenDBAdapter(this);
  	    // Runs before the inserts on every creation of the activity, so the rows that follow are
  	    // the data set this screen is built from.
  	    db.deleteAllData();

  	    // Inserting Contacts
  	    db.addContact(new Garden_Table(15, "Basil", "spices1/basil1.gif", R.string.desc15, R.string.med15, "spices"));
  	    db.addContact(new Garden_Table(16, "Betel", "spices1/betel1.jpeg", R.string.desc16, R.string.med16, "spices"));
  	    db.addContact(new Garden_Table(17, "Black Tamarind", "spices1/black1.jpeg", R.string.desc17, R.string.med17 , "spices"));
  	    db.addContact(new Garden_Table(18, "Cardamom", "spices1/cardamom1.jpg", R.string.desc18, R.string.med18, "spices"));
  	    db.addContact(new Garden_Table(19, "Chiili", "spices1/chilli1.jpeg", R.string.desc19, R.string.med19, "spices"));
  	    db.addContact(new Garden_Table(20, "Cinnamon", "spices1/cinnamon1.jpg", R.string.desc20, R.string.med20, "spices"));
  	    db.addContact(new Garden_Table(21, "Clove", "spices1/clove1.jpg", R.string.desc21, R.string.med21, "spices"));
  	    db.addContact(new Garden_Table(22, "Curry Leaves", "spices1/curry1.jpg", R.string.desc22, R.string.med22, "spices"));
  	    db.addContact(new Garden_Table(23, "Ginger", "spices1/ginger1.jpg", R.string.desc23, R.string.med23, "spices"));
  	    db.addContact(new Garden_Table(24, "Haldi", "spices1/haldi1.jpeg", R.string.desc24, R.string.med24, "spices"));
  	    db.addContact(new Garden_Table(25, "Long Pepper", "spices1/longpepper1.jpg", R.string.desc25, R.string.med25, "spices"));
  	    db.addContact(new Garden_Table(26, "Nutmeg", "spices1/nutmeg1.jpg", R.string.desc26, R.string.med26, "spices"));
  	    db.addContact(new Garden_Table(27, "Pepper", "spices1/pepper1.jpg", R.string.desc27, R.string.med27, "spices"));
  	    db.addContact(new Garden_Table(28, "Vannila", "spices1/vanilla1.jpeg", R.string.desc28, R.string.med28, "spices"));
  	    



  	    // Reading all contacts
  	    List<Garden_Table> garden = db.fetchAllSpices();

  	    // Copies every fetched row into the adapter's list.
  	    for (Garden_Table cn : garden) {
  	        imageArry.add(cn);
  	    }
  	    
  	    // The adapter gets the row layout and the same imageArry that was just filled from the
  	    // fetched rows.
  	    adapter = new ContactImageAdapter(this, R.layout.screen_list,imageArry);
  	    ListView dataList = (ListView)findViewById(R.id.list1);
  	    dataList.setAdapter(adapter);
  	    // The listener works from string resources and assets only, not from the database, so
  	    // closing the database adapter at the end of onCreate does not affect it.
  	    dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    // position is the index of the tapped row in imageArry; id is not used.
	    public void onItemClick(AdapterView<?> parent, View view, int position,
	            long id) {
	         
	    	// A new Dialog is built on every tap and shown only after all its views are filled;
	    	// the three views below come from dialog_layout.
	    	Dialog dia = new Dialog(Spices.this);
	        dia.setContentView(R.layout.dialog_layout);
	        dia.getWindow().setLayout(500, 800);
	        TextView desc=(TextView)dia.findViewById(R.id.tv2);
	        TextView med=(TextView)dia.findViewById(R.id.tv3);
	        ImageView image=(ImageView)dia.findViewById(R.id.iv2);
	        // Positions 0 to 13 follow the insert order above, with 0 as Basil and 13 as Vanilla.
	        // Each branch sets the title, both texts and a larger image from the spices2 asset
	        // folder. A position outside 0 to 13 matches no branch, and the dialog then opens with
	        // the layout's own content.
	        if(position==0){
	        dia.setTitle("Basil");
	        desc.setText(R.string.desc15);
	        med.setText(R.string.med15);
	        String path = "spices2/basil2.jpg";   
	        InputStream istr;
	        try {
	            // Opens the picture from the app's assets through the application context. A
	            // missing file throws IOException here, before istr is assigned, so there is no
	            // stream to close.
	            istr = Spices.this.getApplicationContext().getAssets().open(path);

	            // Decodes the whole stream into a Drawable with no source name; the image is set
	            // on the view before the stream is closed.
	            Drawable image1 = Drawable.createFromStream(istr, null);
	            image.setImageDrawable(image1);
	            istr.close();

	        } catch (IOException e) {
	            // A failed load is only printed. The dialog still shows its title and texts, and
	            // the ImageView keeps whatever the layout gave it.
	            e.printStackTrace();
	        }
	        }
	        // Same steps as position 0, using Betel's title, texts and image.
	        if(position==1){
	        	dia.setTitle("Betel");
	        	desc.setText(R.string.desc16);
	        	med.setText(R.string.med16);
	        	String path = "spices2/betel2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==2){
	        	dia.setTitle("Black Tamarind");
	        	desc.setText(R.string.desc17);
	        	med.setText(R.string.med17);
	        	// This asset name has an upper-case extension. Asset paths are matched by exact
	        	// name, so it must match the file in spices2 letter for letter.
	        	String path = "spices2/black2.JPG";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==3){
	        	dia.setTitle("Cardamom");
	        	desc.setText(R.string.desc18);
	        	med.setText(R.string.med18);
	        	String path = "spices2/cardamom2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        // The title set here is its own literal and is not read from the row's name.
	        if(position==4){
	        	dia.setTitle("Chilli");
	        	desc.setText(R.string.desc19);
	        	med.setText(R.string.med19);
	        	String path = "spices2/chilli2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        // Every branch from here on repeats the open, decode, set, close sequence. Only the
	        // title, the resource ids and the asset path change, so adding a spice means adding a
	        // row above and a branch with the next position.
	        if(position==5){
	        	dia.setTitle("Cinnamon");
	        	desc.setText(R.string.desc20);
	        	med.setText(R.string.med20);
	        	String path = "spices2/cinnamon2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==6){
	        	dia.setTitle("Clove");
	        	desc.setText(R.string.desc21);
	        	med.setText(R.string.med21);
	        	String path = "spices2/clove2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==7){
	        	dia.setTitle("Curry");
	        	desc.setText(R.string.desc22);
	        	med.setText(R.string.med22);
	        	String path = "spices2/curry2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==8){
	        	dia.setTitle("Ginger");
	        	desc.setText(R.string.desc23);
	        	med.setText(R.string.med23);
	        	String path = "spices2/ginger2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==9){
	        	dia.setTitle("Haldi");
	        	desc.setText(R.string.desc24);
	        	med.setText(R.string.med24);
	        	String path = "spices2/haldi2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==10){
	        	dia.setTitle("Long Pepper");
	        	desc.setText(R.string.desc25);
	        	med.setText(R.string.med25);
	        	String path = "spices2/longpepper2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==11){
	        	dia.setTitle("Nutmeg");
	        	desc.setText(R.string.desc26);
	        	med.setText(R.string.med26);
	        	String path = "spices2/nutmeg2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==12){
	        	dia.setTitle("Pepper");
	        	desc.setText(R.string.desc27);
	        	med.setText(R.string.med27);
	        	// The path ends in .jpeg, unlike most spices2 entries; it has to match the asset
	        	// file name exactly.
	        	String path = "spices2/pepper2.jpeg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        if(position==13){
	        	dia.setTitle("Vanilla");
	        	desc.setText(R.string.desc28);
	        	med.setText(R.string.med28);
	        	String path = "spices2/vanilla2.jpg";   
		        InputStream istr;
		        try {
		            istr = Spices.this.getApplicationContext().getAssets().open(path);

		            Drawable image1 = Drawable.createFromStream(istr, null);
		            image.setImageDrawable(image1);
		            istr.close();

		        } catch (IOException e) {
		            e.printStackTrace();
		        }
	        }
	        
	        
	        // Shown only after the title, texts and image are in place, so the dialog first
	        // appears with its final content.
	        dia.show();
	        // Runs after show() so the full-parent size applies to the window actually displayed.
	        // It replaces the 500 by 800 size set when the dialog was built.
	        dia.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); 
	    }

	});
  	
  	    // Closing database connection
  	    db.close();
  	  }
      

      
}
