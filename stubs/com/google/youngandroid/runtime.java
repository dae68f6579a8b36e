// Stand-in for App Inventor's runtime module (com.google.youngandroid.runtime): what compiled
// screens call to reach their components by name, with values coerced to the types the blocks
// name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  // True only inside the Companion, which evaluates screens one block at a time.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  // The module's globals are static fields, set when the class loads; there is nothing more to run.
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(lookupComponent(component), property));
  }

  // Each argument is coerced to the type at the same place in argTypes.
  public static Object callComponentMethod(Object component, Object method, LList args, LList argTypes) throws Throwable {
    List<Object> call = new ArrayList<>();
    call.add(lookupComponent(component));
    call.add(method);
    for (Object arg = args, type = argTypes; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      call.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
    }
    return sanitizeComponentData(Invoke.invoke.applyN(call.toArray()));
  }

  // A component's Java collection becomes a list the blocks can use.
  public static Object sanitizeComponentData(Object data) {
    // App Inventor's version makes a YailList; this one returns a plain LList.
    return data instanceof Collection ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  // A whole number shows without a decimal point.
  public static Object getDisplayRepresentation(Object value) {
    if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
      return Long.toString(((Number) value).longValue());
    }
    return String.valueOf(value);
  }

  // In the Companion, a component is made, set up and bound in the current form at once.
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (initPropsThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initPropsThunk);
    }
    form.callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  // A component named by a symbol is looked up in the current form.
  private static Object lookupComponent(Object component) {
    return component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component) : component;
  }

  // A value as the type the blocks name; one that can't be had is a runtime error.
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return getDisplayRepresentation(value);
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "list":
        Object list = sanitizeComponentData(value);
        if (list instanceof LList) {
          return list;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("Cannot use " + getDisplayRepresentation(value) + " as " + type, "Bad argument");
  }
}
