/*
 * Holds one community post as a mutable bean with an implicit no-argument constructor and a
 * getter/setter pair per field, and nothing else. Values go in only through the setters and come
 * out only through the getters. No method reads or checks another field, so callers must keep
 * related fields consistent themselves. Besides the post fields it carries share data and a delete
 * flag that the sample key list above does not name. Counts are int here, while the list beans in
 * this package keep them as String.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

//"accountHeadPath":"",  头像路径
//"accountId":2,         账号ID
//"accountName":"",  账号昵称
//"dynamicCommentCount":0,  评论数量
//"dynamicContent":"测试22",  动态文本
//"dynamicId":3002,     动态id
//"dynamicIssueTime":"",  发布时间
//"dynamicLikeCount":0,    喜欢数量
//"dynamicLikeStatus":0,   是否喜欢动态（1，0）
//"dynamicPictureDid":1,   是否有图片（1，0）
//"dynamicTopicId":0,     主题ID
//"topicCategoryContent":"",  主题内容
//"topicImagePath":"",       主题图片
public class DynamicDetailsVO {
    /**
     * imgUrl : 小程序二维码路径
     * shareUrl : 分享链接
     * title : 分享内容
     */
    private String imgUrl;
    private String shareUrl;
    private String title;
    private String accountHeadPath;
    private int accountId;
    private String accountName;
    /**
     * Stored apart from dynamicContent. Setting one leaves the other as it was, so both can hold
     * different text at once.
     */
    private String content;


    /**
     * An int flag with no key in the sample list above. It reads 0 until set, and no method here
     * interprets its value.
     */
    private int deleteShowFlag;
    /**
     * Counts read 0 when never set, so a missing value and a real zero look the same to callers.
     */
    private int dynamicCommentCount;
    private String dynamicContent;
    private int dynamicId;
    private String dynamicIssueTime;
    private int dynamicLikeCount;
    private int dynamicLikeStatus;
    /**
     * Nothing ties this flag to dynamicImagePathList. Setting one leaves the other unchanged, so
     * update both together.
     */
    private int dynamicPictureDid;

    /**
     * Reads null, not an empty list, when never set. Check for null before iterating.
     */
    private List<TypeBean> dynamicLabelList;
    private int dynamicTopicId;
    private String topicCategoryContent;
    private String topicImagePath;
    private List<String> dynamicImagePathList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDynamicTopicId() {
        return dynamicTopicId;
    }

    public void setDynamicTopicId(int dynamicTopicId) {
        this.dynamicTopicId = dynamicTopicId;
    }

    public String getTopicImagePath() {
        return topicImagePath;
    }

    public void setTopicImagePath(String topicImagePath) {
        this.topicImagePath = topicImagePath;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getDynamicImagePathList() {
        return dynamicImagePathList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this object too.
     */
    public void setDynamicImagePathList(List<String> dynamicImagePathList) {
        this.dynamicImagePathList = dynamicImagePathList;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getDynamicLikeCount() {
        return dynamicLikeCount;
    }

    /**
     * Stores the new total as given, since nothing here increments it. For example, after one like
     * on a count of 2 the caller passes 3.
     */
    public void setDynamicLikeCount(int dynamicLikeCount) {
        this.dynamicLikeCount = dynamicLikeCount;
    }

    public String getDynamicIssueTime() {
        return dynamicIssueTime;
    }

    public void setDynamicIssueTime(String dynamicIssueTime) {
        this.dynamicIssueTime = dynamicIssueTime;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public int getDynamicCommentCount() {
        return dynamicCommentCount;
    }

    public void setDynamicCommentCount(int dynamicCommentCount) {
        this.dynamicCommentCount = dynamicCommentCount;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getDynamicLikeStatus() {
        return dynamicLikeStatus;
    }

    /**
     * Stores any int unchecked; nothing limits it to the 1/0 values noted above.
     */
    public void setDynamicLikeStatus(int dynamicLikeStatus) {
        this.dynamicLikeStatus = dynamicLikeStatus;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }


    public int getDynamicPictureDid() {
        return dynamicPictureDid;
    }

    public void setDynamicPictureDid(int dynamicPictureDid) {
        this.dynamicPictureDid = dynamicPictureDid;
    }

    public int getDeleteShowFlag() {
        return deleteShowFlag;
    }

    public void setDeleteShowFlag(int deleteShowFlag) {
        this.deleteShowFlag = deleteShowFlag;
    }

    public List<TypeBean> getDynamicLabelList() {
        return dynamicLabelList;
    }

    public void setDynamicLabelList(List<TypeBean> dynamicLabelList) {
        this.dynamicLabelList = dynamicLabelList;
    }
}
