/*
 * Binds the fragment's list of FX_PXEntity items into list rows, showing each as an image-and-text
 * card or an inline video card depending on its article type. The adapter keeps no list of its
 * own: count, items and rows all read pxFragment.pxEntityList, and refreshes go through the
 * fragment's mNotifyData or notifyDataSetChanged. Row buttons send like, cancel-like and
 * share-count requests through xUtils HTTP calls, or open a share dialog. The video card's
 * download button saves the video into the camera folder and then offers to open WeChat. One
 * lastClickTime field is shared by every debounced listener in every row, so a tap anywhere within
 * 500 ms of the previous accepted tap is dropped.
 */
package com.mall.trade.adpater;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.entity.FX_PXEntity;
import com.mall.trade.fragment.FX_PXFragment;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.wxapi.WXShare;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FX_PXListViewAdapter extends BaseAdapter{

	/**
	 * Time in milliseconds of the last accepted tap, shared by the favorite, share, row, play and
	 * download listeners of all rows; with 1000 stored, a tap at 1300 gives 300 < 500 and is
	 * ignored, while one at 1600 gives 600, is accepted and stores 1600.
	 */
	private long lastClickTime = 0;
	/**
	 * Minimum gap in milliseconds between accepted taps; the comparison is strict, so a tap
	 * exactly 500 ms later passes.
	 */
	private static final int FAST_CLICK_DELAY_TIME = 500;
	private LayoutInflater mInflater;
	Context context;
	/**
	 * Owner of the data list, the parentPageType switch, the activity used for login checks and
	 * navigation, and the loading indicator; its pxEntityList must be set before the list view
	 * asks for a count.
	 */
	FX_PXFragment pxFragment;

	//初始化构造器
	public FX_PXListViewAdapter(Context context,FX_PXFragment pxFragment) {
		// The inflater is taken from the given context once and reused for every row.
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.pxFragment = pxFragment;
	}

	@Override
	public int getCount() {
		// Reads the fragment's list live, so any change to it must be followed by a notify call
		// before the list view asks again.
		return pxFragment.pxEntityList.size();
	}

	@Override
	public Object getItem(int position) {
		return pxFragment.pxEntityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so ids shift when an item is removed from the list.
		return position;
	}

	/**
	 * Inflates a row and caches its views in a ViewHolder stored as the view's tag only when no
	 * recycled view is supplied, otherwise reuses the tagged holder. Because a recycled row can
	 * show another entity or type next time, favorite state, card visibility and every click
	 * listener are set again on each call, and the listeners capture this call's position and
	 * entity.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so layout parameters declared on the layout's root are
			// not applied.
			convertView = mInflater.inflate(R.layout.fragment_fx_px_adapter, null);

			holder.fx_px_adapter_rl_contenttype1 = (RelativeLayout) convertView.findViewById(R.id.fx_px_adapter_rl_contenttype1);
			holder.fx_px_adapter_iv_thumb1  = (ImageView) convertView.findViewById(R.id.fx_px_adapter_iv_thumb1);
			holder.fx_px_adapter_rl_title1 = (RelativeLayout) convertView.findViewById(R.id.fx_px_adapter_rl_title1);
			holder.fx_px_adapter_tv_title1 = (TextView) convertView.findViewById(R.id.fx_px_adapter_tv_title1);
			holder.fx_px_adapter_tv_time1 = (TextView) convertView.findViewById(R.id.fx_px_adapter_tv_time1);
			holder.fx_px_adapter_rl_contenttype2 = (RelativeLayout) convertView.findViewById(R.id.fx_px_adapter_rl_contenttype2);
			holder.fx_px_adapter_vv = (UniversalVideoView) convertView.findViewById(R.id.fx_px_adapter_vv);
			holder.fx_px_adapter_controller = (UniversalMediaController) convertView.findViewById(R.id.fx_px_adapter_controller);
			holder.fx_px_adapter_ln_clicktoplay = (RelativeLayout) convertView.findViewById(R.id.fx_px_adapter_ln_clicktoplay);
			holder.fx_px_adapter_iv_thumb2 = (ImageView) convertView.findViewById(R.id.fx_px_adapter_iv_thumb2);
			holder.fx_px_adapter_iv_play = (ImageView) convertView.findViewById(R.id.fx_px_adapter_iv_play);
			holder.fx_px_adapter_tv_title2 = (TextView) convertView.findViewById(R.id.fx_px_adapter_tv_title2);
			holder.fx_px_adapter_tv_time2 = (TextView) convertView.findViewById(R.id.fx_px_adapter_tv_time2);
			holder.fx_px_adapter_ln_fav = (LinearLayout) convertView.findViewById(R.id.fx_px_adapter_ln_fav);
			holder.fx_px_adapter_ln_download = (LinearLayout) convertView.findViewById(R.id.fx_px_adapter_ln_download);
			holder.fx_px_adapter_ln_share = (LinearLayout) convertView.findViewById(R.id.fx_px_adapter_ln_share);
			holder.fx_px_adapter_iv_fav = (ImageView) convertView.findViewById(R.id.fx_px_adapter_iv_fav);
			holder.fx_px_adapter_tv_fav = (TextView) convertView.findViewById(R.id.fx_px_adapter_tv_fav);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final FX_PXEntity pxEntity = pxFragment.pxEntityList.get(position);


		// Icon and text colour mirror the entity's is_like flag, which the favorite listener flips
		// before the server answers.
		if(pxEntity.isIs_like()){
			holder.fx_px_adapter_iv_fav.setImageResource(R.drawable.fx_favicon2);
			holder.fx_px_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.myred));
		}else{
			holder.fx_px_adapter_iv_fav.setImageResource(R.drawable.fx_fav0);
			holder.fx_px_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.gray));
		}

		// Type "1" or "3", and a missing type, use the image-and-text card; any other value uses
		// the video card.
		if(pxEntity.getArticle_type()!=null){
			if(pxEntity.getArticle_type().equals("1")||pxEntity.getArticle_type().equals("3")){
				initType1Data(holder,pxEntity);
			}else{
				initType2Data(holder,pxEntity);
			}
		}else{
			initType1Data(holder,pxEntity);
		}

		holder.fx_px_adapter_ln_fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Dropped taps are still reported to the click tracker before returning, as every
				// early exit in these listeners does.
				if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME)

				{
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

					return;

				}

				lastClickTime=System.currentTimeMillis();

				// checkLogin is given the fragment's activity; when it returns false the tap ends
				// here without touching the like state.
				if(!LoginCacheUtil.checkLogin(pxFragment.getActivity())){
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

					return;
				}


				// The flag is flipped and the rows redrawn before the request completes;
				// postlikeMatOrNot flips it back only if the server answers with a status other
				// than 1, so a failed request leaves the new state in place.
				if(pxEntity.isIs_like()){
					postlikeMatOrNot(false, pxEntity);
					pxEntity.setIs_like(false);
					// When parentPageType is 3, unliking also removes the item at this row's
					// position from the fragment's list, so the row disappears at once.
					if(pxFragment.parentPageType==3){
						pxFragment.pxEntityList.remove(position);
						pxFragment.mNotifyData();
					}
				}else{
					postlikeMatOrNot(true, pxEntity);
					pxEntity.setIs_like(true);
				}
				pxFragment.mNotifyData();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

		return convertView;
	}

	//Type1初始化
	void initType1Data(final ViewHolder holder, final FX_PXEntity pxEntity){
		// Shows the image-and-text card and the share button while hiding the video card and
		// download button, since a recycled row may have shown the other set, then binds
		// thumbnail, title and release date and installs the share and row listeners for this
		// entity.
		holder.fx_px_adapter_rl_contenttype1.setVisibility(View.VISIBLE);
		holder.fx_px_adapter_rl_contenttype2.setVisibility(View.GONE);

		ImageLoaderL.getInstance().displayImage(pxEntity.getThumb(), holder.fx_px_adapter_iv_thumb1, EpetTradeApp.getImageLoaderOption());

		holder.fx_px_adapter_tv_title1.setText(pxEntity.getTitle());
		holder.fx_px_adapter_tv_time1.setText(pxEntity.getRelease_date());


		holder.fx_px_adapter_ln_share.setVisibility(View.VISIBLE);
		holder.fx_px_adapter_ln_download.setVisibility(View.GONE);


		holder.fx_px_adapter_ln_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME)
                {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }

                lastClickTime=System.currentTimeMillis();
                // Sharing requires a login; without one the tap ends before any dialog or share
                // count.
                if(!LoginCacheUtil.checkLogin(pxFragment.getActivity())){
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }

                // Type "1" shares a detail page built from the server address, API version and
                // article_id; type "3" shares the entity's own url; with a missing type no dialog
                // opens, though addShare below still runs.
                if("1".equals(pxEntity.getArticle_type())){
                    String shareUrl  = NetConfigDefine.NETADDRESS+NetConfigDefine.APP_Version+"/detection/article/detail?article_id="+pxEntity.getArticle_id()+"&tdsourcetag=s_pctim_aiomsg";
                    WXShare.showShareDialog(context, shareUrl, pxEntity.getTitle(), pxEntity.getThumb());
                }

                else if("3".equals(pxEntity.getArticle_type())){
                    WXShare.showShareDialog(context,pxEntity.getUrl(), pxEntity.getTitle(), pxEntity.getThumb());
                }

				//统计分享
				addShare(pxEntity);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

        //点击整个条目事件
		holder.fx_px_adapter_rl_contenttype1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME)
				{
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

					return;
				}

				lastClickTime=System.currentTimeMillis();

				// Type "1" opens the in-app detail page, passing id instead of article_id when
				// parentPageType is 3; type "3" opens the entity's url as link_param; any other or
				// missing type does nothing.
				if(pxEntity.getArticle_type()!=null) {

					if (pxEntity.getArticle_type().equals("1")) {
						String param = "";
						if(pxFragment.parentPageType!=3){
							param = "article_id="+pxEntity.getArticle_id();
						}
						else
							param = "article_id="+pxEntity.getId();
						UrlHandler.handleJumpUrl(pxFragment.getActivity(), "discoverList/dynamicDetail.html", param);

					} else if (pxEntity.getArticle_type().equals("3")) {
						String param = "link_param=" + pxEntity.getUrl();
						UrlHandler.handleJumpUrl(pxFragment.getActivity(), "jumpFile/outLink.html", param);
					}
				}

				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

	}

	//init type2 data
	void initType2Data(final ViewHolder holder, final FX_PXEntity pxEntity){

		// Shows the video card with its thumbnail and play icon visible again, since a recycled
		// row may have hidden them while playing, and swaps the share button for download.
		holder.fx_px_adapter_rl_contenttype1.setVisibility(View.GONE);
		holder.fx_px_adapter_rl_contenttype2.setVisibility(View.VISIBLE);
		holder.fx_px_adapter_ln_clicktoplay.setVisibility(View.VISIBLE);
		holder.fx_px_adapter_iv_play.setVisibility(View.VISIBLE);
		holder.fx_px_adapter_iv_thumb2.setVisibility(View.VISIBLE);


		// Each row's video view is paired with that row's own controller on every bind.
		holder.fx_px_adapter_vv.setMediaController(holder.fx_px_adapter_controller);

		holder.fx_px_adapter_ln_share.setVisibility(View.GONE);
		holder.fx_px_adapter_ln_download.setVisibility(View.VISIBLE);


		ImageLoaderL.getInstance().displayImage(pxEntity.getThumb(), holder.fx_px_adapter_iv_thumb2, EpetTradeApp.getImageLoaderOption());
		holder.fx_px_adapter_tv_title2.setText(pxEntity.getTitle());
		holder.fx_px_adapter_tv_time2.setText(pxEntity.getRelease_date());

		holder.fx_px_adapter_iv_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME)
				{
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

					return;
				}

				lastClickTime=System.currentTimeMillis();

				// Starting playback hides both the thumbnail and the play icon; the player
				// callbacks below show the icon again on pause.
				holder.fx_px_adapter_vv.start();

				holder.fx_px_adapter_iv_thumb2.setVisibility(View.GONE);
				holder.fx_px_adapter_iv_play.setVisibility(View.GONE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

		// The URI is set on every bind so a recycled row loads the current entity's video;
		// Uri.parse throws on a null string.
		Uri uri = Uri.parse(pxEntity.getVideo());
		holder.fx_px_adapter_vv.setVideoURI(uri);

		//点击视频区域暂停或继续播放
		holder.fx_px_adapter_rl_contenttype2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This toggle has no debounce and leaves lastClickTime alone, so it reacts to
				// every tap.
				if(holder.fx_px_adapter_vv.isPlaying()){
					holder.fx_px_adapter_vv.pause();
				}else{
					holder.fx_px_adapter_vv.start();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});


		// Keeps the play icon in step with the player: shown on pause, hidden on start and when
		// buffering ends; scale changes and buffering start change nothing.
		holder.fx_px_adapter_vv.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
			@Override
			public void onScaleChange(boolean isFullscreen) {
			}

			@Override
			public void onPause(MediaPlayer mediaPlayer) {
				holder.fx_px_adapter_iv_play.setVisibility(View.VISIBLE);

			}

			@Override
			public void onStart(MediaPlayer mediaPlayer) {
				holder.fx_px_adapter_iv_play.setVisibility(View.GONE);

			}

			@Override
			public void onBufferingStart(MediaPlayer mediaPlayer) {

			}

			@Override
			public void onBufferingEnd(MediaPlayer mediaPlayer) {
				holder.fx_px_adapter_iv_play.setVisibility(View.GONE);

			}
		});

		//点击分享视频
		holder.fx_px_adapter_ln_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME)
				{
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

					return;
				}

				lastClickTime=System.currentTimeMillis();

				//统计分享
				addShare(pxEntity);

				// The share is counted before the download begins, so it is recorded even if the
				// download fails; the target is DCIM/Camera under external storage, created when
				// missing.
				String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
						+ File.separator + "Camera" + File.separator ;
				File file = new File(path);
				if (!file.exists()) {
					file.mkdir();
				}

				final RequestParams params = new RequestParams(pxEntity.getVideo());
				// The file name is the current time in milliseconds with an .mp4 suffix, so
				// repeated downloads of one video give separate files.
				params.setSaveFilePath(path+"/"+System.currentTimeMillis()+".mp4");
				mProgressDialog = new ProgressDialog(context);

				// The fragment's loading indicator appears on onStarted and is dismissed on
				// success or error; success then opens the tips dialog, while error shows a
				// network toast.
				x.http().get(params, new Callback.ProgressCallback<File>() {
					@Override
					public void onSuccess(File result) {
						pxFragment.myDismissLoading();
						showDialog();
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						ToastUtils.showToast("下载失败,请检查网络");
						pxFragment.myDismissLoading();

					}

					@Override
					public void onCancelled(CancelledException cex) {
					}

					@Override
					public void onFinished() {
					}

					@Override
					public void onWaiting() {
					}

					@Override
					public void onStarted() {
						pxFragment.myShowLoading();
					}

					@Override
					public void onLoading(long total, long current, boolean isDownloading) {
					}
				});

				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

	}

	/*显示dialog*/
	public void showDialog(){
		// Builds a transparent-background dialog from the tips layout, with its window y offset
		// set to -150, whose confirm button launches the WeChat launcher activity or shows a toast
		// when that activity is missing, and then closes the dialog.
		LayoutInflater inflater = LayoutInflater.from(context);
		RelativeLayout view = (RelativeLayout)inflater.inflate(R.layout.fx_dialog_tips,null);
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		wl.y=-150;
		window.setAttributes(wl);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		// The custom view is set after show() because AlertDialog fills its window with its own
		// content when first shown, which would replace a view set earlier.
		dialog.getWindow().setContentView(view);
		dialog.setCancelable(true);

		((TextView)view.findViewById(R.id.dialog_tips_text)).setText("视频已保存至相册,请打开微信朋友圈进行分享");

		((TextView)view.findViewById(R.id.dialog_tips_enter)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				try{

					Intent i = new Intent(Intent.ACTION_MAIN);
					ComponentName cn = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
					i.addCategory(Intent.CATEGORY_LAUNCHER);
					// NEW_TASK lets the launch work even when the adapter's context is not an
					// activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setComponent(cn);
					context.startActivity(i);
				}catch(ActivityNotFoundException exception){
					ToastUtils.showToast("未安装微信");
				}

				dialog.dismiss();
				dialog.cancel();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		});

	}

	/*点击收藏*/
	void postlikeMatOrNot(final boolean likeOrNot, final FX_PXEntity pxEntity){
		// Sends a like request when likeOrNot is true, otherwise a cancel-like request, with the
		// stored access token and the entity's article_id, or its id when parentPageType is 3.
		RequestParams params;
		if(likeOrNot){
			params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GET_FAXIAN_index_articleLike);
		}else{
			params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GET_FAXIAN_index_articleCancelLike);
		}
		params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
		if(pxFragment.parentPageType!=3)
			params.addQueryStringParameter("article_id", pxEntity.getArticle_id());
		else
			params.addQueryStringParameter("article_id", pxEntity.getId());
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onSuccess(String result) {
				// A status of 1 confirms the change, with a toast only for a like; any other
				// status restores the flag to its state before the tap, refreshes the rows and
				// shows errormsg.errmsg from the response, while errors and cancellations change
				// nothing.
				JSONObject responseJson = (JSONObject) JSONObject.parse(result);
				int status = responseJson.getIntValue("status");
				if(status==1){
					if(likeOrNot)
						ToastUtils.showToast("收藏成功");
				}else{
					if(likeOrNot){
						pxEntity.setIs_like(false);
					}else{
						pxEntity.setIs_like(true);
					}
					notifyDataSetChanged();
					ToastUtils.showToast(responseJson.getJSONObject("errormsg").getString("errmsg"));
				}

			}
		});

	}


	/*点击分享*/
	void addShare(FX_PXEntity pxEntity){
		// Reports one share of this entity with share_type 4 and class 1, keyed by article_id or,
		// when parentPageType is 3, by id; the reply does not affect the UI.
		RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.GET_FAXIAN_index_addShare);
		params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
		if(pxFragment.parentPageType!=3)
			params.addQueryStringParameter("resource_id", pxEntity.getArticle_id());
		else
			params.addQueryStringParameter("resource_id", pxEntity.getId());
		params.addQueryStringParameter("share_type", "4");
		params.addQueryStringParameter("class", "1");

		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onSuccess(String result) {
				JSONObject responseJson = (JSONObject) JSONObject.parse(result);
				int status = responseJson.getIntValue("status");

			}
		});

	}

	ProgressDialog mProgressDialog;
	/**
	 * Holds the views of both card layouts and the action bar for one row, so a recycled row can
	 * switch between image and video cards by visibility alone.
	 */
	public class ViewHolder {

		//图文布局
		ImageView fx_px_adapter_iv_thumb1;
		RelativeLayout fx_px_adapter_rl_title1;
		TextView fx_px_adapter_tv_title1;
		TextView fx_px_adapter_tv_time1;
		RelativeLayout fx_px_adapter_rl_contenttype1;

		//视频布局
		UniversalVideoView fx_px_adapter_vv;
		UniversalMediaController fx_px_adapter_controller;
		ImageView fx_px_adapter_iv_thumb2;
		ImageView fx_px_adapter_iv_play;
		TextView fx_px_adapter_tv_title2;
		TextView fx_px_adapter_tv_time2;
		RelativeLayout fx_px_adapter_rl_contenttype2;
		RelativeLayout fx_px_adapter_ln_clicktoplay;

		/**
		 * Action bar used by both card types; share or download is made visible according to the
		 * card shown.
		 */
		LinearLayout fx_px_adapter_ln_fav;
		LinearLayout fx_px_adapter_ln_download;
		LinearLayout fx_px_adapter_ln_share;
		ImageView fx_px_adapter_iv_fav;
		TextView fx_px_adapter_tv_fav;


	}



}
