/*
 * Turns a server cart response into a flat list of rows and shows them in a RecyclerView. Each row
 * is one good, or one bundle, and rows are grouped into brand modules and activity runs.
 * initShopCart builds the rows and sets is_first/is_last for each module and
 * is_activity_first/is_activity_last for each activity. updateShopCart then patches counts, prices
 * and activity data in place. Checked state is kept as sets of ids: the static checkout pair is
 * shared by every instance, and a second pair serves edit mode, with mode choosing which pair
 * binding and clicks use. ItemHolder clicks update these sets and forward to listeners set by the
 * owner, and the getters join ids with commas.
 */
package com.mall.trade.module_main_page.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.CartLackPresentVo;
import com.mall.trade.module_main_page.vo.CartUpdateNumVo;
import com.mall.trade.module_main_page.vo.ShopCartGoodVo;
import com.mall.trade.module_main_page.vo.ShopCartUpdateVo;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several methods walk shopCartGoodVos forward from a module's first row until they reach a row
 * with is_last set, so the rows of one module must stay next to each other and in order.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ItemHolder> {

    /**
     * MODE_EDIT sends checkbox reads and writes to editCheckList/editCheckModuleList, and
     * MODE_NORMAL sends them to the static checkGoodList/checkModuleList.
     */
    private static final int MODE_EDIT = 1;
    private static final int MODE_NORMAL = 2;

    private Context context;
    /**
     * The adapter starts in normal mode, so the checkboxes first reflect checkout selection.
     */
    private int mode = MODE_NORMAL;
    /**
     * Adapter position equals the index in this list. The list object is created once and then
     * only cleared and refilled, so clear(), initShopCart and updateShopCart all work on the same
     * instance.
     */
    private List<ShopCartGoodVo> shopCartGoodVos ;
    /**
     * 已选中的goodId列表，用于提交订单时使用
     */
    private static Set<String> checkGoodList = new HashSet<>();

    /**
     * 已选中的标题列表，用于判断标题是否选中
     */
    private static Set<String> checkModuleList = new HashSet<>();

    /**
     * 编辑模式下已选中的goodId列表，用于删除收藏等操作
     */
    private Set<String> editCheckList = new HashSet<>();

    /**
     * 已选中的标题列表，用于判断标题是否选中
     */
    private Set<String> editCheckModuleList = new HashSet<>();

    /**
     * context is kept for inflating bundle child views, loading drawables, building the quantity
     * dialog and reaching the input method service.
     */
    public ShopCartAdapter(Context context) {
        this.context = context;
        shopCartGoodVos = new ArrayList<>();
    }

    /**
     * Only the rows are emptied; all four selection sets keep their ids, so goods that come back
     * in a later load still show as checked.
     */
    public void clear(){
        shopCartGoodVos.clear();
        notifyDataSetChanged();
    }

    /**
     * Entering edit mode empties both edit sets, so each edit session starts with nothing picked,
     * while checkout selection is left alone. The full redraw is needed because every checkbox
     * switches to reading a different set.
     */
    public void switchMode(boolean isEdit) {
        this.mode = isEdit ? MODE_EDIT : MODE_NORMAL;
        if(this.mode == MODE_EDIT){
            editCheckList.clear();
            editCheckModuleList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     *  初始化购物车
     */
    public synchronized void initShopCart(ShopCartVo.DataBean data){
        // Rebuilds all rows from scratch. Each brand entry in data.list.cart_list becomes a group,
        // and each module bean becomes either one bundle row (activity_type "package_act") or one
        // row per good. Example: a brand with a bundle module and then a three-good module gives
        // rows [bundle, g1, g2, g3]. The bundle row has is_activity_first and is_activity_last
        // both true, g1 is_activity_first and g3 is_activity_last, and after the inner loop the
        // bundle gets is_first and g3 gets is_last.
        shopCartGoodVos.clear();
        // With no data or no list, the rows stay empty and the view is still refreshed, which
        // shows an empty cart.
        if(data != null && data.list != null){
            // Any exception while walking the response ends the build early; rows added up to that
            // point are kept and shown by the notify below.
            try {
                for (ShopCartVo.CartListBean cart_list : data.list.cart_list) {
                    //根据 商家 拆分出来的列表
                    List<ShopCartVo.ModuleCartBean> modules = cart_list.list;
                    // A brand entry with a null or empty module list adds no rows, so it gets no
                    // header and no divider.
                    if(modules != null && modules.size() > 0) {
                        // One CartModuleInfo is shared by reference by every row of this brand.
                        // Changing goods_brand_low_purchase_money_tag through one row, as
                        // updateShopCart does, therefore changes it for the whole brand.
                        ShopCartGoodVo.CartModuleInfo cartModuleInfo = new ShopCartGoodVo.CartModuleInfo();
                        cartModuleInfo.brand_id = cart_list.brand_id;
                        cartModuleInfo.name = cart_list.title;
                        cartModuleInfo.national_flag = cart_list.national_flag;
                        cartModuleInfo.mode_type = cart_list.mode_type;
                        cartModuleInfo.goods_brand_low_purchase_money_tag = cart_list.goods_brand_low_purchase_money_tag;
                        // size is the index where this brand's first row will land; it is compared
                        // after the loop to flag the brand's header and footer rows.
                        int size = shopCartGoodVos.size();
                        for (ShopCartVo.ModuleCartBean cartBean : modules) {
                            //判断是套装
                            if (cartBean.activity_info != null && "package_act".equals(cartBean.activity_info.activity_type)) {
                                ShopCartGoodVo shopCartGoodVo = new ShopCartGoodVo();
                                shopCartGoodVo.is_activity_first = true;
                                shopCartGoodVo.is_activity_last = true;
                                shopCartGoodVo.modular_type = cartBean.modular_type;
                                shopCartGoodVo.cartCondition = cartBean.condition;
                                shopCartGoodVo.cartGoodActivity = cartBean.activity_info;
                                shopCartGoodVo.cartMoudleInfo = cartModuleInfo;
                                shopCartGoodVo.brand_id = cart_list.brand_id;
                                // cartBean.activity_info is known to be non-null inside this
                                // branch, so activity_id always comes from it here.
                                shopCartGoodVo.activity_id = cartBean.activity_info != null ? cartBean.activity_info.activity_id : null;
                                //填充外观数据
                                ShopCartVo.CartGoodBean container = new ShopCartVo.CartGoodBean();
                                container.goods_id = cartBean.activity_info.activity_id;
                                container.goods_name = cartBean.activity_info.title;
                                //图片 ，套装目前是容器级别
                                container.goods_thumb = cartBean.activity_info.package_photo;
                                //容器价格
                                container.goods_price = cartBean.activity_info.package_goods_price;
                                //容器文字
                                container.present_word = cartBean.activity_info.package_present_word;
                                //容器数量
                                container.goods_num = cartBean.activity_info.package_num;
                                //容器起购数量、状态及库存
                                container.min_add_num = 1;
                                // Setting minimum and step to 1, status to 1 and stock equal to
                                // package_num makes the stock and minimum checks treat the bundle
                                // as an ordinary on-sale good that cannot exceed its package
                                // count.
                                container.goods_min_num = 1;
                                container.goods_status_sign = 1;
                                container.stock_num = container.goods_num;
                                shopCartGoodVo.cartGoodBean = container;

                                // The bundle's goods are copied into PackageGood view models,
                                // which feed the expandable child list and getPackageLackPresent.
                                List<ShopCartVo.PackageGood> list = new ArrayList<>();
                                for (ShopCartVo.CartGoodBean good : cartBean.goods_list) {
                                    ShopCartVo.PackageGood packageGood = new ShopCartVo.PackageGood();
                                    packageGood.title = good.goods_name;
                                    packageGood.num = good.goods_num;
                                    packageGood.goods_thumb = good.goods_thumb;
                                    packageGood.goods_price = good.goods_price;
                                    packageGood.is_present_goods = good.is_present_goods;
                                    packageGood.p_goods_stat = good.p_goods_stat;
                                    packageGood.p_goods_stat_desc = good.p_goods_stat_desc;
                                    list.add(packageGood);
                                }

                                //套装item的子商品
                                shopCartGoodVo.packageGoods = list;
                                // The continue skips the per-good loop and filterCheckedGoodIds,
                                // so a checked bundle id is not pruned while the rows are built.
                                shopCartGoodVos.add(shopCartGoodVo);
                                continue;
                            }

                            List<ShopCartVo.CartGoodBean> goods_list = cartBean.goods_list;
                            // A null goods list counts as zero goods, so that module adds no rows.
                            int goodsSize = goods_list == null ? 0 : goods_list.size();
                            for (int i = 0; i < goodsSize; i++) {
                                ShopCartGoodVo shopCartGoodVo = new ShopCartGoodVo();
                                // The row holds the server bean itself, so later writes to
                                // goods_num, goods_price and goods_min_num change that bean.
                                shopCartGoodVo.cartGoodBean = goods_list.get(i);

                                //默认不能小于min_add_num
                                shopCartGoodVo.cartGoodBean.goods_min_num = shopCartGoodVo.cartGoodBean.min_add_num;
                                // Just before this, goods_min_num is overwritten with min_add_num,
                                // which makes the lowest allowed count equal to the step. With a
                                // step of 6, the minimum becomes 6, and reducing from 6 is
                                // refused.
                                shopCartGoodVo.modular_type = cartBean.modular_type;
                                //满减的活动条件
                                shopCartGoodVo.cartCondition = cartBean.condition;
                                //满减的活动描述
                                shopCartGoodVo.cartGoodActivity = cartBean.activity_info;
                                //模块的信息，满减是标题
                                shopCartGoodVo.cartMoudleInfo = cartModuleInfo;
                                //是否是活动中的第一件
                                shopCartGoodVo.is_activity_first = i == 0;
                                //是否是活动中的最后一件
                                shopCartGoodVo.is_activity_last = i == goodsSize - 1;
                                //赠品
                                shopCartGoodVo.present = cartBean.present;
                                // brand_id is copied to every row so updateShopCart can find a
                                // brand's rows when its minimum-purchase tag changes.
                                shopCartGoodVo.brand_id = cart_list.brand_id;
                                // activity_id stays null when there is no activity;
                                // onBindViewHolder later rewrites null to "" on the row.
                                shopCartGoodVo.activity_id = cartBean.activity_info == null ? null : cartBean.activity_info.activity_id;
                                shopCartGoodVos.add(shopCartGoodVo);

                                // Runs after the row is added, so goods that are off shelf (status
                                // 2) or in an "invalid_lack" module lose any checked state left
                                // over from an earlier load.
                                filterCheckedGoodIds(shopCartGoodVo, shopCartGoodVo.cartGoodBean);
                            }

                        }
                        // The flags are set only if the brand actually added rows. Example: size 3
                        // and four new rows give newSize 7, so row 6 gets is_last and row 3 gets
                        // is_first.
                        int newSize = shopCartGoodVos.size();
                        if (newSize > size) {
                            shopCartGoodVos.get(newSize - 1).is_last = true;
                            shopCartGoodVos.get(size).is_first = true;
                        }
                    }
                }
            } catch (Exception ignored) {}
            // Both branches refresh the whole list, because row count and grouping may have
            // changed.
            notifyDataSetChanged();
        }else{
            notifyDataSetChanged();
        }

    }

    /**
     * Runs two passes over the existing rows. The first applies modifyGood's new count and price,
     * then rebuilds checkModuleList: a module's header id is added only if every row from its
     * is_first row to its is_last row is in checkGoodList. Example: module rows A (first), B, C
     * (last) with {A, C} checked: the flag is true at A and turns false at B, so the header is not
     * checked. The second pass copies brand tags and activity data from data.update_datas.
     */
    public synchronized void updateShopCart(ShopCartUpdateVo.DataBean data, CartUpdateNumVo modifyGood) {
        // A null response changes nothing and does not redraw.
        if(data == null){
            return;
        }

        // Module check state is recomputed from scratch on every update, not patched.
        checkModuleList.clear();
        ShopCartGoodVo moduleFirstGood = null;
        // moduleFirstChecked is reset to true on each is_first row and ANDed with each row's
        // checked state until the module's is_last row.
        boolean moduleFirstChecked = true;
        for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
            //更新数量和价格
            if(modifyGood != null && modifyGood.goodId.equals(shopCartGoodVo.cartGoodBean.goods_id)){
                shopCartGoodVo.cartGoodBean.goods_num = modifyGood.editNum;
                // An empty updatePrice keeps the current price, and only the count changes.
                if(!TextUtils.isEmpty(modifyGood.updatePrice)){
                    shopCartGoodVo.cartGoodBean.goods_price = modifyGood.updatePrice;
                }
            }
            if(shopCartGoodVo.is_first){
                moduleFirstGood = shopCartGoodVo;
                moduleFirstChecked = true;
            }
            moduleFirstChecked &= checkGoodList.contains(shopCartGoodVo.cartGoodBean.goods_id);
            if(shopCartGoodVo.is_last){
                if(moduleFirstChecked && moduleFirstGood != null){
                    checkModuleList.add(moduleFirstGood.cartGoodBean.goods_id);
                }
            }
            filterCheckedGoodIds(shopCartGoodVo, shopCartGoodVo.cartGoodBean);
        }

        //处理活动数据
        if(data.update_datas != null && data.update_datas.cart_list != null) {
            for (ShopCartVo.CartListBean cartListBean : data.update_datas.cart_list) {
                //更新最低提示金额
                for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
                    // Only the first row of the brand is updated before break. Because all rows of
                    // a brand share one CartModuleInfo, that single write covers the whole brand.
                    if(shopCartGoodVo.brand_id != null && shopCartGoodVo.brand_id.equals(cartListBean.brand_id)){
                        shopCartGoodVo.cartMoudleInfo.goods_brand_low_purchase_money_tag = cartListBean.goods_brand_low_purchase_money_tag;
                        break;
                    }
                }

                //处理活动信息
                if (cartListBean.list == null) {
                    // A brand entry without modules still gets its tag updated above, but it has
                    // no activity data to apply.
                    continue;
                }

                //更新条件赠品数据
                for (ShopCartVo.ModuleCartBean moduleCartBean : cartListBean.list) {
                    // Modules without activity info have nothing to copy onto rows.
                    if(moduleCartBean.activity_info == null){
                        continue;
                    }
                    // Every row is scanned, and each row whose activity_id matches is updated, so
                    // all goods of one activity get the same new condition and present list.
                    int total = shopCartGoodVos.size();
                    for (int i = 0; i < total; i++) {
                        ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(i);
                        if (moduleCartBean.activity_info.activity_id.equals(shopCartGoodVo.activity_id)) {
                            // Bundle rows refresh the synthetic bean's price, label, count and
                            // stock from the activity, then rebuild their child goods.
                            if("package_act".equals(moduleCartBean.activity_info.activity_type)) {
                                shopCartGoodVo.cartGoodBean.goods_price = moduleCartBean.activity_info.package_goods_price;
                                shopCartGoodVo.cartGoodBean.present_word = moduleCartBean.activity_info.package_present_word;
                                shopCartGoodVo.cartGoodBean.goods_num = moduleCartBean.activity_info.package_num;
                                shopCartGoodVo.cartGoodBean.stock_num = moduleCartBean.activity_info.package_num;

                                List<ShopCartVo.PackageGood> packageGoods = shopCartGoodVo.packageGoods;
                                // The existing child list is emptied in place. If the response
                                // lists no goods, the bundle is left with no children, which bind
                                // then shows as a plain row, and continue moves on to the next
                                // row.
                                packageGoods.clear();
                                List<ShopCartVo.CartGoodBean> goodBeans = moduleCartBean.goods_list;
                                if(goodBeans == null || goodBeans.size() <= 0){
                                    continue;
                                }

                                for (ShopCartVo.CartGoodBean goodBean : goodBeans) {
                                    ShopCartVo.PackageGood packageGood = new ShopCartVo.PackageGood();
                                    packageGood.title = goodBean.goods_name;
                                    packageGood.num = goodBean.goods_num;
                                    packageGood.goods_thumb = goodBean.goods_thumb;
                                    packageGood.goods_price = goodBean.goods_price;
                                    packageGood.is_present_goods = goodBean.is_present_goods;
                                    packageGood.p_goods_stat = goodBean.p_goods_stat;
                                    packageGood.p_goods_stat_desc = goodBean.p_goods_stat_desc;
                                    packageGoods.add(packageGood);
                                }

                            }else{
                                // Non-bundle rows take the new activity, condition and presents,
                                // which drive the activity title, the tip text and the present
                                // area at bind time.
                                shopCartGoodVo.cartGoodActivity = moduleCartBean.activity_info;
                                shopCartGoodVo.cartCondition = moduleCartBean.condition;
                                shopCartGoodVo.present = moduleCartBean.present;
                            }
                        }
                    }
                }
            }
        }
        // The whole list is redrawn, because counts, prices, tags and module checks may all have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Removes a good from the checkout set when it is off shelf (status 2) or sits in an
     * "invalid_lack" module. It never adds ids, and a null bean is ignored.
     */
    private void filterCheckedGoodIds(ShopCartGoodVo shopCartGoodVo, ShopCartVo.CartGoodBean cartGoodBean){
        if(cartGoodBean == null){
            return;
        }

        if(cartGoodBean.goods_status_sign == 2){
            checkGoodList.remove(cartGoodBean.goods_id);
        }else if(shopCartGoodVo.cartMoudleInfo != null && "invalid_lack".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
            checkGoodList.remove(cartGoodBean.goods_id);
        }
    }

    /**
     * Static, so code without an adapter instance can add an id to the shared checkout set. No
     * redraw happens, so rows pick it up on their next bind.
     */
    public static void appendShopCartCheckedId(String checkedId) {
        if(checkGoodList == null){
            return;
        }
        checkGoodList.add(checkedId);
    }

    /**
     * Reads the shared checkout set, so the result does not depend on the current mode.
     */
    public boolean cartGoodChecked(String good_id){
        if(checkGoodList.contains(good_id)){
            return true;
        }
        return false;
    }

    /**
     * Static join of every checked id, separated by commas, in HashSet iteration order. Unlike
     * getCheckedIds it does not prune invalid goods first, and an empty set gives "".
     */
    public static String getShopCartCheckedIds(){
        if(checkGoodList == null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = checkGoodList.iterator();
        while (iterator.hasNext()){
            if(sb.length() > 0){
                sb.append(",");
            }
            sb.append(iterator.next());
        }
        return sb.toString();
    }

    /**
     * Collects present goods that are off shelf or out of stock (p_goods_stat 1 or 2) inside
     * checked bundles. Example: a checked bundle with children [present stat 0, present stat 2,
     * non-present stat 1] yields one entry, the stat-2 present.
     */
    public List<CartLackPresentVo> getPackageLackPresent(){
        List<CartLackPresentVo> cartLackPresentVos = new ArrayList<>();
        for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
            //去结算流程
            if(!checkGoodList.contains(shopCartGoodVo.cartGoodBean.goods_id)){
                continue;
            }
            // Rows with no activity also pass this check, but they are dropped below because only
            // bundle rows carry packageGoods.
            if(shopCartGoodVo.cartGoodActivity != null && !"package_act".equals(shopCartGoodVo.cartGoodActivity.activity_type)){
                continue;
            }

            //套装
            List<ShopCartVo.PackageGood> packageGoods = shopCartGoodVo.packageGoods;
            if(packageGoods == null || packageGoods.size() <= 0){
                continue;
            }

            for (ShopCartVo.PackageGood good : packageGoods) {
                // A child is kept only if it is a present (is_present_goods 1) and its status is 1
                // or 2; normal presents and non-present goods are skipped.
                if(good.is_present_goods != 1 || (good.p_goods_stat != 1 && good.p_goods_stat != 2)){
                     continue;
                }

                CartLackPresentVo cartLackPresentVo = new CartLackPresentVo();
                cartLackPresentVo.goods_thumb = good.goods_thumb;
                cartLackPresentVo.goods_price = good.goods_price;
                cartLackPresentVo.status = good.p_goods_stat;
                cartLackPresentVo.title = good.title;
                cartLackPresentVos.add(cartLackPresentVo);
            }

        }
        return cartLackPresentVos;
    }

    /**
     * Prunes invalid goods from the checkout set before joining, so the result leaves out
     * off-shelf and "invalid_lack" rows. Ids in the set that match no current row are kept,
     * because pruning only looks at listed rows.
     */
    public String getCheckedIds(){
        // 过滤校验
        for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
            filterCheckedGoodIds(shopCartGoodVo, shopCartGoodVo.cartGoodBean);
        }

        StringBuilder sb = new StringBuilder();

        Iterator<String> iterator = checkGoodList.iterator();
        while (iterator.hasNext()){
            if(sb.length() > 0){
                sb.append(",");
            }
            sb.append(iterator.next());
        }

        return sb.toString();
    }

    /**
     * Gathers present goods_ids, comma-joined in row order, for rows that are checked and not off
     * shelf. It returns "" immediately when nothing is checked.
     */
    public String getCheckPresenterIds(){
        if(checkGoodList.isEmpty()){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
            if(shopCartGoodVo.cartGoodBean.goods_status_sign != 2 && checkGoodList.contains(shopCartGoodVo.cartGoodBean.goods_id)){
                if(shopCartGoodVo.present != null && shopCartGoodVo.present.size() > 0){
                    for (ShopCartVo.CartPresent cartPresent : shopCartGoodVo.present) {
                        if(sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(cartPresent.goods_id);
                    }
                }
            }
        }
        return sb.toString();
    }
    /**
     * Lists every row in an "invalid_lack" module whether or not it is checked. It reads
     * cartMoudleInfo directly, which every row built by initShopCart has.
     */
    public String getLackGoodsId() {
        // 遍历缺货 ids
        StringBuilder sb = new StringBuilder();
        for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
            if("invalid_lack".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
                if(sb.length() > 0){
                    sb.append(",");
                }
                sb.append(shopCartGoodVo.cartGoodBean.goods_id);
            }
        }

        return sb.toString();
    }

    /**
     * Joins the edit-mode picks, used by delete and favorite, with commas in HashSet order; an
     * empty set gives "".
     */
    public String getEditCheckIds() {

        StringBuilder sb = new StringBuilder();

        Iterator<String> iterator = editCheckList.iterator();
        while (iterator.hasNext()){
            if(sb.length() > 0){
                sb.append(",");
            }
            sb.append(iterator.next());
        }

        return sb.toString();
    }


    /**
     * Select-all in normal mode takes only on-sale rows (status 1) outside "invalid_lack" modules.
     * A module header is marked only when its is_first row itself qualifies. Example: if a
     * module's first row is status 3 and the rest are status 1, the rest are checked but the brand
     * checkbox stays unchecked.
     */
    public void allCheckOrNot(boolean checked){
        checkGoodList.clear();
        checkModuleList.clear();
        if(checked){
            for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
                if(shopCartGoodVo.cartGoodBean.goods_status_sign == 1){
                    // 活动缺货，不算选中
                    if(shopCartGoodVo.cartMoudleInfo != null && "invalid_lack".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
                        continue;
                    }
                    if(shopCartGoodVo.is_first){
                        checkModuleList.add(shopCartGoodVo.cartGoodBean.goods_id);
                    }
                    checkGoodList.add(shopCartGoodVo.cartGoodBean.goods_id);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Edit-mode select-all takes every row and every module header, whatever its status, so
     * off-shelf and out-of-stock goods can be picked for deletion.
     */
    public void allCheckOrNotInEdit(boolean checked){
        editCheckModuleList.clear();
        editCheckList.clear();
        if(checked){
            for (ShopCartGoodVo shopCartGoodVo : shopCartGoodVos) {
                if(shopCartGoodVo.is_first){
                    editCheckModuleList.add(shopCartGoodVo.cartGoodBean.goods_id);
                }
                editCheckList.add(shopCartGoodVo.cartGoodBean.goods_id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Splits the comma list and drops each id from all four selection sets. Example: "a,b" removes
     * a and b everywhere. Rows are not touched and nothing is redrawn.
     */
    public void refreshAfterDelOrFav(String ids) {
        if(TextUtils.isEmpty(ids)){
            return;
        }
        String[] deleteIds = ids.split(",");
        for (String id : deleteIds) {
            checkModuleList.remove(id);
            checkGoodList.remove(id);
            editCheckModuleList.remove(id);
            editCheckList.remove(id);
        }
    }

    /**
     * Adds to the shared checkout set without redrawing; the callers set the row's checkbox view
     * themselves.
     */
    public void appendCheckedGoodId(String checkedId) {
        //选中的id
        checkGoodList.add(checkedId);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates item_shop_cart without attaching it; the RecyclerView attaches it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
        return new ItemHolder(inflate);
    }

    /**
     * Holders are recycled, so each branch here sets every view it touches, both shown and hidden,
     * or values from an earlier row would linger.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
        // The previous row's activity_id lets a run of rows from the same activity show the
        // activity header and separator only once.
        String pre_activity_id = position > 0 ? shopCartGoodVos.get(position - 1).activity_id : null;
        String pre_brand_id = position > 0 ? shopCartGoodVos.get(position - 1).brand_id : null;

        // cartMoudleInfo is read without a null check, which every row from initShopCart
        // satisfies.
        ShopCartGoodVo.CartModuleInfo cartMoudleInfo = shopCartGoodVo.cartMoudleInfo;
        /**
         * 品牌头部
         */
        if (shopCartGoodVo.is_first) {

            // Only the first row of a module shows the brand header; the country flag, checkbox
            // and batch buttons are reset here before the mode-specific branch below.
            holder.cl_brand_head.setVisibility(View.VISIBLE);
            //默认隐藏国家图标
            holder.iv_brand_country.setVisibility(View.GONE);
            holder.brand_checkbox.setVisibility(View.VISIBLE);

            //缺货样式
            holder.lack_clear_button.setVisibility(View.GONE);
            holder.lack_favorite_button.setVisibility(View.GONE);

            holder.tv_brand_title.setText(cartMoudleInfo.name);

             // The title colour is reset each bind, because "invalid_lack" modules turn it grey.
             holder.tv_brand_title.setTextColor(Color.parseColor("#333333"));
             // INVISIBLE keeps the tip's space in the layout when there is no tag, so the header
             // height stays the same.
             holder.tv_brand_tip.setVisibility(TextUtils.isEmpty(cartMoudleInfo.goods_brand_low_purchase_money_tag) ? View.INVISIBLE : View.VISIBLE);
             holder.tv_brand_tip.setText(TextUtils.isEmpty(cartMoudleInfo.goods_brand_low_purchase_money_tag) ? "" : cartMoudleInfo.goods_brand_low_purchase_money_tag);

             //品牌
            if("brand".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
                // Brand modules show an arrow and a flag image. The flag drawable is looked up by
                // the name "z" plus national_flag in the app package, and getIdentifier returns 0
                // when no such drawable exists.
                Drawable more = context.getResources().getDrawable(R.mipmap.ic_order_wuliu_more);
                holder.tv_brand_title.setCompoundDrawablesWithIntrinsicBounds(null, null, more, null);
                holder.iv_brand_country.setVisibility(View.VISIBLE);
                int resId = holder.iv_brand_country.getResources().getIdentifier("z" + cartMoudleInfo.national_flag, "drawable", "com.mall.trade");
                holder.iv_brand_country.setImageResource(resId);

            }else if("merge".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
                holder.tv_brand_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else if("invalid_lack".equals(shopCartGoodVo.cartMoudleInfo.mode_type)){
                // Out-of-stock modules grey the title, hide the brand checkbox and show the batch
                // clear and favorite buttons.
                holder.tv_brand_title.setTextColor(Color.parseColor("#999999"));
                holder.tv_brand_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.brand_checkbox.setVisibility(View.INVISIBLE);

                holder.lack_clear_button.setVisibility(View.VISIBLE);
                holder.lack_favorite_button.setVisibility(View.VISIBLE);
            }
        }else{
            // 隐藏头部
            holder.cl_brand_head.setVisibility(View.GONE);
        }

        //判断是否选中
        if (mode == MODE_EDIT) {
            // The module checkbox is keyed by the row's own goods_id. Only header rows are put
            // into the module sets, and the checkbox is visible only inside the header.
            holder.brand_checkbox.setSelected(editCheckModuleList.contains(shopCartGoodVo.cartGoodBean.goods_id));
        }else{
            holder.brand_checkbox.setSelected(checkModuleList.contains(shopCartGoodVo.cartGoodBean.goods_id));
        }

        /**
         * 活动头部
         */
        ShopCartVo.CartActivityBean cartGoodActivity = shopCartGoodVo.cartGoodActivity;
        // Rows without an activity, and bundle rows, show no activity header.
        if (cartGoodActivity == null || "package_act".equals(cartGoodActivity.activity_type)) {
            holder.cl_activity_info.setVisibility(View.GONE);
        } else {
            holder.cl_activity_info.setVisibility(View.VISIBLE);
            holder.tv_activity_tag.setText(cartGoodActivity.activity_type_desc);
            holder.tv_activity_title.setText(getActivityTitle(cartGoodActivity, shopCartGoodVo.cartCondition));

            //判断是否显示活动
            holder.cl_activity_info.setVisibility(cartGoodActivity.activity_id.equals(pre_activity_id) ? View.GONE : View.VISIBLE);

            //显示提示
            if (shopCartGoodVo.cartCondition != null && shopCartGoodVo.cartCondition.isAccord()) {
                holder.tv_activity_tip.setText("去逛逛");
            } else {
                holder.tv_activity_tip.setText("去凑单");
            }
        }

        /**
         * 商品基础数据
         */
        ShopCartVo.CartGoodBean cartGoodBean = shopCartGoodVo.cartGoodBean;
        // A null thumbnail becomes an empty Uri, so a recycled image view does not keep an earlier
        // row's picture.
        holder.sdv_good_image.setImageURI(Uri.parse(cartGoodBean.goods_thumb != null ? cartGoodBean.goods_thumb : ""));

        /**
         * 本月免费领取剩余数量
         */
        if (cartGoodBean.free_get_limit > 0) {
            // Remaining free quota is free_get_limit minus already_get_limit. Example: 10 and 3
            // shows 7.
            holder.tv_good_material_desc.setText("本月免费领取剩" + (cartGoodBean.free_get_limit - cartGoodBean.already_get_limit) + "，超出部分原价");
        }else{
            holder.tv_good_material_desc.setText("");
        }
        SpannableString spannableString = new SpannableString("¥ " + cartGoodBean.goods_price);
        // The span covers index 0 to 1 only, so just the currency sign is drawn at 70% size and
        // the price keeps full size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(spannableString);

        String title;
        if (cartGoodBean.isPreSaleGood()) {
            // The ten non-breaking spaces push the name to the right while pre_sale_tag_view is
            // shown. Html.fromHtml below turns each &nbsp; into a single space character.
            title = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + cartGoodBean.goods_name;
            holder.pre_sale_tag_view.setVisibility(View.VISIBLE);
            holder.tv_fa_huo_date.setVisibility(View.VISIBLE);
            // latest_delivery_date is shown as given, followed by a fixed suffix.
            holder.tv_fa_huo_date.setText(cartGoodBean.latest_delivery_date + "前发货");
        } else {
            title = cartGoodBean.goods_name;
            holder.pre_sale_tag_view.setVisibility(View.GONE);
            holder.tv_fa_huo_date.setVisibility(View.GONE);
        }

        // Html.fromHtml also interprets any markup inside goods_name, not only the leading spaces.
        holder.tv_good_title.setText(Html.fromHtml(title));
        // The displayed count is the bean's goods_num, which changes only through updateShopCart.
        holder.tv_goods_num.setText(String.valueOf(cartGoodBean.goods_num));

        /**
         * 商品缺货状态
         */
        if (mode == MODE_EDIT) {
            //编辑状态
            holder.cl_operate.setVisibility(View.INVISIBLE);
            // In edit mode every row's checkbox is shown, including off-shelf ones, so any good
            // can be picked for delete or favorite.
            holder.good_checkbox.setVisibility(View.VISIBLE);
            holder.good_checkbox.setSelected(editCheckList.contains(cartGoodBean.goods_id));
            holder.change_act_button.setVisibility(View.GONE);
        } else {
            // The checkbox is made visible first, then hidden again for off-shelf and
            // out-of-stock-module rows in the branch below.
            holder.good_checkbox.setVisibility(View.VISIBLE);
            holder.good_checkbox.setSelected(checkGoodList.contains(cartGoodBean.goods_id));

            // Off-shelf goods and goods in "invalid_lack" modules get the invalid flag and grey
            // text, and they lose the quantity controls and the checkbox.
            if (cartGoodBean.goods_status_sign == 2 || "invalid_lack".equals(shopCartGoodVo.cartMoudleInfo.mode_type)) {
                //下架商品
                holder.iv_good_flag.setVisibility(View.VISIBLE);
                holder.iv_good_flag.setImageResource(R.mipmap.icon_gwc_invalid);
                holder.tv_good_title.setTextColor(Color.parseColor("#C1C1C1"));
                holder.tv_good_price.setTextColor(Color.parseColor("#A7A7A7"));
                holder.cl_operate.setVisibility(View.INVISIBLE);
                holder.change_act_button.setVisibility(View.GONE);
                holder.good_checkbox.setVisibility(View.INVISIBLE);
            } else if (cartGoodBean.goods_status_sign == 3) {
                //补货中
                holder.iv_good_flag.setVisibility(View.VISIBLE);
                // Restocking goods (status 3) keep their checkbox but lose the quantity controls;
                // the change-activity button still depends on hasMoreActivity.
                holder.iv_good_flag.setImageResource(R.mipmap.icon_buhuo);
                holder.tv_good_title.setTextColor(Color.parseColor("#C1C1C1"));
                holder.tv_good_price.setTextColor(Color.parseColor("#A7A7A7"));
                holder.cl_operate.setVisibility(View.INVISIBLE);
                holder.change_act_button.setVisibility(cartGoodBean.hasMoreActivity() ? View.VISIBLE : View.GONE);
            } else {
                // On-sale goods reset the flag, colours and quantity controls, undoing any grey
                // state a recycled holder carries.
                holder.iv_good_flag.setVisibility(View.GONE);
                holder.tv_good_title.setTextColor(Color.parseColor("#333333"));
                holder.tv_good_price.setTextColor(Color.parseColor("#FF5757"));
                holder.cl_operate.setVisibility(View.VISIBLE);
                holder.change_act_button.setVisibility(cartGoodBean.hasMoreActivity() ? View.VISIBLE : View.GONE);
            }

        }

        /*
         * 商品标签
         */
        if (TextUtils.isEmpty(cartGoodBean.present_word)) {
            // The tag shows present_word, which for bundle rows is the package label copied in by
            // initShopCart.
            holder.tv_cart_tag.setVisibility(View.GONE);
        } else {
            holder.tv_cart_tag.setVisibility(View.VISIBLE);
            holder.tv_cart_tag.setText(cartGoodBean.present_word);
        }

        // 加减按钮重置
        holder.add_button.setEnabled(true);
        holder.reduce_button.setEnabled(true);

        /*
         * 套装数据
         */
        if (shopCartGoodVo.packageGoods != null && shopCartGoodVo.packageGoods.size() > 0) {
            // The expand arrow turns 180 degrees while the bundle is expanded, and the child list
            // is rebuilt on every bind.
            holder.iv_package_flag.setVisibility(View.VISIBLE);
            holder.cl_package_info.setVisibility(View.VISIBLE);
            holder.iv_package_expand.setRotation(shopCartGoodVo.isPackageExpand ? 180f : 0);
            // The old child views are removed first, so a collapsed bundle shows none and an
            // expanded one shows each child once.
            holder.ll_package_list.removeAllViews();
            // 套装不可编辑数量
            holder.add_button.setEnabled(false);
            holder.reduce_button.setEnabled(false);
            if (shopCartGoodVo.isPackageExpand) {
                for (ShopCartVo.PackageGood packageGood : shopCartGoodVo.packageGoods) {
                    // Each child view is inflated with ll_package_list as the parent for layout
                    // params but not attached, then added below.
                    View itemView = LayoutInflater.from(context).inflate(R.layout.item_cart_package_good, holder.ll_package_list, false);
                    TextView tv_package_good_title = itemView.findViewById(R.id.tv_package_good_title);
                    TextView tv_package_good_num = itemView.findViewById(R.id.tv_package_good_num);
                    View present_flag_view = itemView.findViewById(R.id.present_flag_view);

                    tv_package_good_title.setText(packageGood.title);
                    present_flag_view.setVisibility(packageGood.isPresentGood() ? View.VISIBLE : View.GONE);
                    // Status 0 shows "x" and the count. Statuses 1 and 2 strike the title through
                    // and show the status text; setFlags replaces the paint's flags rather than
                    // adding to them. Any other status leaves the count text as inflated.
                    if (packageGood.p_goods_stat == 0) {
                        tv_package_good_num.setText("x" + packageGood.num);
                    } else if (packageGood.p_goods_stat == 1) {
                        //下架的赠品
                        tv_package_good_title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_package_good_num.setText(packageGood.p_goods_stat_desc);
                    } else if (packageGood.p_goods_stat == 2) {
                        //缺货的的赠品
                        tv_package_good_title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_package_good_num.setText(packageGood.p_goods_stat_desc);
                    }

                    holder.ll_package_list.addView(itemView);
                }
            }
        } else {
            holder.iv_package_flag.setVisibility(View.GONE);
            holder.cl_package_info.setVisibility(View.GONE);
        }

        // 是否满足最低购买量以及库存判断
        holder.add_button.setSelected(cartGoodBean.goods_num + cartGoodBean.min_add_num <= cartGoodBean.stock_num);
        holder.reduce_button.setSelected(cartGoodBean.goods_num - cartGoodBean.min_add_num >= cartGoodBean.goods_min_num);

        /*
         * 条件满足后，展示赠品列表
         */
        holder.cl_present_good.setVisibility(View.GONE);
        if (holder.ll_present_list.getChildCount() > 0) {
            holder.ll_present_list.removeAllViews();
        }
        List<ShopCartVo.CartPresent> present_list = shopCartGoodVo.present;
        // Presents and the present button hang under an activity's last row, so they appear once
        // per activity.
        if (shopCartGoodVo.is_activity_last) {
            ShopCartVo.CartConditionBean condition = shopCartGoodVo.cartCondition;
            // The add/change present button applies only to "goodsoff" activities that are not
            // single. Its text switches to the change wording once presents were received and the
            // received count is beyond the condition count.
            if(cartGoodActivity != null && cartGoodActivity.activity_type.equals("goodsoff") && !cartGoodActivity.isSingle()){
                if (condition != null) {
                    if (condition.isAccord()) {
                        holder.cl_present_good.setVisibility(View.VISIBLE);
                        holder.present_operate_button.setVisibility(View.VISIBLE);
                        if (condition.isReceive() && condition.isReceiveNumBeyondConditionNum()) {
                            holder.present_operate_button.setText("更换赠品");
                        } else {
                            holder.present_operate_button.setText("添加赠品");
                        }
                    } else {
                        holder.present_operate_button.setVisibility(View.GONE);
                    }
                }
            }

            // A non-empty present list shows the area even when the condition branch above kept it
            // hidden.
            if(present_list != null && present_list.size() > 0){
                holder.cl_present_good.setVisibility(View.VISIBLE);

                for (ShopCartVo.CartPresent cartPresentBean : present_list) {
                    // The view is inflated with cl_present_good as the parent for layout params,
                    // but it is added to ll_present_list.
                    View inflate = LayoutInflater.from(holder.cl_present_good.getContext())
                            .inflate(R.layout.item_present_good, holder.cl_present_good, false);
                    SimpleDraweeView iv_present_image = inflate.findViewById(R.id.sdv_present_image);
                    TextView tv_present_title = inflate.findViewById(R.id.tv_present_title);
                    TextView tv_present_price = inflate.findViewById(R.id.tv_present_price);
                    TextView tv_present_num = inflate.findViewById(R.id.tv_present_num);
                    View iv_lack_flag = inflate.findViewById(R.id.iv_lack_flag);
                    String thumb = cartPresentBean.goods_thumb != null ? cartPresentBean.goods_thumb : "";
                    iv_present_image.setImageURI(Uri.parse(thumb));
                    // A present with stock 0 or less shows the out-of-stock flag and a blank
                    // count.
                    iv_lack_flag.setVisibility(cartPresentBean.stock <= 0 ? View.VISIBLE : View.GONE);
                    tv_present_title.setText(cartPresentBean.subject);

                    SpannableString present_price = new SpannableString("¥ " + cartPresentBean.price);
                    present_price.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_present_price.setText(present_price);
                    tv_present_num.setText(cartPresentBean.stock <= 0 ? "" : "x" + cartPresentBean.goods_num);
                    holder.ll_present_list.addView(inflate);
                }
            }
        }

        // 模块最后一项显示分割线
        holder.module_divide_line.setVisibility(shopCartGoodVo.is_last ? View.VISIBLE : View.GONE);

        // A null activity_id is rewritten to "" on the row itself, so the equals call below and
        // the next row's pre_activity_id comparison never see null.
        String activity_id = shopCartGoodVo.activity_id;
        shopCartGoodVo.activity_id = activity_id != null ? activity_id : "";

        // 非第一次显示
        if (shopCartGoodVo.is_activity_first && !shopCartGoodVo.activity_id.equals(pre_activity_id)) {
            holder.activity_good_line.setVisibility(shopCartGoodVo.is_first ? View.GONE : View.VISIBLE);
        } else {
            holder.activity_good_line.setVisibility(View.GONE);
        }
    }

    /**
     * One buffer is reused by every getActivityTitle call; setLength(0) clears it each time, and
     * the text is copied out by toString.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * Builds the activity header text from activity_type and the condition's amount or count
     * fields. Example: "moneyoff" with condition_amount 200, expect_free_money 20, not met and
     * lack_amount 50 gives "满200元减20元，还差50元".
     */
    public String getActivityTitle(ShopCartVo.CartActivityBean cartActivityBean, ShopCartVo.CartConditionBean condition) {
        if (cartActivityBean == null) {
            return "";
        }
        // A null type is treated as "", so the equals checks below never throw, and any unknown
        // type returns "".
        String activity_type = cartActivityBean.activity_type != null ? cartActivityBean.activity_type : "";

        sb.setLength(0);
        // "goodsoff" needs a condition. If it is neither an amount nor a count condition, the text
        // stays empty.
        if (activity_type.equals("goodsoff") && condition != null) {
            //赠品
            if (condition.isConditionAmount()) {
                if (condition.isAccord()) {
                    sb.append("已满").append(condition.condition_amount).append("元");
                    sb.append(condition.isReceive() ? "，已领取赠品" : "，领取赠品");
                } else {
                    sb.append("满").append(condition.condition_amount).append("元领取赠品").append("还差").append(condition.lack_amount).append("元");
                }
            } else if (condition.isConditionCount()) {
                if (condition.isAccord()) {
                    sb.append("已满").append(condition.condition_num).append("件");
                    sb.append(condition.isReceive() ? "，已领取赠品" : "，领取赠品");
                } else {
                    sb.append("满").append(condition.condition_num).append("件领取赠品").append("还差").append(condition.lack_num).append("件");
                }
            }
        } else if (activity_type.equals("ret_coupon")) {
            // Return-coupon activities show the activity title and ignore the condition.
            sb.append(cartActivityBean.title);
        } else if (activity_type.equals("moneydiscount") && condition != null) {
            // 折扣
            if (condition.isConditionAmount()) {
                sb.append("满").append(condition.condition_amount).append("元").append(condition.expect_discount).append("折");
                if (condition.isAccord()) {
                    sb.append("，已减").append(condition.total_fav_money).append("元");
                } else {
                    sb.append("，还差").append(condition.lack_amount).append("元");
                }
            } else if (condition.isConditionCount()) {
                sb.append("满").append(condition.condition_num).append("件").append(condition.expect_discount).append("折");
                if (condition.isAccord()) {
                    sb.append("，已减").append(condition.total_fav_money).append("元");
                } else {
                    sb.append("，还差").append(condition.lack_num).append("件");
                }
            }
        } else if (activity_type.equals("moneyoff") && condition != null) {
            // Unlike the other types, "moneyoff" treats every non-amount condition as a count
            // condition without calling isConditionCount.
            if(condition.isConditionAmount()){
                sb.append("满").append(condition.condition_amount).append("元").append("减").append(condition.expect_free_money).append("元");
                if (condition.isAccord()) {
                    sb.append("，已减").append(condition.total_fav_money).append("元");
                } else {
                    sb.append("，还差").append(condition.lack_amount).append("元");
                }
            }else{
                sb.append("满").append(condition.condition_num).append("件").append("减").append(condition.expect_free_money).append("元");
                if (condition.isAccord()) {
                    sb.append("，已减").append(condition.total_fav_money).append("元");
                } else {
                    sb.append("，还差").append(condition.lack_num).append("件");
                }
            }
        } else if(activity_type.equals("integralactivity") && condition != null) {
            //返积分
            if(condition.isConditionAmount()){
                // When the condition is met the points come from receive_integral; otherwise they
                // come from expect_receive_integral, followed by the missing amount.
                if (condition.isAccord()) {
                    sb.append("已满").append(condition.condition_amount).append("元，确认收货返").append(condition.receive_integral).append("积分");
                }else{
                    sb.append("满").append(condition.condition_amount).append("元，返").append(condition.expect_receive_integral).append("积分");
                    sb.append("，还差").append(condition.lack_amount).append("元");
                }
            }else if(condition.isConditionCount()){
                if (condition.isAccord()) {
                    sb.append("已满").append(condition.condition_num).append("件，确认收货返").append(condition.receive_integral).append("积分");
                }else{
                    sb.append("满").append(condition.condition_num).append("件，返").append(condition.expect_receive_integral).append("积分");
                    sb.append("，还差").append(condition.lack_num).append("件");
                }
            }
        } else if(activity_type.equals("package_act")){
            // 套装，逻辑不限定在这里
        }

        // "package_act" and unknown types fall through with an empty buffer and return "".
        return sb.toString();
    }


    @Override
    public int getItemCount() {
        // One item per row, so bundles count once whatever number of child goods they hold.
        return shopCartGoodVos.size();
    }

    /**
     * The listeners start null, and the click handlers call them without null checks, so each one
     * must be set before its button can be tapped.
     */
    private ItemClickListener<ShopCartGoodVo> favoriteListener = null;
    private ItemClickListener<ShopCartGoodVo> deleteListener = null;
    private ItemClickListener<ShopCartGoodVo> brandListener = null;
    private ItemClickListener<ShopCartGoodVo> activityListener = null;
    private ItemClickListener<ShopCartGoodVo> actChangeListener = null;
    private ItemClickListener<ShopCartGoodVo> itemGoodClickListener = null;
    private ItemClickListener<ShopCartGoodVo> itemBrandClickListener = null;
    private ItemClickListener<ShopCartGoodVo> goodNumUpdateListener = null;
    private ItemClickListener<ShopCartGoodVo> itemCheckboxListener = null;

    public void setFavoriteListener(ItemClickListener<ShopCartGoodVo> favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    public void setDeleteListener(ItemClickListener<ShopCartGoodVo> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setBrandListener(ItemClickListener<ShopCartGoodVo> brandListener) {
        this.brandListener = brandListener;
    }

    public void setActivityListener(ItemClickListener<ShopCartGoodVo> activityListener) {
        this.activityListener = activityListener;
    }

    public void setItemGoodClickListener(ItemClickListener<ShopCartGoodVo> itemGoodClickListener) {
        this.itemGoodClickListener = itemGoodClickListener;
    }

    public void setGoodNumUpdateListener(ItemClickListener<ShopCartGoodVo> goodNumUpdateListener) {
        this.goodNumUpdateListener = goodNumUpdateListener;
    }

    public void setItemCheckboxListener(ItemClickListener<ShopCartGoodVo> itemCheckboxListener) {
        this.itemCheckboxListener = itemCheckboxListener;
    }

    public void setItemBrandClickListener(ItemClickListener<ShopCartGoodVo> itemBrandClickListener) {
        this.itemBrandClickListener = itemBrandClickListener;
    }

    public void setActChangeListener(ItemClickListener<ShopCartGoodVo> actChangeListener) {
        this.actChangeListener = actChangeListener;
    }

    /**
     * One OnClickListener is shared by every clickable child; onClick picks the action by view id
     * and reads the row at getAdapterPosition.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView brand_checkbox;
        private View lack_clear_button;
        private View lack_favorite_button;
        private View change_act_button;
        private ImageView good_checkbox;
        private TextView reduce_button;
        private TextView add_button;
        private ImageView iv_package_expand;
        private LinearLayout ll_package_list;

        private LinearLayout ll_present_list;
        private View cl_activity_info;
        private LinearLayout cl_present_good;
        private View cl_brand_head;
        private TextView tv_fa_huo_date;
        private TextView tv_brand_title;
        private View module_divide_line;
        private TextView present_operate_button;
        private TextView tv_activity_tag;
        private TextView tv_activity_title;
        private TextView tv_activity_tip;
        private ImageView iv_good_flag;
        private View cl_operate;
        private SimpleDraweeView sdv_good_image;
        private TextView tv_good_title;
        private TextView tv_good_material_desc;
        private TextView tv_good_price;
        private TextView tv_origin_price;
        private TextView tv_brand_tip;
        private TextView tv_goods_num;
        private TextView tv_cart_tag;
        private ImageView iv_brand_country;
        private View cl_package_info;
        private View iv_package_flag;
        private View pre_sale_tag_view;
        /**
         * Holds the count the quantity dialog opens with; showEditDialog writes it each time the
         * dialog is opened.
         */
        private int goodsNum;
        private View activity_good_line;

        /**
         * Finds the item views once per holder and registers this holder as the click listener for
         * every interactive child.
         */
        public ItemHolder(View v) {
            super(v);

            activity_good_line = v.findViewById(R.id.activity_good_line);
            cl_brand_head = v.findViewById(R.id.cl_brand_head);
            brand_checkbox = v.findViewById(R.id.brand_checkbox);
            good_checkbox = v.findViewById(R.id.good_checkbox);
            iv_brand_country = v.findViewById(R.id.iv_brand_country);
            tv_brand_title = v.findViewById(R.id.tv_brand_title);
            tv_brand_tip = v.findViewById(R.id.tv_brand_tip);
            cl_activity_info = v.findViewById(R.id.cl_activity_info);
            tv_activity_tag = v.findViewById(R.id.tv_activity_tag);
            tv_activity_title = v.findViewById(R.id.tv_activity_title);
            tv_activity_tip = v.findViewById(R.id.tv_activity_tip);

            cl_present_good = v.findViewById(R.id.cl_present_good);
            ll_present_list = v.findViewById(R.id.ll_present_list);

            present_operate_button = v.findViewById(R.id.present_operate_button);

            reduce_button = v.findViewById(R.id.reduce_button);
            add_button = v.findViewById(R.id.add_button);
            iv_good_flag = v.findViewById(R.id.iv_good_flag);
            cl_operate = v.findViewById(R.id.cl_operate);
            sdv_good_image = v.findViewById(R.id.sdv_good_image);
            tv_good_title = v.findViewById(R.id.tv_good_title);
            tv_good_material_desc = v.findViewById(R.id.tv_good_material_desc);
            tv_good_price = v.findViewById(R.id.tv_good_price);
            tv_origin_price = v.findViewById(R.id.tv_origin_price);
            tv_goods_num = v.findViewById(R.id.tv_goods_num);
            module_divide_line = v.findViewById(R.id.module_divide_line);
            lack_clear_button = v.findViewById(R.id.lack_clear_button);
            lack_favorite_button = v.findViewById(R.id.lack_favorite_button);
            change_act_button = v.findViewById(R.id.change_act_button);
            cl_package_info = v.findViewById(R.id.cl_package_info);
            ll_package_list = v.findViewById(R.id.ll_package_list);
            iv_package_flag = v.findViewById(R.id.iv_package_flag);
            tv_cart_tag = v.findViewById(R.id.tv_cart_tag);
            iv_package_expand = v.findViewById(R.id.iv_package_expand);

            tv_fa_huo_date = v.findViewById(R.id.tv_fa_huo_date);
            pre_sale_tag_view = v.findViewById(R.id.pre_sale_tag_view);
            brand_checkbox.setOnClickListener(this);
            good_checkbox.setOnClickListener(this);
            reduce_button.setOnClickListener(this);
            add_button.setOnClickListener(this);
            tv_goods_num.setOnClickListener(this);
            lack_clear_button.setOnClickListener(this);
            lack_favorite_button.setOnClickListener(this);
            change_act_button.setOnClickListener(this);
            tv_brand_tip.setOnClickListener(this);
            present_operate_button.setOnClickListener(this);
            iv_package_expand.setOnClickListener(this);
            // A tap on the good body opens bundle details or good details, as chosen in onClick.
            v.findViewById(R.id.good_item_view).setOnClickListener(this);
            v.findViewById(R.id.cl_activity_info).setOnClickListener(this);
            v.findViewById(R.id.cl_brand_head).setOnClickListener(this);
            v.findViewById(R.id.delete_button).setOnClickListener(this);
            v.findViewById(R.id.favorite_button).setOnClickListener(this);
        }

        /**
         * Toggles the checkbox view first, then mirrors the new state into the set for the current
         * mode. Edit mode stops there. Normal mode also calls itemCheckboxListener, which must be
         * set, with the row and its position.
         */
        private void goodCheckClick() {
            int position = getAdapterPosition();
            ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
            ShopCartVo.CartGoodBean cartGoodBean = shopCartGoodVo.cartGoodBean;

            // 当前item是否选中
            good_checkbox.setSelected(!good_checkbox.isSelected());

            if(mode == MODE_EDIT){
                if(good_checkbox.isSelected()){
                    editCheckList.add(cartGoodBean.goods_id);
                }else{
                    editCheckList.remove(cartGoodBean.goods_id);
                }
                return;
            }

            if(good_checkbox.isSelected()){
                appendCheckedGoodId(cartGoodBean.goods_id);
            }else{
                checkGoodList.remove(cartGoodBean.goods_id);
            }

            // 通知，标题和合并按钮
            itemCheckboxListener.onItemClick(null, position, shopCartGoodVo);
        }

        /**
         * Toggles the header and every row from this position up to and including the module's
         * is_last row. Example: a module at rows 3 to 6 touches 3, 4, 5 and 6, stopping after 6.
         * Unlike allCheckOrNot, this adds off-shelf and out-of-stock goods too.
         */
        private void moduleCheckClick() {

            int position = getAdapterPosition();

            // 标题后随为组
            int total = shopCartGoodVos.size();
            int i = position;

            ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
            // The new state is the opposite of what the header checkbox shows now.
            boolean checked = !brand_checkbox.isSelected();

            // 编辑状态
            if(mode == MODE_EDIT){

                // 点击当前item对应的模块
                if(checked){
                    editCheckModuleList.add(shopCartGoodVo.cartGoodBean.goods_id);
                }else{
                    editCheckModuleList.remove(shopCartGoodVo.cartGoodBean.goods_id);
                }
                // 影响当前模块的子item选中
                do {
                    ShopCartGoodVo shopCartGoodVo1 = shopCartGoodVos.get(i);
                    if(checked){
                        editCheckList.add(shopCartGoodVo1.cartGoodBean.goods_id);
                    }else{
                        editCheckList.remove(shopCartGoodVo1.cartGoodBean.goods_id);
                    }
                    i++;
                    if (shopCartGoodVo1.is_last) {
                        break;
                    }
                } while (i < total);
                // Edit mode redraws and returns without calling any listener.
                notifyDataSetChanged();
                return;
            }

            // 点击当前item对应的模块
            if(checked){
                checkModuleList.add(shopCartGoodVo.cartGoodBean.goods_id);
            }else{
                checkModuleList.remove(shopCartGoodVo.cartGoodBean.goods_id);
            }
            // 影响当前模块的子item选中
            do {
                ShopCartGoodVo shopCartGoodVo1 = shopCartGoodVos.get(i);
                if(checked){
                    checkGoodList.add(shopCartGoodVo1.cartGoodBean.goods_id);
                }else{
                    checkGoodList.remove(shopCartGoodVo1.cartGoodBean.goods_id);
                }
                i++;
                if (shopCartGoodVo1.is_last) {
                    break;
                }
            } while (i < total);
            notifyDataSetChanged();
            // Normal mode notifies itemBrandClickListener with position 0 and a null item; the
            // changed ids are already in the shared sets.
            itemBrandClickListener.onItemClick(null, 0, null);
        }

        /**
         * The target count is goods_num minus min_add_num, and it is refused below goods_min_num.
         * Example: 12 with step 6 and minimum 6 gives 6; from 6 it gives 0, which is refused. On
         * success the good is marked checked and the new count is passed as the position argument;
         * goods_num itself is not changed here.
         */
        private void reduceGood() {
            //点减号，已选中加号
            add_button.setSelected(true);

            int position = getAdapterPosition();
            ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
            ShopCartVo.CartGoodBean cartGoodBean = shopCartGoodVo.cartGoodBean;

            int goodsNum = cartGoodBean.goods_num - cartGoodBean.min_add_num;
            if (goodsNum < cartGoodBean.goods_min_num) {
                reduce_button.setSelected(false);
                ToastUtils.showToastShortError("最低" + cartGoodBean.goods_min_num + "件起购");
                return;
            }

            appendCheckedGoodId(cartGoodBean.goods_id);
            good_checkbox.setSelected(true);
            goodNumUpdateListener.onItemClick(null, goodsNum, shopCartGoodVo);
        }

        /**
         * The target count is goods_num plus min_add_num, and it is refused above stock_num.
         * Example: 6 with step 6 and stock 10 gives 12, which is refused. On success the good is
         * checked and goodNumUpdateListener gets the new count as its position argument.
         */
        private void addGood() {
            //点加，已选中减号
            reduce_button.setSelected(true);

            int position = getAdapterPosition();
            ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
            ShopCartVo.CartGoodBean cartGoodBean = shopCartGoodVo.cartGoodBean;

            int goodsNum = cartGoodBean.goods_num + cartGoodBean.min_add_num;
            if (goodsNum > cartGoodBean.stock_num) {
                add_button.setSelected(false);
                ToastUtils.showToastShortError("超过最大库存");
                return;
            }

            appendCheckedGoodId(cartGoodBean.goods_id);
            good_checkbox.setSelected(true);
            goodNumUpdateListener.onItemClick(null, goodsNum, shopCartGoodVo);
        }

        /**
         * Opens a dialog for typing a quantity. Bundles return at once, because their count is
         * fixed.
         */
        private void showEditDialog() {
            //顺序取出数据
            int position = getAdapterPosition();
            ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
            if (shopCartGoodVo.cartGoodActivity != null && "package_act".equals(shopCartGoodVo.cartGoodActivity.activity_type)) {
                return;
            }

            View dialogView = LayoutInflater.from(context).inflate(R.layout.gwc_dialog_layout, null);
            //因为dialog组件默认是不能获取软键盘输入法的焦点的，需要设置该属性来避免这个问题
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setView(dialogView);
            // setCancelable is called after show, and the dialog then closes only through its
            // cancel or enter buttons.
            dialog.show();
            dialog.setCancelable(false);

            //获取dialogView中控件
            final TextView subButton = dialogView.findViewById(R.id.gwc_dialog_tv_sub);
            final TextView addButton = dialogView.findViewById(R.id.gwc_dialog_tv_add);
            final EditText countEdit = dialogView.findViewById(R.id.gwc_dialog_et_goodscount);
            final TextView cancelButton = dialogView.findViewById(R.id.gwc_dialog_bottom_tv_cancel);
            final TextView enterButton = dialogView.findViewById(R.id.gwc_dialog_bottom_tv_enter);

            // The step, minimum and stock are copied into finals that the button lambdas capture,
            // so the dialog keeps the values it opened with.
            goodsNum = shopCartGoodVo.cartGoodBean.goods_num;
            final int goods_min_num = shopCartGoodVo.cartGoodBean.goods_min_num;
            final int min_add_num = shopCartGoodVo.cartGoodBean.min_add_num;
            final int stock_num = shopCartGoodVo.cartGoodBean.stock_num;

            countEdit.setText(String.valueOf(goodsNum));
            countEdit.setSelection(countEdit.length());

            // A count of 1 starts with the minus button greyed.
            if (goodsNum == 1) {
                subButton.setTextColor(context.getResources().getColor(R.color.line_color));
            }

            // Minus lowers the typed number by one step and refuses to go below goods_min_num;
            // text that does not parse is ignored. Pressing plus enables minus again.
            subButton.setOnClickListener(v -> {
                addButton.setEnabled(true);
                try {
                    int num = Integer.parseInt(countEdit.getText().toString()) - min_add_num;
                    if (num < goods_min_num) {
                        subButton.setEnabled(false);
                        subButton.setTextColor(context.getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("最低" + goods_min_num + "件起购");
                    } else {
                        subButton.setTextColor(context.getResources().getColor(R.color.font));
                        countEdit.setText(String.valueOf(num));
                        countEdit.setSelection(countEdit.length());
                    }
                } catch (Exception ignored) {
                }
            });

            // Plus raises the typed number by one step and refuses to go above stock_num; pressing
            // minus enables plus again.
            addButton.setOnClickListener(v -> {
                subButton.setEnabled(true);
                try {
                    int num = Integer.parseInt(countEdit.getText().toString()) + min_add_num;
                    if (num > stock_num) {
                        addButton.setEnabled(false);
                        addButton.setTextColor(context.getResources().getColor(R.color.line_color));
                        ToastUtils.showToastShortError("库存不足");
                    } else {
                        subButton.setTextColor(context.getResources().getColor(R.color.font));
                        countEdit.setText(String.valueOf(num));
                        countEdit.setSelection(countEdit.length());
                    }
                } catch (Exception ignored) {}
            });

            // Hides the keyboard using the view that currently has focus in the dialog, then
            // closes it without changing anything.
            cancelButton.setOnClickListener(v -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
                dialog.dismiss();
            });

            // Checks the typed number in order: below the minimum resets it to the minimum, above
            // stock sets it to the largest multiple of the step within stock, and a non-multiple
            // resets it to the minimum. Example: stock 25, step 6 gives 25 - 25 % 6 = 24; typing
            // 14 with step 6 gives remainder 2, so it resets. Only a passing number closes the
            // dialog, checks the good and reaches goodNumUpdateListener.
            enterButton.setOnClickListener(v -> {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);

                try {
                    int num = Integer.parseInt(countEdit.getText().toString());
                    if (num < goods_min_num) {
                        ToastUtils.showToastShortError("最低" + goods_min_num + "件起购");
                        countEdit.setText(String.valueOf(goods_min_num));
                        subButton.setEnabled(false);
                        addButton.setEnabled(true);
                        return;
                    }

                    if (num > stock_num) {
                        ToastUtils.showToastShortError("库存不足");
                        countEdit.setText(String.valueOf(stock_num - stock_num % min_add_num));
                        addButton.setEnabled(false);
                        subButton.setEnabled(true);
                        return;
                    }

                    if (num % min_add_num != 0) {
                        ToastUtils.showToastShortError("請輸入" + min_add_num + "的倍数");
                        countEdit.setText(String.valueOf(goods_min_num));
                        subButton.setEnabled(false);
                        addButton.setEnabled(true);
                        return;
                    }

                    dialog.dismiss();
                    appendCheckedGoodId(shopCartGoodVo.cartGoodBean.goods_id);
                    good_checkbox.setSelected(true);
                    goodNumUpdateListener.onItemClick(null, num, shopCartGoodVo);
                } catch (Exception ignored) {
                }
            });
        }

        /**
         * The switch uses resource ids as case labels, so they must be compile-time constants in
         * this module.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            switch (v.getId()) {
                case R.id.tv_brand_tip:
                    ToastUtils.showToastShortError("物料、货架商品不参与累计");
                    break;
                case R.id.brand_checkbox:
                    moduleCheckClick();
                    break;
                case R.id.good_checkbox:
                    goodCheckClick();
                    break;
                case R.id.reduce_button:
                    reduceGood();
                    break;
                case R.id.add_button:
                    addGood();
                    break;
                case R.id.tv_goods_num:
                    showEditDialog();
                    break;
                case R.id.lack_clear_button:
                    // The batch clear and favorite buttons in the out-of-stock header pass
                    // Integer.MIN_VALUE and a null item, while the per-row delete and favorite
                    // buttons pass the real position and row.
                    deleteListener.onItemClick(null, Integer.MIN_VALUE,null);
                    break;
                case R.id.lack_favorite_button:
                    //批量收藏放在这里
                    favoriteListener.onItemClick(null, Integer.MIN_VALUE,null);
                    break;
                case R.id.cl_activity_info:
                    // activityListener tells its three callers apart by the first argument:
                    // "activity_info" for the header, null for the present button and
                    // "package_info" for a bundle body.
                    activityListener.onItemClick("activity_info", position, shopCartGoodVos.get(position));
                    break;
                case R.id.change_act_button:
                    actChangeListener.onItemClick(null, position, shopCartGoodVos.get(position));
                    break;
                case R.id.present_operate_button:
                    activityListener.onItemClick(null, position, shopCartGoodVos.get(position));
                    break;
                case R.id.cl_brand_head:
                    brandListener.onItemClick(null, position, shopCartGoodVos.get(position));
                    break;
                case R.id.delete_button:
                    deleteListener.onItemClick(null, position, shopCartGoodVos.get(position));
                    break;
                case R.id.favorite_button:
                    favoriteListener.onItemClick(null, position, shopCartGoodVos.get(position));
                    break;
                case R.id.iv_package_expand:
                    // Flips the bundle's expand flag and redraws, and bind then rebuilds or clears
                    // the child list.
                    shopCartGoodVos.get(position).isPackageExpand = !shopCartGoodVos.get(position).isPackageExpand;
                    notifyDataSetChanged();
                    break;
                case R.id.good_item_view:

                    ShopCartGoodVo shopCartGoodVo = shopCartGoodVos.get(position);
                    //去套装详情
                    if(shopCartGoodVo.cartGoodActivity != null && "package_act".equals(shopCartGoodVo.cartGoodActivity.activity_type)){
                        activityListener.onItemClick("package_info", position, shopCartGoodVo);
                        // Bundle bodies go to activityListener instead of itemGoodClickListener;
                        // the return leaves onClick the same way break would.
                        return;
                    }

                    //去商品详情
                    itemGoodClickListener.onItemClick(null, position, shopCartGoodVo);
                    break;
                default:
                    break;
            }
        }
    }

}
