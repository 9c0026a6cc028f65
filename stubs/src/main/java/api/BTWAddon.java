// Stand-in for Better Than Wolves CE's addon base class: name and version come from the loader.
package api;

public abstract class BTWAddon {
    String name, version;

    public abstract void initialize();

    public String getName() {
        return name;
    }

    public String getVersionString() {
        return version;
    }
}
