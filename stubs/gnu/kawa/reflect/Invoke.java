// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make constructs the class named by its first
// argument; invoke calls the public method named by its second argument on its first.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);

  private final boolean construct;

  private Invoke(boolean construct) {
    this.construct = construct;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] rest = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
    // Make reads its first argument only as a class name, so a Class object fails here; Kawa's
    // make also takes a type.
    Executable[] candidates = construct
        ? Class.forName(args[0].toString()).getConstructors() : args[0].getClass().getMethods();
    for (Executable candidate : candidates) {
      Object[] converted = convert(candidate.getParameterTypes(), rest);
      if (converted == null || !(construct || candidate.getName().equals(args[1].toString()))) {
        continue;
      }
      try {
        return construct ? ((Constructor<?>) candidate).newInstance(converted)
            : ((Method) candidate).invoke(args[0], converted);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new NoSuchMethodException((construct ? "new " : "") + args[construct ? 0 : 1] + " with " + rest.length + " arguments");
  }

  // The arguments as the parameter types take them (numbers narrowed, strings made String), or
  // null when one does not fit.
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      Class<?> type = types[i];
      if (arg instanceof Number && type == int.class) {
        arg = ((Number) arg).intValue();
      } else if (arg instanceof Number && type == float.class) {
        arg = ((Number) arg).floatValue();
      } else if (arg instanceof CharSequence && type == String.class) {
        arg = arg.toString();
      } else if (type == boolean.class ? !(arg instanceof Boolean) : type.isPrimitive() || !(arg == null || type.isInstance(arg))) {
        return null;
      }
      converted[i] = arg;
    }
    return converted;
  }
}
