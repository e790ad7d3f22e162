package com.garrobex.user.bean;

/**
 * 我玩过的剧本：与 UserWantOrPlayedBeanData 同形（data.list[].playBackground）
 */
public class UserPlayTravelBeanData extends UserWantOrPlayedBeanData {
}
