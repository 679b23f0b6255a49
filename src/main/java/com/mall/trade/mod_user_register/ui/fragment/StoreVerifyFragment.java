/*
 * Fills its view with fixed review-pending texts, a link to tourist browsing, and a
 * partner-binding form. The form is shown only when the creation argument equals "1". The form
 * sends the trimmed code through BindPartnerModel, whose callback either swaps the form for a
 * red-envelope dialog or does nothing. binding is cleared in onDestroyView, and the callback
 * checks it because the reply can arrive after the view is gone.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.databinding.FragmentStoreVerifyBinding;
import com.mall.trade.mod_user_register.dialog.BindPartnerRedEnvelopeView;
import com.mall.trade.mod_user_register.model.BindPartnerModel;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_main_page.activity.TouristBrowsingActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.zl.DialogKt;

/**
 * 类描述：提交审核（注册第三步）: the store's papers are under review. While it waits the user may
 * browse as a tourist, and, when the answer of the submission says show_bind_partner "1", bind a
 * partner by the partner's code.
 */
public class StoreVerifyFragment extends BaseFragment {
    /**
     * Argument key; newInstance stores the flag in the fragment's arguments so it survives
     * fragment recreation.
     */
    private static final String KEY_SHOW_BIND_PARTNER = "show_bind_partner";

    private FragmentStoreVerifyBinding binding;

    public static StoreVerifyFragment newInstance(String showBindPartner) {
        StoreVerifyFragment fragment = new StoreVerifyFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SHOW_BIND_PARTNER, showBindPartner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStoreVerifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tv1.setText("资料提交成功，等待审核");
        binding.tvTips.setText("审核结果将以短信通知您，审核通过后即可采购");
        binding.tvTouristBrowsing.setText("先去逛逛");
        binding.tvTouristBrowsing.setOnClickListener(v ->
                TouristBrowsingActivity.launch(requireActivity(), TouristBrowsingActivity.RegisterSource));

        // A missing argument bundle, or any value other than "1" (null included), hides the
        // binding form.
        String showBindPartner = getArguments() == null ? null : getArguments().getString(KEY_SHOW_BIND_PARTNER);
        binding.bindPartnerLayout.setVisibility("1".equals(showBindPartner) ? View.VISIBLE : View.GONE);
        binding.bindCodeView.setHint("请输入合伙人邀请码");
        binding.buttonView.setText("绑定");
        binding.buttonView.setOnClickListener(v -> bindPartner());
    }

    /**
     * Binds the partner whose code was typed ("1": from the registration page); on success the
     * input gives way to the red envelope of the binding.
     */
    private void bindPartner() {
        // A null text counts as empty, and whitespace-only input trims to empty, so both are
        // rejected before any request is sent.
        String code = binding.bindCodeView.getText() == null ? "" : binding.bindCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入合伙人邀请码");
            return;
        }
        BindPartnerModel model = new BindPartnerModel();
        model.setMBaseView(binding.getRoot());
        model.postPartnerShopBind(code, "1", (partnerName, rewardDesc) -> {
            // binding is null once onDestroyView has run, and an empty partner name counts as no
            // bind; in either case the screen is left unchanged.
            if (binding == null || TextUtils.isEmpty(partnerName)) {
                return null;
            }
            // Removes the input and button once a partner name comes back.
            binding.bindPartnerLayout.setVisibility(View.GONE);
            BindPartnerRedEnvelopeView envelopeView = new BindPartnerRedEnvelopeView(requireContext());
            // A missing reward text is shown as empty.
            envelopeView.setContent(partnerName, rewardDesc == null ? "" : rewardDesc);
            // The dialog's click callback does nothing; it returns null because a Java lambda for
            // a Kotlin Unit-returning function must return a value.
            DialogKt.showAnimationFromCenter(envelopeView, (view, v, dialog) -> null);
            return null;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree and lets the bind callback detect
        // that the view is gone.
        binding = null;
    }
}
