/*
 * Holds one play's full detail as a tree of Serializable objects. The top level holds a status
 * code and message, then DataBeanX, which wraps the DataBean that carries the play's fields
 * together with its studio, a list of stores and a list of comments. Reaching the play itself
 * takes two hops, getData().getData(), and either hop returns null when nothing was set. Every
 * getter hands back the stored reference and every setter replaces it with no checks or copying.
 * Java serialization can write the whole tree only if the runtime values in its Object-typed
 * fields and lists are serializable too.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

public class GeneralCommentListBeanData implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set, and a missing value cannot be told apart from a
     * real 0.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before calling getData on it.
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
     * An extra layer between the top object and the play; it holds nothing but the inner DataBean,
     * so code that walks the tree needs both getData calls in that order.
     */
    public static class DataBeanX implements Serializable{

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable{
            /**
             * Kept because declaring the eight-argument constructor removes Java's default one;
             * code that builds an empty instance and fills it through the setters relies on it,
             * and every field then starts at null, 0 or false.
             */
            public DataBean(){

            }
            /**
             * Fills only eight fields; studio, storeList and commentList stay null and the three
             * booleans stay false. The playCount argument is a String stored in an Object field,
             * so passing "12" makes getPlayCount return the String "12", and casting that result
             * to Integer throws ClassCastException.
             */
            public DataBean(int id, String name, String playAuthors, String createTime, String playCount, Double playScore,String briefIntroduction,String playPosterUrl){
                super();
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
             * Typed Object, like many fields here, so it holds whatever value it was given, and
             * callers have to test its runtime type before casting.
             */
            private Object authorId;
            private String briefIntroduction;
            private String authorLeaveWords;
            private String createTime;
            private Object playPosterId;
            private Object type;
            private Object style;
            /**
             * Object even though the constructor passes a String, so its runtime type depends on
             * how the bean was filled.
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
             * The only nested field typed as a concrete class rather than Object or List; null
             * until set.
             */
            private StudioBean studio;
            private Object playStudios;
            private String playAuthors;
            private boolean firstPublish;
            private Object authorList;
            /**
             * Boxed Double, so it can be null, and unboxing a null into a double throws
             * NullPointerException; the play beans in the other two classes use a primitive int
             * score instead.
             */
            private Double playScore;
            /**
             * Primitive flags like this one default to false when unset, so false cannot be told
             * apart from missing.
             */
            private boolean played;
            private boolean report;
            private boolean wantToPlay;
            /**
             * Null until set; the getter returns this same list, so adding to the returned list
             * changes this bean.
             */
            private List<StoreListBean> storeList;
            /**
             * Each element is one CommentListBean; a null list throws on iteration while an empty
             * one simply yields nothing, so callers handle the two separately.
             */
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
             * Has a no-argument constructor and a two-argument one that sets id and studioName;
             * after either, playList stays null until its setter is called.
             */
            public static class StudioBean implements Serializable {
                /**
                 * Needed beside the two-argument constructor so instances can be built empty and
                 * filled through setters, since Java adds no default constructor once another
                 * exists.
                 */
                public StudioBean(){

                }
                public StudioBean(int id, String studioName){
                    super();
                    this.id = id;
                    this.studioName = studioName;
                }

                private int id;
                private String studioName;
                /**
                 * Object-typed and unchecked; it must hold something serializable for the studio
                 * to be written out.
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
             * Element type of storeList; it declares no constructor, so only the implicit
             * no-argument one exists and instances are built empty and filled through setters.
             */
            public static class StoreListBean implements Serializable {

                private int id;
                private String storeName;
                /**
                 * Object-typed like the other image, logo and list fields below it, so its runtime
                 * type is whatever was stored.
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
             * One comment on a play.
             */
            public static class CommentListBean implements Serializable {

                private int id;
                private String message;
                private Object playId;
                /**
                 * Counts are primitive ints, so they read 0 when unset, and nothing in this class
                 * stops them from being negative.
                 */
                private int applaudCount;
                private int opposeCount;
                /**
                 * Object here, unlike the play's String createTime, so code reading both has to
                 * handle them differently.
                 */
                private Object createTime;
                /**
                 * Object-typed and unchecked; this class does not resolve it to another comment.
                 */
                private Object parentId;
                private Object playStarcount;
                /**
                 * Flags on the comment default to false when unset.
                 */
                private boolean wantToPlay;
                private Object userId;
                private boolean played;
                private Object replyImage;
                private String userName;
                private String headImg;
                private boolean report;
                /**
                 * type and followType are plain ints that get no range check or meaning in this
                 * class; both read 0 when unset.
                 */
                private int type;
                private int followType;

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

                @Override
                public String toString() {
                    // Builds a one-line dump by string concatenation. Null fields print as the
                    // word null, and the string fields message, userName and headImg are wrapped
                    // in single quotes. followType does not appear, so two comments that differ
                    // only in followType print the same text.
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
                            ", headImg='" + headImg + '\'' +
                            ", report=" + report +
                            ", type=" + type +
                            '}';
                }
            }
        }
    }
}
