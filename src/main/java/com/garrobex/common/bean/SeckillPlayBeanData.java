/*
 * Holds the hottest-plays response: an int code, a message and a data object whose hottestList
 * feeds PlayListViewAdapter. The adapter's constructor reads getHottestList, and its getView reads
 * name, playCount, playScore, briefIntroduction and playPosterUrl from each HottestListBean; the
 * other fields are carried but not used there. All three classes only store values, with getters
 * returning fields as set and setters replacing them.
 */
package com.garrobex.common.bean;

import java.util.List;

/**
 * 近期爆款 数据
 */
public class SeckillPlayBeanData {

    /**
     * Defaults to 0, and nothing in this class checks it before the data is used.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getHottestList returns null until setHottestList runs, in which case
     * PlayListViewAdapter.getCount throws NullPointerException.
     */
    public static class DataBean {
        private List<HottestListBean> hottestList;

        public List<HottestListBean> getHottestList() {
            return hottestList;
        }

        public void setHottestList(List<HottestListBean> hottestList) {
            this.hottestList = hottestList;
        }

        /**
         * Has the same fields as NewPlayBeanData's list item except type, which is Object here
         * rather than int.
         */
        public static class HottestListBean {

            /**
             * Primitive id, 0 when never set.
             */
            private int id;
            private String name;
            private Object authorId;
            /**
             * A null introduction makes PlayListViewAdapter show its placeholder text instead.
             */
            private String briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            /**
             * Untyped, so it can hold null or any value, and readers must check before casting.
             */
            private Object type;
            private Object style;
            /**
             * The adapter shows this directly as text, so a value such as "1200" appears exactly
             * as given.
             */
            private String playCount;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            /**
             * Passed unchanged to Glide as the poster to load.
             */
            private String playPosterUrl;
            private Object storeList;
            private Object commentList;
            private Object studio;
            /**
             * Defaults to false when unset.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * Boxed, and the adapter calls toString on it, so a null score throws
             * NullPointerException there; a score of 9.0 displays as "9.0".
             */
            private Double playScore;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Read by the adapter into its play-name text view.
             */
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

            /**
             * Returns an Object, unlike NewPlayBeanData's int getType, so callers must cast.
             */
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
             * Returned unparsed, and the adapter passes it straight to setText.
             */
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

            /**
             * Can return null, so any caller that unboxes the result or calls methods on it must
             * check first.
             */
            public Double getPlayScore() {
                return playScore;
            }

            /**
             * Accepts null, which clears the score.
             */
            public void setPlayScore(Double playScore) {
                this.playScore = playScore;
            }
        }
    }
}
