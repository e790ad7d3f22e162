/*
 * Holds one play record wrapped in three levels: the outer object carries an int code, a message
 * and a DataBeanX, DataBeanX carries one DataBean, and DataBean carries the play's fields plus a
 * StudioBean and lists of StoreListBean and CommentListBean entries. Each type is a mutable bean
 * whose setters keep the exact reference given and whose getters return it, with no validation or
 * copying. Reaching the record takes getData().getData(), and each level is null until set. All
 * nested types implement Serializable, so the graph can pass through Java serialization when its
 * Object-typed values and list implementations are serializable too.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its nested types declare a serialVersionUID, so the JVM computes one from
 * each class's structure; adding, removing or retyping a field changes that value, and bytes
 * serialized before the change then fail to deserialize with InvalidClassException.
 */
public class HomePlayDetailBeanData implements Serializable{


    /**
     * A primitive int, so it reads 0 until setCode runs, and an unset code cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setMessage runs; nothing here derives it from the code value.
     */
    private String message;
    /**
     * Null until setData runs; a chained getData().getData() throws NullPointerException if this
     * level or the one inside it is unset, so check each step.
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
     * Adds only one more level of nesting: its single field points at the DataBean that holds the
     * actual record, and it has no constructor, so Java's implicit no-argument one leaves that
     * field null.
     */
    public static class DataBeanX implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Needed explicitly because declaring the eight-argument constructor below removes
             * Java's implicit default one; without it, creating an empty DataBean and filling it
             * through setters would no longer compile.
             */
            public DataBean(){}

            /**
             * Sets just eight fields; the rest keep Java defaults, so flags such as played and
             * wantToPlay are false and studio, storeList and commentList are null. The playCount
             * argument is a String but is stored in an Object field. Example: new DataBean(7, "A",
             * "B", "t", "12", 4.5, "i", "u") gives getPlayCount() returning the String "12" typed
             * as Object, getPlayScore() returning 4.5, and getStudio() returning null.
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

            /**
             * A primitive int, so a record built with the no-argument constructor reports id 0
             * until setId is called.
             */
            private int id;
            private String name;
            /**
             * Object-typed fields like this one accept any value through their setter without a
             * type check, so readers need an instanceof test or cast; if one holds a value that is
             * not Serializable, serializing the whole response throws NotSerializableException.
             */
            private Object authorId;
            private String briefIntroduction;
            private String authorLeaveWords;
            /**
             * Kept as a String here, while CommentListBean stores its createTime as Object, so
             * code that reads both must handle the two types separately.
             */
            private String createTime;
            private Object playPosterId;
            private Object type;
            private Object style;
            /**
             * Declared Object although the constructor passes a String; setPlayCount can later
             * store a different type, so callers should not assume the value stays a String.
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
            /**
             * The only typed studio reference; playStudios is an untyped Object and no code here
             * keeps the two in step.
             */
            private StudioBean studio;
            private Object playStudios;
            private String playAuthors;
            /**
             * This and the other primitive booleans (played, report, wantToPlay) default to false,
             * so an unset flag reads the same as an explicit false.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * A boxed Double that is null after the no-argument constructor; assigning
             * getPlayScore() to a primitive double unboxes it and throws NullPointerException in
             * that case.
             */
            private Double playScore;
            private boolean played;
            private boolean report;
            private boolean wantToPlay;
            /**
             * Both lists are held by reference: the setters keep the caller's list and the getters
             * return that same object, so adding to a returned list changes this bean. Each stays
             * null unless set, so iterate only after a null check; serialization also needs the
             * concrete List class to be Serializable, which ArrayList is.
             */
            private List<StoreListBean> storeList;
            private List<CommentListBean> commentList;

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

            public List<StoreListBean> getStoreList() {
                return storeList;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * Nested studio record referenced from the studio field; it declares its own
             * no-argument constructor for the same reason DataBean does, since the two-argument
             * one would otherwise hide the implicit default.
             */
            public static class StudioBean implements Serializable {

                public StudioBean(){}

                /**
                 * Sets id and studioName only, so playList stays null until setPlayList is called.
                 */
                public StudioBean(int id,String studioName) {
                    this.id = id;
                    this.studioName = studioName;
                }

                private int id;
                private String studioName;
                /**
                 * Untyped like DataBean's Object fields; the same cast and serialization rules
                 * apply to whatever is stored here.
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
             * Has no constructor of its own, so Java supplies a public no-argument one; a fresh
             * instance has id 0 and every other field null until setters run.
             */
            public static class StoreListBean implements Serializable {

                private int id;
                private String storeName;
                /**
                 * These Object fields, storeLogoUrl included, follow the same rule as DataBean's:
                 * the setter stores any value, and a non-Serializable one breaks serialization of
                 * the enclosing response.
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

            /**
             * One entry of DataBean's commentList; with no declared constructor, an instance
             * starts with zero counts, false flags and null references.
             */
            public static class CommentListBean implements Serializable {

                private int id;
                private String message;
                private Object playId;
                /**
                 * Primitive ints, so an unset count reads 0; applaudCount and opposeCount are set
                 * independently and nothing here keeps them non-negative or derives one from the
                 * other.
                 */
                private int applaudCount;
                private int opposeCount;
                /**
                 * Object here, unlike DataBean's String createTime, so the value's type depends
                 * entirely on what was passed to setCreateTime.
                 */
                private Object createTime;
                /**
                 * Held as Object like playId and userId, so comparing it with an int id such as
                 * getId() needs a cast or conversion first; equals between an Integer 5 and a Long
                 * 5, for example, is false even though the number matches.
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
                 * type and followType are plain ints stored without a range check, so any value,
                 * negative ones included, is kept as given and reads 0 when unset.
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
        }
    }
}
