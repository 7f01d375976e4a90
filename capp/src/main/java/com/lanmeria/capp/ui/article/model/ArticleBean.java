/*
 * Holds one article for list display, with plain getters and setters and no validation.
 * ArticleAdapter reads the cover path, avatar path, title, user name and both counts; id, article
 * path and like status are carried but not read by that adapter.
 */
package com.lanmeria.capp.ui.article.model;

public class ArticleBean {

    private String articleCoverPath;
    private int articleId;
    /**
     * The read and like counts are kept as Strings, not numbers, so they are shown as given and
     * must be parsed before any numeric comparison or sum.
     */
    private String articleLikeCount; // 点赞个数
    /**
     * Int flag whose values are not interpreted anywhere in this code; it is 0 until set.
     */
    private int articleLikeStatus;
    private String articlePath;
    private String articleReadCount;
    private String articleTitle;
    private String userHeadPath;
    private String userName;

    public String getArticlePath() {
        return articlePath;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public int getArticleLikeStatus() {
        return articleLikeStatus;
    }

    public void setArticleLikeStatus(int articleLikeStatus) {
        this.articleLikeStatus = articleLikeStatus;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleReadCount() {
        return articleReadCount;
    }

    public void setArticleReadCount(String articleReadCount) {
        this.articleReadCount = articleReadCount;
    }

    public String getArticleCoverPath() {
        return articleCoverPath;
    }

    public void setArticleCoverPath(String articleCoverPath) {
        this.articleCoverPath = articleCoverPath;
    }

    public String getArticleLikeCount() {
        return articleLikeCount;
    }

    public void setArticleLikeCount(String articleLikeCount) {
        this.articleLikeCount = articleLikeCount;
    }

    public String getUserHeadPath() {
        return userHeadPath;
    }

    public void setUserHeadPath(String userHeadPath) {
        this.userHeadPath = userHeadPath;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
