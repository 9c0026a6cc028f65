// Stand-in for Better Than Wolves CE's achievement event types.
package api.achievement;

public class AchievementEvents {
    public static class BlockPlacedEvent {
    }

    public record BlockEventData(int blockId, int meta) {
    }
}
