/*
 * Wraps a list of message records whose string fields start empty.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class Message {
	public ArrayList<Msg> items;

	public class Msg {
        public String createTime = "";
		public String type = "";
        public String content = "";
        public String entityId = "";
	}
}
