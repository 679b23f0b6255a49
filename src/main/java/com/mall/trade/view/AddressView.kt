/*
 * Shows a delivery address. Each constructor inflates the address layout into this view.
 * setAddress fills the mobile and address-name texts from an AddressBean and keeps its ad_id in
 * adId, which callers can read back. A null address leaves the texts and adId as they were.
 */
package com.mall.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mall.trade.databinding.ViewAddressLayoutBinding
import com.mall.trade.entity.AddressBean

class AddressView : LinearLayoutCompat {
    private lateinit var binding: ViewAddressLayoutBinding

    /**
     * Stays empty until a non-null address is set, then holds that address's ad_id.
     */
    var adId = ""

    @JvmOverloads
    constructor(context: Context) : super(context){
        binding = ViewAddressLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = ViewAddressLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ViewAddressLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setAddress(address: AddressBean?){
        if (address != null) {
            // The contact name is followed directly by the mobile number, with no separator
            // between them.
            binding.mobileView.text = StringBuffer(address.contactor).append(address.mobile)
            binding.addressNameView.text = address.address_name
            adId = address.ad_id
        }
    }
}
