/*
 * Models a response with a numeric code, a message and a data part whose list holds one entry per
 * play, each entry carrying many descriptive fields. Values are plain fields behind getters and
 * setters, with no checks or derived values, so whatever a caller or deserializer sets is returned
 * as is. Fields left unset keep Java defaults: null for objects, 0 for numbers and false for
 * booleans.
 */
package com.garrobex.user.bean;

import java.util.List;

public class UserWantOrPlayedBeanData {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from a code of 0.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers reading getData().getList() must handle a null data part first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores any int, including negative values; no range is enforced.
     */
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
     * Static nested, so instances need no enclosing UserWantOrPlayedBeanData and can be built on
     * their own.
     */
    public static class DataBean {
        /**
         * Null until set, not an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the given list by reference, so later changes to that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One play entry; its fields typed Object accept any value, so readers must check the
         * runtime type before casting.
         */
        public static class ListBean {

            /**
             * Primitive, so an entry whose id was never set reads as 0.
             */
            private int id;
            private String name;
            /**
             * authorId, like the other Object fields below, keeps whatever object was set, such as
             * an Integer or a String, without conversion.
             */
            private Object authorId;
            private String briefIntroduction;
            private String authorLeaveWords;
            /**
             * Kept as text; no date parsing or format check happens here.
             */
            private String createTime;
            private Object playPosterId;
            private Object type;
            private Object style;
            /**
             * Primitive count, 0 by default.
             */
            private int playCount;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            /**
             * Unlike playPosterId, this is a String, so a value set here needs no cast on read.
             */
            private String playPosterUrl;
            private Object storeList;
            private Object commentList;
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            /**
             * Booleans here, like played, report and wantToPlay, read false whenever they were
             * never set.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * Double, so a score such as 4.5 keeps its fraction; when unset it reads 0.0.
             */
            private double playScore;
            private boolean played;
            private boolean report;
            private boolean wantToPlay;

            public int getId() {
                return id;
            }

            /**
             * No uniqueness check is made, so two entries may share an id.
             */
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
             * Returns the exact object that was set, or null.
             */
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

            public String getAuthorLeaveWords() {
                return authorLeaveWords;
            }

            public void setAuthorLeaveWords(String authorLeaveWords) {
                this.authorLeaveWords = authorLeaveWords;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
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

            /**
             * Returns the stored count as is; nothing here increments it.
             */
            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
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

            /**
             * Returned as Object, so a caller building a string from it gets its toString text.
             */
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

            public Object getPlayStudios() {
                return playStudios;
            }

            public void setPlayStudios(Object playStudios) {
                this.playStudios = playStudios;
            }

            public Object getPlayAuthors() {
                return playAuthors;
            }

            public void setPlayAuthors(Object playAuthors) {
                this.playAuthors = playAuthors;
            }

            /**
             * Named with the is prefix per the JavaBeans rule for boolean properties, so bean
             * tools see a property called firstPublish.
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

            /**
             * Returns the raw score with no rounding; for example, 3.75 stays 3.75.
             */
            public double getPlayScore() {
                return playScore;
            }

            public void setPlayScore(double playScore) {
                this.playScore = playScore;
            }

            /**
             * played and wantToPlay are separate flags, and nothing here keeps them from both
             * being true.
             */
            public boolean isPlayed() {
                return played;
            }

            public void setPlayed(boolean played) {
                this.played = played;
            }

            /**
             * report is an independent flag, false unless set to true.
             */
            public boolean isReport() {
                return report;
            }

            public void setReport(boolean report) {
                this.report = report;
            }

            public boolean isWantToPlay() {
                return wantToPlay;
            }

            /**
             * Sets this flag alone and leaves the entry's other fields untouched.
             */
            public void setWantToPlay(boolean wantToPlay) {
                this.wantToPlay = wantToPlay;
            }
        }
    }
}
