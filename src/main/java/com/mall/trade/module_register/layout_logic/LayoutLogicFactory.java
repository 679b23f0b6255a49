/*
 * Maps an upload picture type to the BaseLayoutLogic subclass that builds and drives that form,
 * constructing it on the activity when one is given and on the fragment otherwise.
 */
package com.mall.trade.module_register.layout_logic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

/**
 *  创建一个适配各种Layout预算逻辑类的工厂
 */
public class LayoutLogicFactory {

    /**
     * 根据上传类型的不同创建不同的布局预算逻辑
     * @param uploadPicType 上传类型
     * @param fm fm
     * @param rootView
     * @return
     */
    public static BaseLayoutLogic create(int uploadPicType, FragmentActivity activity, Fragment fragment, FragmentManager fm, ViewGroup rootView){
        BaseLayoutLogic baseLayoutLogic = null;
        // Returns null when there is no host, and also for any type other than 1 to 5, so callers
        // must check the result.
        if(activity == null && fragment == null){
            return baseLayoutLogic;
        }

        switch (uploadPicType){
            case 1://店铺
                baseLayoutLogic = (activity == null) ? new ShopLayoutLogic(fragment,fm,rootView)
                        : new ShopLayoutLogic(activity,fm,rootView);
                break;
            // Types 2 and 5 share one subclass and pass the type on as storeType, so that class
            // can tell them apart through getStoreType.
            case 5://飞单
            case 2://公海
                baseLayoutLogic = (activity == null) ? new PhysicalStoreLayoutLogic(fragment,fm,rootView,uploadPicType)
                        : new PhysicalStoreLayoutLogic(activity,fm,rootView,uploadPicType);
                break;
            case 3://宠物医院
                baseLayoutLogic = (activity == null) ? new PetHospitalLayoutLogic(fragment,fm,rootView)
                        : new PetHospitalLayoutLogic(activity,fm,rootView);
                break;
            case 4://狗猫窝
                baseLayoutLogic = (activity == null) ? new DogCatHouseLayoutLogic(fragment,fm,rootView)
                        : new DogCatHouseLayoutLogic(activity,fm,rootView);
                break;
            default:
                break;
        }

        return baseLayoutLogic;
    }

}
