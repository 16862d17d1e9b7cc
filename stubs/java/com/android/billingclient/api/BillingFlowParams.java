// Stand-in for Play Billing 3.x's BillingFlowParams: the product to buy and the buyer's account.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;
    private String obfuscatedAccountId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            params.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        /**
         * This stub builds without SkuDetails; Play Billing 3.x throws IllegalArgumentException
         * then.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
