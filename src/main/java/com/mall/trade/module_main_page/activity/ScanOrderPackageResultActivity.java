/*
 * Tells the user that a scanned package number matched no package, and offers a button that opens
 * the scanner again.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.ActivityScanOrderPackageResultBinding;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanActivity;

/**
 * Shown when a scanned package number finds no package: it says so and offers to scan again.
 */
public class ScanOrderPackageResultActivity extends BaseActivity {

    public static void launch(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, ScanOrderPackageResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanOrderPackageResultBinding binding = ActivityScanOrderPackageResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same message is used as the title and on the button.
        setTitle("未查询到包裹信息");
        binding.reScanButton.setText("未查询到包裹信息，重新扫描");
        binding.reScanButton.setOnClickListener(v -> {
            // This screen finishes after opening the scanner, so going back from the scanner does
            // not return to it.
            QrCodeScanActivity.lauch(this, true);
            finish();
        });
    }
}
