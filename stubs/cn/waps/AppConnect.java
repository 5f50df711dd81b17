/*
 * Stand-in for the AppConnect class of the ad SDK, which can't be had here. It fetches no ad: it
 * puts one plain labelled view into the given ad slot, so that the slot shows.
 */
package cn.waps;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppConnect {

	public static AppConnect getInstance(Context context) {
		return new AppConnect();
	}

	public void showBannerAd(Context context, LinearLayout layout) {
		TextView banner = new TextView(context);
		banner.setText("广告");
		banner.setGravity(Gravity.CENTER);
		banner.setPadding(0, 12, 0, 12);
		banner.setBackgroundColor(0xFFFFE082);
		banner.setTextColor(0xFF000000);
		layout.addView(banner, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
}
