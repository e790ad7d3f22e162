/*
 * Models a result response with the same three levels: a code and message, a DataBean with a list,
 * and ListBean rows that each carry a nested PlayBean and StudioBean plus ids and an author name.
 * Unlike RecommendPlayBeanData, none of these classes implements Serializable, so passing one
 * through Java serialization throws NotSerializableException. Setters store values without checks,
 * and every field starts at its Java default. A row refers to its play and studio both through id
 * fields and through nested objects, and nothing here keeps the two consistent.
 */
package com.garrobex.type.bean;

import java.util.List;

public class SelectResultListBeanData {

    /**
     * Starts at 0; it and message are set independently of data, so an instance can carry a code
     * while data is still null.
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
     * Returns the stored reference, which is null until setData runs, so chains such as
     * getData().getList() need a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the live list rather than a copy, so adding or removing through it changes this
         * object.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one result row that pairs a play with a studio, plus the row's own int id and an
         * author name.
         */
        public static class ListBean {

            private int id;
            /**
             * playId and studioId are typed Object while play.id and studio.id are int. Nothing
             * ties these pairs together, so code that reads both has to choose one of them as the
             * source.
             */
            private Object playId;
            private Object studioId;
            /**
             * Typed Object here, whereas PlayBean has a separate boolean firstPublish; setting one
             * does not change the other.
             */
            private Object firstPublish;
            private PlayBean play;
            private StudioBean studio;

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

            /**
             * Returns the nested PlayBean, or null if it was never set, so check it before reading
             * its fields.
             */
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

            /**
             * Declared after the accessors above, but it is an ordinary instance field like the
             * others and starts as null.
             */
            private String authorName;

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            /**
             * Holds a studio summary nested in a row; playList is typed Object, so its contents
             * need a cast before use.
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

                public Object getPlayList() {
                    return playList;
                }

                public void setPlayList(Object playList) {
                    this.playList = playList;
                }
            }

            /**
             * Holds play details. Compared with RecommendPlayBeanData's ListBean, createTime is a
             * String, playCount is an int, and playStudios, playAuthors, played, report and
             * wantToPlay are added. Copying values between the two types needs conversions; for
             * example, an int playCount of 12 becomes the String "12" there.
             */
            public static class PlayBean {

                private int id;
                private String name;
                private Object authorId;
                private String briefIntroduction;
                private Object authorLeaveWords;
                private String createTime;
                private Object playPosterId;
                private int type;
                private Object style;
                /**
                 * Primitive int, so a count that was never set reads 0 and cannot be told apart
                 * from a real zero.
                 */
                private int playCount;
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
                /**
                 * Typed Object and separate from the enclosing row's StudioBean field; the two are
                 * not linked, so setting one leaves the other unchanged.
                 */
                private Object studio;
                private Object playStudios;
                private Object playAuthors;
                private boolean firstPublish;
                private Object authorList;
                /**
                 * Boxed, so it may be null; unboxing a null into a primitive double throws
                 * NullPointerException.
                 */
                private Double playScore;
                /**
                 * played, report and wantToPlay are primitives that default to false, so an unset
                 * flag reads the same as an explicit false.
                 */
                private boolean played;
                private boolean report;
                private boolean wantToPlay;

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

                public boolean isPlayed() {
                    return played;
                }

                public void setPlayed(boolean played) {
                    this.played = played;
                }

                public boolean isReport() {
                    return report;
                }

                public void setReport(boolean report) {
                    this.report = report;
                }

                public boolean isWantToPlay() {
                    return wantToPlay;
                }

                public void setWantToPlay(boolean wantToPlay) {
                    this.wantToPlay = wantToPlay;
                }
            }
        }
    }
}
