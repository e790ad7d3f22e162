package com.garrobex.user.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Login message with a display date and text; MOCK_DATAS holds one sample entry.
 */
public class MessageByLoginBeanData implements Serializable {

    private String content;
    private String date;

    public static List<MessageByLoginBeanData> MOCK_DATAS = new ArrayList<MessageByLoginBeanData>();

    /**
     * Computed once at class load, so every use of this value shows the load time, not the current
     * time. HH is the 24-hour clock, so 14:05 prints as 14:05.
     */
    private static String time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());

    static {
        // The constructor takes date first, then content.
        MessageByLoginBeanData bean1 = new MessageByLoginBeanData(time, "登录成功");
        MOCK_DATAS.add(bean1);
    }

    public MessageByLoginBeanData(String date, String content) {
        this.date = date;
        this.content = content;
    }

    public MessageByLoginBeanData() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "MessageByLoginBeanData [content=" + content + ",date=" + date + "]";
    }
}
