/*
 * Carries a status code, a message and a nested list of play entries in three levels: the outer
 * object holds a DataBean, which holds a list of ListBean items. Each member is a plain field
 * behind a getter and setter with no checks. Values therefore stay at the Java defaults (0, false
 * or null) until a setter runs, and the setters can be called in any order. Readers should expect
 * data, list and most item fields to be null and should null-check each level before walking down,
 * for example before getData().getList().get(0).
 */
package com.garrobex.type.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a list of recommended plays. It is Serializable, its data and items too,
 * so it can be passed whole wherever Java serialization is used.
 */
public class RecommendPlayBeanData implements Serializable {

    /**
     * Starts at 0 until setCode runs; the class gives no meaning to particular values.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean reference itself rather than a copy, so changes made through it
     * show up in this object too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable because serializing the outer object also writes this field; a
     * nested type that was not serializable here would make that fail.
     */
    public static class DataBean implements Serializable {

        private List<ListBean> list;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through it
         * changes this object; it is null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one play entry. Fields typed Object accept any value and carry no type, so each
         * use needs a cast or an instanceof check. When the outer object is serialized, any such
         * field holding a value that is not Serializable makes serialization throw
         * NotSerializableException.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String name;
            private Object authorId;
            private String briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            private int type;
            private Object style;
            /**
             * Stored as text rather than a number, unlike playCount in SelectResultListBeanData's
             * PlayBean, which is an int; turning it into a number needs a null check and a parse
             * that can fail on bad text.
             */
            private String playCount;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            private String playPosterUrl;
            private Object storeList;
            private Object commentList;
            private Object studio;
            /**
             * Primitive, so an entry whose value was never set reads false rather than null, and
             * it cannot be told apart from an explicit false.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * Boxed Double, so it can be null; assigning getPlayScore() to a primitive double
             * unboxes it and throws NullPointerException when it is null.
             */
            private Double playScore;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getAuthorId() {
                return authorId;
            }

            public void setAuthorId(Object authorId) {
                this.authorId = authorId;
            }

            public String getBriefIntroduction() {
                return briefIntroduction;
            }

            public void setBriefIntroduction(String briefIntroduction) {
                this.briefIntroduction = briefIntroduction;
            }

            public Object getAuthorLeaveWords() {
                return authorLeaveWords;
            }

            public void setAuthorLeaveWords(Object authorLeaveWords) {
                this.authorLeaveWords = authorLeaveWords;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getPlayPosterId() {
                return playPosterId;
            }

            public void setPlayPosterId(Object playPosterId) {
                this.playPosterId = playPosterId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getStyle() {
                return style;
            }

            public void setStyle(Object style) {
                this.style = style;
            }

            public String getPlayCount() {
                return playCount;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            public Object getPlayStyle() {
                return playStyle;
            }

            public void setPlayStyle(Object playStyle) {
                this.playStyle = playStyle;
            }

            public Object getPlayBackground() {
                return playBackground;
            }

            public void setPlayBackground(Object playBackground) {
                this.playBackground = playBackground;
            }

            public Object getPlayDifficulty() {
                return playDifficulty;
            }

            public void setPlayDifficulty(Object playDifficulty) {
                this.playDifficulty = playDifficulty;
            }

            public Object getPublishStatus() {
                return publishStatus;
            }

            public void setPublishStatus(Object publishStatus) {
                this.publishStatus = publishStatus;
            }

            public Object getPlayPlace() {
                return playPlace;
            }

            public void setPlayPlace(Object playPlace) {
                this.playPlace = playPlace;
            }

            public Object getPlayHostcount() {
                return playHostcount;
            }

            public void setPlayHostcount(Object playHostcount) {
                this.playHostcount = playHostcount;
            }

            public String getPlayPosterUrl() {
                return playPosterUrl;
            }

            public void setPlayPosterUrl(String playPosterUrl) {
                this.playPosterUrl = playPosterUrl;
            }

            public Object getStoreList() {
                return storeList;
            }

            public void setStoreList(Object storeList) {
                this.storeList = storeList;
            }

            public Object getCommentList() {
                return commentList;
            }

            public void setCommentList(Object commentList) {
                this.commentList = commentList;
            }

            public Object getStudio() {
                return studio;
            }

            public void setStudio(Object studio) {
                this.studio = studio;
            }

            public boolean isFirstPublish() {
                return firstPublish;
            }

            public void setFirstPublish(boolean firstPublish) {
                this.firstPublish = firstPublish;
            }

            public Object getAuthorList() {
                return authorList;
            }

            public void setAuthorList(Object authorList) {
                this.authorList = authorList;
            }

            public Double getPlayScore() {
                return playScore;
            }

            public void setPlayScore(Double playScore) {
                this.playScore = playScore;
            }
        }
    }
}
