package de.sytania.android.smartlottery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher. Lets the user choose the free or the premium generator and opens the lottery list
 * with the matching "gen" extra.
 */
public class DashboardActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
    }

    /**
     * Public, with a View parameter, so the layout can bind it as the click handler of
     * generate1_btn; renaming it breaks that button.
     */
    public void free(View view)
    {
    	openList("free");
    }

    public void premium(View view)
    {
    	openList("premium");
    }

    private void openList(String gen)
    {
    	Intent i = new Intent(this, ListeActivity.class);
    	// ListeActivity picks the generator from this extra: "free" opens Generator1Activity and
    	// "premium" opens Generator2Activity.
    	i.putExtra("gen", gen);
    	startActivity(i);
    }
}
