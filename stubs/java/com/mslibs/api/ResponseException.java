// Stand-in for com.mslibs.api.ResponseException (helper library): an answer whose envelope reports a failure.
package com.mslibs.api;

public class ResponseException extends Exception {

	public ResponseException(String message) {
		super(message);
	}
}
