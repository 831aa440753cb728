// Stand-in for the B4J runtime (not served by any registry): JavaObject, reflection on any object.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (java.lang.reflect.Constructor<?> c : Class.forName(className).getConstructors()) {
			if (c.getParameterCount() == args.length) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException(className);
	}

	// the public method of that name and number of parameters
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}
}
