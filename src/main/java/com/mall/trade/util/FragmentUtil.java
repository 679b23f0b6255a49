/*
 * Shows, hides, adds and removes fragments in one container view through a single FragmentManager.
 * Each public call builds one transaction, optionally sets a slide animation, and commits. It
 * remembers the last fragment it was asked to show. A one-shot flag set by setRemoveHide makes the
 * next switFm remove the outgoing fragment instead of hiding it. isBack and back read and pop the
 * manager's state directly.
 */
package com.mall.trade.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;

import java.util.List;

/**
 * Fragment管理的工具类
 */
public class FragmentUtil {
    private FragmentManager mFmManager;
    private int mContainerId;
    /**
     * One-shot switch: switFm clears it after it removes a single fragment, so later switches hide
     * again.
     */
    private boolean mRemoveHide = false;
    /**
     * Updated before commit, so it names the requested fragment even if the transaction later
     * fails.
     */
    private Fragment mCurrentFragment; // 当前最后一次切换的Fragment

    public FragmentUtil(int containerId, FragmentManager fmManager) {
        this.mContainerId = containerId;
        this.mFmManager = fmManager;
    }

    /**
     * 两个Fragment切换(模拟TAB界面,懒加载)
     * @param showFm 当前需要显示的Fragment
     * @param hideFm 当前需要隐藏的Fragment
     */
    public void switFm(Fragment showFm, Fragment hideFm){
        // Both shorter overloads pass false for the back stack; this one also passes 1 for the
        // animation.
        switFm(showFm, hideFm, false, 1);
    }

    /**
     * 两个Fragment切换(模拟TAB界面,懒加载)
     * @param showFm 当前需要显示的Fragment
     * @param hideFm 当前需要隐藏的Fragment
     * @param anim 动画下标(-1和1)
     */
    public void switFm(Fragment showFm, Fragment hideFm, int anim){
        switFm(showFm, hideFm, false, anim);
    }

    /**
     * 两个Fragment切换(模拟TAB界面,懒加载)
     * @param showFm 当前需要显示的Fragment
     * @param hideFm 当前需要隐藏的Fragment
     * @param isAddToBackStack  是否添加到回退栈(true为添加, false为不添加)  解释：true:点回退可以返回上一个显示的Fragment,false:直接点返回键退出
     * @param anim 动画下标(-1和1)
     */
    public void switFm(Fragment showFm, Fragment hideFm, boolean isAddToBackStack, int anim) {
        if (mFmManager == null){
            return;
        }

        // Any exception while building or committing is only printed. This includes the
        // IllegalStateException that commit throws once the manager's state is saved. In that case
        // the switch does nothing visible.
        try {
            FragmentTransaction transaction = mFmManager.beginTransaction();

            // 在任何事务提交（commit）之前就必须在其上设置所有动画。
            if (anim == 1) {
                transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out);
            } else if (anim == -1){
                transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out, R.anim.push_right_in, R.anim.push_left_out);
            }

            if (showFm != null){
                mCurrentFragment = showFm;
                // An already-added fragment is just shown. No back stack entry is made here, even
                // when isAddToBackStack is true.
                if(showFm.isAdded()){
                    transaction.show(showFm);
                } else {
                    // 如果addToBack = true,当按返回键时,之前添加过的Fragment会依次出现
                    transaction.add(mContainerId, showFm);
                    if (isAddToBackStack) {
                        transaction.addToBackStack(null); // 把当前的事务扔进了回退栈
                    }
                }
            }
            // A hide target that was never added is skipped, so passing a fresh fragment or null
            // is harmless.
            if (hideFm != null && hideFm.isAdded()){
                if (mRemoveHide){
                    transaction.remove(hideFm);
                    mRemoveHide = false;
                } else {
                    transaction.hide(hideFm);
                }
            }

            // commit is asynchronous; the change takes effect when the manager next executes
            // pending transactions.
            transaction.commit(); // 提交事务
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加一个Fragment(懒加载)
     * @param showFm 当前需要显示的Fragment
     * @param isAddToBackStack 是否添加到回退栈(true为添加, false为不添加)  解释：true:点回退可以返回上一个显示的Fragment,false:直接点返回键退出
     * @param anim 动画下标(-1和1)
     */
    public void addFm(Fragment showFm, boolean isAddToBackStack, int anim){
        if (mFmManager == null){
            return;
        }

        if (showFm == null){
            return;
        }

        mCurrentFragment = showFm;

        // Unlike switFm, this method neither checks isAdded nor catches exceptions, and it hides
        // nothing.
        FragmentTransaction transaction = mFmManager.beginTransaction();

        // 在任何事务提交（commit）之前就必须在其上设置所有动画。
        if (anim == 1) {
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out);
        } else if (anim == -1){
            transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out, R.anim.push_right_in, R.anim.push_left_out);
        }

        transaction.add(mContainerId, showFm);

        if (isAddToBackStack) {
            transaction.addToBackStack(null); // 把当前的事务扔进了回退栈
        }

        transaction.commit();
    }

    /**
     * 设置隐藏的界面被移除
     */
    public void setRemoveHide(boolean isRemove){
        // Without a manager the request is dropped and the flag keeps its previous value.
        if (mFmManager == null) return;
        this.mRemoveHide = isRemove;
    }

    public Fragment getCurrentFm() {
        return mCurrentFragment;
    }

    /**
     * 判断Fragment是否可以退回
     *
     * @return boolean
     */
    public boolean isBack() {
        if (mFmManager == null) return false;
        List<Fragment> fragmentList = mFmManager.getFragments();
        // Counts the fragments the manager currently holds, not back stack entries. It is true
        // when two or more are attached.
        return fragmentList != null && fragmentList.size() > 1;
    }

    /**
     * 返回到上一个Fragment
     *
     */
    public void back() {
        if (mFmManager == null) return;
        // Pops synchronously; when the back stack is empty this returns false and nothing changes.
        mFmManager.popBackStackImmediate();
    }
}
