package com.mall.trade.module_goods_detail.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.MetaBean;

/**
 * The envelope of every response, which subclasses extend with their "data". The current API
 * answers {"status_code":200,"message":..,"meta":{..},"data":..}; the older one
 * {"status":1,"successmsg":..,"errormsg":{"errcode":..,"errmsg":..},"data":..}, also beside status_code
 * 200 (status 0 then refuses). isSuccess() reads the older status where the answer carries one, else status_code.
 */
public class BaseResult {
    /**
     * fastjson fills this through setStatus_code, which keeps statusCode equal to it.
     */
    @JSONField(name = "status_code")
    public int status_code;

    /**
     * The same code as status_code, under the name some callers read.
     */
    @JSONField(serialize = false, deserialize = false)
    public int statusCode;

    @JSONField(name = "message")
    public String message;

    @JSONField(name = "meta")
    public MetaBean meta;

    /**
     * Boxed so that an answer without the older status leaves it null and isSuccess() falls back
     * to status_code.
     */
    private Integer status;
    private String successmsg;
    private ErrormsgBean errormsg;

    /**
     * Writing the public field directly bypasses this setter and leaves statusCode behind.
     */
    @JSONField(name = "status_code")
    public void setStatus_code(int status_code) {
        this.status_code = status_code;
        this.statusCode = status_code;
    }

    /**
     * An absent status reads as 0, the same as a refusal; test for success with isSuccess(), which
     * tells the two apart.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSuccessmsg() {
        return successmsg;
    }

    public void setSuccessmsg(String successmsg) {
        this.successmsg = successmsg;
    }

    public ErrormsgBean getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(ErrormsgBean errormsg) {
        this.errormsg = errormsg;
    }

    public boolean isSuccess() {
        // {"status":1,"status_code":500} succeeds and {"status":0,"status_code":200} fails; with
        // no status, only status_code 200 succeeds.
        return status != null ? status == 1 : status_code == 200;
    }

    /**
     * The older form's errmsg when the response has one, else the message.
     */
    public String getErrorMessage() {
        // The result is null when neither errmsg nor message came.
        if (errormsg != null && errormsg.getErrmsg() != null) {
            return errormsg.getErrmsg();
        }
        return message;
    }

    public static class ErrormsgBean {
        private int errcode;
        private String errmsg;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
