package com.meldalia.bedbooking.ui.interfaces;

/**
 * A scroll view whose scrolling can be switched off.
 */
public interface ScrollEnableInterface {

    boolean isScrollable();

    void setScrollingEnabled(boolean enabled);
}
