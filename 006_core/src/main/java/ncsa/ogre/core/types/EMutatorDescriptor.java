/*
 * Public-field holder for a key and two flags, starting as null and false.
 */
package ncsa.ogre.core.types;

public class EMutatorDescriptor {

  public String key;

  public boolean global;

  public boolean declare;

  public EMutatorDescriptor() {
    this.key = null;
    this.global = false;
    this.declare = false;
  }

}
