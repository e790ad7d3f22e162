/*
 * Holds a result as plain data. A top-level code and message wrap a payload two levels down,
 * reached as getData().getData(). That record carries scalar details, one studio object, a list of
 * store entries and a list of comment entries. Every class here only stores and returns values
 * through getter and setter pairs, with no validation, copying or derived state. Each nested type
 * implements Serializable because Java serialization of the outer object walks into every
 * non-transient field and fails on a member that is not serializable.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder. Its data field starts null, so reading the record as getData().getData()
 * throws a NullPointerException unless both levels were set first.
 */
public class QualityCommentListBeanData implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 rather than null, and callers cannot tell "never
     * set" from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Holds the DataBeanX wrapper rather than the record directly, so the record sits at
     * data.data.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper whose only job is to hold one DataBean. It adds a second nesting level and has no
     * behavior of its own.
     */
    public static class DataBeanX implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * The record itself. Fields typed Object accept any value and return it unchanged, so
         * callers must cast or call toString on what they read, and the right cast depends on
         * whatever stored the value. Fields typed String, Double, int or boolean are checked at
         * compile time instead.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String name;
            /**
             * Declared Object, so setAuthorId accepts any value type, and a stored Integer and a
             * stored String both come back as Object.
             */
            private Object authorId;
            private String playAuthors;
            private String createTime;
            /**
             * Typed Object rather than a number, and the eight-argument constructor stores a
             * String here. After new DataBean(1, "n", "a", "t", "12", 4.5, "b", "u"),
             * getPlayCount() returns the String "12", and casting that result to Integer would
             * throw ClassCastException.
             */
            private Object playCount;
            /**
             * Boxed Double, so it stays null until set. Unboxing a null score into a double throws
             * NullPointerException, while 4.5 from the constructor example above unboxes normally.
             */
            private Double playScore;
            private String briefIntroduction;
            private String playPosterUrl;
          private String authorLeaveWords;
            private Object playPosterId;
            private Object type;
            private Object style;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            /**
             * Starts null and neither constructor sets it, so reading getStudio().getStudioName()
             * needs a null check first.
             */
            private StudioBean studio;
            private Object playStudios;
            /**
             * Primitive booleans default to false, so a record built by either constructor reports
             * firstPublish, played, report and wantToPlay as false until a setter runs.
             */
            private boolean firstPublish;
            private Object authorList;
            private boolean played;
            private boolean report;
            private boolean wantToPlay;
            /**
             * Both lists start null, not empty, because neither constructor creates them, so code
             * that iterates getStoreList() or getCommentList() must handle null.
             */
            private List<StoreListBean> storeList;
            private List<CommentListBean> commentList;

            /**
             * Declaring the eight-argument constructor removes Java's implicit no-argument one, so
             * this explicit empty constructor keeps new DataBean() available. It leaves every
             * field at its default.
             */
            public DataBean() {
            }

            /**
             * Sets only eight fields. All others keep their defaults: null for object and list
             * fields, false for booleans. authorLeaveWords is not among the parameters.
             */
            public DataBean(int id, String name, String playAuthors, String createTime, String playCount, Double playScore, String briefIntroduction, String playPosterUrl) {
                this.id = id;
                this.name = name;
                this.playAuthors = playAuthors;
                this.createTime = createTime;
                // The String parameter is stored into the Object field without parsing, so a
                // non-numeric argument such as "abc" is kept as given and no error occurs here.
                this.playCount = playCount;
                this.playScore = playScore;
                this.briefIntroduction = briefIntroduction;
                this.playPosterUrl = playPosterUrl;
            }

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
             * Returns whatever was last stored, with its runtime type preserved. Because
             * setPlayCount accepts any Object, the result need not be the String the constructor
             * stored.
             */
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

            public StudioBean getStudio() {
                return studio;
            }

            public void setStudio(StudioBean studio) {
                this.studio = studio;
            }

            public Object getPlayStudios() {
                return playStudios;
            }

            public void setPlayStudios(Object playStudios) {
                this.playStudios = playStudios;
            }

            public String getPlayAuthors() {
                return playAuthors;
            }

            public void setPlayAuthors(String playAuthors) {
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

            /**
             * Returns the stored list itself, not a copy, so adding or removing elements through
             * the result changes this record's list.
             */
            public List<StoreListBean> getStoreList() {
                return storeList;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show up through getCommentList.
             */
            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * One store entry in storeList. Only id and storeName are typed; the logo, license
             * image, play list and host list fields are Object and come back exactly as set. id is
             * an int and reads as 0 if never set.
             */
            public static class StoreListBean implements Serializable {

                private int id;
                private Object businesslicenseImageid;
                private Object logoImageid;
                private String storeName;
                private Object storeLogoUrl;
                private Object playList;
                private Object hostList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public Object getBusinesslicenseImageid() {
                    return businesslicenseImageid;
                }

                public void setBusinesslicenseImageid(Object businesslicenseImageid) {
                    this.businesslicenseImageid = businesslicenseImageid;
                }

                public Object getLogoImageid() {
                    return logoImageid;
                }

                public void setLogoImageid(Object logoImageid) {
                    this.logoImageid = logoImageid;
                }

                public Object getStoreLogoUrl() {
                    return storeLogoUrl;
                }

                public void setStoreLogoUrl(Object storeLogoUrl) {
                    this.storeLogoUrl = storeLogoUrl;
                }

                public Object getPlayList() {
                    return playList;
                }

                public void setPlayList(Object playList) {
                    this.playList = playList;
                }

                public Object getHostList() {
                    return hostList;
                }

                public void setHostList(Object hostList) {
                    this.hostList = hostList;
                }
            }

            /**
             * One comment entry in commentList.
             */
            public static class CommentListBean implements Serializable {

                /**
                 * The int fields here (id, applaudCount, opposeCount, type) read as 0 when unset,
                 * unlike the Object fields beside them, which read as null.
                 */
                private int id;
                private String message;
                private Object playId;
                /**
                 * Plain int counters whose setters do no bounds check, so a negative value is
                 * stored as given.
                 */
                private int applaudCount;
                private int opposeCount;
                /**
                 * Typed Object here, while DataBean.createTime is a String, so the two creation
                 * times cannot be compared or assigned to each other without a cast or conversion.
                 */
                private Object createTime;
                private Object parentId;
                private Object playStarcount;
                private boolean wantToPlay;
                private Object userId;
                private boolean played;
                private Object replyImage;
                private String userName;
                private boolean report;
                /**
                 * This int differs from DataBean.type, which is Object; the two fields share a
                 * name but not a type.
                 */
                private int type;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public Object getPlayId() {
                    return playId;
                }

                public void setPlayId(Object playId) {
                    this.playId = playId;
                }

                public int getApplaudCount() {
                    return applaudCount;
                }

                public void setApplaudCount(int applaudCount) {
                    this.applaudCount = applaudCount;
                }

                public int getOpposeCount() {
                    return opposeCount;
                }

                public void setOpposeCount(int opposeCount) {
                    this.opposeCount = opposeCount;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getParentId() {
                    return parentId;
                }

                public void setParentId(Object parentId) {
                    this.parentId = parentId;
                }

                public Object getPlayStarcount() {
                    return playStarcount;
                }

                public void setPlayStarcount(Object playStarcount) {
                    this.playStarcount = playStarcount;
                }

                public boolean isWantToPlay() {
                    return wantToPlay;
                }

                public void setWantToPlay(boolean wantToPlay) {
                    this.wantToPlay = wantToPlay;
                }

                public Object getUserId() {
                    return userId;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }

                public boolean isPlayed() {
                    return played;
                }

                public void setPlayed(boolean played) {
                    this.played = played;
                }

                public Object getReplyImage() {
                    return replyImage;
                }

                public void setReplyImage(Object replyImage) {
                    this.replyImage = replyImage;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public boolean isReport() {
                    return report;
                }

                public void setReport(boolean report) {
                    this.report = report;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                @Override
                public String toString() {
                    // Builds a one-line description by string concatenation, which turns each
                    // value into text through String.valueOf. message and userName are wrapped in
                    // single quotes, and a null field prints as the text null, for example id=0,
                    // message='null'. No other class in this file overrides toString, so printing
                    // one of them gives the default class-name-and-hash form.
                    return "CommentListBean{" +
                            "id=" + id +
                            ", message='" + message + '\'' +
                            ", playId=" + playId +
                            ", applaudCount=" + applaudCount +
                            ", opposeCount=" + opposeCount +
                            ", createTime=" + createTime +
                            ", parentId=" + parentId +
                            ", playStarcount=" + playStarcount +
                            ", wantToPlay=" + wantToPlay +
                            ", userId=" + userId +
                            ", played=" + played +
                            ", replyImage=" + replyImage +
                            ", userName='" + userName + '\'' +
                            ", report=" + report +
                            ", type=" + type +
                            '}';
                }
            }
            /**
             * The studio held by DataBean.studio. Like DataBean, it pairs an explicit no-argument
             * constructor with a two-argument one that sets id and studioName and leaves playList
             * null.
             */
            public static class StudioBean implements Serializable {

                private int id;
                private String studioName;
                private Object playList;

                /**
                 * Kept for the same reason as DataBean's empty constructor: the two-argument
                 * constructor would otherwise remove the implicit no-argument one.
                 */
                public StudioBean() {
                }

                public StudioBean(int id, String studioName) {
                    this.id = id;
                    this.studioName = studioName;
                }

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
        }
    }
}
