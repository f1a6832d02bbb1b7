/*
 * Checks UrlUtil's string rewrites. cleanUrl drops the /get/page/ or /get/extern/ prefix and turns
 * each pipe into a slash. It gives an https URL whether or not a scheme was already present.
 * generateAudioStreamUrl fills the year and month-day placeholders from the file name's digits,
 * and the protocol-relative template becomes an http URL.
 */
package de.solrerel.elbphilharmonieorchester.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {

    @Test
    public void cleanUrlCutsThePrefixTurnsPipesIntoSlashesAndAddsHttps() {
        assertEquals("https://www.radio.example/orchester_chor/a/b-app.json",
                UrlUtil.cleanUrl("/get/page/www.radio.example|orchester_chor|a|b-app.json"));
        assertEquals("https://host/x", UrlUtil.cleanUrl("/get/extern/https://host|x"));
    }

    @Test
    public void streamUrlsTakeYearAndDateFromTheFileName() {
        assertEquals("http://media.example/2024/0315/konzert-20240315.mp3",
                UrlUtil.generateAudioStreamUrl("//media.example/%{YYYY}/%{MMDD}/%{FILENAME}.mp3", "konzert-20240315"));
    }
}
