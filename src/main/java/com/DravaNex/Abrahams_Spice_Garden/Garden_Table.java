/*
 * Plain data holder for one plant row. The constructors fill every field, and the getters and
 * setters cover only id, name and image path. Same-package code reads desc1, med1 and plant_type1
 * directly as fields.
 */
package com.DravaNex.Abrahams_Spice_Garden;

/**
 * One plant row of the garden table; desc1 and med1 hold string resource ids.
 */
public class Garden_Table {
	int _id;
	String name1;
	String image_path1;
	int desc1;
	int med1;
	String plant_type1;

	/**
	 * Leaves the ints at zero and the strings null, so a caller must fill the row through the
	 * setters.
	 */
	public Garden_Table() {
	}

	public Garden_Table(int id, String name, String imagePath, int desc, int med, String plantType) {
		this._id = id;
		this.name1 = name;
		this.image_path1 = imagePath;
		this.desc1 = desc;
		this.med1 = med;
		this.plant_type1 = plantType;
	}

	public int getID() {
		return _id;
	}

	public void setID(int id) {
		this._id = id;
	}

	public String getName() {
		return name1;
	}

	public void setName(String name) {
		this.name1 = name;
	}

	public String getImage_path() {
		return image_path1;
	}

	public void setImage_path(String imagePath) {
		this.image_path1 = imagePath;
	}
}
