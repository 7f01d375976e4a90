/*
 * Holds one message record as plain fields with getters and setters. It carries the title,
 * content, sender id, creation time as a number and as text, a read flag, a type code, and data
 * about the article, video, topic, image-text consultation or link the message points to. Integer
 * constants give codes for the status and type fields, but the class itself never checks a field
 * against them.
 */
package com.lanmeria.capp.ui.message.model;

public class MessageItem {
    //主题图链接地址
    private String topicImagePath;
    //主题所属分类内容
    private String topicCategoryContent;
    //外链地址
    private String messageLinkUrl;
    //信件手动删除标记，0表示存在，1表示已删除
    public static final int STATUS_EXIST = 0;
    /**
     * STATUS_EXIST and STATUS_DELETED give the values of the manual-delete flag described above;
     * no field in this class is tied to them in code.
     */
    public static final int STATUS_DELETED = 1;
    //资讯文章删除标记
    public static final int STATUS_ARTICLE_UNPUBLISHED = 0;
    /**
     * Article flag values are 0 for unpublished and 1 for deleted.
     */
    public static final int STATUS_ARTICLE_DELETED = 1;
    //视频删除标记
    public static final int STATUS_VIDEO_EXIST = 0;
    /**
     * STATUS_VIDEO_EXIST and STATUS_VIDEO_UNPUBLISHED are both 0, so a video flag of 0 matches
     * either constant in a comparison.
     */
    public static final int STATUS_VIDEO_UNPUBLISHED = 0;
    public static final int STATUS_VIDEO_DELETED = 1;

    //资讯文章是否删除标记
    private int articleStatusDid;
    /**
     * Both article flags start at 0 until a setter runs, which equals STATUS_ARTICLE_UNPUBLISHED.
     */
    private int articleDeleteDid;
    //视频是否删除标记
    private int videoStatusDid;
    /**
     * Both video flags start at 0, which equals both STATUS_VIDEO_EXIST and
     * STATUS_VIDEO_UNPUBLISHED.
     */
    private int videoDeleteDid;
    //消息内容中，指向的数据ID（资讯文章Id/视频id）
    private int messageDataId;
    //资讯文章图片地址
    private String articlePath;
    //视频图片地址
    private String videoPath;

    //图文问诊图片地址
    private String problemPath;
    //图文问诊是否已删除标记
    private int problemDeleteStatus;

    //私信消息类型标记
    public static final int TYPE_SEND = 6;
    /**
     * Notification type codes here run 6 to 11, then 14, 15, 18 and 23 to 26. The values 12, 13,
     * 16, 17 and 19 to 22 have no constant in this class.
     */
    public static final int TYPE_DOCTOR = 7;
    public static final int TYPE_DAIARY_COMMENT = 8;
    public static final int TYPE_DYN_COMMENT = 9;
    public static final int TYPE_COMMENT = 10;
    public static final int TYPE_DAIARY_BEST = 11;
    public static final int TYPE_CANCEL_DAIARY_BLOCK = 14;
    public static final int TYPE_DYN_TOP = 15;
    public static final int TYPE_CANCEL_DYN_BLOCK = 18;
    public static final int TYPE_EXTERNAL_LINKS_H5 = 23;
    public static final int TYPE_DIARY_TOPIC = 24;
    public static final int TYPE_DYNAMIC_TOPIC = 25;
    //app内部功能模块私信通知类型
    public static final int TYPE_APP_INTERNAL_MODULE = 26;
    //私信消息类型
    public static final int TYPE_NONE = 99;
    /**
     * The five codes TYPE_DELIVERY to TYPE_ANSWER take 0 to 4, below the lowest notification code,
     * 6. The value 5 has no constant.
     */
    public static final int TYPE_DELIVERY = 0;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_QUESTION = 3;
    public static final int TYPE_ANSWER = 4;
    /**
     * An unset type code stays at 0, so it equals TYPE_DELIVERY rather than TYPE_NONE.
     */
    private int messageTypeDid;
    private int messageId;
    // 发信人
    private int messageDeliveryId;
    // 消息标题
    private String messageTitle;
    // 私信内容
    private String messageContext;
    //创建时间
    private long messageCreateTime;
    //信件是否已读，0否，1是
    private int messageReadStatus;
    //创建时间字符串
    private String messageCreateTimeString;
    /**
     * Only its own getter and setter read or write this task id.
     */
    private int messageTaskId;

    public String getTopicImagePath() {
        return topicImagePath;
    }

    public void setTopicImagePath(String topicImagePath) {
        this.topicImagePath = topicImagePath;
    }

    public String getTopicCategoryContent() {
        return topicCategoryContent;
    }

    public void setTopicCategoryContent(String topicCategoryContent) {
        this.topicCategoryContent = topicCategoryContent;
    }

    public String getMessageLinkUrl() {
        return messageLinkUrl;
    }

    public void setMessageLinkUrl(String messageLinkUrl) {
        this.messageLinkUrl = messageLinkUrl;
    }

    public int getArticleStatusDid() {
        return articleStatusDid;
    }

    public void setArticleStatusDid(int articleStatusDid) {
        this.articleStatusDid = articleStatusDid;
    }

    public int getArticleDeleteDid() {
        return articleDeleteDid;
    }

    public void setArticleDeleteDid(int articleDeleteDid) {
        this.articleDeleteDid = articleDeleteDid;
    }

    public int getVideoStatusDid() {
        return videoStatusDid;
    }

    public void setVideoStatusDid(int videoStatusDid) {
        this.videoStatusDid = videoStatusDid;
    }

    public int getVideoDeleteDid() {
        return videoDeleteDid;
    }

    public void setVideoDeleteDid(int videoDeleteDid) {
        this.videoDeleteDid = videoDeleteDid;
    }

    public int getMessageDataId() {
        return messageDataId;
    }

    public void setMessageDataId(int messageDataId) {
        this.messageDataId = messageDataId;
    }

    public String getArticlePath() {
        return articlePath;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getProblemPath() {
        return problemPath;
    }

    public void setProblemPath(String problemPath) {
        this.problemPath = problemPath;
    }

    public int getProblemDeleteStatus() {
        return problemDeleteStatus;
    }

    public void setProblemDeleteStatus(int problemDeleteStatus) {
        this.problemDeleteStatus = problemDeleteStatus;
    }

    public int getMessageTypeDid() {
        return messageTypeDid;
    }

    public void setMessageTypeDid(int messageTypeDid) {
        this.messageTypeDid = messageTypeDid;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageDeliveryId(int messageDeliveryId) {
        this.messageDeliveryId = messageDeliveryId;
    }

    public int getMessageDeliveryId() {
        return messageDeliveryId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }

    public String getMessageContext() {
        return messageContext;
    }

    /**
     * The numeric creation time and the time string are separate fields. Setting one leaves the
     * other unchanged, and nothing here derives one from the other.
     */
    public void setMessageCreateTime(long messageCreateTime) {
        this.messageCreateTime = messageCreateTime;
    }

    public long getMessageCreateTime() {
        return messageCreateTime;
    }

    /**
     * MessageAdapter hides the unread marker only when this value is 1.
     */
    public void setMessageReadStatus(int messageReadStatus) {
        this.messageReadStatus = messageReadStatus;
    }

    public int getMessageReadStatus() {
        return messageReadStatus;
    }

    /**
     * setCreateTime and setMessageCreateTimeString write the same field, so whichever runs last
     * wins. MessageAdapter displays the value through getMessageCreateTimeString.
     */
    public void setCreateTime(String messageCreateTimeString) {
        this.messageCreateTimeString = messageCreateTimeString;
    }

    /**
     * Returns the same string as getMessageCreateTimeString.
     */
    public String getCreateTime() {
        return messageCreateTimeString;
    }

    public int getMessageTaskId() {
        return messageTaskId;
    }

    public void setMessageTaskId(int messageTaskId) {
        this.messageTaskId = messageTaskId;
    }

    public String getMessageCreateTimeString() {
        return messageCreateTimeString;
    }

    public void setMessageCreateTimeString(String messageCreateTimeString) {
        this.messageCreateTimeString = messageCreateTimeString;
    }
}
