/*
 * Two static helpers switch a RecyclerView's current item animator between timed animations and
 * zero durations, each setting all four durations and the change-animation flag inside one try
 * block.
 */
package com.mall.trade.module_order.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewHelper {

    /**
     * 开启默认的recyclerview动画
     */
    public static void openDefaultAnimator(RecyclerView recyclerView) {
        try {
            // A null animator makes the next call throw; the catch only prints the exception and
            // the view keeps whatever was already set.
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            itemAnimator.setAddDuration(120);
            itemAnimator.setChangeDuration(250);
            itemAnimator.setMoveDuration(250);
            itemAnimator.setRemoveDuration(120);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 禁用 recyclerview动画
     */
    public static void closeDefaultAnimator(RecyclerView recyclerView) {
        try {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Zero durations make adds, moves and removes jump straight to their end state; an
            // animator that is not a SimpleItemAnimator fails the cast only after these durations
            // are set.
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
