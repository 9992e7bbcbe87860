/*
 * Picks random lottery numbers for the game named in the launching intent's "name" extra, and
 * meters use through a count stored in shared preferences under "klicks". onCreate sets the ball
 * counts and ranges for that game and loads a banner ad. Each generate tap spends one count, shows
 * a progress bar and starts a worker thread whose handler advances the bar on the UI thread. When
 * progress reaches 100, createnumbers draws distinct numbers and sorts them, and grafik draws them
 * as balls, while the ad callbacks add to the count.
 */
package de.sytania.android.smartlottery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Generator1Activity extends Activity implements AdListener{

	public static final String PREFS_NAME = "Lottodaten";
	public static String TAG = "SmartLotteryAdmob";
	private AdRequest adMobRequest;
	private AdView adMobView;
	
	ProgressBar myProgressBar;
	/**
	 * Volatile because the handler writes it on the UI thread while the worker loop in myThread
	 * reads it.
	 */
	volatile int myProgress = 0;
	/**
	 * Only the first kugeln1 entries are used, at most 6 for these games, and each draw overwrites
	 * them.
	 */
	int[] numbers1 = new int[8];
	/**
	 * Only the first kugeln2 entries are used, at most 2 for these games.
	 */
	int[] numbers2 = new int[3];
	/**
	 * All four stay 0 when the name matches none of the six branches, so createnumbers draws
	 * nothing and grafik shows no balls.
	 */
	int kugeln1, kugeln2, max1, max2;
	  
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generator1);
            
        adMobView = (AdView) findViewById(R.id.generator1_adview1);
		adMobView.setAdListener(this);
		adMobRequest = buildAdMobRequest();
		adMobView.loadAd(adMobRequest);
			
		// The launching intent must carry extras with a "name" string, as ListeActivity supplies.
		String name = getIntent().getExtras().getString("name");
	   	
		SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
	    	
		// A missing count reads as 10 here, so the first launch allows ten draws.
		int klicks = settings.getInt("klicks", 10);

    	TextView generator1_txt = (TextView) findViewById(R.id.generator1_textView2);
    	generator1_txt.setText("You can use the generator "+Integer.toString(klicks)+" more times, before you have to klick the ad.");
    	
    	ImageView generator1_img = (ImageView) findViewById(R.id.generator1_img);
    	
    	
    	
    	// Each branch sets the image, the number of main and extra balls, and their upper bounds;
    	// for example, Euromillions draws 5 main numbers up to 50 and 2 extra numbers up to 11.
    	if(name.equals("Euromillions"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.euromillions1);
    		kugeln1=5;
    		kugeln2=2;
    		//generative Kugelzahl
    		max1=50;
    		max2=11;
    	}
    	else if(name.equals("MegaMillions"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.megamillions1);
    		kugeln1=5;
    		kugeln2=1;
    		//generative Kugelzahl
    		max1=56;
    		max2=46;
    	}
    	else if(name.equals("elGordo"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.elgordo1);
    		kugeln1=5;
    		kugeln2=1;
    		//generative Kugelzahl
    		max1=54;
    		max2=9;
    	}
    	else if(name.equals("UKLottery"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.uklottery1);
    		kugeln1=6;
    		kugeln2=0;
    		//generative Kugelzahl
    		max1=40;
    		max2=0;
    	}
    	else if(name.equals("PowerBall"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.powerball1);
    		kugeln1=5;
    		kugeln2=1;
    		//generative Kugelzahl
    		max1=59;
    		max2=39;
    	}
    	else if(name.equals("SuperEna"))
    	{
    		generator1_img.setBackgroundResource(R.drawable.superena1);
    		kugeln1=6;
    		kugeln2=0;
    		//generative Kugelzahl
    		max1=90;
    		max2=0;
    	}
            
    }// ENDE onCreate()
 
    /**
     * One request is built and kept; onCreate loads it and every generate tap reloads the same
     * request to refresh the banner.
     */
    public AdRequest buildAdMobRequest() {
		AdRequest adMobRequest = new AdRequest();
		adMobRequest.addKeyword("game");
		adMobRequest.addKeyword("social");
		adMobRequest.addKeyword("luxury");
		adMobRequest.addKeyword("brand");
		return adMobRequest;
	}
  
    // Implements AdListener
	public void onDismissScreen(Ad arg0) {
		    Log.i(TAG,"OnDismiss");
		    
		 	SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
			// A missing count reads as 0 in the ad callbacks, not 10 as in onCreate and generate,
			// so a first callback stores 2.
			int klicks = settings.getInt("klicks", 0);
			
			klicks=klicks+2;
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("klicks", klicks);
			editor.commit();
	}

	// Implements AdListener
	public void onLeaveApplication(Ad arg0) {
		    Log.i(TAG,"onLeaveApllication");
		    
		 	SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
			int klicks = settings.getInt("klicks", 0);
			
			klicks=klicks+2;
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("klicks", klicks);
			editor.commit();
	}

	// Implements AdListener
	public void onPresentScreen(Ad arg0) {
		    Log.i(TAG,"onPresentScreen");
	
		 	SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
			// Adds one, half of what onDismissScreen and onLeaveApplication add.
			int klicks = settings.getInt("klicks", 0);
		    	    
		    klicks++;
		    
		    SharedPreferences.Editor editor = settings.edit();
		    editor.putInt("klicks", klicks);
		    editor.commit();
		   }

	// Implements AdListener
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		    Log.i(TAG,"onFailedToReceiveAd");
		   }

	// Implements AdListener
	public void onReceiveAd(Ad ad) {
				Log.i(TAG,"onReceiveAd");
		   }
    
    /**
     * Menu Buttons die Loaded werden
     */
    public void back(View view)
    {
    	finish();
    }
    
    public void generate(View view)
    {
    	// A tap while a draw is running is ignored, so that each draw uses up one count.
    	if(myProgressBar != null && myProgress < 100) return;

    	adMobView.loadAd(adMobRequest);
    	
    	//ZUGRIFF AUF DI KLICKANZAHL
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME,0);
		// The count is read from preferences on every tap rather than kept in a field, so
		// increments the ad callbacks make while this screen is open count on the next tap.
		int klicks = settings.getInt("klicks", 10);
		
		// The count never goes below 0 here: a tap at 1 stores 0 and still draws, and the next tap
		// shows the dialog instead.
		if(klicks>0)
    	{
			klicks--;
    		// Speichert die verbleibende Klickanzahl
    		SharedPreferences.Editor editor = settings.edit();
    		editor.putInt("klicks", klicks);
    		editor.commit();		
    		
    		TextView generator1_txt = (TextView) findViewById(R.id.generator1_textView2);
        	generator1_txt.setText("You can use the generator "+Integer.toString(klicks)+" more times, before you have to klick the ad.");
        	
        	//PROGRESSBAR Initialisiern
    		myProgress = 0;
    		    		
    		// myProgress is reset to 0 just before this, or the worker loop would still see the
    		// last draw's 100 and exit at once.
    		myProgressBar = (ProgressBar) findViewById(R.id.generator1_progressBar1);
    		myProgressBar.setVisibility(1);

    		// Each draw gets a new thread, and the check at the top of this method keeps a second
    		// one from starting while one runs.
    		new Thread(myThread).start();
    	}
    	else
    	{
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(true);
			builder.setTitle("Info");
			builder.setMessage("To provide this apllication for free, we depend on advertisements. "+
			"If you want to continue to use this application, please support us by clicking on the ad below.");
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {        
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
    	}
    } 
 
    private Runnable myThread = new Runnable(){
		public void run() {	
			// Posts one message every 100 ms until the handler pushes progress to 100 or more; any
			// exception, an interrupt included, is swallowed and the loop goes on.
			while(myProgress < 100){
				try{
				Log.i("Progress: ", Integer.toString(myProgress));
			   	myHandle.sendMessage(myHandle.obtainMessage());
				Thread.sleep(100);
				}catch(Throwable t){}
			}
		}
		
		// Created while the activity's field initializers run on the UI thread, so handleMessage
		// runs there and may change views.
		Handler myHandle = new Handler() {
			public void handleMessage(Message msg) {
			  // Each tick adds 5 to 10, so about 10 to 20 ticks of 100 ms reach 100. createnumbers
			  // runs on the first tick at or past 100, and ticks still queued after it are dropped.
			  if(myProgress >= 100) return;
			  myProgress += RandomCreator.getRandomInt(5, 10);
			  myProgressBar.setProgress(myProgress);	
			  if(myProgress >= 100)createnumbers();
			}
		};
	};

    public void createnumbers()
    {
    	myProgressBar.setVisibility(View.GONE);
    	
    	int i;

    	// A value equal to an earlier one decrements i so the same slot is drawn again; with 7 and
    	// 12 already drawn, another 7 sends i back and the third slot is redrawn. The loop can end
    	// only when max1 allows at least kugeln1 distinct values.
    	for(i=0;i<kugeln1;i++)
    	{
    		int newNumber = RandomCreator.getRandomInt(1, max1);

    		boolean isOkay = true;
    		
    		for(int y=0;y<i;y++)
    		{
    			Log.i("HAHAHAHAHA", Integer.toString(i));
    			if(newNumber == numbers1[y])
    			{
    				isOkay = false;
    				break;
    			}
    		}

    		if(isOkay == true)
    			numbers1[i] = newNumber;
    		else
    			i--;    		
    	}
    	// Same retry scheme for the extra balls; UKLottery and SuperEna have kugeln2 of 0 and skip
    	// it.
    	for(i=0;i<kugeln2;i++)
    	{
    		int newNumber = RandomCreator.getRandomInt(1, max2);

    		boolean isOkay = true;
    		
    		for(int y=0;y<i;y++)
    		{
    			if(newNumber == numbers2[y])
    			{
    				isOkay = false;
    				break;
    			}
    		}

    		if(isOkay == true)
    			numbers2[i] = newNumber;
    		else
    			i--;    		
    	}
    	// For elGordo the single extra number is shifted down by one, so a draw of 9 shows as 8
    	// and a draw of 1 as 0.
    	if(getIntent().getExtras().getString("name").equals("elGordo"))
    	{
    		numbers2[0] = numbers2[0]-1;
    	}
    	int k, m;
    	// Bubble sort ascending: pass k moves the smallest remaining value to index k, so 30, 4,
    	// 17 becomes 4, 30, 17 and then 4, 17, 30.
    	for (k=0; k<kugeln1; k++) {
    	  for (int l=kugeln1-1; l>k; l--) {
    	    if (numbers1[l-1] > numbers1[l]) {
    	      m = numbers1[l-1];
    	      numbers1[l-1] = numbers1[l];
    	      numbers1[l] = m;
    	    }
    	  }
    	}
    	for (k=0; k<kugeln2; k++) {
      	  for (int l=kugeln2-1; l>k; l--) {
      	    if (numbers2[l-1] > numbers2[l]) {
      	      m = numbers2[l-1];
      	      numbers2[l-1] = numbers2[l];
      	      numbers2[l] = m;
      	    }
      	  }
      	}
    	grafik();
    }
    
    public  void grafik()
    {
    	LinearLayout linlayout1 = (LinearLayout) findViewById(R.id.generator1_linlayout1);
    	LinearLayout linlayout2 = (LinearLayout) findViewById(R.id.generator1_linlayout2);
    	Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation);
    	// Both rows are cleared first so a new draw replaces the previous balls instead of adding
    	// to them.
    	linlayout1.removeAllViews();
    	linlayout2.removeAllViews();
    	
    	for(int i=0; i < kugeln1; i++)
    	{
    		Button kugel = new Button(this);
    		// Green for games with up to 5 main balls, yellow for the 6-ball games UKLottery and
    		// SuperEna.
    		if(kugeln1<=5)kugel.setBackgroundResource(R.drawable.kugel_gruen);
    		else kugel.setBackgroundResource(R.drawable.kugel_gelb);
    		kugel.setText(Integer.toString(numbers1[i]));
    		kugel.setClickable(false);
    		kugel.setTextSize(22);
    		kugel.setTextColor(Color.WHITE);
    		linlayout1.addView(kugel);
    		// A single Animation object is shared, and resetting it before each start replays it
    		// for every new ball.
    		animation.reset();
    		kugel.startAnimation(animation);
    	}
    	
   		for(int i=0; i < kugeln2; i++)
   		{
   			Button kugel = new Button(this);
   			kugel.setBackgroundResource(R.drawable.kugel_lila);
   			kugel.setText(Integer.toString(numbers2[i]));
   			kugel.setClickable(false);
   			kugel.setTextSize(22);
   			kugel.setTextColor(Color.WHITE);
   			linlayout2.addView(kugel);
   			animation.reset();
   			kugel.startAnimation(animation);
   		}
    }

    public void playlotto(View view)
    {
    	Intent i = new Intent(this, WebViewActivity.class);
    	startActivity(i);
    }
}
