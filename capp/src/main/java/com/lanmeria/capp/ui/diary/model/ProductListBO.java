/*
 * Read-only holder of the product list in a response.
 */
package com.lanmeria.capp.ui.diary.model;

import java.util.List;

public class ProductListBO {
    private List<ProductVO> productList;

    public List<ProductVO> getProductList() {
        return productList;
    }
}
