/*
 * Holds one result as a numeric code, a message and a nested data object whose list has one
 * ListBean per play entry. A caller reads getData(), then getList(), then each entry's getters. No
 * method checks for null, so each step can yield null when nothing was set. All three classes
 * implement Serializable and can be built empty through the implicit no-argument constructor, then
 * filled one setter at a time. Nothing is validated or copied: a setter stores the value it is
 * given and the matching getter returns that same reference.
 */
package com.garrobex.type.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 官方主打 实景剧本
 */
public class ActionPlayBeanData implements Serializable {
    /**
     * A primitive int, so it reads 0 until setCode is called; a stored 0 cannot be told apart from
     * a code that was never set.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData runs, so calling getData().getList() on an unfilled instance throws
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
     * Static, so it can be created without an outer instance. Java serialization walks the whole
     * graph from the outer object, so this class, ListBean and every object placed in the list
     * must be Serializable, or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy: entries added or removed through it change
         * this bean. The result is null when setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. No serialVersionUID is declared, so the JVM derives one from the
         * class shape; adding, removing or retyping a field changes it, and bytes written under
         * the old shape then fail to read with InvalidClassException.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            /**
             * This and the other Object-typed fields accept a value of any type, so a reader must
             * test it with instanceof before casting, or risk ClassCastException at runtime.
             */
            private Object authorId;
            private String briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            private int type;
            private Object style;
            /**
             * The count is kept as text, so arithmetic needs Integer.parseInt, which throws
             * NumberFormatException for null or non-digit text: "12" gives 12, while "12k" fails.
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
             * Primitive boolean, so an entry built without setFirstPublish reads false.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * A boxed Double, so it stays null when no score was set. Assigning getPlayScore() to
             * a double unboxes it and throws NullPointerException in that case, while a set value
             * such as 8.5 passes through unchanged.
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

            /**
             * Uses the is-prefix that JavaBeans allows for a primitive boolean, so bean tools name
             * this property firstPublish.
             */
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
