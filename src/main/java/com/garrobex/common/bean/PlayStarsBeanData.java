/*
 * Holds a star-rating response: an int code, a message and a data object with a list of rating
 * entries. Each entry stores a count and a rate for every star level from one to five, plus a
 * total and an id, all as primitives. Getters and setters copy values in and out without deriving
 * anything. Nothing here checks that the counts add up to totalStar or that the rates match the
 * counts.
 */
package com.garrobex.common.bean;

import java.util.List;

public class PlayStarsBeanData {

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

    public static class DataBean {
        /**
         * Null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Fields and accessors are declared out of star order, so find them by name rather than
         * position.
         */
        public static class ListBean {

            /**
             * Primitive, so an unset total is 0 rather than null.
             */
            private int totalStar;
            /**
             * Rates are stored as given; nothing here fixes their scale or computes them from the
             * counts.
             */
            private double fiveStarRate;
            private double threeStarRate;
            private int threeStar;
            private double twoStarRate;
            private int oneStar;
            private double oneStarRate;
            private int fourStar;
            private int twoStar;
            private int id;
            private double fourStarRate;
            private int fiveStar;

            /**
             * Returns the stored total only. For example, counts of 3, 1, 0, 0 and 2 are not
             * summed here, so totalStar must be set separately to read 6.
             */
            public int getTotalStar() {
                return totalStar;
            }

            public void setTotalStar(int totalStar) {
                this.totalStar = totalStar;
            }

            public double getFiveStarRate() {
                return fiveStarRate;
            }

            public void setFiveStarRate(double fiveStarRate) {
                this.fiveStarRate = fiveStarRate;
            }

            public double getThreeStarRate() {
                return threeStarRate;
            }

            public void setThreeStarRate(double threeStarRate) {
                this.threeStarRate = threeStarRate;
            }

            public int getThreeStar() {
                return threeStar;
            }

            public void setThreeStar(int threeStar) {
                this.threeStar = threeStar;
            }

            public double getTwoStarRate() {
                return twoStarRate;
            }

            public void setTwoStarRate(double twoStarRate) {
                this.twoStarRate = twoStarRate;
            }

            public int getOneStar() {
                return oneStar;
            }

            public void setOneStar(int oneStar) {
                this.oneStar = oneStar;
            }

            public double getOneStarRate() {
                return oneStarRate;
            }

            public void setOneStarRate(double oneStarRate) {
                this.oneStarRate = oneStarRate;
            }

            public int getFourStar() {
                return fourStar;
            }

            public void setFourStar(int fourStar) {
                this.fourStar = fourStar;
            }

            public int getTwoStar() {
                return twoStar;
            }

            public void setTwoStar(int twoStar) {
                this.twoStar = twoStar;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getFourStarRate() {
                return fourStarRate;
            }

            public void setFourStarRate(double fourStarRate) {
                this.fourStarRate = fourStarRate;
            }

            /**
             * Like the other counts, fiveStar defaults to 0 when unset.
             */
            public int getFiveStar() {
                return fiveStar;
            }

            public void setFiveStar(int fiveStar) {
                this.fiveStar = fiveStar;
            }
        }
    }
}
