package com.mall.trade.module_user_login.view;

import com.mall.trade.module_user_login.entity.RegisterResp;

/**
 * View of the voice-code login (LoginVoicePresenter): the login view's Geetest and login steps,
 * the voice code in place of the SMS code, and the registration of a new number.
 */
public interface ILoginVoiceView extends ILoginView {

    void registerSuccess(RegisterResp registerResp);

    void registerFail(int msgCode);

    void sendVoiceCodeSuccess();

    void sendVoiceCodeFail();

    /**
     * Empty defaults, so implementers need not handle the SMS answers; this screen works with the
     * voice code.
     */
    @Override
    default void sendSMSCodeSuccess() {
    }

    @Override
    default void sendSMSCodeFail() {
    }
}
