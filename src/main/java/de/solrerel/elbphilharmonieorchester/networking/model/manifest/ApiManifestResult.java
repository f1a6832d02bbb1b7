/*
 * A Gson model of the manifest in which each named section maps to an ApiManifestEntry, alongside
 * integer timestamp and last-modified values. Most fields have only getters, so Gson fills them
 * through field reflection rather than setters, and any key absent from the JSON leaves its field
 * null.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.manifest;

import com.google.gson.annotations.SerializedName;

/**
 * Model for a manifest result. Each item of a manifest result describes a certain part of the app data.
 */
public class ApiManifestResult {

    @SerializedName("home")
    private ApiManifestEntry home;

    /**
     * German JSON keys are mapped onto English field names, so renaming a field does not change
     * parsing, but editing a SerializedName value does.
     */
    @SerializedName("konzertkalender")
    private ApiManifestEntry concertCalendar;

    @SerializedName("audio_und_video")
    private ApiManifestEntry experience;

    @SerializedName("aktuelles")
    private ApiManifestEntry current;

    @SerializedName("orchester")
    private ApiManifestEntry orchesterEntry;

    @SerializedName("aria")
    private ApiManifestEntry aria;

    @SerializedName("live_in_der_app")
    private ApiManifestEntry dates;

    @SerializedName("impressum")
    private ApiManifestEntry imprint;

    @SerializedName("suche")
    private ApiManifestEntry search;

    @SerializedName("datenschutz")
    private ApiManifestEntry privacy;

    @SerializedName("kontakt")
    private ApiManifestEntry contact;

    @SerializedName("hilfe")
    private ApiManifestEntry help;

    @SerializedName("teilnahmebedingungen")
    private ApiManifestEntry teilnahmebedingungen;

    /**
     * The Integer is boxed so that a missing "t" reads as null rather than zero.
     */
    @SerializedName("t")
    private Integer timestamp;

    /**
     * This getter sits before its field; Gson still sets that field from the "systemconfig" key.
     */
    public ApiManifestEntry getSystemConfig() {
        return systemConfig;
    }

    @SerializedName("last_modified")
    private Integer lastModified;

    @SerializedName("systemconfig")
    private ApiManifestEntry systemConfig;

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public ApiManifestEntry getHome() {
        return home;
    }

    public void setHome(ApiManifestEntry home) {
        this.home = home;
    }

    public ApiManifestEntry getConcertCalendar() {
        return concertCalendar;
    }

    public ApiManifestEntry getExperience() {
        return experience;
    }

    public ApiManifestEntry getCurrent() {
        return current;
    }

    public ApiManifestEntry getDates() {
        return dates;
    }

    public ApiManifestEntry getOrchesterEntry() {
        return orchesterEntry;
    }

    public ApiManifestEntry getImprint() {
        return imprint;
    }

    public ApiManifestEntry getPrivacy() {
        return privacy;
    }

    public ApiManifestEntry getContact() {
        return contact;
    }

    public ApiManifestEntry getHelp() {
        return help;
    }

    public ApiManifestEntry getSearch() {
        return search;
    }

    public ApiManifestEntry getAria() {
        return aria;
    }

    /**
     * Exposes the field mapped from "teilnahmebedingungen" under an English method name.
     */
    public ApiManifestEntry getParticipationRules() {
        return teilnahmebedingungen;
    }

    public Integer getLastModified() {
        return lastModified;
    }
}
