/*
 * Models a play record under a three-level shape: code and message on the outer bean, a DataBeanX
 * wrapper, and a DataBean with the play's fields, its StudioBean, and lists of CommentListBean and
 * StoreListBean entries. All types are plain mutable beans: setters store the reference given,
 * getters return it, and nothing checks or copies values. Its nested types share names with those
 * in HomePlayDetailBeanData but are separate classes, so instances of one cannot be assigned or
 * cast to the other and must be copied field by field. Every type implements Serializable.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in this class or its nested ones, so the JVM derives it from the
 * class structure; any field change alters it and makes previously serialized instances fail to
 * load with InvalidClassException.
 */
public class PlayBeanData implements Serializable{


    /**
     * Starts at 0 as a primitive int, so reading it before setCode gives 0 and cannot signal that
     * no value was set.
     */
    private int code;
    /**
     * Null until setMessage; no code here derives it from the code value.
     */
    private String message;
    /**
     * Stays null until setData; a call such as getData().getData().getName() throws
     * NullPointerException when either wrapper level is missing.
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

    /**
     * Replaces the wrapper reference outright; the previous DataBeanX, if any, is no longer
     * reachable through this object.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Middle wrapper that holds the second "data" level.
     */
    public static class DataBeanX implements Serializable{

        /**
         * The one field of this wrapper; DataBeanX has no constructor, so a new instance holds
         * null here until setData is called.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Kept explicitly because the eight-argument constructor would otherwise suppress the
             * implicit default; creating an empty record and populating it with setters depends on
             * it.
             */
            public DataBean(){}

            /**
             * Assigns only id, name, playAuthors, createTime, playCount, playScore,
             * briefIntroduction and playPosterUrl; all other fields keep Java defaults. Example:
             * new DataBean(3, "N", "P", "c", "40", null, "b", "u") leaves played, wantToPlay and
             * report false, studio, commentList and storeList null, and getPlayScore() null, so
             * unboxing that score to a double would throw NullPointerException.
             */
            public DataBean(int id,String name,String playAuthors,String createTime,String playCount,Double playScore,String briefIntroduction,
                            String playPosterUrl) {
                this.id = id;
                this.name = name;
                this.playAuthors = playAuthors;
                this.createTime = createTime;
                this.playCount = playCount;
                this.playScore = playScore;
                this.briefIntroduction = briefIntroduction;
                this.playPosterUrl = playPosterUrl;

            }

            private int id;
            private String name;
            /**
             * Object fields such as this one store any value without a type check; readers must
             * cast, and a value that is not Serializable makes serialization of the enclosing
             * response throw NotSerializableException.
             */
            private Object authorId;
            private String briefIntroduction;
            private String authorLeaveWords;
            /**
             * A String here but an Object in CommentListBean, so comment and record timestamps
             * cannot share one typed accessor.
             */
            private String createTime;
            private Object playPosterId;
            private Object type;
            private Object style;
            /**
             * Receives a String from the constructor yet is declared Object; after setPlayCount it
             * may hold any type, so getPlayCount() callers should check before casting.
             */
            private Object playCount;
            private Object playTime;
            private Object playStyle;
            private Object playBackground;
            private Object playDifficulty;
            private Object publishStatus;
            private Object playPlace;
            private Object playHostcount;
            private String playPosterUrl;
            private String playAuthors;
            /**
             * Untyped, unlike the studio field, and no code here keeps the two in step.
             */
            private Object playStudios;
            /**
             * This flag and played, wantToPlay and report are primitive booleans that default to
             * false, so an unset flag cannot be distinguished from false.
             */
            private boolean firstPublish;
            /**
             * Null until setStudio runs, because neither DataBean constructor assigns it.
             */
            private StudioBean studio;
            private Object authorList;
            /**
             * Held by reference: setCommentList keeps the given list and getCommentList returns
             * that same object, so changes to the returned list show up in this bean; null until
             * set, so check before iterating.
             */
            private List<CommentListBean> commentList;
            /**
             * Boxed so it can be null; the eight-argument constructor stores whatever Double it is
             * handed, null included.
             */
            private Double playScore;
            private boolean played;
            private boolean wantToPlay;
            private boolean report;
            /**
             * Same reference rules as commentList apply; for serialization the list's concrete
             * class must be Serializable, as ArrayList is, along with every element.
             */
            private List<StoreListBean> storeList;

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

            public String getPlayAuthors() {
                return playAuthors;
            }

            public void setPlayAuthors(String playAuthors) {
                this.playAuthors = playAuthors;
            }

            public Object getPlayStudios() {
                return playStudios;
            }

            public void setPlayStudios(Object playStudios) {
                this.playStudios = playStudios;
            }

            public boolean isFirstPublish() {
                return firstPublish;
            }

            public void setFirstPublish(boolean firstPublish) {
                this.firstPublish = firstPublish;
            }

            public StudioBean getStudio() {
                return studio;
            }

            public void setStudio(StudioBean studio) {
                this.studio = studio;
            }

            public Object getAuthorList() {
                return authorList;
            }

            public void setAuthorList(Object authorList) {
                this.authorList = authorList;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * Returns the boxed value as stored, so null passes straight through to the caller.
             */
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

            public boolean isWantToPlay() {
                return wantToPlay;
            }

            public void setWantToPlay(boolean wantToPlay) {
                this.wantToPlay = wantToPlay;
            }

            public boolean isReport() {
                return report;
            }

            public void setReport(boolean report) {
                this.report = report;
            }

            public List<StoreListBean> getStoreList() {
                return storeList;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }

            /**
             * Declares a no-argument constructor alongside the two-argument one so that both empty
             * and partly filled studios can be created; the second sets only id and studioName.
             */
            public static class StudioBean implements Serializable{

                public StudioBean(){}

                public StudioBean(int id,String studioName) {
                    this.id = id;
                    this.studioName = studioName;
                }

                private int id;
                private String studioName;
                /**
                 * Object-typed and never set by either constructor, so it is null until
                 * setPlayList; cast and serialization rules match DataBean's Object fields.
                 */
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
             * One element of commentList with no declared constructor; a new instance starts with
             * id, counts, type and followType at 0, flags false and references null.
             */
            public static class CommentListBean implements Serializable {

                private int id;
                private String message;
                private Object playId;
                /**
                 * Independent primitive counts with no floor or ceiling; a setter call with a
                 * negative value is stored as given, and an unset count reads 0.
                 */
                private int applaudCount;
                private int opposeCount;
                /**
                 * Object rather than String, so the stored type is whatever setCreateTime
                 * received.
                 */
                private Object createTime;
                /**
                 * parentId, playId and userId are Object, so comparing one with an int such as
                 * getId() needs a conversion first; an Integer 5 and a Long 5 are not equal under
                 * equals.
                 */
                private Object parentId;
                private Object playStarcount;
                private Object userId;
                private boolean played;
                private Object replyImage;
                private String userName;
                private String headImg;
                private boolean report;
                /**
                 * type and followType are unchecked ints; any value is kept, and both read 0
                 * before their setters run.
                 */
                private int type;
                private int followType;
                private boolean wantToPlay;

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

                public String getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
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

                public int getFollowType() {
                    return followType;
                }

                public void setFollowType(int followType) {
                    this.followType = followType;
                }
            }

            /**
             * Lacks a declared constructor, so Java provides a public no-argument one; id starts
             * at 0 and the other fields at null.
             */
            public static class StoreListBean implements Serializable{

                private int id;
                private String storeName;
                /**
                 * Like the other Object fields, these accept any value; storeLogoUrl is Object
                 * here, not String, so reading it as text needs a cast or toString after a null
                 * check.
                 */
                private Object businesslicenseImageid;
                private Object logoImageid;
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
        }
    }
}
