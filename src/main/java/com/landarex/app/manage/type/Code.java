/*
 * Bare pair of an int type and a string id, with no logic.
 */
package com.landarex.app.manage.type;

public class Code {
    public int type;
    public String id;
}
