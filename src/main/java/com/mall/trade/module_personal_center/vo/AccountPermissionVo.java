/*
 * Serializable pair of an account id and its roles, reusing the role type nested in the
 * child-account result.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;

import java.io.Serializable;
import java.util.List;

public class AccountPermissionVo implements Serializable {
    // 账号
    public String ac_id;
    // 角色
    public List<ChildAccountResult.Role> roles;
}
