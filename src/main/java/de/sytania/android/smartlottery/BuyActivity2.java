/*
 * Sells packs of premium keys through the PayPal library and adds the bought count to a stored
 * premium total. onCreate starts a background thread that initializes the library while it builds
 * the whole screen in code. That thread posts a success or failure message to hRefresh, which on
 * the UI thread either adds four checkout buttons or shows a failure text. A click on a checkout
 * button records the chosen pack in the static productID, builds the matching payment and starts
 * the checkout activity. When checkout returns, onActivityResult credits keys through addKeys if
 * the static resultTitle reads SUCCESS, then resets the buttons and shows resultTitle and
 * resultInfo.
 */
package de.sytania.android.smartlottery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.paypal.android.MEP.CheckoutButton;
import com.paypal.android.MEP.PayPal;
import com.paypal.android.MEP.PayPalInvoiceData;
import com.paypal.android.MEP.PayPalInvoiceItem;
import com.paypal.android.MEP.PayPalPayment;

import java.math.BigDecimal;

/**
 * Acts as the click listener for the exit button and all four checkout buttons, and tells them
 * apart by reference in onClick.
 */
public class BuyActivity2 extends Activity implements View.OnClickListener {

	/**
	 * Used only when initLibrary finds no existing library instance in this process.
	 */
	private static final String appID            = "APP-XXXXXXXXXXXXXXXXX";	// PayPal application ID
	
	/**
	 * Name of the SharedPreferences file whose "premium" count addKeys reads and increases.
	 */
	public static final String PREFS_NAME = "Lottodaten";
	
	/**
	 * Shown only in the version text built in onCreate.
	 */
	public static final String build        = "10.12.09.8053";
	private static final int server      = 1;    // PayPal environment passed to the library
	private static final int request     = 1;    // request code for the checkout activity

	// results from the library and the transaction (we'll manage these)
	public static String resultTitle,resultInfo,resultExtra;
	/**
	 * Static, so the value set in onClick is still there when onActivityResult runs; 1 to 4 select
	 * the pack of 1, 10, 50 or 100 keys, and 0 means no pack was chosen, which credits nothing.
	 */
	public static int productID = 0;
	
	// initialization results
	protected static final int INITIALIZE_SUCCESS = 0;
	/**
	 * Message codes sent by the initialization thread to hRefresh; any other code is ignored
	 * there.
	 */
	protected static final int INITIALIZE_FAILURE = 1;

	Button			exitApp;

	ScrollView scroller;
	
	/**
	 * These stay null until setupButtons runs after a successful initialization.
	 */
	CheckoutButton	launchOnePayment,launchTenPayment,launchFiftyPayment,launchHundredPayment;
	
	TextView		title;
	TextView		info;
	TextView		extra;
	TextView		appVersion;
	TextView		labelOnePayment,labelTenPayment,labelFiftyPayment,labelHundredPayment;
	TextView		labelKey;
	
	EditText		enterPreapprovalKey;
	
	/**
	 * Each row holds a label and, once setupButtons has run, its checkout button below it.
	 */
	LinearLayout	layoutOnePayment,layoutTenPayment,layoutFiftyPayment,layoutHundredPayment;
	
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs on the
	 * UI thread and may change views, which the background thread must not do directly.
	 */
	Handler hRefresh = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case INITIALIZE_SUCCESS:
					setupButtons();				// if it initialized, let them choose a payment type
					break;
				
				case INITIALIZE_FAILURE:
					showFailure();				// if it failed to initialize, show the failure
					break;
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reset because the static value outlives earlier instances of this activity and would
		// otherwise credit a stale pack.
		productID = 0;	
		
		// ===== Initialize the library
		
		Thread libraryInitializationThread = new Thread() {
			// Runs initLibrary off the UI thread and reports back only through hRefresh.
			@Override
			public void run() {
				
				initLibrary();										// initialize the library
								
				// Checks the library's own flag, since initLibrary returns nothing and skips setup
				// when an instance already exists.
				if (PayPal.getInstance().isLibraryInitialized()) {		// test if successful
					hRefresh.sendEmptyMessage(INITIALIZE_SUCCESS);
				}
				else {
					hRefresh.sendEmptyMessage(INITIALIZE_FAILURE);
				}
			}
		};
		
		// Started before the views exist; this is still fine because hRefresh handles messages on
		// this same UI thread, so none can run until onCreate has returned and the views are in
		// place.
		libraryInitializationThread.start();

		// ===== When the library is initializing display a progress indicator
	
		scroller = new ScrollView(this);
		scroller.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		scroller.setBackgroundColor(0xFF000000);
		
		LinearLayout layoutMain = new LinearLayout(this);
		layoutMain.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		layoutMain.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutMain.setOrientation(LinearLayout.VERTICAL);
		layoutMain.setPadding(10, 10, 10, 10);
		layoutMain.setBackgroundColor(0x00000000);
		
		// The four pack rows share one setup: a centered vertical row whose label starts hidden
		// and is shown by setupButtons together with the button that row receives.
		layoutOnePayment = new LinearLayout(this);
		layoutOnePayment.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutOnePayment.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutOnePayment.setOrientation(LinearLayout.VERTICAL);
		layoutOnePayment.setPadding(0, 5, 0, 5);
		
		labelOnePayment = new TextView(this);
		labelOnePayment.setGravity(Gravity.CENTER_HORIZONTAL);
		labelOnePayment.setText(R.string.buy2_string1);
		
		layoutOnePayment.addView(labelOnePayment);
		labelOnePayment.setVisibility(View.GONE);
		layoutMain.addView(layoutOnePayment);
		
		layoutTenPayment = new LinearLayout(this);
		layoutTenPayment.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutTenPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutTenPayment.setOrientation(LinearLayout.VERTICAL);
		layoutTenPayment.setPadding(0, 5, 0, 5);
		
		labelTenPayment = new TextView(this);
		labelTenPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		labelTenPayment.setText(R.string.buy2_string2);
		
		layoutTenPayment.addView(labelTenPayment);
		labelTenPayment.setVisibility(View.GONE);
		layoutMain.addView(layoutTenPayment);
		
		layoutFiftyPayment = new LinearLayout(this);
		layoutFiftyPayment.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutFiftyPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutFiftyPayment.setOrientation(LinearLayout.VERTICAL);
		layoutFiftyPayment.setPadding(0, 5, 0, 5);
		
		labelFiftyPayment = new TextView(this);
		labelFiftyPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		labelFiftyPayment.setText(R.string.buy2_string3);
		
		layoutFiftyPayment.addView(labelFiftyPayment);
		labelFiftyPayment.setVisibility(View.GONE);
		layoutMain.addView(layoutFiftyPayment);
		
		layoutHundredPayment = new LinearLayout(this);
		layoutHundredPayment.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutHundredPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutHundredPayment.setOrientation(LinearLayout.VERTICAL);
		layoutHundredPayment.setPadding(0, 5, 0, 1);
		
		labelHundredPayment = new TextView(this);
		labelHundredPayment.setGravity(Gravity.CENTER_HORIZONTAL);
		labelHundredPayment.setText(R.string.buy2_string4);
		
		layoutHundredPayment.addView(labelHundredPayment);
		labelHundredPayment.setVisibility(View.GONE);
		layoutMain.addView(layoutHundredPayment);
		
					
		LinearLayout layoutKey = new LinearLayout(this);
		layoutKey.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutKey.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutKey.setOrientation(LinearLayout.VERTICAL);
		layoutKey.setPadding(0, 1, 0, 5);

		// title and extra start hidden, while info is visible at once with a progress text that
		// showFailure or onActivityResult later replaces.
		title = new TextView(this);
		title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		title.setPadding(0, 5, 0, 5);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setTextSize(30);
		title.setVisibility(View.GONE);

		layoutMain.addView(title);

		info = new TextView(this);
		info.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		info.setPadding(0, 5, 0, 5);
		info.setGravity(Gravity.CENTER_HORIZONTAL);
		info.setTextSize(20);
		info.setVisibility(View.VISIBLE);
		info.setText("Initializing Library...");

		layoutMain.addView(info);

		extra = new TextView(this);
		extra.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		extra.setPadding(0, 5, 0, 5);
		extra.setGravity(Gravity.CENTER_HORIZONTAL);
		extra.setTextSize(12);
		extra.setVisibility(View.GONE);

		layoutMain.addView(extra);

		LinearLayout layoutExit = new LinearLayout(this);
		layoutExit.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		layoutExit.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutExit.setOrientation(LinearLayout.VERTICAL);
		layoutExit.setPadding(0, 15, 0, 5);

		exitApp = new Button(this);
		// Width of 200 here is in pixels, while the height follows the button text.
		exitApp.setLayoutParams(new FrameLayout.LayoutParams(200,LayoutParams.WRAP_CONTENT));
		exitApp.setOnClickListener(this);
		exitApp.setText("Exit");

		layoutExit.addView(exitApp);
		layoutMain.addView(layoutExit);

		this.appVersion = new TextView(this);
		this.appVersion.setGravity(Gravity.CENTER_HORIZONTAL);
		this.appVersion.setPadding(0, -5, 0, 0);
		// Joins the app build and the library build, preceded by two blank lines.
		this.appVersion.setText("\n\nSmart Lottery " + build + "\nMPL Library Build " + PayPal.getBuild());
		layoutMain.addView(this.appVersion);
		this.appVersion.setVisibility(View.GONE);

		scroller.addView(layoutMain);
		setContentView(scroller);
		
		// Shown on top of the screen right away while the library may still be initializing; its
		// Close button only dismisses it.
		InfoDialog();
	}

	/**
	 * Reached only through hRefresh after a successful initialization; each call adds a new button
	 * to every row, so it is meant to run once per activity.
	 */
	public void setupButtons() {
		
		// ===== Create pay button
        
        PayPal pp = PayPal.getInstance();
        
        // All four buttons are requested with the same arguments; they differ only in the row they
        // join and the payment onClick builds for them.
        launchOnePayment = pp.getCheckoutButton(this, 1, 0);
        launchOnePayment.setOnClickListener(this);
        layoutOnePayment.addView(launchOnePayment);
        
        launchTenPayment = pp.getCheckoutButton(this, 1, 0);
        launchTenPayment.setOnClickListener(this);
        layoutTenPayment.addView(launchTenPayment);
        
        launchFiftyPayment = pp.getCheckoutButton(this, 1, 0);
        launchFiftyPayment.setOnClickListener(this);
        layoutFiftyPayment.addView(launchFiftyPayment);
        
        launchHundredPayment = pp.getCheckoutButton(this, 1, 0);
        launchHundredPayment.setOnClickListener(this);
        layoutHundredPayment.addView(launchHundredPayment);
        
        labelOnePayment.setVisibility(View.VISIBLE);
		labelTenPayment.setVisibility(View.VISIBLE);
		labelFiftyPayment.setVisibility(View.VISIBLE);
		labelHundredPayment.setVisibility(View.VISIBLE);
	}
	
	/**
	 * No checkout buttons exist on this path and the pack labels stay hidden, so the exit button
	 * is the only control left.
	 */
	public void showFailure() {
		title.setText("FAILURE");
        info.setText("Could not initialize the PayPal library.");

    	title.setVisibility(View.VISIBLE);
        info.setVisibility(View.VISIBLE);
	}
	
	private void initLibrary() {
	    
		// ===== Initialize the library
	    
		PayPal pp = PayPal.getInstance();
    	
    	// The null check lets a later visit reuse the instance already set up in this process, so
    	// the language and attribute settings below are applied only once.
    	if (pp == null) {							// test to see if the library is already initialized

    		pp = PayPal.initWithAppID(this, appID, server);
    	
    		// ===== Set the language for the library
    	
    		pp.setLanguage("en_US");						// sets the language for paypal components
    	
    		// ===== Set some custom attributes

    		pp.setFeesPayer(0);
    		pp.setShippingEnabled(false);
    		pp.setDynamicAmountCalculationEnabled(false);	// we are supplying the amounts directly
    	}
    }
	
	/**
	 * Builds the one-key payment: a single invoice item whose unit and total price both equal the
	 * subtotal, with zero tax and shipping, so the invoice adds up to exactly 0.99.
	 */
	private PayPalPayment OnePayment() {
		PayPalPayment payment;
		
		payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient("seller@shop.example");
		payment.setSubtotal(new BigDecimal("0.99"));
		payment.setPaymentType(1);

		PayPalInvoiceData invoice = new PayPalInvoiceData();
		invoice.setTax(new BigDecimal("0.00"));
		invoice.setShipping(new BigDecimal("0.00"));

		PayPalInvoiceItem item;

		item = new PayPalInvoiceItem();
		item.setName("1 Smart Lottery Premium Key");
		item.setID("888881");
		item.setTotalPrice(new BigDecimal("0.99"));
		item.setUnitPrice(new BigDecimal("0.99"));
		item.setQuantity(1);
		invoice.getInvoiceItems().add(item);
		payment.setInvoiceData(invoice);
		
		return payment;
	}
	
	/**
	 * Same shape as OnePayment for ten keys; 8.95 works out to 0.895 per key, against 0.99 for one
	 * key alone.
	 */
	private PayPalPayment TenPayment() {
		PayPalPayment payment;
		
		payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient("seller@shop.example");
		payment.setSubtotal(new BigDecimal("8.95"));
		payment.setPaymentType(1);

		PayPalInvoiceData invoice = new PayPalInvoiceData();
		invoice.setTax(new BigDecimal("0.00"));
		invoice.setShipping(new BigDecimal("0.00"));

		PayPalInvoiceItem item;

		item = new PayPalInvoiceItem();
		item.setName("10 Smart Lottery Premium Keys");
		item.setID("888882");
		item.setTotalPrice(new BigDecimal("8.95"));
		item.setUnitPrice(new BigDecimal("8.95"));
		item.setQuantity(1);
		invoice.getInvoiceItems().add(item);
		payment.setInvoiceData(invoice);
		
		return payment;
	}
	
	/**
	 * Same shape for fifty keys; 39.95 divided by 50 is 0.799 per key.
	 */
	private PayPalPayment FiftyPayment() {
		PayPalPayment payment;
		
		payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient("seller@shop.example");
		payment.setSubtotal(new BigDecimal("39.95"));
		payment.setPaymentType(1);

		PayPalInvoiceData invoice = new PayPalInvoiceData();
		invoice.setTax(new BigDecimal("0.00"));
		invoice.setShipping(new BigDecimal("0.00"));

		PayPalInvoiceItem item;

		item = new PayPalInvoiceItem();
		item.setName("50 Smart Lottery Premium Keys");
		item.setID("888883");
		item.setTotalPrice(new BigDecimal("39.95"));
		item.setUnitPrice(new BigDecimal("39.95"));
		item.setQuantity(1);
		invoice.getInvoiceItems().add(item);
		payment.setInvoiceData(invoice);
		
		return payment;
	}
	
	/**
	 * Same shape for a hundred keys; 69.95 divided by 100 is about 0.70 per key.
	 */
	private PayPalPayment HundredPayment() {
		PayPalPayment payment;
		
		payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient("seller@shop.example");
		payment.setSubtotal(new BigDecimal("69.95"));
		payment.setPaymentType(1);

		PayPalInvoiceData invoice = new PayPalInvoiceData();
		invoice.setTax(new BigDecimal("0.00"));
		invoice.setShipping(new BigDecimal("0.00"));

		PayPalInvoiceItem item;

		item = new PayPalInvoiceItem();
		item.setName("100 Smart Lottery Premium Keys");
		item.setID("888883");
		item.setTotalPrice(new BigDecimal("69.95"));
		item.setUnitPrice(new BigDecimal("69.95"));
		item.setQuantity(1);
		invoice.getInvoiceItems().add(item);
		payment.setInvoiceData(invoice);
		
		return payment;
	}
	
	// ===== Event handlers

	@Override
	public void onClick(View clickedView) {
		    
		// ===== Handle the various click events

	    if (clickedView == launchOnePayment) {   					// if they clicked Get One Key
	    	// Set before checkout starts because addKeys reads it only after the checkout activity
	    	// has returned.
	    	productID = 1;
	    	PayPalPayment payment = OnePayment();        	        // lets create the payment
	    	Intent checkoutIntent = PayPal.getInstance().checkout(payment, this, new ResultDelegate());
	        this.startActivityForResult(checkoutIntent, request);	// and now start the checkout
	    }
	    
	    else if (clickedView == launchTenPayment) {   					// if they clicked Get 10 Keys
	    	productID = 2;
	    	PayPalPayment payment = TenPayment();        	        // lets create the payment
	    	Intent checkoutIntent = PayPal.getInstance().checkout(payment, this, new ResultDelegate());
	        this.startActivityForResult(checkoutIntent, request);	// and now start the checkout
	    }
	    
	    else if (clickedView == launchFiftyPayment) {   					// if they clicked Get 50 Keys
	    	productID = 3;
	    	PayPalPayment payment = FiftyPayment();        	        // lets create the payment
	    	Intent checkoutIntent = PayPal.getInstance().checkout(payment, this, new ResultDelegate());
	        this.startActivityForResult(checkoutIntent, request);	// and now start the checkout
	    }
	    
	    else if (clickedView == launchHundredPayment) {   					// if they clicked Get 100 Keys
	    	productID = 4;
	    	PayPalPayment payment = HundredPayment();        	        // lets create the payment
	    	Intent checkoutIntent = PayPal.getInstance().checkout(payment, this, new ResultDelegate());
	        this.startActivityForResult(checkoutIntent, request);	// and now start the checkout
	    }

	    else if (clickedView == exitApp) {				// if they clicked exit
	        // Closes only this activity and returns to whatever screen started it.
	        this.finish();
	    }
	    
	}
	
	// called when the checkout activity returns
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Runs before the result texts are shown and relies on resultTitle already holding the
		// outcome of this checkout.
		this.addKeys();
		
		Log.i("Add Keys", "loooooooooooooooooollllllllllloooooolll");
		
	    // Only the checkout request code is handled; any other code credits keys through addKeys
	    // above but changes no views.
	    switch(requestCode) {
	
	        // ===== Checkout result
	
	        case request:
	        	
	        	// ===== Reset the buttons
		        
	        	this.launchOnePayment.updateButton();
				// All four buttons are reset, not only the one that started the checkout.
				this.launchTenPayment.updateButton();
				this.launchFiftyPayment.updateButton();
				this.launchHundredPayment.updateButton();

	        	// ===== Display the transaction results
	        	
	        	this.title.setText(resultTitle);
	        	this.title.setVisibility(View.VISIBLE);
	            this.info.setText(resultInfo);
	            this.info.setVisibility(View.VISIBLE);
	            break;
	    }
	}
	
	public void addKeys() {
		// Only an exact, case-sensitive SUCCESS credits keys; for example, a stored count of 7
		// with productID 3 becomes 57.
		if (resultTitle.equals("SUCCESS")) {
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
			int premium = settings.getInt("premium", 0);                                   // lies letzten Zustand ein, um den neuen einzustellen
			
			// A productID of 0 or any value outside 1 to 4 leaves the count unchanged, but it is
			// still written back below.
			if (productID == 1) {
				premium = premium+1;
			} 
			else if (productID == 2){
				premium = premium+10;
			}
			else if (productID == 3){
				premium = premium+50;
			}
			else if (productID == 4){
				premium = premium+100;
			}
			
			SharedPreferences.Editor editor = settings.edit();
	    	editor.putInt("premium", premium);
	    	// commit writes synchronously, so the new count is stored before onActivityResult goes
	    	// on to update the screen.
	    	editor.commit();
		}
	}
	
	/**
	 * Called at the end of onCreate; setCancelable lets the back key dismiss it as well as the
	 * Close button.
	 */
	public void InfoDialog() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	
    	builder.setCancelable(true);
    	builder.setTitle("Info");
    	
    	builder.setMessage(R.string.buy2_string);
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.dismiss();
    		}
		});
		AlertDialog alert = builder.create();
		alert.show();
    }
}
