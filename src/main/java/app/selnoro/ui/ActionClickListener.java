/*
 * Routes a click to one branch chosen by the integer code given at construction, and each branch
 * acts directly on fields and methods of the shared MainActivity. Codes 0, 12 and 13 and the
 * default case move the pager to pages 3, 0, 1 and 2, recolor the four tab views, and hide or show
 * rootPanel. Code 10 builds a share dialog and wires its buttons to new listeners with codes 1 to
 * 4, and codes 5 and 6 close the exit dialog. The other codes share text, open store or web links,
 * reload news or open the horoscope list. News loads go through NewsLoadTask, which sets
 * activity.isNewsLoaded once a fetch ends without a caught exception, so code 0 then skips its
 * request.
 */
package app.selnoro.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import app.animation.EaseOutInterpolator;
import androidx.core.content.ContextCompat;

import com.velbenia.selnoro.HoroscopeListActivity;
import com.velbenia.selnoro.MainActivity;
import com.velbenia.selnoro.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per listener: 0 to 13 have their own branch, and any other value, negatives included,
     * falls to the default, which shows page 2.
     */
    public final int action; 
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, int i) {
        this.activity = activity; 
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next.
        switch (action) {
            case 0:
		            // TabChangeListener loads news on page 3 only while both this flag and
		            // isNewsLoaded are false, so after this click that branch never starts a load.
		            activity.isNewsTabClicked = true;

            	    activity.rootPanel.setVisibility(View.GONE);
                    activity.tabOne.setBackgroundColor(Color.parseColor("#AF5312"));
          		   	activity.tabTwo.setBackgroundColor(Color.parseColor("#AF5312"));
          		   	activity.tabThree.setBackgroundColor(Color.parseColor("#AF5312"));
          		   	// Tab four alone gets #FFFFFF, and the other three share the #AF5312 fill that
          		   	// the default branch and TabChangeListener also use for pages 2 and 3.
          		   	activity.tabFour.setBackgroundColor(Color.parseColor("#FFFFFF"));
          		    activity.viewPager.setCurrentItem(3);
          		    activity.showInterstitialAdIfDue();
          		    // Fetches page 1 only until a load has finished without a caught exception;
          		    // case 9 reloads whatever this flag holds.
          		    if(!activity.isNewsLoaded){
          		    		NewsLoadTask loadTask = new NewsLoadTask(activity); 
		            		loadTask.execute(new String[] {"http://news-feed.example/MCPContent/ContentMr/Values?pgNo=1"});
          		    }
        
                return;
        
            case 1:
            	// The text is panchangText followed by three string resources, with a blank line
            	// between each; with panchangText "P" and resources "A", "M" and "L", the result
            	// is "P\n\nA\n\nM\n\nL".
            	String tempData =  "\n\n"+ activity.getString(R.string.app_panchang_string) +"\n\n"; 
            	String shareText = activity.panchangText + tempData;
            	tempData =  activity.getString(R.string.share_message_string) +"\n\n"+activity.getString(R.string.app_share_string);
            	shareText = shareText + tempData;
            	// Started directly rather than through a chooser; if no app handles a plain-text
            	// SEND, ActivityNotFoundException is caught and the toast is shown.
            	Intent shareintent = new Intent("android.intent.action.SEND");
            	shareintent.setType("text/plain");
            	shareintent.putExtra("android.intent.extra.TEXT", shareText);
                // Both catch blocks print the trace and show the same toast, so every failure to
                // start the share looks the same to the user.
                try 
                {
	            	activity.startActivity(shareintent);
                } 
                catch(ActivityNotFoundException e) {
                	(e).printStackTrace();
                	Toast.makeText(activity,"OOPS!Could Not Share the data",Toast.LENGTH_SHORT).show();
                }
                catch(Exception e) {
                	(e).printStackTrace();
					Toast.makeText(activity,"OOPS!Could Not Share the data",Toast.LENGTH_SHORT).show();
                }
                return;
        
            case 2:
            	
            	try
        		{
            		Intent sharingIntent = new Intent("android.intent.action.SEND");
            		sharingIntent.setType("text/plain");
            		// Unlike case 1, this message carries a subject, leaves out panchangText and
            		// goes through a titled chooser.
            		sharingIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_subject_url));
            		String str = "";
            		str += activity.getString(R.string.app_panchang_string);
            		str += "\n\n";
            		str += activity.getString(R.string.share_message_string);
            		str += "\n\n";
            		str += activity.getString(R.string.app_share_string);
    				sharingIntent.putExtra("android.intent.extra.TEXT", str);
    				// The share dialog closes before the chooser starts, and an exception anywhere
    				// in the block ends the branch without any message.
    				activity.shareDialog.dismiss();
    				activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.app_share_title)));
        		}
            	catch (Exception e){}
            	
                return;
        
            case 3:
            	 Uri uri = Uri.parse(activity.getString(R.string.play_url) + activity.getApplicationContext().getPackageName());
                 Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
            	 intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_DOCUMENT |Intent.FLAG_ACTIVITY_MULTIPLE_TASK); 
                try {                   
                	// Opens app_rate joined with this app's package name; if nothing can handle
                	// the view intent, the dialog is already closed and nothing more happens.
                	activity.shareDialog.dismiss(); 
                	activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(activity.getString(R.string.app_rate)+activity.getApplication().getPackageName())));                                           
                } catch (ActivityNotFoundException e) {  
                }  
        
                return;
        
            case 4:
            	// Closes the dialog that case 10 stored, with no other effect.
            	activity.shareDialog.dismiss();
                return;
        
            case 5:
            	// Cases 5 and 6 both close activity.exitDialog; only case 5 then passes control to
            	// MainActivity.callSuperOnBackPressed.
            	activity.exitDialog.dismiss();
            	MainActivity.callSuperOnBackPressed(activity);
                return;
        
            case 6:
            	activity.exitDialog.dismiss();
                return;
        
            case 7:
            	 // تسجيل حدث التحليلات
            	 activity.firebaseAnalytics.logEvent("Main_Review_Ad", null);
            	 activity.showInterstitialIfDue();
                 Uri uri1 = Uri.parse(activity.getString(R.string.play_url) + AppUtils.mainAdUrl);
                 Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);  
            	 // NO_HISTORY keeps the opened activity out of the back stack, and NEW_DOCUMENT
            	 // combined with MULTIPLE_TASK opens it in a new task on each click.
            	 intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_DOCUMENT |Intent.FLAG_ACTIVITY_MULTIPLE_TASK); 
            	 try {
            	 	activity.startActivity(intent1);
            	 } catch (ActivityNotFoundException e) {
            	 }
                return;
        
            case 8:
            	// تسجيل حدث التحليلات
            	activity.firebaseAnalytics.logEvent("Main_WebURL_Ad", null);
            	// Uses the same AppUtils.mainAdUrl as case 7, but opens it through
            	// AppUtils.openInCustomTab rather than a store link, and logs its own event.
            	AppUtils.openInCustomTab(activity, AppUtils.mainAdUrl);
            	return;
        
            case 9: 
            	activity.showInterstitialIfDue();
            	// Loads again on every click; NewsLoadTask.onPreExecute starts a fresh item list,
            	// and a new adapter replaces the old one after the fetch.
            	NewsLoadTask loadTask = new NewsLoadTask(activity); 
        		 loadTask.execute(new String[] {"http://news-feed.example/MCPContent/ContentMr/Values?pgNo=1"});
            	return;
            	
            case 10:
            	activity.showInterstitialAdIfDue(); 
            	// Each click stores a new Dialog in activity.shareDialog, which cases 2, 3 and 4
            	// later dismiss; the buttons are looked up after show() and wired to codes 1 to 4.
            	activity.shareDialog = new Dialog(activity);
            	activity.shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            	activity.shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            	activity.shareDialog.setContentView(R.layout.sharedialog);
            	activity.shareDialog.show();  
        		activity.shareDialog.findViewById(R.id.text).setOnClickListener(new ActionClickListener(activity,1));
        		activity.shareDialog.findViewById(R.id.whatsapp).setOnClickListener(new ActionClickListener(activity,2));
        		activity.shareDialog.findViewById(R.id.googleplus).setOnClickListener(new ActionClickListener(activity,3));
        		activity.shareDialog.findViewById(R.id.cancelShareDialog).setOnClickListener(new ActionClickListener(activity,4));
            	return;
            	
            case 11:
            	activity.showInterstitialIfDue(); 
            	 // Scales the tapped view about its center from 100% to 90% over 850 ms, and
            	 // setFillAfter keeps the final scale once the animation ends.
            	 ScaleAnimation scale = new ScaleAnimation(1f, .9f, 1f,
                         .9f, Animation.RELATIVE_TO_SELF, .5f,
                         Animation.RELATIVE_TO_SELF, .5f);
                 scale.setDuration(850);
                 scale.setInterpolator(new EaseOutInterpolator(3));
                 scale.setFillAfter(true);
                 view.startAnimation(scale);

                 // Scales from 90% back to 100% with the same duration and easing.
                 ScaleAnimation scale1 = new ScaleAnimation(.9f, 1f, .9f, 1f,
                         Animation.RELATIVE_TO_SELF, 0.5f,
                         Animation.RELATIVE_TO_SELF, 0.5f);
                 scale1.setDuration(850);
                 scale1.setInterpolator(new EaseOutInterpolator(3));
                 scale1.setFillAfter(true);
                 view.startAnimation(scale1);

                 // Starts at once, without waiting for either animation to finish.
                 activity.startActivity(new Intent(activity, HoroscopeListActivity.class));
            	return;
            	
            case 12:
            	 // Page 0 shows rootPanel and marks tab one with tab_icon_color, while the others
            	 // take app_base_color.
            	 activity.rootPanel.setVisibility(View.VISIBLE);
          	   	 activity.tabOne.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_icon_color));
          	   	 activity.tabTwo.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
          	   	 activity.tabThree.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
          	   	 activity.tabFour.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
          	     activity.viewPager.setCurrentItem(0);
          	     activity.showInterstitialAdIfDue();
                return;
        
            case 13:
            	// Same as case 12, but for page 1, with tab two marked.
            	activity.rootPanel.setVisibility(View.VISIBLE);
         	   	activity.tabOne.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
         	   	activity.tabTwo.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_icon_color));
         	   	activity.tabThree.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
         	   	activity.tabFour.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
         	    activity.viewPager.setCurrentItem(1);
         	    activity.showInterstitialAdIfDue();

                return;
        
            // Any code not matched above, such as 14, shows page 2, with tab three in #FFFFFF and
            // rootPanel hidden.
            default:
                activity.rootPanel.setVisibility(android.view.View.GONE);
                activity.tabOne.setBackgroundColor(Color.parseColor("#AF5312"));
      		   	activity.tabTwo.setBackgroundColor(Color.parseColor("#AF5312"));
      		   	activity.tabThree.setBackgroundColor(Color.parseColor("#FFFFFF"));
      		   	activity.tabFour.setBackgroundColor(Color.parseColor("#AF5312"));
      		    activity.viewPager.setCurrentItem(2);
      		    activity.showInterstitialAdIfDue();
                return; 
        }
    }
}
