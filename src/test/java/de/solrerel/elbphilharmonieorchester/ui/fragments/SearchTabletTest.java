package de.solrerel.elbphilharmonieorchester.ui.fragments;

import org.robolectric.annotation.Config;

/** SearchTest's jobs on a tablet (the sw600dp layouts and the tablet branches). */
@Config(qualifiers = "sw600dp-land")
public class SearchTabletTest extends SearchTest {
}
