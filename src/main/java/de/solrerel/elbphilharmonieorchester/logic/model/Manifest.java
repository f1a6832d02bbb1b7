/*
 * Turns an ApiManifestResult into thirteen ManifestEntry objects at construction, one per section,
 * and then serves them through the IManifest getters and setters. Every slot is wrapped even when
 * the API result has nothing for that section, because ManifestEntry accepts a null source and
 * leaves its id, URL and timestamp unset. A setter replaces one slot with any IManifestEntry and
 * leaves the others alone.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;

public class Manifest implements IManifest {

  /**
   * Every slot is non-null right after construction, but any setter may later store null.
   */
  private IManifestEntry home;
  private IManifestEntry concertCalendar;
  private IManifestEntry experience;
  private IManifestEntry current;
  private IManifestEntry dates;
  private IManifestEntry orchesterEntry;
  private IManifestEntry imprint;
  private IManifestEntry privacy;
  private IManifestEntry contact;
  private IManifestEntry help;
  private IManifestEntry search;
  private IManifestEntry systemConfig;
  private IManifestEntry participationRules;

  /**
   * apiManifestResult itself must not be null, because each line calls a getter on it. A missing
   * section only yields an empty ManifestEntry, whose id and URL are null and whose getTimestamp
   * reports 0.
   */
  public Manifest(ApiManifestResult apiManifestResult){
    home = new ManifestEntry(apiManifestResult.getHome());
    concertCalendar = new ManifestEntry(apiManifestResult.getConcertCalendar());
    experience = new ManifestEntry(apiManifestResult.getExperience());
    current = new ManifestEntry(apiManifestResult.getCurrent());
    dates = new ManifestEntry(apiManifestResult.getDates());
    orchesterEntry = new ManifestEntry(apiManifestResult.getOrchesterEntry());
    imprint = new ManifestEntry(apiManifestResult.getImprint());
    privacy = new ManifestEntry(apiManifestResult.getPrivacy());
    contact = new ManifestEntry(apiManifestResult.getContact());
    help = new ManifestEntry(apiManifestResult.getHelp());
    search = new ManifestEntry(apiManifestResult.getSearch());
    systemConfig = new ManifestEntry(apiManifestResult.getSystemConfig());
    // The thirteen assignments do not depend on each other, so their order has no effect. A new
    // section needs a field, a line here and a getter and setter pair in IManifest.
    participationRules = new ManifestEntry(apiManifestResult.getParticipationRules());
  }

  @Override
  public void setHome(IManifestEntry pManifestEntry) {
    // Stores the given entry by reference, replacing whatever the constructor built for home.
    this.home = pManifestEntry;
  }

  @Override
  public IManifestEntry getHome() {
    // Returns the stored reference, so changes made through the entry's own setters are seen by
    // every holder of this manifest.
    return home;
  }

  @Override
  public void setConcertCalendar(IManifestEntry pManifestEntry) {
    this.concertCalendar = pManifestEntry;
  }

  @Override
  public IManifestEntry getConcertCalendar() {
    return concertCalendar;
  }

  @Override
  public void setExperience(IManifestEntry pManifestEntry) {
    this.experience = pManifestEntry;
  }

  @Override
  public IManifestEntry getExperience() {
    return experience;
  }

  @Override
  public void setCurrent(IManifestEntry pManifestEntry) {
    this.current = pManifestEntry;
  }

  @Override
  public IManifestEntry getCurrent() {
    return current;
  }

  @Override
  public void setDates(IManifestEntry pManifestEntry) {
    this.dates = pManifestEntry;
  }

  @Override
  public IManifestEntry getDates() {
    return dates;
  }

  @Override
  public void setOrchesterEntry(IManifestEntry pManifestEntry) {
    this.orchesterEntry = pManifestEntry;
  }

  @Override
  public IManifestEntry getOrchesterEntry() {
    return orchesterEntry;
  }

  @Override
  public void setImprint(IManifestEntry pManifestEntry) {
    this.imprint = pManifestEntry;
  }

  @Override
  public IManifestEntry getImprint() {
    return imprint;
  }

  @Override
  public void setContact(IManifestEntry pManifestEntry) {
    this.contact = pManifestEntry;
  }

  @Override
  public IManifestEntry getContact() {
    return contact;
  }

  @Override
  public void setPrivacy(IManifestEntry pManifestEntry) {
    this.privacy = pManifestEntry;
  }

  @Override
  public IManifestEntry getPrivacy() {
    return privacy;
  }

  @Override
  public void setHelp(IManifestEntry pManifestEntry) {
    this.help = pManifestEntry;
  }

  @Override
  public IManifestEntry getHelp() {
    return help;
  }

  @Override
  public void setSearch(IManifestEntry pManifestEntry) {
    this.search = pManifestEntry;
  }

  @Override
  public IManifestEntry getSearch() {
    return search;
  }

  @Override
  public IManifestEntry getSystemConfig() {
    return systemConfig;
  }

  @Override
  public void setSystemConfig(IManifestEntry pManifestEntry) {
    this.systemConfig = pManifestEntry;
  }

  @Override
  public IManifestEntry getParticipationRules() {
    return participationRules;
  }

  @Override
  public void setParticipationRules(IManifestEntry pManifestEntry) {
    this.participationRules = pManifestEntry;
  }
}
