/*
 * Checks client-side behaviour: the overlay text for the device face under the cursor, the split
 * between the two fonts for SoulwarpAddon.specialKey, the field-of-view growth during a warp, a
 * client warp's countdown, and the EMI info entries. The constructor puts one class_478 under the
 * client, Play and the viewer, so devices placed through play are what the overlay reads. hudText
 * aims the cursor, renders the overlay once and takes the first recorded string, so each call
 * consumes one drawn line.
 */
package net.selnorix.soulwarp;

import static org.junit.jupiter.api.Assertions.*;

import emi.dev.emi.emi.api.EmiRegistry;
import emi.dev.emi.emi.api.plugin.BTWPlugin;

import java.util.List;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ClientTest {
    final class_1600 client = new class_1600();
    final Play play;
    final class_481 viewer;
    final class_371 hud = new class_371(client);

    /**
     * field_3803 must be set before Play and the viewer are built on it, and the viewer is
     * installed as field_3805 for the overlay to find it.
     */
    ClientTest() {
        client.field_3803 = new class_478();
        play = new Play(client.field_3803);
        viewer = new class_481(client, client.field_3803);
        client.field_3805 = viewer;
    }

    /** Renders the overlay with the cursor on a block side and answers the device text drawn. */
    String hudText(int x, int y, int z, int side) {
        // A negative side clears field_3822, which gives the overlay no target block.
        client.field_3822 = side < 0 ? null : new class_234(x, y, z, side);
        hud.method_979(0, false, 0, 0);
        List<String> normal = client.field_3814.drawn, galactic = client.field_3815.drawn;
        // Removing the string keeps lines from earlier calls out of later answers; the "galactic "
        // prefix marks text drawn by field_3815.
        return normal.isEmpty() ? "galactic " + galactic.remove(0) : normal.remove(0);
    }

    @Test
    void hudReadsLettersCostsAndWarpState() {
        play.obelisk(0, 0, 0);
        play.key(0, 0, 0, 1, 2);
        viewer.sneaking = true;
        // While sneaking, the face's manuscript is shown in the galactic font; face 3 holds the
        // second keyed manuscript.
        assertEquals("galactic B", hudText(0, 65, 0, 3));
        // Face 5 holds no manuscript yet, so plain text is drawn even while sneaking.
        assertEquals("No manuscript", hudText(0, 66, 0, 5));
        viewer.sneaking = false;
        // With the cursor on a device that has no full code, the overlay draws an empty string.
        assertEquals("", hudText(0, 64, 0, 3));
        play.click(0, 64, 0, 5, Play.manuscript(3));
        assertEquals("No warp anchor has this code", hudText(0, 66, 0, 2));
        play.anchor(250, 0);
        play.key(250, 0, 0, 1, 2, 3);
        // Once an anchor 250 blocks east holds the same code, the obelisk shows the warp's cost.
        assertEquals("Warp cost: 3 levels", hudText(0, 65, 0, 2));
        viewer.sneaking = true;
        assertEquals("galactic D", hudText(250, 64, 0, 5));

        WarpingDeviceTile dormant = play.obelisk(10, 0, 0);
        dormant.isDormant = true;
        dormant.dormantCode = new int[] {7, 6, 5, 4};
        // For a dormant obelisk, sneaking shows letters taken from dormantCode, whose first entry
        // is 7, rather than from code.
        assertEquals("galactic O", hudText(10, 64, 0, 2));
        viewer.sneaking = false;
        assertEquals("Dormant obelisk", hudText(10, 64, 0, 2));

        ((ITeleportingEntity) viewer).sw_$teleport(0, 64, 0, 250.5, 65.5, 0.5, 3);
        // While the viewer is warping, "Warping..." replaces any device text, even with no target
        // block.
        assertEquals("Warping...", hudText(10, 64, 0, 2));
        assertEquals("Warping...", hudText(0, 0, 0, -1));
    }

    @Test
    void specialKeyTextIsDrawnByTheGalacticFontWithoutTheKey() {
        // A string containing specialKey is drawn by field_3815 with the key removed; a plain
        // string stays with field_3814.
        client.field_3814.method_4247("Mana" + SoulwarpAddon.specialKey + "E", 0, 0, 0);
        client.field_3814.method_4247("Mana", 0, 0, 0);
        assertEquals(List.of("ManaE"), client.field_3815.drawn);
        assertEquals(List.of("Mana"), client.field_3814.drawn);
    }

    @Test
    void warpWidensTheFieldOfViewUpToItsCap() {
        viewer.field_3252 = 1;
        ((ITeleportingEntity) viewer).sw_$teleport(0, 64, 0, 250.5, 65.5, 0.5, 5);
        // Each call grows the multiplier, starting at 1.0025. After 300 more calls it holds at
        // 1.5, and the damage from method_6138 ends the warp, returning it to 1.0.
        assertEquals(1.0025F, viewer.updateGloomFOVMultiplier(), 1e-5);
        for (int i = 0; i < 300; i++) viewer.updateGloomFOVMultiplier();
        assertEquals(1.5F, viewer.updateGloomFOVMultiplier());
        viewer.method_6138(new class_856("generic"), 1);
        assertEquals(1.0F, viewer.updateGloomFOVMultiplier());
    }

    @Test
    void aClientWarpEndsWhenItsCountdownDoes() {
        client.field_3803.field_4532 = true;
        viewer.method_2577(2.5, 64, 0.5);
        ITeleportingEntity warp = (ITeleportingEntity) viewer;
        warp.sw_$teleport(0, 64, 0, 250.5, 65.5, 0.5, 3);
        // The 200-pass bound stops the loop if the warp never ends. The x of 2.5 afterwards shows
        // that the client warp did not move the viewer.
        for (int tick = 0; tick < 200 && warp.sw_$getIsTeleporting(); tick++) viewer.method_2558();
        assertFalse(warp.sw_$getIsTeleporting());
        assertEquals(2.5, viewer.field_3252);
    }

    @Test
    void emiListsObelisksTheAnchorAndEveryManuscript() {
        EmiRegistry registry = new EmiRegistry();
        new BTWPlugin().addInfoRecipes(registry);
        // Thirteen entries: field_4328 first, then obelisk types 0 to 2, the anchor with metadata
        // 0, and manuscripts 0 to 7 (i - 5 for i from 5 to 12).
        assertEquals(13, registry.infos.size());
        assertEquals(class_1069.field_4328, registry.infos.get(0).item());
        for (int i = 1; i < 13; i++) {
            EmiRegistry.Info info = registry.infos.get(i);
            class_1069 item = i < 4 ? SWAdditions.obeliskItem : i == 4 ? SWAdditions.warpAnchorItem : class_1069.field_5444;
            assertEquals(List.of(item, i < 4 ? i - 1 : i == 4 ? 0 : i - 5), List.of(info.item(), info.metadata()));
            // Entry text must be translated, never the raw "soulwarp." key.
            assertFalse(info.text().startsWith("soulwarp."), info.text());
        }
    }
}
