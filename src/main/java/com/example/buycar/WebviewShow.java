package com.example.buycar;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//显示intent中"site"所指的网页
public class WebviewShow extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Redirects and links stay in this view instead of going to a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		// The address comes only from the intent's "site" extra.
		webView.loadUrl(getIntent().getStringExtra("site"));
	}
}
