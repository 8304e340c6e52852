/*
 * Groups takeout and booking settings; both use AllTime, which gives each of four meal periods its
 * own start, end and open value.
 */
package com.landarex.app.manage.type;

/**
 * 预订和外卖设置
 */
public class Setting {
	public Takeout takeout;
	public Booking booking;

	public class Takeout {
		public String isOpen;
		public String serviceRange;
		public String deliverUp;
		public String serviceCharge;
		public AllTime time;
	}
	public class Booking {
        public String isOpen;
        public String aheadOfTime;
        public AllTime time;
    }
    public class AllTime {
        public Time breakfast;
        public Time lunch;
        public Time dinner;
        public Time nightSnack;
    }
    /**
     * Start, end and isOpen are strings, so comparing times needs parsing first.
     */
    public class Time {
        public String start;
        public String end;
        public String isOpen;
    }
}
