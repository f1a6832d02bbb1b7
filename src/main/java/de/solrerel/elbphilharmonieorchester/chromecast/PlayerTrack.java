package de.solrerel.elbphilharmonieorchester.chromecast;

import android.net.Uri;

/**
 * Holds the media data for the player
 */

public class PlayerTrack {


    private String mTitle = null;
    private String mImageUrl = null;

    private Uri mUri = null;


    /**
     * Controls both the stream type (LIVE or BUFFERED) and the content type sent to the cast
     * device.
     */
    private boolean mIsLive = false;


    /**
     * This value is stored and exposed, but nothing shown here reads it.
     */
    private boolean mPreferExtensionDecoders = false;


    /**
     * Saves the media Uri
     * @param Uri uri
     */
    public PlayerTrack(Uri Uri) {
        setUri(Uri);
    }

    /**
     * Saves the media Uri
     * @param Uri uri
     */
    private void setUri(Uri Uri) {
        // An empty URI string is rejected just like null, so getUri never returns null.
        if (Uri == null || Uri.toString().isEmpty()) {
            throw new IllegalArgumentException("Invalid Uri passed");
        }
        mUri = Uri;
    }

    /**
     * Save title
     *
     * @param mTitle String
     */
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * Save image
     *
     * @param imageUrl String
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    /**
     * Save live track
     *
     * @param isLive boolean
     */
    public void setIsLive(boolean isLive) {
        this.mIsLive = isLive;
    }

    /**
     * Get title
     *
     * @return String
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Get imageUrl
     *
     * @return String
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Get the Uri
     *
     * @return Uri Uri
     */
    public Uri getUri() {
        return mUri;
    }


    public boolean isPreferExtensionDecoders() {
        return mPreferExtensionDecoders;
    }

    public void setPreferExtensionDecoders(boolean preferExtensionDecoders) {
        this.mPreferExtensionDecoders = preferExtensionDecoders;
    }


    /**
     * Checks whether media is live
     * @return true if the media is live
     */
    public boolean getIsLive() {
        return this.mIsLive;
    }

    /**
     * Seek positions are not stored. The position is passed directly to startPlayer instead.
     */
    public void setSeekPosition(long seekPosition) {
    }

}
