/*
 * Builds one App Inventor screen that drives a Bluetooth client. A list picker connects to a
 * device the user picks, a second button disconnects, and seven buttons plus a slider each send
 * one number through Send1ByteNumber. The constructor wraps every handler and init routine in a
 * Kawa ModuleMethod. run(ctx) then either applies components and properties at once, when the
 * runtime reports the REPL, or queues component descriptors, handlers, event pairs and a deferred
 * screen-property promise. $define calls run and drains those queues in a fixed order: events,
 * global variables, after-creation promises, component creation, property thunks and
 * callInitialize. The form environment is the state they all share, and dispatchEvent later finds
 * handlers in it by name.
 */
package valvadex.ai_bibi787900.avion2_slider;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android Form and as a Runnable module body. run() wraps run(ctx), and $define
 * runs that body and then builds the screen from the queued lists. The public instance fields are
 * named exactly like the components because $define writes and reads them by those names through
 * SlotSet and SlotGet, so renaming a field without renaming its symbol breaks creation.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle on the live screen. run(ctx) clears it, and $define sets it to this once run
   * returns, even when run threw, so it stays null from the start of run(ctx) until that
   * assignment.
   */
  public static Screen1 Screen1;
  /**
   * The thunk holders are static but are assigned in the constructor, so they stay null until an
   * instance exists. run(ctx) reads them, which works because it only runs on a constructed
   * instance. Each new Screen1 overwrites all of them with methods bound to its own frame. The
   * Repl variants go to addComponentWithinRepl, and the plain ones are queued for $define.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenInitThunk = null;
  static ModuleMethod tableau2ReplInitThunk = null;
  static ModuleMethod tableau2InitThunk = null;
  static ModuleMethod deconnecterReplInitThunk = null;
  static ModuleMethod deconnecterInitThunk = null;
  static ModuleMethod connecterReplInitThunk = null;
  static ModuleMethod connecterInitThunk = null;
  static ModuleMethod tableau1ReplInitThunk = null;
  static ModuleMethod tableau1InitThunk = null;
  static ModuleMethod bouton1ReplInitThunk = null;
  static ModuleMethod bouton1InitThunk = null;
  static ModuleMethod hautReplInitThunk = null;
  static ModuleMethod hautInitThunk = null;
  static ModuleMethod bouton2ReplInitThunk = null;
  static ModuleMethod bouton2InitThunk = null;
  static ModuleMethod horizontal2ReplInitThunk = null;
  static ModuleMethod horizontal2InitThunk = null;
  static ModuleMethod tourneGaucheReplInitThunk = null;
  static ModuleMethod tourneGaucheInitThunk = null;
  static ModuleMethod tourneDroiteReplInitThunk = null;
  static ModuleMethod tourneDroiteInitThunk = null;
  static ModuleMethod basReplInitThunk = null;
  static ModuleMethod basInitThunk = null;
  static ModuleMethod horizontal1ReplInitThunk = null;
  static ModuleMethod horizontal1InitThunk = null;
  static ModuleMethod aFondReplInitThunk = null;
  static ModuleMethod aFondInitThunk = null;
  static ModuleMethod avanceReplInitThunk = null;
  static ModuleMethod avanceInitThunk = null;
  static ModuleMethod aZeroReplInitThunk = null;
  static ModuleMethod aZeroInitThunk = null;
  static ModuleMethod ascenseur1ReplInitThunk = null;
  static ModuleMethod ascenseur1InitThunk = null;
  /**
   * Every symbol goes through readResolve, which returns the interned symbol for that name. It is
   * therefore the same instance as any symbol of that name made elsewhere, so environment lookups
   * and identity comparisons by name match.
   */
  static final SimpleSymbol LOOKUP_HANDLER_NAME;
  static final SimpleSymbol DISPATCH_EVENT_NAME;
  static final SimpleSymbol SEND_ERROR_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
  static final SimpleSymbol ADD_TO_EVENTS_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM_NAME;
  /**
   * Fully qualified class names kept as strings. In queued mode, $define hands them to Invoke.make
   * to build each component, passing the component's container object as the constructor argument.
   */
  static final FString CLIENT_BLUETOOTH1_TYPE;
  static final FString CLIENT_BLUETOOTH1_TYPE_REPL;
  static final SimpleSymbol POSITION_CHANGED;
  static final SimpleSymbol ASCENSEUR1_POSITION_CHANGED;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * One-element argument-type lists naming text. Each is passed to callComponentMethod beside the
   * single argument of a Send1ByteNumber or Connect call.
   */
  static final PairWithPosition POSITION_CHANGED_ARG_TYPES;
  static final SimpleSymbol THUMB_POSITION_VAR;
  static final FString ASCENSEUR1_TYPE;
  static final SimpleSymbol MIN_VALUE;
  static final SimpleSymbol MAX_VALUE;
  static final FString ASCENSEUR1_TYPE_REPL;
  static final SimpleSymbol A_ZERO_CLICK;
  static final PairWithPosition A_ZERO_ARG_TYPES;
  /**
   * Numbers the buttons send: Avance 101, haut 102, tourne_droite 103, tourne_gauche 104, bas 105,
   * a_zero 106 and a_fond 107. All lie above 100, the MaxValue set on Ascenseur1, whose positions
   * are sent through the same Send1ByteNumber method.
   */
  static final IntNum A_ZERO_CODE;
  static final FString A_ZERO_TYPE;
  static final SimpleSymbol A_ZERO;
  static final FString A_ZERO_TYPE_REPL;
  static final SimpleSymbol AVANCE_CLICK;
  static final PairWithPosition AVANCE_ARG_TYPES;
  static final IntNum AVANCE_CODE;
  static final FString AVANCE_TYPE;
  static final SimpleSymbol AVANCE;
  static final FString AVANCE_TYPE_REPL;
  static final SimpleSymbol A_FOND_CLICK;
  static final PairWithPosition A_FOND_ARG_TYPES;
  static final IntNum A_FOND_CODE;
  static final FString A_FOND_TYPE;
  static final SimpleSymbol A_FOND;
  static final FString A_FOND_TYPE_REPL;
  static final FString HORIZONTAL1_TYPE;
  static final IntNum HORIZONTAL1_HEIGHT;
  static final SimpleSymbol ARRANGEMENT_HORIZONTAL1;
  static final FString HORIZONTAL1_TYPE_REPL;
  static final SimpleSymbol BAS_CLICK;
  static final PairWithPosition BAS_ARG_TYPES;
  static final IntNum BAS_CODE;
  static final FString BAS_TYPE;
  static final SimpleSymbol BAS;
  static final FString BAS_TYPE_REPL;
  static final SimpleSymbol TOURNE_DROITE_CLICK;
  static final PairWithPosition TOURNE_DROITE_ARG_TYPES;
  static final IntNum TOURNE_DROITE_CODE;
  static final FString TOURNE_DROITE_TYPE;
  static final SimpleSymbol TOURNE_DROITE;
  static final FString TOURNE_DROITE_TYPE_REPL;
  static final SimpleSymbol TOURNE_GAUCHE_CLICK;
  static final PairWithPosition TOURNE_GAUCHE_ARG_TYPES;
  static final IntNum TOURNE_GAUCHE_CODE;
  static final FString TOURNE_GAUCHE_TYPE;
  static final SimpleSymbol TOURNE_GAUCHE;
  static final FString TOURNE_GAUCHE_TYPE_REPL;
  static final FString HORIZONTAL2_TYPE;
  static final IntNum INT_MINUS_2;
  static final IntNum HORIZONTAL2_HEIGHT;
  static final SimpleSymbol ARRANGEMENT_HORIZONTAL2;
  static final FString HORIZONTAL2_TYPE_REPL;
  static final FString BOUTON2_TYPE;
  static final SimpleSymbol BOUTON2;
  static final FString BOUTON2_TYPE_REPL;
  static final SimpleSymbol HAUT_CLICK;
  static final PairWithPosition HAUT_ARG_TYPES;
  static final IntNum HAUT_CODE;
  static final SimpleSymbol SEND_1_BYTE_NUMBER;
  static final FString HAUT_TYPE;
  static final IntNum INT_2;
  static final SimpleSymbol SHAPE;
  static final SimpleSymbol HAUT;
  static final FString HAUT_TYPE_REPL;
  static final FString BOUTON1_TYPE;
  static final IntNum INT_100;
  static final SimpleSymbol BOUTON1;
  static final FString BOUTON1_TYPE_REPL;
  static final FString TABLEAU1_TYPE;
  static final IntNum TABLEAU1_WIDTH;
  static final IntNum TABLEAU1_HEIGHT;
  static final IntNum INT_3;
  static final SimpleSymbol ARRANGEMENT_TABLEAU1;
  static final FString TABLEAU1_TYPE_REPL;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol CONNECTER_AFTER_PICKING;
  static final PairWithPosition CONNECT_ARG_TYPES;
  static final SimpleSymbol CONNECT;
  static final SimpleSymbol SELECTION;
  static final SimpleSymbol BEFORE_PICKING;
  static final SimpleSymbol CONNECTER_BEFORE_PICKING;
  static final SimpleSymbol TYPE_LIST;
  static final SimpleSymbol ADDRESSES_AND_NAMES;
  static final SimpleSymbol ELEMENTS;
  static final SimpleSymbol THUMB_POSITION;
  static final SimpleSymbol ASCENSEUR1;
  static final FString CONNECTER_TYPE;
  static final FString CONNECTER_TYPE_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol DECONNECTER_CLICK;
  static final SimpleSymbol VISIBLE;
  static final SimpleSymbol CONNECTER;
  static final SimpleSymbol DISCONNECT;
  static final SimpleSymbol CLIENT_BLUETOOTH1;
  static final FString DECONNECTER_TYPE;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol ROW;
  static final IntNum INT_315;
  static final SimpleSymbol WIDTH;
  static final IntNum INT_0;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol DECONNECTER;
  static final FString DECONNECTER_TYPE_REPL;
  static final FString TABLEAU2_TYPE;
  static final IntNum TABLEAU2_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum INT_1;
  static final SimpleSymbol COLUMNS;
  static final SimpleSymbol ARRANGEMENT_TABLEAU2;
  static final FString TABLEAU2_TYPE_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  public Boolean $Stdebug$Mnform$St;
  public HorizontalArrangement Arrangement_horizontal1;
  public HorizontalArrangement Arrangement_horizontal2;
  public TableArrangement Arrangement_tableau1;
  public TableArrangement Arrangement_tableau2;
  public Slider Ascenseur1;
  public Button Avance;
  public Button Bouton1;
  public Button Bouton2;
  public BluetoothClient Client_Bluetooth1;
  public ListPicker Connecter;
  public Button Deconnecter;
  public Button a_fond;
  public Button a_zero;
  public Button bas;
  /**
   * Queue of four-element lists (container symbol, class name, component symbol, init thunk or
   * FALSE), newest first because addToComponents prepends. $define reverses it, so creation
   * follows queue order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs, newest first. $define walks it without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of promises forced by $define after the global variables are bound. It holds only the
   * screenInit promise when run(ctx) runs in queued mode.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps the screen symbol, each component symbol and each handler symbol (such as haut$Click) to
   * its object. dispatchEvent and $define both depend on these bindings.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for global variables, named Screen1-global-vars. $define fills it from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Button haut;
  public Button tourne_droite;
  public Button tourne_gauche;
  /**
   * ModuleMethod wrappers that let Scheme code call this form's procedures through the frame. The
   * handler wrappers are what run(ctx) binds in the form environment, so dispatchEvent applies
   * these objects rather than the Java methods directly.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Deconnecter$Click;
  public final ModuleMethod Connecter$BeforePicking;
  public final ModuleMethod Connecter$AfterPicking;
  public final ModuleMethod haut$Click;
  public final ModuleMethod tourne_gauche$Click;
  public final ModuleMethod tourne_droite$Click;
  public final ModuleMethod bas$Click;
  public final ModuleMethod a_fond$Click;
  public final ModuleMethod Avance$Click;
  public final ModuleMethod a_zero$Click;
  public final ModuleMethod Ascenseur1$PositionChanged;

  static {
    // A static initializer cannot declare checked exceptions, so any Throwable from building the
    // constants is thrown onward through rethrow.
    try {
      LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      CLIENT_BLUETOOTH1_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      CLIENT_BLUETOOTH1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      ASCENSEUR1_POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("Ascenseur1$PositionChanged").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      POSITION_CHANGED_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          913525);
      THUMB_POSITION_VAR = (SimpleSymbol) new SimpleSymbol("$thumbPosition").readResolve();
      ASCENSEUR1_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      MIN_VALUE = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      MAX_VALUE = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      ASCENSEUR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      A_ZERO_CLICK = (SimpleSymbol) new SimpleSymbol("a_zero$Click").readResolve();
      A_ZERO_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          860250);
      A_ZERO_CODE = IntNum.make(106);
      A_ZERO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      A_ZERO = (SimpleSymbol) new SimpleSymbol("a_zero").readResolve();
      A_ZERO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      AVANCE_CLICK = (SimpleSymbol) new SimpleSymbol("Avance$Click").readResolve();
      AVANCE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          807002);
      AVANCE_CODE = IntNum.make(101);
      AVANCE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      AVANCE = (SimpleSymbol) new SimpleSymbol("Avance").readResolve();
      AVANCE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      A_FOND_CLICK = (SimpleSymbol) new SimpleSymbol("a_fond$Click").readResolve();
      A_FOND_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          753754);
      A_FOND_CODE = IntNum.make(107);
      A_FOND_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      A_FOND = (SimpleSymbol) new SimpleSymbol("a_fond").readResolve();
      A_FOND_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL1_HEIGHT = IntNum.make(-1020);
      ARRANGEMENT_HORIZONTAL1 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal1").readResolve();
      HORIZONTAL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BAS_CLICK = (SimpleSymbol) new SimpleSymbol("bas$Click").readResolve();
      BAS_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          663642);
      BAS_CODE = IntNum.make(105);
      BAS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BAS = (SimpleSymbol) new SimpleSymbol("bas").readResolve();
      BAS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TOURNE_DROITE_CLICK = (SimpleSymbol) new SimpleSymbol("tourne_droite$Click").readResolve();
      TOURNE_DROITE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          610394);
      TOURNE_DROITE_CODE = IntNum.make(103);
      TOURNE_DROITE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TOURNE_DROITE = (SimpleSymbol) new SimpleSymbol("tourne_droite").readResolve();
      TOURNE_DROITE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TOURNE_GAUCHE_CLICK = (SimpleSymbol) new SimpleSymbol("tourne_gauche$Click").readResolve();
      TOURNE_GAUCHE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          557146);
      TOURNE_GAUCHE_CODE = IntNum.make(104);
      TOURNE_GAUCHE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TOURNE_GAUCHE = (SimpleSymbol) new SimpleSymbol("tourne_gauche").readResolve();
      TOURNE_GAUCHE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INT_MINUS_2 = IntNum.make(-2);
      HORIZONTAL2_HEIGHT = IntNum.make(-1020);
      ARRANGEMENT_HORIZONTAL2 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal2").readResolve();
      HORIZONTAL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BOUTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BOUTON2 = (SimpleSymbol) new SimpleSymbol("Bouton2").readResolve();
      BOUTON2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HAUT_CLICK = (SimpleSymbol) new SimpleSymbol("haut$Click").readResolve();
      HAUT_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          413786);
      HAUT_CODE = IntNum.make(102);
      SEND_1_BYTE_NUMBER = (SimpleSymbol) new SimpleSymbol("Send1ByteNumber").readResolve();
      HAUT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      INT_2 = IntNum.make(2);
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      HAUT = (SimpleSymbol) new SimpleSymbol("haut").readResolve();
      HAUT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BOUTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      INT_100 = IntNum.make(100);
      BOUTON1 = (SimpleSymbol) new SimpleSymbol("Bouton1").readResolve();
      BOUTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TABLEAU1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TABLEAU1_WIDTH = IntNum.make(-1100);
      TABLEAU1_HEIGHT = IntNum.make(-1020);
      INT_3 = IntNum.make(3);
      ARRANGEMENT_TABLEAU1 = (SimpleSymbol) new SimpleSymbol("Arrangement_tableau1").readResolve();
      TABLEAU1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      CONNECTER_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("Connecter$AfterPicking").readResolve();
      CONNECT_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
          "/tmp/1501162683201_0.31053517402990494-0/youngandroidproject/../src/valvadex/ai_sample_user/avion2_slider/Screen1.yail",
          237731);
      CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      CONNECTER_BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("Connecter$BeforePicking").readResolve();
      TYPE_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ADDRESSES_AND_NAMES = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      THUMB_POSITION = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      ASCENSEUR1 = (SimpleSymbol) new SimpleSymbol("Ascenseur1").readResolve();
      CONNECTER_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
      CONNECTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      DECONNECTER_CLICK = (SimpleSymbol) new SimpleSymbol("Deconnecter$Click").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      CONNECTER = (SimpleSymbol) new SimpleSymbol("Connecter").readResolve();
      DISCONNECT = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
      CLIENT_BLUETOOTH1 = (SimpleSymbol) new SimpleSymbol("Client_Bluetooth1").readResolve();
      DECONNECTER_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      INT_315 = IntNum.make(315);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      INT_0 = IntNum.make(0);
      COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      DECONNECTER = (SimpleSymbol) new SimpleSymbol("Deconnecter").readResolve();
      DECONNECTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TABLEAU2_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TABLEAU2_HEIGHT = IntNum.make(-1020);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      INT_1 = IntNum.make(1);
      COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      ARRANGEMENT_TABLEAU2 = (SimpleSymbol) new SimpleSymbol("Arrangement_tableau2").readResolve();
      TABLEAU2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Registers the whole screen in one pass. It loads the runtime, resets both environments and all
   * four queues, then handles each container before its children: the two table arrangements, the
   * two horizontal arrangements, the slider and finally the Bluetooth client. Each
   * Values.writeValues result goes to ctx.consumer, which run() has swapped for VoidConsumer, so
   * those values are dropped. Handlers are bound here, but components only exist in queued mode
   * once $define builds them.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The runtime module object has to be run before any runtime procedure or flag below is used.
    // The cast guards against an object that is not Runnable by raising WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment takes the screen symbol's name, Screen1. The global one appends
    // -global-vars to that name, giving Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars").toString());
    // Cleared here and set back to this only by $define after run returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1;
    // All four queues are reassigned to empty, so a repeated run starts without entries from an
    // earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // This REPL flag decides the mode at every step below. Any value other than FALSE sets
    // properties and adds components immediately with the Repl thunks. FALSE queues everything for
    // $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "avion2", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, CLOSE_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Avion Robin", TYPE_TEXT), result);
    } else {
      // The Promise defers screenInit until $define forces it. That happens after global variables
      // are bound and before any component is created, so the screen's own properties are set
      // first.
      addToFormDoAfterCreation(new Promise(screenInitThunk));
    }
    // Each component field is nulled first. In queued mode, $define later fills it by name through
    // SlotSet once the object is built.
    this.Arrangement_tableau2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Arrangement_tableau2 is queued before Deconnecter and Connecter because $define creates
      // components in queue order. Each child looks up its container's object in the form
      // environment at creation time, so a child queued before its container would get FALSE as
      // its container.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLEAU2_TYPE_REPL, ARRANGEMENT_TABLEAU2, tableau2ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1, TABLEAU2_TYPE, ARRANGEMENT_TABLEAU2, tableau2InitThunk);
    }
    this.Deconnecter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_TABLEAU2, DECONNECTER_TYPE_REPL, DECONNECTER, deconnecterReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_TABLEAU2, DECONNECTER_TYPE, DECONNECTER, deconnecterInitThunk);
    }
    // The handler is bound under Deconnecter$Click. lookupHandler finds it later through the full
    // event name built from the component name Deconnecter and the event name Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(DECONNECTER_CLICK, this.Deconnecter$Click);
    } else {
      addToFormEnvironment(DECONNECTER_CLICK, this.Deconnecter$Click);
    }
    // In REPL mode the event is registered with the dispatcher at once, against the runtime's
    // current form. Otherwise the pair is queued and $define registers it against this form after
    // run returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Deconnecter", "Click");
    } else {
      addToEvents(DECONNECTER, CLICK);
    }
    this.Connecter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_TABLEAU2, CONNECTER_TYPE_REPL, CONNECTER, connecterReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_TABLEAU2, CONNECTER_TYPE, CONNECTER, connecterInitThunk);
    }
    // Connecter carries two handlers, BeforePicking and AfterPicking. Each is bound and registered
    // separately.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CONNECTER_BEFORE_PICKING, this.Connecter$BeforePicking);
    } else {
      addToFormEnvironment(CONNECTER_BEFORE_PICKING, this.Connecter$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Connecter", "BeforePicking");
    } else {
      addToEvents(CONNECTER, BEFORE_PICKING);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CONNECTER_AFTER_PICKING, this.Connecter$AfterPicking);
    } else {
      addToFormEnvironment(CONNECTER_AFTER_PICKING, this.Connecter$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Connecter", "AfterPicking");
    } else {
      addToEvents(CONNECTER, AFTER_PICKING);
    }
    // The second table holds three buttons side by side in row 0, at columns 0, 1 and 2 as their
    // init thunks set.
    this.Arrangement_tableau1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLEAU1_TYPE_REPL, ARRANGEMENT_TABLEAU1, tableau1ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1, TABLEAU1_TYPE, ARRANGEMENT_TABLEAU1, tableau1InitThunk);
    }
    this.Bouton1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_TABLEAU1, BOUTON1_TYPE_REPL, BOUTON1, bouton1ReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_TABLEAU1, BOUTON1_TYPE, BOUTON1, bouton1InitThunk);
    }
    // haut takes the middle column, between Bouton1 and Bouton2.
    this.haut = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_TABLEAU1, HAUT_TYPE_REPL, HAUT, hautReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_TABLEAU1, HAUT_TYPE, HAUT, hautInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HAUT_CLICK, this.haut$Click);
    } else {
      addToFormEnvironment(HAUT_CLICK, this.haut$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "haut", "Click");
    } else {
      addToEvents(HAUT, CLICK);
    }
    this.Bouton2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_TABLEAU1, BOUTON2_TYPE_REPL, BOUTON2, bouton2ReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_TABLEAU1, BOUTON2_TYPE, BOUTON2, bouton2InitThunk);
    }
    // This horizontal row holds tourne_gauche, tourne_droite and bas in the order they are queued.
    // None of them sets Row or Column, because a horizontal arrangement places children in the
    // order they are added.
    this.Arrangement_horizontal2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL2_TYPE_REPL, ARRANGEMENT_HORIZONTAL2, horizontal2ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL2_TYPE, ARRANGEMENT_HORIZONTAL2, horizontal2InitThunk);
    }
    this.tourne_gauche = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL2, TOURNE_GAUCHE_TYPE_REPL, TOURNE_GAUCHE, tourneGaucheReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL2, TOURNE_GAUCHE_TYPE, TOURNE_GAUCHE, tourneGaucheInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TOURNE_GAUCHE_CLICK, this.tourne_gauche$Click);
    } else {
      addToFormEnvironment(TOURNE_GAUCHE_CLICK, this.tourne_gauche$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "tourne_gauche", "Click");
    } else {
      addToEvents(TOURNE_GAUCHE, CLICK);
    }
    this.tourne_droite = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL2, TOURNE_DROITE_TYPE_REPL, TOURNE_DROITE, tourneDroiteReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL2, TOURNE_DROITE_TYPE, TOURNE_DROITE, tourneDroiteInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TOURNE_DROITE_CLICK, this.tourne_droite$Click);
    } else {
      addToFormEnvironment(TOURNE_DROITE_CLICK, this.tourne_droite$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "tourne_droite", "Click");
    } else {
      addToEvents(TOURNE_DROITE, CLICK);
    }
    this.bas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL2, BAS_TYPE_REPL, BAS, basReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL2, BAS_TYPE, BAS, basInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BAS_CLICK, this.bas$Click);
    } else {
      addToFormEnvironment(BAS_CLICK, this.bas$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bas", "Click");
    } else {
      addToEvents(BAS, CLICK);
    }
    // The second horizontal row holds a_fond, Avance and a_zero, in that order.
    this.Arrangement_horizontal1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL1_TYPE_REPL, ARRANGEMENT_HORIZONTAL1, horizontal1ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL1_TYPE, ARRANGEMENT_HORIZONTAL1, horizontal1InitThunk);
    }
    this.a_fond = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL1, A_FOND_TYPE_REPL, A_FOND, aFondReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL1, A_FOND_TYPE, A_FOND, aFondInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(A_FOND_CLICK, this.a_fond$Click);
    } else {
      addToFormEnvironment(A_FOND_CLICK, this.a_fond$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "a_fond", "Click");
    } else {
      addToEvents(A_FOND, CLICK);
    }
    this.Avance = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL1, AVANCE_TYPE_REPL, AVANCE, avanceReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL1, AVANCE_TYPE, AVANCE, avanceInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(AVANCE_CLICK, this.Avance$Click);
    } else {
      addToFormEnvironment(AVANCE_CLICK, this.Avance$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Avance", "Click");
    } else {
      addToEvents(AVANCE, CLICK);
    }
    this.a_zero = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ARRANGEMENT_HORIZONTAL1, A_ZERO_TYPE_REPL, A_ZERO, aZeroReplInitThunk), result);
    } else {
      addToComponents(ARRANGEMENT_HORIZONTAL1, A_ZERO_TYPE, A_ZERO, aZeroInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(A_ZERO_CLICK, this.a_zero$Click);
    } else {
      addToFormEnvironment(A_ZERO_CLICK, this.a_zero$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "a_zero", "Click");
    } else {
      addToEvents(A_ZERO, CLICK);
    }
    // The slider sits directly on Screen1. Its PositionChanged handler takes one argument, while
    // the button handlers take none.
    this.Ascenseur1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ASCENSEUR1_TYPE_REPL, ASCENSEUR1, ascenseur1ReplInitThunk), result);
    } else {
      addToComponents(SCREEN1, ASCENSEUR1_TYPE, ASCENSEUR1, ascenseur1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ASCENSEUR1_POSITION_CHANGED, this.Ascenseur1$PositionChanged);
    } else {
      addToFormEnvironment(ASCENSEUR1_POSITION_CHANGED, this.Ascenseur1$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ascenseur1", "PositionChanged");
    } else {
      addToEvents(ASCENSEUR1, POSITION_CHANGED);
    }
    // Client_Bluetooth1 is queued with FALSE where other components have an init thunk, so
    // $define's property pass skips it. No properties are set on it anywhere in this screen.
    this.Client_Bluetooth1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLIENT_BLUETOOTH1_TYPE_REPL, CLIENT_BLUETOOTH1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN1, CLIENT_BLUETOOTH1_TYPE, CLIENT_BLUETOOTH1, Boolean.FALSE);
    }
    // initRuntime runs only after every component, handler and event has been added or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the screen-level properties AppName, both animations, ScreenOrientation, Scrollable and
   * Title. It returns the result of the Title setter, which is what forcing the promise yields.
   */
  static Object screenInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "avion2", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, CLOSE_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Avion Robin", TYPE_TEXT);
  }

  /**
   * Each Repl/queued init pair sets the same properties in the same order. A change to one member
   * of a pair must be copied to the other, or the screen will differ between the two modes.
   */
  static Object tableau2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU2, COLUMNS, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU2, HEIGHT, TABLEAU2_HEIGHT, TYPE_NUMBER);
  }

  static Object tableau2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU2, COLUMNS, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU2, HEIGHT, TABLEAU2_HEIGHT, TYPE_NUMBER);
  }

  /**
   * Deconnecter sits at row 1, below Connecter at row 0, in the one-column table. Both are 315
   * wide.
   */
  static Object deconnecterReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DECONNECTER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(DECONNECTER, WIDTH, INT_315, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(DECONNECTER, ROW, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(DECONNECTER, TEXT, "D\u00e9connecter", TYPE_TEXT);
  }

  static Object deconnecterInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DECONNECTER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(DECONNECTER, WIDTH, INT_315, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(DECONNECTER, ROW, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(DECONNECTER, TEXT, "D\u00e9connecter", TYPE_TEXT);
  }

  /**
   * Disconnects the Bluetooth client and swaps the visible control back to Connecter. This is the
   * inverse of the visibility change in Connecter$AfterPicking, so after either handler runs
   * exactly one of the two controls is shown.
   */
  public Object Deconnecter$Click() throws Throwable {
    runtime.setThisForm();
    // Disconnect takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(CLIENT_BLUETOOTH1, DISCONNECT, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(CONNECTER, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(DECONNECTER, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object connecterReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CONNECTER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(CONNECTER, WIDTH, INT_315, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(CONNECTER, ROW, INT_0, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(CONNECTER, TEXT, "Cliquer pour se connecter", TYPE_TEXT);
  }

  static Object connecterInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CONNECTER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(CONNECTER, WIDTH, INT_315, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(CONNECTER, ROW, INT_0, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(CONNECTER, TEXT, "Cliquer pour se connecter", TYPE_TEXT);
  }

  /**
   * Runs just before the picker opens. It moves the slider thumb back to 0 and loads the picker's
   * entries from the Bluetooth client.
   */
  public Object Connecter$BeforePicking() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ASCENSEUR1, THUMB_POSITION, INT_0, TYPE_NUMBER);
    // AddressesAndNames is read each time the picker opens, so the entries reflect what the client
    // reports at that moment. The value is coerced to a list for Elements.
    return runtime.setAndCoerceProperty$Ex(CONNECTER, ELEMENTS, runtime.getProperty$1(CLIENT_BLUETOOTH1, ADDRESSES_AND_NAMES), TYPE_LIST);
  }

  /**
   * Runs after the user picks an entry. It tries to connect to the picked device, then hides
   * Connecter and shows Deconnecter.
   */
  public Object Connecter$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // The current Selection is read first and passed as Connect's only argument. Whatever Connect
    // returns is then written back into Selection, coerced to text, replacing the picked entry.
    runtime.setAndCoerceProperty$Ex(CONNECTER, SELECTION,
        runtime.callComponentMethod(CLIENT_BLUETOOTH1, CONNECT, LList.list1(runtime.getProperty$1(CONNECTER, SELECTION)), CONNECT_ARG_TYPES),
        TYPE_TEXT);
    // The visibility swap runs whatever Connect returned, because nothing here checks that result.
    runtime.setAndCoerceProperty$Ex(CONNECTER, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(DECONNECTER, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
  }

  /**
   * Three columns, matching the columns 0 to 2 that Bouton1, haut and Bouton2 use.
   */
  static Object tableau1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, COLUMNS, INT_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, HEIGHT, TABLEAU1_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, WIDTH, TABLEAU1_WIDTH, TYPE_NUMBER);
  }

  static Object tableau1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, COLUMNS, INT_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, HEIGHT, TABLEAU1_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_TABLEAU1, WIDTH, TABLEAU1_WIDTH, TYPE_NUMBER);
  }

  /**
   * Bouton1 is a 100 by 100 cell at row 0, column 0. No text or click handler is set for it in
   * this screen.
   */
  static Object bouton1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BOUTON1, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON1, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON1, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BOUTON1, ROW, INT_0, TYPE_NUMBER);
  }

  static Object bouton1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BOUTON1, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON1, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON1, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BOUTON1, ROW, INT_0, TYPE_NUMBER);
  }

  /**
   * haut is the only button given a Shape value, here 2. It fills the middle cell at row 0, column
   * 1.
   */
  static Object hautReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HAUT, COLUMN, INT_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, WIDTH, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, ROW, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, SHAPE, INT_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HAUT, TEXT, "haut", TYPE_TEXT);
  }

  static Object hautInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HAUT, COLUMN, INT_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, WIDTH, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, ROW, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HAUT, SHAPE, INT_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HAUT, TEXT, "haut", TYPE_TEXT);
  }

  /**
   * Sends 102 to the connected device. Like every handler, it first calls setThisForm so the
   * runtime resolves component symbols such as CLIENT_BLUETOOTH1 against this screen.
   */
  public Object haut$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(HAUT_CODE), HAUT_ARG_TYPES);
  }

  /**
   * Bouton2 fills the right cell, at row 0, column 2, with the same size as Bouton1 and no text or
   * handler.
   */
  static Object bouton2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BOUTON2, COLUMN, INT_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON2, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON2, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BOUTON2, ROW, INT_0, TYPE_NUMBER);
  }

  static Object bouton2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BOUTON2, COLUMN, INT_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON2, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BOUTON2, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BOUTON2, ROW, INT_0, TYPE_NUMBER);
  }

  /**
   * Uses the same width constant, INT_MINUS_2, as Arrangement_horizontal1 and the slider, and the
   * same height constant value as the other arrangements.
   */
  static Object horizontal2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL2, HEIGHT, HORIZONTAL2_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL2, WIDTH, INT_MINUS_2, TYPE_NUMBER);
  }

  static Object horizontal2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL2, HEIGHT, HORIZONTAL2_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL2, WIDTH, INT_MINUS_2, TYPE_NUMBER);
  }

  /**
   * The caption gauche is the only distinguishing property. Height and width match the other row
   * buttons at 100.
   */
  static Object tourneGaucheReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, TEXT, "gauche", TYPE_TEXT);
  }

  static Object tourneGaucheInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TOURNE_GAUCHE, TEXT, "gauche", TYPE_TEXT);
  }

  /**
   * Sends 104, wrapped in a one-element list with its matching one-element type list.
   */
  public Object tourne_gauche$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(TOURNE_GAUCHE_CODE), TOURNE_GAUCHE_ARG_TYPES);
  }

  static Object tourneDroiteReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, TEXT, "droite", TYPE_TEXT);
  }

  static Object tourneDroiteInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TOURNE_DROITE, TEXT, "droite", TYPE_TEXT);
  }

  /**
   * Sends 103 through the same call pattern as the other buttons.
   */
  public Object tourne_droite$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(TOURNE_DROITE_CODE), TOURNE_DROITE_ARG_TYPES);
  }

  static Object basReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BAS, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BAS, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BAS, TEXT, "bas", TYPE_TEXT);
  }

  static Object basInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BAS, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BAS, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(BAS, TEXT, "bas", TYPE_TEXT);
  }

  /**
   * Sends 105.
   */
  public Object bas$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(BAS_CODE), BAS_ARG_TYPES);
  }

  static Object horizontal1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL1, HEIGHT, HORIZONTAL1_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL1, WIDTH, INT_MINUS_2, TYPE_NUMBER);
  }

  static Object horizontal1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL1, HEIGHT, HORIZONTAL1_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ARRANGEMENT_HORIZONTAL1, WIDTH, INT_MINUS_2, TYPE_NUMBER);
  }

  static Object aFondReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(A_FOND, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(A_FOND, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(A_FOND, TEXT, "a fond", TYPE_TEXT);
  }

  static Object aFondInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(A_FOND, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(A_FOND, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(A_FOND, TEXT, "a fond", TYPE_TEXT);
  }

  /**
   * Sends 107.
   */
  public Object a_fond$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(A_FOND_CODE), A_FOND_ARG_TYPES);
  }

  static Object avanceReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AVANCE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(AVANCE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(AVANCE, TEXT, "Avance", TYPE_TEXT);
  }

  static Object avanceInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AVANCE, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(AVANCE, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(AVANCE, TEXT, "Avance", TYPE_TEXT);
  }

  /**
   * Sends 101.
   */
  public Object Avance$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(AVANCE_CODE), AVANCE_ARG_TYPES);
  }

  static Object aZeroReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(A_ZERO, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(A_ZERO, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(A_ZERO, TEXT, "a zero", TYPE_TEXT);
  }

  static Object aZeroInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(A_ZERO, HEIGHT, INT_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(A_ZERO, WIDTH, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(A_ZERO, TEXT, "a zero", TYPE_TEXT);
  }

  /**
   * Sends 106.
   */
  public Object a_zero$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER, LList.list1(A_ZERO_CODE), A_ZERO_ARG_TYPES);
  }

  /**
   * Sets the slider range to 0..100, with MaxValue applied before MinValue, and the shared width
   * constant.
   */
  static Object ascenseur1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ASCENSEUR1, WIDTH, INT_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(ASCENSEUR1, MAX_VALUE, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ASCENSEUR1, MIN_VALUE, INT_0, TYPE_NUMBER);
  }

  static Object ascenseur1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ASCENSEUR1, WIDTH, INT_MINUS_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(ASCENSEUR1, MAX_VALUE, INT_100, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(ASCENSEUR1, MIN_VALUE, INT_0, TYPE_NUMBER);
  }

  /**
   * Forwards the slider position as one number. Example: moving the thumb to 37 sends 37, and with
   * MinValue 0 and MaxValue 100 the sent values stay within 0..100, below the button codes
   * 101..107. The raw value is sanitized before setThisForm, so the conversion does not depend on
   * which form is current.
   */
  public Object Ascenseur1$PositionChanged(Object $thumbPosition) throws Throwable {
    Object thumbPosition = runtime.sanitizeComponentData($thumbPosition);
    runtime.setThisForm();
    // an unbound variable shows up as a Package
    return runtime.callComponentMethod(CLIENT_BLUETOOTH1, SEND_1_BYTE_NUMBER,
        LList.list1(thumbPosition instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(THUMB_POSITION_VAR), " is not bound in the current context"), "Unbound Variable")
            : thumbPosition), POSITION_CHANGED_ARG_TYPES);
  }

  /**
   * The body is empty, so the messages that addToFormEnvironment, addToGlobalVarEnvironment,
   * dispatchEvent and $define pass in are discarded.
   */
  public void androidLogForm(Object msg) {
  }

  /**
   * Environment.put sets the binding, so adding the same name twice leaves the later value. The
   * log text is formatted before the put, even though androidLogForm discards it.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Both the one-argument overload and dispatchEvent rely on this method, and the overload
   * supplies FALSE as the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // A missing environment or an unbound name both yield default$Mnvalue.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment. form$Mnenvironment
   * is assigned in run(ctx), so calling this earlier throws NullPointerException.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same pattern as addToFormEnvironment, but aimed at the global variable environment. $define
   * fills that environment with each variable's thunk result.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair. Because $define does not reverse this list, events are
   * registered newest first, the reverse of the order run(ctx) queued them.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one descriptor. The four positions are read back in $define with car (container),
   * cadr (type), caddr (name) and cadddr (init thunk), so their order must not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (variable thunk) pair. $define reverses the list, so variables are bound in the
   * order they were added.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the thunk or promise. $define reverses the list and forces each entry in the order
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, and anything else as its toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for a caught throwable. The title is the error type for a
   * YailRuntimeError and the fixed text Runtime Error otherwise, and the button reads End
   * Application. A failure while building the alert is rethrown.
   */
  public void processException(Object ex) {
    try {
      // Calls the throwable's getMessage through Kawa's named-part lookup. A null message is
      // passed to the alert as null rather than as the text null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Routes an event to its handler. The component name must be bound in the form environment to
   * the very object that fired the event. The handler is then looked up by full event name and
   * applied to the event arguments. It returns true only when the handler completes. A handler
   * failure is logged, shown through processException, and reported as false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The component's name is turned into a symbol because the form environment is keyed by
    // symbols, such as Ascenseur1.
    SimpleSymbol eventRegistrationSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(eventRegistrationSymbol)) {
      Object eventRegistrationObject = lookupInFormEnvironment(eventRegistrationSymbol);
      // Identity comparison, so an event from a different object that happens to carry a bound
      // name is ignored and returns false.
      if (eventRegistrationObject == component) {
        Object entry = lookupHandler(componentName, eventName);
        try {
          // The argument array becomes a Scheme list that apply spreads over the handler. Example:
          // a PositionChanged event with one argument calls Ascenseur1$PositionChanged with that
          // argument, while Click events pass none.
          Scheme.apply.apply2(entry, LList.makeList(args, 0));
          return true;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          return false;
        }
      }
      return false;
    }
    // A name not bound in this form means this form has no component by that name, so the
    // delegation is dropped and later events for the pair are not sent here.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * Builds the full event name from the two names, turns it into a symbol and looks it up,
   * returning FALSE when unbound. run(ctx) binds handlers under symbols of the form
   * component$Event, for example haut$Click, and the lookup finds them only when makeFullEventName
   * yields the same text.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Creates the screen in queued mode. It runs the module body, then registers the queued events,
   * binds the global variables, forces the after-creation promises, builds every component, runs
   * every init thunk and calls callInitialize on each component. The three component passes are
   * separate so that every object exists before any init thunk runs. A YailRuntimeError from the
   * later steps is shown through processException, and any other Throwable is rethrown.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() so the Kawa procedures it calls behave as
      // Scheme.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run() is logged and shown, but setup still continues with whatever run had
        // queued before it failed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding SCREEN1 to this is what lets components whose container is SCREEN1 find their
      // parent during creation below.
      Screen1 = this;
      addToFormEnvironment(SCREEN1, this);
      Pair eventPair;
      // Walks the event pairs, car as component name and cdr as event name, registering each with
      // the dispatcher against this form. A malformed list raises WrongType.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentPart = lists.car.apply1(event$Mninfo);
        String componentName = componentPart == null ? null : componentPart.toString();
        Object eventPart = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName, eventPart == null ? null : eventPart.toString());
      }
      try {
        // Added last, so it sits first in the newest-first list, and the reverse below binds
        // *the-null-value* after any other global. Its thunk calls nullValue, so the variable
        // holds null.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk is applied now and its result bound, so each global holds a value rather
          // than a procedure.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Forcing the reversed list runs promises in the order queued. In queued mode that runs
        // screenInit before any component is built.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversing restores queue order, parents before children. Example: Arrangement_tableau2
        // is built and bound before Deconnecter looks it up as its container. The same reversed
        // list is reused for all three passes.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // An unbound container yields FALSE here, and that value would be passed to the
          // constructor.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string with the container as its single
          // constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the public field named like the component, for example
          // Deconnecter, so the field and the environment hold the same instance.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // Binding the component lets later children find it as their container and lets
          // dispatchEvent confirm event sources.
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair initPair;
        // Second pass: by now every component exists, so a thunk that touches another component
        // finds it bound.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks a component with no init thunk, which is Client_Bluetooth1 in this screen.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Third pass: callInitialize gets each component read back from its field, after all
        // properties are set.
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Concatenates the names of the given symbols into a new symbol.
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    // Concatenates the names of the given symbols into one interned symbol. Names are collected in
    // reverse and reversed in place before string-append, so they join in argument order. Example:
    // the symbols Deconnecter and $Click give Deconnecter$Click. A non-symbol element raises
    // WrongType naming symbol->string.
    LList symbolList = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    Object rest = symbolList;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // string-append is applied to the whole list of names at once, and a non-string result raises
    // WrongType before the symbol is made.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence) joined;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(charSequence);
  }

  /**
   * Body of nullValueThunk, which $define binds to *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and creates the frame that every ModuleMethod dispatches through by its
   * selector number. Constructing the instance is what assigns the static init thunks, so run(ctx)
   * must not run before this constructor.
   */
  public Screen1() {
    ModuleInfo.register(this);
    // The frame keeps a back reference to this instance so that instance handlers such as
    // haut$Click are invoked on this screen.
    Screen1$frame screen1$frame = new Screen1$frame();
    screen1$frame.$main = this;
    // Each wrapper takes the frame, a selector number unique within this constructor, a name and
    // an argument-count spec. The init thunks get a null name.
    this.android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 7, ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.send$Mnerror = new ModuleMethod(screen1$frame, 11, SEND_ERROR_NAME, 4097);
    this.process$Mnexception = new ModuleMethod(screen1$frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(screen1$frame, 13, DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen1$frame, 14, LOOKUP_HANDLER_NAME, 8194);
    // Static, like the init thunks, and reassigned by every new instance.
    nullValueThunk = new ModuleMethod(screen1$frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8604641630571358077.scm:552");
    this.$define = new ModuleMethod(screen1$frame, 16, "$define", 0);
    screenInitThunk = new ModuleMethod(screen1$frame, 17, null, 0);
    tableau2ReplInitThunk = new ModuleMethod(screen1$frame, 18, null, 0);
    tableau2InitThunk = new ModuleMethod(screen1$frame, 19, null, 0);
    deconnecterReplInitThunk = new ModuleMethod(screen1$frame, 20, null, 0);
    deconnecterInitThunk = new ModuleMethod(screen1$frame, 21, null, 0);
    this.Deconnecter$Click = new ModuleMethod(screen1$frame, 22, DECONNECTER_CLICK, 0);
    connecterReplInitThunk = new ModuleMethod(screen1$frame, 23, null, 0);
    connecterInitThunk = new ModuleMethod(screen1$frame, 24, null, 0);
    this.Connecter$BeforePicking = new ModuleMethod(screen1$frame, 25, CONNECTER_BEFORE_PICKING, 0);
    this.Connecter$AfterPicking = new ModuleMethod(screen1$frame, 26, CONNECTER_AFTER_PICKING, 0);
    tableau1ReplInitThunk = new ModuleMethod(screen1$frame, 27, null, 0);
    tableau1InitThunk = new ModuleMethod(screen1$frame, 28, null, 0);
    bouton1ReplInitThunk = new ModuleMethod(screen1$frame, 29, null, 0);
    bouton1InitThunk = new ModuleMethod(screen1$frame, 30, null, 0);
    hautReplInitThunk = new ModuleMethod(screen1$frame, 31, null, 0);
    hautInitThunk = new ModuleMethod(screen1$frame, 32, null, 0);
    this.haut$Click = new ModuleMethod(screen1$frame, 33, HAUT_CLICK, 0);
    bouton2ReplInitThunk = new ModuleMethod(screen1$frame, 34, null, 0);
    bouton2InitThunk = new ModuleMethod(screen1$frame, 35, null, 0);
    horizontal2ReplInitThunk = new ModuleMethod(screen1$frame, 36, null, 0);
    horizontal2InitThunk = new ModuleMethod(screen1$frame, 37, null, 0);
    tourneGaucheReplInitThunk = new ModuleMethod(screen1$frame, 38, null, 0);
    tourneGaucheInitThunk = new ModuleMethod(screen1$frame, 39, null, 0);
    this.tourne_gauche$Click = new ModuleMethod(screen1$frame, 40, TOURNE_GAUCHE_CLICK, 0);
    tourneDroiteReplInitThunk = new ModuleMethod(screen1$frame, 41, null, 0);
    tourneDroiteInitThunk = new ModuleMethod(screen1$frame, 42, null, 0);
    this.tourne_droite$Click = new ModuleMethod(screen1$frame, 43, TOURNE_DROITE_CLICK, 0);
    basReplInitThunk = new ModuleMethod(screen1$frame, 44, null, 0);
    basInitThunk = new ModuleMethod(screen1$frame, 45, null, 0);
    this.bas$Click = new ModuleMethod(screen1$frame, 46, BAS_CLICK, 0);
    horizontal1ReplInitThunk = new ModuleMethod(screen1$frame, 47, null, 0);
    horizontal1InitThunk = new ModuleMethod(screen1$frame, 48, null, 0);
    aFondReplInitThunk = new ModuleMethod(screen1$frame, 49, null, 0);
    aFondInitThunk = new ModuleMethod(screen1$frame, 50, null, 0);
    this.a_fond$Click = new ModuleMethod(screen1$frame, 51, A_FOND_CLICK, 0);
    avanceReplInitThunk = new ModuleMethod(screen1$frame, 52, null, 0);
    avanceInitThunk = new ModuleMethod(screen1$frame, 53, null, 0);
    this.Avance$Click = new ModuleMethod(screen1$frame, 54, AVANCE_CLICK, 0);
    aZeroReplInitThunk = new ModuleMethod(screen1$frame, 55, null, 0);
    aZeroInitThunk = new ModuleMethod(screen1$frame, 56, null, 0);
    this.a_zero$Click = new ModuleMethod(screen1$frame, 57, A_ZERO_CLICK, 0);
    ascenseur1ReplInitThunk = new ModuleMethod(screen1$frame, 58, null, 0);
    ascenseur1InitThunk = new ModuleMethod(screen1$frame, 59, null, 0);
    this.Ascenseur1$PositionChanged = new ModuleMethod(screen1$frame, 60, ASCENSEUR1_POSITION_CHANGED, 4097);
  }

  /**
   * Defaults to FALSE, so callers that use this overload, including dispatchEvent and $define, get
   * FALSE for an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry point that runs the module body with its output discarded. A failure is caught
   * and passed with the saved consumer to ModuleBody.runCleanup rather than thrown here directly.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    // VoidConsumer swallows every Values.writeValues call in run(ctx). The original consumer is
    // kept so runCleanup can get it back.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup(ctx, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it. The unchecked cast lets a checked exception pass
   * through a method that declares none. The RuntimeException return type only lets callers write
   * throw rethrow(t) so Java sees the branch end, and the method never actually returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
