/*
 * Shows a six-box payment-password prompt with the amount to pay, and hands the typed digits to a
 * caller-supplied Callback. The caller sets the amount with setMoney and the Callback with
 * setCallback before showing. onViewCreated binds the six boxes in order and attaches a
 * TextWatcher to the EditText, and every text change redraws one dot per typed character. Once the
 * text reaches six characters the whole string goes to Callback.callback. The caller reports a
 * rejected password back through pasVerifyFail, which clears the input and shows the remaining
 * attempts, while the reset and close buttons route to Callback.resetPassword and dismiss.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PayPwdInputDialog extends DialogFragment {
	/**
	 * The six digit boxes in display order, so index i shows the dot for the i-th typed character;
	 * filled once in onViewCreated.
	 */
	List<TextView> textViewList = new ArrayList<>();
	private String money;
	private TextView tv_money, tv_remain_count;
	private EditText edit_text;
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// All boxes are redrawn from scratch on each change, so deleting is handled the same
			// way as typing: clear every box, then mark the first s.length() boxes. For example,
			// the text "123" leaves boxes 0-2 showing a dot and boxes 3-5 blank.
			for (TextView view : textViewList) {
				view.setText("");
			}
			String temp = s.toString();
			for (int i = 0; i < temp.length(); i++) {
				textViewList.get(i).setText("●");
			}
			// The full text is submitted when it reaches six characters, and again on any later
			// change while the length stays at six or more; the listener must already be set by
			// then.
			if (s.length() >= 6) {
				listener.callback(s.toString());
			}
		}

	};
	/**
	 * Receives the entered password and reset requests; it is set through setCallback before the
	 * user can type.
	 */
	private Callback listener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_pay_pwd_input, container, false);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		dialog.setCancelable(true);
		// The back button cancels, and the cancel listener then dismisses, but a tap outside does
		// not, so the prompt stays until it is closed on purpose.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener((DialogInterface d) -> {
			d.dismiss();
		});
		// Clearing FLAG_ALT_FOCUSABLE_IM lets the window's focusability govern its input-method
		// interaction, so the EditText can take keyboard input.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// 软键盘弹出时调整布局大小
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 弹出软键盘
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
		attr.gravity = Gravity.CENTER;
		// The width is 85% of the screen width; a 1080 px wide screen gives 918 px.
		attr.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
		attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attr.windowAnimations = R.style.CommonDialogAnim;
		dialog.getWindow().setAttributes(attr);
	}

	@Override
	public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		tv_money = view.findViewById(R.id.tv_money);
		tv_remain_count = view.findViewById(R.id.tv_remain_count);
		edit_text = view.findViewById(R.id.edit_text);
		textViewList.add((TextView) view.findViewById(R.id.tv_num_1));
		textViewList.add((TextView) view.findViewById(R.id.tv_num_2));
		textViewList.add((TextView) view.findViewById(R.id.tv_num_3));
		textViewList.add((TextView) view.findViewById(R.id.tv_num_4));
		textViewList.add((TextView) view.findViewById(R.id.tv_num_5));
		textViewList.add((TextView) view.findViewById(R.id.tv_num_6));
		// Focus goes to the EditText so typed digits land there; the watcher is attached after all
		// six boxes are registered because it indexes into textViewList.
		edit_text.requestFocus();
		edit_text.addTextChangedListener(textWatcher);
		view.findViewById(R.id.close_button).setOnClickListener(this::close);
		view.findViewById(R.id.reset_pas_button).setOnClickListener(this::resetPas);
		SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without setMoney the amount view keeps its layout text. This runs after onViewCreated,
		// so tv_money is already bound.
		if (money == null) {
			return;
		}
		SpannableString spannableString = new SpannableString("¥ " + money);
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
		// Only the leading ¥ (index 0 to 1) is drawn at 70% size; money "99.00" gives "¥ 99.00"
		// with the amount at full size.
		spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		tv_money.setText(spannableString);
	}

	@Override
	public void onResume() {
		super.onResume();
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	private void close(View view) {
		dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	private void resetPas(View view) {
		// The dialog stays open here, and the listener decides what happens next.
		listener.resetPassword();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public void setCallback(Callback callback) {
		this.listener = callback;
	}

	/**
	 * 设置密码错误剩的次数
	 *
	 * @param remainNum 剩余密码输入的次数
	 */
	public void pasVerifyFail(int remainNum) {
		// Clearing the text fires the watcher, which blanks all boxes; length 0 does not resubmit.
		edit_text.setText("");
		SpannableString spannableString = new SpannableString("(还可输入" + remainNum + "次)");
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ea5959"));
		// Index 5 is the first character after the five-character prefix "(还可输入", which is the
		// first digit of remainNum. For remainNum 3 the text is "(还可输入3次)" and only the 3 is red.
		spannableString.setSpan(colorSpan, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		tv_remain_count.setText(spannableString);
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * callback receives the entered text once it is six characters long, and resetPassword fires
	 * from the reset button.
	 */
	public interface Callback {
		void callback(String password);

		void resetPassword();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

}
