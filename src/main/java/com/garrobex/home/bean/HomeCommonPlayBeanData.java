/*
 * Holds a list of plays as a tree of Serializable objects: a status code and message, then a
 * DataBean whose list carries one ListBean per play. Each ListBean is a flat record of one play.
 * Compared with the detailed play bean in GeneralCommentListBeanData, it keeps store list, comment
 * list and studio as untyped Object values, and type and playScore are primitive ints. Getters
 * return the stored references and setters overwrite them without checks, so a caller that walks
 * getData().getList() must handle null at each step.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCommonPlayBeanData implements Serializable {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until set; check it before calling getList on it.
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
     * Holder for the play list.
     */
    public static class DataBean implements Serializable {
        /**
         * Null until set; the getter returns this same list, so changes made through it show up
         * here, and a null list throws on iteration where an empty one yields nothing.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Declares no constructor, so only the implicit no-argument one exists and every field
         * starts at null, 0 or false.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String name;
            private Object authorId;
            /**
             * Object here although the detailed play bean types it as String, so callers must
             * check the runtime type before treating it as text.
             */
            private Object briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            /**
             * Primitive int, so an unset value reads 0.
             */
            private int type;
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
             * storeList, commentList and studio are untyped Object fields here, so nothing gives
             * them a list or record shape, and casting them requires checking what was stored.
             */
            private Object storeList;
            private Object commentList;
            private Object studio;
            private boolean firstPublish;
            private Object authorList;
            /**
             * Whole-number score. An unset value reads 0 and a fractional value cannot be stored,
             * unlike the Double score in the detailed play bean.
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

            public Object getBriefIntroduction() {
                return briefIntroduction;
            }

            public void setBriefIntroduction(Object briefIntroduction) {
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
             * Accepts any int; no range is enforced.
             */
            public void setPlayScore(int playScore) {
                this.playScore = playScore;
            }
        }
    }
}
