/*
 * Subclasses FileProvider with no added code and inherits its file-sharing behaviour.
 */
package de.solrerel.elbphilharmonieorchester.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
