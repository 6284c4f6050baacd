package com.DravaNex.Abrahams_Spice_Garden;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lists plant rows with their name and the thumbnail read from assets at the row's image path.
 */
public class ContactImageAdapter extends ArrayAdapter<Garden_Table> {
	int layoutResourceId;

	public ContactImageAdapter(Context context, int layoutResourceId, ArrayList<Garden_Table> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Inflating against the parent gives the row its layout params, while false leaves
			// adding it to the ListView.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		Garden_Table plant = getItem(position);
		TextView name = (TextView) row.findViewById(R.id.txtTitle);
		ImageView thumbnail = (ImageView) row.findViewById(R.id.imgIcon);
		name.setText(plant.getName());
		// A recycled row must not keep the previous plant's image when this one cannot be read.
		thumbnail.setImageDrawable(null);
		// try-with-resources closes the asset stream even when decoding fails. A missing path
		// throws IOException and leaves the thumbnail cleared, not stale.
		try (InputStream ims = getContext().getAssets().open(plant.getImage_path())) {
			thumbnail.setImageDrawable(Drawable.createFromStream(ims, null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return row;
	}
}
