/*
 * Holds one car's display name and logo bitmap in mutable fields; CarSign builds these for its
 * list, and its filter copies them.
 */
package com.example.buycar;

import android.graphics.Bitmap;

//用于保存车的名字和logo小图
public class Car {

	
public Car(String nameStrings, Bitmap bitmap) {
		super();
		this.nameStrings = nameStrings;
		this.bitmap = bitmap;
	}
public String getNameStrings() {
	return nameStrings;
}
public void setNameStrings(String nameStrings) {
	this.nameStrings = nameStrings;
}
public Bitmap getBitmap() {
	return bitmap;
}
public void setBitmap(Bitmap bitmap) {
	this.bitmap = bitmap;
}
	String nameStrings;
	Bitmap bitmap;
}
