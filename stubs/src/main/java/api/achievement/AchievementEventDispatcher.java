// Stand-in for Better Than Wolves CE's achievement events: keeps the events triggered.
package api.achievement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_988;

public class AchievementEventDispatcher {
    public static final List<Object> triggered = new ArrayList<>();

    public static <T> void triggerEvent(Class<T> event, class_988 player, Object data) {
        triggered.add(data);
    }
}
