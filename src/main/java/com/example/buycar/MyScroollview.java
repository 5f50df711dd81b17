/*
 * Extends ScrollView, and setGesture stores a GestureDetector in a field. Both constructors pass
 * straight to ScrollView, one for creation in code and one for inflation from XML.
 */
package com.example.buycar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ScrollView;

public class MyScroollview extends ScrollView {

	GestureDetector gestureDetector;
	GestureDetector.OnGestureListener onGestureListener;
	public MyScroollview(Context context) {
		super(context);
	}

	public MyScroollview(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	public void setGesture(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}
	
	

}
