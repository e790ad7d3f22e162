/*
 * Holds a response made of a numeric code, a message and one data record, where the record carries
 * an exhibition's images and a list of play entries. Each entry in turn holds a contact object and
 * a studio-play object, which holds a play object and a studio object, so the types nest four
 * levels deep and are reached only through getters. Every type here implements Serializable, so a
 * whole tree can go through Java serialization in one call as long as the values put in its
 * Object-typed fields are themselves serializable. None of the types validates or derives
 * anything: every accessor reads or writes exactly one field.
 */
package com.garrobex.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope. It declares no constructor, so it has the implicit no-argument one, and code,
 * message and data start as 0, null and null until their setters run.
 */
public class ExhibitionPlayBeanData implements Serializable {

    /**
     * Not read by any code in this class, so a caller can't tell success from failure here;
     * whatever meaning the value has is set by the code that fills it.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so callers should check for null before chaining
     * getData().getPlayList().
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Exhibition record. Its only constructor takes the id, so every other field starts out null
     * and has to be filled through setters. Because no serialVersionUID is declared, the JVM
     * derives one from the class shape, and adding, removing or retyping a field makes older
     * serialized instances of this type unreadable.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * These fields are typed Object, so they accept any value, including boxed numbers,
         * strings or maps, and readers must check the runtime type before casting, or get a
         * ClassCastException.
         */
        private Object bannerImgId;
        private Object time;
        private Object address;
        private Object contactId;
        private Object description;
        private Object posterImgId;
        private Object backgroundImgId;
        private Object applyStartTime;
        /**
         * The three URL strings are stored apart from the matching *ImgId fields above. Setting
         * posterImgUrl leaves posterImgId unchanged, and nothing here keeps the two in step.
         */
        private String posterImgUrl;
        private String bannerImgUrl;
        private String backgroundImgUrl;
        /**
         * The only typed collection in DataBean. It is null until setPlayList runs, so an empty
         * exhibition can show up either as null or as an empty list, and callers iterating it
         * should guard against both.
         */
        private List<PlayListBean> playList;

        /**
         * Sets only the id. For example, new DataBean(7) yields id 7 with all eleven reference
         * fields null.
         */
        public DataBean(int id) {
            this.id = id;
        }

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
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * list changes this bean's contents.
         */
        public List<PlayListBean> getPlayList() {
            return playList;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show through getPlayList.
         */
        public void setPlayList(List<PlayListBean> playList) {
            this.playList = playList;
        }

        /**
         * One play entry shown at the exhibition. It links a contact and a studio-play record to
         * per-entry images and a play-time string.
         */
        public static class PlayListBean implements Serializable {

            private int id;
            /**
             * studioPlayId and exhibitionId are plain Object references. They are kept separately
             * from the nested studioPlay object and this entry's outer DataBean, and nothing here
             * ties them to those objects.
             */
            private Object studioPlayId;
            private Object exhibitionId;
            /**
             * Stored as a raw int. Nothing in this class limits or checks its values.
             */
            private int exhibitionType;
            private String exhibitionPlayTime;
            private Object exhibitionPlayCount;
            private String backgroundImage;
            private String figureImage;
            private String publishQrcodeImage;
            /**
             * Both nested references start null because the constructor doesn't take them. Callers
             * must run setExhibitionContact and setStudioPlay before dereferencing them.
             */
            private ExhibitionContactBean exhibitionContact;
            private StudioPlayBean studioPlay;

            /**
             * Takes six values. studioPlayId, exhibitionId, exhibitionPlayCount, exhibitionContact
             * and studioPlay are left null, so new PlayListBean(3, 1, t, bg, fig, qr) has id 3,
             * type 1 and no contact or studio play yet.
             */
            public PlayListBean(int id, int exhibitionType, String exhibitionPlayTime, String backgroundImage, String figureImage, String publishQrcodeImage) {
                this.id = id;
                this.exhibitionType = exhibitionType;
                this.exhibitionPlayTime = exhibitionPlayTime;
                this.backgroundImage = backgroundImage;
                this.figureImage = figureImage;
                this.publishQrcodeImage = publishQrcodeImage;
            }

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
             * Returns the shared nested object, so changing its fields through this reference
             * changes the entry it belongs to.
             */
            public ExhibitionContactBean getExhibitionContact() {
                return exhibitionContact;
            }

            public void setExhibitionContact(ExhibitionContactBean exhibitionContact) {
                this.exhibitionContact = exhibitionContact;
            }

            /**
             * Returns the stored nested object by reference. A null result means setStudioPlay
             * hasn't been called since construction.
             */
            public StudioPlayBean getStudioPlay() {
                return studioPlay;
            }

            public void setStudioPlay(StudioPlayBean studioPlay) {
                this.studioPlay = studioPlay;
            }

            /**
             * Contact details for one play entry, with name, contact string and address. Its id
             * keeps the int default of 0 until setId is called.
             */
            public static class ExhibitionContactBean implements Serializable{

                private int id;
                private String name;
                private String contact;
                private String address;

                /**
                 * The parameter order is address, name, contact, which differs from the order the
                 * fields are declared in. Passing values in field order would silently swap the
                 * address and the name, since all three are Strings.
                 */
                public ExhibitionContactBean(String address, String name, String contact) {
                    this.address = address;
                    this.name = name;
                    this.contact = contact;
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

                public String getContact() {
                    return contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * Links a play to a studio. It carries an author name and a first-publish flag kept as
             * an int, not as a boolean.
             */
            public static class StudioPlayBean implements Serializable{

                private int id;
                private Object playId;
                private Object studioId;
                /**
                 * The int here is a separate field from the boolean PlayBean.firstPublish. Setting
                 * one never updates the other, so the two can disagree.
                 */
                private int firstPublish;
                private PlayBean play;
                private StudioBean studio;
                private String authorName;

                /**
                 * Only firstPublish and authorName are set. id stays 0 and playId, studioId, play
                 * and studio stay null until their setters run.
                 */
                public StudioPlayBean(int firstPublish, String authorName) {
                    this.firstPublish = firstPublish;
                    this.authorName = authorName;
                }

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
                 * Play description with more than thirty fields. Most fields are raw Object values
                 * or flags, and only eight values come through the constructor.
                 */
                public static class PlayBean implements Serializable{

                    private int id;
                    private Object createTime;
                    private String name;
                    private Object authorId;
                    private String briefIntroduction;
                    private Object playPosterId;
                    /**
                     * type, playCount and playScore are ints that start at 0 unless a setter is
                     * called, because the constructor sets only type among them.
                     */
                    private int type;
                    private Object style;
                    private Object playStyle;
                    /**
                     * The int playCount is separate from the String playCountStr. The constructor
                     * fills the String only, so a PlayBean built as new PlayBean(n, url, 2, intro,
                     * s, "4", bg, th) returns "4" from getPlayCountStr but 0 from getPlayCount.
                     */
                    private int playCount;
                    private Object playTime;
                    private Object playBackground;
                    private Object playDifficulty;
                    private Object publishStatus;
                    private Object playPlace;
                    private Object playHostcount;
                    private String playPosterUrl;
                    private Object playAuthors;
                    private Object playStudios;
                    /**
                     * Typed Object and separate from StudioPlayBean.studio, which is a StudioBean.
                     * Setting one leaves the other as it was.
                     */
                    private Object studio;
                    private int playScore;
                    private Object authorList;
                    /**
                     * These four boolean flags default to false and are set only through their own
                     * setters. The accessors use the is-prefix, so bean-style property names are
                     * firstPublish, played, report and wantToPlay.
                     */
                    private boolean firstPublish;
                    private boolean played;
                    private boolean report;
                    private boolean wantToPlay;
                    /**
                     * These display strings are stored next to the raw Object fields playStyle and
                     * playBackground. Nothing here converts one into the other, so whoever fills
                     * the bean must keep them consistent.
                     */
                    private String playStyleStr;
                    private String playBackgroundStr;
                    private String playCountStr;
                    private Object authorLeaveWords;
                    private Object commentList;
                    private Object storeList;
                    private String theme;

                    /**
                     * Takes display-oriented values only. id, playScore, playCount and all Object
                     * fields keep their defaults, so a freshly built PlayBean has id 0 and a null
                     * createTime, authorId and commentList.
                     */
                    public PlayBean(String name, String playPosterUrl, int type, String briefIntroduction, String playStyleStr, String playCountStr, String playBackgroundStr, String theme) {
                        this.name = name;
                        this.playPosterUrl = playPosterUrl;
                        this.type = type;
                        this.briefIntroduction = briefIntroduction;
                        this.playStyleStr = playStyleStr;
                        this.playCountStr = playCountStr;
                        this.playBackgroundStr = playBackgroundStr;
                        this.theme = theme;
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

                    /**
                     * Typed Object, so whatever structure the filling code assigns, such as a list
                     * or map, must be cast by readers before use.
                     */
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

                    public String getPlayStyleStr() {
                        return playStyleStr;
                    }

                    public void setPlayStyleStr(String playStyleStr) {
                        this.playStyleStr = playStyleStr;
                    }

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


                    /**
                     * theme is set by the constructor's last argument and otherwise only through
                     * setTheme.
                     */
                    public String getTheme() {
                        return theme;
                    }

                    public void setTheme(String theme) {
                        this.theme = theme;
                    }

                }


                /**
                 * Studio record that holds only a name through its constructor. Its id stays 0 and
                 * the three Object fields stay null until set.
                 */
                public static class StudioBean implements Serializable{

                    private int id;
                    private String studioName;
                    private Object studioAddress;
                    /**
                     * Typed Object, unlike DataBean.playList, which is a List of PlayListBean. The
                     * two are unrelated fields, and this one is not checked for element type.
                     */
                    private Object playList;
                    private Object studioContact;

                    /**
                     * Sets the name alone. For example, new StudioBean(n) has getStudioName()
                     * return n and getId() return 0.
                     */
                    public StudioBean(String studioName) {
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

                    public Object getStudioAddress() {
                        return studioAddress;
                    }

                    public void setStudioAddress(Object studioAddress) {
                        this.studioAddress = studioAddress;
                    }

                    /**
                     * Returns whatever object was last stored, or null if setStudioContact was
                     * never called.
                     */
                    public Object getStudioContact() {
                        return studioContact;
                    }

                    public void setStudioContact(Object studioContact) {
                        this.studioContact = studioContact;
                    }
                }
            }
        }
    }
}
