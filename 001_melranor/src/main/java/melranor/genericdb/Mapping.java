package melranor.genericdb;

/**
 * One row of auth_mapping: the node at path, its type, the id of its content in auth_xml, the id
 * of its parent's content (-2 for the root), and for dirs the owner and the groups that may
 * write and read it.
 */
public class Mapping
{
  private final String path;
  private final String type;
  private final String typeNamespace;
  private final int id;
  private final int parent;
  private final String owner;
  private final String readWriteGroup;
  private final String readOnlyGroup;

  public Mapping(String path, String type, String typeNamespace, int id, int parent)
  {
    this(path, type, typeNamespace, id, parent, null, null, null);
  }

  public Mapping(String path, String type, String typeNamespace, int id, int parent,
                 String owner, String readWriteGroup, String readOnlyGroup)
  {
    this.path = path;
    this.type = type;
    this.typeNamespace = typeNamespace;
    this.id = id;
    this.parent = parent;
    this.owner = owner;
    this.readWriteGroup = readWriteGroup;
    this.readOnlyGroup = readOnlyGroup;
  }

  public String getPath() { return path; }

  public String getType() { return type; }

  public String getTypeNamespace() { return typeNamespace; }

  public int getId() { return id; }

  public int getParent() { return parent; }

  public String getOwner() { return owner; }

  public String getReadWriteGroup() { return readWriteGroup; }

  public String getReadOnlyGroup() { return readOnlyGroup; }

  public String toString()
  {
    return "Mapping[path='"+path+"', type={"+typeNamespace+"}"+type+", id="+id+
      ", parent="+parent+", owner="+owner+", rw="+readWriteGroup+", ro="+readOnlyGroup+"]";
  }
}
