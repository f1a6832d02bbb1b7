/*
 * Read-only view of one search hit with a title, a subtitle and an image, whose image accessors
 * are re-declared from IGeneralEntry.
 */
package de.solrerel.elbphilharmonieorchester.logic.model.search;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;

public interface ISearchEntry extends IGeneralEntry {
    String getSubTitle();
    String getTitle();
    @Override
    IImage getImage();
    @Override
    String getImageUrl();
}
