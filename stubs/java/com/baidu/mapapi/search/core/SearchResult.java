// Stand-in for com.baidu.mapapi.search.core.SearchResult (Baidu map SDK): the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {

	public enum ERRORNO {
		NO_ERROR,
		RESULT_NOT_FOUND
	}

	public ERRORNO error;
}
