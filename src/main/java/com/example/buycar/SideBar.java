/*
 * Draws the letters A to Z stacked evenly down the view and, on touch, turns the touch height into
 * a letter. It shows that letter in the attached TextView and scrolls the attached ListView to the
 * first row whose section matches. Both setTextView and setListView must be called before any
 * touch, since onTouchEvent uses both without a check. The list's adapter, once unwrapped from a
 * header wrapper, must implement SectionIndexer or the cast throws.
 */
package com.example.buycar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

//右边字母栏：按下字母时放大显示，并把列表移到该字母的第一个品牌
public class SideBar extends View {
	private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private TextView textView;
	private ListView listView;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Centre alignment makes the x given to drawText the letter's middle rather than its left
		// edge.
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each letter gets an equal slice of the height; for example, 520 px tall gives 20 px per
		// letter.
		float letterHeight = (float) getHeight() / LETTERS.length;
		// Text is 80% of the smaller of slice height and view width, so each glyph fits its slice
		// both ways.
		paint.setTextSize(Math.min(letterHeight, getWidth()) * 0.8f);
		for (int i = 0; i < LETTERS.length; i++) {
			// The baseline sits at 0.8 of slice i, so letter i is drawn inside its own slice.
			canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f,
					letterHeight * (i + 0.8f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Lifting or cancelling only hides the popup letter; the list keeps its position.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			textView.setVisibility(View.INVISIBLE);
			return true;
		}
		// With a height of 520, a y of 30 gives 30 * 26 / 520 = 1, which is 'B'.
		int index = (int) (event.getY() * LETTERS.length / getHeight());
		// A drag can leave the view, so a negative or too large index is clamped to 0..25.
		char letter = LETTERS[Math.max(0, Math.min(index, LETTERS.length - 1))];
		textView.setText(String.valueOf(letter));
		textView.setVisibility(View.VISIBLE);
		// The list has a header view, so its adapter wraps CarSign's, and its rows are shifted by
		// the header count. Sections are the char codes of lower-case first letters.
		Adapter adapter = listView.getAdapter();
		if (adapter instanceof WrapperListAdapter) {
			adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
		}
		int position = ((SectionIndexer) adapter).getPositionForSection(Character
				.toLowerCase(letter));
		// A position of -1 means no row has that section, so the list is not moved.
		if (position != -1) {
			listView.setSelection(position + listView.getHeaderViewsCount());
		}
		return true;
	}
}
