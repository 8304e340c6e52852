/*
 * Flat set of message attributes with no logic; inside AllMessage, the nested MsgType hides this
 * top-level class.
 */
package com.landarex.app.manage.type;

public class MsgType {
    public int type;
    public String id;
    public double rate;
    public String cash;
    public String num;
    public String message;
    public String path;
    public String picture;
    public String tel;
}
