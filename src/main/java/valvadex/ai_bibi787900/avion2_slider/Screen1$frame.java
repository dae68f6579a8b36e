/*
 * Routes calls from Kawa code onto Screen1. Each ModuleMethod carries a selector number, and
 * applyN maps that number to one Screen1 method, passing the arguments by position and casting
 * them where the target takes a typed parameter. Instance selectors go through $main, which must
 * hold the live Screen1 before any of them is applied. The static builders run without it. Results
 * come back in Kawa's terms: void targets give Values.empty, and boolean ones give the shared
 * Boolean constants.
 */
package valvadex.ai_bibi787900.avion2_slider;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module's frame: it runs each ModuleMethod that Screen1's constructor makes, by its selector,
 * as a call to the Screen1 method it stands for. ModuleMethod has already checked the arity.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Null until set. Any instance selector applied before then fails with a NullPointerException,
   * but selector 15 and the static Init and ReplInit builders still work.
   */
  Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Each number here must stay paired with the same Screen1 method it was given when the
    // ModuleMethod was built. If a pair drifts apart, calls run the wrong method without
    // complaint.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        // Values.empty is Kawa's no-values result, so a void method hands its caller nothing
        // rather than null.
        return Values.empty;
      case 2:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 3:
        // One argument falls back on the false default, as the one-argument overload does.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 7:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 11:
        $main.sendError(args[0]);
        return Values.empty;
      case 12:
        $main.processException(args[0]);
        return Values.empty;
      case 13:
        // Every argument is cast to dispatchEvent's parameter types. A non-Component, a non-String
        // name or an argument list that is not an Object[] fails here with a ClassCastException,
        // before the screen sees the event.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return Screen1.nullValue();
      case 16:
        $main.$define();
        return Values.empty;
      // From here on, selectors come in runs per component: a static ReplInit builder, then a
      // static Init builder, then that component's event handlers on $main. For example, 20 and 21
      // build Deconnecter, and 22 is its Click.
      case 17:
        return Screen1.screenInit();
      case 18:
        return Screen1.tableau2ReplInit();
      case 19:
        return Screen1.tableau2Init();
      case 20:
        return Screen1.deconnecterReplInit();
      case 21:
        return Screen1.deconnecterInit();
      case 22:
        return $main.Deconnecter$Click();
      case 23:
        return Screen1.connecterReplInit();
      case 24:
        return Screen1.connecterInit();
      case 25:
        return $main.Connecter$BeforePicking();
      case 26:
        return $main.Connecter$AfterPicking();
      case 27:
        return Screen1.tableau1ReplInit();
      case 28:
        return Screen1.tableau1Init();
      case 29:
        return Screen1.bouton1ReplInit();
      case 30:
        return Screen1.bouton1Init();
      case 31:
        return Screen1.hautReplInit();
      case 32:
        return Screen1.hautInit();
      case 33:
        return $main.haut$Click();
      case 34:
        return Screen1.bouton2ReplInit();
      case 35:
        return Screen1.bouton2Init();
      case 36:
        return Screen1.horizontal2ReplInit();
      case 37:
        return Screen1.horizontal2Init();
      case 38:
        return Screen1.tourneGaucheReplInit();
      case 39:
        return Screen1.tourneGaucheInit();
      case 40:
        return $main.tourne_gauche$Click();
      case 41:
        return Screen1.tourneDroiteReplInit();
      case 42:
        return Screen1.tourneDroiteInit();
      case 43:
        return $main.tourne_droite$Click();
      case 44:
        return Screen1.basReplInit();
      case 45:
        return Screen1.basInit();
      case 46:
        return $main.bas$Click();
      case 47:
        return Screen1.horizontal1ReplInit();
      case 48:
        return Screen1.horizontal1Init();
      case 49:
        return Screen1.aFondReplInit();
      case 50:
        return Screen1.aFondInit();
      case 51:
        return $main.a_fond$Click();
      case 52:
        return Screen1.avanceReplInit();
      case 53:
        return Screen1.avanceInit();
      case 54:
        return $main.Avance$Click();
      case 55:
        return Screen1.aZeroReplInit();
      case 56:
        return Screen1.aZeroInit();
      case 57:
        return $main.a_zero$Click();
      case 58:
        return Screen1.ascenseur1ReplInit();
      case 59:
        return Screen1.ascenseur1Init();
      case 60:
        // The new position is passed on as given, with no cast or conversion.
        return $main.Ascenseur1$PositionChanged(args[0]);
      default:
        // A selector not listed here is an error, not a silent no-op.
        throw new IllegalArgumentException("no method with selector " + method.selector);
    }
  }
}
