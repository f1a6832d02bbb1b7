// Stand-in for the AT Internet tracking SDK's screen (com.atinternet.tracker.Screen); written from the app's callers.
package com.atinternet.tracker;

/**
 * A screen view: name, chapters, level 2 and custom variables.
 */
public class Screen {

    private final Tracker mTracker;
    private final String mName;
    private final CustomVars mCustomVars = new CustomVars();
    private String mChapter1;
    private String mChapter2;
    private int mLevel2 = -1;

    Screen(Tracker tracker, String name) {
        mTracker = tracker;
        mName = name;
    }

    public Screen setChapter1(String chapter1) {
        mChapter1 = chapter1;
        return this;
    }

    public Screen setChapter2(String chapter2) {
        mChapter2 = chapter2;
        return this;
    }

    public Screen setLevel2(int level2) {
        mLevel2 = level2;
        return this;
    }

    public CustomVars CustomVars() {
        return mCustomVars;
    }

    /**
     * Sends the view: the tracker adds this screen to its sent screens.
     */
    public void sendView() {
        mTracker.send(this);
    }

    public String getName() {
        return mName;
    }

    /** Null when not set. */
    public String getChapter1() {
        return mChapter1;
    }

    /** Null when not set. */
    public String getChapter2() {
        return mChapter2;
    }

    /** -1 when not set. */
    public int getLevel2() {
        return mLevel2;
    }

    @Override
    public String toString() {
        return "Screen{" + mName + ", chapter1=" + mChapter1 + ", chapter2=" + mChapter2
                + ", level2=" + mLevel2 + ", customVars=" + mCustomVars + "}";
    }
}
