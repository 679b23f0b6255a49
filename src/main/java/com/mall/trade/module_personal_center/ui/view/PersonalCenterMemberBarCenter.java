/*
 * A vertical member bar for the personal center inflates its layout and then lets bindData switch
 * both the button label and the status line between a member state and a join prompt. The flag
 * that bindData stores also decides, at click time, which screen the button opens. When the flag
 * is true it opens the brand member screen with the stored grade id, and otherwise it jumps to a
 * fixed in-app page, so bindData should run before the user can tap.
 */
package com.mall.trade.module_personal_center.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.ui.BrandMemberActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 个人中心-会员中心
 */
public class PersonalCenterMemberBarCenter extends LinearLayout {


    private TextView mMembersTimeRemaining;
    private TextView mMembersBtn;
    /**
     * Set by bindData and read only when the button is clicked; it is false until then, so a tap
     * before binding takes the join-page branch.
     */
    private boolean mAssignMemberGatherRight;
    private String mAssignGradeId;

    public PersonalCenterMemberBarCenter(Context context) {
        super(context);
        init(context);
    }

    public PersonalCenterMemberBarCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalCenterMemberBarCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.view_personal_center_member_bar_layout, this, true);
        mMembersTimeRemaining=findViewById(R.id.members_time_remaining);
        mMembersBtn=findViewById(R.id.member_btn);
        mMembersBtn.setOnClickListener(view1 -> {
            if(mAssignMemberGatherRight){
                // Only the grade id is passed and the other three arguments are null; the activity
                // comes from AppManager rather than from this view's context.
                BrandMemberActivity.launchWithBrand(AppManager.getActivity(),null,null,null,mAssignGradeId);
            }else {
                UrlHandler.handleJumpUrl(context, "app/specialsubject.html?id=60", null);
            }

            // Records the click for Sensors analytics after whichever navigation branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public void bindData(boolean assigmemberGatherRight,String remainingTime,String gradeId) {
        mAssignMemberGatherRight=assigmemberGatherRight;
        mAssignGradeId=gradeId;
        // With the flag true, remainingTime is formatted into the status text, so "30" yields
        // "会员权益生效中，剩余30天"; with it false, a fixed join prompt is shown.
        mMembersBtn.setText(assigmemberGatherRight?"平台会员":"加入会员");
        mMembersTimeRemaining.setText(assigmemberGatherRight?String.format("会员权益生效中，剩余%s天",remainingTime):"加入品致会员，享双平台权益");
    }




}
