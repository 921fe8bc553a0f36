/*
 * Settings screen that loads preferences from R.xml.settings and lets the user pick a girl theme
 * (0 or 1) and a boy theme (0 to 4) with buttons. Click handlers store the chosen index through
 * saveIntData. Girl or Boy then reread it with readIntData and repaint every button in that group,
 * so only the saved one shows its highlighted drawable. Focus changes repaint both groups, and the
 * link button opens the trial URL in another app.
 */
package valretor.jp.android.clocksakura10;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import jp.co.valretor.livewallpaper_lib.MySetting;

public class Setting extends MySetting{
	
	private boolean isAlert = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passes the preference name from Action to the base class along with the bundle.
		super.onCreate(savedInstanceState,Action.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Swaps in an empty screen before re-adding the settings, so resuming does not append a
		// second copy of the preferences added in onCreate.
		PreferenceScreen ps = getPreferenceManager().createPreferenceScreen(this);
        setPreferenceScreen(ps);
        addPreferencesFromResource(R.xml.settings);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		
	// Repaints both button groups on each focus change, whether focus is gained or lost.
	Girl();
	Boy();
	}

	public void onClickGirl(View view){
		
		int save;
		
		// Only girl1 maps to 1; any other id, girl0 included, stores 0.
		switch(view.getId()){
		case R.id.girl1:
			save = 1;
			break;
		default:
			save = 0;
			break;
		}
		
		saveIntData("GirlTheme", save);
		
		Girl();
		
		// Press animation: fade and shrink toward the button centre
  		int w =  view.getWidth()/2;
    	int h =  view.getHeight()/2;
    	
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1.0f, 0.8f));
        // The pivot is half the button size in absolute pixels, so a 120 by 80 button shrinks
        // toward (60, 40). Fill-after is not set, so the button returns to full size once the 100
        // ms ends.
        set.addAnimation(new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, Animation.ABSOLUTE, w, Animation.ABSOLUTE, h));
        set.setInterpolator(this, android.R.anim.accelerate_interpolator);
        set.setDuration(100);
	       
        view.startAnimation(set);
        
	}
	
	 public void Girl(){
		
		int save = readIntData("GirlTheme");
			
			// id, dr and dr_on are parallel arrays indexed by the theme number.
			final int[] id = { 
					R.id.girl0, R.id.girl1  
					};
			final int[] dr = { 
					R.drawable.set0, R.drawable.set1
					};
			final int[] dr_on = { 
					R.drawable.set0_on, R.drawable.set1_on 
					};
			
			 // A saved value outside 0 to 1 leaves every button unhighlighted; buttons absent from
			 // the current layout come back null and are skipped.
			 for (int i = 0; i < id.length; i++) {
	                final Button btn = findViewById(id[i]);

	                if (btn != null) {

	                    if (save == i) {
	                        btn.setBackgroundResource(dr_on[i]);

	                    } else {
	                        btn.setBackgroundResource(dr[i]);
	                    }
	                }
			 }
	}
	 
	 public void onClickBoy(View view){
	
		 int save;
		 
		 // boy1 to boy4 map to 1 to 4 and anything else to 0, matching the index order of the
		 // arrays in Boy.
		 switch(view.getId()){
		 case R.id.boy1:
			save = 1;
			break;
		case R.id.boy2:
			save = 2;
			break;
		case R.id.boy3:
			save = 3;
			break;
		case R.id.boy4:
			save = 4;
			break;
		default:
			save = 0;
			break;
		 }
		 
		 saveIntData("BoyTheme", save);
		 Boy();
			
		 // Press animation: fade and shrink toward the button centre
  		int w =  view.getWidth()/2;
    	int h =  view.getHeight()/2;
    	
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1.0f, 0.8f));
        set.addAnimation(new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, Animation.ABSOLUTE, w, Animation.ABSOLUTE, h));
        set.setInterpolator(this, android.R.anim.accelerate_interpolator);
        set.setDuration(100);
	       
        view.startAnimation(set);

	 }
	 
	public void Boy(){
		int save = readIntData("BoyTheme");
			
			final int[] id = { 
					R.id.boy0, R.id.boy1, R.id.boy2, R.id.boy3, R.id.boy4 
					};
			final int[] dr = { 
					R.drawable.set_b0, R.drawable.set_b1, R.drawable.set_b2 ,R.drawable.set_b3, R.drawable.set_b4
					};
			final int[] dr_on = { 
					R.drawable.set_b0_on, R.drawable.set_b1_on, R.drawable.set_b2_on, R.drawable.set_b3_on, R.drawable.set_b4_on
					};
			
			 for (int i = 0; i < id.length; i++) {
	                final Button btn = findViewById(id[i]);

	                if (btn != null) {

	                    if (save == i) {
	                        btn.setBackgroundResource(dr_on[i]);

	                    } else {
	                        btn.setBackgroundResource(dr[i]);
	                    }
	                }
			}
	}
	
	public void onClickLink(View view){
		
		switch(view.getId()){
		
		case R.id.Link0:
			// Reads the address from R.string.trial_url and hands it to whichever app handles
			// ACTION_VIEW; clicks with other ids do nothing.
			final Uri uri0 = Uri.parse(getResources().getString( R.string.trial_url ));
            final Intent intent0 = new Intent(Intent.ACTION_VIEW, uri0);
            startActivity(intent0);
			break;
		default:
			break;
			
		}
	}
	
} //class
