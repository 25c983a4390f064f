// Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore), which is not served and not
// rebuilt: the tab names that VTBEventMgr.statEventTab takes.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB3 = "page_tab3";
}
