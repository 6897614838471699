/*
 * Allocates instances of a class through a stored static method called by reflection, after
 * refusing any type that TypeNames describes as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocatorBase {
	public final Method method;

	public ReflectiveUnsafeAllocator(Method method) {
		this.method = method;
	}

	@Override
	public final Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
		// A non-null description means the type cannot be instantiated, and the call fails with an
		// AssertionError carrying that description.
		String problem = TypeNames.describeNonInstantiable(clazz);
		if (problem != null) {
			throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
		}
		// The method is called with no receiver and takes the class and Object.class; reflection
		// exceptions reach the caller.
		return method.invoke(null, clazz, Object.class);
	}

}
