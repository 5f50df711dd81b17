/*
 * Runs the home screen: an auto-advancing ViewFlipper banner with six dot images, six buttons that
 * open the other screens, and a banner ad. A background thread sends message 0 every four seconds
 * to a main-thread Handler. The Handler moves the flipper in the direction held by shownext.
 * Flings detected by a GestureDetector on MyScroollview also move the flipper and set that
 * direction. currentDot tracks which dot in ids is selected and wraps at both ends.
 */
package com.example.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.waps.AppConnect;

public class FirstActivity extends Activity implements OnGestureListener,
		OnClickListener {
	private Animation inanimation, outanimation;
	Animation reverseAnimationin, reverseAnimationout;
	GestureDetector gestureDetector;
	private ViewFlipper flipper;
	/**
	 * onFling compares this against start x minus end x.
	 */
	static final int MIN_DISTANCE = 50;// 触发翻页的最小滑动距离
	/**
	 * It is volatile so the timer thread sees the write made in onDestroy.
	 */
	volatile boolean isRun = true;
	/**
	 * Sets the timer's direction, true for forward and false for back; the latest fling sets it.
	 */
	boolean shownext = true;
	/**
	 * The ids are ordered so that index 0, the starting dot, is R.id.six.
	 */
	int[] ids = { R.id.six, R.id.five, R.id.four, R.id.three, R.id.two,
			R.id.one };
	int currentDot = 0;// 当前的页面

	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// The activity is its own gesture listener, and only onFling acts.
		gestureDetector = new GestureDetector(this);

		MyScroollview myScroollview = (MyScroollview) this
				.findViewById(R.id.myscrollview);
		MyOnTouchListener onTouchListener = new MyOnTouchListener();
		myScroollview.setOnTouchListener(onTouchListener);
		myScroollview.setGesture(gestureDetector);

		TextView textView = (TextView) this.findViewById(R.id.runtext);
		inanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
		outanimation = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.push_left_out);

		reverseAnimationin = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_right_in);
		reverseAnimationout = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_right_out);

		flipper = (ViewFlipper) findViewById(R.id.flipper);

		setupView();
		// Marks dot 0 selected before any step, since each step first unselects the current dot.
		setChecked(currentDot);

		// Created on the main thread, so handleMessage runs there and may touch the flipper and
		// dots.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					if (shownext)
						showNextView();
					else
						showPreviousView();
					break;
				}
			}

		};
		// 开启定时器
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Each pass sleeps 4000 ms and then sends what 0. An interrupt skips that send,
				// and the loop goes on while isRun holds.
				while (isRun) {
					try {
						Thread.sleep(4000);
						Message message = new Message();
						message.what = 0;
						handler.sendMessage(message);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		// 横向插入广告
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.miniadlayout);
		AppConnect.getInstance(this).showBannerAd(this, linearLayout);
	}

	private void setupView() {
		Button trafficSignButton = (Button) this
				.findViewById(R.id.tab1_btn_stone);
		Button carSignButton = (Button) this.findViewById(R.id.tab2);
		Button carCareButton = (Button) this.findViewById(R.id.tab3_btn_stone);
		Button oilPriceButton = (Button) this.findViewById(R.id.tab4_btn_stone);
		Button learnDrivingButton = (Button) this
				.findViewById(R.id.tab5_btn_stone);
		Button examButton = (Button) this
				.findViewById(R.id.tab6_btn_stone);
		trafficSignButton.setOnClickListener(this);
		carSignButton.setOnClickListener(this);
		carCareButton.setOnClickListener(this);
		oilPriceButton.setOnClickListener(this);
		learnDrivingButton.setOnClickListener(this);
		examButton.setOnClickListener(this);
	}

	/**
	 * Wraps the index downward: from 0 it goes to -1 and is reset to 5, the last of the six ids.
	 */
	protected void showPreviousView() {
		setUnSelected(currentDot);
		flipper.setInAnimation(reverseAnimationin);
		flipper.setOutAnimation(reverseAnimationout);
		flipper.showPrevious();
		currentDot--;
		if (currentDot < 0) {
			currentDot = ids.length - 1;
		}
		setChecked(currentDot);
	}

	/**
	 * Wraps upward: from 5 it goes to 6 and is reset to 0. currentDot moves with each flipper step
	 * but is kept apart from the flipper's own displayed child.
	 */
	protected void showNextView() {
		setUnSelected(currentDot);
		flipper.setInAnimation(inanimation);
		flipper.setOutAnimation(outanimation);
		flipper.showNext();
		currentDot++;
		if (currentDot >= ids.length) {
			currentDot = 0;
		}
		setChecked(currentDot);
	}

	private void setChecked(int currentDot) {
		ImageView imageView = (ImageView) findViewById(ids[currentDot]);
		imageView.setSelected(true);
	}

	public void setUnSelected(int currentDot) {
		ImageView imageView = (ImageView) findViewById(ids[currentDot]);
		imageView.setSelected(false);

	}

	class MyOnTouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Passes every touch to the detector. Since onDown returns false, the down event is
			// reported as unhandled.
			return gestureDetector.onTouchEvent(event);
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// From x 300 to 200 gives 100, which is above 50, so the next view shows. Any other fling,
		// such as 200 to 230 giving -30, shows the previous view.
		if (e1.getX() - e2.getX() > MIN_DISTANCE) {
			shownext = true;
			showNextView();
		} else {
			shownext = false;
			showPreviousView();
		}
		return false;

	}

	@Override
	public void onClick(View v) {
		// Five buttons open an activity through toActivity; tab4 opens WebviewShow on a web page
		// passed in the "site" extra.
		switch (v.getId()) {
		case R.id.tab1_btn_stone:
			toActivity(this, TrafficSign.class);
			break;
		case R.id.tab2: {
			toActivity(this, CarSign.class);
			break;
		}
		case R.id.tab3_btn_stone: {
			toActivity(this, CarBaoyang.class);
			break;
		}
		case R.id.tab4_btn_stone:
			Intent intent = new Intent(this.getApplicationContext(),
					WebviewShow.class);
			intent.putExtra("site", "http://www.bitauto.com/youjia/");
			startActivity(intent);
			break;

		case R.id.tab5_btn_stone:
			toActivity(this, LearnDriving.class);
			break;
		case R.id.tab6_btn_stone:
			toActivity(this, Jiazhaokaoshi.class);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the timer thread after its current sleep.
		isRun = false;
	}

	// 弹出指定Activity
	private void toActivity(FirstActivity firstActivity, Class<?> activityClass) {
		Intent intent = new Intent(firstActivity, activityClass);
		// 启动一个新的Activity
		startActivity(intent);
	}

}
