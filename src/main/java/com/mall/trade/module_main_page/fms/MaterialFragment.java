/*
 * Shows a paged list of brand marketing materials that can be filtered by brand, favourited,
 * opened, played or shared, with the network work handed to the presenter built in
 * create_mvp_presenter. The inner ViewHolder binds the views once the fragment's view exists. Its
 * refresh, load-more, brand-button and row-child listeners call the fragment's private helpers,
 * which ask the presenter. Results come back through the request...Finish and requestBrandList
 * callbacks, which change the adapter's data and redraw rows. mPage and brandId are the shared
 * paging and filter state. Two loading indicators are used: the in-layout spinner for list and
 * brand requests, and a lazily built dialog for file downloads.
 */
package com.mall.trade.module_main_page.fms;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.FxSuCaiAdapter;
import com.mall.trade.module_main_page.adapter.SellBrandAdapter;
import com.mall.trade.module_main_page.contract.SellMaterialContract;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.presenter.SellMaterialPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：品牌素材列表
 */
public class MaterialFragment extends MvpBaseFragment<SellMaterialContract.View, SellMaterialContract.Presenter> implements SellMaterialContract.View {

    /**
     * Null until onViewCreated builds it; onFragmentSelected checks for this before touching any
     * view.
     */
    private ViewHolder viewHolder;
    /**
     * Counts pages received since refreshData last set it to 0. requestMaterialListFinish
     * increments it for each non-null result and clears the old rows when it reaches 1, and
     * loadMoreData asks for mPage + 1. Example: after a refresh and two load-mores mPage is 3, so
     * the next request is for page 4.
     */
    private int mPage = 0;
    /**
     * Page size sent with every list request; requestMaterialListFinish decides whether load-more
     * stays on by comparing against the literal 10, so the two values must change together.
     */
    private final int mPerPage = 10;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay the
     * popup-dismiss cleanup by 100 ms.
     */
    private Handler mHandler = new Handler();

    /**
     * Brand filter sent with each list request, where empty means all brands. The popup's confirm
     * button sets it from the adapter's selected ids and reset clears it; it is also passed to
     * SellBrandAdapter so the popup opens with the current selection.
     */
    private String brandId = "";
    /**
     * Built on the first myShowLoading and reused afterwards; anim spins the dialog's image and is
     * restarted whenever the dialog is shown again.
     */
    public AlertDialog loadingDialog;//加载中的dialog
    public ObjectAnimator anim;

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_mai_huo, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView because the ViewHolder constructor reads
        // getView(), which is only set after onCreateView has returned.
        viewHolder = new ViewHolder();
    }

    /**
     * Does nothing before the view exists. It hides the overall empty placeholder and starts a
     * refresh only when the list is still empty, so switching back to a tab that already has data
     * keeps it.
     */
    public void onFragmentSelected(){
        if(viewHolder != null && viewHolder.fxSuCaiAdapter != null && !isRemoving() && isAdded()){
            viewHolder.all_empty_layout.setVisibility(View.GONE);
            if(viewHolder.fxSuCaiAdapter.getItemCount() <= 0){
                viewHolder.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 素材列表返回结果处理
     */
    @Override
    public void requestMaterialListFinish(boolean is_success, MaterialPo.DataBean material) {
        dismissLoadingView();

        // The same callback answers both pull-to-refresh and load-more, so both indicators are
        // stopped whichever one started the request.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();

        // A null result empties the list and shows the list placeholder; mPage is not advanced, so
        // the next load-more asks for the same page again.
        if (material == null){
            List<MaterialPo.Material> list = viewHolder.fxSuCaiAdapter.getData();
            if (list != null) {
                list.clear();
                viewHolder.fxSuCaiAdapter.notifyDataSetChanged();
            }
            viewHolder.list_empty_layout.setVisibility(list == null || list.size() <= 0 ? View.VISIBLE : View.GONE);
            return;
        }

        // mPage reaches 1 only on the first response after refreshData, so the old rows are
        // dropped here. Clearing here, and not in refreshData, keeps the old list on screen until
        // new data arrives.
        mPage++;
        if(mPage == 1){
            viewHolder.fxSuCaiAdapter.getData().clear();
        }
        // An empty page means the end of the data, and load-more reports that nothing more is
        // left.
        if(material.list != null && material.list.size()>0){
            viewHolder.fxSuCaiAdapter.addData(material.list);
        }else{//数据结束了
            viewHolder.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A full page of at least 10 items is taken to mean more may follow, and anything shorter
        // turns load-more off. Example: a page of 7 disables it; a page of 10 keeps it on, and if
        // the next page is empty, the branch above reports no more data and this one disables it.
        if(material.list != null && material.list.size()>=10){
            viewHolder.refreshLayout.setEnableAutoLoadMore(true);
            viewHolder.refreshLayout.setEnableLoadMore(true);
        }else{
            viewHolder.refreshLayout.setEnableAutoLoadMore(false);
            viewHolder.refreshLayout.setEnableLoadMore(false);
        }
        viewHolder.fxSuCaiAdapter.isUseEmpty(true);
        viewHolder.fxSuCaiAdapter.notifyDataSetChanged();
        // The placeholder follows the adapter's count after the new items are appended.
        viewHolder.list_empty_layout.setVisibility(viewHolder.fxSuCaiAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestMaterialShareFinish(boolean is_success, int position) {

    }

    /**
     * 品牌列表返回处理
     */
    private SellBrandPo.DataBean data;
    /**
     * Stores the brand list in data so later brand-button taps open the popup from it without
     * asking again; a failed request leaves data unchanged and opens nothing.
     */
    @Override
    public void requestBrandList(boolean is_success, SellBrandPo.DataBean data) {
        dismissLoadingView();
        if(!is_success){
            return;
        }
        this.data = data;
        showBrandDialog();
    }

    /**
     * 某一条素材收藏返回处理
     */
    @Override
    public void requestFavFinish(boolean is_success, int position) {
        // Flips the local flag between 0 and 1 to match the value isLcollect sent; the row is
        // redrawn only if its view holder is currently bound to that position.
        MaterialPo.Material material = viewHolder.fxSuCaiAdapter.getData().get(position);
        material.isFav = material.isFav == 0 ? 1 : 0;

        BaseViewHolder holder = (BaseViewHolder) viewHolder.mRecyclerView.findViewHolderForAdapterPosition(position);
        if(holder != null){
            viewHolder.fxSuCaiAdapter.setisFav(holder,material);
        }
    }

    /**
     * 某一条视频素材是否下载的返回结果
     */
    @Override
    public void requestmaterialIsDownloadFinish(boolean is_success, int position) {
        // Reached through the download count request that requestDownloadVideoFileFinish sends;
        // the row's download state is redrawn only if it is on screen.
        MaterialPo.Material material = viewHolder.fxSuCaiAdapter.getData().get(position);
        material.isDownload = 1;

        BaseViewHolder holder = (BaseViewHolder) viewHolder.mRecyclerView.findViewHolderForAdapterPosition(position);
        if(holder != null){
            viewHolder.fxSuCaiAdapter.setIsVideoDownLoad(holder,material);
        }
    }

    /**
     * 下载视频结果处理
     */
    @Override
    public void requestDownloadVideoFileFinish(boolean is_success, int position, File file) {
        // Closes the dialog opened by downLoadVideo, whether or not the download worked.
        myDismissLoading();
        if(is_success){
            MaterialPo.Material material = viewHolder.fxSuCaiAdapter.getData().get(position);
            // The video must be posted by hand, so its text is copied for the user to paste; after
            // that the download flag and the share count are reported for this position.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("shareText", material.content);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("文字信息已复制到剪切板");
            viewHolder.fxSuCaiAdapter.showDialog("文案已复制,受微信功能限制，不支持视频直接分享朋友圈,视频已保存至相册，请自行选择视频发朋友圈");
            //统计素材是否已下载
            mPresenter.requestmaterialIsDownload(material.id, 1,position);
            //统计是否分享
            mPresenter.requestMaterialShare(material.id,position);
        }
    }

    /**
     * 下载图片结果处理
     */
    @Override
    public void requestDownloadImageFilesFinish(boolean is_success, int position) {
        myDismissLoading();
        // Like the video path, this runs only when is_success is true.
        if(!is_success){
            return;
        }
        MaterialPo.Material material = viewHolder.fxSuCaiAdapter.getData().get(position);
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("shareText", material.content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("文字信息已复制到剪切板");
        viewHolder.fxSuCaiAdapter.showDialog("文案已复制,受微信功能限制，不支持多图直接分享朋友圈,图片已保存至相册，请自行选择图片发朋友圈");

        //统计是否分享
        mPresenter.requestMaterialShare(material.id,position);
    }

    /**
     * 弹出分类层
     */
    private void showBrandDialog(){
        // data is set only by a successful requestBrandList, so nothing opens before the first
        // brand list has arrived.
        if(data == null){
            return;
        }

        viewHolder.switchBrandBtn(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sell_brand_dialog,null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Three columns; getSpanSize lets the adapter give individual items more than one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SellBrandAdapter adapter = new SellBrandAdapter(data.has_buy,data.has_not_buy,brandId);
        recyclerView.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        //列表高度
        int height = adapter.getRowCount()*38+40;
        // Height in dp is 38 per row plus 40, capped at 220. Example: 3 rows give 154 dp; 6 rows
        // give 268 and are clamped to 220.
        int max_height = 220;
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(getContext(),height <= max_height?height:max_height));
        // Reset returns the filter and label to all brands and reloads from page 1.
        view.findViewById(R.id.reset_button).setOnClickListener((v)->{
            adapter.resetState();
            viewHolder.tv_brand.setText("全部品牌");
            viewHolder.switchBrandBtn(false);
            brandId = "";
            refreshData();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // An empty selection falls back to the all-brands label, which switchBrandBtn compares
        // against to pick the arrow and selected state.
        view.findViewById(R.id.confirm_button).setOnClickListener((v)->{
            String selectText = adapter.getSelectText();
            brandId = adapter.getSelectIds();
            viewHolder.tv_brand.setText(TextUtils.isEmpty(selectText) ? "全部品牌" : selectText);
            viewHolder.switchBrandBtn(false);
            refreshData();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //添加outsideTouchable，收到外部事件会自动消失
        popupWindow.setOutsideTouchable(true);
        //添加dismiss事件，被收起后底下半透明背景也消失
        popupWindow.setOnDismissListener(()-> mHandler.postDelayed(()->{
            // Runs 100 ms after dismissal, so brand_button stays disabled briefly and the outside
            // tap that closed the popup cannot reopen it at once.
            viewHolder.shadow_view.setVisibility(View.GONE);
            viewHolder.brand_button.setEnabled(true);
            viewHolder.switchBrandBtn(false);
        },100));
        // A background drawable is set so that outside-touch dismissal also works on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Drops below button_layout; shadow_view darkens the list and brand_button is disabled
        // until the dismiss listener above undoes both.
        popupWindow.showAsDropDown(viewHolder.button_layout,0,0);
        viewHolder.shadow_view.setVisibility(View.VISIBLE);
        viewHolder.brand_button.setEnabled(false);
    }

    private void refreshData() {
        // Setting mPage to 0 makes the response count as page 1, which is what clears the old rows
        // in requestMaterialListFinish.
        mPage = 0;
        requestData(1);
    }
    private void loadMoreData() {
        requestData(mPage + 1);
    }
    private void requestData(int pageIndex){
        showLoadingView();
        mPresenter.requestMaterialList(brandId,pageIndex,mPerPage);
    }

    /**
     * 收藏或取消收藏
     */
    private void isLcollect(int position) {
        // Sends the opposite of the current flag; the local flag changes only later, in
        // requestFavFinish.
        MaterialPo.Material material = viewHolder.fxSuCaiAdapter.getData().get(position);
        mPresenter.requestFav(material.id, material.isFav == 0 ? 1 : 0, position);
    }

    /**
     * 下载视频进行分享
     * @param videoPath
     */
    private void downLoadVideo(int position,String videoPath) {
        // The dialog stays up until requestDownloadVideoFileFinish dismisses it.
        myShowLoading();
        mPresenter.requestDownloadVideoFile(getActivity(), videoPath,position);
    }

    /**
     * 图片分享
     * @param material
     */
    private void shareImg(MaterialPo.Material material,int position) {
        //如果单张图片:获取路径,因为是一张图片复制文字即可
        if (material.images.size() == 1) {
            // For a single image the share is counted and the text copied right away, with no
            // download and no dialog; onItemChildClick calls this only with a non-empty images
            // list.
            ArrayList<String> images = new ArrayList<>();
            for (MaterialPo.ThumbBeam thumbBeam : material.images) {
                images.add(thumbBeam.thumbPath);
            }

            //统计
            mPresenter.requestMaterialShare(material.id,position);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("shareText", material.content);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("文字信息已复制到剪切板");
        } else {//多张图片先下载保存
            // Several images are downloaded first; requestDownloadImageFilesFinish closes the
            // dialog, copies the text and counts the share.
            myShowLoading();
            mPresenter.requestDownloadImageFiles(getActivity(),material.images,position);
        }
    }

    @Override
    protected SellMaterialContract.Presenter create_mvp_presenter() {
        return new SellMaterialPresenter();
    }

    /**
     * 显示加载框
     */
    public void myShowLoading() {
        // Built once; the dialog cannot be cancelled by the user and is closed only by
        // myDismissLoading.
        if (loadingDialog == null) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fx_dialog_loading, null);
            loadingDialog = new AlertDialog.Builder(getActivity()).create();
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //设置Dialog的位置
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // Replaces the window attributes with a fresh set, offsetting y by -130 and with the
            // dim behind the dialog turned off.
            attributes.y = -130;
            attributes.alpha = 1.0f;
            window.setAttributes(attributes);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(layout);// 一定要写在show之后
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            //加载中
            RelativeLayout relativeLayout = layout.findViewById(R.id.fx_rl_loading);
            ImageView fxIvLoadimg = layout.findViewById(R.id.fx_iv_loadimg);
            relativeLayout.setVisibility(View.VISIBLE);

            // 创建对象
            anim = ObjectAnimator.ofFloat(fxIvLoadimg, "rotation", 0, 360);
            anim.setDuration(1000);// 动画持续时间
            anim.setInterpolator(new LinearInterpolator());// 匀速
            anim.setRepeatCount(ObjectAnimator.INFINITE);// 重复次数
            anim.setRepeatMode(ObjectAnimator.RESTART);// 重新从头执行
            anim.start();// 执行动画
        }

        // On later calls this shows the dialog again if it is hidden and restarts the spin that
        // myDismissLoading cancelled. On the first call the dialog is already showing, so this is
        // skipped.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            anim.start();// 执行动画
        }
    }

    /**
     * 隐藏加载框
     */
    public void myDismissLoading() {
        // Does nothing unless the dialog is showing; the dialog object is kept for the next
        // myShowLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            if (anim == null) {
                return;
            }
            anim.cancel();
        }
    }

    /**
     * 显示内容加载中
     */
    @Override
    public void showLoadingView() {
        // These guards let presenter callbacks arrive after the fragment has left the screen
        // without touching a view that is gone.
        if(isRemoving() || isDetached()){
            return;
        }
        View view = getView();
        if(view == null){
            return;
        }
        View parentView = view.findViewById(R.id.cl_common_loading_parent);
        View animationView = view.findViewById(R.id.load_animation);
        // The overlay is looked up by id on every call, so a layout without it makes this a no-op.
        if(parentView == null){
            return;
        }
        parentView.setVisibility(View.VISIBLE);
        // Spins load_animation about its own centre, one turn per second, until dismissLoadingView
        // clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        animationView.startAnimation(rotateAnimation);
    }

    /**
     * 隐藏内容加载中
     */
    @Override
    public void dismissLoadingView() {
        if(isRemoving() || isDetached()){
            return;
        }
        View view = getView();
        if(view == null){
            return;
        }
        View parentView = view.findViewById(R.id.cl_common_loading_parent);
        View animationView = view.findViewById(R.id.load_animation);
        if(parentView != null && animationView != null){
            animationView .clearAnimation();
            parentView.setVisibility(View.GONE);
        }
    }

    @Override
    protected SellMaterialContract.View get_mvp_view() {
        return this;
    }

    /**
     * Looks up and owns the list views, and is the click listener both for brand_button and for
     * child views inside list rows. getView() must be non-null when it is constructed.
     */
    class ViewHolder implements View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener {
        SmartRefreshLayout refreshLayout;
        RecyclerView mRecyclerView;
        FxSuCaiAdapter fxSuCaiAdapter;
        View list_empty_layout;//内容空占位图
        View all_empty_layout;//内容空占位图

        View shadow_view;
        View button_layout;
        View brand_button;
        TextView tv_brand;

        public ViewHolder(){
            View rootView = MaterialFragment.this.getView();
            button_layout = rootView.findViewById(R.id.button_layout);
            brand_button = rootView.findViewById(R.id.brand_button);
            tv_brand = rootView.findViewById(R.id.tv_brand);
            shadow_view = rootView.findViewById(R.id.shadow_view);
            all_empty_layout = rootView.findViewById(R.id.all_empty_layout);
            list_empty_layout = rootView.findViewById(R.id.list_empty_layout);

            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            mRecyclerView = rootView.findViewById(R.id.listView);

            refreshLayout.setOnRefreshListener((view)-> refreshData());
            refreshLayout.setOnLoadMoreListener((view)-> loadMoreData());

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(getActivity(),0.5f), 0xE8E8E8));

            // The adapter starts with no data; rows come only from requestMaterialListFinish.
            fxSuCaiAdapter = new FxSuCaiAdapter(getActivity(), null, false);
            fxSuCaiAdapter.setShowHead(true);
            fxSuCaiAdapter.setOnItemChildClickListener(this);
            mRecyclerView.setAdapter(fxSuCaiAdapter);

            brand_button.setOnClickListener(this);
        }

        /**
         * true shows the up arrow. false shows the down arrow and unselects the button only while
         * the label reads all brands, so an active filter keeps the up arrow and the selected
         * state.
         */
        private void switchBrandBtn(boolean open){
            if(open){
                brand_button.setSelected(true);
                Drawable drawable_down = MaterialFragment.this.getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                drawable_down.setBounds(0,0,drawable_down.getMinimumWidth(),drawable_down.getMinimumHeight());
                tv_brand.setCompoundDrawables(null,null,drawable_down,null);
            }else{
                if(tv_brand.getText().toString().equals("全部品牌")){
                    brand_button.setSelected(false);
                    Drawable drawable_down = MaterialFragment.this.getResources().getDrawable(R.mipmap.ic_tiny_arrow_down);
                    drawable_down.setBounds(0,0,drawable_down.getMinimumWidth(),drawable_down.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null,null,drawable_down,null);
                }else{
                    brand_button.setSelected(true);
                    Drawable drawable_down = MaterialFragment.this.getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                    drawable_down.setBounds(0,0,drawable_down.getMinimumWidth(),drawable_down.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null,null,drawable_down,null);
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.brand_button:{
                    // The first tap loads the brand list, and requestBrandList then opens the
                    // popup; later taps reuse the stored data.
                    if(data == null){
                        MaterialFragment.this.showLoadingView();
                        mPresenter.requestBrandList();
                    }else{
                        MaterialFragment.this.showBrandDialog();
                    }
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()){
                // materialType 2 starts the video download; 3 opens the link share dialog and
                // counts the share; 1 shares images if there are any. Other values do nothing.
                case R.id.load_layout:{
                    MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
                    if (material.materialType == 2) {//视频
                        MaterialFragment.this.downLoadVideo(position,material.video.fullPath);
                    } else if (material.materialType == 3) {//分享链接
                        WXShare.showShareDialog(getActivity(), material.link, material.linkTitle, material.thumb.thumbPath);
                        mPresenter.requestMaterialShare(material.id, position);//统计分享次数
                    } else if (material.materialType == 1) {//多图
                        if (material.images != null && material.images.size() > 0) {
                            MaterialFragment.this.shareImg(material,position);
                        }
                    }
                    break;
                }
                case R.id.lcollect_layout:{
                    MaterialFragment.this.isLcollect(position);
                    break;
                }
                case R.id.link_layout:{
                    MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
                    UrlHandler.handleJumpUrl(getActivity(), material.link, "");
                    break;
                }
                // Plays the video from its full path in a separate activity, without downloading
                // it.
                case R.id.iv_play:{
                    MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
                    VideoPlayActivity.skip(getActivity(), material.video.fullPath);
                    break;
                }
            }
        }
    }
}
