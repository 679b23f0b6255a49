/*
 * Binds the material posts held in the fragment's materialsList to list rows, picking one of four
 * content layouts: a single image, an image grid, a four-image block, or a video player. getView
 * inflates a row or reuses one through ViewHolder, fills in author, time and text, then calls one
 * initType method to show the right content container and wire the full-screen image viewer. Taps
 * lead to account pages, detail or external-link pages via clickToDetail, a share or
 * video-download flow, favourite toggling and following; each of these except the follow row sends
 * one xUtils GET carrying the stored access token. One lastClickTime field is shared by every
 * debounced handler, so a guarded tap within 500 ms of another is dropped. The fragment's
 * parentPageType chooses between getMaterial_id and getId for requests, and between the created
 * and release dates.
 */
package com.mall.trade.adpater;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.activity.FX_AccountDetailActivity;
import com.mall.trade.activity.FX_SearchActivity;
import com.mall.trade.activity.FX_WXShareActiviry;
import com.mall.trade.entity.FX_MaterialEntity;
import com.mall.trade.fragment.FXFragment;
import com.mall.trade.fragment.FX_SCFragment;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.CircleImageView;
import com.mall.trade.wxapi.WXShare;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Holds no copy of the data: getCount, getItem and getView read fx_scFragment.materialsList
 * directly. Any change to that list must therefore be followed by a notify call before the
 * ListView asks for rows again.
 */
public class FX_SCListViewAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater mInflater;
    /**
     * One image viewer shared by every row, taken from Transferee.getDefault. Each grid builds its
     * own TransferConfig and applies it to this viewer just before show, so whichever grid was
     * tapped last decides what is displayed.
     */
    Transferee transferee;
    /**
     * Milliseconds. A guarded handler returns early if now minus lastClickTime is below this. For
     * example, a tap at 10 200 after one at 10 000 is ignored, and a tap at 10 600 goes through.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    /**
     * Set once in the constructor. When false, taps on the avatar and on the user row do nothing.
     */
    boolean avatarClickable = true;//头像区域 能否点击标志
    ProgressDialog mProgressDialog;
    /**
     * Shared by the avatar, user row, share, activity tag, download, clickToDetail and showDialog
     * guards. addShare and reportShareLog also reset it, so after a share, other guarded taps are
     * blocked for the next 500 ms.
     */
    private long lastClickTime = 0;
    /**
     * Owns the list this adapter displays and the parentPageType switch. It also provides the
     * loading indicator (myShowLoading, myDismissLoading) and mNotifyData, which the favourite
     * handler calls after it changes the list.
     */
    FX_SCFragment fx_scFragment;

    /**
     * avatarClickable is fixed for the adapter's lifetime. The viewer is obtained here once and
     * reused for every row.
     */
    public FX_SCListViewAdapter(Context context, FX_SCFragment fx_scFragment, boolean avatarClickable) {
        this.context = context;
        this.fx_scFragment = fx_scFragment;
        mInflater = LayoutInflater.from(context);
        transferee = Transferee.getDefault(context);
        this.avatarClickable = avatarClickable;
    }

    /**
     * Row count is the live size of the fragment's list. It changes as soon as the list is edited,
     * for example when the favourites page removes an item.
     */
    @Override
    public int getCount() {
        return fx_scFragment.materialsList.size();
    }

    @Override
    public Object getItem(int position) {
        return fx_scFragment.materialsList.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable when items are removed or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or recycles a row. Recycled rows keep their old listeners and visibility, so every
     * listener is replaced and all four content containers are hidden before the one for this item
     * is shown again.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_fx_sc_adapter, null);
            holder.fx_sc_adapter_iv_avatar = (CircleImageView) convertView.findViewById(R.id.fx_sc_adapter_iv_avatar);
            holder.fx_sc_adapter_ln_user = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_user);
            holder.fx_sc_adapter_ln_userlike = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_userlike);
            holder.fx_sc_adapter_rl_click1 = (RelativeLayout) convertView.findViewById(R.id.fx_sc_adapter_rl_click1);
            holder.fx_sc_adapter_ln_click2 = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_click2);
            holder.fx_sc_adapter_iv_text = (TextView) convertView.findViewById(R.id.fx_sc_adapter_iv_text);
            holder.fx_sc_adapter_iv_name = (TextView) convertView.findViewById(R.id.fx_sc_adapter_iv_name);
            holder.fx_sc_adapter_iv_time = (TextView) convertView.findViewById(R.id.fx_sc_adapter_iv_time);
            holder.fx_sc_adapter_gv_contenttype1 = (GridView) convertView.findViewById(R.id.fx_sc_adapter_gv_contenttype1);
            holder.fx_sc_adapter_gv_contenttype2 = (GridView) convertView.findViewById(R.id.fx_sc_adapter_gv_contenttype2);
            holder.fx_sc_adapter_ln_contenttype3 = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_contenttype3);
            holder.fx_sc_adapter_gv_contenttype3 = (GridView) convertView.findViewById(R.id.fx_sc_adapter_gv_contenttype3);
            holder.fx_sc_adapter_rl_contenttype4 = (RelativeLayout) convertView.findViewById(R.id.fx_sc_adapter_rl_contenttype4);
            holder.fx_sc_adapter_vv = (UniversalVideoView) convertView.findViewById(R.id.fx_sc_adapter_vv);
            holder.mMediaController = (UniversalMediaController) convertView.findViewById(R.id.media_controller);
            holder.fx_sc_adapter_ln_clicktoplay = (RelativeLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_clicktoplay);
            holder.fx_sc_adapter_iv_play = (ImageView) convertView.findViewById(R.id.fx_sc_adapter_iv_play);
            holder.fx_sc_adapter_iv_thumb = (ImageView) convertView.findViewById(R.id.fx_sc_adapter_iv_thumb);
            holder.fx_sc_adapter_ln_share = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_share);
            holder.fx_sc_adapter_ln_fav = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_fav);
            holder.fx_sc_adapter_iv_fav = (ImageView) convertView.findViewById(R.id.fx_sc_adapter_iv_fav);
            holder.fx_sc_adapter_tv_fav = (TextView) convertView.findViewById(R.id.fx_sc_adapter_tv_fav);
            holder.fx_sc_adapter_ln_download = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_download);
            holder.fx_sc_adapter_ln_goods = (LinearLayout) convertView.findViewById(R.id.fx_sc_adapter_ln_goods);
            holder.fx_sc_adapter_tv_goodsnum = (TextView) convertView.findViewById(R.id.fx_sc_adapter_tv_goodsnum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final copies so the anonymous listeners below can capture the holder. The listeners act
        // on the entity as it was when this row was bound.
        final ViewHolder viewHolder = holder;
        final FX_MaterialEntity materialEntity = fx_scFragment.materialsList.get(position);
        // This is the entity's own image list. initType1Data, initType2Data and initType3Data
        // rewrite its entries in place to strip query strings.
        final List<String> mSourceList = materialEntity.getImages();
        holder.fx_sc_adapter_iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce check against the shared timestamp. Taps that pass it still only
                // navigate when the condition below holds.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Only type 1 posts, whose author is an interactive user, open the account page,
                // and only when that user is not deleted. Type 2 posts, which show saler data, do
                // nothing here.
                if (avatarClickable && materialEntity.getType() == 1 && !materialEntity.isIs_user_delete()) {
                    notifyDataSetChanged();
                    Intent intent = new Intent(context, FX_AccountDetailActivity.class);
                    intent.putExtra("user_id", materialEntity.getInteractive_id());
                    context.startActivity(intent);
                }
            }
        });
        holder.fx_sc_adapter_ln_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Same navigation as the avatar, gated by avatarClickable and type 1. This row
                // does not check isIs_user_delete.
                if (avatarClickable && materialEntity.getType() == 1) {
                    notifyDataSetChanged();
                    Intent intent = new Intent(context, FX_AccountDetailActivity.class);
                    intent.putExtra("user_id", materialEntity.getInteractive_id());
                    context.startActivity(intent);
                }
            }
        });
        holder.fx_sc_adapter_rl_click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Material types 1 and 2 open the in-app detail page with the content tab (type
                // 1). Any other material type opens the post's external URL (type 3).
                if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                    clickToDetail(materialEntity, 1);
                } else {
                    clickToDetail(materialEntity, 3);
                }

            }
        });
        holder.fx_sc_adapter_ln_click2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                    clickToDetail(materialEntity, 1);
                } else {
                    clickToDetail(materialEntity, 3);
                }
            }
        });
        // The goods row opens the detail page's goods tab (type 2) for material types 1 and 2. For
        // other material types it opens the external link, like the other rows.
        holder.fx_sc_adapter_ln_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                    clickToDetail(materialEntity, 2);
                } else {
                    clickToDetail(materialEntity, 3);
                }
            }
        });

        holder.fx_sc_adapter_ln_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速重复点击
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // 判断是否未登录  是则跳出登录框
                if (!LoginCacheUtil.checkLogin(fx_scFragment.getActivity())) {
                    return;
                }
                // addShare counts the share on the server and reportShareLog records a share log.
                // Both send fire-and-forget requests, and both reset lastClickTime.
                addShare(materialEntity);
                reportShareLog();
                // 得到剪贴板管理器
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The description goes to the clipboard before branching on material type. So it
                // is copied even for type 2, where neither branch below opens any share screen.
                ClipData data = ClipData.newPlainText("shareText", materialEntity.getDesc());
                cm.setPrimaryClip(data);
                // Type 1 hands the image list to the share activity, and the toast tells the user
                // the text was copied. Type 3 opens the link share dialog with the post's URL,
                // title and thumbnail.
                if (materialEntity.getMaterial_type() == 1) {
                    Intent intent = new Intent(context, FX_WXShareActiviry.class);
                    intent.putExtra("imageList", fx_scFragment.materialsList.get(position).getImages());
                    ToastUtils.showToast("文字信息已复制到剪切板");
                    context.startActivity(intent);
                } else if (materialEntity.getMaterial_type() == 3) {
                    WXShare.showShareDialog(context, materialEntity.getUrl(),
                            materialEntity.getTitle(), materialEntity.getThumb());
                }
            }
        });


        // Reset for a recycled row. The branch further down makes exactly one container visible
        // again, or none if no branch matches.
        holder.fx_sc_adapter_gv_contenttype1.setVisibility(View.GONE);
        holder.fx_sc_adapter_gv_contenttype2.setVisibility(View.GONE);
        holder.fx_sc_adapter_ln_contenttype3.setVisibility(View.GONE);
        holder.fx_sc_adapter_rl_contenttype4.setVisibility(View.GONE);
        // The follow button is hidden once the author is followed, or when the author's account is
        // deleted. postAttentionUser sets the followed flag on every post by the same author.
        if (materialEntity.isIs_user_like() || materialEntity.isIs_user_delete()) {
            holder.fx_sc_adapter_ln_userlike.setVisibility(View.GONE);
        } else {
            holder.fx_sc_adapter_ln_userlike.setVisibility(View.VISIBLE);
        }
        holder.fx_sc_adapter_ln_userlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAttentionUser(materialEntity);
            }
        });
        // Page type 3 shows the release date; all other page types show the creation date.
        if (fx_scFragment.parentPageType != 3) {
            holder.fx_sc_adapter_iv_time.setText(materialEntity.getCreated_date());
        } else {
            holder.fx_sc_adapter_iv_time.setText(materialEntity.getRelease_date());
        }

        // Type 1 shows the interactive user's name and avatar, and type 2 shows the saler's. Other
        // types leave these views as they were.
        if (materialEntity.getType() == 1) {
            holder.fx_sc_adapter_iv_name.setText(materialEntity.getInteractive_name());
            ImageLoaderL.getInstance().displayImage(materialEntity.getInteractive_avatar(), holder.fx_sc_adapter_iv_avatar, EpetTradeApp.getAvatarImageLoaderOption());
        } else if (materialEntity.getType() == 2) {
            holder.fx_sc_adapter_iv_name.setText(materialEntity.getSaler_name());
            ImageLoaderL.getInstance().displayImage(materialEntity.getSaler_avatar(), holder.fx_sc_adapter_iv_avatar, EpetTradeApp.getAvatarImageLoaderOption());
        }
        // 文字
        if (materialEntity.getActivity().length() > 0) {
            //设置活动文字
            String activityText = "#" + materialEntity.getActivity_title() + "#" + materialEntity.getDesc();
            // Used when getActivity is non-empty. The text becomes "#" + activity title + "#" +
            // desc, and spans split it into a red, clickable tag and a clickable body.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(activityText);
            // Tag span. It opens the search screen filtered by this activity, passing its name,
            // its id and type 2. It uses the shared debounce.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    // On page types 8 and 9, tapping the tag does nothing.
                    if (fx_scFragment.parentPageType == 8 || fx_scFragment.parentPageType == 9) {

                    } else {
                        Intent intent = new Intent(context, FX_SearchActivity.class);
                        intent.putExtra("activity_name", materialEntity.getActivity_title());
                        intent.putExtra("activity_id", materialEntity.getActivity());
                        intent.putExtra("type", 2);
                        context.startActivity(intent);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);    //去除超链接的下划线
                }
            };
            // The prefix span covers the title plus its two '#' marks. For title "abc" and desc
            // "hi", activityText is "#abc#hi", the first span is 0..5 and the second 5..7.
            spannableString.setSpan(clickableSpan, 0, materialEntity.getActivity_title().length() + 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Body span. It covers the description after the tag and opens the same destination as
            // tapping the row, with clickToDetail applying the debounce.
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                        clickToDetail(materialEntity, 1);
                    } else {
                        clickToDetail(materialEntity, 3);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overrides the default link colour so the body keeps the normal font colour.
                    ds.setColor(context.getResources().getColor(R.color.font));
                    ds.setUnderlineText(false);    //去除超链接的下划线
                }
            };
            spannableString.setSpan(clickableSpan, materialEntity.getActivity_title().length() + 2, activityText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Paints only the tag red. Because the span ends exclusive-inclusive, the colour does
            // not spread to text inserted before it.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.myred));
            spannableString.setSpan(colorSpan, 0, materialEntity.getActivity_title().length() + 2,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.fx_sc_adapter_iv_text.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans receive no taps.
            holder.fx_sc_adapter_iv_text.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // When there is no activity, the plain description is shown and a view-level click
            // opens the detail page.
            holder.fx_sc_adapter_iv_text.setText(materialEntity.getDesc());
            holder.fx_sc_adapter_iv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                        clickToDetail(materialEntity, 1);
                    } else {
                        clickToDetail(materialEntity, 3);
                    }
                }
            });
        }
        // Defaults for non-video rows. initType4Data swaps these, showing download and hiding
        // share.
        holder.fx_sc_adapter_ln_share.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_ln_download.setVisibility(View.GONE);


        // Layout choice. Type 2 with a non-empty video URL shows the player. Type 1 with 1 image
        // shows the single layout; 2, 3 or 5 to 9 images show the grid; 4 images show the
        // four-image block. Type 1 with 0 or more than 9 images shows no content, and so does type
        // 2 without a video.
        if (materialEntity.getMaterial_type() == 2 && materialEntity.getVideo().length() > 0) {
            initType4Data(holder, materialEntity, materialEntity.getVideo());
        } else if (materialEntity.getMaterial_type() == 1) {
            if (mSourceList.size() == 1) {
                initType1Data(holder, position, mSourceList);
            } else if (mSourceList.size() == 2 || mSourceList.size() == 3 || mSourceList.size() == 5
                    || mSourceList.size() == 6 || mSourceList.size() == 7 || mSourceList.size() == 8
                    || mSourceList.size() == 9) {
                initType2Data(materialEntity, holder, position, mSourceList);
            } else if (mSourceList.size() == 4) {
                initType3Data(holder, position, mSourceList);
            }
        } else if (materialEntity.getMaterial_type() == 3) {
            // Type 3 posts show their thumbnail through the single-image layout, wrapped in a
            // fresh one-element list.
            List<String> mSourceList2 = new ArrayList<>();
            mSourceList2.add(materialEntity.getThumb());
            initType1Data(holder, position, mSourceList2);
        }

        // Favourite toggle, which only runs for a logged-in user. The flag and icon change at
        // once, before the server answers; postlikeMatOrNot flips the flag back if the server
        // reports failure.
        holder.fx_sc_adapter_ln_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否未登录  是则跳出登录框
                if (!LoginCacheUtil.checkLogin(fx_scFragment.getActivity())) {
                    return;
                }
                // Reads the flag through the list by position rather than from the captured
                // entity.
                if (fx_scFragment.materialsList.get(position).isIs_like()) {
                    postlikeMatOrNot(false, materialEntity);
                    fx_scFragment.materialsList.get(position).setIs_like(false);
                    viewHolder.fx_sc_adapter_iv_fav.setImageResource(R.drawable.fx_fav0);
                    viewHolder.fx_sc_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.gray));

                    // 收藏列表页面 取消收藏需要删除集合中这个元素并刷新
                    if (fx_scFragment.parentPageType == 3) {
                        // Page type 3 is the favourites list, so unfavouriting removes the post
                        // there. mNotifyData then runs here and again after the if/else.
                        fx_scFragment.materialsList.remove(position);
                        fx_scFragment.mNotifyData();
                    }
                } else {
                    postlikeMatOrNot(true, materialEntity);
                    fx_scFragment.materialsList.get(position).setIs_like(true);
                    viewHolder.fx_sc_adapter_iv_fav.setImageResource(R.drawable.fx_favicon2);
                    viewHolder.fx_sc_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.myred));
                }
                fx_scFragment.mNotifyData();
            }
        });

        // Draws the stored favourite state for this row: red filled icon when liked, grey outline
        // otherwise.
        if (materialEntity.isIs_like()) {
            holder.fx_sc_adapter_iv_fav.setImageResource(R.drawable.fx_favicon2);
            holder.fx_sc_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.myred));
        } else {
            holder.fx_sc_adapter_iv_fav.setImageResource(R.drawable.fx_fav0);
            holder.fx_sc_adapter_tv_fav.setTextColor(context.getResources().getColor(R.color.gray));
        }
        // Shows the goods row with its count when the post links any goods ids; for example, 3 ids
        // display "3个商品".
        if (materialEntity.getGoods_ids().size() > 0) {
            holder.fx_sc_adapter_ln_goods.setVisibility(View.VISIBLE);
            holder.fx_sc_adapter_tv_goodsnum.setText(materialEntity.getGoods_ids().size() + "个商品");
        } else {
            holder.fx_sc_adapter_ln_goods.setVisibility(View.GONE);
        }
        return convertView;
    }

    // 点击跳转 type 1是点击内容 2是点击商品 3是打开外链
    void clickToDetail(FX_MaterialEntity materialEntity, int type) {
        // 防止快速重复点击
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            // Debounced here as well, so callers without their own guard still share the 500 ms
            // window.
            return;
        }
        lastClickTime = System.currentTimeMillis();
        notifyDataSetChanged();
        // Types 1 and 2 open the in-app detail page and differ only in the type parameter. The id
        // is the material id, or getId on page type 3. For example, material_id 42 with type 2 on
        // a normal page gives "partake_id=42&type=2".
        if (type == 1 || type == 2) {
            String paramStr = null;
            if (type == 1) {
                paramStr = "partake_id=" + materialEntity.getMaterial_id() + "&type=1";
                if (fx_scFragment.parentPageType == 3) {
                    paramStr = "partake_id=" + materialEntity.getId() + "&type=1";
                }
            } else if (type == 2) {
                paramStr = "partake_id=" + materialEntity.getMaterial_id() + "&type=2";
                if (fx_scFragment.parentPageType == 3) {
                    paramStr = "partake_id=" + materialEntity.getId() + "&type=2";
                }
            }
            UrlHandler.handleJumpUrl(fx_scFragment.getActivity(), "discoverList/dynamicDetail.html", paramStr);
        } else if (type == 3) {
            // Type 3 passes the post URL as link_param to the external-link page.
            String paramStr = "link_param=" + materialEntity.getUrl();
            UrlHandler.handleJumpUrl(fx_scFragment.getActivity(), "jumpFile/outLink.html", paramStr);
        }
    }

    /**
     * Single-image layout. The grid, viewer config and long-press save are built the same way as
     * in initType2Data, but only a tap on the first cell opens the viewer.
     */
    void initType1Data(ViewHolder holder, int position, List<String> mSourceList) {
        holder.fx_sc_adapter_gv_contenttype1.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_gv_contenttype2.setVisibility(View.GONE);
        holder.fx_sc_adapter_ln_contenttype3.setVisibility(View.GONE);
        holder.fx_sc_adapter_rl_contenttype4.setVisibility(View.GONE);
        final FX_SCGridViewType2Adapter adapter = new FX_SCGridViewType2Adapter(context, mSourceList, false);

        final NumberIndexIndicator numberIndexIndicator = new NumberIndexIndicator();
        // 去掉图片地址中"?"之后的参数
        for (int i = 0; i < mSourceList.size(); i++) {
            // Cuts each URL at its first "?", so "a.jpg?w=100" becomes "a.jpg". A "?" at index 0
            // is left alone because the test is index > 0. The viewer and the long-press cache
            // lookup then use the cut URLs.
            String imagePath = mSourceList.get(i);
            int index = imagePath.indexOf("?");
            if (index > 0) {
                imagePath = imagePath.substring(0, index);
                mSourceList.set(i, imagePath);
            }
        }
        // setListView and setImageId tell the viewer which grid, and which image view inside each
        // cell, hold the thumbnails. setJustLoadHitImage is set to true.
        final TransferConfig config = TransferConfig.build()
                .setSourceImageList(mSourceList)
                .setMissPlaceHolder(R.drawable.default_avatar)
                .setErrorPlaceHolder(R.drawable.default_avatar)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(numberIndexIndicator)
                .setJustLoadHitImage(true)
                .setListView(holder.fx_sc_adapter_gv_contenttype1)
                .setImageId(R.id.fx_sc_grid_adapter_iv)
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, final int pos) {

                        // Long-press save. It copies the loader's disc-cache file for the pressed
                        // image to FILEPATH plus the current milliseconds plus ".png", then
                        // broadcasts a media-scan intent so the gallery lists the copy. It reads
                        // the cache entry for the stripped URL at pos.
                        String filePath = FXFragment.FILEPATH + System.currentTimeMillis() + ".png";
                        WXShare.CopySdcardFile(ImageLoaderL.getInstance().getDiscCache().
                                get(mSourceList.get(pos)).getPath(), filePath);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                        ToastUtils.showToast("保存成功");
                    }
                })
                .create();
        // When the indicator's clear action fires, the viewer closes and reopens at index plus 2;
        // for example, index 1 reopens at thumbnail 3. A toast shows the index.
        numberIndexIndicator.setClickListener(new NumberIndexIndicator.MyNumberIndicatorClickListener() {
            @Override
            public void onClearClick(int index) {
                ToastUtils.showToast("删除" + index);
                transferee.dismiss();
                config.setNowThumbnailIndex(index + 2);
                transferee.apply(config).show();
            }
        });
        holder.fx_sc_adapter_gv_contenttype1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 opens the viewer, starting at the first image.
                if (position == 0) {
                    config.setNowThumbnailIndex(position);
                    transferee.apply(config).show();
                }
            }
        });
        holder.fx_sc_adapter_gv_contenttype1.setAdapter(adapter);
    }

    /**
     * Multi-image grid. It shares the URL stripping, viewer config and long-press save of the
     * single layout, but every cell can open the viewer.
     */
    void initType2Data(final FX_MaterialEntity materialEntity, ViewHolder holder, int position, final List<String> mSourceList) {
        holder.fx_sc_adapter_gv_contenttype2.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_gv_contenttype1.setVisibility(View.GONE);
        holder.fx_sc_adapter_ln_contenttype3.setVisibility(View.GONE);
        holder.fx_sc_adapter_rl_contenttype4.setVisibility(View.GONE);
        final FX_SCGridViewType2Adapter adapter = new FX_SCGridViewType2Adapter(context, mSourceList, false);

        final NumberIndexIndicator numberIndexIndicator = new NumberIndexIndicator();
        // 去掉图片地址中"?"之后的参数
        for (int i = 0; i < mSourceList.size(); i++) {
            String imagePath = mSourceList.get(i);
            int index = imagePath.indexOf("?");
            if (index > 0) {
                imagePath = imagePath.substring(0, index);
                mSourceList.set(i, imagePath);
            }
        }
        final TransferConfig config = TransferConfig.build()
                .setSourceImageList(mSourceList)
                .setMissPlaceHolder(R.drawable.default_avatar)
                .setErrorPlaceHolder(R.drawable.default_avatar)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(numberIndexIndicator)
                .setJustLoadHitImage(true)
                .setListView(holder.fx_sc_adapter_gv_contenttype2)
                .setImageId(R.id.fx_sc_grid_adapter_iv)
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, final int pos) {

                        String filePath = FXFragment.FILEPATH + System.currentTimeMillis() + ".png";
                        WXShare.CopySdcardFile(ImageLoaderL.getInstance().getDiscCache().
                                get(mSourceList.get(pos)).getPath(), filePath);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                        ToastUtils.showToast("保存成功");
                    }
                })
                .create();
        numberIndexIndicator.setClickListener(new NumberIndexIndicator.MyNumberIndicatorClickListener() {
            @Override
            public void onClearClick(int index) {
                ToastUtils.showToast("删除" + index);
                transferee.dismiss();
                config.setNowThumbnailIndex(index + 2);
                transferee.apply(config).show();
            }
        });
        holder.fx_sc_adapter_gv_contenttype2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For lists of 2, 3, 5, 6, 7 or 8 images, a tap at position equal to the list size
                // opens the detail page instead of the viewer. For example, with 3 images,
                // position 3 goes to detail and positions 0 to 2 open the viewer. Lists of 9
                // always open the viewer.
                if ((mSourceList.size() == 2 || mSourceList.size() == 3 || mSourceList.size() == 5
                        || mSourceList.size() == 6 || mSourceList.size() == 7 || mSourceList.size() == 8)
                        && position == mSourceList.size()) {
                    Logger.e("素材 == " + materialEntity.getMaterial_type());
                    if (materialEntity.getMaterial_type() == 1 || materialEntity.getMaterial_type() == 2) {
                        clickToDetail(materialEntity, 1);
                    } else {
                        clickToDetail(materialEntity, 3);
                    }
                } else {
                    config.setNowThumbnailIndex(position);
                    transferee.apply(config).show();
                }
            }
        });
        holder.fx_sc_adapter_gv_contenttype2.setAdapter(adapter);
    }

    /**
     * Four-image block. It strips the URLs the same way, uses its own GridView and a plain index
     * indicator with no clear listener, and every cell opens the viewer at the tapped position.
     */
    void initType3Data(ViewHolder holder, int position, final List<String> mSourceList) {
        holder.fx_sc_adapter_ln_contenttype3.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_gv_contenttype1.setVisibility(View.GONE);
        holder.fx_sc_adapter_gv_contenttype2.setVisibility(View.GONE);
        holder.fx_sc_adapter_rl_contenttype4.setVisibility(View.GONE);
        final FX_SCGridViewType2Adapter adapter = new FX_SCGridViewType2Adapter(context, mSourceList, false);

        // 去掉图片地址中"?"之后的参数
        for (int i = 0; i < mSourceList.size(); i++) {
            String imagePath = mSourceList.get(i);
            int index = imagePath.indexOf("?");
            if (index > 0) {
                imagePath = imagePath.substring(0, index);
                mSourceList.set(i, imagePath);
            }
        }
        final TransferConfig config = TransferConfig.build()
                .setSourceImageList(mSourceList)
                .setMissPlaceHolder(R.drawable.default_avatar)
                .setErrorPlaceHolder(R.drawable.default_avatar)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(true)
                .setListView(holder.fx_sc_adapter_gv_contenttype3)
                .setImageId(R.id.fx_sc_grid_adapter_iv)
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, final int pos) {

                        String filePath = FXFragment.FILEPATH + System.currentTimeMillis() + ".png";
                        WXShare.CopySdcardFile(ImageLoaderL.getInstance().getDiscCache().
                                get(mSourceList.get(pos)).getPath(), filePath);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                        ToastUtils.showToast("保存成功");
                    }
                })
                .create();
        holder.fx_sc_adapter_gv_contenttype3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                config.setNowThumbnailIndex(position);
                transferee.apply(config).show();
            }
        });
        holder.fx_sc_adapter_gv_contenttype3.setAdapter(adapter);
    }

    /**
     * Video layout. It shows the container, thumbnail and play overlay, hides share in favour of
     * download, and points the recycled video view at this post's URL.
     */
    void initType4Data(final ViewHolder holder, final FX_MaterialEntity materialEntity, String videoUrl) {
        holder.fx_sc_adapter_gv_contenttype2.setVisibility(View.GONE);
        holder.fx_sc_adapter_gv_contenttype1.setVisibility(View.GONE);
        holder.fx_sc_adapter_ln_contenttype3.setVisibility(View.GONE);
        holder.fx_sc_adapter_rl_contenttype4.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_ln_share.setVisibility(View.GONE);
        holder.fx_sc_adapter_ln_download.setVisibility(View.VISIBLE);

        holder.fx_sc_adapter_ln_clicktoplay.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_iv_play.setVisibility(View.VISIBLE);
        holder.fx_sc_adapter_iv_thumb.setVisibility(View.VISIBLE);

        holder.fx_sc_adapter_vv.setMediaController(holder.mMediaController);
        // A recycled row may still be playing an earlier video. It is paused before the new URI is
        // set.
        if (holder.fx_sc_adapter_vv.isPlaying()) {
            holder.fx_sc_adapter_vv.pause();
        }
        ImageLoaderL.getInstance().displayImage(materialEntity.getThumb(), holder.fx_sc_adapter_iv_thumb, EpetTradeApp.getImageLoaderOption());
        // Starting playback hides the thumbnail and play icon. The callbacks below show the icon
        // again on pause and hide it on start or when buffering ends.
        holder.fx_sc_adapter_iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.fx_sc_adapter_vv.start();
                holder.fx_sc_adapter_iv_thumb.setVisibility(View.GONE);
                holder.fx_sc_adapter_iv_play.setVisibility(View.GONE);
            }
        });
        Uri uri = Uri.parse(videoUrl);
        holder.fx_sc_adapter_vv.setVideoURI(uri);

        holder.fx_sc_adapter_vv.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {

            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) {
                holder.fx_sc_adapter_iv_play.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {
                holder.fx_sc_adapter_iv_play.setVisibility(View.GONE);
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {
                holder.fx_sc_adapter_iv_play.setVisibility(View.GONE);
            }
        });

        // Video download. It counts as a share through addShare, saves the file with xUtils, and
        // on success shows the prompt dialog.
        holder.fx_sc_adapter_ln_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速重复点击
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                addShare(materialEntity);
                // FILEPATH is created with mkdir if it is missing. The saved file is named
                // FILEPATH + "/" + current milliseconds + ".mp4".
                String filePath = FXFragment.FILEPATH;
                File f = new File(filePath);
                if (!f.exists()) {
                    f.mkdir();
                }
                RequestParams params = new RequestParams(materialEntity.getVideo());
                final String mp4LocalPath = filePath + "/" + System.currentTimeMillis() + ".mp4";
                params.setSaveFilePath(mp4LocalPath);
                mProgressDialog = new ProgressDialog(context);
                // onStarted shows the fragment's loading indicator. onSuccess and onError both
                // dismiss it; the other callbacks do nothing.
                x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {

                        // After the download succeeds, the media scan makes the video visible in
                        // the gallery, and showDialog then offers to open the external app.
                        fx_scFragment.myDismissLoading();
                        // 通知媒体库扫描下载好的视频, 让相册能加载到
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mp4LocalPath))));
                        showDialog();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtils.showToast("下载失败,请检查网络");
                        fx_scFragment.myDismissLoading();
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
                        fx_scFragment.myShowLoading();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                    }
                });

            }
        });
    }

    /**
     * Caches the view lookups for one row. It is stored as the row view's tag and read back when
     * the view is recycled.
     */
    public class ViewHolder {
        CircleImageView fx_sc_adapter_iv_avatar;
        TextView fx_sc_adapter_iv_name, fx_sc_adapter_iv_time, fx_sc_adapter_iv_text,
                fx_sc_adapter_tv_fav, fx_sc_adapter_tv_goodsnum;
        ImageView fx_sc_adapter_iv_contenttype1, fx_sc_adapter_iv_play, fx_sc_adapter_iv_thumb, fx_sc_adapter_iv_fav;
        LinearLayout fx_sc_adapter_ln_share, fx_sc_adapter_ln_download, fx_sc_adapter_ln_user, fx_sc_adapter_ln_userlike,
                fx_sc_adapter_ln_fav, fx_sc_adapter_ln_click2, fx_sc_adapter_ln_contenttype3, fx_sc_adapter_ln_goods;
        GridView fx_sc_adapter_gv_contenttype1;
        GridView fx_sc_adapter_gv_contenttype2;
        GridView fx_sc_adapter_gv_contenttype3;
        RelativeLayout fx_sc_adapter_rl_contenttype4, fx_sc_adapter_ln_clicktoplay, fx_sc_adapter_rl_click1;
        UniversalVideoView fx_sc_adapter_vv;
        UniversalMediaController mMediaController;
    }


    /**
     * Sends the like or cancel-like request for one material. The endpoint depends on likeOrNot,
     * and the id is getMaterial_id, or getId on page type 3. The caller has already flipped the
     * local flag; this method restores it only when the response status is not 1.
     */
    void postlikeMatOrNot(final boolean likeOrNot, final FX_MaterialEntity materialEntity) {
        RequestParams params;
        if (likeOrNot) {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_like);
        } else {
            params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_canclelike);
        }
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        if (fx_scFragment.parentPageType != 3) {
            params.addQueryStringParameter("material_id", materialEntity.getMaterial_id());
        } else {
            params.addQueryStringParameter("material_id", materialEntity.getId());
        }
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as JSON. Status 1 means success, and only a successful
                // like shows a toast.
                JSONObject mjsonObject = (JSONObject) JSONObject.parse(result);
                if (mjsonObject.getIntValue("status") == 1) {
                    if (likeOrNot) {
                        ToastUtils.showToast("收藏成功");
                    }
                } else {
                    // On failure the flag is set back to its value before the toggle, the list is
                    // refreshed, and the server's errormsg.errmsg is shown. onError does nothing,
                    // so a network failure leaves the local toggle in place.
                    if (likeOrNot) {
                        materialEntity.setIs_like(false);
                    } else {
                        materialEntity.setIs_like(true);
                    }
                    notifyDataSetChanged();
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Follows the post's author by interactive id. On status 1 it marks every post in the list by
     * that author as followed, so all their follow buttons hide after the refresh. Otherwise it
     * shows the server's error message.
     */
    void postAttentionUser(final FX_MaterialEntity materialEntity) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_attention);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("user_id", materialEntity.getInteractive_id());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject mjsonObject = (JSONObject) JSONObject.parse(result);
                if (mjsonObject.getIntValue("status") == 1) {
                    for (FX_MaterialEntity materialEntity1 : fx_scFragment.materialsList) {
                        if (materialEntity1.getInteractive_id().equals(materialEntity.getInteractive_id())) {
                            materialEntity1.setIs_user_like(true);
                        }
                    }
                    ToastUtils.showToast("关注成功");
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 更新分享数量
    void addShare(final FX_MaterialEntity materialEntity) {
        // Resets the shared debounce, then reports one share for this material with share_type 1
        // and class 1. The id is the material id, or getId on page type 3. The response is
        // ignored.
        lastClickTime = System.currentTimeMillis();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FAXIAN_index_addShare);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        if (fx_scFragment.parentPageType != 3) {
            params.addQueryStringParameter("resource_id", materialEntity.getMaterial_id());
        } else {
            params.addQueryStringParameter("resource_id", materialEntity.getId());
        }
        params.addQueryStringParameter("share_type", "1");
        params.addQueryStringParameter("class", "1");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //上传分享记录
    private void reportShareLog() {
        // Sends a share-log request with only the access token and ignores the result. It also
        // resets the shared debounce.
        lastClickTime = System.currentTimeMillis();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHARE_METERIAL);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Shows the prompt after a video download. It is guarded by the shared debounce, so it does
     * not appear if another guarded action ran within the last 500 ms.
     */
    public void showDialog() {
        // 防止快速重复点击
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // 加载布局管理器
        LayoutInflater inflater = LayoutInflater.from(context);
        // 把fx_dialog_tips中的布局转换为视图对象layout
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fx_dialog_tips, null);
        // 把dialog设置好样式和设置属性
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // 必须在show之前设置
        Window win = dialog.getWindow();
        // A fresh LayoutParams with y = -150 offsets the dialog window 150 pixels vertically from
        // its gravity position.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.y = -150;
        win.setAttributes(params);
        // 设置window背景色透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // show时就显示出来了
        dialog.show();
        // 必须在show后面否则不生效
        dialog.getWindow().setContentView(layout);
        // Back press and outside touches are allowed to cancel the dialog.
        dialog.setCancelable(true);

        // 获取所有的控件
        TextView tvMsg = (TextView) layout.findViewById(R.id.dialog_tips_text);
        // The message says the video is in the gallery and the text is on the clipboard.
        String str = "视频已保存至相册,文字已保存至剪切板,请打开微信朋友圈进行分享";
        tvMsg.setText(str);
        TextView tvEnter = (TextView) layout.findViewById(R.id.dialog_tips_enter);
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //启动微信
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // Opens the launcher activity of an external app by explicit component.
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from any Context type. If the
                    // app is not installed, ActivityNotFoundException is caught and a toast is
                    // shown.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast("未安装微信");
                }
                // The dialog is closed whether or not the launch succeeded.
                dialog.dismiss();
                dialog.cancel();
            }
        });

    }


}
