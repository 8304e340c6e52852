/*
 * Wraps a list of bill records; inside this class, the inner Code hides the package's top-level
 * Code.
 */
package com.landarex.app.manage.type;

import java.util.ArrayList;

public class CodeType {
	public ArrayList<Code> items;

	public class Code {
		public String idStr;
		public String billNo;
        public String confirm_time;
        public ArrayList<String> menu;
	}
}
