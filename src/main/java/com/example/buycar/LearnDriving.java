/*
 * Lists nine driving-lesson titles, and tapping a row opens WebviewShow with the address for that
 * lesson under the "site" extra. Rows enter through a layout animation made of a fade and a slide
 * down from above. A ViewFlipper in the layout keeps cycling on its own.
 */
package com.example.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ViewFlipper;

public class LearnDriving extends Activity {
	/**
	 * Array index equals the switch case in the click handler; a new title also needs a new case,
	 * or tapping it falls to default and does nothing.
	 */
	String[] titleStrings = new String[]{"第一集：预备知识","第二集：起步停车","第三集：转向制动","第四集：科目训练","第五集：一般道路驾驶","第六集：公路掉头","第七集：式样驾驶","2013年新交规科目三考试详解","科目三：变更车道训练"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.driving);
		
		ListView listView=(ListView)findViewById(R.id.list);
		// Each string is placed into textView1 of the mytext row layout.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.mytext, R.id.textView1, titleStrings);
		listView.setAdapter(adapter);
		
		// true makes the children share the set's interpolator.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		// The fade lasts 50 ms, so it ends halfway through the 100 ms slide.
		animation.setDuration(50);
		set.addAnimation(animation);
		//这里是，从别的地方移动到现在的位置  
	    animation= new TranslateAnimation(
	            Animation.RELATIVE_TO_SELF, 0.0f,
	            Animation.RELATIVE_TO_SELF, 0.0f,
	            Animation.RELATIVE_TO_SELF, -1.0f,
	            Animation.RELATIVE_TO_SELF, 0.0f);
		// Starts one row-height above the final place (-1.0 of its own height in Y) and slides
		// down to it.
		animation.setDuration(100); 
		set.addAnimation(animation);
		
		//及出现的时候的延迟  
		LayoutAnimationController controller =
			new LayoutAnimationController(set, 0.5f);
		// The delay 0.5 is a fraction of the set's duration, its longest child at 100 ms, so row n
		// starts 50·n ms after the first; for example, row 3 begins at 150 ms.
		listView.setLayoutAnimation(controller);
		
		ViewFlipper viewFlipper=(ViewFlipper)findViewById(R.id.runflipper);
		
		// One in and one out Animation is loaded for the single flipper on this screen.
		Animation in=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanim4);
		Animation out=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanim44);
	
		viewFlipper.setInAnimation(in);
		viewFlipper.setOutAnimation(out);
		viewFlipper.startFlipping();
		
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is the row index, which is also the index into titleStrings.
				switch (position) {
					case 0:
						Intent intent0 =new Intent(getApplicationContext(), WebviewShow.class);
						intent0.putExtra("site", "http://xcsp.jsyks.com/6f0e4c.htm");
						startActivity(intent0);
						break;
					case 1:
						Intent intent1 =new Intent(getApplicationContext(), WebviewShow.class);
						intent1.putExtra("site", "http://xcsp.jsyks.com/1f152a.htm");
						startActivity(intent1);
						break;
					case 2:
						Intent intent2 =new Intent(getApplicationContext(), WebviewShow.class);
						intent2.putExtra("site", "http://xcsp.jsyks.com/ac20fd.htm");
						startActivity(intent2);
						break;
					case 3:
						Intent intent3 =new Intent(getApplicationContext(), WebviewShow.class);
						intent3.putExtra("site", "http://xcsp.jsyks.com/bfe3e0.htm");
						startActivity(intent3);
						break;
					case 4:
						Intent intent4 =new Intent(getApplicationContext(), WebviewShow.class);
						intent4.putExtra("site", "http://xcsp.jsyks.com/4e2e05.htm");
						startActivity(intent4);
						break;
					case 5:
						Intent intent5 =new Intent(getApplicationContext(), WebviewShow.class);
						intent5.putExtra("site", "http://xcsp.jsyks.com/164576.htm");
						startActivity(intent5);
						break;
					case 6:
						Intent intent6 =new Intent(getApplicationContext(), WebviewShow.class);
						intent6.putExtra("site", "http://xcsp.jsyks.com/42cfca.htm");
						startActivity(intent6);
						break;
					case 7:
						Intent intent7 =new Intent(getApplicationContext(), WebviewShow.class);
						intent7.putExtra("site", "http://xcsp.jsyks.com/92c0aa.htm");
						startActivity(intent7);
						break;
					case 8:
						Intent intent8 =new Intent(getApplicationContext(), WebviewShow.class);
						intent8.putExtra("site", "http://xcsp.jsyks.com/83a452.htm");
						startActivity(intent8);
						break;

					// Positions outside 0–8 do nothing.
					default:
						break;
				}
				
			}
		});
		
	}

}
