/*
 * Plain record of one message, whose type is a nested pair of value and display name.
 */
package com.landarex.app.manage.type;

/**
 * 全部消息
 */
public class AllMessage {
	public String addressor="";//发送人
	public MsgType msgType;//消息类型
	public String content="";//消息内容
	public String createTime="";//创建时间
	public String entityId="";//消息的详细ID
	public class MsgType{
		public String value="";
		public String displayName="";
	}
}
