package com.garrobex.user.bean;

/**
 * 我想玩的剧本：与 UserWantOrPlayedBeanData 同形（data.list[].playBackground）
 */
public class UserPlayMenuBeanData extends UserWantOrPlayedBeanData {
}
