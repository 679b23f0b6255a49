/*
 * Shows one HTML string passed through the arguments bundle. newInstance stores the string, and
 * onCreateView reads it back and shows either the web view or the empty view.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.databinding.FragmentDisplayItemBinding;

/**
 * One page of a package's display guide: its content (HTML) in a web view, or the empty view.
 */
public class DisplayFragment extends Fragment {
    private static final String KEY_CONTENT = "content";

    public static DisplayFragment newInstance(String content) {
        DisplayFragment fragment = new DisplayFragment();
        Bundle args = new Bundle();
        // Stored in the arguments so the content survives the fragment being recreated by the
        // system.
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is local, so the view is filled once here and never updated afterwards.
        FragmentDisplayItemBinding binding = FragmentDisplayItemBinding.inflate(inflater, container, false);
        String content = getArguments() == null ? null : getArguments().getString(KEY_CONTENT);
        // A null value from missing arguments and an empty string both count as empty.
        boolean empty = TextUtils.isEmpty(content);
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.webView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        return binding.getRoot();
    }
}
