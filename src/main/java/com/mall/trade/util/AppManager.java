/*
 * Keeps one process-wide stack of FragmentActivity instances in the order they were registered
 * with addTaskActivity, so the last element is treated as the top. Lookup methods match entries by
 * exact runtime class, or by instanceof for WebActivity. Closing methods finish entries and drop
 * them from the stack. The exception is closeOtherActivity, which only finishes them.
 */
package com.mall.trade.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.mall.trade.activity.MainActivity;
import com.mall.trade.mod_webview.activity.WebActivity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 描述：应用程序Activity管理
 */
public class AppManager {
	/**
	 * volatile is required by the double-checked locking in getInstance, so other threads never
	 * see a partly constructed instance.
	 */
	private static volatile AppManager instance = null;
	/**
	 * Stays null until the first addTaskActivity call, which is why the readers check it for null.
	 */
	private Stack<FragmentActivity> tasks = null;

	/**
	 * 得到栈顶的Activity
	 */
	public static FragmentActivity getActivity(){
		FragmentActivity fa = AppManager.getInstance().currentActivity();
		// Falls back to MainActivity.getInstanse() when nothing is registered or the stack is
		// empty.
		if (fa == null) {//栈里找不到activity时，使用主页面的activity代替
			fa = MainActivity.getInstanse();
		}
		return fa;
	}
	/**
	 * 获取程序全局实例
	 * @return
	 */
	public static AppManager getInstance(){
		// Double-checked locking: the unsynchronized check avoids taking the lock once the
		// instance exists, and the inner check stops two threads from both creating one.
		if(instance == null){
			synchronized (AppManager.class) {
				if (instance == null) {
					instance = new AppManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 增加一个activity到管理器中
	 * @param a
	 */
	public void addTaskActivity(FragmentActivity a){
		if(tasks == null){
			tasks = new Stack<FragmentActivity>();
		}
		tasks.add(a);
	}

	/**
	 * 获取栈顶的Activity
	 * @return
	 */
	public FragmentActivity currentActivity(){
		FragmentActivity a = null;
		if(tasks != null && !tasks.isEmpty()){
			// lastElement is the most recently added activity.
			a = tasks.lastElement();
		}
		return a;
	}

	/**
	 * 获取栈顶前一个的Activity
	 * @return
	 */
	public Activity getPreviousActivity() {
		Activity a = null;
		if(tasks != null && !tasks.isEmpty() && tasks.size() >= 2){
			// The second-newest entry: for a stack [A, B, C] this returns B. With fewer than two
			// entries it returns null.
			a = tasks.get(tasks.size() - 2);
		}
		return a;
	}



	/**
	 * 结束指定activity
	 * @param a
	 */
	public void finishActivity(Activity a){
		if(a != null){
			tasks.remove(a);
			a.finish();
		}
	}

	/**
	 * 结束指定类名的Activity
	 * @param clss
	 */
	public void finishActivityByClass(Class<?> clss){
		if(tasks != null){
			for (Activity activity : tasks) {
				if(activity.getClass().equals(clss)){
					// Stops after the first (oldest) match. Continuing the for-each after
					// finishActivity removed an element would throw
					// ConcurrentModificationException.
					finishActivity(activity);
					break;
				}
			}
		}
	}

	/**
	 * 通过Class类名得到指定的activity
	 * @param clss
	 * @return
	 */
	public Activity getActivityByClass(Class<?> clss) {
		Activity fa = null;
		if(tasks != null){
			for (Activity activity : tasks) {
				if(activity.getClass().equals(clss)){
					// Returns the oldest instance of the class when several are registered.
					fa = activity;
					break;
				}
			}
		}
		return fa;
	}

	/**
	 * 结束所有的Activity
	 */
	public void finishAllActivity(){
		if(tasks != null && !tasks.isEmpty()){
			int len = tasks.size();
			// Finishes entries from oldest to newest, then empties the stack in one step.
			for (int i = 0; i < len; i++) {
				if(tasks.get(i) != null){
					tasks.get(i).finish();
				}
			}
			tasks.clear();
		}
	}

	/**
	 * 获取所有的Activity
	 * @return
	 */
	public Stack<FragmentActivity> getTasks() {
		// Returns the live stack, so changes made by the caller alter the manager's state.
		return tasks;
	}

	/**
	 * 结束所有Activity并退出程序
	 */
	public void AppExit(Context context){
		// If any step throws, the error is logged and System.exit is not reached.
		try {
			finishAllActivity();
			ActivityManager activityMgr= (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			activityMgr.restartPackage(context.getPackageName());
			System.exit(0);
		} catch (Exception e) {
			Log.e("AppExit",e.getMessage(),e);
		}
	}

	//弹出部分Activity
	public void popSomeActivity(Class... class1) {
		if(tasks == null || tasks.isEmpty()) {
			return;
		}
		// Removing through the iterator lets the loop continue past removed entries. Every
		// instance of each listed class is finished, not just the first, and null classes are
		// ignored.
		for (Iterator<FragmentActivity> iterator = tasks.iterator(); iterator.hasNext();) {
			Activity entry = iterator.next();
			for (Class cls : class1) {
				if (cls == null) {
					continue;
				}
				if (entry.getClass().equals(cls)) {
					iterator.remove();
					entry.finish();
					entry = null;
					break;
				}
			}
		}
	}

	/**
	 * 除了部分Activity其他的都弹出
	 *
	 * @param class1
	 */
	public void popAllActivityExceptSome(Class... class1) {
		if (tasks == null || tasks.isEmpty()) {
			return;
		}

		for (Iterator<FragmentActivity> iterator = tasks.iterator(); iterator.hasNext();) {
			Activity entry = iterator.next();

			// flag stays true when the entry's class is not in the keep list. For example, keeping
			// MainActivity in [Main, A, B] finishes A and B.
			boolean flag = true;

			for (Class cls : class1) {
				if (cls == null || entry == null) {
					continue;
				}
				if (entry.getClass().equals(cls)) {
					flag = false;
					break;
				}
			}

			if (flag && entry != null) {
				iterator.remove();
				entry.finish();
			}
		}
	}

	/**
	 * 从栈顶开始结束activity，直到遇到给定的activity为止
	 *
	 * @param class1
	 *            留在栈里的activity
	 */
	public void popAllActivityExceptOne(Class class1) {
		// Each pass removes the top entry through finishActivity, so the loop ends. If no entry
		// has class1, the whole stack is finished.
		while (true) {
			Activity activity = currentActivity();

			if (activity == null) {
				break;
			}

			if (activity.getClass().equals(class1)) {
				break;
			}
			finishActivity(activity);
		}
	}

	public boolean hasActivity(Class class1) {
		// Matches the exact class only; a subclass instance does not count.
		if (tasks == null || tasks.isEmpty()) {
			return false;
		}

		for (Iterator<FragmentActivity> iterator = tasks.iterator(); iterator.hasNext();) {
			Activity entry = iterator.next();
			if (entry.getClass().equals(class1)) {
				return true;
			}
		}
		return false;
	}

	public Activity lastWebViewActivity() {
		if(tasks ==null || tasks.isEmpty()){
			return null;
		}

		//从后开始遍历
		int len = tasks.size();
		// Scans from the top, so the newest WebActivity (or subclass) is returned.
		for(int i = len-1;i>=0;i--){
			Activity activity = tasks.get(i);
			if(activity instanceof WebActivity){
				return activity;
			}
		}
		return null;
	}

	/**
	 * 关闭除指定页面和最后一个WebActivity以外的所有页面
	 *
	 * @param class1
	 */
	public void closeMainAndCurrentOutSideActivity(Class class1) {
		if (tasks == null || tasks.isEmpty()) {
			return;
		}
		// Entries kept are every instance of class1 plus this single WebActivity, if one exists.
		Activity activity = AppManager.getInstance().lastWebViewActivity();
		int len = tasks.size();
		// All entries are finished in an indexed pass first; the second pass below removes them
		// with the iterator so the stack is not changed while the index loop runs.
		for (int i = 0; i < len; i++) {
			Activity task = tasks.get(i);
			if (!task.getClass().equals(class1) && activity != task) {
				task.finish();
			}
		}

		for (Iterator<FragmentActivity> iterator = tasks.iterator(); iterator.hasNext();) {
			Activity task = iterator.next();
			if (!task.getClass().equals(class1) && activity != task) {
				iterator.remove();
			}
		}
	}

	/**
	 * 结束栈中所有的Activity（不移出栈）
	 */
	public void closeOtherActivity() {
		if (tasks == null) {
			return;
		}
		// Entries are finished but stay in the stack.
		for (Activity task : tasks) {
			task.finish();
		}
	}
}
