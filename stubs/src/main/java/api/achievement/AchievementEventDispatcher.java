// Stand-in for Better Than Wolves CE's achievement events: there are no achievements to award here.
package api.achievement;

import net.minecraft.class_988;

public class AchievementEventDispatcher {
    public static <T> void triggerEvent(Class<T> event, class_988 player, Object data) {
    }
}
