/*
 * Describes the outcome of a payment, a success page with grade details and a brand list, and lets
 * DataBean and its BrandBean entries travel between Android components as Parcelables. DataBean
 * writes its three strings and then the brand list, and its Parcel constructor reads them back in
 * that same order, using BrandBean.CREATOR to rebuild the list.
 */
package com.mall.trade.module_payment.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PayResultBean extends BaseResult {


    public DataBean data;

    public static class DataBean implements Parcelable {

        public String success_page;
        public String grade_name;
        public String end_time_desc;

        public List<BrandBean> brand_list;


        public DataBean() {
        }

        /**
         * The read order must match writeToParcel exactly (grade_name, end_time_desc,
         * success_page, brand_list), not the order the fields are declared in; swapping two reads
         * would quietly swap their values.
         */
        protected DataBean(Parcel in) {
            grade_name = in.readString();
            end_time_desc = in.readString();
            success_page = in.readString();
            // A null list written by writeTypedList comes back null, so callers still need a null
            // check.
            brand_list = in.createTypedArrayList(BrandBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(grade_name);
            dest.writeString(end_time_desc);
            dest.writeString(success_page);
            dest.writeTypedList(brand_list);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public static class BrandBean implements Parcelable {
        @JSONField(name = "brand_logo")
        public String brand_logo;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;

        public BrandBean() {
        }

        /**
         * Reads brand_id, brand_name and brand_logo in the order writeToParcel writes them; that
         * order, not the field order, is the contract.
         */
        protected BrandBean(Parcel in) {
            brand_id = in.readString();
            brand_name = in.readString();
            brand_logo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brand_id);
            dest.writeString(brand_name);
            dest.writeString(brand_logo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
            @Override
            public BrandBean createFromParcel(Parcel in) {
                return new BrandBean(in);
            }

            @Override
            public BrandBean[] newArray(int size) {
                return new BrandBean[size];
            }
        };
    }


}
