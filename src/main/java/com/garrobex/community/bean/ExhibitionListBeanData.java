/*
 * Holds a nested tree of plain mutable data holders: a top-level code, message and one DataBean.
 * The DataBean's list of PlayListBean entries each point to an ExhibitionContactBean and a
 * StudioPlayBean, which in turn holds a PlayBean and a StudioBean. Every class here only stores
 * and returns values through paired getters and setters, and none of them validates, copies or
 * derives anything. All nested classes are static, so each can be created on its own and attached
 * to its parent through the parent's setter. Callers walk down through getData, getPlayList,
 * getStudioPlay and getPlay, and must null-check each step, since every reference field starts as
 * null.
 */
package com.garrobex.community.bean;

import java.util.List;

/**
 * Root holder. A fresh instance has code 0 and a null data and message until the setters run, so a
 * code of 0 alone does not show whether the code was ever assigned.
 */
public class ExhibitionListBeanData {

    private int code;
    /**
     * A single DataBean rather than a list; getData returns null until setData is called, so a
     * chain such as getData().getPlayList() needs a guard at both steps.
     */
    private DataBean data;
    private String message;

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
     * Stores the given reference itself, so later changes made to that DataBean through another
     * reference also show up through getData; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created as new ExhibitionListBeanData.DataBean() without
     * an outer instance and then attached with setData.
     */
    public static class DataBean {

        /**
         * Fields typed Object accept any value, including a String, a Number or null; a caller
         * must test the runtime type with instanceof before casting, or the cast throws
         * ClassCastException.
         */
        private Object address;
        private Object applyStartTime;
        private Object backgroundImgId;
        /**
         * Each image appears as an Object id field and a separate String url field; no code here
         * ties the two together, so setting one leaves the other unchanged.
         */
        private String backgroundImgUrl;
        private Object bannerImgId;
        private String bannerImgUrl;
        private Object contactId;
        private Object description;
        /**
         * A primitive int, so it reads 0 when never set, unlike the Object fields, which read
         * null.
         */
        private int id;
        private Object posterImgId;
        private String posterImgUrl;
        private Object time;
        /**
         * The entries of this exhibition; the field is null until setPlayList runs and may also
         * hold an empty list, so callers must handle both before iterating.
         */
        private List<PlayListBean> playList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBannerImgId() {
            return bannerImgId;
        }

        public void setBannerImgId(Object bannerImgId) {
            this.bannerImgId = bannerImgId;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        /**
         * Returns the raw Object; this address differs in type from ExhibitionContactBean's String
         * address, so callers cannot use the two interchangeably without a cast.
         */
        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getContactId() {
            return contactId;
        }

        public void setContactId(Object contactId) {
            this.contactId = contactId;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getPosterImgId() {
            return posterImgId;
        }

        public void setPosterImgId(Object posterImgId) {
            this.posterImgId = posterImgId;
        }

        public Object getBackgroundImgId() {
            return backgroundImgId;
        }

        public void setBackgroundImgId(Object backgroundImgId) {
            this.backgroundImgId = backgroundImgId;
        }

        public Object getApplyStartTime() {
            return applyStartTime;
        }

        public void setApplyStartTime(Object applyStartTime) {
            this.applyStartTime = applyStartTime;
        }

        public String getPosterImgUrl() {
            return posterImgUrl;
        }

        public void setPosterImgUrl(String posterImgUrl) {
            this.posterImgUrl = posterImgUrl;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public String getBackgroundImgUrl() {
            return backgroundImgUrl;
        }

        public void setBackgroundImgUrl(String backgroundImgUrl) {
            this.backgroundImgUrl = backgroundImgUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the returned
         * list changes this DataBean directly.
         */
        public List<PlayListBean> getPlayList() {
            return playList;
        }

        /**
         * Keeps the caller's list reference, so edits the caller makes to that list afterwards are
         * visible through getPlayList.
         */
        public void setPlayList(List<PlayListBean> playList) {
            this.playList = playList;
        }

        /**
         * One entry in DataBean's playList. It carries scheduling fields, a registered flag and
         * two linked holders: an exhibition contact and a studio play.
         */
        public static class PlayListBean {

            private String backgroundImage;
            /**
             * Held alongside exhibitionContactId as an independent field; setting one does not
             * update the other, so getExhibitionContactId() can differ from
             * getExhibitionContact().getId().
             */
            private ExhibitionContactBean exhibitionContact;
            private Object exhibitionContactId;
            private Object exhibitionId;
            private Object exhibitionPlayCount;
            /**
             * Kept as a String exactly as given; nothing here parses or checks its format, so any
             * interpretation is left to the caller.
             */
            private String exhibitionPlayTime;
            /**
             * Any int is accepted, with no named constants or range check here; it reads 0 when
             * unset.
             */
            private int exhibitionType;
            private String figureImage;
            private int id;
            private String publishQrcodeImage;
            /**
             * Unbounded int. For example, setRemainCount(-1) followed by getRemainCount() returns
             * -1, because no lower limit is enforced.
             */
            private int remainCount;
            /**
             * The linked StudioPlayBean, kept separately from studioPlayId; neither setter touches
             * the other field.
             */
            private StudioPlayBean studioPlay;
            private Object studioPlayId;
            /**
             * Primitive boolean, so it reads false until setRegistered(true) is called; the getter
             * uses the is prefix that JavaBeans uses for boolean properties.
             */
            private boolean registered;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getStudioPlayId() {
                return studioPlayId;
            }

            public void setStudioPlayId(Object studioPlayId) {
                this.studioPlayId = studioPlayId;
            }

            public Object getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(Object exhibitionId) {
                this.exhibitionId = exhibitionId;
            }

            public int getExhibitionType() {
                return exhibitionType;
            }

            public void setExhibitionType(int exhibitionType) {
                this.exhibitionType = exhibitionType;
            }

            public String getExhibitionPlayTime() {
                return exhibitionPlayTime;
            }

            public void setExhibitionPlayTime(String exhibitionPlayTime) {
                this.exhibitionPlayTime = exhibitionPlayTime;
            }

            public Object getExhibitionPlayCount() {
                return exhibitionPlayCount;
            }

            public void setExhibitionPlayCount(Object exhibitionPlayCount) {
                this.exhibitionPlayCount = exhibitionPlayCount;
            }

            /**
             * Returns the raw Object id, whose runtime type is whatever was last passed to
             * setExhibitionContactId, or null.
             */
            public Object getExhibitionContactId() {
                return exhibitionContactId;
            }

            public void setExhibitionContactId(Object exhibitionContactId) {
                this.exhibitionContactId = exhibitionContactId;
            }

            public int getRemainCount() {
                return remainCount;
            }

            public void setRemainCount(int remainCount) {
                this.remainCount = remainCount;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public String getFigureImage() {
                return figureImage;
            }

            public void setFigureImage(String figureImage) {
                this.figureImage = figureImage;
            }

            public String getPublishQrcodeImage() {
                return publishQrcodeImage;
            }

            public void setPublishQrcodeImage(String publishQrcodeImage) {
                this.publishQrcodeImage = publishQrcodeImage;
            }

            /**
             * Returns null until setExhibitionContact is called; the returned holder is the same
             * object that was set, so edits to it affect this entry.
             */
            public ExhibitionContactBean getExhibitionContact() {
                return exhibitionContact;
            }

            public void setExhibitionContact(ExhibitionContactBean exhibitionContact) {
                this.exhibitionContact = exhibitionContact;
            }

            /**
             * Returns null until setStudioPlay runs, so a chain such as
             * getStudioPlay().getPlay().getName() needs null checks at two levels.
             */
            public StudioPlayBean getStudioPlay() {
                return studioPlay;
            }

            public void setStudioPlay(StudioPlayBean studioPlay) {
                this.studioPlay = studioPlay;
            }

            public boolean isRegistered() {
                return registered;
            }

            public void setRegistered(boolean registered) {
                this.registered = registered;
            }

            /**
             * Pairs one PlayBean with one StudioBean for a PlayListBean entry, plus an int id, an
             * int firstPublish and an author name.
             */
            public static class StudioPlayBean {

                private int id;
                /**
                 * The play holder and the Object playId are independent fields, so getPlayId()
                 * need not match getPlay().getId().
                 */
                private PlayBean play;
                private Object playId;
                private StudioBean studio;
                private Object studioId;
                /**
                 * An int here, whereas PlayBean.firstPublish is a boolean; nothing converts
                 * between them, so setFirstPublish(1) on this holder leaves
                 * getPlay().isFirstPublish() unchanged.
                 */
                private int firstPublish;
                /**
                 * A plain String kept apart from PlayBean's authorId and authorList; no code
                 * derives it from either.
                 */
                private String authorName;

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

                public int getFirstPublish() {
                    return firstPublish;
                }

                public void setFirstPublish(int firstPublish) {
                    this.firstPublish = firstPublish;
                }

                /**
                 * Returns the same PlayBean reference that was passed to setPlay, or null if none
                 * was set.
                 */
                public PlayBean getPlay() {
                    return play;
                }

                public void setPlay(PlayBean play) {
                    this.play = play;
                }

                /**
                 * Returns the typed StudioBean; this differs from PlayBean.getStudio, which
                 * returns an untyped Object.
                 */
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
                 * The largest holder in the tree. It mixes typed fields (ints, booleans, Strings)
                 * with many Object fields whose contents are not constrained by any code here.
                 */
                public static class PlayBean {

                    private String briefIntroduction;
                    /**
                     * Each Object field below accepts anything, including a list, map, number or
                     * null. Callers must inspect the runtime type before use, since no typed
                     * accessor is provided.
                     */
                    private Object authorId;
                    private Object authorLeaveWords;
                    private Object authorList;
                    private Object commentList;
                    private Object createTime;
                    /**
                     * A boolean, unlike the int firstPublish on the enclosing StudioPlayBean; the
                     * two are set and read independently.
                     */
                    private boolean firstPublish;
                    private int id;
                    private String name;
                    private Object playAuthors;
                    private Object playBackground;
                    private Object playDifficulty;
                    private Object playHostcount;
                    private Object playPlace;
                    private Object playPosterId;
                    private String playPosterUrl;
                    private Object playStudios;
                    private Object playTime;
                    private Object publishStatus;
                    private Object storeList;
                    /**
                     * Typed Object, whereas StudioPlayBean.studio is a StudioBean, so reading a
                     * studio through the play requires a cast that the typed path avoids.
                     */
                    private Object studio;
                    private Object style;
                    /**
                     * Any int is accepted; nothing here maps values to meanings, and it reads 0
                     * when unset.
                     */
                    private int type;
                    /**
                     * An Object kept next to the String playStyleStr; neither setter fills the
                     * other, so both must be set if both are read.
                     */
                    private Object playStyle;
                    /**
                     * An int counter with a separate String playCountStr; setPlayCount(12) leaves
                     * getPlayCountStr() as it was, for example null if it was never set.
                     */
                    private int playCount;
                    /**
                     * No range check, so negative or very large scores are stored as given.
                     */
                    private int playScore;
                    /**
                     * These three flags are primitive booleans that read false until set, so an
                     * unset flag cannot be told apart from an explicit false.
                     */
                    private boolean played;
                    private boolean report;
                    private boolean wantToPlay;
                    private String playStyleStr;
                    private String playCountStr;
                    /**
                     * A String companion to the Object playBackground; nothing keeps the two
                     * consistent.
                     */
                    private String playBackgroundStr;
                    private String theme;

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
                     * Returns the stored int, which is 0 for a PlayBean whose type was never
                     * assigned.
                     */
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

                    /**
                     * Returns Object, so callers expecting a StudioBean must check with instanceof
                     * before casting.
                     */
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

                    public String getPlayStyleStr() {
                        return playStyleStr;
                    }

                    public void setPlayStyleStr(String playStyleStr) {
                        this.playStyleStr = playStyleStr;
                    }

                    /**
                     * Returns only what setPlayCountStr stored; it is never computed from
                     * getPlayCount.
                     */
                    public String getPlayCountStr() {
                        return playCountStr;
                    }

                    public void setPlayCountStr(String playCountStr) {
                        this.playCountStr = playCountStr;
                    }

                    public String getPlayBackgroundStr() {
                        return playBackgroundStr;
                    }

                    public void setPlayBackgroundStr(String playBackgroundStr) {
                        this.playBackgroundStr = playBackgroundStr;
                    }

                    public String getTheme() {
                        return theme;
                    }

                    public void setTheme(String theme) {
                        this.theme = theme;
                    }
                }

                /**
                 * Studio holder linked from StudioPlayBean, with a typed id and name plus three
                 * untyped Object fields.
                 */
                public static class StudioBean {

                    private int id;
                    private String studioName;
                    /**
                     * Typed Object, unlike DataBean's List<PlayListBean>, so reading it as a list
                     * needs an instanceof check and a cast.
                     */
                    private Object playList;
                    private Object studioAddress;
                    /**
                     * An Object, while ExhibitionContactBean.contact is a String; the two are
                     * unrelated fields in different holders.
                     */
                    private Object studioContact;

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
                     * Returns whatever was last stored by setPlayList, of any runtime type, or
                     * null.
                     */
                    public Object getPlayList() {
                        return playList;
                    }

                    public void setPlayList(Object playList) {
                        this.playList = playList;
                    }

                    public Object getStudioAddress() {
                        return studioAddress;
                    }

                    public void setStudioAddress(Object studioAddress) {
                        this.studioAddress = studioAddress;
                    }

                    public Object getStudioContact() {
                        return studioContact;
                    }

                    public void setStudioContact(Object studioContact) {
                        this.studioContact = studioContact;
                    }
                }
            }

            /**
             * Contact holder linked from PlayListBean. It has an int id and three String fields,
             * all stored as given with no trimming or checks.
             */
            public static class ExhibitionContactBean {

                private int id;
                private String name;
                /**
                 * Any String is accepted, including an empty string; its format is not checked.
                 */
                private String contact;
                private String address;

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

                public String getContact() {
                    return contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                /**
                 * Returns null until setAddress is called, since String fields start as null.
                 */
                public String getAddress() {
                    return address;
                }

                /**
                 * Stores a String, while DataBean.setAddress takes an Object; values moved between
                 * the two need a type check.
                 */
                public void setAddress(String address) {
                    this.address = address;
                }
            }
        }
    }
}
