/*
 * Robolectric tests of LearnDriving's episode list opening sites in WebviewShow, of WebviewShow
 * loading the site it is given, and of TrafficSign listing its signs. content returns the view
 * passed to setContentView, which is the first child of android.R.id.content, for screens that
 * build their view in code.
 */
package com.example.buycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LearnDriving, TrafficSign and WebviewShow. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	private static Object content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void tappingAnEpisodeOpensItsSite() {
		LearnDriving activity = Robolectric.setupActivity(LearnDriving.class);
		ListView list = (ListView) activity.findViewById(R.id.list);
		// Nine episode rows.
		assertEquals(9, list.getCount());
		int[] rows = { 0, 8 };
		String[] sites = { "http://xcsp.jsyks.com/6f0e4c.htm", "http://xcsp.jsyks.com/83a452.htm" };
		for (int i = 0; i < rows.length; i++) {
			// Clicks the first and last rows; the view is null, and position and id both equal the
			// row.
			list.performItemClick(null, rows[i], rows[i]);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(WebviewShow.class.getName(), started.getComponent().getClassName());
			assertEquals(sites[i], started.getStringExtra("site"));
		}
	}

	@Test
	public void webviewShowLoadsTheSiteItIsGiven() {
		Intent intent = new Intent().putExtra("site", "http://www.bitauto.com/youjia/");
		WebviewShow activity = Robolectric.buildActivity(WebviewShow.class, intent).setup().get();
		// The shadow records the last URL passed to loadUrl.
		assertEquals("http://www.bitauto.com/youjia/", shadowOf((WebView) content(activity)).getLastLoadedUrl());
	}

	@Test
	public void trafficSignListsItsSigns() {
		TrafficSign activity = Robolectric.setupActivity(TrafficSign.class);
		ListView list = (ListView) content(activity);
		String[] signs = activity.getResources().getStringArray(R.array.trafficsigns);
		assertEquals(signs.length, list.getCount());
		// Rows exist to read because setupActivity has already laid out the list.
		assertEquals(signs[0], ((TextView) list.getChildAt(0)).getText().toString());
	}
}
