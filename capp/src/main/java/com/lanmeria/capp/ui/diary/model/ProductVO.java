/*
 * Carries a product's descriptive fields, its wear plan as a day count and a daily duration, and
 * audit fields for creation and update. All of them are plain properties. Serializable lets the
 * whole object travel as an Intent or Bundle extra.
 */
package com.lanmeria.capp.ui.diary.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and any
 * change to fields or members changes it.
 */
public class ProductVO implements Serializable {
    private String productDetailsPath;
    private String               productId;
    private String               productName;
    private String               productDescription;
    private String               productPhotoPath;
    /**
     * Wear plan values are bare ints, and no range is enforced.
     */
    private int                  productWearDay;
    private int                  productDailyWearDuration;

    private String               productGroupDid;
    private String               productSort;
    private String                productDeleteDid;
    private String               productCreateUserId;
    /**
     * Times are longs whose unit this class does not fix.
     */
    private long                 productCreateTime;
    private String               productUpdateUserId;
    private long                 productUpdateTime;

    /**
     * A call with a long argument binds to this overload, and one with an int binds to the int
     * overload further down. Both store into the same field.
     */
    public void setProductUpdateTime(long productUpdateTime) {
        this.productUpdateTime = productUpdateTime;
    }

    public String getProductDetailsPath() {
        return productDetailsPath;
    }

    public void setProductDetailsPath(String productDetailsPath) {
        this.productDetailsPath = productDetailsPath;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductPhotoPath() {
        return productPhotoPath;
    }

    public void setProductPhotoPath(String productPhotoPath) {
        this.productPhotoPath = productPhotoPath;
    }

    public int getProductWearDay() {
        return productWearDay;
    }

    public void setProductWearDay(int productWearDay) {
        this.productWearDay = productWearDay;
    }

    public int getProductDailyWearDuration() {
        return productDailyWearDuration;
    }

    public void setProductDailyWearDuration(int productDailyWearDuration) {
        this.productDailyWearDuration = productDailyWearDuration;
    }

    public String getProductGroupDid() {
        return productGroupDid;
    }

    public void setProductGroupDid(String productGroupDid) {
        this.productGroupDid = productGroupDid;
    }

    public String getProductSort() {
        return productSort;
    }

    public void setProductSort(String productSort) {
        this.productSort = productSort;
    }

    public String getProductDeleteDid() {
        return productDeleteDid;
    }

    public void setProductDeleteDid(String productDeleteDid) {
        this.productDeleteDid = productDeleteDid;
    }

    public String getProductCreateUserId() {
        return productCreateUserId;
    }

    public void setProductCreateUserId(String productCreateUserId) {
        this.productCreateUserId = productCreateUserId;
    }

    public long getProductCreateTime() {
        return productCreateTime;
    }

    public void setProductCreateTime(long productCreateTime) {
        this.productCreateTime = productCreateTime;
    }

    public String getProductUpdateUserId() {
        return productUpdateUserId;
    }

    public void setProductUpdateUserId(String productUpdateUserId) {
        this.productUpdateUserId = productUpdateUserId;
    }

    public long getProductUpdateTime() {
        return productUpdateTime;
    }

    /**
     * The int is widened to long, so only the long overload can set values beyond the int range.
     */
    public void setProductUpdateTime(int productUpdateTime) {
        this.productUpdateTime = productUpdateTime;
    }
}
