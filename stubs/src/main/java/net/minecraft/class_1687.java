// Stand-in for Minecraft 1.6.4's ChatMessageComponent: a translation key and its arguments.
package net.minecraft;

public record class_1687(String key, Object... args) {
    public static class_1687 method_6028(String key) {
        return new class_1687(key);
    }

    public static class_1687 method_6020(String key, Object... args) {
        return new class_1687(key, args);
    }

    @Override
    public String toString() {
        return class_1664.method_5934(key, args);
    }
}
