/*
 * Holds a result made of an integer code, a message and a DataBean payload, where DataBean groups
 * eleven lists of small record classes declared as its static nested types. No method here
 * computes, checks or copies anything: each setter stores the value or reference it gets and each
 * getter returns the stored field, so a list read back is the very list the holder keeps and later
 * changes to it show through. Nothing links one field to another, so fields can be set in any
 * order and any of them may be left unset. Until set, int and double fields read 0, boolean fields
 * false and reference fields null.
 */
package com.garrobex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * code and message are fields of this outer object, not of the payload, so they can be read even
 * when data is null; no constructor is declared, so the implicit no-argument one leaves all three
 * fields at their defaults.
 */
public class HomeFromNetBeanData {

    /**
     * An unset code reads 0, the same as a code explicitly set to 0, so the two cases cannot be
     * told apart from this field alone.
     */
    private int code;
    /**
     * No default text is supplied; this reads null until setMessage is called, and an empty string
     * is stored as given.
     */
    private String message;
    /**
     * Payload reference; getData returns null until setData runs, so a chained call such as
     * getData().getNewsList() throws NullPointerException on a holder that was never given a
     * payload.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Any int is stored, negative values included; nothing here maps a code to an outcome or
     * rejects one.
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

    /**
     * Returns the stored DataBean instance itself, so setting a list on the returned object
     * changes this holder's payload directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces only the reference; the DataBean held before is left as it was, and passing null
     * clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with one field per list; the lists are independent, and each may be null, empty or
     * of any length, since nothing here checks size or nullness. Being a static nested class, it
     * can be created without an outer instance, e.g. new HomeFromNetBeanData.DataBean(), and the
     * same holds for each element class declared inside it.
     */
    public static class DataBean {
        /**
         * Elements are NewsListBean, the only class here that declares Serializable;
         * ArticleListBean gets it by inheritance and every other element class lacks it.
         */
        private List<NewsListBean> newsList;
        /**
         * BoxListBean types briefIntroduction, authorLeaveWords and createTime as Object, so its
         * getters for them return Object even where NewestPlayListBean has same-named getters
         * returning String.
         */
        private List<BoxListBean> boxList;
        /**
         * ChannelInfoBean elements hold only ints and strings, with no nested lists or Object
         * fields.
         */
        private List<ChannelInfoBean> channelInfo;
        /**
         * ArticleListBean extends NewsListBean, so each element can be handed to code taking a
         * NewsListBean; under Java generics, though, a List<ArticleListBean> is not a
         * List<NewsListBean>, so this list cannot be passed where the latter is required, while a
         * List<? extends NewsListBean> parameter accepts both.
         */
        private List<ArticleListBean> articleList;
        /**
         * BannerInfoBean elements carry a sort value that is only stored; nothing in this class
         * reorders this list by it.
         */
        private List<BannerInfoBean> bannerInfo;
        /**
         * NewestPlayListBean and RealSceneListBean declare the same fields with the same types,
         * yet are separate classes, so an element of one cannot be put in the other's list without
         * copying it field by field.
         */
        private List<NewestPlayListBean> newestPlayList;
        private List<RealSceneListBean> realSceneList;
        /**
         * HottestPlayListBean is the only play-style element class whose playScore is double
         * instead of int.
         */
        private List<HottestPlayListBean> hottestPlayList;
        /**
         * Wildcard element type: elements read back as Object and need an instanceof check before
         * use, and null is the only value that can be added through this reference.
         */
        private List<?> cityLimitList;
        /**
         * CitySingleListBean declares exactly the field types of BoxListBean but shares no
         * supertype with it.
         */
        private List<CitySingleListBean> citySingleList;
        /**
         * ActivityListBean repeats the six fields of NewsListBean without extending it, so its
         * elements cannot go into newsList or be passed where a NewsListBean is expected.
         */
        private List<ActivityListBean> activityList;

        /**
         * Returns the stored list or null; a caller iterating it has to check for null first, as
         * no empty list is substituted.
         */
        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        /**
         * Stores the caller's list object itself, so items the caller adds or removes afterwards
         * appear through getNewsList; null is accepted and makes getNewsList return null.
         */
        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        public List<BoxListBean> getBoxList() {
            return boxList;
        }

        public void setBoxList(List<BoxListBean> boxList) {
            this.boxList = boxList;
        }

        public List<ChannelInfoBean> getChannelInfo() {
            return channelInfo;
        }

        public void setChannelInfo(List<ChannelInfoBean> channelInfo) {
            this.channelInfo = channelInfo;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        /**
         * Accepts only a List<ArticleListBean>; a List<NewsListBean> holding ArticleListBean
         * objects is rejected at compile time, even though each element would fit.
         */
        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public List<BannerInfoBean> getBannerInfo() {
            return bannerInfo;
        }

        public void setBannerInfo(List<BannerInfoBean> bannerInfo) {
            this.bannerInfo = bannerInfo;
        }

        public List<NewestPlayListBean> getNewestPlayList() {
            return newestPlayList;
        }

        public void setNewestPlayList(List<NewestPlayListBean> newestPlayList) {
            this.newestPlayList = newestPlayList;
        }

        public List<RealSceneListBean> getRealSceneList() {
            return realSceneList;
        }

        public void setRealSceneList(List<RealSceneListBean> realSceneList) {
            this.realSceneList = realSceneList;
        }

        public List<HottestPlayListBean> getHottestPlayList() {
            return hottestPlayList;
        }

        public void setHottestPlayList(List<HottestPlayListBean> hottestPlayList) {
            this.hottestPlayList = hottestPlayList;
        }

        /**
         * Returns the list with its element type unknown; casting it to a typed list such as
         * List<String> is unchecked, so a wrong guess only fails later, with ClassCastException,
         * when an element is read as that type.
         */
        public List<?> getCityLimitList() {
            return cityLimitList;
        }

        /**
         * Accepts a list of any element type, for example both a List<String> and a List<Integer>,
         * and keeps no record of which one it was.
         */
        public void setCityLimitList(List<?> cityLimitList) {
            this.cityLimitList = cityLimitList;
        }

        public List<CitySingleListBean> getCitySingleList() {
            return citySingleList;
        }

        public void setCitySingleList(List<CitySingleListBean> citySingleList) {
            this.citySingleList = citySingleList;
        }

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }
        /**
         * Six-field item record whose fields are all int or String, both of which are
         * serializable, so an instance can go through Java object serialization without extra
         * code. ArticleListBean overrides all twelve accessors, so on an ArticleListBean these
         * method bodies run only when reached through super.
         */
        public static class NewsListBean implements Serializable{

            /**
             * For an ArticleListBean this field is not written by setId, because the subclass's
             * override writes the subclass's own id instead, so this one stays 0.
             */
            private int id;
            private String activityName;
            private String content;
            private String authorName;
            /**
             * Time is kept as raw text; nothing here parses or checks its format, so any string,
             * empty included, is stored unchanged.
             */
            private String time;
            /**
             * No range check; any int, negative included, is accepted and returned as given.
             */
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Flat 29-field record; 19 fields are typed Object, so they accept any value and give it
         * back with no type information, while the rest are int, String or boolean. Every method
         * is a plain accessor, and the class shares no supertype other than Object with the other
         * play-style element classes despite their matching field names.
         */
        public static class BoxListBean {

            private int id;
            private String name;
            /**
             * Object-typed: for example, if an Integer 5 was stored, ((Integer)
             * getAuthorId()).intValue() yields 5, while the same cast on a stored String throws
             * ClassCastException.
             */
            private Object authorId;
            private Object briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            /**
             * Unlike the Object fields around it, type is an int, so it reads 0 until set rather
             * than null.
             */
            private int type;
            private Object style;
            /**
             * An int count tops out at 2147483647; incrementing past that with
             * setPlayCount(getPlayCount() + 1) wraps to -2147483648 without any error, as nothing
             * here guards the value.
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
             * The poster link is a String, in contrast to playPosterId beside it, which is Object.
             */
            private String playPosterUrl;
            /**
             * storeList and commentList are plain Object fields, not List, so a caller has to
             * check the stored value's type before iterating it.
             */
            private Object storeList;
            private Object commentList;
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            /**
             * Booleans default to false, so an item whose flags were never set reads as not first
             * published, not played, not reported and not wanted, with no way to tell unset from
             * false.
             */
            private boolean firstPublish;
            private Object authorList;
            /**
             * Whole-number score; a fractional score must be narrowed before setting, e.g. (int)
             * 8.7 gives 8 because the cast truncates toward zero.
             */
            private int playScore;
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

            /**
             * With the is prefix, JavaBeans introspection pairs isFirstPublish with
             * setFirstPublish as one boolean property named firstPublish; the same pattern holds
             * for played, report and wantToPlay.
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

            public int getPlayScore() {
                return playScore;
            }

            public void setPlayScore(int playScore) {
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

        /**
         * Six-field record of ints and strings; the ints default to 0 and name and url to null,
         * and url is stored with no format check.
         */
        public static class ChannelInfoBean {

            private int id;
            private String name;
            /**
             * A plain int, so an unset imageId reads 0, the same as one set to 0.
             */
            private int imageId;
            /**
             * option and type accept any int value; nothing here limits them to a fixed set of
             * codes.
             */
            private int option;
            private int type;
            private String url;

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

            public int getImageId() {
                return imageId;
            }

            public void setImageId(int imageId) {
                this.imageId = imageId;
            }

            public int getOption() {
                return option;
            }

            public void setOption(int option) {
                this.option = option;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Extends NewsListBean yet declares six fields of the same names, which hide the inherited
         * private ones, and overrides all twelve accessors to use its own copies. Calls through
         * any reference type therefore read and write this class's fields, while the NewsListBean
         * fields inside the same object are not touched by these methods. It is Serializable
         * through NewsListBean, and Java serialization writes both sets of fields, the inherited
         * ones left at their defaults.
         */
        public static class ArticleListBean extends NewsListBean{

            /**
             * Hides NewsListBean's id; the getId and setId below are the only code in this class
             * that touches this field.
             */
            private int id;
            private String activityName;
            private String content;
            private String authorName;
            private String time;
            private int type;

            @Override
            public int getId() {
                return id;
            }

            /**
             * getId and setId need to be overridden together: if only one were removed, it and the
             * remaining override would use different id fields, and a value set through setId
             * could not be read back through getId. The same holds for each of the other five
             * pairs.
             */
            @Override
            public void setId(int id) {
                this.id = id;
            }

            @Override
            public String getActivityName() {
                return activityName;
            }

            @Override
            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            @Override
            public String getContent() {
                return content;
            }

            @Override
            public void setContent(String content) {
                this.content = content;
            }

            @Override
            public String getAuthorName() {
                return authorName;
            }

            @Override
            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            /**
             * super.getTime() would reach the hidden NewsListBean time, which stays null unless
             * super.setTime is called, since the override below writes only this class's field.
             */
            @Override
            public String getTime() {
                return time;
            }

            @Override
            public void setTime(String time) {
                this.time = time;
            }

            @Override
            public int getType() {
                return type;
            }

            @Override
            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Five-field record for one element of bannerInfo; the sort field is only stored and
         * nothing here orders elements by it, so a caller wanting that order has to sort, e.g.
         * list.sort(Comparator.comparingInt(BannerInfoBean::getSort)).
         */
        public static class BannerInfoBean {

            private int id;
            /**
             * The image is kept as Object, so its concrete type is only known by checking the
             * stored value.
             */
            private Object bannerImg;
            private int sort;
            private String url;
            /**
             * A plain int that reads 0 when unset; nothing here checks it against the id of any
             * element in the other lists.
             */
            private int playId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getBannerImg() {
                return bannerImg;
            }

            public void setBannerImg(Object bannerImg) {
                this.bannerImg = bannerImg;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }
        }

        /**
         * Same 29 field names as BoxListBean, but briefIntroduction and createTime are String
         * here, so their getters return String and need no cast, while the same getters on
         * BoxListBean return Object.
         */
        public static class NewestPlayListBean {

            private int id;
            private String name;
            private Object authorId;
            private String briefIntroduction;
            private Object authorLeaveWords;
            /**
             * createTime is raw text with no date parsing; comparing two values with compareTo
             * orders them by characters, which matches time order only when both share one
             * fixed-width format.
             */
            private String createTime;
            private Object playPosterId;
            private int type;
            private Object style;
            /**
             * playCount is an int here too, with the same wraparound past 2147483647.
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
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            private boolean firstPublish;
            private Object authorList;
            /**
             * playScore is int in this class, while HottestPlayListBean uses double under the same
             * name.
             */
            private int playScore;
            private boolean played;
            private boolean report;
            /**
             * wantToPlay, like the other booleans here, reads false until set.
             */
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

            public int getPlayScore() {
                return playScore;
            }

            public void setPlayScore(int playScore) {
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

        /**
         * Field for field the same as NewestPlayListBean, types included, yet an unrelated class;
         * converting one to the other means copying all 29 fields through their accessors.
         */
        public static class RealSceneListBean {

            private int id;
            private String name;
            private Object authorId;
            /**
             * String here, as in NewestPlayListBean, whereas BoxListBean and CitySingleListBean
             * use Object.
             */
            private String briefIntroduction;
            private Object authorLeaveWords;
            /**
             * Text timestamp stored without parsing; an empty string and null are both kept as
             * given.
             */
            private String createTime;
            private Object playPosterId;
            private int type;
            private Object style;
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
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            private boolean firstPublish;
            private Object authorList;
            /**
             * int score; a caller holding a double needs an explicit cast, e.g. setPlayScore((int)
             * 9.5) stores 9.
             */
            private int playScore;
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

            public int getPlayScore() {
                return playScore;
            }

            public void setPlayScore(int playScore) {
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

        /**
         * Differs from its sibling play-style classes in two types: authorLeaveWords is String and
         * playScore is double, while createTime stays Object as in BoxListBean.
         */
        public static class HottestPlayListBean {

            private int id;
            private String name;
            private Object authorId;
            private String briefIntroduction;
            /**
             * String here, so getAuthorLeaveWords returns text directly; in the other play-style
             * classes the same getter returns Object.
             */
            private String authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            private int type;
            private Object style;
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
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            private boolean firstPublish;
            private Object authorList;
            /**
             * A double score keeps fractions such as 8.5 exactly, but other decimals only
             * approximately, so 0.1 + 0.2 == 0.3 is false and comparing scores with == can fail
             * where decimal arithmetic says they match.
             */
            private double playScore;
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

            public String getAuthorLeaveWords() {
                return authorLeaveWords;
            }

            public void setAuthorLeaveWords(String authorLeaveWords) {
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

            /**
             * Returns double, so code that stores the int result of the sibling classes'
             * getPlayScore must widen its variable or narrow with a cast, e.g. (int) 7.9 gives 7.
             */
            public double getPlayScore() {
                return playScore;
            }

            /**
             * Any double is accepted, NaN and infinity included, since nothing here checks the
             * range.
             */
            public void setPlayScore(double playScore) {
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

        /**
         * Declares the same field types as BoxListBean, including Object for briefIntroduction,
         * authorLeaveWords and createTime, but is a separate class, so a CitySingleListBean cannot
         * be added to boxList.
         */
        public static class CitySingleListBean {

            private int id;
            private String name;
            private Object authorId;
            /**
             * Object-typed, unlike the String briefIntroduction of NewestPlayListBean,
             * RealSceneListBean and HottestPlayListBean.
             */
            private Object briefIntroduction;
            private Object authorLeaveWords;
            private Object createTime;
            private Object playPosterId;
            private int type;
            private Object style;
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
            private Object studio;
            private Object playStudios;
            private Object playAuthors;
            private boolean firstPublish;
            private Object authorList;
            /**
             * int score, as in BoxListBean, so fractional values must be narrowed before
             * setPlayScore.
             */
            private int playScore;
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

            /**
             * Returns Object; text stored here is read back safely only after a check such as v
             * instanceof String.
             */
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

            public int getPlayScore() {
                return playScore;
            }

            public void setPlayScore(int playScore) {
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

        /**
         * Same six fields and accessors as NewsListBean but unrelated to it and not Serializable,
         * so passing an instance to ObjectOutputStream.writeObject throws
         * NotSerializableException.
         */
        public static class ActivityListBean {

            private int id;
            private String activityName;
            private String content;
            private String authorName;
            /**
             * Kept as raw text, like NewsListBean's time; no parsing or format check happens.
             */
            private String time;
            /**
             * Any int is accepted; no set of allowed codes is enforced here.
             */
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
