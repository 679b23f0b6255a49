/*
 * Wraps item_address_manage, a LinearLayout address row with name, phone, default-tag and address
 * TextViews, edit and delete ImageViews, a tips container, a detail-address container and a
 * divider. inflate creates the row and hands it to bind. bind resolves ten child views by id in a
 * fixed order and returns a binding only when every one is present. Callers then read the public
 * final fields to fill the row or attach listeners. No state is held beyond these view references.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 地址管理列表项
 * Use the {@link #inflate} or
 * {@link #bind} methods included in this class to create an instance of this class.
 */
public final class ItemAddressManageBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteAddrButton;

    @NonNull
    public final View divideLine;

    @NonNull
    public final ImageView editAddrButton;

    @NonNull
    public final LinearLayout llTipsLayout;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDetailAddr;

    @NonNull
    public final LinearLayout tvDetailAddrLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvResidentAddress;

    /**
     * Reachable only from bind, which has already null-checked every argument, so all fields of a
     * built instance are non-null.
     */
    private ItemAddressManageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView deleteAddrButton, @NonNull View divideLine,
            @NonNull ImageView editAddrButton, @NonNull LinearLayout llTipsLayout,
            @NonNull TextView tvDefault, @NonNull TextView tvDetailAddr,
            @NonNull LinearLayout tvDetailAddrLayout, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvResidentAddress) {
        this.rootView = rootView;
        this.deleteAddrButton = deleteAddrButton;
        this.divideLine = divideLine;
        this.editAddrButton = editAddrButton;
        this.llTipsLayout = llTipsLayout;
        this.tvDefault = tvDefault;
        this.tvDetailAddr = tvDetailAddr;
        this.tvDetailAddrLayout = tvDetailAddrLayout;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvResidentAddress = tvResidentAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false, so the returned root is the row itself and
        // not the parent. When the caller asks to attach, the row is added to the parent
        // afterwards; that parent must then be non-null.
        View root = inflater.inflate(R.layout.item_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressManageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: delete_addr_button, divide_line, edit_addr_button,
        // ll_tips_layout, tv_default, tv_detail_addr, tv_detail_addr_layout, tv_name, tv_phone,
        // tv_resident_address. The first null breaks out with id still set to that view. If
        // tv_default and tv_phone are both absent, only tv_default is reported.
        missingId: {
            id = R.id.delete_addr_button;
            ImageView deleteAddrButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAddrButton == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.edit_addr_button;
            ImageView editAddrButton = ViewBindings.findChildViewById(rootView, id);
            if (editAddrButton == null) {
                break missingId;
            }

            id = R.id.ll_tips_layout;
            LinearLayout llTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTipsLayout == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_detail_addr;
            TextView tvDetailAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddr == null) {
                break missingId;
            }

            // The id tv_detail_addr_layout resolves to a LinearLayout container, not a TextView.
            // If the layout put a view of another type under this id, the assignment would throw
            // ClassCastException.
            id = R.id.tv_detail_addr_layout;
            LinearLayout tvDetailAddrLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddrLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_resident_address;
            TextView tvResidentAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvResidentAddress == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every child lookup has succeeded.
            return new ItemAddressManageBinding((LinearLayout) rootView, deleteAddrButton, divideLine, editAddrButton,
                    llTipsLayout, tvDefault, tvDetailAddr, tvDetailAddrLayout, tvName, tvPhone, tvResidentAddress);
        }
        // Reached only through a break, so id holds the first missing view's id. Its resource
        // name, such as package:id/tv_name, is added to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
