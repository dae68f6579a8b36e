// Stand-in for Kawa 1.x's gnu.expr.Language: the language that compiled code runs in.
package gnu.expr;

public abstract class Language {
  // Scheme is the only language here, so nothing asks which one is current.
  public static void setDefaults(Language language) {
  }
}
