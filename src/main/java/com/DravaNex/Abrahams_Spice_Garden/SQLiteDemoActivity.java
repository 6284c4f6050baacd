/*
 * Seeds the garden database with a fixed set of fruit rows each time the activity is created, then
 * reads them back and shows them in a list. onCreate clears the table and inserts sixteen rows,
 * each with an explicit id, a thumbnail asset path and two string resource ids. It then fetches
 * every row typed fruit and hands copies to a ContactImageAdapter bound to the list view. Tapping
 * a row opens a dialog whose title, texts and large asset image are chosen by the row's list
 * position, not by the fetched data. The insert order and the position branches therefore have to
 * stay in step.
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

public class SQLiteDemoActivity extends Activity {
    /**
     * Backing list for the adapter, filled once in onCreate from the fetched fruit rows and not
     * changed afterwards in this class, so the list shows exactly what fetchAllFruits returned.
     */
    ArrayList<Garden_Table> imageArry = new ArrayList<Garden_Table>();
    /**
     * Built in onCreate from the screen_list row layout and imageArry; it is only used to bind the
     * list view.
     */
    ContactImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise those lookups
        // find no views.
        setContentView(R.layout.mainsql);
        TextView title2 = (TextView) findViewById(R.id.headd);
        title2.setText(R.string.head);

        // The helper is used here only to seed and read the table and is closed at the end of
        // onCreate. Clearing the table first lets every launch reinsert the same explicit _id
        // values. Without that, the primary key would reject the repeated rows and each insert
        // would just report failure.
        SpiceGardenDBAdapter db = new SpiceGardenDBAdapter(SQLiteDemoActivity.this);

        // Delete all
        db.deleteAllData();

        // insert values

        db.addContact(new Garden_Table(1, "Avacado",
                "images/avacado.jpeg",R.string.desc1, R.string.med1,"fruit"));

        // As with the first row, each row stores a display name, a thumbnail path under images/ in
        // the assets, two string resource ids kept as integers, and the type fruit that
        // fetchAllFruits filters on.
        db.addContact(new Garden_Table(2, "Cashew",
                "images/cashew.jpg",R.string.desc2,  R.string.med2,"fruit"));

        // The stored name has two spaces, while the dialog title for this row is a separate
        // literal, so a rename has to be made in both places.
        db.addContact(new Garden_Table(3, "Dragon  Fruit",
                "images/dragon.jpg", R.string.desc3,  R.string.med3,"fruit"));

        db.addContact(new Garden_Table(4, "EggFruit",
                "images/egg.jpeg",R.string.desc4,  R.string.med4,"fruit"));

        // This is the one png thumbnail; asset paths must match the packaged file name and
        // extension exactly or the image cannot be opened.
        db.addContact(new Garden_Table(5, "Grapes",
                "images/grapes.png", R.string.desc5,  R.string.med5,"fruit"));

        db.addContact(new Garden_Table(6, "Guava",
                "images/guava.jpeg", R.string.desc6,  R.string.med6,"fruit"));

        db.addContact(new Garden_Table(7, "JackFruit",
                "images/jack.jpg",R.string.desc7,  R.string.med7,"fruit"));

        db.addContact(new Garden_Table(8, "Kiwi",
                "images/kiwi.jpeg", R.string.desc8,  R.string.med8,"fruit"));

        db.addContact(new Garden_Table(9, "Macadamia",
                "images/macadamia.jpeg",R.string.desc9,  R.string.med9,"fruit"));

        db.addContact(new Garden_Table(10, "Mulberry",
                "images/mul.jpeg",R.string.desc10,  R.string.med10,"fruit"));

        db.addContact(new Garden_Table(11, "Passion Fruit",
                "images/passion.jpg", R.string.desc11,  R.string.med11,"fruit"));

        db.addContact(new Garden_Table(12, "Pomegranate",
                "images/pome.jpeg",R.string.desc12,  R.string.med12,"fruit"));


        db.addContact(new Garden_Table(13, "Pomelo",
                "images/pomelo.jpeg", R.string.desc13,  R.string.med13,"fruit"));


        db.addContact(new Garden_Table(14, "Starfruit",
                "images/star.jpeg",R.string.desc14,  R.string.med14,"fruit"));


        // The ids jump from 14 to 144 and 145, which the table accepts because _id only has to be
        // unique. The dialog branches never look at ids: they pair Banana with position 14 and
        // Cocoa Bean with position 15.
        db.addContact(new Garden_Table(144, "Banana",
                "images/banana.jpeg", R.string.desc0,  R.string.med0,"fruit"));

        db.addContact(new Garden_Table(145, "Cocoa Bean",
                "images/cocoa.jpeg", R.string.desc00,  R.string.med00,"fruit"));



        // Reading all fruits
        List<Garden_Table> garden = db.fetchAllFruits();

        // Copies the fetched rows into the field list. These objects carry only id, name and image
        // path, because fetchAllFruits fills nothing else, which is why the dialog takes its texts
        // from resources instead.
        for (Garden_Table cn : garden) {
            imageArry.add(cn);

        }

        // The adapter renders each entry of imageArry with the screen_list row layout.
        adapter = new ContactImageAdapter(this, R.layout.screen_list, imageArry);
        ListView dataList = (ListView) findViewById(R.id.list1);
        dataList.setAdapter(adapter);


        // A single listener serves every row and builds a fresh Dialog for each tap, so nothing
        // from an earlier tap carries over.
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                final Dialog dia = new Dialog(SQLiteDemoActivity.this);
                dia.setContentView(R.layout.dialog_layout);
                // Window.setLayout takes pixels. This 500 by 800 size is set before showing, but
                // the later MATCH_PARENT call is the last size applied.
                dia.getWindow().setLayout(500,800);
                // The three views come from dialog_layout and are filled by whichever position
                // branch matches below.
                final TextView desc = (TextView)dia.findViewById(R.id.tv2);
                final TextView med = (TextView)dia.findViewById(R.id.tv3);
                final ImageView image = (ImageView)dia.findViewById(R.id.iv2);

                // The branches are separate ifs on distinct positions, so at most one runs. A
                // position above 15 matches none, and the dialog then shows dialog_layout with its
                // default contents and no title.
                if(position==0) {
                    dia.setTitle("Avacado");
                    desc.setText(R.string.desc1);

                    med.setText(R.string.med1);
                    // Large images sit under bigImages/ in the assets, apart from the images/
                    // thumbnails stored in the database. The file name here is fixed per position
                    // and is not read from the row.
                    String path = "bigImages/avacado2.jpg";

                    // Opens the asset and decodes it into a Drawable. The stream is closed only
                    // after decoding has consumed it.
                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        // A missing or unreadable asset is only logged. The dialog still opens
                        // with its title and texts set but without a picture.
                        e.printStackTrace();
                    }
                }



                if(position==1) {
                    // Each branch repeats the same steps: a title literal, the description and
                    // second text from the numbered string resources, then the matching large
                    // asset.
                    dia.setTitle("Cashew");
                    desc.setText(R.string.desc2);

                    med.setText(R.string.med2);
                    String path = "bigImages/cashew2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if(position==2) {
                    // The title literal is independent of the stored name, so the list row and the
                    // dialog title can read differently.
                    dia.setTitle("Dragon Fruit");
                    desc.setText(R.string.desc3);

                    med.setText(R.string.med3);


                    String path = "bigImages/dragon2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }



                if(position==3) {
                    dia.setTitle("Egg Fruit");
                    desc.setText(R.string.desc4);

                    med.setText(R.string.med4);
                    String path = "bigImages/egg2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                if(position==4) {
                    dia.setTitle("Grapes");
                    desc.setText(R.string.desc5);

                    med.setText(R.string.med5);

                    // Like its thumbnail, this large image is a png, unlike the jpg used by most
                    // other branches.
                    String path = "bigImages/grapes2.png";

                    try {
                        // get input stream
                        InputStream ims =getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if(position==5) {
                    dia.setTitle("Guava");
                    desc.setText(R.string.desc6);

                    med.setText(R.string.med6);

                    String path = "bigImages/guava2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(position==6) {
                    dia.setTitle("Jack Fruit");
                    desc.setText(R.string.desc7);

                    med.setText(R.string.med7);
                    // Positions map one to one onto insertion order: position 6 is the seventh row
                    // inserted, JackFruit with id 7.
                    String path = "bigImages/jack2.jpg";

                    try {
                        // get input stream
                        InputStream ims =getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                if(position==7) {
                    dia.setTitle("Kiwi");
                    desc.setText(R.string.desc8);

                    med.setText(R.string.med8);
                    String path = "bigImages/kiwi2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                if(position==8) {
                    dia.setTitle("Macadamia");
                    desc.setText(R.string.desc9);

                    med.setText(R.string.med9);
                    String path = "bigImages/macadamia2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                if(position==9) {
                    // The dialog title here is the plural form while the list row shows the stored
                    // name Mulberry; only this literal controls the title.
                    dia.setTitle("Mulberries");

                    desc.setText(R.string.desc10);
                    med.setText(R.string.med10);

                    String path = "bigImages/mul2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if(position==10) {
                    dia.setTitle("PassionFruit");
                    desc.setText(R.string.desc11);

                    med.setText(R.string.med11);
                    String path = "bigImages/passion2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if(position==11) {
                    dia.setTitle("Pomegranate");
                    desc.setText(R.string.desc12);

                    med.setText(R.string.med12);
                    String path = "bigImages/pome2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(position==12) {
                    dia.setTitle("Pomelo");
                    desc.setText(R.string.desc13);

                    med.setText(R.string.med13);
                    // This large image uses the .jpeg extension, so the path has to keep that
                    // spelling to open.
                    String path = "bigImages/pomelo2.jpeg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(position==13) {
                    dia.setTitle("StraFruit");
                    desc.setText(R.string.desc14);

                    med.setText(R.string.med14);
                    String path = "bigImages/star2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Position 14 uses the desc0 and med0 resources and belongs to the row inserted
                // with id 144. For the last two rows, resource numbering follows neither ids nor
                // positions.
                if(position==14) {
                    dia.setTitle("Banana");
                    desc.setText(R.string.desc0);

                    med.setText(R.string.med0);
                    String path = "bigImages/banana2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Position 15 is the last branch and pairs with the desc00 and med00 resources of
                // the row inserted with id 145.
                if(position==15) {
                    dia.setTitle("Cocoa");
                    desc.setText(R.string.desc00);

                    med.setText(R.string.med00);
                    String path = "bigImages/cocoa2.jpg";

                    try {
                        // get input stream
                        InputStream ims = getApplicationContext().getAssets().open(path);
                        // load image as Drawable
                        Drawable d = Drawable.createFromStream(ims, null);
                        // set image to ImageView
                        image.setImageDrawable(d);
                        ims.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The dialog is shown first; the window is then stretched to MATCH_PARENT in both
                // directions, which is the size it ends up with.
                dia.show();
               dia.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }
        });

        // Closes the helper once the rows are copied into imageArry. The click listener reads only
        // resources and assets, so it never needs the database.
        db.close();

    }
}
