/*
 * Holds the hottest-play list as a tree of Serializable objects: a status code and message, then a
 * DataBean whose hottestList holds one HottestListBean per play. HottestListBean has the same 24
 * field names as the list entry in HomeCommonPlayBeanData. Here, though, briefIntroduction is a
 * String and type is an untyped Object, so the two classes cannot be swapped without converting
 * those fields. Getters return stored references and setters overwrite them with no checks, so
 * each step of getData().getHottestList() may give null.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomePlayBeanData implements Serializable {

    /**
     * Reads 0 when never set, the same as the code field in the other beans of this package.
     */
    private int code;
    private String message;
    /**
     * Null until set, so check it before calling getHottestList.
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
     * Holder for the hottest list.
     */
    public static class DataBean implements Serializable {
        /**
         * Null until set; the getter returns this same list, so callers that modify it change this
         * bean, and a null list must be checked before iterating.
         */
        private List<HottestListBean> hottestList;

        public List<HottestListBean> getHottestList() {
            return hottestList;
        }

        public void setHottestList(List<HottestListBean> hottestList) {
            this.hottestList = hottestList;
        }

        /**
         * Element type of hottestList with only the implicit no-argument constructor, so each
         * instance is built empty and filled through setters.
         */
        public static class HottestListBean implements Serializable {


            private int id;
            private String name;
            private Object authorId;
            /**
             * String here, where the list entry in HomeCommonPlayBeanData keeps it as Object.
             */
            private String briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            /**
             * Object here but int in the other list entry, so reading it as a number needs a type
             * check and cast.
             */
            private Object type;
            private Object style;
            private Object playCount;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            private String playPosterUrl;
            /**
             * storeList, commentList and studio are untyped and unchecked, and serializing this
             * bean requires whatever they hold to be serializable too.
             */
            private Object storeList;
            private Object commentList;
            private Object studio;
            private boolean firstPublish;
            private Object authorList;
            /**
             * Primitive int, so an unset value reads 0 and fractional scores cannot be held.
             */
            private int playScore;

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

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getStyle() {
                return style;
            }

            public void setStyle(Object style) {
                this.style = style;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public void setPlayCount(Object playCount) {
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

            public int getPlayScore() {
                return playScore;
            }

            /**
             * Accepts any int with no range check.
             */
            public void setPlayScore(int playScore) {
                this.playScore = playScore;
            }
        }
    }
}
