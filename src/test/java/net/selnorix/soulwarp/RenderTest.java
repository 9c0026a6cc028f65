/*
 * Checks client rendering. Renderers found through class_598.field_2188 must bind the texture for
 * the device's type and state and draw their own model. Block and item icons registered through
 * class_1558 must name the type and the active state. Every translation key must have text,
 * whether built from a registered name or written as a "soulwarp." literal under src/main/java.
 * The constructor shares one class_478 between the client and Play, so the renderers and icon
 * lookups read the blocks that play places.
 */
package net.selnorix.soulwarp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.render.ObeliskModel;
import net.selnorix.soulwarp.render.WarpAnchorModel;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RenderTest {
    final class_1600 client = new class_1600();
    final Play play;

    RenderTest() {
        client.field_3803 = new class_478();
        play = new Play(client.field_3803);
    }

    @Test
    void renderersDrawTheirModelWithTheTextureOfTypeAndState() {
        WarpingDeviceTile obelisk = play.obelisk(0, 0, 1);
        obelisk.isActive = true;
        // Both recorders are static, so they are cleared so that only this render is counted.
        class_467.rendered.clear();
        class_599.bound.clear();
        assertTrue(class_598.field_2188.render(obelisk, 0, 0, 0, 0));
        // Type 1 picks deepslate, the tile's flag adds _active, and the "soulwarp" namespace
        // becomes the assets/soulwarp prefix.
        assertEquals(List.of("assets/soulwarp/textures/models/deepslate_obelisk_active.png"), class_599.bound);
        // The obelisk model records 32 drawn parts; the anchor model records 4.
        assertEquals(32, class_467.rendered.size());
        assertInstanceOf(ObeliskModel.class, class_467.rendered.get(0).model);

        class_467.rendered.clear();
        assertTrue(class_598.field_2188.render(play.anchor(10, 0), 10, 0, 0, 0));
        // bound is not cleared between the renders, so the anchor's texture is the second entry
        // after the obelisk's.
        assertEquals("assets/soulwarp/textures/models/warp_anchor.png", class_599.bound.get(1));
        assertEquals(4, class_467.rendered.size());
        assertInstanceOf(WarpAnchorModel.class, class_467.rendered.get(0).model);
    }

    @Test
    void iconsResolveAndFollowTypeAndState() {
        class_1558 blocks = new class_1558("blocks"), items = new class_1558("items");
        // Icons must be registered before method_4794 or method_3343 can return them.
        for (class_197 block : List.of(SWAdditions.obelisk, SWAdditions.invObelisk, SWAdditions.warpAnchor)) block.method_4791(blocks);
        SWAdditions.obeliskItem.method_5462(items);
        SWAdditions.warpAnchorItem.method_5462(items);

        WarpingDeviceTile obelisk = play.obelisk(0, 0, 2);
        WarpingDeviceTile anchor = play.anchor(10, 0);
        // At the base, type 2 gives blackstone; setting isActive then switches both blocks to
        // their _active icons.
        assertEquals("soulwarp:blackstone_obelisk", SWAdditions.obelisk.method_4794(client.field_3803, 0, 64, 0, 2).name());
        assertEquals("soulwarp:warpAnchor", SWAdditions.warpAnchor.method_4794(client.field_3803, 10, 64, 0, 2).name());
        obelisk.isActive = anchor.isActive = true;
        assertEquals("soulwarp:blackstone_obelisk_active", SWAdditions.obelisk.method_4794(client.field_3803, 0, 64, 0, 2).name());
        assertEquals("soulwarp:warpAnchor_active", SWAdditions.warpAnchor.method_4794(client.field_3803, 10, 64, 0, 2).name());
        assertEquals("soulwarp:deepslate_obelisk", SWAdditions.obeliskItem.method_3343(1).name());
    }

    @Test
    void everyTranslationKeyTheCodeUsesHasText() throws IOException {
        List<String> keys = new ArrayList<>(List.of(SWAdditions.obelisk.unlocalizedName + ".name",
                SWAdditions.warpAnchor.unlocalizedName + ".name", SWAdditions.warpAnchorItem.method_3342() + ".name"));
        for (int type = 0; type < 3; type++) keys.add(SWAdditions.obeliskItem.method_3371(new class_1071(3500, 1, type)) + ".name");
        // Only quoted literals made of letters and dots after "soulwarp." are found; keys from
        // registered names are added above instead.
        Pattern literal = Pattern.compile("\"(soulwarp\\.[A-Za-z.]+)\"");
        try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
            for (Path source : sources.filter(Files::isRegularFile).toList()) {
                Matcher m = literal.matcher(Files.readString(source));
                while (m.find()) keys.add(m.group(1));
            }
        }
        assertEquals(List.of(), keys.stream().filter(key -> !class_1664.has(key)).toList(), "keys without text");
        // Duplicates collapse, so adding or dropping a used key changes this count of 20.
        assertEquals(20, keys.stream().distinct().count());
    }
}
