/*
 * Presents display guidance as a horizontal category strip kept in step with a ViewPager whose
 * pages are DisplayFragment instances built from each item's display_content. onViewCreated builds
 * a ViewHolder that finds the views and wires the two-way sync: tapping a category moves the
 * pager, and a page change moves the category highlight. updateData fills both from one list and
 * installs a new pager adapter on every non-empty call. pagerGeneration, shared by all pager
 * adapters of this fragment, gives each adapter its own range of item ids.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.DisplayCategoryAdapter;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 陈列指导
 * A simple {@link Fragment} subclass.
 */
public class PackageDisplayFragment extends Fragment {

    public PackageDisplayFragment() {
        // Required empty public constructor
    }

    public static PackageDisplayFragment newInstance() {
        PackageDisplayFragment fragment = new PackageDisplayFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_package_display, container, false);
    }

    /**
     * Created in onViewCreated, so updateData must not be called before then, because it
     * dereferences viewHolder.
     */
    private ViewHolder  viewHolder;
    /**
     * Counts the pager adapters created so far; each ViewPagerAdapter constructor increments it
     * before deriving its id base.
     */
    private int pagerGeneration;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewHolder constructor reads getView(), which already returns the view from
        // onCreateView at this point in the lifecycle.
        viewHolder = new ViewHolder();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * For null or empty input, only the empty layout is shown; the category adapter and the pager
     * keep whatever they held before.
     */
    public void updateData(List<PackageDetailBean.PackageDisplay> displays){
        if(displays!=null && displays.size()>0){
            viewHolder.empty_layout.setVisibility(View.GONE);
            viewHolder.adapter.replaceData(displays);
            // FragmentPagerAdapter tags the pages it creates by getItemId and reuses any fragment
            // already tagged that way. If ids repeated, new data would show pages left over from
            // the earlier adapter, and the fresh id range prevents this.
            viewHolder.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), displays));
        }else{
            viewHolder.empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    class ViewHolder{
        RecyclerView  category_list;
        ViewPager  viewPager;
        DisplayCategoryAdapter  adapter;
        View  empty_layout;

        public ViewHolder() {
            View view = getView();

            category_list = view.findViewById(R.id.category_list);
            viewPager = view.findViewById(R.id.viewPager);
            empty_layout = view.findViewById(R.id.empty_layout);

            // A swipe and a programmatic setCurrentItem both arrive in onPageSelected, which moves
            // the category highlight to match.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    adapter.setSelectPos(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });


            // A horizontal, non-reversed list, so categories scroll sideways above the pager.
            category_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            adapter = new DisplayCategoryAdapter();
            adapter.setSelectListener(new ItemClickListener<PackageDetailBean.PackageDisplay>() {
                @Override
                public void onItemClick(String className, int position, PackageDetailBean.PackageDisplay packageDisplay) {
                    // The adapter is not updated here; the highlight follows through
                    // onPageSelected once the pager changes page.
                    viewPager.setCurrentItem(position);
                }
            });

            category_list.setAdapter(adapter);
        }
    }


    class ViewPagerAdapter extends FragmentPagerAdapter {

        List<PackageDetailBean.PackageDisplay> data;
        private final long idBase;
        public ViewPagerAdapter(@NonNull FragmentManager fm,  List<PackageDetailBean.PackageDisplay> data) {
            super(fm);

            this.data = data;
            // Shifts the generation into the high 32 bits, so generation 1 starts at 4294967296
            // and generation 2 at 8589934592. Page positions stay below 2^32, so the id ranges of
            // different adapters never overlap.
            this.idBase = ((long) ++pagerGeneration) << 32;
        }

        @Override
        public long getItemId(int position) {
            // For example, page 2 of the first adapter gets 4294967298.
            return idBase + position;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment with this position's id tag exists yet; the page
            // receives only that item's display_content.
            return DisplayFragment.newInstance(data.get(position).display_content);
        }

        @Override
        public int getCount() {
            // Reports zero pages for a null list instead of failing.
            return data == null? 0 : data.size();
        }

    }

}
