/*
 * Robolectric tests of CarSign's brand list: row content and letter headings, search filtering,
 * and the letter bar scrolling the list. setUp starts a fresh activity for each test and looks up
 * its list. Brand n sits at list position n + 1 because of the search field row. search polls
 * until the row count changes, because the filter's result arrives later on the main thread.
 */
package com.example.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarSignTest {
	private CarSign activity;
	private ListView list;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(CarSign.class);
		list = (ListView) activity.findViewById(R.id.list);
	}

	/** The row of the brand at index n of carPics; the search field is the list's row 0. */
	private View row(int n) {
		return list.getAdapter().getView(n + 1, null, list);
	}

	private void search(String text) throws InterruptedException {
		// The count before the search lets the loop stop as soon as the filter changes it; if the
		// new count equals the old one, the loop waits its full 250 × 20 ms, about 5 s.
		int before = list.getAdapter().getCount();
		((EditText) activity.findViewById(R.id.head)).setText(text);
		// The filter runs on its own thread and publishes on the main one.
		for (int i = 0; i < 250 && list.getAdapter().getCount() == before; i++) {
			Thread.sleep(20);
			// Idling the main looper runs the posted filter result so the adapter's count can
			// change.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void rowsShowLogoNameAndHeadingOnFirstOfLetter() {
		// One search field row plus 107 brands.
		assertEquals(1 + 107, list.getAdapter().getCount());
		// Brand 4 is list position 5.
		View baoma = row(4);
		assertNotNull(((ImageView) baoma.findViewById(R.id.image)).getDrawable());
		assertEquals("宝马", ((TextView) baoma.findViewById(R.id.text)).getText().toString());
		TextView heading = (TextView) baoma.findViewById(R.id.words);
		assertEquals("B", heading.getText().toString());
		assertEquals(View.VISIBLE, heading.getVisibility());
		// Brand 5 shares brand 4's letter, so its heading is hidden.
		assertEquals(View.GONE, row(5).findViewById(R.id.words).getVisibility());
	}

	@Test
	public void searchKeepsMatchingBrandsAndClearingBringsAllBack() throws InterruptedException {
		search("宝");
		// Three brands match, plus the search field row.
		assertEquals(1 + 3, list.getAdapter().getCount());
		for (int n = 0; n < 3; n++) {
			assertTrue(((TextView) row(n).findViewById(R.id.text)).getText().toString().contains("宝"));
		}
		// 宝马, 宝马MINI and 欧宝: each letter heading follows the brand shown in its row.
		TextView first = (TextView) row(0).findViewById(R.id.words);
		TextView third = (TextView) row(2).findViewById(R.id.words);
		assertEquals("B", first.getText().toString());
		assertEquals("O", third.getText().toString());
		assertEquals(View.VISIBLE, third.getVisibility());
		// With no match, only the search field row is left.
		search("不存在");
		assertEquals(1, list.getAdapter().getCount());
		// Empty text restores the full list.
		search("");
		assertEquals(1 + 107, list.getAdapter().getCount());
	}

	private void touchLetter(SideBar sideBar, char letter, int action) {
		// Aims at the middle of the letter's slice; for 'B' on a 520 px bar, (1 + 0.5) * 520 / 26
		// = 30, which SideBar maps back to index 1.
		float y = (letter - 'A' + 0.5f) * sideBar.getHeight() / 26;
		long now = SystemClock.uptimeMillis();
		// SideBar reads only y, so the x of 10 has no effect on the letter chosen.
		sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void letterBarMovesListToFirstBrandOfLetter() {
		SideBar sideBar = (SideBar) activity.findViewById(R.id.sidebar);
		// The popup TextView that the bar writes the letter into.
		TextView letter = activity.textView;
		touchLetter(sideBar, 'B', MotionEvent.ACTION_DOWN);
		assertEquals("B", letter.getText().toString());
		assertEquals(View.VISIBLE, letter.getVisibility());
		// baoma, the first brand starting with b, is brand 4, row 5 after the search field.
		assertEquals(5, list.getFirstVisiblePosition());
		// No brand starts with e: the list stays.
		touchLetter(sideBar, 'E', MotionEvent.ACTION_MOVE);
		assertEquals("E", letter.getText().toString());
		assertEquals(5, list.getFirstVisiblePosition());
		// ACTION_UP hides the popup whatever the letter.
		touchLetter(sideBar, 'E', MotionEvent.ACTION_UP);
		assertEquals(View.INVISIBLE, letter.getVisibility());
	}
}
