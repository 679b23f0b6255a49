package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.databinding.FragmentBrandIntroductBinding;

/**
 * The brand page's introduction tab: the brand's description (HTML) in a web view, or the empty
 * view when the brand has none.
 */
public class BrandIntroduceFragment extends Fragment {
    private FragmentBrandIntroductBinding binding;
    private String brandId;
    private String desc;

    public static BrandIntroduceFragment newInstance() {
        return new BrandIntroduceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrandIntroductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showDesc();
    }

    /**
     * Shows the description of the brand; kept until the view exists when it comes earlier.
     */
    public void updateData(String brandId, String desc) {
        // Stored before showing, so data that arrives before the view exists is shown by
        // onViewCreated.
        this.brandId = brandId;
        this.desc = desc;
        showDesc();
    }

    private void showDesc() {
        // Before onCreateView or after onDestroyView there is nothing to draw. The stored data
        // waits for the next view.
        if (binding == null) {
            return;
        }
        boolean empty = TextUtils.isEmpty(desc);
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.webView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // With a null base URL, relative links and images in the description have no site to
            // resolve against.
            binding.webView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so calls after the view is gone are skipped instead of touching a destroyed
        // view.
        binding = null;
    }
}
