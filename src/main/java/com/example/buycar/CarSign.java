/*
 * Shows a searchable list of car brands; each row has a logo, a name and a letter heading.
 * onCreate pairs each name in the guochancarname array with the drawable named by the carPics
 * entry at the same index. It hands the resulting Car list to MyAdapter beneath a search header.
 * Typing in the header runs the adapter's filter, which swaps in a new row list. Headings are
 * derived from carPics through each row's name, so they stay right after a search. A floating
 * letter TextView is added to the window for SideBar and removed in onDestroy.
 */
package com.example.buycar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//汽车标志界面
public class CarSign extends Activity {
	MyAdapter adapter;
	private String[] carname;
	private Resources resources;
	TextView textView;
	SideBar sideBar;
	private ArrayList<Car> data;
	private EditText headEditText;
	private WindowManager manager;
	// 图片相关
	String[] carPics = { "aerfaluomiou", "afdmd", "aodi", "aozimobier",
			"baoma", "baomaminichebiao", "baoshijie", "benchi", "biaozhi",
			"bieke", "baodingdadi", "biyadi", "bjqc", "bentian", "cfyz",
			"changanqc", "changchengqc", "chqc", "dafa", "dayu", "daoqi", "jldh",
			"deguodazhong", "dffs", "dflq", "dnqc", "falali", "feiyate",
			"fute", "fudi", "futian", "fengtian", "gasichebiao", "hafei",
			"haima", "huapu", "yqhq", "huatai", "hxfq", "gmc", "jeep",
			"jiebao", "jiangling", "jiangnan", "jiangwei", "jiao", "jili",
			"kaidilake", "kelaisile", "lifan", "lalaqi", "lanbojini",
			"laosilaisi", "leinuo", "lft", "lianhua", "linken", "luhu",
			"luofu", "luofur", "leikesasi", "lingmu", "gqcf", "mazida",
			"mingjue", "mengshi", "mogen", "ywk", "nasaier", "nqxyt", "oubao",
			"pangdike", "pulimaosi", "kairui", "qiya", "qirui", "qqy",
			"richan", "rongwei", "ruiqi", "shuanghuan", "shuguang", "sabo",
			"shuixing", "sikeda", "sanling", "sanxing", "shuanglong", "sibalu",
			"tianma", "tongyong", "vvvvvvvvvvvv" ,"wushiling", "wanfeng",
			"weilin", "wenturui", "xuetielong", "xiandai", "yqjl", "yema",
			"yiweike", "youling", "wuaxian", "shyl", "zhonghua", "zhongtai",
			"zhongxing" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		resources = getResources();

		sideBar = (SideBar) this.findViewById(R.id.sidebar);// 右边字母栏
		LayoutInflater inflater = getLayoutInflater();
		View view3 = inflater.inflate(R.layout.showtext, null);
		// 用于显示触摸的字母
		textView = (TextView) view3.findViewById(R.id.showtext);
		textView.setVisibility(View.INVISIBLE);
		sideBar.setTextView(textView);

		carname = getResources().getStringArray(R.array.guochancarname);
		data = new ArrayList<Car>();// 用于保存car的类

		// 给数组化List
		for (int i = 0; i < carname.length; i++) {

			// carPics is matched to carname by index: entry i names the logo and heading letter of
			// carname[i], so both arrays must keep the same order.
			Bitmap bitmap = getBitmapfromResource(carPics[i]);
			Car car = new Car(carname[i], bitmap);
			data.add(car);
		}

		View header = getLayoutInflater().inflate(R.layout.head, null);
		headEditText = (EditText) header.findViewById(R.id.head);
		ListView listView = (ListView) findViewById(R.id.list);

		adapter = new MyAdapter(data);
		// The header must be added before setAdapter, because older platform versions throw if it
		// is added afterwards. It also takes ListView position 0, so ListView positions run one
		// ahead of adapter positions.
		listView.addHeaderView(header);
		sideBar.setListView(listView);
		listView.setAdapter(adapter);
		headEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each keystroke queues an asynchronous run of the adapter's one filter, which
				// drops older pending runs; results reach publishResults on the main thread.
				adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// 获取windownmanager对象
		manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// 获得布局参数
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				PixelFormat.TRANSLUCENT);
		// These layout parameters make the letter view a wrap-content, translucent window that
		// takes no key focus and passes on touches outside it, so the list and search box keep
		// working beneath it. onDestroy removes it again, so the added window does not outlive the
		// activity.
		manager.addView(textView, layoutParams);

	}

	/**
	 * Resolves the name to a drawable id at runtime; getIdentifier yields 0 when no drawable has
	 * that name.
	 */
	private Bitmap getBitmapfromResource(String carpicname) {
		int id = resources.getIdentifier(carpicname, "drawable",
				getApplicationInfo().packageName);// 按图片名查找drawable资源
		Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
		return bitmap;
	}

	static class Viewholder {
		ImageView imageView;
		TextView textView;
		TextView nameTextView;
	}

	/**
	 * Section numbers are raw char codes of the first letter of each shown car's carPics entry. For
	 * example 'b' is 98.
	 */
	class MyAdapter extends BaseAdapter implements SectionIndexer, Filterable {
		public MyAdapter(List<Car> list) {
			super();
			this.list = list;
		}

		/**
		 * Holds the rows currently shown. publishResults replaces the whole list; nothing edits it
		 * in place.
		 */
		List<Car> list;
		/**
		 * getFilter creates this lazily, so every search reuses one filter and its saved original
		 * list.
		 */
		MyFilter myFilter;

		// A shown row's index in carPics, which follows carname also after a search.
		private int picIndex(int position) {
			return Arrays.asList(carname).indexOf(list.get(position).getNameStrings());
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertview, ViewGroup parent) {
			// 设置listivew每一列的数据
			Viewholder viewholder;
			if (convertview == null) {
				viewholder = new Viewholder();
				convertview = getLayoutInflater().inflate(R.layout.holder, null);
				viewholder.imageView = (ImageView) convertview
						.findViewById(R.id.image);
				viewholder.textView = (TextView) convertview
						.findViewById(R.id.text);
				viewholder.nameTextView = (TextView) convertview
						.findViewById(R.id.words);
				convertview.setTag(viewholder);
			} else {
				viewholder = (Viewholder) convertview.getTag();
			}
			Bitmap carbitmap = list.get(position).getBitmap();
			viewholder.imageView.setImageBitmap(carbitmap);
			viewholder.textView.setText(list.get(position).getNameStrings());
			// The heading text is the upper-cased first letter of the row's carPics entry; for
			// example, "aodi" gives "A".
			String firString = carPics[picIndex(position)].subSequence(0, 1).toString()
					.toUpperCase();
			viewholder.nameTextView.setText(firString);

			// A heading shows only on the first row of its section. In the full list, rows 0 and 1
			// come from "aerfaluomiou" and "afdmd", both in section 97. Row 0 is its section's
			// first position and shows "A", while row 1 gets 0 back and hides its heading.
			int section = getSectionForPosition(position);
			if (getPositionForSection(section) == position) {
				viewholder.nameTextView.setVisibility(TextView.VISIBLE);
			} else {
				viewholder.nameTextView.setVisibility(TextView.GONE);
			}
			return convertview;
		}

		@Override
		public Filter getFilter() {
			if (myFilter == null)
				myFilter = new MyFilter();
			return myFilter;
		}

		// 按字母查找的功能
		@Override
		public int getPositionForSection(int section) {

			// Scans linearly for the first shown row in the section and returns -1 when no current
			// row has it, for instance a letter absent from the filtered list.
			for (int i = 0; i < list.size(); i++) {
				if (getSectionForPosition(i) == section) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public int getSectionForPosition(int position) {
			// All carPics entries are lowercase, so sections are lowercase codes even though
			// getView shows the letter upper-cased.
			char firstchar = carPics[picIndex(position)].charAt(0);
			return firstchar;
		}

		@Override
		public Object[] getSections() {
			return null;
		}

		class MyFilter extends Filter {
			/**
			 * Copied from data on the first filtering run and reused by every later run.
			 */
			private ArrayList<Car> originList;

			@Override
			protected FilterResults performFiltering(CharSequence prefix) {
				FilterResults filterResults = new FilterResults();
				ArrayList<Car> resultList = new ArrayList<Car>();
				if (originList == null) {
					originList = new ArrayList<Car>(data);
				}
				// A null prefix restores the full list. An empty one keeps every name, since any
				// string contains the empty string.
				if (prefix != null) {
					for (int i = 0; i < originList.size(); i++) {
						Bitmap bitmap = originList.get(i).getBitmap();
						String names = originList.get(i).getNameStrings();
						Car car = new Car(names, bitmap);
						// This is a case-sensitive substring test anywhere in the name, not only
						// at its start, so a character in the middle of a name keeps that car.
						if (names.contains(prefix))

							resultList.add(car);

					}
					filterResults.count = resultList.size();
					filterResults.values = resultList;
				} else {
					filterResults.count = originList.size();
					filterResults.values = originList;

				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence prefix,
					FilterResults results) {
				list = (List<Car>) results.values;
				// An empty result invalidates the data set instead of only reporting a change.
				if (results.count > 0)
					notifyDataSetChanged();
				else
					notifyDataSetInvalidated();
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		manager.removeView(textView);
	}
}
