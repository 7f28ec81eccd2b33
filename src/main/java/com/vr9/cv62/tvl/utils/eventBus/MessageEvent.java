/*
 * An event object carrying an int code, usually one of the constants finish, intoFore, intoBack or
 * CLOSE, plus an optional payload that stays null when the one-argument constructor is used.
 */
package com.vr9.cv62.tvl.utils.eventBus;

public class MessageEvent {

    private Object obj;

    private int message;//定义一个成员变量
    public static final int finish = 0x01;
    public static final int intoFore = 0x02;
    public static final int intoBack = 0x03;
    public static final int CLOSE = 0x04;

    public MessageEvent(int m, Object obj) {
        this.message = m;
        this.obj = obj;
    }

    public MessageEvent(int m) {
        this.message = m;
    }

    public int getMessage() {
        return message;
    }

    public Object getObj() {
        return obj;
    }
}
