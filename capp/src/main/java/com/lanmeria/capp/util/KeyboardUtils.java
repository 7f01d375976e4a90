/*
 * Static helpers around InputMethodManager that hide or show the soft keyboard, plus a hit test
 * that tells whether a touch lies outside an EditText, LinearLayout or RelativeLayout, plus
 * helpers that focus an EditText and place its cursor or selection. The hide methods differ in
 * where the window token comes from: a view, a token the caller supplies, the activity's focused
 * view, or an EditText. Each of them returns early when that source is missing.
 */
package com.lanmeria.capp.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 关于键盘操作的工具类
 * */
public class KeyboardUtils {
	/** 
	 * 功能描述：隐藏键盘（点击view以外区域或触屏时软键盘消失事件）
	 */
	public static void hideSoftWindow(final View view) {
		if (view == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// 软键盘为显示状态时
		if (imm.isActive()) {
		    //---隐藏键盘-------
		    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 功能描述：判断是否需要关闭键盘（本方法针对于edittext和linearLayout、RelativeLayout布局） 扩展：相关布局继承edittext或linearLayout\RelativeLayout都可以使用本类
	 */
	public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText) || (v instanceof LinearLayout) || (v instanceof RelativeLayout)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			// Bounds are in window coordinates, e.g. a view at (100, 200) sized 300 by 50 spans x
			// 100 to 400 and y 200 to 250.
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			// The comparisons are strict, so a touch at (150, 220) is inside and returns false,
			// while one exactly on the edge at x = 100 counts as outside and returns true.
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 功能描述：隐藏键盘（专用于继承edittext的组件） 参数： context 说明：只需在继承edittext中的onKeyPreIme方法中引入即可 例：@Overridepublic boolean
	 * onKeyPreIme(int keyCode, KeyEvent event) {KeyboardUtils.hideKeyboard(this.getWindowToken(),
	 * this.getContext());return super.onKeyPreIme(keyCode, event); }
	 */
	public static void hideKeyboard(IBinder token, Context context) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 功能描述：隐藏键盘（activity专用） 参数： 说明：只需在activity的onKeyPreIme方法中引入即可 例：@Overridepublic boolean
	 * onKeyPreIme(int keyCode, KeyEvent event) { CLASS.collapseSoftInput(); return super.onKeyPreIme(keyCode,
	 * event); }
	 */
	public static void collapseSoftInput(Activity activity) {
		InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no focused view there is no token to hide against, so nothing happens.
		if (im.isActive() && activity.getCurrentFocus() != null) {
			im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static void showSoftInput(Context context, EditText editText) {
		if (editText ==null){
			return;
		}
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
		//切换输入法
		im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideSoftInput(Context context, EditText editText) {
		if (editText ==null){
			return;
		}
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 *
	 * 描述 :用来设置焦点和光标
	 * @param editText 编辑框
	 */
	public static void setFocus(final EditText editText){
		editText.requestFocus();
		Editable text = editText.getText();
		// Editable extends Spannable, so this holds whenever getText is non-null; the selection
		// then collapses to the end, which puts the cursor after the last character.
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}
	public static void setFocusAndSelection(final EditText editText){
		editText.requestFocus();
		Editable text = editText.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.selectAll(spanText);
		}
	}
}
