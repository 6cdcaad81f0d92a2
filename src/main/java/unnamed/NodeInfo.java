/*
 * Mutable data holder with no behavior; each node can link to a parent NodeInfo, forming a chain.
 */
package unnamed;

public final class NodeInfo {

    public String name;
    public String description;
    public String inputType;
    public String output;
    public int lineNumber;
    public NodeInfo parent;
    public int length;
}
