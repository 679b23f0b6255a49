/*
 * Shows the renovation photos of a member right as a swipeable pager with a row of dot indicators.
 * Arguments give gradeId and rightType, and VipCardModel fetches the member right. The fitment
 * photo list in the reply sets the number of dots and feeds the pager adapter, which builds one
 * ImageFragment per photo string. A missing or empty list shows empty_view instead. Selecting a
 * page moves the selected state to the matching dot.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;

import java.util.List;

import org.xutils.common.Callback;

public class RenovationFragment extends BaseFragment {
    private ViewPager view_pager;
    private LinearLayout indicator_view;
    private View empty_view;

    private String gradeId;
    private String rightType;

    public static RenovationFragment newInstance(String gradeId, String rightType) {
        RenovationFragment fragment = new RenovationFragment();

        Bundle bundle = new Bundle();
        bundle.putString("grade_id", gradeId);
        bundle.putString("right_type", rightType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renovation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view_pager = view.findViewById(R.id.view_pager);
        indicator_view = view.findViewById(R.id.indicator_view);
        empty_view = view.findViewById(R.id.empty_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before requestData, which sends gradeId and rightType.
        handleBundleData();
        requestData();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        gradeId = bundle.getString("grade_id");
        rightType = bundle.getString("right_type");
    }

    private void requestData() {
        showLoadingView();
        VipCardModel model = new VipCardModel();
        model.getMemberRight(gradeId, rightType, new OnRequestCallBack<MemberRightResp>() {
            @Override
            public void onSuccess(String requestCode, MemberRightResp info) {
                if (info.isSuccess()) {
                    initData(info.data.fitment);
                } else {
                    // On failure the server's message is shown as a short error toast, and the
                    // pager gets no adapter.
                    ToastUtils.showToastShortError(info.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    private void initData(MemberRightResp.FitmentBean bean) {
        // A null bean, a null list or an empty list all show the empty view and leave the pager
        // without an adapter.
        if (bean == null || bean.photo == null || bean.photo.size() <= 0) {
            empty_view.setVisibility(View.VISIBLE);
            return;
        }

        empty_view.setVisibility(View.GONE);

        // Dots are built before the adapter is set. The first dot starts selected, matching the
        // pager's initial page 0.
        initIndicator(bean.photo.size());
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switchIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        view_pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), bean.photo));
    }

    private void initIndicator(int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(indicator_view.getContext());
            imageView.setImageResource(R.drawable.ic_view_pager_indicator);
            imageView.setSelected(i == 0);
            indicator_view.addView(imageView);
            // addView must come first, because it assigns the LinearLayout.LayoutParams that are
            // read and edited here. The 10dp right margin spaces out the dots.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.rightMargin = DensityUtil.dipToPx(indicator_view.getContext(), 10);
        }
    }

    private void switchIndicator(int position) {
        for (int i = 0; i < indicator_view.getChildCount(); i++) {
            View view = indicator_view.getChildAt(i);
            // Exactly one dot, the one at the selected page's index, ends up selected.
            view.setSelected(position == i);
        }
    }

    /**
     * Caches one ImageFragment per photo in an array sized at construction. The page count is
     * fixed to the number of photos at that moment.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        // 缓存已创建的子Fragment
        private ImageFragment[] fragments = null;
        /**
         * getItem reads the photo for a page from this list by position.
         */
        private List<String> photo = null;

        public ViewPagerAdapter(FragmentManager fm, List<String> photo) {
            super(fm);
            fragments = new ImageFragment[photo.size()];
            this.photo = photo;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is created on first request and returned from the cache on
            // later calls.
            if (fragments[position] == null) {
                fragments[position] = ImageFragment.newInstance(photo.get(position));
            }
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Uses the cache array's length, which equals the photo count at construction.
            return fragments.length;
        }
    }
}
