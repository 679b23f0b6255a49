/*
 * Shows two BrandFragment pages, created with the arguments "3" and "1", in a ViewPager whose tabs
 * come from a TabLayout. onCreateView only inflates the layout, and the views are bound in
 * onViewCreated, so the lateinit fields are ready only from that point on. The other lifecycle
 * callbacks each pass the event on to SensorsDataAutoTrackHelper for page tracking.
 */
package com.mall.trade.module_main_page.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.mall.trade.R
import com.mall.trade.adpater.TabFragmentPagerAdapter
import com.mall.trade.module_main_page.fms.BrandFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

class BrandSkinFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    companion object {
        fun newInstance(): BrandSkinFragment {
            return BrandSkinFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_brand_skin, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        val list = ArrayList<BrandFragment>()
        // The order pages are added here decides which title each one gets: the "3" page is first
        // and the "1" page is second.
        val fragment1 = BrandFragment.newInstance("3")
        list.add(fragment1)
        val fragment2 = BrandFragment.newInstance("1")
        list.add(fragment2);
        // The titles list must have one entry per fragment in the same order; it uses
        // childFragmentManager, so pages attach to this fragment's own manager.
        viewPager.adapter = TabFragmentPagerAdapter(childFragmentManager, list, arrayListOf("自有产品", "合作产品"))
        // Builds the tabs from the pager's adapter, so this call must come after the adapter is
        // assigned above.
        tabLayout.setupWithViewPager(viewPager)
        // Reports the created view to the tracking helper once the pager and tabs are in place.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Passes show and hide changes to the tracking helper, because a hidden fragment does not pass
     * through onResume again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
