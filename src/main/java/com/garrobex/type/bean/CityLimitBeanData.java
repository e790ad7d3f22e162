/*
 * Holds a single result: a numeric code, a message and a DataBean wrapping a list of ListBean play
 * entries. Callers descend from getData() to getList() to each entry, and any level left unset
 * comes back as null, since nothing checks or defaults it. The three classes implement
 * Serializable and have only the implicit no-argument constructor, so an instance begins empty and
 * setters fill it. Every setter keeps the exact reference passed in, and every getter returns it
 * unchanged.
 */
package com.garrobex.type.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市限定 剧本
 */
public class CityLimitBeanData implements Serializable {
    /**
     * Primitive int with default 0; a result whose code was never assigned cannot be distinguished
     * from one with code 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData assigns it, so getData().getList() on a fresh instance throws
     * NullPointerException.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it exists without an enclosing instance. Serializing the outer bean also
     * serializes this object and all list elements, and any non-Serializable element makes the
     * write fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        /**
         * Hands out the stored list directly; edits through it change this bean, and it is null
         * when setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single play entry. Its fields are declared in a different order from the getters'
         * names alphabetically, but the order has no effect on the getters. No serialVersionUID is
         * declared, so a changed field set yields a different computed value and older serialized
         * data fails with InvalidClassException.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            /**
             * Primitive boolean, so it reads false for entries never passed to setFirstPublish.
             */
            private boolean firstPublish;
            private String briefIntroduction;
            private int type;
            /**
             * Object-typed like many fields below, so it accepts any value; callers must check the
             * actual type with instanceof before casting or risk ClassCastException.
             */
            private Object style;
            /**
             * The count is a String, so numeric use goes through Integer.parseInt: "9" gives 9,
             * while null or non-numeric text throws NumberFormatException.
             */
            private String playCount;
            private Object authorId;
            private Object authorLeaveWords;
            private Object authorList;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            private Object playPosterId;
            private String playPosterUrl;
            private Object storeList;
            private Object commentList;
            private Object studio;
            private Object createTime;
            /**
             * Boxed Double, so it is null until set; unboxing into a double at that point throws
             * NullPointerException, while a stored 6.5 unboxes to 6.5.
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

            /**
             * The is-prefix that JavaBeans allows for primitive booleans leads bean tools to name
             * this property firstPublish.
             */
            public boolean isFirstPublish() {
                return firstPublish;
            }

            public void setFirstPublish(boolean firstPublish) {
                this.firstPublish = firstPublish;
            }

            public String getBriefIntroduction() {
                return briefIntroduction;
            }

            public void setBriefIntroduction(String briefIntroduction) {
                this.briefIntroduction = briefIntroduction;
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

            public Object getAuthorId() {
                return authorId;
            }

            public void setAuthorId(Object authorId) {
                this.authorId = authorId;
            }

            public Object getAuthorLeaveWords() {
                return authorLeaveWords;
            }

            public void setAuthorLeaveWords(Object authorLeaveWords) {
                this.authorLeaveWords = authorLeaveWords;
            }

            public Object getAuthorList() {
                return authorList;
            }

            public void setAuthorList(Object authorList) {
                this.authorList = authorList;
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

            public Object getPlayPosterId() {
                return playPosterId;
            }

            public void setPlayPosterId(Object playPosterId) {
                this.playPosterId = playPosterId;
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

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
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
