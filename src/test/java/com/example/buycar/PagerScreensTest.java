/*
 * Robolectric tests of the CarBaoyang and Jiazhaokaoshi pagers: the page count, the text on each
 * page in order, and the links on the last page opening WebviewShow. page turns the pager and
 * finds the child on screen; linkSites clicks the seven links and collects the distinct sites they
 * start.
 */
package com.example.buycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CarBaoyang's and Jiazhaokaoshi's pagers. */
@RunWith(RobolectricTestRunner.class)
public class PagerScreensTest {

	/** Turns the pager to the given page and gives the page on screen. */
	private static View page(Activity activity, int item) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		// Passing false turns without a smooth scroll, so the scroll offset is final once the
		// looper has idled.
		pager.setCurrentItem(item, false);
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The pager keeps neighbouring pages as children in any order, so the page shown is
			// the child whose left edge equals the scroll offset.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page on screen");
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** Clicks each link on the page and gives the sites that WebviewShow was started with. */
	private static Set<String> linkSites(Activity activity, View page) {
		// A set collapses duplicate sites, so its size counts the distinct ones.
		Set<String> sites = new HashSet<String>();
		int[] links = { R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
				R.id.textView6, R.id.textView7, R.id.textView8 };
		for (int link : links) {
			page.findViewById(link).performClick();
			// Each click must start an activity; if one doesn't, started is null and the next line
			// throws.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(WebviewShow.class.getName(), started.getComponent().getClassName());
			sites.add(started.getStringExtra("site"));
		}
		return sites;
	}

	@Test
	public void carCarePagesInOrderAndEachLinkOpensItsSite() {
		Activity activity = Robolectric.setupActivity(CarBaoyang.class);
		// Four pages: three of text and one of links.
		assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
		assertEquals(activity.getString(R.string.carbaoyangone), text(page(activity, 0), R.id.textView1));
		assertEquals(activity.getString(R.string.carbaoyangtwo), text(page(activity, 1), R.id.textView1));
		// The third page holds its text in textView2 rather than textView1.
		assertEquals(activity.getString(R.string.carbaoyangfour), text(page(activity, 2), R.id.textView2));
		View links = page(activity, 3);
		assertEquals(activity.getString(R.string.article1), text(links, R.id.textView2));
		// All seven links open different sites.
		assertEquals(7, linkSites(activity, links).size());
	}

	@Test
	public void examPagesInOrderAndLinksOpenTheirSites() {
		Activity activity = Robolectric.setupActivity(Jiazhaokaoshi.class);
		// Five pages: four of text and one of links.
		assertEquals(5, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
		int[] texts = { R.string.jiazhaokaishione, R.string.jiazhaokaoshitwo, R.string.jiazhaokaoshithree,
				R.string.jiazhaokaoshifour };
		// The text field to read on each of the first four pages, in page order.
		int[] fields = { R.id.textView1, R.id.textView1, R.id.textView2, R.id.textView1 };
		for (int i = 0; i < texts.length; i++) {
			assertEquals(activity.getString(texts[i]), text(page(activity, i), fields[i]));
		}
		View links = page(activity, 4);
		assertEquals(activity.getString(R.string.exam1), text(links, R.id.textView2));
		// Two of the seven links open the same page.
		assertEquals(6, linkSites(activity, links).size());
	}
}
