/*
 * Shows the trafficsigns string array as a scrolling list, one mytext row per entry, in a window
 * without a title bar.
 */
package com.example.buycar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

//交通标志界面：每行一个常见标志的名称和含义
public class TrafficSign extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or the framework
		// throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.mytext, R.id.textView1,
				getResources().getStringArray(R.array.trafficsigns)));
		setContentView(listView);
	}
}
