/*
 * Renders each JSONObject item as a tweet row. The text goes into a speech-bubble TextView with
 * mentions, the author id, hashtags and web addresses turned into links. The avatar address is
 * handed to ImageManager for the row's ImageView.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.app.Activity;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterListAdapter extends ArrayAdapter<JSONObject> 
{
	
	 Pattern screenNamePattern = Pattern.compile("(@[a-zA-Z0-9_]+)");
     Pattern hashTagsPattern = Pattern.compile("(#[a-zA-Z0-9_-]+)");     
     Pattern urlPattern = Patterns.WEB_URL;

     String screenNameScheme = "http://www.twitter.com/";
     String authNameScheme = "http://www.twitter.com/";
     String hashTagsScheme = "http://www.twitter.com/search/";
     public ImageManager imageManager; 
     
	public TwitterListAdapter(Activity activity,
			List<JSONObject> imageAndTexts)
	{
		super(activity, 0,imageAndTexts);	
		imageManager = new ImageManager(activity.getApplicationContext(), Integer.MAX_VALUE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Activity activity = (Activity) getContext();
		LayoutInflater inflater = activity.getLayoutInflater();
		View rowView = inflater.inflate(
				R.layout.image_text_layout, null);		
		JSONObject jsonImageText = getItem(position);     
		TextView textView = (TextView) rowView.findViewById(R.id.job_text);
		ImageView imageview = (ImageView)rowView.findViewById(R.id.last_build_stat); 
		textView.setBackgroundResource(R.drawable.speech_bubble_right);
		
		Linkify.TransformFilter filter = new Linkify.TransformFilter() {
	        public final String transformUrl(final Matcher match, String url) {
	            return match.group();
	        }
	    };
		
		try
		{
			//below we make sure textview looks good
			String tweet = (String) jsonImageText.get("tweet");
			String auth = (String) jsonImageText.get("author");
			String authid = (String) jsonImageText.get("tweetId");
			String date = (String) jsonImageText.get("tweetDate");
			String avatarlink = (String) jsonImageText.get("avatar");
			// links the author id that is appended after the tweet
			Pattern authNamePattern = Pattern.compile(authid);
			// With a non-empty date, the text is HTML with the author id and date in italics after
			// the tweet, and it gets all four kinds of links. With an empty date, it is the tweet
			// and the author as plain text on two lines with no links.
			if (date.length() > 0)
			{
				String latest = tweet + "<br><br><i>" + authid + " - " + date + "</i>";
				textView.setText(Html.fromHtml(latest));//html decode													
				Linkify.addLinks(textView, screenNamePattern, screenNameScheme, null, filter);
		        Linkify.addLinks(textView, authNamePattern, authNameScheme, null, null);
		        Linkify.addLinks(textView, hashTagsPattern, hashTagsScheme, null, filter);
		        // With a null scheme, the matched web address itself becomes the link target.
		        Linkify.addLinks(textView, urlPattern, null, null, filter);

				imageview.setTag(avatarlink);
				imageManager.displayImage(avatarlink, imageview, position);
				
			} else {
				textView.setText(Html.fromHtml(tweet) + "\n" +Html.fromHtml(auth));
				imageview.setTag(avatarlink);
				imageManager.displayImage(avatarlink, imageview, position);
				
									
			}				
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return rowView;
	}			
}
