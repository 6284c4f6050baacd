/*
 * Wraps one SQLite table of garden plants. A helper creates the table on first open, and its
 * methods insert, clear, update, delete, count and read rows. A row holds an id, a name, an asset
 * image path, two string resource ids stored as integers and a plant type text. The four fetch
 * methods differ only in the type literal they filter on, and they return objects holding just id,
 * name and image path. Each method obtains the database from the helper on every call, and several
 * close it again before returning.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SpiceGardenDBAdapter extends SQLiteOpenHelper {





    /**
     * Database file name and schema version passed to the helper; raising the version makes the
     * helper run onUpgrade on next open, which drops and rebuilds the table.
     */
    public static final String DATABASE_NAME = "SPICE_GARDEN";
    public static final String SQLITE_TABLE = "SPICE_TABLE";
    public static final int DATABASE_VERSION = 1;

    /**
     * Column names. Their order in onCreate fixes the cursor indexes 0 to 5 that the read methods
     * use by position.
     */
    public static final String KEY_ID = "_id";
    public static final String KEY_NAME = "name";
    public static final String  KEY_IMAGE_PATH= "image_path";
    public static final String KEY_DESC = "desc";
    public static final String KEY_MED = "med";
    public static final String KEY_PLANT_TYPE = "plant_type";




    public SpiceGardenDBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // desc and med are integer columns because they hold R.string resource ids rather than
        // text. "if not exists" lets the statement run again without failing when the table is
        // already there.
        String DATABASE_CREATE = "CREATE TABLE if not exists " + SQLITE_TABLE + "( "
                + KEY_ID  + " integer PRIMARY KEY autoincrement," + KEY_NAME + " TEXT," +
                KEY_IMAGE_PATH + " TEXT," + KEY_DESC + " integer,"+ KEY_MED + " integer"+ ","+ KEY_PLANT_TYPE
                + " TEXT " + " )";
        db.execSQL(DATABASE_CREATE);
    }



    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored row and recreates an empty table. The activity reseeds
        // the table on each launch anyway.
        db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
        onCreate(db);
    }

    // Adding new contact
    public void addContact(Garden_Table garden) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The caller's _id is written explicitly instead of letting autoincrement choose one. An
        // id already in the table makes insert fail and return -1 without throwing, so that row is
        // skipped.
        values.put(KEY_ID,garden._id);
        values.put(KEY_NAME, garden.name1); // Contact Name
        values.put(KEY_IMAGE_PATH, garden.image_path1); // Contact Image
        values.put(KEY_DESC, garden.desc1); // Description
        values.put(KEY_MED, garden.med1); // Med text resource
        values.put(KEY_PLANT_TYPE, garden.plant_type1); // Plant Type
        // Inserting Row
        db.insert(SQLITE_TABLE, null, values);

        // Each insert opens and closes the connection, so a batch of sixteen calls pays that cost
        // sixteen times.
        db.close(); // Closing database connection
    }



    public int deleteAllData() {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row and returns how many were removed, for example 16
        // when the table holds the rows the activity seeds.
        return db.delete(SQLITE_TABLE, null , null);

    }




    // Getting All Contacts
    public List<Garden_Table>  fetchAllFruits() {
        List<Garden_Table> contactList = new ArrayList<Garden_Table>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + SQLITE_TABLE + " WHERE plant_type="  +"'fruit'";

        // SELECT * returns columns in table order, so indexes 0, 1 and 2 below are _id, name and
        // image_path. Rows of any other plant type are left out.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false on an empty result; the loop is then skipped and an empty list
            // is returned.
            do {
                Garden_Table garden =  new Garden_Table();
                // The id is read as text and parsed to int. desc, med and plant_type are not
                // copied, so those fields keep whatever the no-argument Garden_Table constructor
                // leaves.
                garden.setID(Integer.parseInt(cursor.getString(0)));
                garden.setName(cursor.getString(1));
                garden.setImage_path(cursor.getString(2));
                // Adding contact to list
                contactList.add(garden);
            } while (cursor.moveToNext());

        }


        // return contact list

        cursor.close();
        db.close(); // Closing database connection
        return contactList;
    }

    // Getting All Contacts
    public List<Garden_Table>  fetchAllSpices() {
        List<Garden_Table> contactList = new ArrayList<Garden_Table>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + SQLITE_TABLE + " WHERE plant_type=" +"'spices'";

        // Same read as fetchAllFruits, limited to rows typed spices.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Garden_Table garden =  new Garden_Table();
                garden.setID(Integer.parseInt(cursor.getString(0)));
                garden.setName(cursor.getString(1));
                garden.setImage_path(cursor.getString(2));
                // Adding contact to list
                contactList.add(garden);
            } while (cursor.moveToNext());

        }


        // return contact list

        cursor.close();
        db.close(); // Closing database connection
        return contactList;
    }


    // Getting All Contacts
    public List<Garden_Table>  fetchAllFlowers() {
        List<Garden_Table> contactList = new ArrayList<Garden_Table>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + SQLITE_TABLE + " WHERE plant_type=" +"'flower'";

        // Same read as fetchAllFruits, limited to rows typed flower.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Garden_Table garden =  new Garden_Table();
                garden.setID(Integer.parseInt(cursor.getString(0)));
                garden.setName(cursor.getString(1));
                garden.setImage_path(cursor.getString(2));
                // Adding contact to list
                contactList.add(garden);
            } while (cursor.moveToNext());

        }


        // return contact list

        cursor.close();
        db.close(); // Closing database connection
        return contactList;
    }


    // Getting All Contacts
    public List<Garden_Table>  fetchAllVeg() {
        List<Garden_Table> contactList = new ArrayList<Garden_Table>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + SQLITE_TABLE + " WHERE plant_type=" + "'vegetables'";


        // Same read as fetchAllFruits, limited to rows typed vegetables.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Garden_Table garden =  new Garden_Table();
                garden.setID(Integer.parseInt(cursor.getString(0)));
                garden.setName(cursor.getString(1));
                garden.setImage_path(cursor.getString(2));
                // Adding contact to list
                contactList.add(garden);
            } while (cursor.moveToNext());

        }


        // return contact list

        cursor.close();
        db.close(); // Closing database connection
        return contactList;
    }

    // Updating single contact
    public int updateContact(Garden_Table garden) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only name and image path are rewritten; desc, med and plant type keep their stored
        // values. The return value is the number of rows whose _id matched, 0 if none.
        values.put(KEY_NAME, garden.getName());
        values.put(KEY_IMAGE_PATH, garden.getImage_path());


        // updating row
        return db.update(SQLITE_TABLE, values, KEY_ID + " = ?",
                new String[] { String.valueOf(garden.getID()) });
    }

    // Deleting single contact
    public void deleteContact(Garden_Table garden) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the row by the object's id alone; the object's other fields play no part.
        db.delete(SQLITE_TABLE, KEY_ID + " = ?",
                new String[] { String.valueOf(garden.getID()) });
        db.close();
    }


    // Getting single contact
    Garden_Table getContact(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Selects all six columns in declared order, so indexes 0 to 5 line up with the argument
        // order of the six-argument Garden_Table constructor.
        Cursor cursor = db.query(SQLITE_TABLE, new String[] { KEY_ID,
                        KEY_NAME, KEY_IMAGE_PATH, KEY_DESC, KEY_MED, KEY_PLANT_TYPE }, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Garden_Table contact = new Garden_Table(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),cursor.getInt(3),cursor.getInt(4),cursor.getString(5));
        cursor.close();
        // return contact
        return contact;
    }


    // Get Contacts Count
    public int getContactsCount() {
        // Counts rows of every plant type by selecting all of them and taking the cursor's row
        // count.
        String countQuery = "SELECT * FROM " + SQLITE_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }
}
