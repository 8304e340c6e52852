// Stand-in for com.mslibs.api.CallBack (helper library): receives the outcome of one BaseApi request.
package com.mslibs.api;

public abstract class CallBack {

	protected int code;
	private Object extra;

	/** Gets the envelope's data text of a successful answer. */
	public void onSuccess(String result) {
	}

	/** Gets the message of a failed answer, or a short text for a network or parse failure. */
	public void onFailure(String message) {
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Object getExtra() {
		return extra;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}
}
