/*
 * Builds a four-page swipeable screen of car care tips under a banner ad. Four layouts are
 * inflated, and each holds its own auto-flipping ViewFlipper. The third layout inflated carries
 * seven text rows; each row opens WebviewShow with a web page address in the "site" extra. The
 * views are kept in listViews in a fixed order and handed to MyPagerAdapter. The adapter adds and
 * removes those same view objects as the ViewPager pages through them, so no page is inflated
 * twice.
 */
package com.example.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.waps.AppConnect;

import java.util.ArrayList;
import java.util.List;

//保养小贴士界面
public class CarBaoyang extends Activity {

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, or the platform rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.carbaoyang);
		 listViews=new ArrayList<View>();
		TextView textView=(TextView)findViewById(R.id.baoyangtext);
		
		textView.setText("汽车保养小诀窍(-->)");
		ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(getApplicationContext()
				, R.layout.mytext, getResources().getStringArray(R.array.articles));
		 
		LayoutInflater layoutInflater=getLayoutInflater();
		View view3=layoutInflater.inflate(R.layout.layout3, null);
		View view2=layoutInflater.inflate(R.layout.layout2, null);
		View view1=layoutInflater.inflate(R.layout.layout1, null);
		View view4=layoutInflater.inflate(R.layout.layout4, null);
		// The four layouts reuse the id runflipper, so each flipper is looked up inside its own
		// inflated view rather than through the activity.
		ViewFlipper viewFlipper=(ViewFlipper) view1.findViewById(R.id.runflipper);
		ViewFlipper viewFlipper2=(ViewFlipper) view2.findViewById(R.id.runflipper);
		 ViewFlipper viewFlipper3=(ViewFlipper) view3.findViewById(R.id.runflipper);
		 ViewFlipper viewFlipper4=(ViewFlipper) view4.findViewById(R.id.runflipper);
		
		 //每个view中的ViewFlipper添加动画
		   // Each flipper loads its own in and out Animation, as one instance is reset by every
		   // view that runs it.
		   viewFlipper.setInAnimation(getApplicationContext(), R.anim.myanimation1);
		   viewFlipper2.setInAnimation(getApplicationContext(), R.anim.myanimation1);
		   viewFlipper3.setInAnimation(getApplicationContext(), R.anim.myanimation1);
		   viewFlipper4.setInAnimation(getApplicationContext(), R.anim.myanimation1);
		   viewFlipper.setOutAnimation(getApplicationContext(), R.anim.myanimation2);
		   viewFlipper2.setOutAnimation(getApplicationContext(), R.anim.myanimation2);
		   viewFlipper3.setOutAnimation(getApplicationContext(), R.anim.myanimation2);
		   viewFlipper4.setOutAnimation(getApplicationContext(), R.anim.myanimation2);
		   // Each flipper is started here, before its page is attached to the pager.
		   viewFlipper.startFlipping();
		   viewFlipper2.startFlipping();
		   viewFlipper3.startFlipping();
		   viewFlipper4.startFlipping();
		   //显示广告
		   LinearLayout adLayout=(LinearLayout) findViewById(R.id.miniAdLinearLayout);
		   AppConnect.getInstance(this).showBannerAd(this, adLayout);
		   //每个view的动作
		    String baoyangoneString=this.getResources().getString(R.string.carbaoyangone);
		    String baoyangtwoString=this.getResources().getString(R.string.carbaoyangtwo);
		    String baoyangfourString=this.getResources().getString(R.string.carbaoyangfour);
		    // The first two layouts keep their tip text in textView1 and the fourth in textView2.
		    // The third layout gets no text here and holds the link rows instead.
		    TextView textView2=(TextView) view1.findViewById(R.id.textView1);
		    TextView textView3=(TextView) view2.findViewById(R.id.textView1);
		    TextView textView5=(TextView) view4.findViewById(R.id.textView2);
		    textView2.setText(baoyangoneString);
		    textView3.setText(baoyangtwoString);
		    textView5.setText(baoyangfourString);
		   final TextView textView6=(TextView) view3.findViewById(R.id.textView2);
		   final TextView textView7=(TextView) view3.findViewById(R.id.textView3);
		  final TextView textView8=(TextView) view3.findViewById(R.id.textView4);
		  final TextView textView9=(TextView) view3.findViewById(R.id.textView5);
		   final TextView textView10=(TextView) view3.findViewById(R.id.textView6);
		  final TextView textView11=(TextView) view3.findViewById(R.id.textView7);
		  final TextView textView12=(TextView) view3.findViewById(R.id.textView8);
		  // All seven listeners follow one pattern: build a fresh Intent into the shared intent
		  // field, put the page address under the "site" key, and start WebviewShow from this
		  // activity.
		  textView6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent=new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://auto.people.com.cn/GB/14556/8181719.html");
				// CarBaoyang.this names the activity, since a bare this inside the anonymous
				// listener is the OnClickListener.
				CarBaoyang.this.startActivity(intent);
			}
		});
		  textView7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent=new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://auto.people.com.cn/GB/14556/8089418.html");
				CarBaoyang.this.startActivity(intent);
				
			}
		});
		  textView8.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent=new Intent(getApplicationContext(), WebviewShow.class);
					intent.putExtra("site", "http://auto.people.com.cn/GB/14556/7904504.html");
					CarBaoyang.this.startActivity(intent);
				}
			});
		  textView9.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent=new Intent(getApplicationContext(), WebviewShow.class);
					intent.putExtra("site", "http://auto.people.com.cn/GB/14556/7904484.html");
					CarBaoyang.this.startActivity(intent);
					
				}
			});
		  textView10.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent=new Intent(getApplicationContext(), WebviewShow.class);
					intent.putExtra("site", "http://auto.people.com.cn/GB/7902768.html");
					CarBaoyang.this.startActivity(intent);
				}
			});
		  textView11.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent=new Intent(getApplicationContext(), WebviewShow.class);
					intent.putExtra("site", "http://auto.people.com.cn/GB/other2174/4172/4175/7706674.html");
					CarBaoyang.this.startActivity(intent);
				}
			});
		  textView12.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					intent=new Intent(getApplicationContext(), WebviewShow.class);
					intent.putExtra("site", "http://auto.people.com.cn/GB/other2174/4172/4175/7706595.html");
					CarBaoyang.this.startActivity(intent);
				}
			}); 
		  
		  //添加ViewPager的各个页面
		  listViews.add(view1);
		  listViews.add(view2);
		  listViews.add(view4);
		  listViews.add(view3);
		  viewPager=(ViewPager) findViewById(R.id.viewpager);
		  
		  // The adapter receives pages in the order view1, view2, view4, view3, so the link page
		  // is the last one, index 3.
		  MyPagerAdapter myPagerAdapter=new MyPagerAdapter(listViews);
		  viewPager.setAdapter(myPagerAdapter);
		  // The pager opens on page 0, the view1 tips.
		  viewPager.setCurrentItem(0);
		
	}

	private ListView listView;
	/**
	 * The adapter shares this list by reference and reads pages from it by position.
	 */
	private List<View> listViews;
	private View view1;
	 private ViewPager viewPager;
	 /**
	  * Every link click reassigns this before startActivity, so it holds the Intent of the latest
	  * click.
	  */
	 Intent intent;
	
	private class MyPagerAdapter extends PagerAdapter{

		private List<View> mListView;
	    
		 private MyPagerAdapter(List<View> listViews) {
		        this.mListView = listViews;
		    }
		
		
		
	/**
	 * Detaches the page view when the pager drops it. The view stays in mListView, so
	 * instantiateItem can add the same object back later.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup)container).removeView(mListView.get(position));
		}

	/**
	 * finishUpdate and startUpdate do nothing, because pages are added and removed directly in
	 * instantiateItem and destroyItem.
	 */
	@Override
	public void finishUpdate(View container){}

	@Override
	public int getCount() {
		
         // Returns four, the pages added in onCreate.
         return mListView.size();
	}

	/**
	 * Adds the page at child index 0 of the container and returns the view itself as the page key,
	 * which isViewFromObject then matches by identity.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		 ((ViewGroup) container).addView(mListView.get(position), 0);
		 return mListView.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		return view==object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Returning null means no pager state is saved, and restoreState correspondingly does nothing.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
		
	}

	

}
