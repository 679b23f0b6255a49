// Stand-in for the pay SDK's RequestEntity: the payment request handed to PayImp.pay.
package core;

public class RequestEntity {
    final String channel;
    final String payInfo;
    final String outTradeNo;
    final String tradeNo;

    private RequestEntity(Builder builder) {
        channel = builder.channel;
        payInfo = builder.payInfo;
        outTradeNo = builder.outTradeNo;
        tradeNo = builder.tradeNo;
    }

    public static class Builder {
        private String channel;
        private String payInfo;
        private String outTradeNo;
        private String tradeNo;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPayInfo(String payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
            return this;
        }

        public Builder setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public RequestEntity build() {
            return new RequestEntity(this);
        }
    }
}
