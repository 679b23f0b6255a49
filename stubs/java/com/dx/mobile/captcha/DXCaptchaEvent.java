// Stand-in for the Dingxiang captcha SDK's DXCaptchaEvent (the events DXCaptchaListener reports).
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}
