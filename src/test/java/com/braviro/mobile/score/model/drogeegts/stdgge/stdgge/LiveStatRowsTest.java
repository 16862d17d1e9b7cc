/*
 * Checks the factories that turn live-match values and JSON into display rows: createLatelyRecord
 * formats home and guest values, createPlayerPair pairs two lineup entries, and MatchEventParser
 * reads one event object. Each returns null when its input gives nothing to show, which several
 * cases below check. ColorHelper is initialised with Robolectric's application context before each
 * test.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gggd.rpd.topped.stdgge.util.ColorHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rows of the in-play live page built from its JSON: recent records, lineup pairs, match events.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStatRowsTest {

    @Before
    public void setUp() {
        ColorHelper.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void recentRecordMarksTheHigherSideOnly() {
        // Argument order, as the getters show, is home3, home10, name, guest3, guest10; 2.0
        // against 1.0 makes home the higher side, which gets the font markup while the guest's 1.0
        // stays plain.
        LatelyRecord record = LatelyRecordsKt.createLatelyRecord(2.0, 1.5, "Goals", 1.0, 1.5);
        assertNotNull(record);
        assertTrue(record.getHomeLately3().contains("<font") && record.getHomeLately3().contains("2.0"));
        assertEquals("1.0", record.getGuestLately3());
        // equal values stay plain on both sides
        assertEquals("1.5", record.getHomeLately10());
        assertEquals("1.5", record.getGuestLately10());
        assertEquals("Goals", record.getName());
    }

    @Test
    public void recentRecordZerosAndRates() {
        // All four values zero gives no row at all.
        assertNull(LatelyRecordsKt.createLatelyRecord(0.0, 0.0, "Goals", 0.0, 0.0));
        // For the rate row a zero shows as "-" and values gain a %: home3 0.0 becomes "-", home10
        // 40.0 becomes "40.0%", and the higher guest10 60.0 carries "60.0%" inside its markup.
        LatelyRecord rate = LatelyRecordsKt.createLatelyRecord(0.0, 40.0, "控球率", 0.0, 60.0);
        assertNotNull(rate);
        assertEquals("-", rate.getHomeLately3());
        assertEquals("40.0%", rate.getHomeLately10());
        assertTrue(rate.getGuestLately10().contains("60.0%"));
    }

    @Test
    public void lineupPairKeepsASideWithANameOrNumber() {
        // Both sides missing gives null, and so do two entries whose names and number are all
        // empty.
        assertNull(PlayerPairFactoryKt.createPlayerPair(null, null, 0));
        JsonObject empty = player("", "");
        assertNull(PlayerPairFactoryKt.createPlayerPair(empty, empty, 0));

        // A number alone keeps a side; the absent guest becomes a player with an empty name rather
        // than null, and the third argument is kept as the pair's type.
        PlayerPair numberOnly = PlayerPairFactoryKt.createPlayerPair(player("", "7"), null, 1);
        assertNotNull(numberOnly);
        assertEquals("7", numberOnly.getHomePlayer().getNumber());
        assertEquals("", numberOnly.getGuestPlayer().getName());
        assertEquals(1, numberOnly.getType());
    }

    @Test
    public void matchEventNeedsEveryKey() {
        JsonObject json = JsonParser.parseString("{\"Kind\":11,\"PlayerNameJ\":\"In\",\"PlayerNameF\":\"In F\","
                + "\"PlayerNameSB\":\"In SB\",\"PlayerName2J\":\"Out\",\"PlayerName2F\":\"Out F\","
                + "\"PlayerName2SB\":\"Out SB\",\"isHome\":0,\"happenTime\":\"46\"}").getAsJsonObject();
        // isHome 0 reads as a guest event, and getGoDownName comes from PlayerName2J.
        MatchEvent event = MatchEventParser.INSTANCE.parse(json);
        assertNotNull(event);
        assertEquals(StatusType.Status11.INSTANCE.getValue(), event.getEventType());
        assertFalse(event.isHomeEvent());
        assertEquals("Out", event.getGoDownName());
        assertEquals("46", event.getTime());
        // A freshly parsed event is not marked as the last one.
        assertFalse(event.isLastEvent());

        // Removing one key, happenTime, makes parse return null, as does a null object.
        json.remove("happenTime");
        assertNull(MatchEventParser.INSTANCE.parse(json));
        assertNull(MatchEventParser.INSTANCE.parse(null));
    }

    /**
     * Builds a lineup entry with the same name in all three name fields and the given number as
     * Num.
     */
    private static JsonObject player(String name, String number) {
        JsonObject json = new JsonObject();
        json.addProperty("NameJ", name);
        json.addProperty("NameF", name);
        json.addProperty("NameSB", name);
        json.addProperty("Num", number);
        return json;
    }
}
