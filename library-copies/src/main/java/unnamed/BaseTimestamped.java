/*
 * Extends BaseModel with one public, mutable long timestamp field that subclasses share.
 */
package unnamed;

public abstract class BaseTimestamped extends BaseModel {
   public long timestamp;
}
