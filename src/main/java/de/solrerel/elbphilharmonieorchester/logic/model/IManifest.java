/*
 * Contract for a manifest that holds one IManifestEntry per app section: home, concert calendar,
 * experience, current, dates, orchestra, imprint, contact, privacy, help, search, system config
 * and participation rules. Each slot has a matching getter and setter. Manifest implements it by
 * filling every slot from an API result.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

public interface IManifest {
  void setHome(IManifestEntry pManifestEntry);

  IManifestEntry getHome();

  void setConcertCalendar(IManifestEntry pManifestEntry);

  IManifestEntry getConcertCalendar();

  void setExperience(IManifestEntry ManifestEntry);

  IManifestEntry getExperience();

  void setCurrent(IManifestEntry ManifestEntry);

  IManifestEntry getCurrent();

  void setDates(IManifestEntry ManifestEntry);

  IManifestEntry getDates();

  void setOrchesterEntry(IManifestEntry ManifestEntry);

  IManifestEntry getOrchesterEntry();

  void setImprint(IManifestEntry ManifestEntry);

  IManifestEntry getImprint();

  void setContact(IManifestEntry ManifestEntry);

  IManifestEntry getContact();

  void setPrivacy(IManifestEntry ManifestEntry);

  IManifestEntry getPrivacy();

  void setHelp(IManifestEntry ManifestEntry);

  IManifestEntry getHelp();

  void setSearch(IManifestEntry ManifestEntry);

  IManifestEntry getSearch();

  IManifestEntry getSystemConfig();

  void setSystemConfig(IManifestEntry pManifestEntry);

  IManifestEntry getParticipationRules();

  void setParticipationRules(IManifestEntry pManifestEntry);
}
