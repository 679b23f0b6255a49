package com.mall.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mall.trade.databinding.GwcActivityBinding;
import com.mall.trade.module_main_page.fms.ShopCartFragment;

/**
 * The cart as its own screen ("go to cart" from goods, orders, gift bags): it hosts the same cart
 * the main tab shows, with a back button.
 */
public class GWCActivity extends BaseNewActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, GWCActivity.class);
        // Starting a screen from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GwcActivityBinding binding = GwcActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On re-creation the fragment manager restores the cart fragment itself; adding it again
        // would stack a second cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.gwcActivityFrame.getId(), ShopCartFragment.newInstance(true))
                    .commit();
        }
    }
}
