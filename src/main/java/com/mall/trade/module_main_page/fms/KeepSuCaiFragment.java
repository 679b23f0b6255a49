/*
 * Shows the user's collected materials in a pull-to-refresh, paged list, and lets each row be
 * uncollected, played, shared or opened as a link. Requests go through SuCaiPresenter, and results
 * come back in the request...Finish callbacks, which update the adapter and the refresh layout.
 * The page field is shared by the refresh listeners and requestListFinish, which reads it to
 * decide whether to replace or append rows. Downloads made for sharing show a rotating loading
 * dialog first; the matching Finish callback dismisses it before copying the material text to the
 * clipboard.
 */
package com.mall.trade.module_main_page.fms;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.activity.FX_WXShareActiviry;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.FxSuCaiAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandDialogAdapter;
import com.mall.trade.module_main_page.contract.SuCaiContract;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.module_main_page.presenter.SuCaiPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KeepSuCaiFragment extends MvpBaseFragment<SuCaiContract.IView,SuCaiContract.Presenter> implements SuCaiContract.IView
        ,BaseQuickAdapter.OnItemChildClickListener
{
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView,rvBrandList;
    private FxSuCaiAdapter fxSuCaiAdapter;
    /**
     * 1-based page number of the list request in flight. Refresh resets it to 1, load-more
     * increments it, and a null result after load-more steps it back.
     */
    private int page = 1;
    /**
     * Passed as the brand filter on every list request; it starts as "0" and is replaced with a
     * brand's brand_id when one is picked.
     */
    private String brandId = "0";
    private GuideBrandAdapter brandAdapter;
    private View fullShadowView;//全屏阴影背景
    private ImageView brandMenuButton;//品牌目录按钮
    private List<TrickBrandPo.TrickBrand> dialogBrand=null;
    /**
     * Empty-state view, shown or hidden after every list result depending on whether the adapter
     * holds any rows.
     */
    private View cl_empty_data;



    public static KeepSuCaiFragment newInstance(){
        return new KeepSuCaiFragment();
    }

    @Override
    protected SuCaiContract.Presenter create_mvp_presenter() {
        return new SuCaiPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fx_shucai,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the layout's title and app bar sections, so only the list area and empty-state
        // view remain visible.
        view.findViewById(R.id.title_layout).setVisibility(View.GONE);
        view.findViewById(R.id.appBarLayout).setVisibility(View.GONE);
        cl_empty_data=view.findViewById(R.id.cl_empty_data);

        initSuCaiList(view);
    }
    private void initBrandList(View view){
        fullShadowView = view.findViewById(R.id.full_shadow_view);
        rvBrandList = view.findViewById(R.id.rv_brand_list);
        brandMenuButton = view.findViewById(R.id.brand_menu_button);
        fullShadowView.setVisibility(View.GONE);
        rvBrandList.setVisibility(View.GONE);
        brandMenuButton.setVisibility(View.GONE);
    }
    private void initSuCaiList(View view){
        refreshLayout=view.findViewById(R.id.refreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical divider 5 dp thick, converted to pixels for the current display, drawn in a
        // light grey ARGB colour.
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(getActivity(),5), 0xfff5f5f5));
        fxSuCaiAdapter=new FxSuCaiAdapter(getActivity(),null,true);
        View inflate=View.inflate(getActivity(),R.layout.empty_data_list_layout1,null);
        TextView tv_tip_msg=inflate.findViewById(R.id.tv_tip_msg);
        tv_tip_msg.setText("暂无收藏素材");
        // Child-view taps in rows (collect, play, share, link) are routed to onItemChildClick
        // below.
        fxSuCaiAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(fxSuCaiAdapter);
        // The listeners must be installed before autoRefresh, because autoRefresh fires the
        // refresh listener, and that listener issues the first page request.
        initRefreshLayout();
        fxSuCaiAdapter.isUseEmpty(true);
        refreshLayout.autoRefresh();
    }


    private void initRefreshLayout(){
        // A refresh always restarts from page 1, so requestListFinish clears the old rows before
        // adding the new ones.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            page = 1;
            mPresenter.requestList(page,brandId,1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            // The page is advanced before the request. If the result comes back null,
            // requestListFinish undoes the increment so the same page is requested on the next
            // load-more.
            page++;
            mPresenter.requestList(page,brandId,1);
        });
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the tapped child view; taps on any other child view are ignored.
        switch (view.getId()){
            case R.id.lcollect_layout:
                isLcollect(position);
                break;
            case R.id.iv_play:
                MaterialPo.Material material= fxSuCaiAdapter.getData().get(position);
                // Opens the player with the material's full video path; this needs material.video
                // to be non-null for rows that show the play button.
                VideoPlayActivity.skip(getActivity(),material.video.fullPath);
                break;
            case R.id.load_layout:
                MaterialPo.Material sharedMaterial = fxSuCaiAdapter.getData().get(position);
                // Sharing depends on materialType: 2 downloads the video first, 3 opens the WeChat
                // share dialog for the link and records the share immediately, and 1 shares
                // images. Any other type does nothing.
                if (sharedMaterial.materialType==2){
                    downLoadVideo(position,sharedMaterial.video.fullPath);
                }else if(sharedMaterial.materialType==3){
                    WXShare.showShareDialog(getActivity(),sharedMaterial.link,sharedMaterial.linkTitle,sharedMaterial.thumb.thumbPath);
                    mPresenter.requestMaterialShare(sharedMaterial.id,position);

                }else if (sharedMaterial.materialType==1){
                    // A type-1 material with a null or empty image list produces no action.
                    if(sharedMaterial.images!=null&&sharedMaterial.images.size()>0){
                        shareImg(sharedMaterial,position);
                    }
                }
                break;
            case R.id.link_layout:
                MaterialPo.Material linkMaterial= fxSuCaiAdapter.getData().get(position);
                UrlHandler.handleJumpUrl(getActivity(), linkMaterial.link, "");
                break;

        }
    }

    /**
     * 分享图片
     * @param material
     * @param position
     */
    private void shareImg(MaterialPo.Material material, int position) {
        // Exactly one image is shared directly through FX_WXShareActiviry after the text is
        // copied. Two or more images are first downloaded by the presenter, and the rest of the
        // flow runs in requestDownloadImageFilesFinish.
        if (material.images.size()==1){
            List<String> imageList=new ArrayList<>();
            for (MaterialPo.ThumbBeam thumbBeam:material.images){
                imageList.add(thumbBeam.thumbPath);
            }
            // For a single image the share is recorded before the share screen opens, without
            // waiting for any download.
            mPresenter.requestMaterialShare(material.id,position);
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData=ClipData.newPlainText("shareText",material.content);
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast("文字信息已复制到剪切板");
            Intent intent = new Intent(getActivity(), FX_WXShareActiviry.class);
            // The cast always succeeds because imageList was created as an ArrayList, and
            // ArrayList is Serializable as the intent extra requires.
            ArrayList<String> arrayList = (ArrayList<String>) imageList;
            intent.putExtra("imageList",arrayList);
            getActivity().startActivity(intent);
        }else {
            // The loading dialog stays up until requestDownloadImageFilesFinish calls
            // myDismissLoading.
            myShowLoading();
            mPresenter.requestDownloadImageFiles(getActivity(),material.images,position);

        }
    }

    /**
     * 取消收藏
     * @param position
     */
    private void isLcollect(int position){
        MaterialPo.Material material= fxSuCaiAdapter.getData().get(position);
        // Sends 0 together with the row position; requestFavFinish receives that position and uses
        // it to remove the row from the adapter.
        mPresenter.requestFav(material.id,0,position);
    }

    @Override
    public void requestFavFinish(boolean success, int position) {
        fxSuCaiAdapter.remove(position);
    }

    @Override
    public void requestTrickBrandFinish(boolean success, List<TrickBrandPo.TrickBrand> trickBrandList) {
        dismissLoadingView();
        if (!success) {

            return;
        }
        brandAdapter.updateData(trickBrandList);
        if(trickBrandList != null ){
            if (trickBrandList.size() > 0){
                brandId = trickBrandList.get(0).brand_id;
                refreshLayout.autoRefresh();
            }

        }

    }

    @Override
    public void requestListFinish(boolean success, MaterialPo.DataBean dataBean) {
        // A null result ends the spinners, steps a load-more page back so it is requested again,
        // and updates the empty view.
        if (dataBean==null){
            if (page>1) page--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            cl_empty_data.setVisibility(fxSuCaiAdapter.getItemCount() > 0? View.GONE : View.VISIBLE);
            return;
        }
        // Page 1 replaces the list and ends the refresh spinner; later pages append to the list
        // and end the load-more spinner.
        if (page==1){
            fxSuCaiAdapter.getData().clear();
            refreshLayout.finishRefresh();
        }else {
            refreshLayout.finishLoadMore();
        }
        // An empty or missing list tells the layout there is no more data. For example, if page 3
        // returns an empty list, the footer stops offering load-more and page stays at 3.
        if (dataBean.list!=null&&dataBean.list.size()>0){
            fxSuCaiAdapter.addData(dataBean.list);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The full notify after addData makes the adapter rebind every row, including the rows
        // that were cleared on a refresh.
        fxSuCaiAdapter.isUseEmpty(true);
        fxSuCaiAdapter.notifyDataSetChanged();
        cl_empty_data.setVisibility(fxSuCaiAdapter.getItemCount() > 0? View.GONE : View.VISIBLE);
    }


    private void showBrandMenu() {
        if (dialogBrand == null){
            List<TrickBrandPo.TrickBrand> data = brandAdapter.getData();

            if (data == null || data.size() == 0){
                dialogBrand = null;
            }else{
                dialogBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> has_buyBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> un_buyBrand = new ArrayList<>();
                for (TrickBrandPo.TrickBrand brand : data){
                    if (brand.has_buy == 1){
                        has_buyBrand.add(brand);
                    }else {
                        un_buyBrand.add(brand);
                    }

                }
                if (has_buyBrand.size() > 0){
                    TrickBrandPo.TrickBrand has_title = new TrickBrandPo.TrickBrand();
                    has_title.brand_name = "已进货品牌";

                    dialogBrand.add(has_title);
                    dialogBrand.addAll(has_buyBrand);
                }
                if (un_buyBrand.size() > 0){
                    TrickBrandPo.TrickBrand un_title = new TrickBrandPo.TrickBrand();
                    un_title.brand_name = "未进货品牌";

                    dialogBrand.add(un_title);
                    dialogBrand.addAll(un_buyBrand);
                }
            }
        }

        if(dialogBrand == null || dialogBrand.size() == 0) {
            brandMenuButton.setSelected(false);
            return;
        }
        fullShadowView.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.guide_brand_dialog,null);

        PopupWindow window = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels,
                (int)(getResources().getDisplayMetrics().heightPixels * 0.65f));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(layoutManager);

        GuideBrandDialogAdapter adapter = new GuideBrandDialogAdapter(dialogBrand);

        adapter.setItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
            @Override
            public void onItemClick(String tag, int position, TrickBrandPo.TrickBrand brand) {
                window.dismiss();
                brandAdapter.updateSelectPos(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvBrandList.getLayoutManager();
                if (layoutManager!=null){
                    layoutManager.scrollToPositionWithOffset(position,0);
                }
                brandId = brand.brand_id;

                refreshLayout.autoRefresh();
            }
        });

        recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            brandMenuButton.setSelected(false);
            fullShadowView.setVisibility(View.GONE);
            brandMenuButton.setEnabled(true);
            brandMenuButton.postDelayed(() -> brandMenuButton.setEnabled(true),200);
        });
        window.showAsDropDown(rvBrandList);

    }
    /**
     * Results arrive in requestDownloadVideoFileFinish, which dismisses this loading dialog.
     */
    private void downLoadVideo(int position,String fullPath) {
        myShowLoading();
        mPresenter.requestDownloadVideoFile(getActivity(),fullPath,position);

    }

    @Override
    public void requestDownloadVideoFileFinish(boolean success, int position, File file) {
        // The loading dialog is dismissed on both success and failure; only success continues with
        // the sharing steps.
        myDismissLoading();
        if (success){
            // The row is looked up again by position when the callback arrives. The text is copied
            // and the notice is shown, then the presenter is told that the material was downloaded
            // (flag 1) and shared.
            MaterialPo.Material material= fxSuCaiAdapter.getData().get(position);
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData=ClipData.newPlainText("shareText",material.content);
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast("文字信息已复制到剪切板");
            fxSuCaiAdapter.showDialog("受微信功能限制，不支持视频直接分享朋友圈,视频已保存至相册，请自行选择视频发朋友圈");
            mPresenter.requestmaterialIsDownload(material.id,1,position);
            mPresenter.requestMaterialShare(material.id,position);

        }

    }

    @Override
    public void requestmaterialIsDownloadFinish(boolean success, int position) {
        // The model is always marked as downloaded. findViewHolderForAdapterPosition returns null
        // for a row that is not currently laid out, so only a visible row is redrawn immediately.
        MaterialPo.Material material= fxSuCaiAdapter.getData().get(position);
        material.isDownload=1;
        BaseViewHolder holder= (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder!=null){
            fxSuCaiAdapter.setIsVideoDownLoad(holder,material);
        }

    }

    @Override
    public void requestDownloadImageFilesFinish(boolean success, int position) {
        // Dismissal comes before the success check so that a failed download does not leave the
        // spinner showing.
        myDismissLoading();
        if (!success) return;
        MaterialPo.Material material= fxSuCaiAdapter.getData().get(position);
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData=ClipData.newPlainText("shareText",material.content);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showToast("文字信息已复制到剪切板");
        fxSuCaiAdapter.showDialog("文案已复制,受微信功能限制，不支持多图直接分享朋友圈,图片已保存至相册，请自行选择图片发朋友圈");
        // For multiple images the share is recorded only after every image has downloaded
        // successfully.
        mPresenter.requestMaterialShare(material.id,position);

    }

    /**
     * Hands this fragment to the MVP base as the view that receives the presenter's callbacks.
     */
    @Override
    protected SuCaiContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public void requestMaterialShareFinish(boolean success, int position) {

    }

    /**
     * Hold the most recent loading dialog and its spinner animation, so that myDismissLoading can
     * close both.
     */
    public AlertDialog loadingDialog;
    public ObjectAnimator anim;
    /**
     * Builds a new loading dialog and animator on each call and replaces the references stored
     * above.
     */
    public void myShowLoading(){
        RelativeLayout rl_dialog=(RelativeLayout)LayoutInflater.from(getActivity()).inflate(R.layout.fx_dialog_loading,null);
        loadingDialog=new AlertDialog.Builder(getActivity()).create();
        Window window=loadingDialog.getWindow();
        // A fresh LayoutParams replaces the window's attributes, and y = -130 moves the dialog 130
        // px up from its gravity position.
        WindowManager.LayoutParams attributes=new WindowManager.LayoutParams();
        attributes.y=-130;
        window.setAttributes(attributes);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        // The content is set after show(), because an AlertDialog installs its own layout when it
        // is first shown, and that layout would replace content set earlier.
        loadingDialog.getWindow().setContentView(rl_dialog);
        // Cancelable means the back key can close the dialog; myDismissLoading still stops the
        // animator in that case.
        loadingDialog.setCancelable(true);


        RelativeLayout rl_loading = rl_dialog.findViewById(R.id.fx_rl_loading);
        ImageView imageView = rl_dialog.findViewById(R.id.fx_iv_loadimg);


        rl_loading.setVisibility(View.VISIBLE);

        // Rotates the image from 0 to 360 degrees at a constant speed, one full turn per 1000 ms,
        // restarting from 0 without end until cancelled.
        anim = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.start();

    }

    public void myDismissLoading(){
        // Closes the dialog only while it is showing; the animator is stopped even when back or a
        // tap outside already cancelled the dialog.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
        if (anim==null) return;
        anim.cancel();
    }
}
