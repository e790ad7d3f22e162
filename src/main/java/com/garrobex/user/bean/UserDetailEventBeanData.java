/*
 * Holds one content string per entry, plus a shared static list MOCK_DATAS seeded with five fixed
 * labels.
 */
package com.garrobex.user.bean;

import java.util.ArrayList;
import java.util.List;

public class UserDetailEventBeanData {

    private String content;

    public static List<UserDetailEventBeanData> MOCK_DATAS = new ArrayList<UserDetailEventBeanData>();

    static {
        // Runs once, when the class loads; entries are added in the order they are created, so
        // MOCK_DATAS.get(0) is bean1 and MOCK_DATAS.get(4) is bean5.
        UserDetailEventBeanData bean1 = new UserDetailEventBeanData("文章");
        UserDetailEventBeanData bean2 = new UserDetailEventBeanData("活动");
        UserDetailEventBeanData bean3 = new UserDetailEventBeanData("评价");
        UserDetailEventBeanData bean4 = new UserDetailEventBeanData("想玩");
        UserDetailEventBeanData bean5 = new UserDetailEventBeanData("玩过");
        MOCK_DATAS.add(bean1);
        MOCK_DATAS.add(bean2);
        MOCK_DATAS.add(bean3);
        MOCK_DATAS.add(bean4);
        MOCK_DATAS.add(bean5);
    }

    /**
     * No null check, so a null content is stored and returned as null.
     */
    public UserDetailEventBeanData(String content) {
        this.content = content;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "UserDetailEventBeanData [content=" + content + "]";
    }
}
