/*
 * Builds a five-page swipeable screen of driving-test material. Five layouts are inflated, each
 * with its own auto-flipping ViewFlipper; four pages get text from string resources, and seven
 * labels on the last page each open WebviewShow with an address passed under the "site" extra. The
 * inflated pages go, in order, into a list that the inner PagerAdapter hands to the ViewPager,
 * adding and removing the same View objects on request. A banner ad is also loaded into a
 * container of the content layout.
 */
package com.example.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.waps.AppConnect;

import java.util.ArrayList;
import java.util.List;

public class Jiazhaokaoshi extends Activity {
	ViewPager viewPager;

	/**
	 * Pages in display order (view1, view2, view4, view5, view6); the adapter keeps this same list
	 * reference, so later changes to it change what getCount reports.
	 */
	List<View> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise the
		// platform throws an AndroidRuntimeException.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.carbaoyang);
		TextView baoyangtextView=(TextView)findViewById(R.id.baoyangtext);
		baoyangtextView.setText("驾照考试必备知识-->");
		
		// Inflated with a null parent, so each page stays detached until the adapter adds it to
		// the pager, and the root's layout_* attributes are not applied.
		View view1=getLayoutInflater().inflate(R.layout.layout1, null);
		View view2=getLayoutInflater().inflate(R.layout.layout2, null);
		View view4=getLayoutInflater().inflate(R.layout.layout4, null);
		View view5=getLayoutInflater().inflate(R.layout.layout5, null);
		
		// Every page layout reuses the id runflipper, so the lookup must run on that page's own
		// view; an activity-level findViewById would not reach these detached pages.
		ViewFlipper vFlipper1=(ViewFlipper)view1.findViewById(R.id.runflipper);
		ViewFlipper vFlipper2=(ViewFlipper)view2.findViewById(R.id.runflipper);
		ViewFlipper vFlipper3=(ViewFlipper)view4.findViewById(R.id.runflipper);
		ViewFlipper vFlipper4=(ViewFlipper)view5.findViewById(R.id.runflipper);
		
		// Each flipper loads its own in and out Animation, as one instance is reset by every view
		// that runs it.
		vFlipper1.setInAnimation(this.getApplicationContext(), R.anim.myanim4);
		vFlipper2.setInAnimation(this.getApplicationContext(), R.anim.myanim4);
		vFlipper3.setInAnimation(this.getApplicationContext(), R.anim.myanim4);
		vFlipper4.setInAnimation(this.getApplicationContext(), R.anim.myanim4);
		
		vFlipper1.setOutAnimation(this.getApplicationContext(), R.anim.myanim44);
		vFlipper2.setOutAnimation(this.getApplicationContext(), R.anim.myanim44);
		vFlipper3.setOutAnimation(this.getApplicationContext(), R.anim.myanim44);
		vFlipper4.setOutAnimation(this.getApplicationContext(), R.anim.myanim44);
		// Each flipper starts cycling its children on its own, even while its page is off screen.
		vFlipper1.startFlipping();
		vFlipper2.startFlipping();
		vFlipper3.startFlipping();
		vFlipper4.startFlipping();
		
		
		
		
		LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.miniAdLinearLayout);
		AppConnect.getInstance(this).showBannerAd(this, adLinearLayout);
		
		
		// The sixth layout holds the flipper and the seven labels that link out to web pages.
		View view6=getLayoutInflater().inflate(R.layout.layout6, null);
		ViewFlipper vFlipper5=(ViewFlipper)view6.findViewById(R.id.runflipper);
		vFlipper5.setInAnimation(this.getApplicationContext(), R.anim.myanim4);
		vFlipper5.setOutAnimation(this.getApplicationContext(), R.anim.myanim44);
		vFlipper5.startFlipping();
		
		// Labels textView2 to textView7 on this page are link buttons.
		TextView learndrivetxtView=(TextView)view6.findViewById(R.id.textView2);
		TextView codetxtView=(TextView)view6.findViewById(R.id.textView3);
		TextView finetxtView=(TextView)view6.findViewById(R.id.textView4);
		TextView dejitxtView=(TextView)view6.findViewById(R.id.textView5);
		TextView unknowntxtView=(TextView)view6.findViewById(R.id.textView6);
		TextView codenewtxtView=(TextView)view6.findViewById(R.id.textView7);
		TextView putongtxtView=(TextView)view6.findViewById(R.id.textView8);
		
		// Each label opens WebviewShow, which receives its address under the key "site"; the
		// Intent is built with the application context.
		learndrivetxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://zhinan.jxedt.com/info/5923.htm");
				startActivity(intent);
				
			}
		});
		codetxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://zhinan.jxedt.com/info/6942.htm");
				startActivity(intent);
			}
		});
		finetxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://news.jsyks.com/info/20130428/9ad8d4.htm");
				startActivity(intent);
				
			}
		});
		dejitxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://www.kao8.cc/jiashi/shiti/149518.html");
				startActivity(intent);
				
			}
		});
		unknowntxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://www.kao8.cc/jiashi/shiti/149521.html");
				startActivity(intent);
				
			}
		});
		codenewtxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://www.kao8.cc/jiashi/shiti/149521.html");
				startActivity(intent);
			}
		});
		putongtxtView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(getApplicationContext(), WebviewShow.class);
				intent.putExtra("site", "http://news.jsyks.com/info/20121206/01e9ae.htm");
				startActivity(intent);
				
			}
		});
		
		
		
		
		
		// Index 0 here is the page shown first; the adapter maps pager positions straight to these
		// indexes.
		list = new ArrayList<View>();
		list.add(view1);
		list.add(view2);
		list.add(view4);
		list.add(view5);
		list.add(view6);
		
		// The view4 page puts its text in textView2, while the other three pages use textView1.
		TextView textView1=(TextView)view1.findViewById(R.id.textView1);
		TextView textView2=(TextView)view2.findViewById(R.id.textView1);
		TextView textView3=(TextView)view4.findViewById(R.id.textView2);
		TextView textView4=(TextView)view5.findViewById(R.id.textView1);

		
		
		String mystring1=this.getResources().getString(R.string.jiazhaokaishione);
		String mystring2=this.getResources().getString(R.string.jiazhaokaoshitwo);
		String mystring3=this.getResources().getString(R.string.jiazhaokaoshithree);
		String mystring4=this.getResources().getString(R.string.jiazhaokaoshifour);
		

		textView1.setText(mystring1);
		textView2.setText(mystring2);
		textView3.setText(mystring3);
		textView4.setText(mystring4);
		
		
	
		
		// The int is taken as scaled pixels (sp), so this text follows the user's font-size
		// setting.
		textView1.setTextSize(19);
		textView2.setTextSize(19);
		textView3.setTextSize(19);
		textView4.setTextSize(19);
		

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new MyPagerAdapter(list));
		// Opens the pager on the first page, view1.
		viewPager.setCurrentItem(0);

	}

	/**
	 * Uses each page View itself as the key object, so instantiateItem returns the view and
	 * isViewFromObject compares by identity.
	 */
	private class MyPagerAdapter extends PagerAdapter {

		private List<View> mListView;

		/**
		 * Keeps the caller's list rather than a copy.
		 */
		private MyPagerAdapter(List<View> list) {
			mListView = list;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewGroup) container).removeView(mListView.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return mListView.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewGroup) container).addView(mListView.get(position), 0);
			return mListView.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Nothing is saved, so restoreState has nothing to read and ignores its input.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

}
