/*
 * Lists the six supported games and, on a tap, starts a generator screen with the tapped name in
 * the "name" extra. The "gen" extra of this activity's own intent picks the screen: "premium"
 * starts Generator2Activity, "free" starts Generator1Activity, and any other value starts neither.
 */
package de.sytania.android.smartlottery;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListeActivity extends ListActivity {
	
	/**
	 * These strings must match exactly the names Generator1Activity compares, or no numbers are
	 * drawn.
	 */
	static final String[] orgas = new String[] { "Euromillions", "MegaMillions", "PowerBall", "elGordo","SuperEna","UKLottery" };

	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setListAdapter(new ArrayAdapter<String>(this,R.layout.list_item, orgas));
	    ListView lv = getListView();
	    lv.setTextFilterEnabled(true);

	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	      public void onItemClick(AdapterView<?> parent, View view,
	        	  int position, long id) {
	    	
	    	// Read on each tap; the intent that started this list must carry a "gen" string.
	    	String gen = getIntent().getExtras().getString("gen");
	    	Intent j = new Intent(ListeActivity.this, Generator2Activity.class);
	    	Intent i = new Intent(ListeActivity.this, Generator1Activity.class);
	    	
	    	Bundle bundle2 = new Bundle();
	    	
	    	// The tapped text goes into the bundle only when it equals one of the six names;
	    	// otherwise the bundle has no "name".
	    	if(((TextView) view).getText().equals("Euromillions")){
	    	    bundle2.putString("name", "Euromillions");
	    	}
	    	else if(((TextView) view).getText().equals("MegaMillions")){
	    	    bundle2.putString("name", "MegaMillions");
	    	}
	    	else if(((TextView) view).getText().equals("PowerBall")){
	    	    bundle2.putString("name", "PowerBall");
	    	}
	    	else if(((TextView) view).getText().equals("elGordo")){
	    	    bundle2.putString("name", "elGordo");
	    	}
	    	else if(((TextView) view).getText().equals("SuperEna")){
	    	    bundle2.putString("name", "SuperEna");
	    	}
	    	else if(((TextView) view).getText().equals("UKLottery")){
	    	    bundle2.putString("name", "UKLottery");
	    	}
	    	
	    	// Both intents get the same bundle, though at most one is started.
	    	i.putExtras(bundle2);
            j.putExtras(bundle2);
            
	    	// Startet den passenden Generator
	    	if(gen.equals("premium")) startActivity(j);
	        if(gen.equals("free")) startActivity(i);
	      }
	    });
	  }
	}
