/*
 * Holds a search response as nested plain data objects: the top level carries code, message and a
 * DataBean, whose list holds ListBean entries, each pairing an entry id and author name with a
 * PlayBean and a StudioBean. Every field is reached through a getter and setter pair in JavaBean
 * form, which is what reflection-based JSON mappers use to fill and read such objects. The classes
 * are static nested types, so each can be created without an enclosing instance. No method does
 * more than read or write its own field.
 */
package com.garrobex.base;

import java.util.List;

public class SearchListBeanData {
    /**
     * A primitive int, so it reads 0 rather than null when the response leaves it out.
     */
    private int code;
    private String message;
    /**
     * Stays null if the response has no data object; getData().getList() then throws, so callers
     * check it first.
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

    /**
     * Replacing data swaps the whole DataBean, including its list.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May be null when no list is supplied, or empty when there are no results; both are kept
         * as given.
         */
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so changes made through it are seen by later readers of
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            /**
             * Object-typed fields keep whatever value type the parser produces, so readers must
             * check and cast before use; they are null when absent.
             */
            private Object playId;
            private Object studioId;
            /**
             * Declared as Object here, while PlayBean declares firstPublish as a boolean, so the
             * entry's value is read with getFirstPublish and the play's with isFirstPublish.
             */
            private Object firstPublish;
            private PlayBean play;
            /**
             * This entry's studio is a typed StudioBean, whereas PlayBean has its own studio field
             * typed only as Object; the two are separate values.
             */
            private StudioBean studio;
            private String authorName;

            /**
             * Entry id; the id fields in ListBean, StudioBean and PlayBean are separate values,
             * and playId and studioId here are untyped Objects that no code ties to the nested
             * beans' ids.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getPlayId() {
                return playId;
            }

            public void setPlayId(Object playId) {
                this.playId = playId;
            }

            public Object getStudioId() {
                return studioId;
            }

            public void setStudioId(Object studioId) {
                this.studioId = studioId;
            }

            public Object getFirstPublish() {
                return firstPublish;
            }

            public void setFirstPublish(Object firstPublish) {
                this.firstPublish = firstPublish;
            }

            public PlayBean getPlay() {
                return play;
            }

            public void setPlay(PlayBean play) {
                this.play = play;
            }

            public StudioBean getStudio() {
                return studio;
            }

            public void setStudio(StudioBean studio) {
                this.studio = studio;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            /**
             * Studio summary: a numeric id, a display name and a play list kept as an untyped
             * Object.
             */
            public static class StudioBean {
                private int id;
                private String studioName;
                private Object playList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getStudioName() {
                    return studioName;
                }

                public void setStudioName(String studioName) {
                    this.studioName = studioName;
                }

                /**
                 * Returned as an untyped Object; a caller expecting a list must cast it.
                 */
                public Object getPlayList() {
                    return playList;
                }

                public void setPlayList(Object playList) {
                    this.playList = playList;
                }
            }

            /**
             * Full description of one play; only id, name, introduction, creation time, count,
             * poster URL, first-publish flag and score have concrete types, the rest are untyped
             * Object values.
             */
            public static class PlayBean {
                private int id;
                private String name;
                private Object authorId;
                private String briefIntroduction;
                private Object authorLeaveWords;
                /**
                 * Creation time is kept as the raw string from the response, with no parsing here.
                 */
                private String createTime;
                private Object playPosterId;
                private Object type;
                private Object style;
                /**
                 * A String rather than a number, so arithmetic or sorting needs an explicit parse.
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
                 * Plain string, unchecked here, so it may be null or empty.
                 */
                private String playPosterUrl;
                private Object storeList;
                private Object commentList;
                private Object studio;
                /**
                 * A primitive boolean, so a missing value reads as false.
                 */
                private boolean firstPublish;
                private Object authorList;
                /**
                 * Boxed Double so that a missing score stays null; unboxing it into a double
                 * without a null check throws NullPointerException.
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
                 * The boolean getter uses the is- prefix, which JavaBean mappers match to the
                 * firstPublish property.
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
                 * Returns the boxed value, possibly null: an entry without a score gives null, not
                 * 0.0.
                 */
                public Double getPlayScore() {
                    return playScore;
                }

                public void setPlayScore(Double playScore) {
                    this.playScore = playScore;
                }
            }
        }
    }
}
