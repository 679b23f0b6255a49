/*
 * Groups the view and presenter contracts for the brand-authorization screens. Each abstract
 * presenter extends BasePresenter typed on its paired view and exposes request methods. Results
 * come back through that view's callbacks, all of which take a success flag, most alongside a
 * payload. Screens call the presenter, then react when the matching callback fires.
 */
package com.mall.trade.module_brand_authorize.contract;

import com.mall.trade.module_brand_authorize.po.ApplyInfo;
import com.mall.trade.module_brand_authorize.po.BrandAuthDataList;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.module_brand_authorize.po.ChannelData;
import com.mall.trade.module_brand_authorize.po.HomeAuthData;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;

public interface ApplyAuthContract {

    /**
     * Callbacks for the apply form: default info, channel choices, and the submission outcome,
     * which carries only success or failure.
     */
    interface ApplyAuthView extends IBaseView {
        //获取申请默认信息
        void defaultInfoResult(boolean success, ApplyInfo data, String msg);
        //获取渠道列表
        void channelListResult(boolean success, ChannelData.Data data);
        //申请授权
        void applyResult(boolean success);
    }

    /**
     * postApply receives the whole form as separate arguments in a fixed order. Callers must match
     * that order exactly, since several adjacent parameters share the same type.
     */
    abstract class IApplyAuthPresenter extends BasePresenter<ApplyAuthView> {
        //根据品牌获取申请默认信息
        public abstract void getDefaultInfo(String brandId, String brandName ,String certifiedName);
        //获取渠道列表
        public abstract void getChannelList();
        //申请授权
        /**
         * @param brandId       品牌id
         * @param brandName     品牌名称
         * @param contactName   负责人名称
         * @param contactPhone  负责人联系方式
         * @param authType      授权类型
         * @param authBookSn    授权书编号
         * @param channelState  渠道id
         * @param authDateStart 授权书有效期起始时间
         * @param validDate     授权书有效期
         * @param isRenew       授权重启字段
         * @param content       说明
         * @param imgUrl        上传图片路径
         * @param applyMobile   申请人手机号码
         */
        public abstract void postApply(String brandId, String brandName ,String contactName ,String contactPhone ,int authType ,String authBookSn ,int channelState ,  String authDateStart ,
                                       int validDate , int isRenew ,String content ,String imgUrl,String applyMobile );
    }

    public interface AllBrandsView extends IBaseView{

        //品牌列表
        void brandListResult(boolean success, BrandsList.Data data);
    }

    abstract class IAllBrandsPresenter extends BasePresenter<AllBrandsView> {

        /**
         * pageNum selects which page of brands comes back through brandListResult.
         */
        public abstract void getBrandsList(int pageNum);
    }

    /**
     * The home screen receives both its authorization data and a brand list through this one view.
     */
    public interface AuthHomeView extends IBaseView{
        //首页列表
        void authHomeData(boolean success, HomeAuthData.Data data);
        //品牌列表
        void brandListResult(boolean success, BrandsList.Data data);
    }

    /**
     * Both requests report to AuthHomeView through separate callbacks, so each part of the screen
     * can update when its own result arrives.
     */
    abstract class IAuthHomePresenter extends BasePresenter<AuthHomeView> {
        //首页列表
        public abstract void getAuthHomeData(String searchValue);
        //品牌列表
        public abstract void getBrandsList(int pageNum);
    }

    public interface BrandAuthListDataView extends IBaseView{

        void authListData(boolean success, BrandAuthDataList.Data data);

    }

    /**
     * Pairs a brand id with an int search type and answers through authListData.
     */
    abstract class IBrandAuthListDataPresenter extends BasePresenter<BrandAuthListDataView> {

        public abstract void getBrandAuthListData(String brandId, int searchType);

    }

    public interface ApplyInfoView extends IBaseView{
        void applyInfoResult(boolean success,ApplyInfo info);
    }

    /**
     * Loads one application's details by id, delivered through applyInfoResult.
     */
    abstract class  IApplyInfoPresenter extends BasePresenter<ApplyInfoView>{
        public abstract void getApplyInfo(String id);
    }

    public interface ApplyRecordView extends IBaseView{

        void applyRecordListResult(boolean success, BrandAuthDataList.Data data);

    }
    /**
     * Filters records by a check-state string and a search type, and returns the same
     * BrandAuthDataList.Data type as the brand auth list.
     */
    abstract class IApplyRecordPresenter extends BasePresenter<ApplyRecordView> {

        public abstract void getApplyRecordList(String checkState,int searchType);

    }
}
