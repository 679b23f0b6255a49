/*
 * Binds material items of three layouts (image grid, video, link) into one multi-type list:
 * convert picks a binder by view type, and each binder first fills the shared title, time, collect
 * state, logo and expandable text, then the optional brand header. Image items host a nested
 * 3-column grid; tapping a cell opens the shared Transferee viewer over the full-size images, and
 * a long press there saves the shown picture to device storage. Collect, download/share, play and
 * link taps are only registered as child-click ids, so whoever listens to this adapter handles
 * them. A dialog built on first use shows a tip and a button that launches an external app.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ExpandTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.mall.trade.util.ImageViewKt.loadImage;

/**
 * @描述: 发现素材适配器
 */

public class FxSuCaiAdapter extends BaseMultiItemQuickAdapter<MaterialPo.Material, BaseViewHolder> {
    /**
     * View-type keys paired with layouts in the constructor; convert binds nothing for any other
     * value.
     */
    public static final int TYPE_LEVEL_IMG = 1;
    public static final int TYPE_LEVEL_LINK = 3;
    public static final int TYPE_LEVEL_Video = 2;
    private boolean isShowBrandLogo = false; //是否显示品牌LOGO
    /**
     * Both flags are read only while a row binds, so a change reaches rows bound after it, not
     * rows already on screen.
     */
    private boolean showHead = false;//是否显示头部

    private final Context mContext;

    /**
     * One viewer per adapter, shared by every thumbnail tap; each tap applies a freshly built
     * config before showing it.
     */
    Transferee transferee;

    public FxSuCaiAdapter(Context context, List<MaterialPo.Material> data, boolean isShowBrandLogo) {
        super(data);
        addItemType(TYPE_LEVEL_IMG, R.layout.item_fx_sucai_img);
        addItemType(TYPE_LEVEL_Video, R.layout.item_fx_sucai_video);
        addItemType(TYPE_LEVEL_LINK, R.layout.item_fx_sucai_link);
        this.mContext = context;
        this.isShowBrandLogo = isShowBrandLogo;
        transferee = Transferee.getDefault(mContext);
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialPo.Material item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_IMG:
                setImgMaterial(helper, item);
                break;
            case TYPE_LEVEL_Video:
                setVideoMaterial(helper, item);
                break;
            case TYPE_LEVEL_LINK:
                setLinkMaterial(helper, item);
                break;
        }

    }

    private void setCommonView(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.timeDesc);
        // Both ids go to the adapter's child-click listener; nothing here reacts to them.
        helper.addOnClickListener(R.id.lcollect_layout, R.id.load_layout);
        setisFav(helper, item);
        if (isShowBrandLogo) {
            helper.setVisible(R.id.iv_brand_logo, true);
            loadImage((ImageView) helper.getView(R.id.iv_brand_logo), item.brandLogo);
        } else {
            helper.setVisible(R.id.iv_brand_logo, false);
        }

        ExpandTextView tvContent = (ExpandTextView) helper.getView(R.id.tv_content);
        tvContent.setExpand(item.contentIsExpand);
        tvContent.setText(item.content);
        // The item rides on the view as its tag so the listener updates whichever item the
        // recycled view holds when the state changes, and the next bind restores it through
        // setExpand.
        tvContent.setTag(item);
        tvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
            @Override
            public void statusChange(View view, boolean isExpand) {
                MaterialPo.Material item = (MaterialPo.Material) view.getTag();
                if (item != null) {
                    item.contentIsExpand = isExpand;
                }
            }
        });
    }

    public void setHeadView(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        // With the flag off, head_view is left untouched, so its visibility stays whatever the
        // layout gives it.
        if(!showHead){
            return;
        }
        helper.getView(R.id.head_view).setVisibility(View.VISIBLE);
        ((TextView)helper.getView(R.id.tv_brand_name)).setText(item.brand_name);
        loadImage(((ImageView)helper.getView(R.id.brand_image)),item.brandLogo);
        // Only has_buy equal to 1 shows the flag; 0 or any other value hides it.
        helper.getView(R.id.jin_huo_flag).setVisibility(item.has_buy==1?View.VISIBLE:View.GONE);
    }


    public void setisFav(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        // Only 0 counts as not collected; any other value shows the collected icon and label.
        if (item.isFav == 0) {
            helper.setImageResource(R.id.iv_lcollect, R.mipmap.no_live_icom);
            helper.setText(R.id.tv_lcollect, "收藏");
        } else {
            helper.setImageResource(R.id.iv_lcollect, R.mipmap.live_icom);
            helper.setText(R.id.tv_lcollect, "已收藏");
        }

    }

    public void setIsVideoDownLoad(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        // Only 0 offers download; any other value switches the same slot to share.
        if (item.isDownload == 0) {
            helper.setText(R.id.tv_load, "下载");
            helper.setImageResource(R.id.iv_load, R.mipmap.sucai_download_icom);
        } else {
            helper.setText(R.id.tv_load, "分享");
            helper.setImageResource(R.id.iv_load, R.mipmap.sucai_share_icom);
        }
    }

    private void setImgMaterial(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        setCommonView(helper, item);
        setHeadView(helper,item);
        // Image items always show the share label, whatever isDownload holds.
        helper.setText(R.id.tv_load, "分享");
        helper.setImageResource(R.id.iv_load, R.mipmap.sucai_share_icom);

        RecyclerView imgRv = (RecyclerView) helper.getView(R.id.img_recyclerView);
        // Rows are recycled, so the layout manager and divider are added only once per grid;
        // without the count check every rebind would stack another divider and widen the gaps.
        if (imgRv.getLayoutManager() == null) {
            imgRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        if (imgRv.getItemDecorationCount() <= 0) {
            imgRv.addItemDecoration(new RecycleGridDivider());
        }

        // A new child adapter on each bind, built on the item's own images list.
        FxSuCaiImgItemAdapter adapter = new FxSuCaiImgItemAdapter(item.images);
        imgRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (data == null) {
                    return;
                }

                // Full-size paths in grid order, so index pos in the viewer matches the tapped
                // cell.
                List<String> urlS = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    MaterialPo.ThumbBeam thumbBeam = (MaterialPo.ThumbBeam) data.get(i);
                    urlS.add(thumbBeam.fullPath);
                }
                TransferConfig config = TransferConfig.build()
                        .setSourceImageList(urlS)
                        .setMissPlaceHolder(R.drawable.default_avatar)
                        .setErrorPlaceHolder(R.drawable.default_avatar)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .setRecyclerView(imgRv)
                        .setImageId(R.id.iv_image)
                        .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                            @Override
                            public void onLongClick(ImageView imageView, int pos) {
                                // Builds the DCIM/Camera directory path and a timestamp-prefixed
                                // file name, writes the shown image there, then asks the media
                                // scanner to index that path. A failed write reports failure.
                                String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

                                File fileWeXin = new File(path);
                                if (!fileWeXin.exists()) {
                                    fileWeXin.mkdir();
                                }
                                File[] files = fileWeXin.listFiles();
                                // pos indexes the full-path list, not the thumbnails.
                                String strPath = urlS.get(pos);
                                //照片的原始资源地址
                                String picName = strPath.substring(strPath.lastIndexOf("/") + 1);
                                if (!picName.endsWith(".jpg")) {
                                    picName = picName + ".jpg";
                                }
                                String timeStr = System.currentTimeMillis() + "";
                                String picNamenNew = timeStr + "-" + picName;
                                //新复制的图片名称

                                String strPathNew = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + picNamenNew;
                                // Saves the drawable currently on screen instead of fetching the
                                // URL again; with nothing drawn yet there is nothing to write.
                                Drawable drawable = imageView.getDrawable();
                                if (drawable == null) {
                                    ToastUtils.showToast("保存失败");
                                    return;
                                }
                                FileOutputStream out = null;
                                try {
                                    out = new FileOutputStream(strPathNew);
                                    // A false result from compress is turned into an IOException
                                    // so both failures share one path that deletes the partial
                                    // file.
                                    if (!drawableToBitmap(drawable).compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                                        throw new IOException();
                                    }
                                } catch (IOException e) {
                                    new File(strPathNew).delete();
                                    ToastUtils.showToast("保存失败");
                                    return;
                                } finally {
                                    // Runs on success and on failure, so the stream is closed
                                    // before the scan broadcast or the early return.
                                    if (out != null) {
                                        try {
                                            out.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                                // Reached only after a complete write, so the media scanner never
                                // indexes a deleted file.
                                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(strPathNew))));
                                ToastUtils.showToast("保存成功");
                            }
                        }).create();
                config.setSourceImageList(urlS);
                // Opens the viewer on the tapped cell's index.
                config.setNowThumbnailIndex(position);

                transferee
                        .apply(config)
                        .show();
            }
        });

    }

    /**
     * Video items show download or share depending on isDownload; the play button's tap goes to
     * the child-click listener.
     */
    private void setVideoMaterial(@NonNull BaseViewHolder helper, MaterialPo.Material item) {
        setCommonView(helper, item);
        setHeadView(helper,item);
        setIsVideoDownLoad(helper, item);
        ImageView ivThumb = helper.getView(R.id.iv_video_thumb);
        ivThumb.setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_play);
        helper.getView(R.id.video_img_layout);
        helper.addOnClickListener(R.id.iv_play);
        // item.thumb is dereferenced with no check, so video and link items must carry one.
        loadImage(ivThumb, item.thumb.thumbPath);
    }


    private void setLinkMaterial(@NonNull BaseViewHolder helper, final MaterialPo.Material item) {
        setCommonView(helper, item);
        setHeadView(helper,item);
        helper.setText(R.id.tv_load, "分享");
        helper.setImageResource(R.id.iv_load, R.mipmap.sucai_share_icom);
        ImageView iv = helper.getView(R.id.iv_image);
        loadImage(iv, item.thumb.thumbPath);
        helper.setText(R.id.tv_title_title, item.linkTitle);

        // The whole link card reports through the child-click listener.
        helper.addOnClickListener(R.id.link_layout);
    }


    /**
     * Returns the drawable's own bitmap when it has one; otherwise draws it into a new ARGB_8888
     * bitmap of its intrinsic size, clamped to at least 1×1 because drawables with no intrinsic
     * size report -1.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Rect oldBounds = drawable.copyBounds();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        // Restores the bounds so the drawable keeps drawing at its on-screen size.
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    public static class RecycleGridDivider extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // 10 px on every side, so neighbouring cells end up 20 px apart and the outer edges 10
            // px from the grid border.
            outRect.set(10, 10, 10, 10);
        }
    }

    /**
     * ===============弹出的微信提示===============
     */
    private AlertDialog dialog;
    private TextView tipsText;

    /**
     * The first call builds, shows and wires the dialog; later calls reuse it, only swapping the
     * text and showing it again if hidden.
     */
    public void showDialog(String tips) {
        if (dialog == null) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.fx_dialog_tips, null);
            dialog = new AlertDialog.Builder(mContext).create();
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams attla = new WindowManager.LayoutParams();
            attla.y = -150;
            window.setAttributes(attla);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Content is set after show because the dialog installs its own content view when
            // first shown, which would replace a layout set earlier.
            window.setContentView(layout);
            dialog.setCancelable(true);
            tipsText = layout.findViewById(R.id.dialog_tips_text);
            tipsText.setText(tips);
            TextView copyBt = layout.findViewById(R.id.dialog_tips_enter);
            copyBt.setText("打开微信");
            copyBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        //打开微信
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // Lets the start succeed even when mContext is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // A missing app is reported by a toast instead of crashing; the dialog
                        // closes either way.
                        ToastUtils.showToast("未安装微信");
                    }
                    dialog.dismiss();
                    dialog.cancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

        tipsText.setText(tips);
        if (!dialog.isShowing())
            dialog.show();
    }

}
