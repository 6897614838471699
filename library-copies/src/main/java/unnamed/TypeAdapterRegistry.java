/*
 * Keeps default and contextual serializer maps keyed by class; each insert into one map removes
 * that class from the other, so a class sits in at most one.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements SerializerRegistry {
   public static final ProviderSerializer DEFAULT_PROVIDER = new ProviderSerializer(0);
   public static final ScalarWriter STRING_WRITER = new ScalarWriter(0);
   public static final ScalarWriter BOOLEAN_WRITER = new ScalarWriter(1);
   public static final DateSerializer DATE_WRITER = new DateSerializer();
   public final HashMap contextualSerializers = new HashMap();
   public final HashMap defaultSerializers = new HashMap();
   public final ProviderSerializer defaultProvider = DEFAULT_PROVIDER;
   public boolean frozen = false;

   /**
    * Starts with built-in writers for String, Boolean and Date as defaults.
    */
   public TypeAdapterRegistry() {
	   this.defaultSerializers.put(String.class, STRING_WRITER);
	   this.contextualSerializers.remove(String.class);
	   this.defaultSerializers.put(Boolean.class, BOOLEAN_WRITER);
	   this.contextualSerializers.remove(Boolean.class);
	   this.defaultSerializers.put(Date.class, DATE_WRITER);
	   this.contextualSerializers.remove(Date.class);
	}

   /**
    * A registration overrides the default for that class; for example, String moves from
    * defaultSerializers to contextualSerializers. It returns this so calls can chain.
    */
   public final SerializerRegistry registerSerializer(Class cls, TypeSerializer serializer) {
	   this.contextualSerializers.put(cls, serializer);
	   this.defaultSerializers.remove(cls);
	   return this;
	}
}
