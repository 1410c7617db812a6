/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no package registry
 * reachable from this project serves. Written from this app's calls, with only the members it uses.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList;

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            // A list that mixes product types is accepted here, while Play Billing rejects it with
            // IllegalArgumentException.
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("At least one product is needed.");
            }
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null || productType == null) {
                    throw new IllegalArgumentException("A product needs an id and a type.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
