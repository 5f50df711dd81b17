/*
 * Robolectric tests of FirstActivity: banner swipes moving the ViewFlipper and its selected dot,
 * the auto-flip timer's direction and its thread ending on destroy, and each tab starting its
 * screen. Swipes are sent as a down, move and up sequence through the scroll view. Timer tests
 * sleep in real time and then idle the main looper to run what the timer posted.
 */
package com.example.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
	private FirstActivity activity;
	private ViewFlipper flipper;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(FirstActivity.class);
		flipper = (ViewFlipper) activity.findViewById(R.id.flipper);
	}

	/** Swipes across the banner, through the scroll view's touch listener. */
	private void fling(float fromX, float toX) {
		View scrollView = activity.findViewById(R.id.myscrollview);
		long down = SystemClock.uptimeMillis();
		// Vertically centred on the flipper so the gesture starts over the banner.
		float y = flipper.getTop() + flipper.getHeight() / 2f;
		// Down, move and up share one down time and are 10 ms apart, which gives a fast swipe.
		scrollView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
		scrollView.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
		scrollView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, y, 0));
	}

	/** The picture shown and its dot, which is the only one selected. */
	private void assertShown(int picture) {
		assertEquals(picture, flipper.getDisplayedChild());
		// ids holds one dot view id per picture; exactly the shown picture's dot must be selected.
		for (int i = 0; i < activity.ids.length; i++) {
			assertEquals(i == picture, activity.findViewById(activity.ids[i]).isSelected());
		}
	}

	@Test
	public void flingsMoveTheBannerAndItsDot() {
		assertShown(0);
		// A 200 px swipe to the left advances from picture 0 to 1.
		fling(300, 100);
		assertShown(1);
		fling(100, 300);
		assertShown(0);
		// A short swipe to the left counts as going back too, and 0 wraps to 5.
		fling(200, 170);
		// Going back from picture 0 wraps to the last picture, 5.
		assertShown(5);
		fling(300, 100);
		assertShown(0);
	}

	@Test
	public void timerFlipsInTheDirectionOfTheLastFling() throws InterruptedException {
		// A swipe to the right from picture 0 wraps back to 5 and sets the timer to keep stepping
		// backwards.
		fling(100, 300);
		assertShown(5);
		// Long enough for the timer to flip once; the idle then runs the flip posted to the main
		// thread.
		Thread.sleep(4500);
		shadowOf(Looper.getMainLooper()).idle();
		assertShown(4);
	}

	@Test
	public void timerStopsWhenTheScreenIsDestroyed() throws InterruptedException {
		// Snapshot of the existing threads, so only threads started by the new activity are
		// counted.
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		// A second activity is built here, so destroying it leaves the one from setUp alone.
		ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
		Thread.sleep(200);
		Set<Thread> timers = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				// Matching by prefix also catches inner classes such as FirstActivity$1 running on
				// the thread.
				if (!before.contains(thread) && frame.getClassName().startsWith(FirstActivity.class.getName())) {
					timers.add(thread);
				}
			}
		}
		// Exactly one new timer thread is expected per activity.
		assertEquals(1, timers.size());
		controller.destroy();
		Thread timer = timers.iterator().next();
		// Waits up to 5 s for the thread to end after destroy.
		timer.join(5000);
		assertFalse(timer.isAlive());
	}

	@Test
	public void eachTabStartsItsScreen() {
		int[] tabs = { R.id.tab1_btn_stone, R.id.tab2, R.id.tab3_btn_stone, R.id.tab4_btn_stone,
				R.id.tab5_btn_stone, R.id.tab6_btn_stone };
		Class<?>[] screens = { TrafficSign.class, CarSign.class, CarBaoyang.class, WebviewShow.class,
				LearnDriving.class, Jiazhaokaoshi.class };
		for (int i = 0; i < tabs.length; i++) {
			// getNextStartedActivity takes intents in order, so each click is checked against its
			// own intent.
			activity.findViewById(tabs[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Only the fourth tab, which opens WebviewShow, carries a site extra; the others have
			// none.
			assertEquals(i == 3 ? "http://www.bitauto.com/youjia/" : null, started.getStringExtra("site"));
		}
	}
}
