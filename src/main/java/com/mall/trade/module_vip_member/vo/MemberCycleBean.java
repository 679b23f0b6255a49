/*
 * One selectable membership cycle; the checked flag is private, starts false, and changes only
 * through setChecked.
 */
package com.mall.trade.module_vip_member.vo;

public class MemberCycleBean {
    public String set_id;//VIP卡设置的ID
    public String cooperation_time_desc;//合作时限
    public String money;//费用
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
