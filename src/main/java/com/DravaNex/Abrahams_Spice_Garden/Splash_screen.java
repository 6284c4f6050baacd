package com.DravaNex.Abrahams_Spice_Garden;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

public class Splash_screen extends Activity {
  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
  
    // Hide title bar
    super.onCreate(savedInstanceState);
    // Must come before setContentView, or the window feature request throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    // set screen as per orientation        
    
    if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
           setContentView(R.layout.splash);
           else
               setContentView(R.layout.sp);
    
    // Waits about 2000 ms in 100 ms steps off the UI thread, then opens Home.
    final Thread splashThread = new Thread()
   	{
	   public void run()
	   {
	   	int waited=0;
	   	try
	   	{
	   		// time to display the splash screen in ms
	   		while(waited<2000)
	   		{
	   			sleep(100);
                                waited+=100;
	   		}
                   
	   	}
	   	catch (InterruptedException e)
	   	{
		  
	   	}
	   	finally
	   	{
	   	  	    // Runs in finally, so an interrupt still moves on to Home instead of leaving the
	   	  	    // splash stuck; if the user already left with back, Home is not opened.
	   	  	    if (!isFinishing()) {
	   	  	    finish();
		       Intent i = new Intent(Splash_screen.this, Home.class);
		       startActivity(i);		 
	   	  	    }
	   	 }		
	   	}
    	};
        splashThread.start();
    }
  
   }
