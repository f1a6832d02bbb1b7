/*
 * Routes argument injection to the right fragment: inject compares the target's runtime class name
 * with each listed fragment class in turn and, on the first match, casts the target and hands it
 * to that fragment's builder, whose static injectArguments does the injection. Only exact classes
 * match, so a subclass of a listed fragment gets nothing, and a target of an unlisted class
 * returns without effect. There is no shared state, so every call is independent.
 */
package com.hannesdorfmann.fragmentargs;

import android.os.Bundle;

/**
 * Stateless, so one instance can serve every fragment; it needs a new branch for each fragment
 * class whose arguments should be injected.
 */
public final class AutoFragmentArgInjector
    implements FragmentArgsInjector {

  /**
   * A null target throws NullPointerException at getClass before any branch runs.
   */
  public void inject(Object target) {

    // getClass gives the runtime class, so the match depends on what was actually instantiated,
    // not on the declared type of the caller's variable.
    Class<?> targetClass = target.getClass();
    // The key is the canonical name, but each branch compares against getName; both give the same
    // dotted string for a top-level class, while a nested class has '$' in getName and '.' in its
    // canonical name, and an anonymous class has a null canonical name, so neither of those ever
    // matches.
    String targetName = targetClass.getCanonicalName();

    // Comparing names rather than using instanceof means a subclass, whose name differs, is
    // skipped here and falls through to the later checks.
    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragment.class.getName().equals(targetName) ) {
      // The cast cannot fail once the names matched; the builder does the actual injection for
      // this one fragment type.
      de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragment ) target);
      // Returning right away skips the remaining comparisons; since class names are unique, at
      // most one branch can match anyway.
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarControlTabletViewPagerFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarControlTabletViewPagerFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarControlTabletViewPagerFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarDetailsFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarDetailsFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarDetailsFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarScreenFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarViewFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarViewFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarViewFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.ContactFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.ContactFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.ContactFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.HelpFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.HelpFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.HelpFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.HomeFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.HomeFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.HomeFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.HomePagerItemFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.HomePagerItemFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.HomePagerItemFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.HotButtonScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.HotButtonScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.HotButtonScreenFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.ImprintFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.ImprintFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.ImprintFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.LiveDetailsFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.LiveDetailsFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.LiveDetailsFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.LiveScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.LiveScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.LiveScreenFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.ParticipationRulesFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.ParticipationRulesFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.ParticipationRulesFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.PrivacyFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.PrivacyFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.PrivacyFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.SearchDetailsFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.SearchDetailsFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.SearchDetailsFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.SearchFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.SearchFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.SearchFragment ) target);
      return;
    }

    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.SettingsScreenFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.SettingsScreenFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.SettingsScreenFragment ) target);
      return;
    }

    // Last listed class; a target that matches none of the branches leaves inject without changing
    // anything.
    if ( de.solrerel.elbphilharmonieorchester.ui.fragments.TopLevelFragment.class.getName().equals(targetName) ) {
      de.solrerel.elbphilharmonieorchester.ui.fragments.TopLevelFragmentBuilder.injectArguments( ( de.solrerel.elbphilharmonieorchester.ui.fragments.TopLevelFragment ) target);
      // Reached only after a match; every branch ends in return, so a builder is called at most
      // once per inject.
      return;
    }
  }
}
