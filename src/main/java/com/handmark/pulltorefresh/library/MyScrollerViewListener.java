/*
 * Callback contract that reports a scroll change as new and previous x and y positions.
 */
package com.handmark.pulltorefresh.library;

public interface MyScrollerViewListener {

	public  void  onScrollChanged(int x, int y, int oldx, int oldy);
	
}
